/*
 * Turns a navigation request, given either as a URL query string or as a ready parameter map, into
 * an Intent for one of the app's screens and starts it. goToTargetActivity parses the URL with
 * transUrl when no map is passed, decodes the title, keeps the URL in the map, and then picks the
 * target class and extras in one long chain keyed on the "ActId" value. Some codes pass through a
 * login gate first, and others switch a main tab or send a broadcast instead of naming a class.
 * The actual start either runs directly, waits on a throttled notice dialog (showNoticeDialog and
 * showDialog), or sits on top of the launch screen when isRunningApp cannot find the app's
 * process. The public static showDialog flag is shared across calls and can turn off the notice
 * dialog for a single jump.
 */
package com.calneto.mobile.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.AddStockStratagemActivity;
import com.calneto.mobile.activity.Approve1Activity;
import com.calneto.mobile.activity.AskActivity;
import com.calneto.mobile.activity.AskDetailsActivity;
import com.calneto.mobile.activity.AskQuestionListActivity;
import com.calneto.mobile.activity.AutoSelectActivity;
import com.calneto.mobile.activity.BigBusinessCaseActivity;
import com.calneto.mobile.activity.BigBusinessHomeActivity;
import com.calneto.mobile.activity.BullSeriesHomeActivity;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.BullsListActivity;
import com.calneto.mobile.activity.CheckActivity;
import com.calneto.mobile.activity.ContractAgreementActivity;
import com.calneto.mobile.activity.DataCenterGGCGBDActivity;
import com.calneto.mobile.activity.DataCenterMainActivity;
import com.calneto.mobile.activity.DataCenterPSHActivity;
import com.calneto.mobile.activity.DataCenterXSJJActivity;
import com.calneto.mobile.activity.DataCenterYJGGActivity;
import com.calneto.mobile.activity.DataSeriesDetailActivity;
import com.calneto.mobile.activity.DataSeriesHomeActivity;
import com.calneto.mobile.activity.ExchangeActivity;
import com.calneto.mobile.activity.FeedbackActivity;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.HotStockPoolListActivity;
import com.calneto.mobile.activity.HotTipsActivity;
import com.calneto.mobile.activity.InvestmentAdviserHomeActivity;
import com.calneto.mobile.activity.LaunchActivtiy;
import com.calneto.mobile.activity.LoadingTypeActivity;
import com.calneto.mobile.activity.LoadingTypeActivityNew;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterHotStockActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.MasterLiveDetailActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.MineActivity;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.MyAskStockActivity;
import com.calneto.mobile.activity.MyBullsActivity;
import com.calneto.mobile.activity.MyCreatePoolActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.NewBigBusinessHomeActivity;
import com.calneto.mobile.activity.OffLineActivity;
import com.calneto.mobile.activity.OrderWebActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.PlayBillActivity;
import com.calneto.mobile.activity.PloyHomeActivity;
import com.calneto.mobile.activity.RadarActivity;
import com.calneto.mobile.activity.ReferenceActivity;
import com.calneto.mobile.activity.RuleAgencyListActivity;
import com.calneto.mobile.activity.RuleListActivity;
import com.calneto.mobile.activity.SchoolActivity;
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.SchoolDetailActivity;
import com.calneto.mobile.activity.SchoolListActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.ShortTermActivity;
import com.calneto.mobile.activity.ShouXiJianGuActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockHomeTabActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.activity.StockPoolActivityNew;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.StockStratagemListActivity;
import com.calneto.mobile.activity.StockTradeActivity;
import com.calneto.mobile.activity.SurveyActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.TipListActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.view.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members; the one piece of mutable state is the showDialog flag below.
 */
public class ActivityJumpUtils {

    /**
     * Extra key under which the raw ActId value is added to every intent built by the chain, just
     * before it is started.
     */
    public static final String PARM_ID = "actid";

    /**
     * Request code passed to startActivityForResult when the one-argument login gate sends the
     * user to LoginActivity (code "5").
     */
    public static final int LOGIN = 999;
    /**
     * Request codes for the two-argument login gate. Codes "13", "52" and "47" use them, so
     * onActivityResult can tell which screen needed the login.
     */
    public static final int CODE_MY_STOCK = 2001;
    public static final int CODE_MY_ORDER = 2002;
    public static final int CODE_MY_POOL = 2003;

    /**
     * When false, the next goToTargetActivity call skips the notice dialog and then sets this back
     * to true. The reset happens only on that no-dialog start path, so an early return (failed
     * login gate, unsupported goods type) or an exception leaves it false for a later call.
     */
    public static boolean showDialog = true;

