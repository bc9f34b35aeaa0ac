/*
 * Receives the result of a payment started elsewhere in the app and turns it into follow-up
 * screens, broadcasts and cleanup of the static order state kept on PayActivity, OrderPayActivity
 * and PayRewardActivity. A WeChat response arrives through onResp, an Alipay result through the
 * "alipay_code" launch extra, and a broadcast result through ResultRecevier, and all three end in
 * handlerPayResult. On success, broadcasts go out and the activity finishes at once, and 500 ms
 * later a runnable picks the result screen from PayActivity.mCommodityType and resets the shared
 * fields. When no result arrives, the finish button asks the server for the order's status and can
 * restart WeChat Pay or Alipay.
 */
package com.calneto.mobile.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskSubmitSuccessActivity;
import com.calneto.mobile.activity.OrderPayActivity;
import com.calneto.mobile.activity.OrderWebActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.PayActivity;
import com.calneto.mobile.activity.PayResultActivity;
import com.calneto.mobile.activity.PayRewardActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AskHotModel;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.net.request.menber.SendRedBagRichParam;
import com.calneto.mobile.net.request.pay.PayRichParam;
import com.calneto.mobile.net.request.pay.RedBagPayRichParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.AlipayUtils;
import com.calneto.mobile.utils.JPushTag;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registered as the WeChat payment callback screen through IWXAPIEventHandler, and it also shows a
 * waiting layout with two buttons for when the user returns without a result.
 */
public class WXPayEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {

    @Bind(R.id.activity_pay_topbar)
    CalneToTopBar mTopBar;

    /**
     * Intent action and int extra that ResultRecevier reads; any other action is ignored.
     */
    public static final String PAY_ACTION = "pay_result";
    public static final String PAY_CODE = "pay_code";

    /**
     * Holds -1 when the launch intent has no "alipay_code" extra, which is how onCreate tells a
     * plain launch from an Alipay result.
     */
    private int alipayCode;

    @Bind(R.id.finish)
    Button finish;
    @Bind(R.id.change)
    Button change;

    /**
     * Picks the retry channel in the server check: exactly "wx" retries through WeChat Pay, and
     * any other value retries through Alipay.
     */
    private String payType = "wx";

