package com.calneto.mobile.download;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * 一条离线下载记录（节目音频），由DownloadManager保存在数据库中。
 * handler 只在本次运行中下载时存在，不入库。
 */
public class DownloadInfo {

    private long id;
    private int svsId;
    private float clickSum;
    private String timeLength;
    private String box_img;
    private String downloadUrl;
    private String fileName;
    private String fileSavePath;
    private long progress;
    private long fileLength;
    private boolean autoResume;
    private boolean autoRename;
    private HttpHandler.State state;
    /** 播放进度百分比 */
    private int bofang;
    /** 播放位置（毫秒） */
    private int bf_progress;
    private transient HttpHandler<File> handler;

    public DownloadInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSvsId() {
        return svsId;
    }

    public void setSvsId(int svsId) {
        this.svsId = svsId;
    }

    public float getClickSum() {
        return clickSum;
    }

    public void setClickSum(float clickSum) {
        this.clickSum = clickSum;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getBox_img() {
        return box_img;
    }

    public void setBox_img(String box_img) {
        this.box_img = box_img;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public HttpHandler.State getState() {
        return state;
    }

    public void setState(HttpHandler.State state) {
        this.state = state;
    }

    public int getBofang() {
        return bofang;
    }

    public void setBofang(int bofang) {
        this.bofang = bofang;
    }

    public int getBf_progress() {
        return bf_progress;
    }

    public void setBf_progress(int bf_progress) {
        this.bf_progress = bf_progress;
    }

    public HttpHandler<File> getHandler() {
        return handler;
    }

    public void setHandler(HttpHandler<File> handler) {
        this.handler = handler;
    }
}
