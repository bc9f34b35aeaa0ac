/*
 * Maps each connectivity broadcast to one of three state codes and posts it to the handler given
 * at construction, as an empty message whose what is that code.
 */
package com.calneto.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/**
 * 播放页的网络类型监听：每次网络变化向 handler 发一条消息，
 * what 1 = Wi-Fi, 2 = mobile data (or any other connected type), 3 = no network.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    public static final int STATE_WIFI = 1;
    public static final int STATE_MOBILE = 2;
    public static final int STATE_NONE = 3;

    private final Handler handler;

    public NetWorkStateReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a handler the broadcast is dropped.
        if (handler == null) return;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int state;
        // Connection is checked before type, so Wi-Fi that is present but not connected reports 3;
        // a missing ConnectivityManager also ends here with 3.
        if (info == null || !info.isConnected()) {
            state = STATE_NONE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            state = STATE_WIFI;
        } else {
            state = STATE_MOBILE;
        }
        handler.sendEmptyMessage(state);
    }
}
