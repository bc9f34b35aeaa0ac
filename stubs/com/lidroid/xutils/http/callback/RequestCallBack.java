/* Stand-in for xUtils 2 (not served by any registry): the callbacks of one call, all run on the main thread; userTag is free for the caller. */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    protected Object userTag;

    public Object getUserTag() {
        return userTag;
    }

    public void setUserTag(Object userTag) {
        this.userTag = userTag;
    }

    public void onStart() {
    }

    public void onCancelled() {
    }

    /** Progress of the body: total is -1 when the server does not say; isUploading is true while sending. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is never null: the HTTP status line, or the I/O error's toString (e.g. "java.net.UnknownHostException: host"). */
    public abstract void onFailure(HttpException error, String msg);
}
