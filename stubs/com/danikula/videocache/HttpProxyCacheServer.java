/* Stand-in for AndroidVideoCache (not served by any registry): no local proxy; getProxyUrl gives the path of a
   cached copy when <cache dir>/video-cache/<md5 of the address> exists (telling that address's listeners it is 100%
   there) and the original address otherwise. */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(listener)) list.add(listener);
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, md5(url));
        if (!cached.isFile() || cached.length() == 0) return url;
        List<CacheListener> list;
        synchronized (this) {
            list = listeners.containsKey(url) ? new ArrayList<>(listeners.get(url)) : new ArrayList<CacheListener>();
        }
        for (CacheListener l : list) l.onCacheAvailable(cached, url, 100);
        return cached.getAbsolutePath();
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
