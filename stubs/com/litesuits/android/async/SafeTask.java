/* Stand-in for lite-async (not served by any registry): an AsyncTask that catches what the background and post steps throw and hands the background exception to onPostExecuteSafely. */
package com.litesuits.android.async;

public abstract class SafeTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private volatile Exception error;

    protected abstract Result doInBackgroundSafely(Params... params) throws Exception;

    protected void onPostExecuteSafely(Result result, Exception e) throws Exception {
    }

    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doInBackgroundSafely(params);
        } catch (Exception e) {
            Log.e("SafeTask", "doInBackgroundSafely failed: " + e);
            error = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        try {
            onPostExecuteSafely(result, error);
        } catch (Exception e) {
            Log.e("SafeTask", "onPostExecuteSafely failed: " + e);
        }
    }
}
