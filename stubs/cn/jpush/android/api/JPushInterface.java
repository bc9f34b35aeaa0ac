/* Stand-in for the JPush Android SDK (not served by any registry): no push service; it keeps the settings the app
   makes, its tags (preferences "jpush_stand_in": "tags") and a registration id (made once, kept in the app's preferences), and clears the app's own notifications. */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    static boolean debugMode;
    static boolean resumed;
    static int latestNotificationNumber = 5;
    static BasicPushNotificationBuilder defaultBuilder;

    public static void init(Context context) {
        // JPush's real init starts its push service and registers with the server. This stub only
        // makes the local id.
        getRegistrationID(context);
    }

    /** Keeps the tag set the app's push tags are now (a later call replaces it), in the app's preferences. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit()
                .putStringSet("tags", tags == null ? new HashSet<String>() : new HashSet<String>(tags)).apply();
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void onResume(Context context) {
        resumed = true;
    }

    public static void onPause(Context context) {
        resumed = false;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(notificationId);
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
        latestNotificationNumber = maxNum;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}
