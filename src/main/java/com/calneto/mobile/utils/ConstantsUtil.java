/*
 * Holds network constants: integer codes for Wi-Fi, mobile and no connection, plus matching label
 * strings.
 */
package com.calneto.mobile.utils;

public class ConstantsUtil {


    public class NetWork{
        // WIFI网络
        public final static int IS_WIFI = 1;
        // 移动网络
        public final static int IS_MOBILE = 2;
        //无网络
        public final static int NO_CONNECTION = 3;

        public final static String WIFI = "Wifi";


        public final static String MOBLIE = "Moblie";
    }
}
