/* Stand-in for lite-common's TelephoneUtil (not served by any registry): reads the device id from TelephonyManager. */
package com.litesuits.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephoneUtil {

    /** The device id, or null when there is no phone service or the app may not read it. */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
