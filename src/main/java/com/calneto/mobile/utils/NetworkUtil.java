package com.calneto.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * Needs the network permission; uses per-type lookups for mobile and Wi-Fi.
     */
    public static boolean isConnected(Context context){
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device with no mobile network info relies on Wi-Fi alone; wifiNetInfo is dereferenced
        // without a null check.
        return (mobNetInfo != null && mobNetInfo.isConnected()) || wifiNetInfo.isConnected();
    }

}
