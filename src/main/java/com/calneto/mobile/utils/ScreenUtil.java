package com.calneto.mobile.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，应用启动时记下
 */
public class ScreenUtil {

    /** Screen width in px, set by init from the application's display. */
    public static int sScreenWidth;

    /**
     * sScreenWidth stays 0 until init has run.
     */
    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sScreenWidth = dm.widthPixels;
    }

    /** px → dp (the callers hand the result to setTextSize, whose default unit is sp). */
    public static int getDpByPx(int px, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 50 px at density 3.0 is 16.67,
        // which gives 17.
        return (int) (px / density + 0.5f);
    }

    /** dp → px. */
    public static int getPxByDp(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
