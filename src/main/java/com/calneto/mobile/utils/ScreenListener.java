/*
 * Forwards the system's screen-on, screen-off and unlock broadcasts to one ScreenStateListener
 * through a receiver registered on the given context. begin can be called again to swap the
 * listener without registering twice. unregisterListener pairs with begin on the same instance,
 * and afterwards the instance can be begun again.
 */
package com.calneto.mobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 亮屏/锁屏/解锁监听：begin 之后随系统广播回调，unregisterListener 停止。
 */
public class ScreenListener {

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private final Context context;
    private final ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver();
    private ScreenStateListener listener;
    private boolean registered;

    public ScreenListener(Context context) {
        this.context = context;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) return;
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    }

    public void begin(ScreenStateListener listener) {
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            // ACTION_SCREEN_ON and ACTION_SCREEN_OFF reach only receivers registered in code, not
            // ones declared in the manifest, which is why the receiver is registered here.
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void unregisterListener() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
        // The listener is cleared even when nothing was registered.
        listener = null;
    }
}
