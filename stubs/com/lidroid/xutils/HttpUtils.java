/* Stand-in for xUtils 2 HttpUtils (not served by any registry): starts downloads and form posts; each runs as an
 * HttpHandler on a worker thread (downloads three at a time, the rest WAITING) and reports on the main thread. */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    };
    private static final ExecutorService DOWNLOADS = Executors.newFixedThreadPool(3, DAEMON);
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool(DAEMON);

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
        return download(url, target, false, false, callBack);
    }

    /** Downloads url to the target path; autoResume continues a partial file, autoRename takes the server's file name. */
    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
                                      RequestCallBack<File> callBack) {
        HttpHandler<File> handler = new HttpHandler<>(HttpRequest.HttpMethod.GET, url, null, target, autoResume, autoRename, callBack);
        DOWNLOADS.execute(handler);
        return handler;
    }

    /** Sends the params as a URL-encoded form (POST/PUT); the callback's result is the response body as a String. */
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        HttpHandler<T> handler = new HttpHandler<>(method, url, params, null, false, false, callBack);
        REQUESTS.execute(handler);
        return handler;
    }
}
