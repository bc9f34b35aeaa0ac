/* Stand-in for xUtils 2 (not served by any registry): the outcome of a successful call: the String body or the downloaded File. */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
