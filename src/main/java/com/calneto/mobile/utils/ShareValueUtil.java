/*
 * Starts the share screen for a result and builds share sentences. Every toShare overload ends by
 * starting ShareActivity with request code REQUEST (1010), so callers match that code in
 * onActivityResult. Before the extras are written, the type code is replaced with a fixed code
 * when the calling activity is one of several known types. The text helpers concatenate fixed
 * phrases around the given names or ids.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.content.Intent;

import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.SchoolDetailActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.StockLiveActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.view.ShareActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ShareValueUtil {

    /**
     * 各种分享的typecode
     */
    public static final String HQ_ZISHUXIANGQING = "hangqing-zishuxiangqing";
    public static final String HQ_BANKUAIXIANGQING = "hangqing-bankuaixiangqing";
    public static final String HQ_GEGUHANGQING = "hangqing-geguhangqing";

    public static final String TYPE_HOT = "redian-zixunxiangqing";
    public static final String LEARN_DETAIL = "redian-xueguxiangqing";
    public static final String TYPE_HOT_SPECIAL = "redian-zhuanti";

    public static final int REQUEST = 1010;

    public static void toShare(Activity mContext, String title, String content, String imgUrl,
                               String url) {
        // The shortest form passes "" for both the type code and the object id.
        toShare(mContext, title, content, imgUrl, url, "", "");
    }

    public static void toShare(Activity context, String title, String content, String imgUrl,
                               String url, String typeCode) {
        toShare(context, title, content, imgUrl, url, "", typeCode);
    }

    public static void toShare(Activity mContext, String title, String content, String imgUrl,
                               String url, String typeCode, String objectId) {
        // The caller's typeCode survives only when the activity matches none of the types checked
        // in ActivityValue.
        typeCode = ActivityValue(mContext, typeCode);
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra(ShareActivity.SHARE_TITLE, title);
        intent.putExtra(ShareActivity.SHARE_CONTENT, content);
        intent.putExtra(ShareActivity.SHARE_IMGURL, imgUrl);
        intent.putExtra(ShareActivity.SHARE_TARGETURL, url);
        intent.putExtra(ShareActivity.SHARE_TYPE_CODE, typeCode);
        intent.putExtra(ShareActivity.SHARE_OBJECT_ID, objectId);
        mContext.startActivityForResult(intent, REQUEST);
    }


    /**
     * The same as the seven-argument form, plus the SHARE_FIT_WXTITLE flag extra.
     */
    public static void toShare(Activity mContext, String title, String content, String imgUrl,
                               String url, String typeCode, String objectId, boolean sharewxtTitle) {
        typeCode = ActivityValue(mContext, typeCode);
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra(ShareActivity.SHARE_TITLE, title);
        intent.putExtra(ShareActivity.SHARE_CONTENT, content);
        intent.putExtra(ShareActivity.SHARE_IMGURL, imgUrl);
        intent.putExtra(ShareActivity.SHARE_TARGETURL, url);
        intent.putExtra(ShareActivity.SHARE_TYPE_CODE, typeCode);
        intent.putExtra(ShareActivity.SHARE_OBJECT_ID, objectId);
        intent.putExtra(ShareActivity.SHARE_FIT_WXTITLE, sharewxtTitle);
        mContext.startActivityForResult(intent, REQUEST);
    }

    /**
     * The instanceof checks run in this order and the first match wins, so a subclass of
     * BaseWebViewActivity that is also one of the earlier types gets the earlier code. An activity
     * matching none of them keeps typeValue, which may be "".
     */
    private static String ActivityValue(Activity mContext, String typeValue) {
        if (mContext instanceof MasterDetailActivity) {
            return "celuebao-gurenzhuye";
        } else if (mContext instanceof SchoolDetailActivity) {
            return "caixuetang-pindaoxiangqing";
        } else if (mContext instanceof SchoolPlayActivity) {
            return "caixuetang-jiemuxiangqing";
        } else if (mContext instanceof BaseWebViewActivity) {
            return "gerenzhongixin-yaoqinghaoyou";
        } else if (mContext instanceof StockLiveActivity) {
            return "gerenzhongxin-gurenzhibo";
        }
        return typeValue;
    }

    /**
     * 炒股不听劝的分享语
     */
    public static String shareModelWord1(String expertName, String stockName, String gainText, String gainRate) {
        // Inserts the expert and stock names into a fixed sentence that ends with a fixed marker.
        return "别再一个人炒股了，我在股先生跟着认证" + expertName + "【" + stockName + "】实盘操作，已经成功盈利，再不上车就晚了！msterDetail";
    }

    /**
     * 新闻页的分享语
     */
    public static String shareModeWord2(String newsTitle) {
        // Appends a fixed marker straight after the title with no separator.
        return newsTitle + "hotNews";
    }

    /**
     * 邀请好友的分享
     */
    public static String shareModeWord3(int inviteUserType, String trueName, String stockName) {
        String expertTip = "认证" + trueName + "【" + stockName + "】";
        String fanTip = "股友【" + stockName + "】";

        // An inviteUserType of 0 selects the fan text, which uses only stockName, and any other
        // value selects the expert text with trueName.
        return (inviteUserType == 0 ? fanTip : expertTip) + "邀您一起抓涨停";
    }

    /**
     * 格式化千位数
     */
    private static String numberFormart(String number) {
        // The pattern ",##0" groups thousands, so "1234567" becomes "1,234,567" with the default
        // locale's separator. Null, non-numeric or out-of-int-range input falls back to 0 and
        // gives "0".
        NumberFormat formatter = new DecimalFormat(",##0");
        int num = 0;
        try {
            num = Integer.parseInt(number);
        } catch (Exception e) {
            e.printStackTrace();
            num = 0;
        }
        return formatter.format(num);
    }

    public static String shareSchoolMode(String curTitle) {
        return "School股先生王牌节目" + curTitle + "，等您来听！";
    }

    public static String shareSchoolDetailMode(String schoolId) {
        // Appends a fixed marker straight after the id.
        return schoolId + "schoolDetail";
    }

    public static String shareModeWord4() {
        return "每日精选金股推荐，实盘策略直播，盘口异动智能提醒。炒股难就用股先生。";
    }

}
