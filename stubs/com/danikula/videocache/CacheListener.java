/* Stand-in for AndroidVideoCache (not served by any registry): told when a cached copy of an address is served. */
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
