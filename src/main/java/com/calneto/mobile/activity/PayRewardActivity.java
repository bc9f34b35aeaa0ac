/*
 * Drives a reward payment screen: the user either picks one preset reward from a grid or types a
 * custom amount, chooses WeChat Pay or Alipay, and is sent to that payment app. On creation the
 * activity makes sure the user is logged in, then chains three requests: reward data (banner and
 * the min/max limits), the goods list (preset amounts and a hash key), then the list of payment
 * methods. Pressing the pay button either uses the selected goods id or first asks the server to
 * create goods for the typed amount, then creates an order, requests signed payment parameters and
 * hands them to the payment SDK. The order number is kept in static fields so a later attempt, or
 * a change of payment method, reuses the existing order instead of creating a new one. A broadcast
 * receiver ends the flow: the success action finishes the activity with RESULT_OK and the failure
 * action only hides the loading dialog.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.BuyStep2Result;
import com.calneto.mobile.model.Goodses;
import com.calneto.mobile.model.PayModel;
import com.calneto.mobile.model.Payment;
import com.calneto.mobile.model.PaymentResult;
import com.calneto.mobile.model.RewardData;
import com.calneto.mobile.net.request.pay.BuyStep2RichParam;
import com.calneto.mobile.net.request.pay.ChangePaymentRichParam;
import com.calneto.mobile.net.request.pay.CreateNewRewardRichParam;
import com.calneto.mobile.net.request.pay.GetGoodsesRichParam;
import com.calneto.mobile.net.request.pay.GetPaymentRichParam;
import com.calneto.mobile.net.request.pay.PayRichParam;
import com.calneto.mobile.net.request.usercenter.GetRewardDataParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.AlipayUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reward payment screen; it also serves as the click listener for its own goods grid adapter,
 * receiving taps through onClick0.
 */
public class PayRewardActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<Goodses.Goods> {
    /**
     * Payment code for WeChat Pay; it is compared against the payment_code values returned by the
     * payment-list request.
     */
    public static final String PAY_TYPE_WEIXIN = "wxpay";
    public static String PAY_TYPE_ZFB = "alipay";
    /**
     * Static, so it is shared by every instance of this screen; onCreate, onDestroy and the
     * success broadcast all set it back to WeChat so a new visit never inherits an old choice.
     */
    public static String mPayType = PAY_TYPE_WEIXIN;
    public static int good_id = 0;
    public static final int TYPE_REWARD = 14;
    public static String URL;

