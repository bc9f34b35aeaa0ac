/* Stand-in for lite-async (not served by any registry): an AsyncTask whose background work takes no arguments. */
package com.litesuits.android.async;

public abstract class SimpleTask<T> extends AsyncTask<Object, Object, T> {

    protected abstract T doInBackground();

    @Override
    protected final T doInBackground(Object... params) {
        return doInBackground();
    }
}
