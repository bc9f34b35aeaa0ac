/*
 * Relays xUtils download events for a File to an optional listener, and redraws the list row whose
 * holder is kept in the callback's user tag. Each constructor sets at most one of the context or
 * the listener. The one left null has its step skipped. On success, when a context was given, it
 * also sends a broadcast intent with the action DOWNLOAD_ACTION_NAME.
 */
package com.calneto.mobile.download;

import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadRequestCallBack extends RequestCallBack<File> {

    private Context mContent;
    private DownloadRequestCallBackListener listener;

    public DownloadRequestCallBack() {

    }

    public DownloadRequestCallBack(Context mContent) {
        this.mContent = mContent;
    }

    public DownloadRequestCallBack(DownloadRequestCallBackListener listener) {
        this.listener = listener;
    }

    // 刷新列表View
    private void refreshListItem() {
        if (userTag == null)
            return;
        // userTag must be a WeakReference to a BaseDownloadHolder or this cast throws. Through the
        // weak reference, a holder that has already been collected is skipped silently.
        WeakReference<BaseDownloadHolder> baseHolder = (WeakReference<BaseDownloadHolder>) userTag;
        BaseDownloadHolder holder = baseHolder.get();
        if (holder != null) {
            holder.refresh();
        }
    }

    @Override
    public void onStart() {
        if (listener != null)
            listener.onStart();
        refreshListItem();
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        if (listener != null)
            listener.onLoading(total, current, isUploading);
        refreshListItem();
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        // Unlike the other events, success and cancel redraw the row before telling the listener.
        refreshListItem();
        if (mContent != null) {
            Intent intent = new Intent(
                    "DOWNLOAD_ACTION_NAME");
            mContent.sendBroadcast(intent);
        }
        if (listener != null)
            listener.onSuccess(responseInfo);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        if (listener != null)
            listener.onFailure(error, msg);
        refreshListItem();
    }

    @Override
    public void onCancelled() {
        refreshListItem();
        if (listener != null)
            listener.onCancelled();
    }

    @Override
    public void setUserTag(Object userTag) {
        super.setUserTag(userTag);
    }
}