    /**
     * Order number of the current attempt; an empty value makes doRMBStep2 create a new order, and
     * a non-empty one makes it go straight to the payment request for that order.
     */
    public static String pay_sn = "";
    /**
     * Order numbers cached per payment type, filled after a successful payment request, so
     * getSelected can restore the order that belongs to the newly selected type.
     */
    public static String pay_sn_alipay = "";
    public static String pay_sn_wxpay = "";
    /**
     * 商品类型
     */
    public static int mCommodityType;
    @Bind(R.id.activity_pay_topbar)
    CalneToTopBar mTopBar;
    /**
     * Read from the PARAM_SELLER_ID extra and passed unchanged as the last argument when the order
     * is created.
     */
    public String seller_id;
    @Bind(R.id.bannner)
    ImageView bannner;
    @Bind(R.id.gridview)
    GridViewForScrollView gridview;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.sale)
    TextView sale;
    @Bind(R.id.layout0)
    LinearLayout layout0;
    @Bind(R.id.weixin_pay)
    ImageView weixinPay;
    @Bind(R.id.pay_weixin_selected)
    ImageView payWeixinSelected;
    @Bind(R.id.pay_weixin_layout)
    RelativeLayout payWeixinLayout;
    @Bind(R.id.zfb_pay)
    ImageView zfbPay;
    @Bind(R.id.pay_zfb_selected)
    ImageView payZfbSelected;
    @Bind(R.id.pay_zfb_layout)
    RelativeLayout payZfbLayout;
    @Bind(R.id.paymens_container)
    LinearLayout paymensContainer;
    @Bind(R.id.text_second_title)
    TextView textSecondTitle;
    @Bind(R.id.pay_verify)
    Button payVerify;
    @Bind(R.id.selected)
    View selected;
    @Bind(R.id.money_layout)
    RelativeLayout moneyLayout;
    @Bind(R.id.notice)
    TextView notice;
    /**
     * Parsed from the PARAM_OBJECT_ID string extra; it stays 0 if the extra is missing or not a
     * number, because initData swallows the parse error.
     */
    private int mObjectId;
    /**
     * Built by requestData as a bracketed id list, for example "[42]" for object 42; it stays null
     * when mObjectId is 0.
     */
    private String obj_id;

    /**
     * Never assigned in this class, so the mGoods == null test in requestData always holds.
     */
    private Goodses.Goods mGoods;

    public static final String PARAM_OBJECT_ID = "PARAM_OBJECT_ID";
    public static final String PARAM_SELLER_ID = "PARAM_SELLER_ID";

    private String is_disabled_choose_goods = "0"; // 是否禁用选择商品 0.否 1.是
    /**
     * Goods id picked for payment; holds at most the one tapped item after onClick0 and is cleared
     * whenever the custom amount field takes over, so an empty list means "use the typed amount".
     */
    private ArrayList<Integer> mGoodsIds = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initTopBar and initData, because both use the bound
        // views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_reward);
        ButterKnife.bind(this);
        initTopBar();
        // Resets the shared static payment state left behind by an earlier instance, so the first
        // press of the pay button always creates a fresh order.
        mPayType = PAY_TYPE_WEIXIN;
        pay_sn = "";
        pay_sn_alipay = "";
        pay_sn_wxpay = "";
        initData();
        // The receiver is registered for both the success and the failure action and stays
        // registered until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        receiver = new ResultBroadcastReceiver();
        intentFilter.addAction(PAY_BC);
        intentFilter.addAction(PAY_FAIL);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Besides wiring the back button, this sets up the custom-amount input: the pay button starts
     * disabled, and both a click on the field and every text change revalidate the amount.
     */
    private void initTopBar() {
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            public void leftClick() {
                finish();
            }
        });
        // The button stays grey and disabled until either a valid amount is typed or a goods item
        // gets checked.
        payVerify.setEnabled(false);
        payVerify.setClickable(false);
        payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
        // Clicking the amount field switches the selection from the goods grid to the custom
        // amount, then validates whatever text is already in the field.
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unchecks every preset reward and empties mGoodsIds so that verifyClick takes
                    // the custom-amount branch; any exception here is only logged and the rest of
                    // the handler still runs.
                    for (Goodses.Goods data : cxtAdapter.getData()){
                        data.setCheck(false);
                    }
                    mGoodsIds.clear();
                    cxtAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                moneyLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_red_12px_round));
                selected.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(money.getText().toString())) {
                    try {
                        float inputMoney = Float.parseFloat(money.getText().toString());
                        // The checks run in this order: above max, then below min, then not
                        // positive; max and min stay 0 until requestBanner has parsed them.
                        if (inputMoney > max){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额不能超过" + max + "元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        }  else if (inputMoney < min){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额不能小于" + min + "元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        } else if(inputMoney <= 0){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额必须大于0元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        } else {
                            notice.setVisibility(View.GONE);
                            payVerify.setEnabled(true);
                            payVerify.setClickable(true);
                            payVerify.setBackgroundColor(getResources().getColor(R.color.red_text));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notice.setVisibility(View.GONE);
                    }
                } else {
                    // An empty field counts as invalid here, unlike in afterTextChanged, where
                    // empty text leaves the button alone.
                    notice.setVisibility(View.VISIBLE);
                    notice.setText("请输入有效金额");
                    payVerify.setEnabled(false);
                    payVerify.setClickable(false);
                    payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                }
            }
        });
        // Only afterTextChanged does work; it validates the new text and then trims it to at most
        // two decimals.
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // The dot position is taken before validation and is used afterwards for the
                // decimal trimming.
                int posDot = inputText.indexOf(".");
                // Empty text skips validation entirely, so onClick0 clearing the field does not
                // disable the button it has just enabled.
                if (!TextUtils.isEmpty(inputText)) {
                    try {
                        // Validation sees the text before trimming, so "1.005" is checked as 1.005
                        // and only then cut down to "1.00".
                        float inputMoney = Float.parseFloat(inputText);
                        if (inputMoney > max){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额不能超过" + max + "元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        }  else if (inputMoney < min){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额不能小于" + min + "元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        } else if(inputMoney <= 0){
                            notice.setVisibility(View.VISIBLE);
                            notice.setText("打赏金额必须大于0元");
                            payVerify.setEnabled(false);
                            payVerify.setClickable(false);
                            payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        } else {
                            notice.setVisibility(View.GONE);
                            payVerify.setEnabled(true);
                            payVerify.setClickable(true);
                            payVerify.setBackgroundColor(getResources().getColor(R.color.red_text));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Whole numbers need no trimming.
                if (posDot < 0)
                    return;
                // 最多保留两位小数
                if (inputText.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    /**
     * Adapter for the preset goods grid, created in initData before any request starts.
     */
    CxtGoodsAdapter cxtAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    ResultBroadcastReceiver receiver;
    /**
     * Amount limits parsed from the reward data response; if parsing fails they keep their
     * previous values, which are 0 on first load.
     */
    float max;
    float min;
    float price;
    /**
     * Reads the intent extras, builds the agreement text, and starts loading only once a login key
     * is present.
     */
    private void initData() {
        cxtAdapter = new CxtGoodsAdapter(this, this);
        gridview.setAdapter(cxtAdapter);
        mCommodityType = TYPE_REWARD;
        try {
            seller_id = getIntent().getStringExtra(PARAM_SELLER_ID);
            // A missing or non-numeric extra throws here; the exception is logged and mObjectId
            // keeps 0.
            mObjectId = Integer.parseInt(getIntent().getStringExtra(PARAM_OBJECT_ID));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two clause strings are joined, and a ClickSpan covering the part from index 7 to the
        // end makes that part open the agreement screen.
        String text = getString(R.string.pay_clause_text) + getString(R.string.pay_clause_text1);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickSpan(), 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSecondTitle.setText(spannableString);
        // LinkMovementMethod is required for ClickableSpan taps to reach the span; the transparent
        // highlight stops the pressed text from flashing a background.
        textSecondTitle.setMovementMethod(LinkMovementMethod.getInstance());
        textSecondTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // With no login key, the user goes to LoginActivity first, and onActivityResult either
        // continues with requestBanner or closes this screen.
        if (TextUtils.isEmpty(BaseApplication.getKey())) {
            startActivityForResult(new Intent(PayRewardActivity.this, LoginActivity.class), LOGIN);
        } else {
            requestBanner();
        }
    }

    /**
     * Hash key returned with the goods list and passed to doRMBStep2 when the order is created; it
     * is null until requestData succeeds.
     */
    String key;

    /**
     * First of the chained loads; it shows the loading dialog, which stays up through requestData
     * and is dismissed by bindPayment or by any error path.
     */
    private void requestBanner() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetRewardDataParam(mObjectId + "").setHttpListener(new HttpListener<RewardData>() {
            @Override
            public void onSuccess(RewardData rewardData, Response<RewardData> response) {
                super.onSuccess(rewardData, response);
                // Only code 1 with data present counts as success; anything else dismisses the
                // dialog and shows the error text derived from the request URI and HTTP status.
                if (rewardData != null && rewardData.getCode() == 1 && rewardData.getData() != null) {
                    // With no banner URL the image view is hidden; the load below is still tried,
                    // and if it throws the view is hidden as well.
                    if (TextUtils.isEmpty(rewardData.getData().getBanner())){
                        bannner.setVisibility(View.GONE);
                    } else {
                        bannner.setVisibility(View.VISIBLE);
                    }
                    try {
                        ImageLoaderUtil.load(PayRewardActivity.this, rewardData.getData().getBanner(), bannner);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bannner.setVisibility(View.GONE);
                    }
                    // Both limits are parsed inside one try, so if max parses and min fails, max
                    // keeps its new value while min keeps its old one.
                    try {
                        max = Float.parseFloat(rewardData.getData().getMax());
                        min = Float.parseFloat(rewardData.getData().getMin());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Goods are requested only after the limits are known, which keeps the chain
                    // in the order banner, goods, payment methods.
                    requestData();
                } else {
                    dismissLoadingDialog();
                    new AlertDialog(PayRewardActivity.this).builder()
                            .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                    response.getHttpStatus(), "a"))).setCancelable(false)
                            .setPositiveButton("知道了", new OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RewardData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                new AlertDialog(PayRewardActivity.this).builder()
                        .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                response.getHttpStatus(), "a"))).setCancelable(false)
                        .setPositiveButton("知道了", new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }));
    }

    /**
     * Both fixed payment rows call the same toggle, so tapping either row switches to the other
     * method.
     */
    @OnClick(R.id.pay_weixin_layout)
    void wexinClick(View v) {
        getSelected();
    }

    @OnClick(R.id.pay_zfb_layout)
    void zfbClick(View v) {
        getSelected();
    }

    /**
     * Pay button handler: an empty amount field pays for the selected preset goods, while a typed
     * amount first creates goods for that amount.
     */
    @OnClick(R.id.pay_verify)
    void verifyClick() {
        // Creating WxPay here guarantees it exists before any payment callback calls
        // isWXAppInstalledAndSupported, which reads wxPay.api.
        if(wxPay == null){
            wxPay = new WxPay(this);
        }

        String inputMoney = money.getText().toString();
        if (TextUtils.isEmpty(inputMoney)) {
            // With no amount typed and no goods selected, nothing happens.
            if (mGoodsIds.size() > 0) {
                // Locks the amount input and sets disable so grid taps are ignored while the order
                // is being paid.
                moneyLayout.setClickable(false);
                money.setClickable(false);
                disable = true;
                money.setEnabled(false);
                // The goods id is sent as a one-element bracketed list, for example "[7]" for
                // goods id 7.
                doRMBStep2("[" + String.valueOf(mGoodsIds.get(0)) + "]", mPayType, key);
            }
        } else {
            try {
                // The parse result is not kept; it only ensures the text is numeric, and
                // non-numeric text ends in the catch below without a request.
                Float.parseFloat(inputMoney);
                // 自定义金额
                createNewRewardGoods(inputMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles between the two fixed payment rows using which checkmark is visible, and restores
     * the cached order number for the newly chosen type; if neither checkmark is visible nothing
     * changes.
     */
    private void getSelected() {
        if (payWeixinSelected.getVisibility() == View.VISIBLE) {
            payWeixinSelected.setVisibility(View.GONE);
            payZfbSelected.setVisibility(View.VISIBLE);
            mPayType = PAY_TYPE_ZFB;
            pay_sn = pay_sn_alipay;
        } else if (payZfbSelected.getVisibility() == View.VISIBLE) {
            payWeixinSelected.setVisibility(View.VISIBLE);
            payZfbSelected.setVisibility(View.GONE);
            mPayType = PAY_TYPE_WEIXIN;
            pay_sn = pay_sn_wxpay;
        }
    }

    /**
     * Called by the adapter only for an item that was not checked, after it has already unchecked
     * every item; taps are ignored once disable is set.
     */
    @Override
    public void onClick0(View view, Goodses.Goods data) {
        if (data != null && !disable) {
            notice.setVisibility(View.GONE);
            payVerify.setEnabled(true);
            payVerify.setClickable(true);
            payVerify.setBackgroundColor(getResources().getColor(R.color.red_text));
            // Marks the tapped goods as the only selection and records its id, which verifyClick
            // will send.
            data.setCheck(true);
            mGoodsIds.clear();
            mGoodsIds.add(data.getGoods_id());
            cxtAdapter.notifyDataSetChanged();
            moneyLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_grey_12px_round));
            selected.setVisibility(View.GONE);
            // Clearing the field fires afterTextChanged with empty text, which leaves the button
            // enabled as set just above.
            money.setText("");
            closeKeyWord();
            // Dropping the cached order numbers means the next payment creates a new order for the
            // newly chosen goods.
            bindCxtData(data);
        }
    }

    /**
     * The grid items use only the first click callback, so this one does nothing.
     */
    @Override
    public void onClick1(View view, Goodses.Goods data) {

    }

    @Override
    public void onClick2(View view, Goodses.Goods data) {

    }

    /**
     * Grid adapter for the preset rewards; it draws the checked item with the red background and
     * checkmark, and on its first bind checks position 0 by default.
     */
    class CxtGoodsAdapter extends CalneToBaseAdapter<Goodses.Goods> {

        public CxtGoodsAdapter(Context context, IOnClickLisetner<Goodses.Goods> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard holder pattern: inflate and tag a new row only when there is no view to
            // recycle.
            CxtGoodsAdapter.ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reward, null);
                holder = new CxtGoodsAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CxtGoodsAdapter.ViewHolder) convertView.getTag();
            }
            // A new listener is attached on every bind so that it captures the current position of
            // a recycled row.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tapping an item that is already checked does nothing; otherwise every
                        // item is unchecked before the activity's onClick0 checks the tapped one.
                        if(!datas.get(position).isCheck()) {
                            for (int i = 0; i < datas.size(); i++) {
                                datas.get(i).setCheck(false);
                            }
                            if (lisetner != null) {
                                lisetner.onClick0(v, datas.get(position));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Binding happens after the listener is attached and reads the check flag that
            // onClick0 may have changed.
            bindData(holder, position);
            return convertView;
        }

        private void bindData(CxtGoodsAdapter.ViewHolder holder, int mPosition) {
            if (datas == null)
                return;

            Goodses.Goods data = datas.get(mPosition);

            if (data == null)
                return;

            holder.price.setText(CalneToCommon.handlerFloatNumber(data.getPrice()));
            // Runs once per adapter: the first item bound flips isFirst, and only when that item
            // is position 0 is it checked and the pay button enabled, matching the first goods id
            // that requestData puts into mGoodsIds.
            if (!isFirst){
                isFirst = true;
                if (mPosition == 0) {
                    data.setCheck(true);
                    payVerify.setEnabled(true);
                    payVerify.setClickable(true);
                    payVerify.setBackgroundColor(getResources().getColor(R.color.red_text));
                }
            }
            // The checked flag on the model decides the look, so a notifyDataSetChanged after
            // changing flags is enough to redraw the selection.
            if (data.isCheck()) {
                holder.selected.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundResource(R.drawable.bg_red_12px_round);
            } else {
                holder.selected.setVisibility(View.GONE);
                holder.layout.setBackgroundResource(R.drawable.bg_grey_12px_round);
            }
        }

        /**
         * Guards the default selection so it is applied on the first bind only, not on every later
         * redraw.
         */
        boolean isFirst = false;
        class ViewHolder {
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.selected)
            View selected;
            @Bind(R.id.layout)
            RelativeLayout layout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Set once payment starts for either preset or custom goods; while true, onClick0 ignores grid
     * taps.
     */
    boolean disable;

    /**
     * Second step of the load chain: fetches the preset rewards and hash key, then starts the
     * payment-method request.
     */
    private void requestData() {
        // For object 42 this gives "[42]"; with mObjectId 0 obj_id keeps its previous value, null
        // at first.
        if (mObjectId != 0 && mGoods == null) {
            obj_id = "[" + mObjectId + "]";
        }
        BaseApplication.liteHttp.executeAsync(new GetGoodsesRichParam(obj_id,
                mCommodityType, 0, "1", "").setHttpListener(new HttpListener<Goodses>() {
            @Override
            public void onSuccess(Goodses goodses, Response<Goodses> response) {
                super.onSuccess(goodses, response);
                // goodses is used without a null check, so a null body throws inside this
                // callback.
                if (goodses.getCode() == 1) {
                    if (goodses.getData() != null) {
                        // The hash key is kept for doRMBStep2, and the disable flag falls back to
                        // "0" when the server sends none.
                        key = goodses.getData().getHashkey();
                        is_disabled_choose_goods = StringUtil.isEmpty(goodses.getData().getIs_disabled_choose_goods()) ? "0" : goodses.getData().getIs_disabled_choose_goods();

                        try {
                            // Preselects the first goods id to match the adapter's default check
                            // on position 0; an empty list throws here, which is only logged.
                            mGoodsIds.add(goodses.getData().getList().get(0).getGoods_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cxtAdapter.setData(goodses.getData().getList());
                        try {
                            // Arrangement "2" switches the grid to a single column with extra
                            // vertical spacing; any other value keeps the layout's column count.
                            if ("2".equals(goodses.getData().getArrangement())){
                                gridview.setNumColumns(1);
                                gridview.setVerticalSpacing((int) getResources().getDimension(R.dimen.y24));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cxtAdapter.notifyDataSetChanged();
                        // The loading dialog is left up here and is dismissed by bindPayment.
                        bindPayment();
                    }

                } else {
                    // On an error code the dialog is closed, the error text is shown as a toast,
                    // and the pay button stays disabled.
                    dismissLoadingDialog();
                    ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                            response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                    payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));
                    payVerify.setEnabled(false);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Goodses> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                new AlertDialog(PayRewardActivity.this).builder()
                        .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                response.getHttpStatus(), "a"))).setCancelable(false)
                        .setPositiveButton("知道了", new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }));
    }

    private List<PayModel> getData(List<String> list) {
        List<PayModel> models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PayModel data = new PayModel();
                if (i == 0) {
                    data.setCheck(true);
                    data.setName(list.get(i));
                } else {
                    data.setCheck(false);
                    data.setName(list.get(i));
                }
                models.add(data);
            }

        }
        return models;
    }

    private void setDataStatus(List<PayModel> data, int o) {
        for (int i = 0; i < data.size(); i++) {
            if (o == i) {
                data.get(i).setCheck(true);
            } else {
                data.get(i).setCheck(false);
            }
        }
    }

    public static final String PAY_BC = "com.calneto.mobile.pay_success";
    public static final String PAY_FAIL = "com.calneto.mobile.pay_success_failure";

    /**
     * Third step of the load chain: rebuilds the payment-method rows from the server list, showing
     * only WeChat Pay and Alipay entries and preselecting the first entry.
     */
    private void bindPayment() {
        BaseApplication.liteHttp.executeAsync(new GetPaymentRichParam().
                setHttpListener(new HttpListener<Payment>() {
                    @Override
                    public void onSuccess(Payment payment, Response<Payment> response) {
                        super.onSuccess(payment, response);
                        // This response ends the loading dialog started by requestBanner and shown
                        // again in onStart.
                        dismissLoadingDialog();
                        // Clearing first keeps the rows from duplicating if this runs more than
                        // once.
                        paymensContainer.removeAllViews();
                        if (payment != null) {
                            if (payment.getData() != null && payment.getData().getList() != null
                                    && payment.getData().getList().size() != 0) {
                                for (int i = 0; i < payment.getData().getList().size(); i++) {
                                    // Entries with any other payment_code get no row.
                                    if (PAY_TYPE_WEIXIN.equals(payment.getData().getList().get(i).getPayment_code())) {
                                        final View view = LayoutInflater.from(PayRewardActivity.this).
                                                inflate(R.layout.view_payment, paymensContainer, false);
                                        ImageView icon = (ImageView) view.findViewById(R.id.icon);
                                        ImageView paySelected = (ImageView) view.findViewById(R.id.pay_selected);
                                        TextView title = (TextView) view.findViewById(R.id.title);
                                        icon.setImageResource(R.mipmap.icon_weixin_pay);
                                        title.setText(payment.getData().getList().get(i).getPayment_name() + "支付");
                                        // Only the entry at index 0 is preselected and sets
                                        // mPayType; if that entry is neither known code, no row
                                        // starts checked and mPayType keeps its earlier value.
                                        if (i == 0) {
                                            mPayType = payment.getData().getList().get(i).getPayment_code();
                                            paySelected.setVisibility(View.VISIBLE);
                                        }
                                        // The payment code is stored as the row tag, and the click
                                        // handler compares tags to work out which row to check.
                                        view.setTag(payment.getData().getList().get(i).getPayment_code());
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Reads the tag of the captured row, which is the
                                                // same view as v, and makes that code the current
                                                // payment type.
                                                mPayType = (String) view.getTag();
                                                // Shows the checkmark only on the row whose tag
                                                // equals the tapped row's tag and hides it on all
                                                // others.
                                                for (int i = 0; i < paymensContainer.getChildCount(); i++) {
                                                    View  paymentView = paymensContainer.getChildAt(i);
                                                    ImageView  intemPaySelected = (ImageView) paymentView.findViewById(R.id.pay_selected);;
                                                    if(((String) view.getTag()).equals((String)paymentView.getTag())){
                                                        intemPaySelected.setVisibility(View.VISIBLE);
                                                    } else {
                                                        intemPaySelected.setVisibility(View.GONE);
                                                    }
                                                }
                                                // If an order already exists, the server is asked to
                                                // move it to the new payment type.
                                                getNewPaySn();
                                            }
                                        });
                                        paymensContainer.addView(view);
                                    } else if (PAY_TYPE_ZFB.equals(payment.getData().getList().get(i).getPayment_code())) {
                                        final View view = LayoutInflater.from(PayRewardActivity.this).
                                                inflate(R.layout.view_payment, paymensContainer, false);
                                        ImageView icon = (ImageView) view.findViewById(R.id.icon);
                                        ImageView paySelected = (ImageView) view.findViewById(R.id.pay_selected);
                                        TextView title = (TextView) view.findViewById(R.id.title);
                                        icon.setImageResource(R.mipmap.icon_zfb_pay);
                                        title.setText(payment.getData().getList().get(i).getPayment_name() + "支付");
                                        if (i == 0) {
                                            mPayType = payment.getData().getList().get(i).getPayment_code();
                                            paySelected.setVisibility(View.VISIBLE);
                                        }
                                        view.setTag(payment.getData().getList().get(i).getPayment_code());
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mPayType = (String) view.getTag();
                                                for (int i = 0; i < paymensContainer.getChildCount(); i++) {
                                                    View  paymentView = paymensContainer.getChildAt(i);
                                                    ImageView  intemPaySelected = (ImageView) paymentView.findViewById(R.id.pay_selected);;
                                                    if(((String) view.getTag()).equals((String)paymentView.getTag())){
                                                        intemPaySelected.setVisibility(View.VISIBLE);
                                                    } else {
                                                        intemPaySelected.setVisibility(View.GONE);
                                                    }
                                                }
                                                getNewPaySn();
                                            }
                                        });
                                        paymensContainer.addView(view);
                                    }
                                }
                            } else {
                                // A response with an empty list is treated as an error and shown
                                // as a toast.
                                ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                        response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                            }
                        } else {
                            ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                    response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<Payment> response) {
                        super.onFailure(e, response);
                        ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart(AbstractRequest<Payment> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));
    }

    /**
     * Switches an existing order to the payment type now in mPayType; before any order exists it
     * does nothing, and doRMBStep2 will create one with the current type.
     */
    private void getNewPaySn() {
        // An empty order number means no order exists yet, so there is nothing to switch.
        if (TextUtils.isEmpty(pay_sn))
            return;
        BaseApplication.liteHttp.executeAsync(new ChangePaymentRichParam(pay_sn, mPayType).
                setHttpListener(new HttpListener<BuyStep2Result>() {
                    @Override
                    public void onSuccess(BuyStep2Result buyStep2Result, Response<BuyStep2Result> response) {
                        super.onSuccess(buyStep2Result, response);
                        dismissLoadingDialog();
                        if (buyStep2Result != null && buyStep2Result.getData() != null
                                && !TextUtils.isEmpty(buyStep2Result.getData().getPay_sn())) {
                            // The server returns a new order number for the switched payment,
                            // which replaces the old one; if none comes back, pay_sn keeps its old
                            // value and a toast is shown.
                            pay_sn = null;
                            pay_sn = new String(buyStep2Result.getData().getPay_sn());
                        } else {
                            ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                    response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BuyStep2Result> response) {
                        super.onFailure(e, response);
                        ShowToast(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                response.getHttpStatus(), "a")), Toast.LENGTH_LONG);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart(AbstractRequest<BuyStep2Result> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));
    }

    /**
     * Shows the payment rows and discards every cached order number so the next payment creates a
     * new order; the goods argument is not read.
     */
    private void bindCxtData(Goodses.Goods data) {
        paymensContainer.setVisibility(View.VISIBLE);
        pay_sn = "";
        pay_sn_alipay = "";
        pay_sn_wxpay = "";
    }

    private Goodses.Goods getGoods(int position, List<Goodses.Goods> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (position == i)
                    return data.get(i);
            }
        }
        return null;
    }

    /**
     * Clickable part of the agreement text: it opens AgreementDialogActivity with a url extra
     * built by CalneToCommon.getKeyUrl and draws the text in the dark red color.
     */
    class ClickSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(PayRewardActivity.this, AgreementDialogActivity.class);
            intent.putExtra("url", CalneToCommon.getKeyUrl("https://h5.api.example/service_agreement.html?code=goumai"));
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the default link styling first, and the color set afterwards replaces the
            // default link color.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.red_dark_text));
        }
    }

    /**
     * Only handles the login started by initData: success starts the load chain, and any other
     * result closes this screen because it cannot work without a login key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                requestBanner();
            } else {
                finish();
            }
        }
    }

    /**
     * Asks the server to create goods for the typed amount; on success the returned string is
     * passed to doRMBStep2 unchanged as the goods argument.
     */
    private void createNewRewardGoods(final String amount) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new CreateNewRewardRichParam(mCommodityType + "", mObjectId + "", amount)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                        super.onSuccess(baseStringData, response);
                        dismissLoadingDialog();
                        // Success requires code 1 and non-empty data; otherwise an alert shows the
                        // error text and the input stays editable.
                        if (baseStringData != null && baseStringData.getCode() == 1 && !TextUtils.isEmpty(baseStringData.getData())) {
                            // Locks the amount field and grid and sets disable before the order is
                            // created, so the selection cannot change mid-payment.
                            moneyLayout.setClickable(false);
                            money.setClickable(false);
                            gridview.setClickable(false);
                            money.setEnabled(false);
                            disable = true;
                            // Unlike the preset path, the server's string is not wrapped in
                            // brackets here.
                            doRMBStep2(baseStringData.getData(), mPayType, key);
                        } else {
                            new AlertDialog(PayRewardActivity.this).builder()
                                    .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                            response.getHttpStatus(), "a"))).setCancelable(false)
                                    .setPositiveButton("知道了", new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        new AlertDialog(PayRewardActivity.this).builder()
                                .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                        response.getHttpStatus(), "a"))).setCancelable(false)
                                .setPositiveButton("知道了", new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                }));
    }

    /**
     * Created lazily by verifyClick and reused for every later payment attempt.
     */
    WxPay wxPay;

    /**
     * Creates the order if none exists, requests signed payment parameters, then starts the WeChat
     * or Alipay SDK; with an existing order number it skips order creation and requests the
     * parameters for that order.
     */
    private void doRMBStep2(final String goods_id, final String type, String hashkey) {
        showLoadingDialog();
        PayActivity.mCommodityType = 0;
        // An empty order number, on the first attempt or after the caches were cleared, takes the
        // create-order branch.
        if (TextUtils.isEmpty(pay_sn)) {

            BaseApplication.liteHttp.executeAsync(new BuyStep2RichParam(mCommodityType + "", goods_id, type,
                    "", BaseApplication.channelName,
                    0, hashkey, "1",
                    null, "0", "", seller_id)
                    .setHttpListener(new HttpListener<BuyStep2Result>() {
                        @Override
                        public void onSuccess(final BuyStep2Result buyStep2Result, Response<BuyStep2Result> response) {
                            super.onSuccess(buyStep2Result, response);

                            // Only code 1 with data continues; then the order's pay_sn is used at
                            // once to request payment parameters.
                            if (buyStep2Result != null && buyStep2Result.getCode() == 1
                                    && buyStep2Result.getData() != null) {
                                // This request uses mPayType as it is when the order response
                                // arrives, while the per-type cache slot below is chosen from the
                                // type argument passed in.
                                BaseApplication.liteHttp.executeAsync(new PayRichParam(buyStep2Result.getData()
                                        .getPay_sn(), mPayType).setHttpListener(new HttpListener<PaymentResult>() {
                                    @Override
                                    public void onSuccess(PaymentResult paymentResult, Response<PaymentResult> response) {
                                        super.onSuccess(paymentResult, response);
                                        dismissLoadingDialog();
                                        if (paymentResult != null && paymentResult.getData() != null
                                                && paymentResult.getCode() == 1) {
                                            // The order number is stored only after the payment
                                            // parameters arrive, so a failure here leaves pay_sn
                                            // empty and the next attempt creates a new order.
                                            pay_sn = buyStep2Result.getData().getPay_sn();
                                            if (PAY_TYPE_WEIXIN.equals(type)) {
                                                pay_sn_wxpay = buyStep2Result.getData().getPay_sn();
                                            } else {
                                                pay_sn_alipay = buyStep2Result.getData().getPay_sn();
                                            }
                                            BaseApplication.setPayInfo(mObjectId);
                                            if (mPayType.equals(PAY_TYPE_WEIXIN)) {
                                                // Without WeChat installed the attempt stops with a
                                                // toast; the order number is already stored, so a
                                                // retry with Alipay reuses the same order.
                                                if (!isWXAppInstalledAndSupported()) {
                                                    ShowToast("股先生没有在您的手机上找到微信哟~", Toast.LENGTH_SHORT);
                                                    dismissLoadingDialog();
                                                    return;
                                                }
                                                OrderPayActivity.formHere = false;
                                                // The signed fields from the server are passed
                                                // unchanged to the WeChat SDK call.
                                                wxPay.wxPay(PayRewardActivity.this, paymentResult.getData().getAppid(),
                                                        paymentResult.getData().getMch_id(),
                                                        paymentResult.getData().getPrepay_id(), paymentResult.getData().getPackageValue(),
                                                        paymentResult.getData().getNonce_str(), paymentResult.getData().getTimestamp(),
                                                        paymentResult.getData().getSign()
                                                );
                                            } else {
                                                OrderPayActivity.formHere = false;
                                                AlipayUtils payUtil = new AlipayUtils(PayRewardActivity.this);
                                                payUtil.requestPay(paymentResult.getData().getEnd_sign(), false);
                                            }
                                            // The spinner is shown again after launching the SDK
                                            // and stays until a broadcast or onPause dismisses it.
                                            showLoadingDialog();
                                        } else {
                                            new AlertDialog(PayRewardActivity.this).builder()
                                                    .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                                            response.getHttpStatus(), "a"))).setCancelable(false)
                                                    .setPositiveButton("知道了", new OnClickListener() {

                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    }).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<PaymentResult> response) {
                                        super.onFailure(e, response);
                                        dismissLoadingDialog();
                                        new AlertDialog(PayRewardActivity.this).builder()
                                                .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                                        response.getHttpStatus(), "a"))).setCancelable(false)
                                                .setPositiveButton("知道了", new OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).show();
                                    }
                                }));
                            } else {
                                dismissLoadingDialog();
                                new AlertDialog(PayRewardActivity.this).builder()
                                        .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                                response.getHttpStatus(), "a"))).setCancelable(false)
                                        .setPositiveButton("知道了", new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<BuyStep2Result> response) {
                            super.onFailure(e, response);
                            dismissLoadingDialog();
                            new AlertDialog(PayRewardActivity.this).builder()
                                    .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                            response.getHttpStatus(), "a"))).setCancelable(false)
                                    .setPositiveButton("知道了", new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }));
        } else {// 二次调起微信或支付宝
            // Reuses the stored order number and only requests fresh payment parameters for the
            // current payment type.
            BaseApplication.liteHttp.executeAsync(new PayRichParam(pay_sn, mPayType)
                    .setHttpListener(new HttpListener<PaymentResult>() {
                        @Override
                        public void onSuccess(PaymentResult paymentResult, Response<PaymentResult> response) {
                            super.onSuccess(paymentResult, response);
                            // A null body is handled apart from the code check so that getCode is
                            // never called on null.
                            if (paymentResult == null) {
                                dismissLoadingDialog();
                                new AlertDialog(PayRewardActivity.this).builder()
                                        .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                                response.getHttpStatus(), "a"))).setCancelable(false)
                                        .setPositiveButton("知道了", new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                                return;
                            }
                            // On code 1 the same launch steps run as in the first-order branch;
                            // any other code shows the error alert.
                            if (paymentResult.getCode() == 1) {
                                BaseApplication.setPayInfo(mObjectId);
                                if (mPayType.equals(PAY_TYPE_WEIXIN)) {
                                    if (!isWXAppInstalledAndSupported()) {
                                        ShowToast("股先生没有在您的手机上找到微信哟~", Toast.LENGTH_SHORT);
                                        if (loadingDialog.isShowing() && !(PayRewardActivity.this == null)
                                                && !PayRewardActivity.this.isFinishing())
                                            loadingDialog.dismiss();
                                        return;
                                    }
                                    OrderPayActivity.formHere = false;
                                    wxPay.wxPay(PayRewardActivity.this, paymentResult.getData().getAppid(), paymentResult.getData().getMch_id(),
                                            paymentResult.getData().getPrepay_id(), paymentResult.getData().getPackageValue(),
                                            paymentResult.getData().getNonce_str(), paymentResult.getData().getTimestamp(),
                                            paymentResult.getData().getSign()
                                    );
                                } else {
                                    OrderPayActivity.formHere = false;
                                    AlipayUtils payUtil = new AlipayUtils(PayRewardActivity.this);
                                    payUtil.requestPay(paymentResult.getData().getEnd_sign(), false);
                                }
                                if (PayRewardActivity.this == null || PayRewardActivity.this.isFinishing())
                                    return;
                                loadingDialog.show();
                            } else {
                                dismissLoadingDialog();
                                new AlertDialog(PayRewardActivity.this).builder()
                                        .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                                response.getHttpStatus(), "a"))).setCancelable(false)
                                        .setPositiveButton("知道了", new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();

                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<PaymentResult> response) {
                            super.onFailure(e, response);
                            dismissLoadingDialog();
                            new AlertDialog(PayRewardActivity.this).builder()
                                    .setMsg(CalneToCommon.getErrorText(CalneToCommon.getUrlParmValue(response.getRequest().getUri(),
                                            response.getHttpStatus(), "a"))).setCancelable(false)
                                    .setPositiveButton("知道了", new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }));
        }
    }

    /**
     * Listens for the payment result actions; success resets the shared payment state and closes
     * this screen with RESULT_OK, and failure only hides the spinner so the user can try again.
     */
    class ResultBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PAY_BC)) {
                // Resets the static state so the next visit starts with WeChat selected and no
                // cached order numbers.
                mPayType = PAY_TYPE_WEIXIN;
                pay_sn_alipay = "";
                pay_sn_wxpay = "";
                // RESULT_OK tells the activity that opened this screen that the reward was paid.
                PayRewardActivity.this.setResult(RESULT_OK);
                PayRewardActivity.this.finish();
                dismissLoadingDialog();
            } else if (intent.getAction().equals(PAY_FAIL)) {
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Unregisters the receiver added in onCreate and clears the shared payment type and cached
     * order numbers; pay_sn itself is reset by the next onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        mPayType = PAY_TYPE_WEIXIN;
        pay_sn_alipay = "";
        pay_sn_wxpay = "";
    }

    /**
     * Hides the spinner whenever the screen loses the foreground, for example when the payment app
     * opens, so it does not sit on screen when the user comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (loadingDialog.isShowing() && !(PayRewardActivity.this == null)
                && !PayRewardActivity.this.isFinishing())
            loadingDialog.dismiss();
    }

    /**
     * Reads wxPay.api, so it must only be called after verifyClick has created wxPay, which holds
     * for every payment callback.
     */
    private boolean isWXAppInstalledAndSupported() {
        return wxPay.api.isWXAppInstalled();
    }

    /**
     * Tapping the amount area switches to the custom amount: it clears the goods selection and
     * disables the pay button until the text watcher accepts an amount.
     */
    @OnClick(R.id.money_layout)
    public void onViewClicked() {
        try {
            for (Goodses.Goods data : cxtAdapter.getData()){
                data.setCheck(false);
            }
            mGoodsIds.clear();
            cxtAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        moneyLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_red_12px_round));
        selected.setVisibility(View.VISIBLE);
        // The notice is shown with whatever text was set last; it is empty until a validation
        // message has been set.
        notice.setVisibility(View.VISIBLE);
        payVerify.setEnabled(false);
        payVerify.setClickable(false);
        payVerify.setBackgroundColor(Color.parseColor("#e1e1e1"));

    }
}
