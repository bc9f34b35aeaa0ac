package com.calneto.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 全局网络监听：网络断开时广播 android.intent.action.calneto_network_disconnect（基类页面据此弹出断网提示），
 * 恢复后广播 android.intent.action.calneto_network_connect（页面收起提示）。
 * flag is true from a disconnect broadcast until the network dialog is hidden
 * (OverallNetworkDialogConctroller.hideNetworkDialog clears it), so one outage is announced once.
 * NetworkService registers it for ConnectivityManager.CONNECTIVITY_ACTION.
 */
public class ConnectionReceiver extends BroadcastReceiver {

    public static final String ACTION_CONNECT = "android.intent.action.calneto_network_connect";
    public static final String ACTION_DISCONNECT = "android.intent.action.calneto_network_disconnect";

    /**
     * Static, so it is shared by every instance and outlives any single receiver.
     */
    public static boolean flag = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        if (isConnected(context)) {
            // The connect broadcast goes out only while flag is set, that is, after a disconnect
            // was announced. flag is not cleared here.
            if (flag) {
                context.sendBroadcast(new Intent(ACTION_CONNECT));
            }
        } else if (!flag) {
            // flag is set before sending, so further disconnect events during the same outage send
            // nothing.
            flag = true;
            context.sendBroadcast(new Intent(ACTION_DISCONNECT));
        }
    }

    static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the network counts as connected, so no disconnect is
        // announced.
        if (cm == null) return true;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
