/*
 * Turns push-SDK broadcasts into in-app actions, reading each payload as the JSON string stored
 * under the EXTRA key of the broadcast's extras. A custom message of type "popup" is saved in the
 * application's push list and re-sent as a NORMAL_PUSH_MESSAGE broadcast. A received notification
 * of type "hq" is re-sent as a STOCK_WARM broadcast, but only when another app's task is on top.
 * An opened notification is routed to a screen chosen from the payload's url. The to-helpers build
 * a target intent and start it together with a caller-supplied launch intent, so the target opens
 * above that launch screen.
 */
package com.calneto.mobile.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.android.log.Log;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.LaunchActivtiy;
import com.calneto.mobile.activity.LoadingTypeActivity;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.MasterLiveRoomActivity;
import com.calneto.mobile.activity.MyAskStockActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PlanDetailActivity;
import com.calneto.mobile.activity.PloyHomeActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.SecretActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockHomeTabActivity;
import com.calneto.mobile.activity.TipDetailActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private BaseDialog dialog;

    /**
     * Dispatches on the broadcast action string. The registration, rich-push callback and
     * connection actions are matched and then dropped, so only the message, notification-received
     * and notification-opened actions lead to work.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every handler reads its payload from these extras. A broadcast without extras is
        // therefore dropped before the action is looked at.
        Bundle bundle = intent.getExtras();
        if(bundle == null)
            return;
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // nothing to do
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            normalPopup(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The SDK's notification id is carried through to the STOCK_WARM broadcast, so a
            // receiver of that broadcast can refer back to the same system notification.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            stockWarmDialog(context, bundle, notifactionId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //打开自定义的Activity
            handlePushNotification(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            // nothing to do
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // nothing to do
        }
    }


    /**
     * 推送弹框
     *
     * @param context
     * @param bundle
     */
    private void normalPopup(Context context, Bundle bundle) {
        // An empty or missing payload, a payload that is not valid JSON, or one without a "type"
        // field produces nothing. Parse errors are swallowed without logging.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (StringUtil.isEmpty(extras)) {

        } else {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                if (jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    // Optional fields default so the broadcast always has string values. Missing
                    // msg_content and url become empty, and a missing title becomes the fixed
                    // default title.
                    String msg_content = "";
                    if (jsonObject.has("msg_content")) {
                        msg_content = jsonObject.getString("msg_content");
                    }
                    String title = "";
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title");
                    } else {
                        title = "温馨提示";
                    }
                    String url = "";
                    if (jsonObject.has("url")) {
                        url = jsonObject.getString("url");
                    }
                    // Only the "popup" type acts here. Other types are parsed and then discarded.
                    if ("popup".equals(type)) {
                        // The whole payload is appended, re-serialized as JSON text, to the
                        // application-wide pushList before the broadcast goes out.
                        BaseApplication.getInstance().pushList.add(jsonObject.toString());
                        // The url extra is attached only when non-empty, so receivers can tell a
                        // link popup from a plain one by whether "url" is present. Example:
                        // {"type":"popup","msg_content":"Hi"} sends content "Hi", the default
                        // title and no url.
                        if (TextUtils.isEmpty(url)) {
                            Intent intent1 = new Intent().setAction("NORMAL_PUSH_MESSAGE").putExtra("content", msg_content).putExtra("title", title);
                            context.sendBroadcast(intent1 );
                        } else {
                            Intent intent2 = new Intent().setAction("NORMAL_PUSH_MESSAGE").putExtra("content", msg_content).putExtra("title", title).putExtra("url", url);
                            context.sendBroadcast(intent2 );
                        }
                    }
                }

            } catch (JSONException e) {

            }
        }
    }


    /**
     * 股票提醒
     *
     * @param context
     * @param notifactionId
     * @param bundle
     */
    private void stockWarmDialog(Context context, Bundle bundle, int notifactionId) {

        // When this app's own task is on top, the method returns without broadcasting. So
        // STOCK_WARM goes out only while another app is in front, or when the foreground check
        // fails and reports false.
        boolean userIsActive = isRunningForeground(context);
        if (userIsActive) {
            return;
        }

        String extras = bundle.getString("cn.jpush.android.EXTRA");

        if (!StringUtil.isEmpty(extras)) {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // A payload without "type" is ignored, the same rule as in normalPopup.
                if (!jsonObject.has("type")) {
                    return;
                }
                String msgContent = "";
                if (jsonObject.has("msg_content")) {
                    msgContent = jsonObject.getString("msg_content");
                }
                // object_id defaults to the string "0" rather than empty, so the broadcast always
                // carries some id.
                String objectId = "0";
                if (jsonObject.has("object_id")) {
                    objectId = jsonObject.getString("object_id");
                }
                String title = msgContent;
                if (TextUtils.isEmpty(msgContent)) {
                    title = "";
                }

                String type = jsonObject.getString("type");
                // Only "hq" payloads broadcast. Example: {"type":"hq","msg_content":"Price
                // hit","object_id":"600000"} with notification id 7 sends msg_content "Price hit",
                // object_id "600000" and notifyId 7.
                if ("hq".equals(type)) {
                    Intent intent = new Intent().setAction("STOCK_WARM").putExtra("msg_content",title).putExtra("object_id",objectId).putExtra("notifyId", notifactionId);
                    context.sendBroadcast(intent );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads a "tag" field from the payload and hands it to cancelTag, which removes it through
     * JPushTag. An empty payload, a missing tag or malformed JSON leaves tags unchanged.
     */
    private void removeTag(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (StringUtil.isEmpty(extras)) {

        } else {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                if (jsonObject.has("tag")) {
                    String tag = jsonObject.getString("tag");
                    cancelTag(tag);
                }

            } catch (JSONException e) {

            }
        }

    }

    /**
     * 推送打开跳转
     *
     * @param context
     * @param bundle
     */
    private void handlePushNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // NEW_TASK is set because this intent is started from a receiver context rather than an
        // activity. CLEAR_TOP drops any screens above an existing MainFrameActivity.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A tapped notification with no payload opens nothing at all, not even the main screen.
        if (TextUtils.isEmpty(extras)) {
            return;
        } else {
            String url = "";
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // The "type" field is only looked at when a url is present, so a type on its own
                // never changes routing here.
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                    if (jsonObject.has("type")) {
                        String type = jsonObject.getString("type");
                        if (!TextUtils.isEmpty(type)) {
                            // For "hq" the marker is appended with "&", so a url "page?code=1"
                            // becomes "page?code=1&type=hq". The url is expected to already hold a
                            // query string.
                            if ("hq".equals(type)) {
                                 url = url+"&type=hq";
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // With no url the main frame opens. Otherwise routing is left to ActivityJumpUtils.
            if (TextUtils.isEmpty(url)) {
                intent.setClass(context, MainFrameActivity.class);
                context.startActivity(intent);
            } else {
                goToTargetActivity(context, intent, url);
            }
        }
    }

    /**
     * Routes by url alone through ActivityJumpUtils, passing null for its second and third
     * arguments and the same NEW_TASK and CLEAR_TOP flag pair as handlePushNotification.
     */
    public void goToTargetActivity(Context context, Intent intent, String url) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


    /**
     * Maps a payload "type" to a destination screen. Most branches pass the LaunchActivtiy intent
     * built below to a to-helper, which stacks the target above it. The news, learn, stock,
     * notice, activity, home, announcement and report_detail branches, and the fallback, start a
     * single activity directly instead.
     */
    private void handleNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (StringUtil.isEmpty(extras)) {

        } else {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                if (jsonObject.has("type")) {
                    // This launch intent is built before the type is known and becomes the bottom
                    // entry of the pair that each to-helper starts.
                    Intent intent = new Intent(context, LaunchActivtiy.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    String type = jsonObject.getString("type");
                    // Defaults to "0" when absent. Helpers that parse it to int therefore get 0
                    // rather than an empty-string parse.
                    String object_id = "0";
                    if (jsonObject.has("object_id")) {
                        object_id = jsonObject.getString("object_id");
                    }
                    // Plan payloads carry a second id in "type_id", which toPlanDetail sends as
                    // the plan's class id. An absent type_id maps to 0 there.
                    if ("plan".equals(type)) {//计划推送
                        String id = "";
                        if (jsonObject.has("type_id")) {
                            id = jsonObject.getString("type_id");
                        }
                        toPlanDetail(context, object_id, id, intent);
                    } else if ("today_plan".equals(type)) {//交易策略跳转
                        toPlanList(context, object_id, intent);
                    } else if ("stock_question".equals(type) || "question".equals(type)) {//我要咨询
                        String title = "";
                        if (jsonObject.has("object_title")) {
                            title = jsonObject.getString("object_title");
                        }
                        toAskDetail(context, object_id, title, intent);
                    } else if ("gift".equals(type)) {//查看红包
                        toGift(context, intent);
                    } else if ("sc_vc".equals(type)) { //学投资的视频投顾详情
                        String title = "";
                        if (jsonObject.has("object_title")) {
                            title = jsonObject.getString("object_title");
                        }
                        toSchoolPlay(context, object_id, title, intent);
                    } else if ("hq".equals(type)) {//推送报警
                        toStockDetaili(context, object_id, intent);
                    } else if ("policy".equals(type)) {//直播间
                        toPloyLive(context, object_id, intent);
                    } else if ("combine".equals(type) || "combine_trade".equals(type)) {//跟仓详情
                        toStockPoolDetail(context, object_id, intent);
                    } else if ("jn".equals(type) || "jn_pub".equals(type)) {  //看招的提示详情  jn_pub
                        toTipDetail(context, object_id, intent);
                    } else if ("news".equals(type) || "new".equals(type)) {//快报详情
                        // The object id is appended as the article id of a web page shown in
                        // H5DetailActivity. The "learn" branch below does the same with a
                        // different page.
                        String url = "https://h5.api.app.example/hot_page.html?article_id=" + object_id;
                        context.startActivity(new Intent(context,H5DetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url", url));
                    } else if ("learn".equals(type)) {
                        String url = "https://h5.api.app.example/LearnStock/learn_stock.html?article_id=" + object_id;
                        context.startActivity(new Intent(context,H5DetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url",url ));
                    } else if ("stock".equals(type) || "notice".equals(type) || "activity".equals(type)) {
                        // These three types share one message page. The type string itself is
                        // passed as message_type, so "notice" with id "12" produces
                        // message_id=12&message_type=notice.
                        String url ="https://h5.api.app.example/centre.html?message_id=" + object_id + "&message_type=" + type;
                        context.startActivity(new Intent(context,H5DetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url",url ));
                    } else if ("clb".equals(type)) {
                        toPloyHome(context, intent);
                    } else if ("seller".equals(type)) {
                        toMasterDetail(context, object_id, intent);
                    } else if ("home".equals(type)) {
                        context.startActivity(new Intent(context,MainFrameActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if ("clb_home".equals(type)) {
                        toPloyHome(context,intent);
                    } else if ("market_home".equals(type)) {
                        toStockHome(context,intent);
                    }else  if("voice".equals(type)){
                        toSchoolPlay(context,jsonObject,object_id,intent);
                    }else if("policy_status".equals(type)){
                        toLiveRoom(context,object_id,intent);
                    }else if("announcement".equals(type)){
                        String url = "https://h5.api.app.example/announcement_detail.html?appid=gxs&path=" + object_id;
                        context.startActivity(new Intent(context,H5DetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url",url ));
                    }else if("report_detail".equals(type)){
                        String url = "https://h5.api.app.example/report_detail.html?appid=gxs&path=" + object_id;
                        context.startActivity(new Intent(context,H5DetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("url",url ));
                    }else if("agency".equals(type)){//固定路径url
                        toThierService(context,jsonObject,object_id,intent);
                    }else if("agency_buy".equals(type)){//第三方购买
                        toThirdBuy(context,jsonObject,intent,object_id);
                    }else if("seller_answer".equals(type)){ //直播问答
                        toLiveQuestion(context,intent,object_id);
                    } else {
                        context.startActivity(new Intent(context,MainFrameActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Opens MyQuestionActivity by itself when isRunningApp reports true. Otherwise it opens it
     * above the launch intent. The object id is not put on the intent.
     */
    private void toLiveQuestion(Context context, Intent intent,String object_id) {
        Intent mIntent = new Intent(context, MyQuestionActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivity( mIntent);
        }else{
            context.startActivities(new Intent[]{intent,mIntent});
        }
    }



    public boolean isRunningApp(Context context) {
        // A null context is reported as not running.
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (int i = 0; i < appProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo appProcess = appProcesses.get(i);
            if (appProcess.processName.equals("com.calneto.mobile")) {
            }
        }
        return false;
    }

    /**
     * Reads object_title and object_img from the payload and opens PayActivity with the fixed
     * commodity type 4. Missing title or image become empty strings.
     */
    private void toThirdBuy(Context context, JSONObject jsonObject, Intent intent1,  String object_id) throws JSONException {
        String object_title = "";
        if (jsonObject.has("object_title")) {
            object_title = jsonObject.getString("object_title");
        }
        String object_img = "";
        if (jsonObject.has("object_img")) {
            object_img = jsonObject.getString("object_img");
        }
        // Strips every backslash from the image string, so "img\/a.png" becomes "img/a.png".
        object_img = object_img.replace("\\", "");
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", object_title);
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", object_img);
        // An empty object id becomes 0. Any other value is parsed as a decimal int.
        intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id)?0: Integer.parseInt(object_id));
        intent.putExtra("PARAM_COMMODITY_TYPE",4);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            // PayActivity is the second element, so it is shown on top with the launch screen
            // behind it for back navigation.
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens OtherServicesActivity with a url and a title taken from object_title.
     */
    private void toThierService(Context context, JSONObject jsonObject, String object_id, Intent intent) throws JSONException {
        // object_id is appended directly after the base path, followed by the session key and
        // member id from BaseApplication. For example, "svc.html?a=1" yields base +
        // "svc.html?a=1&key=…&member_id=…", so the id is expected to carry its own query.
        String url = "https://h5.api.app.example/" + object_id + "&key=" + BaseApplication.getKey() + "&member_id=" + BaseApplication.getMember_id();
        String object_title = "";
        if (jsonObject.has("object_title")) {
            object_title = jsonObject.getString("object_title");
        }
        Intent intent2 = new Intent(context, OtherServicesActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("other_url", url).putExtra("other_title", object_title);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent,intent2});
        }else{
            context.startActivities(new Intent[]{intent,intent2});
        }
    }

    private void toStockPoolDetail(Context context, String object_id, Intent intent1) {
        // Passes object_id as a string, not an int, with the STOCKPOOL load type.
        // LoadingTypeActivity decides what to load from that type.
        Intent intent = new Intent(context, LoadingTypeActivity.class);
        intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivity.LoadType.STOCKPOOL)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens the live room for a seller. An empty id becomes seller 0, and any other id is parsed
     * as an int.
     */
    private void toLiveRoom(Context context, String object_id,Intent intent1) {
        Intent intent = new Intent();
        intent.setClass(context,MasterLiveRoomActivity.class);
            intent.putExtra("sellerId", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Removes the given tag through JPushTag.
     */
    private void cancelTag(String tag){
        JPushTag.removeUseTag(tag);
    }

    /**
     * Opens the tip detail screen with the object id as an int "id". An empty id becomes 0.
     */
    private void toTipDetail(Context context, String object_id, Intent intent1) {
        Intent intent = new Intent();
        intent.setClass(context,TipDetailActivity.class);
        intent.putExtra("id",StringUtil.isEmpty(object_id)?0:Integer.parseInt(object_id));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    private void toMasterDetail(Context context, String object_id, Intent intent1) {
        // Same pattern as toStockPoolDetail but with the MASTER load type. The id stays a string.
        Intent intent = new Intent(context, LoadingTypeActivity.class);
        intent.putExtra("object_id", object_id).putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens PloyHomeActivity above the launch intent. No payload fields are passed.
     */
    private void toPloyHome(Context context,Intent intent1) {
        Intent intent = new Intent();
        intent.setClass(context, PloyHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens StockHomeTabActivity above the launch intent. No payload fields are passed.
     */
    private void toStockHome(Context context,Intent intent1) {
        Intent intent = new Intent();
        intent.setClass(context, StockHomeTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    private void toSchoolPlay(Context context, JSONObject jsonObject,String object_id,Intent intent1) throws JSONException {
        String object_title = "";
        // A missing "title" leaves the title empty. This overload applies no default text.
        if(!jsonObject.has("title")){

        }else{
            object_title = jsonObject.getString("title");
        }
        Intent intent = new Intent();
        intent.setClass(context, SchoolPlayActivity.class);
        // The id is parsed straight to int here, unlike the other overload, which maps an empty id
        // to 0.
        intent.putExtra("PARAM_SV_ID", Integer.parseInt(object_id));
        intent.putExtra("PARAM_TITLE",object_title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    private void toPloyLive(Context context, String object_id,Intent intent1) {
        Intent intent = new Intent();
        intent.setClass(context,MasterLiveRoomActivity.class);
        intent.putExtra("sellerId", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * The stock code is passed as the raw object_id string under "code", with no numeric
     * conversion.
     */
    private void toStockDetaili(Context context, String object_id,Intent intent1) {
        Intent intent = new Intent(context, StockDetailActivity.class);
        intent.putExtra("code", object_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Both fields get fallbacks. An empty id becomes 0 and an empty title becomes the fixed
     * default title, so a payload with only type "sc_vc" still opens the player.
     */
    private void toSchoolPlay(Context context, String object_id, String title,Intent intent1) {
        Intent intent = new Intent(context, SchoolPlayActivity.class);
        intent.putExtra("PARAM_SV_ID", StringUtil.isEmpty(object_id)?0:Integer.parseInt(object_id));
        intent.putExtra("PARAM_TITLE",StringUtil.isEmpty(title)?"详情":title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens SecretActivity with object_id as a string "id". It is not converted to int as in
     * toPlanDetail.
     */
    private void toPlanList(Context context, String object_id,Intent intent1) {
        Intent intent = new Intent(context, SecretActivity.class);
        intent.putExtra("id", object_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Both ids are converted to int, each mapping empty to 0. Example: object_id "15" with type_id
     * "" gives id 15 and class_id 0.
     */
    private void toPlanDetail(Context context, String object_id, String id,Intent intent1) {
        Intent intent2 = new Intent(context, PlanDetailActivity.class);
        intent2.putExtra("id", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
        intent2.putExtra("class_id", StringUtil.isEmpty(id) ? 0 : Integer.parseInt(id));
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent2});
        }else{
            context.startActivities(new Intent[]{intent1,intent2});
        }
    }

    /**
     * The intent carries only PARAM_IS_FROM_MESSAGE=true, so MyAskStockActivity opens in its
     * from-message mode without a specific question id or title.
     */
    private void toAskDetail(Context context, String object_id, String title,Intent intent1) {

        Intent intent = new Intent(context, MyAskStockActivity.class);
        intent.putExtra("PARAM_IS_FROM_MESSAGE", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Opens the bonus web page in BaseWebViewActivity under a fixed title. The url embeds the
     * current key and member id from BaseApplication, read when the intent is built, and the
     * "gift" flag is set.
     */
    private void toGift(Context context,Intent intent1) {
        Intent intent = new Intent(context,BaseWebViewActivity.class);
        intent.putExtra("title","红包贡献榜");
        intent.putExtra("url", "https://h5.api.app.example/u/bonus.html?key=" + BaseApplication.getKey() + "&member_id=" + BaseApplication.getMember_id());
        intent.putExtra("gift",true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(isRunningApp(context)){
            context.startActivities(new Intent[]{intent1,intent});
        }else{
            context.startActivities(new Intent[]{intent1,intent});
        }
    }

    /**
     * Checks whether the top activity of the most recent task belongs to this app's package. A
     * missing ActivityManager, a null task list, a null first task or any exception during those
     * checks counts as not in the foreground.
     */
    private boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            if (am.getRunningTasks(1) == null) {
                return false;
            }
            if (am.getRunningTasks(1).get(0) == null) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The task list is fetched again here and compared by package name, so any activity of
        // this app on top counts as foreground.
        String currentPackageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
        return !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName());
    }
}
