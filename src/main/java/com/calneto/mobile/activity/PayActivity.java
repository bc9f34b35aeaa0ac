/*
 * Runs checkout. It reads what to buy from the intent, fetches the goods that can be bought, lets
 * the user pick one item and a payment method, then creates an order and starts the payment.
 * Control moves from loadGoods to onClick0, verifyClick, createOrder or createRedBagOrder,
 * OrderListener and requestPay, and then waits for the broadcast that ResultReceiver handles. The
 * public static fields hold state that other screens share, so onCreate resets the order numbers
 * and onDestroy clears the per-method ones. Order numbers are kept per payment method so a retry
 * reuses the existing order.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.net.request.menber.SendRedBagRichParam;
import com.calneto.mobile.net.request.pay.BuyStep2RichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.net.request.pay.PayRichParam;
import com.calneto.mobile.net.request.pay.RedBagPayRichParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.AlipayUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.List;

/**
 * 收银台：购买股池、锦囊、股计、问股、VIP、第三方服务、红包等商品。
 * Callers pass PARAM_COMMODITY_TYPE (goods type), PARAM_OBJECT_ID (an id or a list of ids),
 * PARAM_COMMODITY_TYPE_NAME / _IMAGE and, as the type needs, PARAM_PART_BUY (peek), PARAM_CLASS_ID,
 * PARAM_QUESTION_ID / _TYPE, PARAM_COUPON_CODE, PARAM_CHANNEL, or for red bags (type 99)
 * PARAM_PAY_FIGURE, PARAM_RED_BAG_TYPE and PARAM_EX_0..2. The goods come from GetGoodsesRichParam;
 * paying creates the order (BuyStep2RichParam, or SendRedBagRichParam for red bags), asks for the
 * payment parameters (PayRichParam / RedBagPayRichParam) and hands them to WeChat or Alipay. Only
 * the "com.calneto.mobile.pay_success" broadcast that WXPayEntryActivity sends after a confirmed
 * payment closes this screen with RESULT_OK. The statics below carry the order to
 * WXPayEntryActivity, PayResultActivity and OrderPayActivity.
 */
public class PayActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<Goodses.Goods> {

    public static final String PAY_TYPE_WEIXIN = "wxpay";
    public static final String PAY_TYPE_ZFB = "alipay";
    /**
     * These action strings must match what the sending screens broadcast. Receiving PAY_FAILURE
     * only closes the loading dialog.
     */
    public static final String PAY_SUCCESS = "com.calneto.mobile.pay_success";
    public static final String PAY_FAILURE = "com.calneto.mobile.pay_failure";
    /**
     * Request code for the login started from onCreate.
     */
    private static final int LOGIN_CODE = 10098;
    private static final int TYPE_QUESTION = 5;
    private static final int TYPE_RED_BAG = 99;

    /**
     * Reset to WeChat on every onCreate and onDestroy.
     */
    public static String mPayType = PAY_TYPE_WEIXIN;
    /** 商品类型 */
    public static int mCommodityType;
    public static String mCommodityName;
    /** Third-party service page to reopen after paying (set by the H5 order pages). */
    public static String URL;
    public static boolean isThird;
    public static long thridServiceDays;
    /**
     * Set to true on every onCreate; nothing in this class sets it to false.
     */
    public static boolean fromPayActity = true;
    /**
     * Order number for the currently selected method. pay_sn_wxpay and pay_sn_alipay keep one
     * number per method, and selectPayType copies the matching one in here.
     */
    public static String pay_sn = "";
    public static String pay_sn_wxpay = "";
    public static String pay_sn_alipay = "";
    /**
     * Filled with mObjectId each time an order is created.
     */
    public static int good_id;
    public static boolean isPartBuy;
    public static boolean isQuestion;
    public static int questionType;
    public static String stockCode = "";
    public static boolean isRedBad;
    public static int redTypeId;
    /**
     * Holds the figure passed in for a red bag. It is overwritten with the selected item's
     * formatted price whenever an item is picked.
     */
    public static String mPayMoneySum = "";
    public static String exparm0 = "";
    public static String exparm1 = "";
    public static String exparm2 = "";

