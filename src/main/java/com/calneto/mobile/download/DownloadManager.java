package com.calneto.mobile.download;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 离线下载管理：下载记录保存在默认数据库（DbUtils.create(context)），
 * 每个下载由HttpUtils执行，进度和状态随回调写回记录。
 */
public class DownloadManager {

    private final List<DownloadInfo> downloadInfoList;
    private final DbUtils db;

    DownloadManager(Context appContext) {
        db = DbUtils.create(appContext);
        List<DownloadInfo> saved = null;
        try {
            saved = db.findAll(Selector.from(DownloadInfo.class));
        } catch (DbException e) {
            e.printStackTrace();
        }
        downloadInfoList = saved == null ? new ArrayList<DownloadInfo>() : saved;
        // A download that was running when the app last stopped has no handler any more.
        for (DownloadInfo info : downloadInfoList) {
            HttpHandler.State state = info.getState();
            if (state == null || state == HttpHandler.State.WAITING || state == HttpHandler.State.STARTED
                    || state == HttpHandler.State.LOADING) {
                info.setState(HttpHandler.State.CANCELLED);
            }
        }
    }

    public List<DownloadInfo> getDownloadInfoList() {
        return downloadInfoList;
    }

    public int getDownloadInfoListCount() {
        return downloadInfoList.size();
    }

    /**
     * @param svsId 节目id
     * @return 该节目的下载记录，没有则为null
     */
    public DownloadInfo getDownloadInfoById(int svsId) {
        for (DownloadInfo info : downloadInfoList) {
            if (info.getSvsId() == svsId) {
                return info;
            }
        }
        return null;
    }

    public void addNewDownload(int svsId, float clickSum, String timeLength, String url, String fileName, String target,
                               boolean autoResume, boolean autoRename, RequestCallBack<File> callback, String boxImg)
            throws DbException {
        DownloadInfo info = new DownloadInfo();
        info.setSvsId(svsId);
        info.setClickSum(clickSum);
        info.setTimeLength(timeLength);
        info.setDownloadUrl(url);
        info.setFileName(fileName);
        info.setFileSavePath(target);
        info.setAutoResume(autoResume);
        info.setAutoRename(autoRename);
        info.setBox_img(boxImg);
        info.setState(HttpHandler.State.WAITING);
        db.saveOrUpdate(info);
        downloadInfoList.add(info);
        start(info, callback);
    }

    public void resumeDownload(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        start(info, callback);
    }

    private void start(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        HttpHandler<File> handler = new HttpUtils().download(info.getDownloadUrl(), info.getFileSavePath(),
                info.isAutoResume(), info.isAutoRename(), new ManagerCallBack(info, callback));
        info.setHandler(handler);
        info.setState(handler.getState());
        db.saveOrUpdate(info);
    }

    public void removeDownload(DownloadInfo info) throws DbException {
        cancel(info);
        downloadInfoList.remove(info);
        db.delete(info);
    }

    public void removeDwonLoad(List<DownloadInfo> infos) throws DbException {
        for (DownloadInfo info : new ArrayList<DownloadInfo>(infos)) {
            removeDownload(info);
        }
    }

    public void stopDownload(DownloadInfo info) throws DbException {
        cancel(info);
        if (info.getState() != HttpHandler.State.SUCCESS && info.getState() != HttpHandler.State.FAILURE) {
            info.setState(HttpHandler.State.CANCELLED);
        }
        db.saveOrUpdate(info);
    }

    public void stopAllDownload() throws DbException {
        for (DownloadInfo info : downloadInfoList) {
            if (info.getState() != HttpHandler.State.SUCCESS) {
                stopDownload(info);
            }
        }
    }

    private void cancel(DownloadInfo info) {
        HttpHandler<File> handler = info.getHandler();
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        }
    }

    /**
     * 把下载进度和状态写回记录后，再转给调用方的回调（baseCallBack，可中途替换）。
     * userTag 存放在baseCallBack上，供其刷新列表行。
     */
    public class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfo downloadInfo;
        private RequestCallBack<File> baseCallBack;

        private ManagerCallBack(DownloadInfo downloadInfo, RequestCallBack<File> baseCallBack) {
            this.downloadInfo = downloadInfo;
            this.baseCallBack = baseCallBack;
        }

        public RequestCallBack<File> getBaseCallBack() {
            return baseCallBack;
        }

        public void setBaseCallBack(RequestCallBack<File> baseCallBack) {
            this.baseCallBack = baseCallBack;
        }

        @Override
        public Object getUserTag() {
            return baseCallBack == null ? null : baseCallBack.getUserTag();
        }

        @Override
        public void setUserTag(Object userTag) {
            if (baseCallBack != null) {
                baseCallBack.setUserTag(userTag);
            }
        }

        private void save(HttpHandler.State state) {
            downloadInfo.setState(state);
            try {
                db.saveOrUpdate(downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            save(HttpHandler.State.STARTED);
            if (baseCallBack != null) {
                baseCallBack.onStart();
            }
        }

        @Override
        public void onCancelled() {
            save(HttpHandler.State.CANCELLED);
            if (baseCallBack != null) {
                baseCallBack.onCancelled();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            if (total > 0) {
                downloadInfo.setFileLength(total);
            }
            downloadInfo.setProgress(current);
            save(HttpHandler.State.LOADING);
            if (baseCallBack != null) {
                baseCallBack.onLoading(total, current, isUploading);
            }
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            if (responseInfo != null && responseInfo.result != null) {
                downloadInfo.setFileSavePath(responseInfo.result.getAbsolutePath());
                downloadInfo.setFileLength(Math.max(downloadInfo.getFileLength(), responseInfo.result.length()));
                downloadInfo.setProgress(responseInfo.result.length());
            }
            save(HttpHandler.State.SUCCESS);
            if (baseCallBack != null) {
                baseCallBack.onSuccess(responseInfo);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            save(HttpHandler.State.FAILURE);
            if (baseCallBack != null) {
                baseCallBack.onFailure(error, msg);
            }
        }
    }
}
