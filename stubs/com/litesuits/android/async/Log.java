/* Stand-in for lite-async's Log (not served by any registry): writes to android.util.Log. */
package com.litesuits.android.async;

public class Log {

    public static int i(String msg) {
        return android.util.Log.i("lite-async", String.valueOf(msg));
    }

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, String.valueOf(msg));
    }

    public static int e(String tag, Object... msg) {
        return msg == null || msg.length == 0 ? android.util.Log.e("lite-async", String.valueOf(tag))
                : android.util.Log.e(tag, join(msg));
    }

    static String join(Object[] msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            for (Object o : msg) {
                sb.append(o);
            }
        }
        return sb.toString();
    }
}