    @Bind(R.id.activity_pay_topbar)
    CalneToTopBar mTopBar;
    @Bind(R.id.pay_weixin_selected)
    ImageView mWexinSelected;
    @Bind(R.id.pay_zfb_selected)
    ImageView mZfbSelected;
    @Bind(R.id.money)
    TextView mPayMoneyTxt;
    @Bind(R.id.text_second_title)
    CheckBox mSecondTitle;
    @Bind(R.id.type_img)
    ImageView mTypeImg;
    @Bind(R.id.type_name)
    TextView mTypeName;
    @Bind(R.id.time_container)
    View mTimeContainer;
    @Bind(R.id.radio_group_type_container)
    RadioGroup mRadioGroupTypeContainer;
    @Bind(R.id.paymens_container)
    LinearLayout mPaymesContainer;
    @Bind(R.id.sale)
    TextView mSale;
    @Bind(R.id.toast_container)
    View mToastContainer;
    @Bind(R.id.toast_text)
    TextView mToastText;
    @Bind(R.id.validity_days)
    TextView mValidityDays;
    @Bind(R.id.explain_text)
    TextView explainText;
    @Bind(R.id.pay_verify)
    Button mPayVerify;
    @Bind(R.id.pool_explain_container)
    View mExplainContainer;
    @Bind(R.id.pool_explain)
    TextView mPoolExplainText;
    @Bind(R.id.invite_notice)
    TextView inviteNotice;
    @Bind(R.id.invite_code_edittext)
    EditText inviteCodeEdittext;
    @Bind(R.id.invite_code_flag)
    View inviteCodeFlag;
    @Bind(R.id.invite_code_layout)
    LinearLayout inviteCodeLayout;
    @Bind(R.id.date_container)
    View mDateContainer;
    @Bind(R.id.bannner)
    View bannner;
    @Bind(R.id.vip_date)
    TextView vipDate;
    @Bind(R.id.gridview)
    GridViewForScrollView gridview;
    @Bind(R.id.cxt_goods_layout)
    LinearLayout cxtGoodsLayout;

