/*
 * Lets the user compose a tip for one stock and submit it to the server. onCreate binds the views,
 * builds four radio groups from cached settings and a type list, and attaches text and focus
 * watchers. Picking a stock goes through a search screen and then addStockCode, which asks the
 * server whether the stock is allowed and stores its rise and fall limits as bounds for buy
 * prices. Publishing first refreshes settings from the server; addTipLive then copies the inputs
 * into the shared addtip object, checks them in a fixed order and posts them. addtip, zt/dt, the
 * two bad-word flags and DOING are the state these paths share.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.IsCanAddTip;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.AddTipParam;
import com.calneto.mobile.net.request.master.handle.IsCanAddTipRich;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.List;
import java.util.Set;

import org.afinal.simplecache.ACache;

/**
 * Description: 添加锦囊的界面
 */
public class AddTipActivity extends BaseFragmentActivity {
    /**
     * Sent with the search request; onActivityResult accepts a stock only when the result returns
     * under this code.
     */
    private static final int REQUEST_CODE = 1;

    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.yanjiufenxi)EditText intro;
    @Bind(R.id.text_number)TextView textNumber;
    @Bind(R.id.radio_group_tip)RadioGroup radioGroupTip;
    @Bind(R.id.radio_group_yield)RadioGroup radioGroupYield;
    @Bind(R.id.radio_group_periodTime)RadioGroup radioGroupPeriodTime;//有效期
    @Bind(R.id.radio_group_price)RadioGroup radioGroupPrice;
    /**
     * Six price inputs whose pairwise ordering is checked both when any of them loses focus and
     * again in addTipLive.
     */
    @Bind(R.id.firstBuyPrice)EditText firstBuyPrice;
    @Bind(R.id.secondBuyPrice)EditText secondBuyPrice;
    @Bind(R.id.firstStopInPrice)EditText firstStopInPrice;
    @Bind(R.id.secondStopInPrice)EditText secondStopInPrice;
    @Bind(R.id.firstStopOutPrice)EditText firstStopOutPrice;
    @Bind(R.id.secondStopOutPrice)EditText secondStopOutPrice;
    @Bind(R.id.curPriceTv)TextView curPriceTv;
    @Bind(R.id.raisePriceTv)TextView raisePriceTv;
    @Bind(R.id.lowPriceTv)TextView lowPriceTv;
    @Bind(R.id.tipDesc)EditText tipDesc;
    @Bind(R.id.tipTitleF)TextView tipTitleF;
    @Bind(R.id.badWordTv)TextView badWordTv;

    @Bind(R.id.notice_container)
    View mNoticeContainer;
    @Bind(R.id.notice)
    TextView mNotice;

    @Bind(R.id.scroll_view)ScrollView mScrollView;

    @Bind(R.id.addTipStockCode)TextView addTipStockCode;
    @Bind(R.id.stockCodeInfo)LinearLayout stockCodeInfo;



    /**
     * Read once from the cache in initData. When nothing is cached it stays null, the yield,
     * period and price groups keep their layout content, and addTipLive then stops at the
     * validity-period prompt because plan_time was never set.
     */
    private AppBaseSetting.Data mSetting;
    /**
     * The one request body built up over the screen's life. Radio taps write selections at once,
     * text inputs are copied only at publish time, and stock fields are set only after the server
     * accepts the stock.
     */
    private AddTipParam.Addtip addtip = new AddTipParam.Addtip();
    /**
     * Last stock returned by the search screen; its fcode is sent back to that screen as the
     * preselected entry.
     */
    StockBase stockBase;


    /**
     * zt is parsed from the rise price and dt from the fall price in addStockCode, and buy prices
     * must lie in [dt, zt]. Both stay 0 until a stock is accepted or when the price text does not
     * parse; then zt is 0 and any positive first buy price fails the range check.
     */
    private Float zt = 0f;
    private Float dt = 0f;

    /**
     * True from the moment the add request starts until it succeeds or fails; rightClick ignores
     * publish taps while it is set.
     */
    private boolean DOING = false;

    /**
     * hasBadWord follows the tipDesc input and hasBadWord1 follows intro; addTipLive refuses to
     * publish while either is true.
     */
    private boolean hasBadWord = false;
    private boolean hasBadWord1 = false;

    private SensitiveWordFilter sensitiveWordFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData because initData fills the bound radio groups and
        // attaches a watcher to intro.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addtipactivity);
        ButterKnife.bind(this);
        initData();
        // The filter is created after initData has attached intro's watcher, which is why both
        // text watchers check for a null filter before using it.
        sensitiveWordFilter = new SensitiveWordFilter(this);
        initTopBar();
        initEditTextListner();
    }


    /**
     * Settings are read before the yield, period and price groups are built because those three
     * read mSetting. The type group is filled from a callback and may therefore appear later.
     */
    private void initData() {
        mSetting = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        addTypeRadioButton();
        addYieldRadioButton();
        addPeriodRadioButton();
        addPriceRadioButton();
        intro.addTextChangedListener(textWatcher);
    }





    /**
     * Bound to the stock row click; opens the search screen, whose answer arrives in
     * onActivityResult under REQUEST_CODE.
     */
    @OnClick(R.id.addTipStockCodeLin)
    void stockName(View v){

        Intent intent = new Intent(this, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "create_pool");
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        intent.putExtra("PARAM_TYPE", 0);
        // Only passed once a stock has been picked, so the search screen can mark the current
        // choice.
        if (stockBase != null) {
            intent.putExtra("PARAM_SELECTED_STOCK", stockBase.getFcode());
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The right-hand action publishes; the left-hand action behaves like the back key.
     */
    private void initTopBar() {
        topbar.setRightText("发布");
        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                // Same decision as onKeyDown: ask before leaving when checkData finds entered
                // data, otherwise close at once.
                if(checkData()) {
                    showDialog();
                }else{
                    finish();
                }
            }
            @Override
            public void rightClick() {
                super.rightClick();
                if(!DOING) {
                    // Settings are refreshed from the server before each publish attempt, and
                    // addTipLive runs only when that refresh succeeds. A failed refresh shows a
                    // retry toast and dismisses the loading dialog.
                    CalneToCommon.getAppBaseSettingFromServer(AddTipActivity.this, new CalneToCommon.BaseSettingLisenter() {
                        @Override
                        public void onUpdateSuccess() {
                            addTipLive();
                        }

                        @Override
                        public void onUpdateFailure() {
                            ShowToast("获取配置数据失败,请重试!", Toast.LENGTH_SHORT);
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        });
    }


    /**
     * Only the list callback builds anything; the single-result callback is left empty because
     * this screen needs the whole type list.
     */
    private void addTypeRadioButton() {
        CommonTypeUtils.getInstance().getCommonTypeListByType(CommonTypeUtils.Type.Tip, new CommonTypeUtils.CommonTypeLisenter() {
            @Override
            public void onListResult(List<CommonType.CommonTypeBean> list) {
                bindTipData(list);
            }

            @Override
            public void onSingleResult(CommonType.CommonTypeBean bean) {
            }
        },false);
    }

    /**
     * A null or empty list leaves the group as laid out and jn_class unset, so addTipLive later
     * stops at the tip-type prompt. For three types, buttons get ids 0, 1 and 2, the first is
     * checked, and jn_class becomes its type id as a string, for example "88".
     */
    private void bindTipData(List<CommonType.CommonTypeBean> list){
        if (list != null && list.size()>0) {
            radioGroupTip.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final CommonType.CommonTypeBean bean = list.get(i);
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_step1_type_item_cell, radioGroupTip, false);
                // Type ids 88, 89 and 90 each get their own background; any other id gets the
                // shared blue one.
                if (bean.getType_id()==88)
                    radioButton.setBackgroundResource(R.drawable.common_radionbtn_88);
                else if (bean.getType_id()==89)
                    radioButton.setBackgroundResource(R.drawable.common_radionbtn_89);
                else if (bean.getType_id()==90)
                    radioButton.setBackgroundResource(R.drawable.common_radionbtn_90);
                else
                    radioButton.setBackgroundResource(R.drawable.blue_common_radiobtn);
                // The list index serves as the id so the group can keep a single check among its
                // own children; ids repeat across the four groups.
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                    addtip.jn_class = bean.getType_id()+"";
                }
                radioButton.setText(bean.getType_name());
                // Selection is recorded through a click listener rather than the group's change
                // listener, so the programmatic setChecked on the first button does not fire it.
                // That is why the default is written into addtip explicitly above.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addtip.jn_class = bean.getType_id()+"";
                    }
                });
                radioGroupTip.addView(radioButton);
            }
        }
    }


    /**
     * Rates such as ["5", "10"] become buttons labelled "5%" and "10%". plan_rate keeps the raw
     * string, "5", until another button is tapped.
     */
    private void addYieldRadioButton() {
        if (mSetting != null) {
            final List<String> rates = mSetting.getJn_plan_rate();

            if (rates != null && rates.size() > 0) {
                radioGroupYield.removeAllViews();
                for (int i = 0; i < rates.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_step1_yield_item_cell, radioGroupYield, false);
                    radioButton.setId(i);
                    if (i == 0) {
                        radioButton.setChecked(true);
                        addtip.plan_rate = rates.get(i);
                    }
                    radioButton.setText(rates.get(i)+ "%");
                    final int finalI = i;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addtip.plan_rate = rates.get(finalI);
                        }
                    });
                    radioGroupYield.addView(radioButton);
                }
            }
        }
    }

    /**
     * A period of "30" is labelled as 30 days while plan_time keeps "30". The yield cell layout is
     * reused for these buttons.
     */
    private void addPeriodRadioButton() {
        if (mSetting != null) {
            final List<String> times = mSetting.getJn_plan_time();
            if (times != null && times.size() > 0) {
                radioGroupPeriodTime.removeAllViews();
                for (int i = 0; i < times.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_step1_yield_item_cell, radioGroupPeriodTime, false);
                    radioButton.setId(i);
                    if (i == 0) {
                        radioButton.setChecked(true);
                        addtip.plan_time = times.get(i);
                    }
                    radioButton.setText(times.get(i)+"天");
                    final int finalI = i;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addtip.plan_time = times.get(finalI);
                        }
                    });
                    radioGroupPeriodTime.addView(radioButton);
                }
            }
        }
    }

    /**
     * A price of "0" is shown with the free label; "30" is shown with the yuan suffix.
     * addtip.price always keeps the raw string.
     */
    private void addPriceRadioButton() {
        if (mSetting != null) {
            final List<String> prices = mSetting.getJn_price();
            if (prices != null && prices.size() > 0) {
                radioGroupPrice.removeAllViews();
                for (int i = 0; i < prices.size(); i++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_step1_type_item_cell, radioGroupPrice, false);
                    radioButton.setId(i);
                    if (i == 0) {
                        radioButton.setChecked(true);
                        addtip.price = prices.get(i);
                    }
                    String priceStr = prices.get(i);
                    radioButton.setText(priceStr.equals("0") ? "免费" : priceStr + "元");
                    final int finalI = i;
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addtip.price = prices.get(finalI);
                        }
                    });
                    radioGroupPrice.addView(radioButton);
                }
            }
        }
    }


    /**
     * Runs only after a successful settings refresh, in this order: copy inputs, bad-word check,
     * required-field checks, numeric rules, then submit. The first failing check shows its toast
     * and returns, so at most one message appears per tap.
     */
    private void addTipLive() {
        // Appending "" turns each Editable into a String; an empty input yields the empty string.
        addtip.fist_buy_price = firstBuyPrice.getText() + "";
        addtip.second_buy_price = secondBuyPrice.getText() + "";

        addtip.fist_win_rate = firstStopInPrice.getText() + "";
        addtip.second_win_rate = secondStopInPrice.getText() + "";

        addtip.fist_lose_rate = firstStopOutPrice.getText() + "";
        addtip.second_lose_rate = secondStopOutPrice.getText() + "";


        addtip.intro=intro.getText().toString();
        addtip.tipIntro = tipDesc.getText()+"";

        //内容过滤
        if(hasBadWord || hasBadWord1){
            ShowToast("内容包含敏感词",Toast.LENGTH_SHORT);
            return;
        }

        //股票信息
        if(StringUtil.isEmpty(addtip.stock_code)
               || StringUtil.isEmpty(addtip.stock_name)){
           ShowToast("请选择股票信息",Toast.LENGTH_SHORT);
           return;
        }

        //描述
        if(StringUtil.isEmpty(addtip.intro)){
            ShowToast("请填写锦囊的研究分析",Toast.LENGTH_SHORT);
            return;
        }

        //锦囊类型
        if(StringUtil.isEmpty(addtip.jn_class)){
            ShowToast("请选择锦囊类型",Toast.LENGTH_SHORT);
            return;
        }

        //有效期
        if(StringUtil.isEmpty(addtip.plan_time)){
            ShowToast("请选择有效期",Toast.LENGTH_SHORT);
            return;
        }

        //预期空间
        if(StringUtil.isEmpty(addtip.plan_rate)){
            ShowToast("请选择预期空间",Toast.LENGTH_SHORT);
            return;
        }

        //锦囊价格
        if(StringUtil.isEmpty(addtip.price)){
            ShowToast("请设置锦囊价格",Toast.LENGTH_SHORT);
            return;
        }

        //第一次买入价格
        if(StringUtil.isEmpty(addtip.fist_buy_price)){
            ShowToast("请填写第一买入价",Toast.LENGTH_SHORT);
            return;
        }

        //第二次买入价格
        if(StringUtil.isEmpty(addtip.second_buy_price)){
            ShowToast("请填写第二买入价",Toast.LENGTH_SHORT);
            return;
        }

        //第一止盈价格
        if(StringUtil.isEmpty(addtip.fist_win_rate)){
            ShowToast("请填写第一止盈价",Toast.LENGTH_SHORT);
            return;
        }

        //第二止盈价格
        if(StringUtil.isEmpty(addtip.second_win_rate)){
            ShowToast("请填写第二止盈价",Toast.LENGTH_SHORT);
            return;
        }

        //第一止损价格
        if(StringUtil.isEmpty(addtip.fist_lose_rate)){
            ShowToast("请填写第一止损价",Toast.LENGTH_SHORT);
            return;
        }

        //第二止损价格
        if(StringUtil.isEmpty(addtip.second_lose_rate)){
            ShowToast("请填写第二止损价",Toast.LENGTH_SHORT);
            return;
        }

        //价格区间
        try {
        // All numeric rules share one try, so any unparseable entry, such as "1.2.3", ends in the
        // generic price toast. The range check includes its bounds: with zt 11.00 and dt 9.00, a
        // first buy price of 11.00 passes and 11.01 fails.
        if(Float.parseFloat(addtip.fist_buy_price) > zt || Float.parseFloat(addtip.fist_buy_price) < dt){
            ShowToast("第一买入价必须在跌停价和涨停价之间",Toast.LENGTH_SHORT);
            return;
        }
        if(Float.parseFloat(addtip.second_buy_price) > zt || Float.parseFloat(addtip.second_buy_price) < dt){
            ShowToast("第二买入价必须在跌停价和涨停价之间",Toast.LENGTH_SHORT);
            return;
        }

        //2买入价小于1买入价
        if(Float.parseFloat(addtip.second_buy_price) >= Float.parseFloat(addtip.fist_buy_price)){
            ShowToast("第二买入价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
            return;
        }
        //1止盈价小于2止盈价
        if(Float.parseFloat(addtip.second_win_rate) <= Float.parseFloat(addtip.fist_win_rate)){
            ShowToast("第二止盈价不能低于或等于第一止盈价",Toast.LENGTH_SHORT);
            return;
        }
        //1止盈价大于1买入价
        if(Float.parseFloat(addtip.fist_win_rate) <= Float.parseFloat(addtip.fist_buy_price)){
            ShowToast("第一止盈价不能低于或等于第一买入价",Toast.LENGTH_SHORT);
            return;
        }
        //第二止损小于第一止损
        if(Float.parseFloat(addtip.second_lose_rate) >= Float.parseFloat(addtip.fist_lose_rate)){
            ShowToast("第二止损价不能高于或等于第一止损价",Toast.LENGTH_SHORT);
            return;
        }
        //第一止损小于第一止盈
        if(Float.parseFloat(addtip.fist_lose_rate) >= Float.parseFloat(addtip.fist_win_rate)){
            ShowToast("第一止损价不能高于或等于第一止盈价",Toast.LENGTH_SHORT);
            return;
        }
        //第一止损小于第一买入
        if(Float.parseFloat(addtip.fist_lose_rate) >= Float.parseFloat(addtip.fist_buy_price)){
            ShowToast("第一止损价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
            return;
        }
        //第一止损小于第2买入价
        if(Float.parseFloat(addtip.fist_lose_rate) >= Float.parseFloat(addtip.second_buy_price)){
            ShowToast("第一止损价不能高于或等于第二买入价",Toast.LENGTH_SHORT);
            return;
        }
        //第二止损小于第2买入价
        if(Float.parseFloat(addtip.second_lose_rate) >= Float.parseFloat(addtip.second_buy_price)){
            ShowToast("第二止损价不能高于或等于第二买入价",Toast.LENGTH_SHORT);
            return;
        }
        //第二止损小于第1买入价
        if(Float.parseFloat(addtip.second_lose_rate) >= Float.parseFloat(addtip.fist_buy_price)){
            ShowToast("第二止损价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
            return;
        }
        } catch (NumberFormatException ex) {
            ShowToast("请填写正确的价格",Toast.LENGTH_SHORT);
            return;
        }


        // The loading dialog is shown before the request is queued; onStart shows it again only if
        // the activity is not finishing.
        showLoadingDialog();
        // Sends addtip exactly as it stands after the copies and checks above.
        BaseApplication.liteHttp.executeAsync(new AddTipParam(addtip)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel data, Response<ApiModel> response) {
                        super.onSuccess(data, response);
                        // Cleared before the result is examined, so a rejected submission can be
                        // retried with another publish tap.
                        DOING = false;
                        if(data != null){
                            // A code of zero or more counts as success; a negative code shows the
                            // server's message and keeps the screen open.
                            if(data.getCode() >= 0){
                                ACache mACache = ACache.get(AddTipActivity.this);
                                // The flag is kept per member by appending the member id to the
                                // key, so member 42 uses "is_first_addtip42". The refresh
                                // broadcast is sent only when the stored flag is not yet "1", and
                                // the flag is set to "1" right before sending.
                                String is_first_addtip = (mACache.getAsString("is_first_addtip" + BaseApplication.getMember_id()));
                                int is_first;
                                if (StringUtil.isEmpty(is_first_addtip)){
                                    is_first = 0;
                                }else {
                                    is_first = Integer.parseInt(is_first_addtip);
                                }
                                if (is_first != 1)
                                {
                                    mACache.put("is_first_addtip" + BaseApplication.getMember_id(), "1");
                                  sendBroad();
                                }
                                // The caller receives RESULT_OK before this screen closes.
                                setResult(RESULT_OK);
                                finish();
                                ShowToast("添加成功",Toast.LENGTH_SHORT);
                            }else{
                                ShowToast(data.getMessage(),Toast.LENGTH_SHORT);
                            }
                        }
                        // Reached on every success-callback path, including a null body, so the
                        // dialog never stays up after a response.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart(AbstractRequest<ApiModel> request) {
                        super.onStart(request);
                        // From here until success or failure, publish taps are ignored.
                        DOING = true;
                        if(!isFinishing()){
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                        // A transport failure only resets the flag and hides the dialog; no
                        // message is shown by this listener.
                        DOING = false;
                        dismissLoadingDialog();
                    }
                }));

        //提交后不再对第一买入价做焦点校验
        firstBuyPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Only firstBuyPrice loses its checks here. The other five inputs keep
            // editTextListner, which still reads firstBuyPrice's text when they lose focus.
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
    }


    /**
     * All six price inputs share one focus listener. The description input gets its own watcher
     * that counts against 8 and sets hasBadWord.
     */
    private void initEditTextListner(){
        firstBuyPrice.setOnFocusChangeListener(editTextListner);
        secondBuyPrice.setOnFocusChangeListener(editTextListner);
        firstStopInPrice.setOnFocusChangeListener(editTextListner);
        secondStopInPrice.setOnFocusChangeListener(editTextListner);
        firstStopOutPrice.setOnFocusChangeListener(editTextListner);
        secondStopOutPrice.setOnFocusChangeListener(editTextListner);
        tipDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    tipTitleF.setText("0/8");
                } else{
                    // Typing "abc" shows "3/8"; the counter only reports the length and does not
                    // cut the text.
                    tipTitleF.setText(editable.length()+"/8");
                    if(sensitiveWordFilter==null){
                        return;
                    }
                    // The filter receives the full text and the argument 2. Every word it returns
                    // is joined with commas into the warning label.
                    Set<String> badWords = sensitiveWordFilter.getSensitiveWord(editable.toString(),2);
                    if(badWords != null && badWords.size() >0){
                        badWordTv.setText("内容包含敏感词 " + StringUtil.join(badWords, ","));
                        badWordTv.setVisibility(View.VISIBLE);
                        hasBadWord = true;
                    }else{
                        badWordTv.setVisibility(View.GONE);
                        hasBadWord = false;
                    }
                }
            }
        });
    }

    /**
     * Watches intro: shows its length against 1000, for example "250/1000", and sets hasBadWord1
     * from the same filter call used for the description.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            if(StringUtil.isEmpty(editable.toString())){
                return;
            }
            textNumber.setText(editable.length() + "/1000");
            if (sensitiveWordFilter == null) return;
            final Set<String> badWords = sensitiveWordFilter.getSensitiveWord(editable.toString(), 2);
            if (badWords != null && badWords.size() > 0){
                mNotice.setText("锦囊的研究分析中包含敏感词 "+StringUtil.join(badWords, ","));
                mNoticeContainer.setVisibility(View.VISIBLE);
                // The scroll is posted so it runs after layout has made the notice container
                // visible. fullScroll can then reach the notice, and the keyboard is closed
                // afterwards.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        //关闭键盘
                        closeKeyWord();

                    }
                });
                hasBadWord1 = true;
            }else {
                mNoticeContainer.setVisibility(View.GONE);
                hasBadWord1 = false;
            }
        }
    };

    /**
     * Runs only when a price input loses focus. It rechecks the whole set, whichever input it was,
     * and shows only the first failing rule. Any exception is swallowed without a toast: with
     * first buy 10.2 and second buy empty, the first range check runs, then parsing "" throws and
     * nothing is shown.
     */
    View.OnFocusChangeListener editTextListner = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if(!b){
                try {

                    if(Float.parseFloat(firstBuyPrice.getText().toString()) > zt || Float.parseFloat(firstBuyPrice.getText().toString()) < dt){
                        ShowToast("第一买入价必须在跌停价和涨停价之间",Toast.LENGTH_SHORT);
                        return;
                    }
                    if(Float.parseFloat(secondBuyPrice.getText().toString()) > zt || Float.parseFloat(secondBuyPrice.getText().toString()) < dt){
                        ShowToast("第二买入价必须在跌停价和涨停价之间",Toast.LENGTH_SHORT);
                        return;
                    }
                    //2买入价小于1买入价
                    if(Float.parseFloat(secondBuyPrice.getText().toString()) >= Float.parseFloat(firstBuyPrice.getText().toString())){
                        ShowToast("第二买入价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //1止盈价大于1买入价
                    if(Float.parseFloat(firstStopInPrice.getText().toString())<= Float.parseFloat(firstBuyPrice.getText().toString())){
                        ShowToast("第一止盈价不能低于或等于第一买入价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //1止盈价小于2止盈价
                    if(Float.parseFloat(secondStopInPrice.getText().toString())<= Float.parseFloat(firstStopInPrice.getText().toString())){
                        ShowToast("第二止盈价不能低于或等于第一止盈价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //第一止损小于第一买入
                    if(Float.parseFloat(firstStopOutPrice.getText().toString()) >= Float.parseFloat(firstBuyPrice.getText().toString())){
                        ShowToast("第一止损价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //第一止损小于第2买入价
                    if(Float.parseFloat(firstStopOutPrice.getText().toString()) >= Float.parseFloat(secondBuyPrice.getText().toString())){
                        ShowToast("第一止损价不能高于或等于第二买入价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //第一止损小于第一止盈
                    if(Float.parseFloat(firstStopOutPrice.getText().toString()) >= Float.parseFloat(firstStopInPrice.getText().toString())){
                        ShowToast("第一止损价不能高于或等于第一止盈价",Toast.LENGTH_SHORT);
                        return;
                    }
                    //第二止损小于第一止损
                   if(Float.parseFloat(secondStopOutPrice.getText().toString()) >= Float.parseFloat(firstStopOutPrice.getText().toString())){
                        ShowToast("第二止损价不能高于或等于第一止损价",Toast.LENGTH_SHORT);
                        return;
                    }

                    //第二止损小于第2买入价
                    if(Float.parseFloat(secondStopOutPrice.getText().toString()) >= Float.parseFloat(secondBuyPrice.getText().toString())){
                        ShowToast("第二止损价不能高于或等于第二买入价",Toast.LENGTH_SHORT);
                        return;
                    }

                    //第二止损小于第1买入价
                    if(Float.parseFloat(addtip.second_lose_rate) >= Float.parseFloat(addtip.fist_buy_price)){
                        ShowToast("第二止损价不能高于或等于第一买入价",Toast.LENGTH_SHORT);
                        return;
                    }
                }catch (Exception ex){

                }
            }
        }
    };

    /**
     * Sends a broadcast that carries only the refresh action and no extras.
     */
    private void sendBroad(){
        Intent intent = new Intent();
        intent.setAction("com.calneto.mobile.refreshtip");
        sendBroadcast(intent);
    }



    /**
     * A null intent returns before the result code is read. Only RESULT_OK under REQUEST_CODE
     * reads the "data" extra, and stockBase is replaced before the server has checked the new
     * stock.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE) {
                    stockBase = (StockBase) data.getSerializableExtra("data");
                    if(stockBase!=null){
                        addStockCode(stockBase.getFcode(),stockBase.getScode(),stockBase.getSname());
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * fcode and sname go to the server, while scode is used only in the displayed label. The
     * loading dialog is shown in onStart and dismissed on both success and failure.
     */
    private void addStockCode(final String fcode, final String scode,final String sname){
        BaseApplication.liteHttp.executeAsync(new IsCanAddTipRich(fcode,sname)
                .setHttpListener(new HttpListener<IsCanAddTip>(){
                    @Override
                    public void onSuccess(IsCanAddTip data, Response<IsCanAddTip> response) {
                        super.onSuccess(data, response);
                        dismissLoadingDialog();
                        if(data!=null){
                            // Here success needs a code of at least 1. An unavailable stock shows
                            // the server's message; a lower code or a null body shows a retry
                            // toast.
                            if(data.getCode() >= 1){
                                if(data.getData().is_available()){
                                    addTipStockCode.setText(sname+" "+scode);
                                    addTipStockCode.setTextColor(getResources().getColor(R.color.blue_lighter));
                                    addTipStockCode.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                                    stockCodeInfo.setVisibility(View.VISIBLE);

                                    addtip.stock_code = fcode;
                                    addtip.stock_name = sname;
                                    // The two limits are parsed separately, so an unparseable rise
                                    // price resets only zt to 0 while dt can still be set.
                                    try {
                                        zt = Float.parseFloat(data.getData().getStock_rise_price());
                                    }catch (Exception ex){
                                        zt = 0f;
                                    }

                                    try {
                                        dt = Float.parseFloat(data.getData().getStock_fall_price());
                                    }catch (Exception ex){
                                        dt = 0f;
                                    }

                                    raisePriceTv.setText(data.getData().getStock_rise_price());
                                    lowPriceTv.setText(data.getData().getStock_fall_price());
                                    curPriceTv.setText(data.getData().getNew_price());
                                    // Focus moves to the first buy price and the soft keyboard is
                                    // toggled, so the user can type prices straight after choosing
                                    // a stock.
                                    firstBuyPrice.requestFocus();
                                    InputMethodManager imference = (InputMethodManager)firstBuyPrice.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if(imference != null){
                                        imference.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                }else{
                                    ShowToast(data.getData().getIs_meg(),Toast.LENGTH_SHORT);
                                }
                            }else{
                                ShowToast("获取数据失败，请重试",Toast.LENGTH_SHORT);
                            }
                        }else{
                            ShowToast("获取数据失败，请重试",Toast.LENGTH_SHORT);
                        }
                    }

                    // A failed check only hides the dialog; the previous stock choice, if any,
                    // remains in addtip.
                    @Override
                    public void onFailure(HttpException error, Response<IsCanAddTip> response) {
                        super.onFailure(error, response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onStart(AbstractRequest<IsCanAddTip> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));

    }

    /**
     * Only the initial back press, with repeat count 0, is handled and consumed here; repeats from
     * a held key go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(checkData()){
                showDialog();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The positive button closes the screen. The negative button's listener does nothing itself.
     */
    private void showDialog(){
        new AlertDialog(this).builder()
                .setMsg("返回将丢失当前页面数据，你确定要进行此操作吗？")
                .setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
    }

    /**
     * Returns true when either stock field is set. Otherwise it returns true if intro or any of
     * the six price fields in addtip is non-empty. Those are copied from the inputs in addTipLive,
     * so they reflect the last publish attempt. With no stock and no attempt it returns false, and
     * back closes the screen without asking.
     */
    private boolean checkData() {
        if(StringUtil.isEmpty(addtip.stock_code) && StringUtil.isEmpty(addtip.stock_name)){
            if(!StringUtil.isEmpty(addtip.intro)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.fist_buy_price)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.second_buy_price)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.fist_win_rate)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.second_win_rate)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.fist_lose_rate)){
                return true;
            }
            if(!StringUtil.isEmpty(addtip.second_lose_rate)){
                return true;
            }
        }else{
            return true;
        }
        return false;
    }
}
