/* Stand-in for lite-http 3.0 (not served by any registry): cache mode; the app only uses NetOnly (no cache). */
package com.litesuits.http.request.param;

public enum CacheMode {
    NetOnly
}
