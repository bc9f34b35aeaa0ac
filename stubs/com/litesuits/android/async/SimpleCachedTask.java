/* Stand-in for lite-async (not served by any registry): a SafeTask that keeps doConnectNetwork's result in memory under its key for the given time. */
package com.litesuits.android.async;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public abstract class SimpleCachedTask<T> extends SafeTask<Object, Object, T> {

    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    private final String key;
    private final long expireMillis;

    /**
     * The context is ignored and results live only in the static in-memory CACHE, shared by every
     * task with the same key and lost with the process, unlike lite-async, which keeps cached
     * results in files.
     */
    public SimpleCachedTask(Context context, String key, long cacheTime, TimeUnit unit) {
        this.key = key;
        this.expireMillis = unit.toMillis(cacheTime);
    }

    protected abstract T doConnectNetwork() throws Exception;

    @SuppressWarnings("unchecked")
    @Override
    protected T doInBackgroundSafely(Object... params) throws Exception {
        Object[] hit = CACHE.get(key);
        if (hit != null && System.currentTimeMillis() < (Long) hit[0]) {
            return (T) hit[1];
        }
        T result = doConnectNetwork();
        if (result != null) {
            CACHE.put(key, new Object[]{System.currentTimeMillis() + expireMillis, result});
        } else {
            CACHE.remove(key);
        }
        return result;
    }
}
