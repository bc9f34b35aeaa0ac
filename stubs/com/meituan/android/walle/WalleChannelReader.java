/* Stand-in for Walle's channel reader (not served by any registry): the channel is read from a signing block that
   this build's package does not carry, so there is never a channel and the app falls back as its code says. */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        // This stub always returns null and ignores context. Walle reads the channel from the
        // installed APK's signing block and returns null only when it holds none.
        return null;
    }
}
