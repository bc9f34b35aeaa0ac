/* Stand-in for lite-http 3.0 (not served by any registry): the callbacks of one request. With runOnUiThread (the default)
 * they are delivered on the main looper, otherwise on the thread that runs the request. onUploading is
 * called only when uploadingNotify is set. */
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public class HttpListener<T> {
    private final boolean runOnUiThread;
    private final boolean readingNotify;
    private final boolean uploadingNotify;

    public HttpListener() {
        this(true);
    }

    public HttpListener(boolean runOnUiThread) {
        this(runOnUiThread, false, false);
    }

    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        this.runOnUiThread = runOnUiThread;
        this.readingNotify = readingNotify;
        this.uploadingNotify = uploadingNotify;
    }

    public boolean isRunOnUiThread() {
        return runOnUiThread;
    }

    public boolean isUploadingNotify() {
        return uploadingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onEnd(Response<T> response) {
    }

    public void onUploading(AbstractRequest<T> request, long total, long len) {
    }
}
