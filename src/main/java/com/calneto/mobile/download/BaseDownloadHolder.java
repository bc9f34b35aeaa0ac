package com.calneto.mobile.download;

/**
 * 下载列表行的基类：持有当前行的下载记录，进度变化时由DownloadRequestCallBack调用refresh。
 */
public abstract class BaseDownloadHolder {

    protected DownloadInfo downloadInfo;

    public void update(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        refresh();
    }

    public abstract void refresh();
}
