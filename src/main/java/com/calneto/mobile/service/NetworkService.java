/*
 * Keeps ConnectionReceiver registered for connectivity changes from onCreate to onDestroy;
 * returning null from onBind means it can only be started, not bound.
 */
package com.calneto.mobile.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.calneto.mobile.receiver.ConnectionReceiver;

/**
 * 网络监听服务：应用启动时开启，存活期间注册 ConnectionReceiver 监听网络变化。
 */
public class NetworkService extends Service {

    private ConnectionReceiver connectionReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        connectionReceiver = new ConnectionReceiver();
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then registers a new receiver.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clearing the field keeps a second pass from unregistering again, which Android rejects.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
        super.onDestroy();
    }
}
