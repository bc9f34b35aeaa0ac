/* Stand-in for the Umeng share SDK (not served by any registry): no share service; the SDK's logging switch. */
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = false;
}
