/* Stand-in for lite-http 3.0 (not served by any registry): runs requests over HttpURLConnection. execute(..) runs on
 * the calling thread; executeAsync(..) on a pool of HttpConfig's concurrent size (newest first under
 * SchedulePolicy.LastInFirstRun). Each URL goes through standin.backend.BackendRoute.rewrite, so with the
 * system property calneto.api.base set every non-loopback host is sent to the backend stand-in. Listener
 * callbacks: onStart, then onUploading while a body is sent, then onSuccess or onFailure, then onEnd. An
 * answer with status 400 or above, no connection (after the retries) or an answer that does not parse
 * is a failure. */
package com.litesuits.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendRoute;

public class LiteHttp {
    private final HttpConfig config;
    private final ThreadPoolExecutor executor;

    LiteHttp(HttpConfig config) {
        this.config = config;
        BlockingQueue<Runnable> queue = config.schedulePolicy == SchedulePolicy.LastInFirstRun
                ? new LinkedBlockingDeque<Runnable>() {
                    @Override
                    public boolean offer(Runnable r) {
                        return offerFirst(r);
                    }
                }
                : new LinkedBlockingQueue<Runnable>();
        executor = new ThreadPoolExecutor(config.concurrentSize, config.concurrentSize, 10, TimeUnit.SECONDS, queue, r -> {
            Thread t = new Thread(r, "lite-http");
            t.setDaemon(true);
            return t;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    public static HttpConfig build(Context context) {
        return new HttpConfig(context);
    }

    public <T> JsonRequest<T> executeAsync(HttpRichParamModel<T> model) {
        JsonRequest<T> request = model.buildRequest();
        executeAsync(request);
        return request;
    }

    public <T> void executeAsync(final AbstractRequest<T> request) {
        executor.execute(() -> execute(request));
    }

    public <T> Response<T> execute(HttpRichParamModel<T> model) {
        return execute(model.buildRequest());
    }

    public <T> Response<T> execute(final AbstractRequest<T> request) {
        final Response<T> response = new Response<>(request);
        // The listener is read when each callback is delivered: a caller may set it on the request
        // that executeAsync(model) returned, after the request has started.
        deliver(request, () -> request.getHttpListener().onStart(request));
        int retries = request.getMaxRetryTimes() >= 0 ? request.getMaxRetryTimes() : config.defaultMaxRetryTimes;
        for (int attempt = 0; !request.isCancelled(); attempt++) {
            try {
                connect(request, response);
                break;
            } catch (IOException e) {
                if (attempt >= retries) {
                    response.setException(new HttpException("no connection: " + request.getUri(), e));
                    break;
                }
            } catch (HttpException e) {
                response.setException(e);
                break;
            }
        }
        deliver(request, () -> {
            HttpListener<T> listener = request.getHttpListener();
            if (response.getException() == null) listener.onSuccess(response.getResult(), response);
            else listener.onFailure(response.getException(), response);
            listener.onEnd(response);
        });
        return response;
    }

    private <T> void connect(final AbstractRequest<T> request, Response<T> response) throws IOException, HttpException {
        HttpMethods method = request.getMethod() != null ? request.getMethod() : config.defaultHttpMethod;
        HttpURLConnection conn = (HttpURLConnection) new URL(BackendRoute.rewrite(request.getUri())).openConnection();
        try {
            conn.setConnectTimeout(config.connectTimeout);
            conn.setReadTimeout(config.socketTimeout);
            if (config.userAgent != null) conn.setRequestProperty("User-Agent", config.userAgent);
            if (method == HttpMethods.Post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                HttpBody body = request.getHttpBody();
                if (body != null) {
                    body.writeTo(buf);
                    conn.setRequestProperty("Content-Type", body.getContentType());
                }
                final byte[] bytes = buf.toByteArray();
                conn.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = conn.getOutputStream();
                for (int off = 0; off < bytes.length; ) {
                    int n = Math.min(8192, bytes.length - off);
                    out.write(bytes, off, n);
                    off += n;
                    final long sent = off;
                    if (request.getHttpListener() != null && request.getHttpListener().isUploadingNotify()) {
                        deliver(request, () -> request.getHttpListener().onUploading(request, bytes.length, sent));
                    }
                }
                out.close();
            }
            int code = conn.getResponseCode();
            response.setHttpStatus(new HttpStatus(code, conn.getResponseMessage()));
            String charset = charset(conn.getContentType());
            if (code >= 400) {
                InputStream err = conn.getErrorStream();
                if (err != null) response.setRawString(AbstractRequest.readText(err, charset));
                throw new HttpException("HTTP " + code + ": " + request.getUri());
            }
            InputStream in = conn.getInputStream();
            try {
                response.setResult(request.readResult(in, charset, response));
            } catch (RuntimeException e) {
                throw new HttpException("answer does not parse: " + request.getUri(), e);
            }
        } finally {
            conn.disconnect();
        }
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) return part.substring(8).replace("\"", "");
            }
        }
        return "UTF-8";
    }

    /** Runs a callback of the request's listener: on the main looper when the listener asks for it. */
    private static void deliver(final AbstractRequest<?> request, final Runnable callback) {
        HttpListener<?> listener = request.getHttpListener();
        if (listener == null || request.isCancelled()) return;
        Runnable r = () -> {
            if (!request.isCancelled()) callback.run();
        };
        Looper main = Looper.getMainLooper();
        if (!listener.isRunOnUiThread() || main == null || main.isCurrentThread()) r.run();
        else new Handler(main).post(r);
    }
}
