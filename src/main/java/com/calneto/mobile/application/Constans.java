/*
 * Holds shared string constants (broadcast intent actions, extra and message keys), two integer
 * result codes, and three helpers that read values from the app's own manifest meta-data. Each
 * helper asks the PackageManager for the app's ApplicationInfo with GET_META_DATA and reads one
 * key from its metaData bundle. The helpers keep no state, so they can be called in any order.
 */
package com.calneto.mobile.application;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Constans {
    /**
     * Login and logout markers, paired with the integer result codes below, for code that reports
     * request outcomes.
     */
    public final static String LOGIN_SUCCESS = "LOGIN";
    public final static String LOGOUT_SUCCESS = "LOGOUT";
    public final static int REQUEST_SUCCESS = 1;
    public final static int LOGIN_REJECT = -6;
    public final static String RULE_SP_NAME = "rule";

    /**
     * Intent action strings for app-wide broadcasts; a sender and its receiver must use the same
     * constant for the broadcast to be matched.
     */
    public final static String QERUEST_OVERTIME = "android.intent.action.request_overtime";
    public final static String NETWORK_ABLE = "android.intent.action.calneto_network_connect";
    public final static String NETWORK_DISABLE = "android.intent.action.calneto_network_disconnect";
    public final static String KEY_TIMEOUT = "android.intent.action.key_timeout";
    public final static String MAIN_START_PLAYER="android.intent.action.main_start_player";
    public final static String MAIN_STOP_PLAYER="android.intent.action.main_stop_player";
    public final static String PLAYER_PAUSE="android.intent.action.player.pause";
    public final static String PLAYER_BUFFERING="android.intent.action.player.buffering";
    public final static String PLAYER_AUDIO_FOCUS="android.intent.action.player.audio_focus";

    /**
     * Keys and actions for question updates, message counts and vibration notices; some are plain
     * words and some are package-style names.
     */
    public final static String UPDATE_QUESTION = "com.calneto.mobile.update_question";
    public final static String MESSAGE_SET_NUMBER = "MESSAGE_SET_NUMBER";
    public final static String MEMBER_SET_ALL_NUMBER = "MEMBER_SET_ALL_NUMBER";
    public final static String MESSAGE_VIBRATOR = "MESSAGE_VIBRATOR";

    public static final String AUDIO_SHOW = "AUDIO_SHOW";
    /**
     * Holds the same string as AUDIO_URL, so anything keyed by one of these two constants also
     * matches the other.
     */
    public static final String AUDIO_PROGRESS = "AUDIO_URL";
    public static final String AUDIO_URL = "AUDIO_URL";
    public static final String AUDIO_STATUS="AUDIO_STATUS";
    public static final String FLOAT_BALL_UPDATE = "FLOAT_BALL_UPDATE";
    public static final String QUESTION_TYPE = "update_question_type";


    /**
     * Action name used to stop the network service.
     */
    public final static String STOP_NETWORK_SERVICE_ACTION = "STOP_NETWORK_SERVICE";

    public static final  String NORMAL_PUSH_MESSAGE = "NORMAL_PUSH_MESSAGE";
    public static final String ANSWER_TOAST = "com.calneto.mobile.answer_toast";
    public static final String HIDE_ANSWER_TOAST = "com.calneto.mobile.answer_toast_hide";
    public static final String APP_SETTING_UPDATE = "APP_SETTING_UPDATE";
    public static final String EXTRA_BUNDLE = "push_bundle";
    public static final String DOWNLOAD_ACTION_NAME = "DOWNLOAD_ACTION_NAME";
    public  static final String STOCK_WARM = "STOCK_WARM";
    public  static final String STOCK_WARM_DISSMIS = "STOCK_WARM_DISMISS";
    public  static final String QUESTION_EXITS = "QUESTION_EXITS";
    public final static String NUMBER_REFERENCE = "NUMBER_REFERENCE";
    public final static String NUMBER_STOCK = "NUMBER_STOCK";
    public final static String CHANGE_STOCK_COLOR = "CHANGE_STOCK_COLOR";
    public final static String AVATAR_CHANGE = "com.calneto.mobile.avatar_change";
    public static final String BIG_BUSNIESS_SETTING= "BIG_BUSNIESS_SETTING";
    public static final String DOUBLE_CLICK_HOME_REFERECNE = "DOUBLE_CLICK_HOME_REFERECNE";

    public static final String SUPERTOAST_SHOW = "SUPERTOAST_SHOW";
    public static final String SUPERTOAST_DISMISS = "SUPERTOAST_DISMISS";

    /**
     * The meta-data int is turned into text by appending it to an empty string; for example, a
     * stored value of 3 returns "3". A missing key gives Bundle's default of 0, so "0" comes back.
     */
    public static final String getVersionType(Application app) {
        String value = "";

        ApplicationInfo info = null;
        try {
            info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value+info.metaData.getInt("version_type");
    }

    /**
     * Returns the raw string meta-data, which Bundle gives as null when the key is missing or was
     * not stored as a string.
     */
    public static String getStockAppID(Application app) {
        ApplicationInfo info = null;
        try {
            info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.metaData.getString("stock_app_id");
    }

     /**
      * Works the same way as getVersionType but reads the int meta-data "WANGXIN_APP_KEY"; for
      * example, 12345 returns "12345".
      */
     public static String getWangXinAppKey(Application app) {
        String value = "";

        ApplicationInfo info = null;
        try {
            info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value+info.metaData.getInt("WANGXIN_APP_KEY");
    }

    /**
     * Endpoint and bucket name for object storage, kept here so that every caller uses the same
     * pair.
     */
    public static final String Oss_Endpoint = "https://oss-cn-hangzhou.aliyuncs.com";

    public static final String Oss_Bucket = "heguisys";
}