    /**
     * Bracketed id list for the goods request, for example [12], or [3,5] for a list extra holding
     * 3 and 5.
     */
    private String mObjectIds;
    /**
     * The first id of the list, or 0 when the list is empty or the extra is missing.
     */
    private int mObjectId;
    private int mClassId;
    private int mQuestionId;
    /**
     * "2" for a partial (peek) purchase and "1" otherwise; it is sent with both the goods request
     * and the order.
     */
    private String mBuyType;
    private String mCouponCode;
    private String mChannel;
    /**
     * Comes back with the goods list and is sent back unchanged when the order is created.
     */
    private String mHashKey;
    private Goodses.Goods mGoods;
    private CxtGoodsAdapter mAdapter;
    private WxPay wxPay;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Static values survive from an earlier checkout, so the method and all order numbers are
        // reset before anything reads them.
        mPayType = PAY_TYPE_WEIXIN;
        pay_sn = "";
        pay_sn_wxpay = "";
        pay_sn_alipay = "";
        fromPayActity = true;
        readExtras();
        initView();
        receiver = new ResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAY_SUCCESS);
        filter.addAction(PAY_FAILURE);
        registerReceiver(receiver, filter);
        // Goods load at once when the user is logged in; otherwise the login result decides in
        // onActivityResult.
        if (login(LOGIN_CODE)) {
            loadGoods();
        }
    }

    private static String text(Object o) {
        // Turns any extra into text; null becomes the empty string.
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * Parses through double so that int, long, double and numeric-string extras all work: "12.7"
     * gives 12 because the cast truncates, and null or "abc" gives 0.
     */
    private static int number(Object o) {
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    private void readExtras() {
        // An intent without extras reads as an empty bundle, so every value below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mCommodityType = extras.getInt("PARAM_COMMODITY_TYPE", 0);
        mCommodityName = extras.getString("PARAM_COMMODITY_TYPE_NAME");
        Object ids = extras.get("PARAM_OBJECT_ID");
        // A list extra keeps every id for the goods request while mObjectId takes the first. For
        // example, [7, 9] gives mObjectId 7 and mObjectIds "[7,9]".
        if (ids instanceof List) {
            List<?> list = (List<?>) ids;
            mObjectId = list.isEmpty() ? 0 : number(list.get(0));
            mObjectIds = "[" + TextUtils.join(",", list) + "]";
        } else {
            mObjectId = number(ids);
            // A single value goes through number(), so "15" becomes [15] and a missing extra
            // becomes [0].
            mObjectIds = "[" + mObjectId + "]";
        }
        isPartBuy = extras.getBoolean("PARAM_PART_BUY", false);
        mBuyType = isPartBuy ? "2" : "1";
        mClassId = number(extras.get("PARAM_CLASS_ID"));
        mQuestionId = number(extras.get("PARAM_QUESTION_ID"));
        questionType = extras.getInt("PARAM_QUESTION_TYPE", 0);
        isQuestion = mCommodityType == TYPE_QUESTION;
        // The static stock code changes only when this extra is present.
        if (extras.containsKey("PARAM_QUESTION_STOCK_CODE")) {
            stockCode = text(extras.get("PARAM_QUESTION_STOCK_CODE"));
        }
        mCouponCode = extras.getString("PARAM_COUPON_CODE", "");
        // An empty or missing channel falls back to the application's channel name.
        mChannel = TextUtils.isEmpty(extras.getString("PARAM_CHANNEL")) ? BaseApplication.channelName : extras.getString("PARAM_CHANNEL");
        isRedBad = mCommodityType == TYPE_RED_BAG;
        mPayMoneySum = text(extras.get("PARAM_PAY_FIGURE"));
        redTypeId = number(extras.get("PARAM_RED_BAG_TYPE"));
        exparm0 = text(extras.get("PARAM_EX_0"));
        exparm1 = text(extras.get("PARAM_EX_1"));
        exparm2 = text(extras.get("PARAM_EX_2"));
    }

    private void initView() {
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mTypeName.setText(mCommodityName);
        ImageLoaderUtil.load(this, getIntent().getStringExtra("PARAM_COMMODITY_TYPE_IMAGE"), mTypeImg);
        bannner.setVisibility(mCommodityType == 11 || mCommodityType == 16 ? View.VISIBLE : View.GONE);
        // All optional sections start hidden. loadGoods shows the invite-code and date rows when
        // the reply asks for them.
        mRadioGroupTypeContainer.setVisibility(View.GONE);
        mPaymesContainer.setVisibility(View.GONE);
        mToastContainer.setVisibility(View.GONE);
        mExplainContainer.setVisibility(View.GONE);
        mDateContainer.setVisibility(View.GONE);
        inviteCodeLayout.setVisibility(View.GONE);
        mSale.setVisibility(View.GONE);
        mAdapter = new CxtGoodsAdapter(this, this);
        gridview.setAdapter(mAdapter);
        String content = getString(R.string.pay_clause_text) + getString(R.string.pay_clause_text1);
        SpannableString agreement = new SpannableString(content);
        // The link covers the text from index 7 to the end. Math.min keeps the start inside the
        // string if the text is shorter than that.
        agreement.setSpan(new ClickSpan(), Math.min(7, content.length()), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSecondTitle.setText(agreement);
        mSecondTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement box starts ticked, and tapping the link ticks it again.
        mSecondTitle.setChecked(true);
        // WeChat is preselected. loadGoods may switch to Alipay when Alipay is the only method
        // offered.
        selectPayType(PAY_TYPE_WEIXIN);
        // Red bags skip the goods request, so their pay button is enabled at once. Other types
        // wait until onClick0 selects an item.
        if (isRedBad) {
            // A red bag has a fixed amount and no goods to pick.
            cxtGoodsLayout.setVisibility(View.GONE);
            mTimeContainer.setVisibility(View.GONE);
            // An empty figure is shown as 0.0.
            mPayMoneyTxt.setText(getString(R.string.pay_money, TextUtils.isEmpty(mPayMoneySum) ? "0.0" : mPayMoneySum));
            mPayVerify.setEnabled(true);
        } else {
            mPayVerify.setEnabled(false);
        }
    }

    /**
     * 获取可购买的商品（价格、有效期、hashkey）
     */
    private void loadGoods() {
        // Red bags have no goods list; their amount came from the intent.
        if (isRedBad) return;
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(mObjectIds, mCommodityType, mClassId, mBuyType, mCouponCode)
                .setHttpListener(new HttpListener<Goodses>() {
                    @Override
                    public void onStart(AbstractRequest<Goodses> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Goodses goodses, Response<Goodses> response) {
                        super.onSuccess(goodses, response);
                        dismissLoadingDialog();
                        if (isFinishing()) return;
                        // A null reply, a code other than 1, missing data or an empty list all
                        // show an error instead of goods, and the pay button stays disabled.
                        if (goodses == null || goodses.getCode() != 1 || goodses.getData() == null
                                || goodses.getData().getList() == null || goodses.getData().getList().isEmpty()) {
                            showError(goodses == null ? "暂时无法购买" : goodses.getMessage());
                            return;
                        }
                        Goodses.Data data = goodses.getData();
                        mHashKey = data.getHashkey();
                        inviteCodeLayout.setVisibility("1".equals(data.getIs_use_invitecode()) ? View.VISIBLE : View.GONE);
                        // last_date is in seconds and is converted to milliseconds. The long
                        // literal keeps the multiplication out of int range.
                        if (data.getLast_date() > 0) {
                            mDateContainer.setVisibility(View.VISIBLE);
                            vipDate.setText(com.calneto.mobile.utils.TimeUtil.getTimeStr(data.getLast_date() * 1000L, "yyyy-MM-dd"));
                        }
                        // The selection changes only when Alipay is the single method offered. A
                        // list with two methods, or with WeChat alone, keeps the default.
                        if (data.getPaymens() != null && data.getPaymens().size() == 1
                                && PAY_TYPE_ZFB.equals(data.getPaymens().get(0).getPayment_code())) {
                            selectPayType(PAY_TYPE_ZFB);
                        }
                        if ("1".equals(data.getIs_disabled_choose_goods())) {
                            // A disabled grid makes CxtGoodsAdapter ignore taps, so the item
                            // auto-selected below cannot be changed.
                            gridview.setEnabled(false);
                        }
                        // Check flags from the server are cleared, so only onClick0 decides which
                        // item is ticked.
                        for (Goodses.Goods goods : data.getList()) {
                            goods.setCheck(false);
                        }
                        mAdapter.setData(data.getList());
                        // The first item is selected automatically, which sets the price and
                        // enables the pay button.
                        onClick0(null, data.getList().get(0));
                    }

                    @Override
                    public void onFailure(HttpException e, Response<Goodses> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        showError("网络异常，请稍后再试");
                    }
                }));
    }

    /**
     * 选中一个商品：显示价格和有效期；换商品后之前生成的订单作废。
     */
    @Override
    public void onClick0(View view, Goodses.Goods data) {
        if (data == null) return;
        // Exactly one item ends up checked, matched by identity with the tapped item.
        for (Goodses.Goods goods : mAdapter.getData()) {
            goods.setCheck(goods == data);
        }
        mAdapter.notifyDataSetChanged();
        mGoods = data;
        // A positive limited-time price wins over the regular price. With xianshi 9.9 and price
        // 19.9 the charge is 9.9; a xianshi price of 0 falls back to 19.9.
        float price = data.getXianshi_price() > 0 ? data.getXianshi_price() : data.getPrice();
        mPayMoneySum = CalneToCommon.handlerFloatNumber(price);
        mPayMoneyTxt.setText(getString(R.string.pay_money, mPayMoneySum));
        mValidityDays.setText(TextUtils.isEmpty(data.getDays()) ? "" : data.getDays() + "天");
        explainText.setText(data.getInstructions());
        // Existing order numbers belong to the previous item, so all three are cleared and the
        // next pay press creates a new order.
        pay_sn = "";
        pay_sn_wxpay = "";
        pay_sn_alipay = "";
        mPayVerify.setEnabled(true);
    }

    @Override
    public void onClick1(View view, Goodses.Goods data) {
    }

    @Override
    public void onClick2(View view, Goodses.Goods data) {
    }

    void wexinClick(View v) {
        selectPayType(PAY_TYPE_WEIXIN);
    }

    void zfbClick(View v) {
        selectPayType(PAY_TYPE_ZFB);
    }

    void payClose(View v) {
        finish();
    }

    /**
     * Each payment method keeps its own order number, so switching back reuses the one made for
     * that method.
     */
    private void selectPayType(String type) {
        mPayType = type;
        mWexinSelected.setVisibility(PAY_TYPE_WEIXIN.equals(type) ? View.VISIBLE : View.GONE);
        mZfbSelected.setVisibility(PAY_TYPE_ZFB.equals(type) ? View.VISIBLE : View.GONE);
        // An empty string means no order exists yet for that method, so verifyClick will create
        // one.
        pay_sn = PAY_TYPE_WEIXIN.equals(type) ? pay_sn_wxpay : pay_sn_alipay;
    }

    /**
     * Picks the next step: reuse an existing order number, create a red-bag order, or create a
     * goods order. With no item selected and no order, it does nothing.
     */
    void verifyClick() {
        if (!mSecondTitle.isChecked()) {
            ShowToast("请先阅读并同意服务协议", Toast.LENGTH_SHORT);
            return;
        }
        // Created on first use and kept, because requestPay reads its api field.
        if (wxPay == null) {
            wxPay = new WxPay(this);
        }
        if (!TextUtils.isEmpty(pay_sn)) {
            // 二次调起微信或支付宝
            requestPay(pay_sn);
        } else if (isRedBad) {
            createRedBagOrder();
        } else if (mGoods != null) {
            createOrder();
        }
    }

    private void createOrder() {
        // The invite code is sent only when the goods reply showed the invite field; otherwise an
        // empty string is sent.
        String inviteCode = inviteCodeLayout.getVisibility() == View.VISIBLE ? inviteCodeEdittext.getText().toString().trim() : "";
        // Only the selected item's id is sent, wrapped as a one-element list such as [42]. A class
        // id of 0 is sent as an empty string.
        BaseApplication.liteHttp.executeAsync(new BuyStep2RichParam(mCommodityType + "", "[" + mGoods.getGoods_id() + "]", mPayType,
                inviteCode, mChannel, mQuestionId, mHashKey, mBuyType, null, "0", mCouponCode, mClassId == 0 ? "" : mClassId + "")
                .setHttpListener(new OrderListener()));
    }

    private void createRedBagOrder() {
        float money;
        try {
            // The red-bag amount is the raw figure from the intent. Text that is not a number
            // stops here with a toast, and no request is made.
            money = Float.parseFloat(mPayMoneySum);
        } catch (Exception e) {
            ShowToast("支付金额异常，请稍后再试", Toast.LENGTH_SHORT);
            return;
        }
        BaseApplication.liteHttp.executeAsync(new SendRedBagRichParam(redTypeId, mObjectId, money, mPayType,
                BaseApplication.channelName, exparm0, exparm1, exparm2).setHttpListener(new OrderListener()));
    }

    /**
     * Keeps the new order number for the chosen payment method, then asks for its payment.
     */
    class OrderListener extends HttpListener<BuyStep2Result> {
        /**
         * Shared by goods orders and red-bag orders. The dialog shown here is dismissed in both
         * outcomes.
         */
        @Override
        public void onStart(AbstractRequest<BuyStep2Result> request) {
            super.onStart(request);
            showLoadingDialog();
        }

        @Override
        public void onSuccess(BuyStep2Result data, Response<BuyStep2Result> response) {
            super.onSuccess(data, response);
            dismissLoadingDialog();
            // A reply counts only with code 1 and a non-empty pay_sn; otherwise no order number is
            // stored.
            if (data == null || data.getCode() != 1 || data.getData() == null || TextUtils.isEmpty(data.getData().getPay_sn())) {
                showError(data == null ? "下单失败，请稍后再试" : data.getMessage());
                return;
            }
            pay_sn = data.getData().getPay_sn();
            // The number is stored under the method it was made for, so switching methods later
            // does not reuse it for the other method.
            if (PAY_TYPE_WEIXIN.equals(mPayType)) {
                pay_sn_wxpay = pay_sn;
            } else {
                pay_sn_alipay = pay_sn;
            }
            // good_id takes the object id from the intent, not the id of the chosen item.
            good_id = mObjectId;
            requestPay(pay_sn);
        }

        @Override
        public void onFailure(HttpException e, Response<BuyStep2Result> response) {
            super.onFailure(e, response);
            dismissLoadingDialog();
            showError("网络异常，请稍后再试");
        }
    }

    private void requestPay(String sn) {
        // One listener serves both payment endpoints. On success it hands the returned parameters
        // to the method in mPayType.
        HttpListener<PaymentResult> listener = new HttpListener<PaymentResult>() {
            @Override
            public void onStart(AbstractRequest<PaymentResult> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onSuccess(PaymentResult data, Response<PaymentResult> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                if (data == null || data.getCode() != 1 || data.getData() == null) {
                    showError(data == null ? "支付失败，请稍后再试" : data.getMessage());
                    return;
                }
                // Records the selected item's id for the payment; red bags, which have no item,
                // fall back to the object id.
                BaseApplication.setPayInfo(mGoods == null ? mObjectId : mGoods.getGoods_id());
                OrderPayActivity.formHere = false;
                if (PAY_TYPE_WEIXIN.equals(mPayType)) {
                    // If WeChat is not installed, the flow stops with a toast. The order number is
                    // kept, so a later press goes straight to requestPay.
                    if (!wxPay.api.isWXAppInstalled()) {
                        ShowToast("没有在您的手机上找到微信哟~", Toast.LENGTH_SHORT);
                        return;
                    }
                    wxPay.wxPay(PayActivity.this, data.getData().getAppid(), data.getData().getMch_id(), data.getData().getPrepay_id(),
                            data.getData().getPackageValue(), data.getData().getNonce_str(), data.getData().getTimestamp(), data.getData().getSign());
                } else {
                    new AlipayUtils(PayActivity.this).requestPay(data.getData().getEnd_sign(), false);
                }
                // Waits for the pay_success / pay_failure broadcast.
                showLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<PaymentResult> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                showError("网络异常，请稍后再试");
            }
        };
        // Red bags and goods orders request the payment parameters from different endpoints with
        // the same listener.
        if (isRedBad) {
            BaseApplication.liteHttp.executeAsync(new RedBagPayRichParam(sn, mPayType).setHttpListener(listener));
        } else {
            BaseApplication.liteHttp.executeAsync(new PayRichParam(sn, mPayType).setHttpListener(listener));
        }
    }

    private void showError(String msg) {
        // Skipped while the screen is closing, so no dialog is attached to a finishing window.
        if (isFinishing()) return;
        // An empty message falls back to the generic cannot-buy text, and the dialog can be closed
        // only with its button.
        new AlertDialog(this).builder().setMsg(TextUtils.isEmpty(msg) ? "暂时无法购买" : msg).setCancelable(false)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login result is handled here: success loads the goods and any other result
        // closes checkout.
        if (requestCode == LOGIN_CODE) {
            if (resultCode == RESULT_OK) {
                loadGoods();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any loading dialog is dropped on pause, including the one left up while the payment app
        // runs.
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) unregisterReceiver(receiver);
        // pay_sn itself is not cleared here; onCreate resets it at the next checkout.
        mPayType = PAY_TYPE_WEIXIN;
        pay_sn_wxpay = "";
        pay_sn_alipay = "";
    }

    /**
     * An inner class, so it can set this activity's result and finish it.
     */
    class ResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either broadcast ends the wait. Only success sets RESULT_OK and closes the screen,
            // so after a failure the user can press pay again and reuse the existing order.
            dismissLoadingDialog();
            if (PAY_SUCCESS.equals(intent.getAction())) {
                PayActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    class ClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opening the agreement also ticks the box.
            mSecondTitle.setChecked(true);
            Intent intent = new Intent(PayActivity.this, AgreementDialogActivity.class);
            intent.putExtra("url", CalneToCommon.getKeyUrl("https://h5.api.shop.example/service_agreement.html?code=goumai"));
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in red_dark_text instead of the default link colour.
            ds.setColor(getResources().getColor(R.color.red_dark_text));
        }
    }

    class CxtGoodsAdapter extends CalneToBaseAdapter<Goodses.Goods> {

        CxtGoodsAdapter(Context context, IOnClickLisetner<Goodses.Goods> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_goods, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The grid shows the regular price, while the total uses the limited-time price when
            // there is one.
            final Goodses.Goods data = datas.get(position);
            holder.price.setText(getString(R.string.pay_money, CalneToCommon.handlerFloatNumber(data.getPrice())));
            holder.introduction.setText(data.getInstructions());
            holder.goodsType.setText(data.getGoods_name());
            // The red background marks the item that onClick0 checked.
            holder.layout.setBackgroundResource(data.isCheck() ? R.drawable.bg_red_12px_round : R.drawable.bg_grey_12px_round);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while loadGoods has the grid disabled.
                    if (gridview.isEnabled() && lisetner != null) {
                        lisetner.onClick0(v, data);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.introduction)
            TextView introduction;
            @Bind(R.id.goods_type)
            TextView goodsType;
            @Bind(R.id.layout)
            RelativeLayout layout;

            ViewHolder(View view) {
                // Binds the row's views into this holder once; later rows reuse the holder through
                // the view tag.
                ButterKnife.bind(this, view);
            }
        }
    }
}
