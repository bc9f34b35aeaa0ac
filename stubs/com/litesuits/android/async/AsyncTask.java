/* Stand-in for lite-async (not served by any registry): runs doInBackground on a worker thread, then onPostExecute and onProgressUpdate on the main thread. */
package com.litesuits.android.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTask<Params, Progress, Result> {

    static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "lite-async");
        t.setDaemon(true);
        return t;
    });

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    @SafeVarargs
    protected final void publishProgress(final Progress... values) {
        postToMain(() -> onProgressUpdate(values));
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
        POOL.execute(job(params));
        return this;
    }

    /** The whole task as one job: background work on the calling thread, the result posted to the main thread. */
    Runnable job(final Params[] params) {
        return () -> {
            final Result result = doInBackground(params);
            postToMain(() -> onPostExecute(result));
        };
    }

    static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