    /**
     * A missing PAY_CODE extra reads as 0, so a bare PAY_ACTION broadcast runs the full success
     * path in handlerPayResult.
     */
    class ResultRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PAY_ACTION.equals(intent.getAction())) {
                int code = intent.getIntExtra(PAY_CODE, 0);
                handlerPayResult(code);
            }
        }
    }

    /**
     * Created once in onCreate and reused by onNewIntent, so onCreate must run before any new
     * intent is handled.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_waiting);
        ButterKnife.bind(this);
        initTopBar();
        // The WeChat API object must exist before handleIntent below, because that call passes any
        // payment response in the intent to onResp.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // If the intent carries a WeChat pay response, onResp runs handlerPayResult with its
        // errCode. The payType and alipayCode reads below come after this call.
        api.handleIntent(getIntent(), this);

        // Read only here, so if a later intent reaches onNewIntent it does not change payType. A
        // null or empty extra falls back to "wx".
        payType = getIntent().getStringExtra("payType");
        if(TextUtils.isEmpty(payType)){
            payType = "wx";
        }
        // For example, "alipay_code" = 0 runs the success path at once, -2 sends only the failure
        // broadcast, and an absent extra gives -1, which skips handling and leaves the waiting
        // screen up.
        alipayCode = getIntent().getIntExtra("alipay_code",-1);
        if(alipayCode != -1){
            handlerPayResult(alipayCode);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in line with the newest delivery when this
        // instance is reused.
        setIntent(intent);
        // Passes the new intent to the SDK so a second WeChat response reaches onResp without
        // creating a new activity.
        api.handleIntent(intent, this);
    }

    private void initTopBar(){


        // The top bar's left button closes the screen through the overridden finish(), so it also
        // sets PayActivity.fromPayActity.
        mTopBar.setTopBarClickListener(new TopBarClickListener(){

            @Override
            public void leftClick() {
                WXPayEntryActivity.this.finish();
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Every way out of this screen, whether the top bar, the change button or a payment
        // outcome, comes through here and leaves PayActivity.fromPayActity set to true.
        if(!PayActivity.fromPayActity){
            PayActivity.fromPayActity = true;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No WeChat request types are handled. Only responses in onResp have any effect.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are passed on, so other response types that reach this handler do
        // nothing. errCode 0 means success, -2 cancel and -4 denied, following the WeChat SDK
        // codes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            handlerPayResult(resp.errCode);
            Log.e("MR.STOCK" , "errCode" + resp.errCode);
        }
    }


    /**
     * Shared by the WeChat, Alipay and broadcast paths, so the code values must mean the same
     * thing for all three. Cases are matched by value, so default catches every code other than 0,
     * -2 and -4 even though it is written before them.
     */
    private void handlerPayResult(int code){
        switch (code) {
            case 0:

                // Pay info 86 adds the push tag "plan_b" and 87 adds "plan_c". Any other value
                // adds no tag.
                if(BaseApplication.getPayInfo() == 86){
                    JPushTag.addUserTag("plan_b");
                }else if(BaseApplication.getPayInfo() == 87){
                    JPushTag.addUserTag("plan_c");
                }
                // The pay state is cleared only after the broadcasts below have been sent
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable is not cancelled by finish() below. It runs about 500 ms
                        // after the activity starts closing and still uses it as the Context for
                        // startActivity and the toast.
                        PayActivity.exparm0 = "";
                        PayActivity.exparm1 = "";
                        PayActivity.exparm2 = "";
                        // Types 4, 6, 13 and 14 share one branch. It opens PayResultActivity with
                        // a key URL taken from PayActivity.URL, or no screen when URL is empty,
                        // and then resets the order fields so the next purchase starts clean.
                        if (PayActivity.mCommodityType == 4 || PayActivity.mCommodityType == 6 || PayActivity.mCommodityType == 13 || PayActivity.mCommodityType == 14) {
                            PayActivity.isThird = false;
                            if (!TextUtils.isEmpty(PayActivity.URL)) {
                                // The URL is turned into a key URL before the field is set to null
                                // a few lines later, so this order of steps must stay.
                                String keyUrl = CalneToCommon.getKeyUrl(new String(PayActivity.URL));
                                WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, PayResultActivity.class).putExtra("param_url", keyUrl).putExtra("param_type", PayActivity.mCommodityType));
                            }
                            PayActivity.URL = null;
                            PayActivity.mCommodityName = null;
                            PayActivity.thridServiceDays = 0;
                            PayActivity.mPayType = "wxpay";
                            PayActivity.pay_sn = "";
                            PayActivity.pay_sn_alipay = "";
                            PayActivity.pay_sn_wxpay = "";
                            OrderPayActivity.mPayType = "wxpay";
                            OrderPayActivity.pay_sn = "";
                            OrderPayActivity.formHere = false;
                            PayActivity.mCommodityType = 0;
                            ShowToast("支付成功", Toast.LENGTH_SHORT);
                        } else if (PayActivity.mCommodityType == 7) {
                            PayActivity.isThird = false;
                            if (!TextUtils.isEmpty(PayActivity.URL)) {
                                String keyUrl = CalneToCommon.getKeyUrl(new String(PayActivity.URL));
                                WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, OtherServicesActivity.class).putExtra("other_url", keyUrl));
                            }
                            PayActivity.URL = null;
                            PayActivity.mCommodityName = null;
                            PayActivity.thridServiceDays = 0;
                            PayActivity.mPayType = "wxpay";
                            PayActivity.pay_sn = "";
                            PayActivity.pay_sn_alipay = "";
                            PayActivity.pay_sn_wxpay = "";
                            OrderPayActivity.mPayType = "wxpay";
                            OrderPayActivity.pay_sn = "";
                            OrderPayActivity.formHere = false;
                            PayActivity.mCommodityType = 0;
                            ShowToast("支付成功", Toast.LENGTH_SHORT);
                        } else if (PayActivity.mCommodityType == 5) {
                            PayActivity.isQuestion = false;
                            if(!TextUtils.isEmpty(PayActivity.stockCode)){
                                try{
                                    String sname = CalneToCommon.searchAllStockByFCode(WXPayEntryActivity.this,PayActivity.stockCode).getSname();
                                    AskHotModel.StockModel stockModel = new AskHotModel.StockModel();
                                    stockModel.setStock_code(new String(PayActivity.stockCode));
                                    stockModel.setStock_name(sname);
                                    WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, AskSubmitSuccessActivity.class).
                                            putExtra("QUESTION_TYPE", AskSubmitSuccessActivity.CHARGE_QUESTION).
                                            putExtra("PARAM_STOCK", stockModel)
                                    );
                                }catch (Exception e){
                                    // Any exception from the stock lookup, for example a code that
                                    // matches no stock, still opens the submitted screen, just
                                    // without the stock extra.
                                    WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, AskSubmitSuccessActivity.class).putExtra("QUESTION_TYPE", AskSubmitSuccessActivity.CHARGE_QUESTION));
                                }
                            }else{
                                WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, AskSubmitSuccessActivity.class).putExtra("QUESTION_TYPE", AskSubmitSuccessActivity.CHARGE_QUESTION));
                            }
                            // The type 5 branch clears questionType and stockCode as well as the
                            // shared pay fields, because only this branch uses them.
                            PayActivity.questionType = 0;
                            PayActivity.URL = null;
                            PayActivity.mCommodityName = null;
                            PayActivity.thridServiceDays = 0;
                            PayActivity.mPayType = "wxpay";
                            PayActivity.pay_sn = "";
                            PayActivity.pay_sn_alipay = "";
                            PayActivity.pay_sn_wxpay = "";
                            PayActivity.stockCode = "";
                            OrderPayActivity.mPayType = "wxpay";
                            OrderPayActivity.pay_sn = "";
                            OrderPayActivity.formHere = false;
                            PayActivity.mCommodityType = 0;
                            ShowToast("支付成功", Toast.LENGTH_SHORT);
                        } else if (PayActivity.mCommodityType == 99) {
                            PayActivity.mCommodityType = 0;
                            PayRewardActivity.mPayType = "wxpay";
                            PayRewardActivity.pay_sn = "";
                            PayRewardActivity.pay_sn_alipay = "";
                            PayRewardActivity.pay_sn_wxpay = "";
                            ShowToast("您的打赏是对我们最大的认可，感谢您的支持!", Toast.LENGTH_SHORT);
                        } else if (PayActivity.mCommodityType == 0) {
                            PayRewardActivity.mPayType = "wxpay";
                            PayRewardActivity.pay_sn = "";
                            PayRewardActivity.pay_sn_alipay = "";
                            PayRewardActivity.pay_sn_wxpay = "";
                            ShowToast("您的打赏是对我们最大的认可，感谢您的支持!", Toast.LENGTH_SHORT);
                        } else {
                            // The order number comes from OrderPayActivity when formHere is true
                            // and from PayActivity otherwise, and it is copied before both fields
                            // are set to "".
                            String pay_orderId = new String(OrderPayActivity.formHere ? OrderPayActivity.pay_sn : PayActivity.pay_sn);
                            // isPartBuy is saved first because the next lines set it to false, and
                            // the result screen still needs the old value.
                            boolean isBuied = PayActivity.isPartBuy;
                            PayActivity.isRedBad= false;
                            PayActivity.isPartBuy = false;
                            PayActivity.mPayType = "wxpay";
                            PayActivity.pay_sn = "";
                            PayActivity.pay_sn_alipay = "";
                            PayActivity.pay_sn_wxpay = "";
                            OrderPayActivity.mPayType = "wxpay";
                            OrderPayActivity.pay_sn = "";
                            // param_type and PARAM_ORDER_PAY are read here, before mCommodityType
                            // and formHere are reset on the next lines, so these lines must stay
                            // in this order.
                            WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, PayResultActivity.class).putExtra("param_pay_sn", pay_orderId).putExtra("param_id", PayActivity.good_id).putExtra("param_type", PayActivity.mCommodityType).putExtra("param_part_buy", isBuied).putExtra("PARAM_ORDER_PAY", OrderPayActivity.formHere));
                            PayActivity.mCommodityType = 0;
                            OrderPayActivity.formHere = false;
                            ShowToast("支付成功", Toast.LENGTH_SHORT);
                        }
                    }
                }, 500);
                // These broadcasts run at once, before the delayed runnable resets anything, so
                // they still carry the paid type and part-buy flag. For example, type 5 sends
                // "type" = 5, not 0.
                Intent intent0 = new Intent();
                intent0.putExtra("type", PayActivity.mCommodityType);
                intent0.putExtra("part", PayActivity.isPartBuy);
                intent0.setAction("com.calneto.mobile.pay_success");
                sendBroadcast(intent0);

                // A second broadcast carries only the type, under a different action for listeners
                // of order payments.
                intent0 = new Intent();
                intent0.putExtra("type", PayActivity.mCommodityType);
                intent0.setAction("com.calneto.mobile.order_pay_success");
                sendBroadcast(intent0);

                // Sent with no extras, so receivers of "WEBVIEW_UPDATE" get only the event itself.
                sendBroadcast(new Intent("WEBVIEW_UPDATE"));

                // Closing now means the user sees the result screen opened by the delayed
                // runnable, not this waiting screen.
                finish();

                break;
            // Any unknown code shows the long error toast and sends the failure broadcast, but the
            // activity stays open so the user can use the buttons.
            default:
                Intent intent1 = new Intent();
                ShowToast("第三方支付应用异常，请稍后再试", Toast.LENGTH_LONG);
                intent1.setAction("com.calneto.mobile.pay_failure");
                sendBroadcast(intent1);
                break;
            // -2 sends the failure broadcast with no toast, and the waiting screen stays up.
            case -2:
                Intent intent2 = new Intent();
                intent2.setAction("com.calneto.mobile.pay_failure");
                sendBroadcast(intent2);
                break;
            // -4 has the same effect as default: a long error toast and the failure broadcast.
            case -4:
                Intent intent3 = new Intent();
                intent3.setAction("com.calneto.mobile.pay_failure");
                ShowToast("第三方支付应用异常，请稍后再试", Toast.LENGTH_LONG);
                sendBroadcast(intent3);
                break;
        }
    }


    /**
     * finish (the button, not the method) asks the server for the order's payment status, while
     * change just closes the screen.
     */
    @OnClick({R.id.finish, R.id.change})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.finish:
                // The loading dialog is shown only while the activity is not finishing. Each
                // network callback below dismisses it under the same check.
                if(WXPayEntryActivity.this != null && !WXPayEntryActivity.this.isFinishing()){
                    loadingDialog.show();
                }
                // When isRedBad is false, the normal order is checked with PayRichParam, using
                // OrderPayActivity.pay_sn when formHere is true and PayActivity.pay_sn otherwise,
                // along with payType.
                if (PayActivity.isRedBad == false)
                    BaseApplication.liteHttp.executeAsync(new PayRichParam(OrderPayActivity.formHere ? OrderPayActivity.pay_sn : PayActivity.pay_sn, payType).setHttpListener(new HttpListener<PaymentResult>() {
                        @Override
                        public void onSuccess(final PaymentResult paymentResult, Response<PaymentResult> response) {
                            super.onSuccess(paymentResult, response);
                            if(WXPayEntryActivity.this != null && !WXPayEntryActivity.this.isFinishing()){
                                loadingDialog.dismiss();
                            }
                            // Code 1 leads to a dialog that offers to pay again or give up. Code
                            // -100 goes to the order list, and any other code shows the server's
                            // message.
                            if (paymentResult.getCode() == 1) {
                                new AlertDialog(WXPayEntryActivity.this).builder()
                                        .setMsg("股先生没检测到您的支付")
                                        .setMsg2("是否重新支付?")
                                        .setNegativeButton("狠心放弃", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Giving up still sends the pay_success broadcast
                                                // and clears the order numbers, so screens that
                                                // listen for it refresh before this one closes.
                                                Intent intent5 = new Intent();
                                                intent5.setAction("com.calneto.mobile.pay_success");
                                                PayActivity.mPayType = "wxpay";
                                                PayActivity.pay_sn = "";
                                                PayActivity.pay_sn_alipay = "";
                                                PayActivity.pay_sn_wxpay = "";
                                                OrderPayActivity.mPayType = "wxpay";
                                                OrderPayActivity.pay_sn = "";
                                                WXPayEntryActivity.this.sendBroadcast(intent5);
                                                WXPayEntryActivity.this.finish();
                                            }
                                        }).setPositiveButton("重新支付", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The retry uses the new order data from this response.
                                        // The WeChat path passes the signed fields to WxPay, and
                                        // any other payType passes end_sign to Alipay.
                                        if("wx".equals(payType)){
                                            WxPay mWxPay = new WxPay(WXPayEntryActivity.this);
                                            mWxPay.wxPay(WXPayEntryActivity.this, paymentResult.getData().getAppid(), paymentResult.getData().getMch_id(), paymentResult.getData().getPrepay_id(), paymentResult.getData().getPackageValue(), paymentResult.getData().getNonce_str(), paymentResult.getData().getTimestamp(), paymentResult.getData().getSign());
                                        }else{
                                            AlipayUtils pay = new AlipayUtils(WXPayEntryActivity.this);
                                            pay.requestPay(paymentResult.getData().getEnd_sign(), true);
                                        }

                                        // In this dialog both retry channels close the screen
                                        // after the new payment starts.
                                        finish();
                                    }
                                }).show();
                            } else if (paymentResult.getCode() == -100) {
                                // On -100, the pay_success broadcast is sent before
                                // OrderWebActivity opens with PARAM_ORDER_TYPE = true, and then
                                // this screen closes.
                                Intent intent5 = new Intent();
                                intent5.setAction("com.calneto.mobile.pay_success");
                                WXPayEntryActivity.this.sendBroadcast(intent5);
                                WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, OrderWebActivity.class).putExtra("PARAM_ORDER_TYPE", true));
                                WXPayEntryActivity.this.finish();
                            } else {
                                // On any other code the screen stays open and the long toast shows
                                // the server's message.
                                WXPayEntryActivity.this.ShowToast(paymentResult.getMessage(), Toast.LENGTH_LONG);
                            }
                        }

                        // A network failure only dismisses the loading dialog, with no toast.
                        @Override
                        public void onFailure(HttpException error, Response<PaymentResult> response) {
                            super.onFailure(error, response);
                            if(WXPayEntryActivity.this != null && !WXPayEntryActivity.this.isFinishing()){
                                loadingDialog.dismiss();
                            }
                        }
                    }));
                else {
                    // When isRedBad is true, the red-bag flow first creates an order from
                    // PayActivity.mPayMoneySum. For example, "12.5" parses to 12.5f, while "abc"
                    // throws, shows the amount toast and returns before any request is sent.
                    float money = 0;
                    try {
                        money = Float.valueOf(PayActivity.mPayMoneySum);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShowToast("支付金额异常，请稍后再试", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The first request sends redTypeId, a fixed 1, the parsed amount,
                    // PayActivity.mPayType, the channel name and the three extra parameters, and
                    // its result holds the pay_sn used by the second request.
                    BaseApplication.liteHttp.executeAsync(new SendRedBagRichParam(PayActivity.redTypeId, 1,
                            money, PayActivity.mPayType, BaseApplication.channelName, PayActivity.exparm0, PayActivity.exparm1, PayActivity.exparm2)
                            .setHttpListener(new HttpListener<BuyStep2Result>() {
                                @Override
                                public void onSuccess(final BuyStep2Result data, Response<BuyStep2Result> response) {
                                    super.onSuccess(data, response);
                                    if(WXPayEntryActivity.this != null && !WXPayEntryActivity.this.isFinishing()){
                                        loadingDialog.dismiss();
                                    }
                                    // Only a non-null result with code 1 starts the second
                                    // request. Otherwise the only effect is the dismissed loading
                                    // dialog.
                                    if (data != null && data.getCode() == 1) {
                                        // The second request checks payment for the new pay_sn
                                        // with PayActivity.mPayType, while the retry choice below
                                        // still goes by the payType field.
                                        BaseApplication.liteHttp.executeAsync(new RedBagPayRichParam(data.getData().getPay_sn(),
                                                PayActivity.mPayType)
                                                .setHttpListener(new HttpListener<PaymentResult>() {
                                                    @Override
                                                    public void onSuccess(final PaymentResult paymentResult, Response<PaymentResult> response) {
                                                        super.onSuccess(paymentResult, response);
                                                        // data is the first request's result, captured from
                                                        // the enclosing callback, so these checks look at
                                                        // it, not at paymentResult.
                                                        if (data == null) {
                                                            WXPayEntryActivity.this.ShowToast("您的网络出错了哟~", Toast.LENGTH_SHORT);
                                                            return;
                                                        }

                                                        if (data.getCode() == 1) {
                                                            // The codes mean the same as in the normal flow: 1
                                                            // opens the retry dialog and -100 goes to the order
                                                            // list.
                                                            if (paymentResult.getCode() == 1) {
                                                                new AlertDialog(WXPayEntryActivity.this).builder()
                                                                        .setMsg("股先生没检测到您的支付")
                                                                        .setMsg2("是否重新支付?")
                                                                        .setNegativeButton("狠心放弃", new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                Intent intent5 = new Intent();
                                                                                intent5.setAction("com.calneto.mobile.pay_success");
                                                                                PayActivity.mPayType = "wxpay";
                                                                                PayActivity.pay_sn = "";
                                                                                PayActivity.pay_sn_alipay = "";
                                                                                PayActivity.pay_sn_wxpay = "";
                                                                                // Giving up on a red-bag payment also clears exparm0
                                                                                // to exparm2, because the first request sent them.
                                                                                PayActivity.exparm0 = "";
                                                                                PayActivity.exparm1 = "";
                                                                                PayActivity.exparm2 = "";
                                                                                OrderPayActivity.mPayType = "wxpay";
                                                                                OrderPayActivity.pay_sn = "";
                                                                                WXPayEntryActivity.this.sendBroadcast(intent5);
                                                                                WXPayEntryActivity.this.finish();
                                                                            }
                                                                        }).setPositiveButton("重新支付", new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        // Here only the Alipay retry closes the screen after
                                                                        // starting the payment. The WeChat retry leaves it
                                                                        // open, so a WeChat response can come back through
                                                                        // onNewIntent.
                                                                        if("wx".equals(payType)){
                                                                            WxPay mWxPay = new WxPay(WXPayEntryActivity.this);
                                                                            mWxPay.wxPay(WXPayEntryActivity.this, paymentResult.getData().getAppid(), paymentResult.getData().getMch_id(), paymentResult.getData().getPrepay_id(), paymentResult.getData().getPackageValue(), paymentResult.getData().getNonce_str(), paymentResult.getData().getTimestamp(), paymentResult.getData().getSign());
                                                                        }else{
                                                                            AlipayUtils pay = new AlipayUtils(WXPayEntryActivity.this);
                                                                            pay.requestPay(paymentResult.getData().getEnd_sign(), true);
                                                                            finish();
                                                                        }


                                                                    }
                                                                }).show();
                                                            } else if (paymentResult.getCode() == -100) {
                                                                // Same steps as the normal flow's -100 case:
                                                                // broadcast pay_success, open the order list, then
                                                                // close.
                                                                Intent intent5 = new Intent();
                                                                intent5.setAction("com.calneto.mobile.pay_success");
                                                                WXPayEntryActivity.this.sendBroadcast(intent5);
                                                                WXPayEntryActivity.this.startActivity(new Intent(WXPayEntryActivity.this, OrderWebActivity.class).putExtra("PARAM_ORDER_TYPE", true));
                                                                WXPayEntryActivity.this.finish();
                                                            } else {
                                                                WXPayEntryActivity.this.ShowToast(paymentResult.getMessage(), Toast.LENGTH_LONG);
                                                            }

                                                        } else {
                                                            WXPayEntryActivity.this.ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                                                        }

                                                    }

                                                    // Nothing is shown on this failure, and the loading
                                                    // dialog was already dismissed by the first
                                                    // request's callback.
                                                    @Override
                                                    public void onFailure(HttpException error, Response<PaymentResult> response) {
                                                        super.onFailure(error, response);
                                                    }
                                                }));
                                    }
                                }

                                // If the first red-bag request fails, the loading dialog is
                                // dismissed and a short network error toast is shown.
                                @Override
                                public void onFailure(HttpException error, Response<BuyStep2Result> response) {
                                    super.onFailure(error, response);
                                    if(WXPayEntryActivity.this != null && !WXPayEntryActivity.this.isFinishing()){
                                        loadingDialog.dismiss();
                                    }
                                    WXPayEntryActivity.this.ShowToast("您的网络出错了哟~", Toast.LENGTH_SHORT);
                                }
                            }));
                }
                break;
            // Closes through the overridden finish(), so PayActivity.fromPayActity is set but no
            // order fields are cleared.
            case R.id.change:
                finish();
                break;
        }
    }

}
