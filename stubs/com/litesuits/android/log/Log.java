/* Stand-in for lite-common's Log (not served by any registry): writes to android.util.Log while isPrint is true. */
package com.litesuits.android.log;

public class Log {

    public static boolean isPrint = true;

    public static int d(String tag, String msg) {
        return isPrint ? android.util.Log.d(tag, String.valueOf(msg)) : -1;
    }

    /** Called with the tag alone too: then the tag is the message. */
    public static int e(String tag, Object... msg) {
        if (!isPrint) {
            return -1;
        }
        if (msg == null || msg.length == 0) {
            return android.util.Log.e("Log", String.valueOf(tag));
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            sb.append(o);
        }
        return android.util.Log.e(tag, sb.toString());
    }
}
