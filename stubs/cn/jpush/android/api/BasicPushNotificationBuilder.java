/* Stand-in for the JPush Android SDK (not served by any registry): holds the notification style the app sets. */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;
    Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
