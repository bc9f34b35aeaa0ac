/* Stand-in for the Umeng share SDK (not served by any registry): no share service; the share-editor switch. */
package com.umeng.socialize;

public class Config {
    public static boolean OpenEditor = true;
}
