/*
 * Scales pixel sizes laid out for a 1080x1920 screen to the current display by simple proportion.
 */
package com.calneto.mobile.utils;

import android.content.Context;

/**
 *  像素转换
 */
public class PxUtil {

    private final static float WIDTH = 1080;

    private final static float HIGHT = 1920;

    /**
     * 获取不同分辨率下的px
     *
     * @param context
     * @param px
     * @return
     */
    public static int getCurrentWidthPX(Context context, int px) {
        //当前屏幕分辨率
        int resolution = context.getResources().getDisplayMetrics().widthPixels;
        //计算新的像素
        return (int) ((resolution * px) / WIDTH);
    }

    /**
     * 获取不同分辨率下的px
     *
     * @param context
     * @param px
     * @return
     */
    public static int getCurrentHightPX(Context context, int px) {
        //当前屏幕分辨率
        int resolution = context.getResources().getDisplayMetrics().heightPixels;
        //根据不同数据进行改进
        if (resolution==1196||resolution==1184){
            // Heights of 1196 and 1184 are treated as 1280 and 1812 as 1920, so 960 px on a 1184
            // screen gives 1280*960/1920 = 640.
            resolution=1280;
        }
        if (resolution==1812){
            resolution=1920;
        }
        //计算新的像素

        return (int) ((resolution * px) / HIGHT);
    }
}