    /**
     * 根据url跳转到相应的activity
     *
     * @param url
     * @param activity           容器activity
     * @param destinationClasses 所需要跳转的目标activity
     * @param parms              参数
     * @param flags              带参跳转
     */
    public static boolean goToTargetActivity(String url, HashMap<String, Object> parms,
                                             Class<?> destinationClasses, Context activity,
                                             int flags) {
        // Gives up only when both sources are missing. A non-null map is used even when url is
        // empty, and a non-empty url with a null map is parsed below.
        if (TextUtils.isEmpty(url) && parms == null)
            return false;
        // One intent collects the class and extras from whichever branch matches. Flags are
        // applied only when non-zero. The same flags value also goes on the launch-screen intent
        // used when the app process is not found.
        Intent intent = new Intent();
        if (flags != 0 ){
            intent.setFlags(flags) ;
        }
        if (parms == null) {
            // A map passed by the caller is not copied; the title decode and the url insertion
            // below write into the caller's own map.
            parms = transUrl(url);
        }
        // uid stays "0" when there is no "id" key; codes "7" and "105" read it. These casts
        // require String values in the map, and they sit outside the try below, so a value of
        // another type makes the method throw rather than return false.
        String uid = "0";
        if (parms.containsKey("id")) {
            uid = (String) parms.get("id");
        }
        // The routing key is "ActId" with this exact case. Its value is compared as a string, so
        // "07" matches no branch.
        String am = (String) parms.get("ActId");
        boolean showNotice = false;

        // With no ActId, the fallback opens destinationClasses with the whole map, but only when
        // the map has a non-empty "url" and a class was given. It returns false even after
        // starting that screen, so false does not always mean nothing was opened.
        if (TextUtils.isEmpty(am)) {
            if (TextUtils.isEmpty((String)parms.get("url")) || destinationClasses == null)
                return false ;
            intent.setClass(activity, destinationClasses).putExtra("parms", parms);
            activity.startActivity(intent);
            return false ;
        }


        // Decodes the title once as UTF-8, so "a%20b" or "a+b" becomes "a b". If decoding throws,
        // for example on a stray '%' with no two hex digits after it, the catch puts the current
        // value back unchanged. The containsKey test inside the catch is always true there.
        if(parms.containsKey("title")){
            try {
                parms.put("title", URLDecoder.decode((String) parms.get("title"), "utf8"));
            } catch (Exception e) {
                parms.put("title",parms.containsKey("title") ? (String) parms.get("title") : " ");
                e.printStackTrace();
            }
        }

        // An existing "url" entry wins over the url argument. Codes "32", "33", "34", "40" and
        // "54" read the map entry, while "0", "59" and "95" use the url argument directly.
        if (!parms.containsKey("url")) {
            if (!TextUtils.isEmpty(url))
                parms.put("url",url);
        }

        // The chain, the extra for PARM_ID and the start itself all run inside this try. Any
        // exception, such as a non-numeric id, a missing required key or a failed start, ends in
        // false with nothing further done.
        try {
            // Code "0" passes the url argument as other_url, not the map's "url" entry, and a
            // missing title becomes a single space.
            if ("0".equals(am)) {//第三方app
                String title = !parms.containsKey("title") ? " " : (String) parms.get("title");
                intent.setClass(activity, OtherServicesActivity.class)
                        .putExtra("other_title", title)
                        .putExtra("other_url", url)
                        .putExtra("hide_guide", true);
            } else if ("1".equals(am)) {//视频
                intent.setClass(activity, SchoolCommonActivity.class)
                        .putExtra("parms", parms);
            } else if ("2".equals(am)) {//直播
                intent.setClass(activity, PlayBillActivity.class)
                        .putExtra("parms", parms);
            } else if ("3".equals(am)) {//直播
                intent.setClass(activity, SchoolDetailActivity.class)
                        .putExtra("parms", parms);
            } else if ("4".equals(am)) {//视频
                intent.setClass(activity, SchoolPlayActivity.class)
                        .putExtra("parms", parms);
            } else if ("5".equals(am)) {//大V主播间
                // The login gate opens LoginActivity for a result and stops the jump when no key
                // is stored. A context that is not an Activity skips the check and continues.
                if (!login(activity)) //跳转登录
                    return false;
                intent.setClass(activity, OffLineActivity.class)
                        .putExtra("parms", parms);

            } else if ("6".equals(am)) {//个股详情页
                intent.setClass(activity, StockDetailActivity.class)
                        .putExtra("parms", parms);
            } else if ("7".equals(am)) {//直播间
                // An empty id gives sellerId 0. A non-numeric id makes parseInt throw, which
                // reaches the outer catch and returns false.
                intent.setClass(activity, MasterLiveRoomActivity.class)
                        .putExtra("sellerId", StringUtil.isEmpty(uid) ? 0 : Integer.parseInt(uid));
            } else if ("8".equals(am)) {//买卖计划
                intent.setClass(activity, SecretActivity.class)
                        .putExtra("parms", parms);
                // showNotice marks destinations whose start may be delayed behind the notice
                // dialog. Only branches that set it, plus code "34" depending on disableDialog,
                // can show that dialog.
                showNotice = true;
            } else if ("9".equals(am)) {//股票池
                // The id is passed as is and may be null when the key is absent. Code "63" does
                // the same with the newer loading screen.
                String object_id = (String) parms.get("id");
                intent.setClass(activity, LoadingTypeActivity.class);
                intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivity.LoadType.STOCKPOOL);
                showNotice = true;
            } else if ("10".equals(am)) {//叫板大V
                intent.setClass(activity, MasterListActivity.class)
                        .putExtra("parms", parms);
            } else if ("11".equals(am)) {//理财资讯
                intent.setClass(activity, HotActivity.class)
                        .putExtra("parms", parms);
                // The analytics event is logged while the intent is built, so it is counted even
                // if the user later declines the notice dialog or the start fails.
                MobclickAgent.onEvent(activity,"click_home_news_total");
            } else if ("12".equals(am)) {//自选页
                intent.setClass(activity, StockHomeTabActivity.class)
                        .putExtra("parms", parms);
                MobclickAgent.onEvent(activity,"click_home_stock_total");
            } else if ("13".equals(am)) {//自选股导入页
                if (!login(CODE_MY_STOCK, activity)) //跳转登录
                    return false ;
                intent.setClass(activity, AutoSelectActivity.class)
                        .putExtra("parms", parms);
                MobclickAgent.onEvent(activity, "click_home_my_stock_total");
            } else if ("14".equals(am)) {//发现
                intent.setClass(activity, PloyHomeActivity.class)
                        .putExtra("parms", parms);
                MobclickAgent.onEvent(activity,"click_home_ploy_total");
            } else if ("15".equals(am)) {//股票预警
                intent.setClass(activity, StockDetailActivity.class)
                        .putExtra("parms", parms);
                // With type "hq", a STOCK_WARM_DISMISS broadcast goes out before the stock detail
                // screen is opened.
                if (parms.containsKey("type") && "hq".equals(parms.get("type"))){
                    activity.sendBroadcast(new Intent().setAction("STOCK_WARM_DISMISS"));
                }
            } else if ("16".equals(am)) {//主播说
                intent.setClass(activity, TipDetailActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
            } else if ("17".equals(am)) {//疑问解答
                intent.setClass(activity, AskDetailsActivity.class)
                        .putExtra("parms", parms);
            } else if ("19".equals(am)) {//疑问解答
                intent.setClass(activity, AskActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
                MobclickAgent.onEvent(activity,"banner_ask_total");
            } else if ("20".equals(am)) {//所有大V
                // Unlike code "10", which opens the same list, this branch passes no parameter
                // map.
                intent.setClass(activity, MasterListActivity.class);
                MobclickAgent.onEvent(activity, "banner_masters_total");
            } else if ("21".equals(am)) {//操盘计划
                intent.setClass(activity, SecretActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
                MobclickAgent.onEvent(activity,"banner_plan_total");
            }  else if ("22".equals(am)) {//全部视频
                intent.setClass(activity, SchoolActivity.class);
                MobclickAgent.onEvent(activity,"banner_school_total");
            } else if ("23".equals(am)) {//股票诊断
                intent.setClass(activity, MyAskStockActivity.class);
            } else if ("24".equals(am)) {//大盘池
                // If the static tab host of the main screen exists, the tab is switched in place
                // (index 3 here, index 0 for code "25") and no target class is set on the intent.
                // Otherwise the matching screen is opened instead.
                if (MainFrameActivity.tabHost != null)
                    MainFrameActivity.tabHost.setCurrentTab(3);
                else
                    intent.setClass(activity, PloyHomeActivity.class)
                            .putExtra("parms", parms);
            } else if ("25".equals(am)) {//首页
                if (MainFrameActivity.tabHost != null)
                    MainFrameActivity.tabHost.setCurrentTab(0);
                else
                    intent.setClass(activity, MainFrameActivity.class);
            } else if ("26".equals(am)) {//大V的个人主页
                intent.setClass(activity, MasterDetailActivity.class)
                        .putExtra("parms", parms);
            } else if ("30".equals(am)) {//买卖提示
                intent.setClass(activity, SecretActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
            } else if ("31".equals(am)) {//热点
                intent.setClass(activity, HotTipsActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
            } else if ("32".equals(am)) {//app H5页
                // Codes "32" and "33" build the same intent: a web view with a fixed title and the
                // map's "url" entry.
                intent.setClass(activity, BaseWebViewActivity.class)
                        .putExtra("title", "详情")
                        .putExtra("url", (String) parms.get("url"));
            } else if ("33".equals(am)) {//app H5页
                intent.setClass(activity, BaseWebViewActivity.class)
                        .putExtra("title", "详情")
                        .putExtra("url", (String) parms.get("url"));
            } else if ("34".equals(am)) {//第三方服务
                // The notice dialog is allowed only when disableDialog is absent or exactly "0".
                // Any other value, such as "1", turns it off for this jump.
                String disableDialog = !parms.containsKey("disableDialog") ? "0" : (String) parms.get("disableDialog");
                String title = !parms.containsKey("title") ? " " : (String) parms.get("title");
                showNotice = "0".equals(disableDialog);

                //拼接token
                String publicUrl = CalneToCommon.getKeyUrl((String) parms.get("url"));
                intent.setClass(activity, OtherServicesActivity.class)
                        .putExtra("other_title", title)
                        .putExtra("other_url", publicUrl);
            } else if ("35".equals(am)) {//我的问题
                // Codes "35", "36" and "55" pass PARAM_TYPE 0, 1 and 2. Codes "35" and "55" open
                // the same question screen, and "36" opens the answer screen.
                intent.setClass(activity, MyQuestionActivity.class).putExtra("PARAM_TYPE", 0);
            } else if ("36".equals(am)) {//我的回答
                intent.setClass(activity, MyAnswerQuestionActivity.class).putExtra("PARAM_TYPE", 1);
            } else if ("37".equals(am)) {//每日一股
                intent.setClass(activity, HotStockPoolListActivity.class)
                        .putExtra("parms", parms);
                showNotice = true;
            } else if ("38".equals(am)) {//直播列表
                try {
                    // The signed-in member's own live room opens only when all three hold: id
                    // equals the current member id, that id is non-zero, and the caller is a
                    // BaseWebViewActivity. Any other case opens the live list.
                    int member_id = Integer.parseInt((String) parms.get("id"));
                    if (member_id == BaseApplication.getMember_id() && member_id != 0 && activity instanceof BaseWebViewActivity) {
                         intent.putExtra("sellerId", BaseApplication.getMember_id());
                        intent.putExtra("source", true);
                        intent.setClass(activity, MasterLiveRoomActivity.class)
                                .putExtra("parms", parms);
                    } else {
                        intent.setClass(activity, MasterLiveActivity.class)
                                .putExtra("parms", parms);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing or non-numeric id makes parseInt throw a NumberFormatException, so
                    // the live list is used instead.
                    intent.setClass(activity, MasterLiveActivity.class)
                            .putExtra("parms", parms);
                }
            }else if ("39".equals(am)) {//第三方服务
                // Code "39" sets no URL and uses the extra key "title", not the "other_title" key
                // used by the other OtherServicesActivity branches.
                intent.setClass(activity, OtherServicesActivity.class).putExtra("title", "第三方服务");
                showNotice = true;
            } else if ("40".equals(am)) {//第三方服务
                String publicUrl = CalneToCommon.getKeyUrl((String) parms.get("url"));
                // A missing title becomes an empty string here, while codes "0", "34" and "59" use
                // a single space.
                String title = (!parms.containsKey("title")) ? "" : (String) parms.get("title");
                intent.setClass(activity, OtherServicesActivity.class)
                        .putExtra("other_title", title)
                        .putExtra("other_url", publicUrl)
                        .putExtra("hide_guide", true);
            } else if ("41".equals(am)) {//参考
                intent.setClass(activity, ReferenceActivity.class)
                        .putExtra("parms", parms);
            } else if ("42".equals(am)) {//直播间
                intent.setClass(activity, MasterLiveRoomActivity.class)
                        .putExtra("parms", parms);
            }else if ("43".equals(am)) {//计划详情
                intent.setClass(activity, PlanDetailActivity.class).putExtra("parms", parms);
                showNotice = true;
            }else if ("44".equals(am)) {//诊股
                intent.setClass(activity, CheckActivity.class);
            } else if ("45".equals(am)) {//大V股票池
                intent.setClass(activity, MasterDetailActivity.class).putExtra("parms", parms)
                        .putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.POOL);
            } else if ("46".equals(am)) {//大V主播说
                intent.setClass(activity, MasterDetailActivity.class).putExtra("parms", parms)
                        .putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.TIP);
            } else if ("47".equals(am)) {//我的组合池
                // The pool-creation screen is gated by login and uses the CODE_MY_POOL request
                // code.
                if (!login(CODE_MY_POOL, activity)) //跳转登录
                    return false ;
                intent.setClass(activity, MyCreatePoolActivity.class);
            } else if ("48".equals(am)) {//卖家主页
                intent.setClass(activity, MineActivity.class).putExtra("parms", parms);
            } else if ("49".equals(am)) {//卖家认证页
                // toString accepts an id of any type, and a missing id becomes an empty
                // certification id. The remaining extras are fixed flags for this entry point.
                String certId = parms.containsKey("id") ? parms.get("id").toString() : "";
                intent.setClass(activity, Approve1Activity.class)
                        .putExtra("IF_GET_DATA", true)
                        .putExtra("CERTIFICATION_ID", certId)
                        .putExtra("IF_CAN_UPDATE_INFO", false)
                        .putExtra("IF_CAN_CHANGE_IDENTITY", true)
                        .putExtra("IF_SHOW_FAIL_REASON", true);
            } else if ("50".equals(am)) {//自选股编辑页
                intent.setClass(activity, AutoSelectActivity.class)
                        .putExtra("PARAM_SHOW_TYPE", 1);
            } else if ("51".equals(am)) {//大咖直播详情

                // setClass runs before the id is parsed. A missing or non-numeric id is caught
                // here, so the detail screen still opens, but without PARAM_LIVE_ID or
                // PARAM_IS_SHOW_DETAIL.
                try {
                    intent.setClass(activity, MasterLiveDetailActivity.class)
                            .putExtra("PARAM_LIVE_ID", Integer.valueOf(parms.get("id").toString()))
                            .putExtra("PARAM_IS_SHOW_DETAIL", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("52".equals(am)) {//我的订单

                if (!login(CODE_MY_ORDER, activity)) //跳转登录
                    return false ;
                intent.setClass(activity, OrderWebActivity.class);
            }else if ("53".equals(am)) {//支付

                // goods_type is required and must be numeric. A missing key or a bad value throws
                // outside the inner try, so the outer catch returns false.
                int goods_type = Integer.parseInt(parms.get("goods_type").toString());
                String parentType = null, typeName = (String) parms.get("goods_name");
                Object object = null;
                // Each supported goods_type takes the first bean of one category list and sets
                // PARAM_COMMODITY_TYPE to the same number. Types 1, 2, 3, 4 and 13 use the bean's
                // parent icon, and types 5, 6, 7 and 8 use its own icon. Types 4, 6, 7 and 13 all
                // read the Third category. An empty list makes get(0) throw before object is
                // assigned, and the catch below swallows it.
                try {
                    if (goods_type == 1){
                        //计划
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Seller).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 1);
                        parentType = ((CommonType.CommonTypeBean) object).getType_parent_icon();

                        // The A, B and C plan labels replace goods_name on the first letter that
                        // matches, tested in that order. For example, the type name "Plan-B"
                        // lowercases to "plan-b", which contains "a", so it gets the A label. A
                        // name with none of the three letters keeps goods_name.
                        if (((CommonType.CommonTypeBean) object).getType_name().toLowerCase().contains("a")) {
                            typeName = "A计划";
                        } else if (((CommonType.CommonTypeBean) object).getType_name().toLowerCase().contains("b")) {
                            typeName = "B计划";
                        } else if (((CommonType.CommonTypeBean) object).getType_name().toLowerCase().contains("c")) {
                            typeName = "C计划";
                        }

                    }else if (goods_type == 2){
                        //组合
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Combine).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 2);
                        parentType = ((CommonType.CommonTypeBean) object).getType_parent_icon();
                    }else if (goods_type == 3){
                        //主播说
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Tip).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 3);
                        parentType = ((CommonType.CommonTypeBean) object).getType_parent_icon();
                    }else if (goods_type == 4){
                        //课程
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Third).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 4);
                        parentType = ((CommonType.CommonTypeBean) object).getType_parent_icon();
                    }else if (goods_type == 5){
                        //问答
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Question).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 5);
                        parentType = ((CommonType.CommonTypeBean) object).getType_icon();
                    }else if (goods_type == 6){
                        //精品课
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Third).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 6);
                        parentType = ((CommonType.CommonTypeBean) object).getType_icon();
                    }else if (goods_type == 7){
                        //精品课
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Third).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 7);
                        parentType = ((CommonType.CommonTypeBean) object).getType_icon();
                    }else if (goods_type == 8){
                        //投服报告
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.ResearchReport).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 8);
                        parentType = ((CommonType.CommonTypeBean) object).getType_icon();
                    }else if (goods_type == 13){
                        //精品课
                        object = CommonTypeUtils.getInstance().selectCommonTypeBean(
                                CommonTypeUtils.Type.Third).get(0);
                        intent.putExtra("PARAM_COMMODITY_TYPE", 13);
                        parentType = ((CommonType.CommonTypeBean) object).getType_parent_icon();//类别
                    }


                }catch (Exception E){
                    E.printStackTrace();
                }

                // object stays null for an unlisted goods_type (for example 9) or when the lookup
                // threw, so the payment screen is never opened without a type bean.
                if (object == null)
                    return false ;
                // object_id must be a numeric String; otherwise parseInt throws and the outer
                // catch returns false.
                intent.setClass(activity, PayActivity.class)
                        .putExtra("PARAM_COMMODITY_TYPE_NAME", typeName)//名称
                        .putExtra("PARAM_COMMODITY_TYPE_IMAGE",parentType)
                        .putExtra("PARAM_OBJECT_ID", Integer.parseInt((String) parms.get("object_id")));
            }else if ("54".equals(am)) {//热点正文
                // Because the url argument was copied into the map earlier when non-empty, this
                // early return happens only when neither source had a URL. The containsKey test a
                // few lines down is therefore always true.
                if (!parms.containsKey("url"))
                    return false ;
                String url2 = CalneToCommon.getKeyUrl(parms.get("url").toString());
                intent.putExtra("other_title", "热点正文");
                intent.setClass(activity, OtherServicesActivity.class)
                        .putExtra("other_url", !parms.containsKey("url") ? "" : url2);
            }else if ("55".equals(am)) {//我的问题
                intent.setClass(activity, MyQuestionActivity.class).putExtra("PARAM_TYPE", 2);
            } else if ("56".equals(am)) {//股票详情ask
                // Builds a stock model from the map, using "id" as the stock code and the already
                // decoded "title" as the stock name.
                AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                stockModel.setStock_code((String) parms.get("id"));
                stockModel.setStock_name((String) parms.get("title"));
                intent.setClass(activity, AskQuestionListActivity.class)
                        .putExtra("PARAM_STOCK", stockModel);
            } else if ("57".equals(am)) {//今日牛股列表
                intent.setClass(activity, BullsListActivity.class);
                intent.putExtra("parms", parms);
                showNotice = true;
            } else if ("58".equals(am)) {//今日牛股详情
                intent.setClass(activity, BullsDetailActivity.class);
                try {
                    // A numeric id is passed as the long PARAM_BULLS_ID. If parsing fails, the
                    // whole map is passed instead, and the notice flag is still set in both cases.
                    long id = Long.parseLong((String) parms.get("id"));
                    intent.putExtra("PARAM_BULLS_ID", id);
                }catch (Exception e){
                    e.printStackTrace();
                    intent.setClass(activity, BullsDetailActivity.class).putExtra("parms", parms);
                }
                showNotice = true;
            } else if ("59".equals(am)) {//今日牛股听听
                // Like code "0", this passes the url argument as other_url and defaults a missing
                // title to a single space, but it also allows the notice dialog.
                String title_bulls = !parms.containsKey("title") ? " " : (String) parms.get("title");
                intent.setClass(activity, OtherServicesActivity.class)
                        .putExtra("other_title", title_bulls)
                        .putExtra("other_url", url)
                        .putExtra("hide_guide", true);
                showNotice = true;
            } else if ("60".equals(am)) {//我的牛股
                intent.setClass(activity, MyBullsActivity.class);
                intent.putExtra("parms", parms);
            } else if ("61".equals(am)) {//牛散
                intent.setClass(activity, MasterDetailActivity.class).putExtra("parms", parms)
                        .putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.BULLS);
            } else if ("62".equals(am)) {//精选股票 股票池
                intent.setClass(activity, StockPoolActivityNew.class);
                intent.putExtra("parms", parms);
                showNotice = true;
            } else if ("63".equals(am)) {//股票池(精选股票)
                String object_id = (String) parms.get("id");
                intent.setClass(activity, LoadingTypeActivityNew.class);
                intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivityNew.LoadType.STOCKPOOL);
                showNotice = true;
            } else if ("64".equals(am)) {//每日一股
                intent.putExtra("parms", parms);
                intent.setClass(activity, HotStockPoolListActivity.class);
                showNotice = true;
            } else if ("65".equals(am)) {//兑换
                // The combine id is forwarded as a raw String, and the exchange screen is told to
                // open tab 2.
                intent.putExtra("COMBIND_ID", (String) parms.get("id"));
                intent.putExtra("EXCHANGE_TAB", 2);
                intent.setClass(activity, ExchangeActivity.class);
            } else if ("66".equals(am)) {//投诉
                intent.putExtra("parms", parms);
                intent.setClass(activity, FeedbackActivity.class);
            } else if ("67".equals(am)) {//实盘操作
                intent.putExtra("parms", parms);
                try {
                    // The combine id is optional. A missing or non-numeric id is caught, and the
                    // trade screen opens with only the map.
                    intent.putExtra("PARAM_COMBINE_ID", Integer.parseInt((String) parms.get("id")));
                }catch (Exception E){
                    E.printStackTrace();
                }
                intent.setClass(activity, StockTradeActivity.class);
            } else if ("68".equals(am)) {//消息分组(卖家)
                intent.putExtra("agency_id", (String) parms.get("id"));
                intent.setClass(activity, RuleListActivity.class);
            } else if ("69".equals(am)) {//免责声明(托管)
                // Codes "69" to "72" open the same agreement screen and differ only in
                // PARAM_SELECTED_DEFAULT, which is 0, 1, 2 or 3.
                intent.putExtra("PARAM_SELECTED_DEFAULT", 0);
                intent.setClass(activity, ContractAgreementActivity.class);
            }  else if ("70".equals(am)) {//卖家协议
                intent.putExtra("PARAM_SELECTED_DEFAULT", 1);
                intent.setClass(activity, ContractAgreementActivity.class);
            }  else if ("71".equals(am)) {//卖家规则
                intent.putExtra("PARAM_SELECTED_DEFAULT", 2);
                intent.setClass(activity, ContractAgreementActivity.class);
            }  else if ("72".equals(am)) {//成为顾问
                intent.putExtra("PARAM_SELECTED_DEFAULT", 3);
                intent.setClass(activity, ContractAgreementActivity.class);
            }   else if ("73".equals(am)) {//卖家列表
                intent.setClass(activity, RuleAgencyListActivity.class);
            }  else if ("74".equals(am)) {//数据系列，报告列表
                // Codes "74" and "75" build the same intent, and so do codes "76" and "77". Each
                // forwards only the id as a String.
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, DataSeriesHomeActivity.class);
            }else if ("75".equals(am)) {//数据系列，报告列表
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, DataSeriesHomeActivity.class);
            } else if ("76".equals(am)) {//数据系列，报告详情
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, DataSeriesDetailActivity.class);
            }else if ("77".equals(am)) {//数据系列，报告详情
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, DataSeriesDetailActivity.class);
            }else if ("78".equals(am)) {//牛系列
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, BullSeriesHomeActivity.class);
            } else if ("79".equals(am)) {//大单详情页
                intent.putExtra("id", (String) parms.get("id")) ;
                intent.setClass(activity, BigBusinessCaseActivity.class);
            } else if ("80".equals(am)) {//学堂课程系列二级列表
                intent.setClass(activity, SchoolListActivity.class);
            } else if ("81".equals(am)) {//专辑列表
                // Codes "81" and "82" first call finishPlayActivity on the application, then open
                // the play screen with PARAM_IS_ALBUM set to true for an album and false for a
                // single video. An id that StringUtil.isEmpty reports as empty becomes 0.
                BaseApplication.getInstance().finishPlayActivity();
                intent.putExtra("PARAM_ALBUM_ID", Integer.valueOf(StringUtil.isEmpty(String.valueOf(parms.get("id"))) ? "0" :
                        String.valueOf(parms.get("id"))).intValue());
                intent.putExtra("PARAM_IS_ALBUM", true);
                intent.setClass(activity, SchoolPlayActivity.class);
            } else if ("82".equals(am)) {//视频播放
                BaseApplication.getInstance().finishPlayActivity();
                intent.putExtra("PARAM_VIDEO_ID", Integer.valueOf(StringUtil.isEmpty(String.valueOf(parms.get("id"))) ? "0" :
                        String.valueOf(parms.get("id"))).intValue());
                intent.putExtra("PARAM_IS_ALBUM", false);
                intent.setClass(activity, SchoolPlayActivity.class);
            } else if ("83".equals(am)) {//学堂、荐股列表
                intent.setClass(activity, TipListActivity.class);
                intent.putExtra("parms", parms);
            }  else if ("84".equals(am)) {//首席荐股详情页
                String class_id  = (String) parms.get("id");
                String class_combine_id  = (String) parms.get("combine_id");
                intent.putExtra("parms", parms);
                intent.putExtra("id", class_id);
                intent.putExtra("combine_id", class_combine_id);
                intent.setClass(activity, ShouXiJianGuActivity.class);
            }  else if ("85".equals(am)) {//荐股-往期数据
                String class_id  = (String) parms.get("id");
                String agency_id = (String) parms.get("agency_id");
                String title = (String) parms.get("title");
                String status = (String) parms.get("status");
                intent.putExtra("parms", parms);
                intent.putExtra("id", class_id);
                intent.putExtra("code", agency_id);
                intent.putExtra("title", title);
                intent.putExtra("status", status);
                try {
                    String poolComibine_id = (String) parms.get("combine_id");
                    intent.putExtra("combine_id",poolComibine_id);

                }catch (Exception e){
                    e.printStackTrace();
                }

                intent.setClass(activity, ShouXiJianGuActivity.class);
            }  else if ("86".equals(am)) {//数据中心
                intent.putExtra("parms", parms);
                intent.setClass(activity, DataCenterMainActivity.class);
            } else if ("87".equals(am)) {//大单
                intent.putExtra("parms", parms);
                intent.setClass(activity, BigBusinessHomeActivity.class);
            } else if ("88".equals(am)) {//理财顾问列表
                intent.putExtra("parms", parms);
                intent.setClass(activity, InvestmentAdviserHomeActivity.class);
            } else if ("89".equals(am)) {//精品课
                intent.putExtra("parms", parms);
            } else if ("90".equals(am)) {//直通车
                intent.putExtra("parms", parms);
                // Besides the map, the direct-route home screen gets a boolean "parm" set to true;
                // note it is "parm", not "parms".
                intent.putExtra("parm", true);
                intent.setClass(activity, NewBigBusinessHomeActivity.class);
            } else if ("91".equals(am)) {//短线
                intent.putExtra("parms", parms);
                // Codes "91" and "92" open the same short-term screen and differ only in the
                // String "type" value, "1" or "2".
                intent.putExtra("type", "1");
                intent.setClass(activity, ShortTermActivity.class);
            } else if ("92".equals(am)) {//短线
                intent.putExtra("parms", parms);
                intent.putExtra("type", "2");
                intent.setClass(activity, ShortTermActivity.class);
            }else if ("93".equals(am)) {//大盘预测
                intent.putExtra("parms", parms);
                intent.setClass(activity, RadarActivity.class);
            }else if ("94".equals(am)) {//问卷调查
                intent.putExtra("parms", parms);
                intent.setClass(activity, SurveyActivity.class);
            }else if ("95".equals(am)) {//音频播放广播
                // Code "95" sets no target class. It sends an AUDIO_STATUS broadcast with status 1
                // and carries the url argument as AUDIO_URL.
                intent.putExtra("AUDIO_URL", url);
                try{
                    // If setting the title throws, for example because the title value is not a
                    // String, a fixed fallback title is used instead.
                    BaseApplication.setAudioTitle((String) parms.get("title"));
                }catch (Exception E){
                    BaseApplication.setAudioTitle("财学堂语音");
                    E.printStackTrace();
                }
                activity.sendBroadcast(intent.setAction("AUDIO_STATUS").putExtra("AUDIO_STATUS", 1));
            }else if ("96".equals(am)) {//自选股跳转(直接显示个股)
                intent.putExtra("parms", parms);
                // Codes "96" and "97" open the same tab screen with DEFAULT_FRGMENT set to 1 or 2,
                // and log the same event as code "12".
                intent.putExtra("DEFAULT_FRGMENT", 1);
                intent.setClass(activity, StockHomeTabActivity.class);
                MobclickAgent.onEvent(activity,"click_home_stock_total");
            }else if ("97".equals(am)) {//自选股跳转(直接显示自选市)
                intent.putExtra("parms", parms);
                intent.putExtra("DEFAULT_FRGMENT", 2);
                intent.setClass(activity, StockHomeTabActivity.class);
                MobclickAgent.onEvent(activity,"click_home_stock_total");
            }else if ("98".equals(am)) {//指数
                intent.putExtra("parms", parms);
                intent.setClass(activity, StockIndexActivity.class);
            }else if ("99".equals(am)) {//业绩公告
                intent.putExtra("parms", parms);
                intent.setClass(activity, DataCenterYJGGActivity.class);
            }else if ("100".equals(am)) {//盘后数据
                intent.putExtra("parms", parms);
                intent.setClass(activity, DataCenterPSHActivity.class);
            }else if ("101".equals(am)) {
                intent.putExtra("parms", parms);
                intent.setClass(activity, DataCenterGGCGBDActivity.class);
            }else if ("102".equals(am)) {
                intent.putExtra("parms", parms);
                intent.setClass(activity, DataCenterXSJJActivity.class);
            }else if ("103".equals(am)) {//理财市场，Tab切换
                intent.putExtra("parms", parms);
                // The tab position comes from "id" and is optional. A non-numeric id leaves "pos"
                // unset, and the screen opens with only the map.
                String t = (String) parms.get("id");
                try {
                    intent.putExtra("pos", Integer.parseInt(t));
                }catch (Exception E){
                    E.printStackTrace();
                }
                intent.setClass(activity, HotActivity.class);
            }  else if ("104".equals(am)) {//AI选股列表
                intent.putExtra("parms", parms);
                intent.setClass(activity, StockStratagemListActivity.class);
            }  else if ("105".equals(am)) {//AI选股——————详情
                intent.putExtra("parms", parms);
                try {
                    // uid is "0" when the map has no id, so PARAM_MJ_ID is 0 in that case. A
                    // non-numeric id is caught and leaves the extra unset.
                    intent.putExtra("PARAM_MJ_ID", Integer.parseInt(uid));
                }catch (Exception E){
                    E.printStackTrace();
                }
                try {
                    intent.putExtra("PARAM_FROM_WHERE", (String) parms.get("fromwhere"));
                }catch (Exception E){
                    E.printStackTrace();
                }
                intent.setClass(activity, StockStratagemDetailActivity.class);
            }else if ("106".equals(am)) {//老股跳转——————老股详情
                // Codes "45", "46", "61" and "106" all open the master detail screen and differ
                // only in the MASTER_VALUE enum they pass.
                intent.setClass(activity, MasterDetailActivity.class).putExtra("parms", parms)
                        .putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
            } else if ("107".equals(am)) {//我的策划编辑页
                intent.putExtra("parms", parms);
                intent.setClass(activity, AddStockStratagemActivity.class);
            } else if ("108".equals(am)) {//荐股表现
                intent.putExtra("parms", parms);
            } else if ("109".equals(am)) {//荐股分析
                intent.putExtra("parms", parms);
            } else if ("110".equals(am)) {//选场分析
                intent.putExtra("parms", parms);
            } else if ("111".equals(am)) {//意见反馈
                intent.putExtra("parms", parms);
                intent.setClass(activity, FeedbackActivity.class);
            } else if ("112".equals(am)) {//大V荐股详情页
                intent.putExtra("parms", parms);
                String stock_id = (String) parms.get("id");
                String stock_name = (String) parms.get("name");
                try {
                    intent.putExtra("STOCK_CODE", stock_id);
                    intent.putExtra("STOCK_NAME", stock_name);
                }catch (Exception E){
                    E.printStackTrace();
                }
                intent.setClass(activity, MasterHotStockActivity.class);
            }

            try {
                // Every intent that got this far carries the original ActId under PARM_ID,
                // whichever branch built it.
                intent.putExtra(PARM_ID,(String) parms.get("ActId"));
            }catch (Exception e){
                e.printStackTrace();
            }


            // With the dialog allowed, a running app either starts at once or waits on the notice
            // dialog. With the dialog turned off, the notice is skipped for both showNotice and
            // non-notice codes.
            if (showDialog){
                if (isRunningApp(activity)) {//app正在运行的
                    if (showNotice) {//弹出dialog
                        // The runnable captures activity and the finished intent. It runs either
                        // after the user confirms or right away through a Handler post when the
                        // throttle skips the dialog.
                        showNoticeDialog(activity, new Runnable() {
                            @Override
                            public void run() {
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        activity.startActivity(intent);

                    }
                } else {
                    // startActivities places the target on top with the launch screen beneath it.
                    // The caller's flags go on the launch intent, and a zero value sets no flags.
                    activity.startActivities(new Intent[]{new Intent(activity, LaunchActivtiy.class)
                            .setFlags(flags), intent});
                }
            }else{
                if (isRunningApp(activity)) {//app正在运行的
                    activity.startActivity(intent);
                } else {
                    activity.startActivities(new Intent[]{new Intent(activity, LaunchActivtiy.class)
                            .setFlags(flags), intent});
                }
                // Restores the default so the opt-out applies to only one jump.
                showDialog = true ;
            }
            // true means the start was requested, shown behind a dialog, or replaced by a tab
            // switch or broadcast. It is also returned when the user later dismisses the notice
            // dialog without opening anything.
            return true;
        } catch (Exception E) {
            // Exceptions from any branch are swallowed here, and the caller only sees false.
            return false ;
        }
    }

    /**
     * 登录
     */
    private static boolean login(Context activity) {
        // Only an Activity context can be gated, because startActivityForResult needs one. Any
        // other context is treated as allowed.
        if (activity instanceof Activity) {
            // A null or empty key from BaseApplication counts as not signed in.
            if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
                ((Activity) activity).startActivityForResult(new Intent(activity, LoginActivity.class), LOGIN);
                return false;
            }
        }

        return true;
    }

    /**
     * Same check as the one-argument gate, but the caller chooses the request code, so each gated
     * screen can be told apart when the login result comes back.
     */
    private static boolean login(int requestCode, Context activity) {
        if (activity instanceof Activity) {
            if ("".equals(BaseApplication.getKey()) || BaseApplication.getKey() == null) {
                ((Activity) activity).startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
                return false;
            }
        }

        return true;
    }

    /**
     * A null context counts as not running.
     */
    private static boolean isRunningApp(Context context) {
        if (context == null)
            return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for a running process whose name equals the app's package name exactly. A process
        // named with a ":suffix" does not match.
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).processName.equals("com.calneto.mobile"))
                return true;
        }
        return false;

    }


    /**
     * Parses the URL's query parameters into a new map with UTF-8 decoding. If the charset is
     * rejected, the map is returned as it stands after parsing stopped, which may be empty.
     */
    public static HashMap<String, Object> transUrl(String url) {
        HashMap<String, Object> parms = new HashMap<>();
        try {
            URLParametersParser.parseParameters(parms, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parms;
    }

    /**
     * Same parsing as transUrl, but typed for String values.
     */
    public static HashMap<String, String> transUrl2(String url) {
        HashMap<String, String> parms = new HashMap<>();
        try {
            URLParametersParser.parseParameters(parms, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parms;
    }

    /**
     * popup_window holds a switch and an interval separated by "|". With "1|30" the dialog is
     * enabled and the interval is 30 × 60000 = 1,800,000, compared with BaseApplication.time minus
     * the stored "pop_time". The dialog also needs non-empty goodtips and a BaseAdSystemActivity
     * context. Every other case posts the runnable at once.
     */
    private static void showNoticeDialog(final Context context, Runnable runnable) {
        String pushtime = CalneToCommon.getAppBaseSetting(context).getPopup_window();
        String goodtips = CalneToCommon.getAppBaseSetting(context).getGoodtips();
        try {
            // A setting with no "|" part, or a null setting, throws here or at the index below.
            // The catch then starts the target without a dialog.
            String[] PopInfo = pushtime.split("\\|");
            if ("1".equals(PopInfo[0]) && !TextUtils.isEmpty(goodtips) && context instanceof BaseAdSystemActivity) {
                float sourceTime = Float.parseFloat(PopInfo[1]) * 60000.0F;
                long sTime = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("pop_time", 0L);
                // A stored value of 0 means the dialog has never been shown. The current time is
                // saved first so the interval counts from this showing.
                if (sTime == 0) {
                    //第一次  保存当前时间
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("pop_time", BaseApplication.time);
                    showDialog(context, goodtips, runnable);

                } else if (BaseApplication.time - sTime >= sourceTime) {
                    //大于源时间  弹框  并且保存当前时间
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("pop_time", BaseApplication.time);
                    showDialog(context, goodtips, runnable);
                } else {
                    // The start is posted through a Handler on the calling thread's looper rather
                    // than run inline, so it happens after the current message finishes.
                    new Handler().post(runnable);
                }
            } else {
                new Handler().post(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler().post(runnable);
        }

    }

    /**
     * goodtips in the form "title|content" splits into a dialog title and a message only when
     * there are exactly two parts. For example, "Notice|Read this" gives title "Notice", while
     * "a|b|c" is shown whole under the default title.
     */
    private static void showDialog(final Context context, final String textContent, final Runnable runnable) {
        String title = "股先生";
        String content = textContent;
        try {
            String[] content2 = textContent.split("\\|");
            if (content2.length == 2) {
                title = content2[0];
                content = content2[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new BaseDialog(context).settitle(title).setmessage(content)
                .setleftbtntext("取消").setrightbtntext("确定").setLeftView()
                .setleftbtntextColor(context.getResources().getColor(R.color.home_ask_blue))
                .setrightbtntextColor(context.getResources().getColor(R.color.home_ask_blue))
                .setLeftonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setRightonclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the right button posts the runnable. The left listener is empty, so
                // choosing it never opens the target.
                new Handler().post(runnable);
            }
        }).show();

    }

}
