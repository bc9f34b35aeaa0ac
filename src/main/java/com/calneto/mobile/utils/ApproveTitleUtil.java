/*
 * Maps the seven type codes 76 to 82 to a background drawable, a page title from string resources
 * and a fixed label, all used to present a type. The three methods switch on the same constants
 * independently, so a new type needs a case in each one. For any other code the background is left
 * as it was and both string methods return an empty string.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.widget.TextView;

import com.calneto.mobile.R;

public class ApproveTitleUtil {

    public static final String APROVE_KEY = "aprove_key";

    /**
     * These are the consecutive codes 76 through 82, and each one is a case in all three switches
     * below.
     */
    public static final int STOCK_TYPE_DZ = 76; //大宗
    public static final int STOCK_TYPE_QH = 77; //期货
    public static final int STOCK_TYPE_MJ = 78; //名家
    public static final int STOCK_TYPE_TG = 79; //投顾
    public static final int STOCK_TYPE_SM = 80; //私募
    public static final int STOCK_TYPE_SELL = 81; //卖方
    public static final int STOCK_TYPE_MF = 82; //买方


    /**
     * For an unknown code the view is not touched and keeps whatever background it already had.
     */
    public static void getApproveBackground(int type, TextView text) {
        switch (type) {
            case STOCK_TYPE_DZ:
                text.setBackgroundResource(R.drawable.master_type_shape_dazong);
                break;

            case STOCK_TYPE_QH:
                text.setBackgroundResource(R.drawable.master_type_shape_qihuo);
                break;

            case STOCK_TYPE_MJ:
                text.setBackgroundResource(R.drawable.master_type_shape_mingjia);
                break;

            case STOCK_TYPE_TG:
                text.setBackgroundResource(R.drawable.master_type_shape_tougu);
                break;

            case STOCK_TYPE_SM:
                text.setBackgroundResource(R.drawable.master_type_shape_simu);
                break;

            case STOCK_TYPE_SELL:
                text.setBackgroundResource(R.drawable.master_type_shape_seller);
                break;

            case STOCK_TYPE_MF:
                text.setBackgroundResource(R.drawable.master_type_shape_fenxishi);
                break;
        }
    }


    /**
     * The title comes from string resources, so it follows the app's locale: type 77 returns
     * page_title_approve_qh, and an unknown code returns "" without using context.
     */
    public static String getApproveTitle(Context context,int type) {
        String titlePage = "";
        switch (type) {
            case STOCK_TYPE_DZ:
                titlePage = context.getString(R.string.page_title_approve_dz);
                break;

            case STOCK_TYPE_QH:
                titlePage = context.getString(R.string.page_title_approve_qh);
                break;
            case STOCK_TYPE_MJ:
                titlePage = context.getString(R.string.page_title_approve_mj);
                break;
            case STOCK_TYPE_TG:
                titlePage = context.getString(R.string.page_title_approve_tg);
                break;
            case STOCK_TYPE_SM:
                titlePage = context.getString(R.string.page_title_approve_sm);
                break;
            case STOCK_TYPE_SELL:
                titlePage = context.getString(R.string.page_title_approve_sell);
                break;
            case STOCK_TYPE_MF:
                titlePage = context.getString(R.string.page_title_approve_buy);
                break;
        }
        return titlePage;
    }

    /**
     * 获取验证名称
     * @param type
     * @return
     */
    public static String getApproveName(int type) {
        // Unlike getApproveTitle, these labels are hard-coded rather than read from resources, so
        // they do not change with the locale; an unknown code returns "".
        String approveName = "";
        switch (type) {
            case STOCK_TYPE_DZ:
                approveName = "大宗";
                break;
            case STOCK_TYPE_QH:
                approveName = "期货";
                break;
            case STOCK_TYPE_MJ:
                approveName = "名家";
                break;
            case STOCK_TYPE_TG:
                approveName = "投顾";
                break;
            case STOCK_TYPE_SM:
                approveName = "私募";
                break;
            case STOCK_TYPE_SELL:
                approveName = "卖方";
                break;
            case STOCK_TYPE_MF:
                approveName = "分析师";
                break;
        }
        return approveName;
    }
}
