/*
 * Abstract base whose handlers all do nothing by default, so subclasses override only what they
 * need. DownloadRequestCallBack forwards every event here except setUserTag.
 */
package com.calneto.mobile.download;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

public abstract class DownloadRequestCallBackListener {

    public void onStart() {
    }

    public void onCancelled() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onSuccess(ResponseInfo<File> responseInfo) {

    }

    public void onFailure(HttpException error, String msg) {

    }

    public void setUserTag(Object userTag) {
    }
}
