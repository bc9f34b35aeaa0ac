/* Stand-in for xUtils 2 (not served by any registry): one HTTP call made by HttpUtils over HttpURLConnection on a
 * worker thread, with its state; the RequestCallBack is called on the main thread. A download writes to the target
 * file, resuming it with a Range header when asked. */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpHandler<T> implements Runnable {

    public enum State {WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS}

    private final HttpRequest.HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final String target;
    private final boolean autoResume;
    private final boolean autoRename;
    private volatile RequestCallBack<T> callBack;
    private volatile State state = State.WAITING;
    private volatile boolean cancelled;

    /** target null: the body is read as a String; else it is written to that file. */
    public HttpHandler(HttpRequest.HttpMethod method, String url, RequestParams params, String target,
                       boolean autoResume, boolean autoRename, RequestCallBack<T> callBack) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.target = target;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
        this.callBack = callBack;
    }

    public State getState() {
        return state;
    }

    public RequestCallBack<T> getRequestCallBack() {
        return callBack;
    }

    public void setRequestCallBack(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Stops a waiting or running call; the callback then gets onCancelled and nothing after it. */
    public synchronized void cancel() {
        if (cancelled || state == State.SUCCESS || state == State.FAILURE) {
            return;
        }
        // Cancelling only sets this flag and the state; unlike xUtils, which aborts its HTTP
        // request, the open connection is left alone, so a running call stops only when its
        // current connect, write or read returns and copy's loop next checks the flag.
        cancelled = true;
        state = State.CANCELLED;
        new Handler(Looper.getMainLooper()).post(() -> {
            RequestCallBack<T> cb = callBack;
            if (cb != null) {
                cb.onCancelled();
            }
        });
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        state = State.STARTED;
        deliver(0, null, null, null, 0, 0, false);
        HttpURLConnection conn = null;
        try {
            // Before connecting, the URL goes through BackendRoute.rewrite, which xUtils does not
            // do, so the host contacted can differ from the URL the caller passed to HttpUtils.
            conn = (HttpURLConnection) new URL(standin.backend.BackendRoute.rewrite(url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(method.name());
            File file = target == null ? null : new File(target);
            long done = file != null && autoResume && file.isFile() ? file.length() : 0;
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            if (params != null && (method == HttpRequest.HttpMethod.POST || method == HttpRequest.HttpMethod.PUT)) {
                byte[] body = params.toFormBody().getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                deliver(2, null, null, null, body.length, body.length, true);
            }
            int code = conn.getResponseCode();
            if (file != null && code == 416 && done > 0) {
                finish(file, code);
                return;
            }
            if (code >= 300) {
                String msg = code + " " + conn.getResponseMessage();
                fail(new HttpException(code, msg), msg);
                return;
            }
            try (InputStream in = conn.getInputStream()) {
                if (file == null) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    copy(in, buf, 0, -1, false);
                    if (!cancelled) {
                        finish(buf.toString("UTF-8"), code);
                    }
                    return;
                }
                boolean append = code == 206 && done > 0;
                long length = conn.getContentLengthLong();
                long start = append ? done : 0;
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file, append)) {
                    copy(in, out, start, length < 0 ? -1 : start + length, true);
                }
                if (!cancelled) {
                    finish(autoRename ? rename(file, conn.getHeaderField("Content-Disposition")) : file, code);
                }
            }
        } catch (IOException | RuntimeException e) {
            fail(new HttpException(e), e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void copy(InputStream in, OutputStream out, long done, long total, boolean report) throws IOException {
        byte[] buf = new byte[8192];
        long last = 0;
        int n;
        while (!cancelled && (n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
            done += n;
            if (report && System.currentTimeMillis() - last >= 200) {
                last = System.currentTimeMillis();
                state = State.LOADING;
                deliver(2, null, null, null, total, done, false);
            }
        }
        if (report && !cancelled) {
            deliver(2, null, null, null, total, done, false);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void finish(Object result, int code) {
        if (!cancelled) {
            state = State.SUCCESS;
            deliver(3, new ResponseInfo<>((T) result, code), null, null, 0, 0, false);
        }
    }

    private synchronized void fail(HttpException e, String msg) {
        if (!cancelled) {
            state = State.FAILURE;
            deliver(4, null, e, msg == null ? String.valueOf(e) : msg, 0, 0, false);
        }
    }

    /** Posts one callback to the main thread: 0 start, 2 loading, 3 success, 4 failure; dropped once cancelled. */
    private void deliver(final int what, final ResponseInfo<T> info, final HttpException e, final String msg,
                         final long total, final long current, final boolean uploading) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RequestCallBack<T> cb = callBack;
            if (cb == null || cancelled) {
                return;
            }
            if (what == 0) {
                cb.onStart();
            } else if (what == 2) {
                cb.onLoading(total, current, uploading);
            } else if (what == 3) {
                cb.onSuccess(info);
            } else {
                cb.onFailure(e, msg);
            }
        });
    }

    /** Renames the file to the name in Content-Disposition (filename=...), when there is one and the rename works. */
    private static File rename(File file, String disposition) {
        if (disposition == null || !disposition.contains("filename=")) {
            return file;
        }
        String name = disposition.substring(disposition.indexOf("filename=") + 9).split(";")[0].replace("\"", "").trim();
        name = new File(name).getName();
        File renamed = new File(file.getParentFile(), name);
        return !name.isEmpty() && !renamed.equals(file) && file.renameTo(renamed) ? renamed : file;
    }

}
