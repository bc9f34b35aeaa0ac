/*
 * An alarm editor for one stock. It has a header with name, price and change rate, and eight
 * switch/input pairs whose values are checked against the current quote and then posted to the
 * server. A stock arrives by one of three paths: from intent extras in initData(), from a search
 * result via onActivityResult → getStockPrice → isMyStock, or from updateData → getAlarmInfo. Each
 * path sets code, the header and the baseline values priceValue, rateValue, buy1Value and
 * sell1Value, and a saved record is copied into the inputs by initData(MyStock). Text watchers and
 * focus listeners run checkValidate, which keeps the string fields up…sell1 and the flags sw0–sw7
 * in step with the views. Saving adds the stock to the user's list first when myStock is null
 * (addMyStock), then posts all eight values (modifyMyStock); network callbacks may arrive after
 * the view is gone, so several of them check isAdded() or layout first.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.AlarmActivity;
import com.calneto.mobile.activity.SearchActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStock;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.menber.AlarmStockRichParam;
import com.calneto.mobile.net.request.menber.GetAlarmInfoRichParam;
import com.calneto.mobile.net.request.menber.IsMyStockRichParam;
import com.calneto.mobile.net.request.menber.PostMyStockRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ErrorAlarmPopupWindow;

import java.lang.ref.WeakReference;

/**
 * Uses members it does not declare (mRootView, mActivity, showLoadingDialog, dismissLoadingDialog,
 * ShowToast, showKeyWord), which come from BaseFragment2.
 */
public class AlarmFragment extends BaseFragment2 {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.rate)
    TextView rate;
    @Bind(R.id.price)
    TextView price;

    /**
     * Each switchN is drawn as on or off only by its background image. Its real state lives in
     * swN, and the paired inputN holds its value.
     */
    @Bind(R.id.switch0)
    View switch0;
    @Bind(R.id.input0)
    EditText input0;
    @Bind(R.id.switch1)
    View switch1;
    @Bind(R.id.input1)
    EditText input1;
    @Bind(R.id.switch2)
    View switch2;
    @Bind(R.id.input2)
    EditText input2;
    @Bind(R.id.switch3)
    View switch3;
    @Bind(R.id.input3)
    EditText input3;
    @Bind(R.id.switch4)
    View switch4;
    @Bind(R.id.input4)
    EditText input4;
    @Bind(R.id.switch5)
    View switch5;
    @Bind(R.id.input5)
    EditText input5;
    @Bind(R.id.switch6)
    View switch6;
    @Bind(R.id.input6)
    EditText input6;
    @Bind(R.id.switch7)
    View switch7;
    @Bind(R.id.input7)
    EditText input7;

    @Bind(R.id.buylayout)
    RelativeLayout buyLayout;
    @Bind(R.id.selllayout)
    RelativeLayout sellLayout;

    @Bind(R.id.five_up_layout)
    RelativeLayout fiveUpLayout;
    @Bind(R.id.five_down_layout)
    RelativeLayout fiveDownLayout;

    @Bind(R.id.save)
    TextView save;

    @Bind(R.id.empty_notic)
    TextView emptyNotic;
    @Bind(R.id.layout)
    RelativeLayout layout;

    /**
     * Stock code of the alarm being edited. It starts empty and becomes null when the intent has
     * no "code" extra; addMyStock and modifyMyStock send nothing while it is empty or null.
     */
    String code = "";
    /**
     * Server record for this stock. null means the stock is not in the user's list yet, which
     * makes save call addMyStock before modifyMyStock.
     */
    MyStock myStock;

    /**
     * Alarm values in the order they are posted. An empty string means unset, while "0" is stored
     * when a switch is turned off so that an explicit zero is sent.
     */
    String up = "";//向上
    String down = "";//向下
    String upRate = "";//涨幅
    String downRate = "";//跌幅
    String upRate5 = "";//5min涨速
    String downRate5 = "";//5min跌速
    String sell1 = "";
    String buy1 = "";

    /**
     * swN mirrors whether switchN is drawn as on. The text watchers validate input only while it
     * is true.
     */
    boolean sw0;
    boolean sw1;
    boolean sw2;
    boolean sw3;
    boolean sw4;
    boolean sw5;
    boolean sw6;
    boolean sw7;

    /**
     * Baselines from the latest quote that checkValidate compares against: priceValue for up/down,
     * rateValue for the rate inputs, and buy1Value and sell1Value for the last two. Each stays 0
     * until a quote has been parsed into it.
     */
    float priceValue;
    float rateValue;
    float buy1Value;
    float sell1Value;

    public AlarmFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The root view is cached in a weak reference so a recreated view can reuse it. The dark or
     * light layout is chosen from the theme only when a new view is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm_dark, null);
                mRootView = new WeakReference<View>(view);
            } else {
                // A reused root view is first removed from its old parent, because Android rejects
                // adding a view that already has a parent.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm, null);
                mRootView = new WeakReference<View>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }

        // Binding must come before initData and initEidtTextAction, because both use the bound
        // views right away.
        ButterKnife.bind(this, mRootView.get());
        initData();
        initEidtTextAction();
        return mRootView.get();
    }

    /**
     * Fills the screen from the host activity's intent. Without a "code" extra it shows the empty
     * notice instead, and tapping that notice opens the stock search.
     */
    private void initData(){
        code = mActivity.getIntent().getStringExtra("code");
        if(code != null){
            emptyNotic.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            myStock = (MyStock) mActivity.getIntent().getSerializableExtra("mystock");
            name.setText(mActivity.getIntent().getStringExtra("stockinfo"));
            price.setText(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("price")));
            rate.setText(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("rate")) + "%");
            try {
                // The four parses share one try block, so the first failure stops the rest. For
                // example, if the price cannot be parsed, rate, sell1 and buy1 keep their previous
                // values (0 on first load).
                priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("price")));
                rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("rate")));
                sell1Value = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("sell1")));
                buy1Value = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("buy1")));
            }catch (Exception e){
                e.printStackTrace();
            }

            // Both price and rate are coloured by the sign of rateValue, not by the price itself.
            CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());

            StockBase stockBase = CalneToCommon.searchAllStockByFCode(mActivity, code);
            if(stockBase != null) {
                // Only type "STK" shows the buy-one and sell-one rows; "HY" and every other type
                // hide them. When the code is not found, the rows keep the visibility set in the
                // layout.
                if ("STK".equals(stockBase.getType())) {
                    sellLayout.setVisibility(View.VISIBLE);
                    buyLayout.setVisibility(View.VISIBLE);
                } else if ("HY".equals(stockBase.getType())) {
                    sellLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);

                    String stockName = name.getText().toString();
                    // For "HY" the bracketed part is cut from the name: "Bank(801)" splits on "("
                    // and becomes "Bank".
                    if(!TextUtils.isEmpty(stockName) && stockName.contains("(")){
                        String[] strs = stockName.split("\\(");
                        if(strs.length > 0){
                            name.setText(strs[0]);
                        }
                    }
                } else {
                    sellLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);
                }
            }
            // Copies any saved alarm values from the intent's MyStock into the inputs. It returns
            // at once when that object is null.
            initData(myStock);
        }else {
            emptyNotic.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Callbacks that arrive later check layout or isAdded()
        // before touching any view.
        ButterKnife.unbind(this);
    }

    /**
     * Handles the switches, save and the empty notice. A switch turned off stores "0" and clears
     * its input; a switch turned on takes the current input text and focuses the input.
     */
    @OnClick({R.id.switch0, R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4, R.id.empty_notic, R.id.switch5, R.id.switch6, R.id.switch7, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Pairs: switch0/input0 → up, switch1/input1 → down, switch2/input2 → upRate,
            // switch3/input3 → downRate, switch4/input4 → upRate5, switch5/input5 → downRate5,
            // switch6/input6 → buy1, switch7/input7 → sell1. Every case below follows the switch0
            // pattern.
            case R.id.switch0:
                if (sw0) {
                    sw0 = false;
                    switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    // sw0 is already false when setText("") runs, so the text watcher fired by
                    // that call skips validation.
                    up = "0";
                    input0.setText("");
                } else {
                    sw0 = true;
                    switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    // requestFocus fires input0's focus listener, which sets sw0 again. It also
                    // makes any other focused input lose focus and run its own final validation.
                    up = input0.getText().toString().trim();
                    input0.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch1:
                if (sw1) {
                    sw1 = false;
                    switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    down = "0";
                    input1.setText("");
                } else {
                    sw1 = true;
                    switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    down = input1.getText().toString().trim();
                    input1.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch2:
                if (sw2) {
                    sw2 = false;
                    switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    upRate = "0";
                    input2.setText("");
                } else {
                    sw2 = true;
                    switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    upRate = input2.getText().toString().trim();
                    input2.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch3:
                if (sw3) {
                    sw3 = false;
                    switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    downRate = "0";
                    input3.setText("");
                } else {
                    sw3 = true;
                    switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    downRate = input3.getText().toString().trim();
                    input3.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch4:
                if (sw4) {
                    sw4 = false;
                    switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    upRate5 = "0";
                    input4.setText("");
                } else {
                    sw4 = true;
                    switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    upRate5 = input4.getText().toString().trim();
                    input4.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.empty_notic:
                // Opens the aggregate search. The chosen stock comes back through onActivityResult
                // with request code 99.
                Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
                intent.putExtra("PARAM_STOCK_ACTION", "alarm_stock");
                intent.putExtra("PARAM_STOCK_TYPE", 3);
                intent.putExtra("PARAM_TYPE",0);
                startActivityForResult(intent,99);
                break;
            case R.id.switch5:
                if (sw5) {
                    sw5 = false;
                    switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    downRate5 = "0";
                    input5.setText("");
                } else {
                    sw5 = true;
                    switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    downRate5 = input5.getText().toString().trim();
                    input5.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch6:
                if (sw6) {
                    sw6 = false;
                    switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    buy1 = "0";
                    input6.setText("");
                } else {
                    sw6 = true;
                    switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    buy1 = input6.getText().toString().trim();
                    input6.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.switch7:
                if (sw7) {
                    sw7 = false;
                    switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sell1 = "0";
                    input7.setText("");
                } else {
                    sw7 = true;
                    switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sell1 = input7.getText().toString().trim();
                    input7.requestFocus();
                    showKeyWord();
                }
                break;
            case R.id.save:
                // Clearing focus fires the focus-lost validation of the input being edited. That
                // input's field is therefore final, or reset to "", before the values are sent.
                input0.clearFocus();
                input1.clearFocus();
                input2.clearFocus();
                input3.clearFocus();
                input4.clearFocus();
                input5.clearFocus();
                input6.clearFocus();
                input7.clearFocus();
                // A null myStock means the stock is not in the user's list; addMyStock adds it and
                // then calls modifyMyStock itself.
                if(myStock == null) {
                    addMyStock();
                }else{
                    modifyMyStock();
                }
                break;

        }
    }

    /**
     * 添加自选股
     */
    private void addMyStock(){
        if(TextUtils.isEmpty(code))
            return;

        // Nothing is sent when every value is empty or zero. For example, with all switches off
        // each field is "0", so the stock is not added just to hold no alarms. The ||
        // short-circuit means Float.valueOf only runs on non-empty strings.
        if((TextUtils.isEmpty(up) || Float.valueOf(up) == 0) && (TextUtils.isEmpty(down) || Float.valueOf(down) == 0)
                && (TextUtils.isEmpty(downRate) || Float.valueOf(downRate) == 0.0) && (TextUtils.isEmpty(upRate) || Float.valueOf(upRate) == 0.0)
                && (TextUtils.isEmpty(upRate5) || Float.valueOf(upRate5) == 0.0) && (TextUtils.isEmpty(downRate5) || Float.valueOf(downRate5) == 0.0)
                && (TextUtils.isEmpty(buy1) || Float.valueOf(buy1) == 0.0) && (TextUtils.isEmpty(sell1) || Float.valueOf(sell1) == 0.0))
            return;

        showLoadingDialog();
        // The alarm values are posted only after the add succeeds. A null result or a request
        // failure shows a toast instead.
        BaseApplication.liteHttp.executeAsync(new PostMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                dismissLoadingDialog();
                if(baseData != null){
                    modifyMyStock();
                }else {
                    ShowToast("添加自选股失败，请稍后重试!", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("添加自选股失败，请稍后重试!", Toast.LENGTH_SHORT);
            }
        }));
    }

    /**
     * 修改预警数据
     */
    private void modifyMyStock(){
        // Unlike addMyStock, "0" counts as a value here. Turning every switch off therefore still
        // posts eight zeros.
        if(TextUtils.isEmpty(code) ||(TextUtils.isEmpty(up) && TextUtils.isEmpty(down) && TextUtils.isEmpty(downRate)
                && TextUtils.isEmpty(upRate) && TextUtils.isEmpty(upRate5) && TextUtils.isEmpty(downRate5)
                && TextUtils.isEmpty(sell1) && TextUtils.isEmpty(buy1)))
            return;

        // Arguments go in a fixed order: code, up, down, upRate, downRate, upRate5, downRate5,
        // buy1, sell1, then an empty final argument. Null fields are sent as empty strings.
        BaseApplication.liteHttp.executeAsync(new AlarmStockRichParam(code,
                up == null?"":up,
                down == null?"":down,
                upRate == null?"":upRate,
                downRate == null?"":downRate,
                upRate5 == null?"":upRate5,
                downRate5 == null?"":downRate5,
                buy1 == null?"" : buy1,
                sell1 == null?"":sell1,
                "").setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                // Only a response code of 1 counts as success. When hosted by AlarmActivity, the
                // activity is then told to go to its alarm fragment.
                if(baseData != null && baseData.getCode() == 1){
                    setTag();
                    if(mActivity instanceof AlarmActivity){
                        ((AlarmActivity) mActivity).goToAlarmFragment();
                    }
                    // The success toast appears only if at least one value is non-zero, so a save
                    // that switched every alarm off stays silent.
                    if((!TextUtils.isEmpty(up) && Double.valueOf(up) != 0) || (!TextUtils.isEmpty(down) && Double.valueOf(down) != 0)
                            || (!TextUtils.isEmpty(upRate) && Double.valueOf(upRate) != 0.0) || (!TextUtils.isEmpty(downRate) && Double.valueOf(downRate) != 0.0)
                            || (!TextUtils.isEmpty(upRate5) && Double.valueOf(upRate5) != 0) || (!TextUtils.isEmpty(downRate5) && Double.valueOf(downRate5) != 0)
                            || (!TextUtils.isEmpty(buy1) && Double.valueOf(buy1) != 0) || (!TextUtils.isEmpty(sell1) && Double.valueOf(sell1) != 0) )
                        ShowToast("预警添加成功", Toast.LENGTH_SHORT);
                }else {
                    ShowToast("预警添加失败，请稍后重试" ,Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                ShowToast("预警添加失败，请稍后重试", Toast.LENGTH_SHORT);
            }
        }));
    }

    private void setTag(){
        if(!StringUtil.isEmpty(upRate)) {
            boolean up3p = "0".equals(upRate);
        }

        if(!StringUtil.isEmpty(downRate)) {
            boolean down3p = "0".equals(downRate);
        }

        if(!StringUtil.isEmpty(up)) {
            boolean up1p = "0".equals(up);
        }

        if(!StringUtil.isEmpty(down)) {
            boolean down1p = "0".equals(down);
        }
    }

    /**
     * Checks whether scode is in the user's list and, if so, fills the header with two-decimal
     * formatting and the inputs from the record. The loading dialog is dismissed here only on code
     * 1 or failure; on the fallback path, getAlarmInfo opens and dismisses its own dialog.
     */
    private void getMyStock(final String scode){
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new IsMyStockRichParam(scode).setHttpListener(new HttpListener<MyStock>() {
            @Override
            public void onSuccess(MyStock myStock, Response<MyStock> response) {
                super.onSuccess(myStock, response);
                // Any code other than 1, including a null body, falls through to getAlarmInfo for
                // the same scode.
                if(myStock != null && myStock.getCode() == 1){
                    dismissLoadingDialog();
                    AlarmFragment.this.myStock = myStock;
                    try {
                        AlarmFragment.this.name.setText(AlarmFragment.this.myStock.getData().getStock_name());
                        AlarmFragment.this.price.setText(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getNow()));
                        AlarmFragment.this.rate.setText(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getPercent()) + "%");
                        AlarmFragment.this.priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(myStock.getData().getNow()));
                        AlarmFragment.this.rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(myStock.getData().getPercent()));
                        CalneToCommon.setStockValueColor(mActivity, AlarmFragment.this.rate, AlarmFragment.this.rateValue, CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity, AlarmFragment.this.price, AlarmFragment.this.rateValue, CalneToCommon.isStockBgDark());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    initData(AlarmFragment.this.myStock);
                    code = scode;
                }else {
                    // Fallback: the alarm record is fetched even when the stock is not in the
                    // user's list.
                    getAlarmInfo(scode);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyStock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Fetches the alarm record for scode. On code 1 it replaces the header, the four baselines and
     * the inputs, and only then shows the editor and hides the empty notice.
     */
    private void getAlarmInfo(final String scode){
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetAlarmInfoRichParam(scode).setHttpListener(new HttpListener<MyStock>() {
            @Override
            public void onSuccess(MyStock myStock, Response<MyStock> response) {
                super.onSuccess(myStock, response);
                dismissLoadingDialog();
                // layout is null once ButterKnife.unbind has run, so a response that arrives after
                // onDestroyView is dropped once the dialog is closed.
                if (layout == null)
                    return;
                if(myStock != null && myStock.getCode() == 1){
                    AlarmFragment.this.myStock = myStock;
                    try {
                        // This path formats with number2StockDecimal3 and shows the stock code in
                        // brackets after the name. buy1Value and sell1Value are taken from the
                        // record's getBuyfrist_up and getBuyfrist_down.
                        name.setText(AlarmFragment.this.myStock.getData().getStock_name() + "(" + AlarmFragment.this.myStock.getData().getStock_scode() + ")");
                        price.setText(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getNow()));
                        rate.setText(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getPercent()) + "%");
                        priceValue = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getNow()));
                        rateValue = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getPercent()));
                        buy1Value = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getBuyfrist_up()));
                        sell1Value = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getBuyfrist_down()));
                        CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
                        CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());

                        // code changes only if every parse above succeeded. After a failure the
                        // previous code stays, even though the inputs are still filled below.
                        code = scode;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    initData(AlarmFragment.this.myStock);
                    emptyNotic.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyStock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }
    /**
     * 填充自选股的数据
     * @param myStock
     */
    private void initData(MyStock myStock){
        if(myStock == null)
            return;
        // Each of the eight blocks formats the stored value, shows it unless the raw value is
        // null, then parses it. Zero or an unparseable value empties both the input and the field;
        // for example, a stored "0" leaves input0 empty and up "", so a later save treats that
        // alarm as unset.
        try {
            String up = CalneToCommon.number2StockDecimal(myStock.getData().getUp());
            input0.setText(myStock.getData().getUp() ==null ? "" : up);
            // A null value throws here and is caught. The input and the field are then
            // cleared.
            float ff = Float.valueOf(up);
            this.up = up;
            if(ff == 0) {
                input0.setText("");
                this.up = "";
            }
        }catch (Exception e){
            input0.setText("");
            this.up = "";
            e.printStackTrace();
        }
        try {
            // down follows the same pattern into input1.
            String down = CalneToCommon.number2StockDecimal(myStock.getData().getDown());
            input1.setText(myStock.getData().getDown() == null ? "" : down);
            float ff = Float.valueOf(down);
            this.down = down;
            if(ff == 0) {
                input1.setText("");
                this.down = "";
            }
        }catch (Exception e){
            input1.setText("");
            this.down = "";
            e.printStackTrace();
        }
        try {
            // The rate values fill input2 and input3 and go to upRate and downRate.
            String upRate = CalneToCommon.number2StockDecimal(myStock.getData().getUp_rate());
            input2.setText(myStock.getData().getUp_rate() == null ? "" : upRate);
            float ff = Float.valueOf(upRate);
            this.upRate = upRate;
            if(ff == 0) {
                this.upRate = "";
                input2.setText("");
            }
        }catch (Exception e){
            input2.setText("");
            this.upRate = "";
            e.printStackTrace();
        }
        try {
            String down_rate = CalneToCommon.number2StockDecimal(myStock.getData().getDown_rate());
            input3.setText(myStock.getData().getDown_rate() == null ? "" : down_rate);
            float ff = Float.valueOf(down_rate);
            this.downRate = down_rate;
            if(ff == 0) {
                this.downRate = "";
                input3.setText("");
            }
        }catch (Exception e){
            input3.setText("");
            this.downRate = "";
            e.printStackTrace();
        }
        try {
            // The five-minute values fill input4 and input5 and go to upRate5 and downRate5.
            String five_up_rate = CalneToCommon.number2StockDecimal(myStock.getData().getFive_up_rate());
            input4.setText(myStock.getData().getFive_up_rate() == null ? "" : five_up_rate);
            float ff = Float.valueOf(five_up_rate);
            this.upRate5 = five_up_rate;
            if(ff == 0) {
                this.upRate5 = "";
                input4.setText("");
            }
        }catch (Exception e){
            input4.setText("");
            this.upRate5 = "";
            e.printStackTrace();
        }
        try {
            String five_down_rate = CalneToCommon.number2StockDecimal(myStock.getData().getFive_down_rate());
            input5.setText(myStock.getData().getFive_down_rate() == null ? "" : five_down_rate);
            float ff = Float.valueOf(five_down_rate);
            this.downRate5 = five_down_rate;
            if(ff == 0) {
                this.downRate5 = "";
                input5.setText("");
            }
        }catch (Exception e){
            input5.setText("");
            this.downRate5 = "";
            e.printStackTrace();
        }
        try {
            // The buy-one input is filled from getBuyfrist_up, and the sell-one input below from
            // getBuyfrist_down.
            String buyfrist_up = CalneToCommon.number2StockDecimal(myStock.getData().getBuyfrist_up());
            input6.setText(myStock.getData().getBuyfrist_up() == null ? "" : buyfrist_up);
            float ff = Float.valueOf(buyfrist_up);
            this.buy1 = buyfrist_up;
            if(ff == 0) {
                this.buy1 = "";
                input6.setText("");
            }
        }catch (Exception e){
            input6.setText("");
            this.buy1 = "";
            e.printStackTrace();
        }
        try {
            String buyfrist_down = CalneToCommon.number2StockDecimal(myStock.getData().getBuyfrist_down());
            input7.setText(myStock.getData().getBuyfrist_down() == null ? "" : buyfrist_down);
            float ff = Float.valueOf(buyfrist_down);
            this.sell1 = buyfrist_down;
            if(ff == 0) {
                this.sell1 = "";
                input7.setText("");
            }
        }catch (Exception e){
            input7.setText("");
            this.sell1 = "";
            e.printStackTrace();
        }

        // The switches are set from the raw stored strings: only a non-empty value that parses to
        // non-zero turns a switch on. This parse is outside any try, so a non-numeric stored value
        // throws out of the method. The inputs were filled above while the swN flags still held
        // the previous stock's state, so their watchers validated with those older flags.
        if(myStock.getData().getUp() != null && !"".equals(myStock.getData().getUp())){
            String up = myStock.getData().getUp();
            float ff = Float.valueOf(up);
            if(ff != 0){
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw0 = true;
            }else {
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw0 = false;
            }
        }else {
            switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw0 = false;
        }
        if(myStock.getData().getDown() != null && !"".equals(myStock.getData().getDown())){
            String down = myStock.getData().getDown();
            float ff = Float.valueOf(down);
            if(ff != 0){
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw1 = true;
            }else {
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw1 = false;
            }
        }else {
            switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw1 = false;
        }

        if(myStock.getData().getUp_rate() != null && !"".equals(myStock.getData().getUp_rate())){
            String upRate = myStock.getData().getUp_rate();
            float ff = Float.valueOf(upRate);
            if(ff != 0){
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw2 = true;
            }else {
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw2 = false;
            }
        }else {
            switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw2 = false;
        }
        if(myStock.getData().getDown_rate() != null && !"".equals(myStock.getData().getDown_rate())){
            String downRate = myStock.getData().getDown_rate();
            float ff = Float.valueOf(downRate);
            if(ff != 0){
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw3 = true;
            }else {
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw3 = false;
            }
        }else {
            switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw3 = false;
        }

        if(myStock.getData().getFive_up_rate() != null && !"".equals(myStock.getData().getFive_up_rate())){
            String upRate = myStock.getData().getFive_up_rate();
            float ff = Float.valueOf(upRate);
            if(ff != 0){
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw4 = true;
            }else {
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw4 = false;
            }
        }else {
            switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw4 = false;
        }
        if(myStock.getData().getFive_down_rate() != null && !"".equals(myStock.getData().getFive_down_rate())){
            String downRate = myStock.getData().getFive_down_rate();
            float ff = Float.valueOf(downRate);
            if(ff != 0){
                switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw5 = true;
            }else {
                switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw5 = false;
            }
        }else {
            switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw5 = false;
        }

        if(myStock.getData().getBuyfrist_up() != null && !"".equals(myStock.getData().getBuyfrist_up())){
            String us = myStock.getData().getBuyfrist_up();
            float ff = Float.valueOf(us);
            if(ff != 0){
                switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw6 = true;
            }else {
                switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw6 = false;
            }
        }else {
            switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw6 = false;
        }

        if(myStock.getData().getBuyfrist_down() != null && !"".equals(myStock.getData().getBuyfrist_down())){
            String us = myStock.getData().getBuyfrist_down();
            float ff = Float.valueOf(us);
            if(ff != 0){
                switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark :R.mipmap.switch_open_light);
                sw7 = true;
            }else {
                switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
                sw7 = false;
            }
        }else {
            switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark :R.mipmap.switch_close_light);
            sw7 = false;
        }
    }

    /**
     * Public entry for switching to another stock by code. Here every type other than "STK" hides
     * the buy and sell rows, and no name is trimmed. The header and inputs change only if
     * getAlarmInfo answers with code 1.
     */
    public void updateData(String code){
        this.code = code;
        StockBase stockBase = CalneToCommon.searchAllStockByFCode(mActivity, code);
        if(stockBase!=null) {
            if ("STK".equals(stockBase.getType())) {
                sellLayout.setVisibility(View.VISIBLE);
                buyLayout.setVisibility(View.VISIBLE);
            } else {
                sellLayout.setVisibility(View.GONE);
                buyLayout.setVisibility(View.GONE);
            }
        }
        getAlarmInfo(this.code);
    }

    /**
     * One pop-up is created on first use and reused for every input's error message.
     */
    ErrorAlarmPopupWindow errPop;
    /**
     * Set by checkValidate to 1–8, naming the input that produced the last range error.
     */
    int popLocation;
    /**
     * showUp2 anchors the message to the view that failed validation.
     */
    private void showPopWindow(View v ,String errStr){
        if(errPop == null){
            errPop = new ErrorAlarmPopupWindow(mActivity);
            errPop.showUp2(v, errStr);
        }else{
            errPop.showUp2(v, errStr);
        }
    }

    private void dismssPopWindows(){
        if(errPop != null){
            errPop.dismiss();
        }
    }

    /**
     * Reads the input into the field chosen by type (matched lower-cased) and returns "ok", 空值 for
     * empty or non-numeric text, or an error message. A range error also clears the field and sets
     * popLocation. With a null EditText it returns "" ("ok" for down), and no caller treats "" as
     * an error.
     */
    private String checkValidate(EditText editText,String type){
        String errStr = "";
        if("up".equals(type.toLowerCase())){
            if(editText != null){
                up = editText.getText().toString().trim();
                if(TextUtils.isEmpty(up)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(up);
                    // up must be strictly above the current price. With priceValue 10.00, input
                    // 9.50 gives 低于当前价, 10.00 gives 与当前价相同, and 10.50 returns "ok".
                    if(ff < priceValue){
                        up = "";
                        popLocation = 1;
                        errStr = "低于当前价";
                        return errStr;
                    }else if(ff == priceValue){
                        up = "";
                        popLocation = 1;
                        errStr = "与当前价相同";
                        return errStr;
                    }else{
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("down".equals(type.toLowerCase())){
            if(editText != null){
                down = editText.getText().toString().trim();
                if(TextUtils.isEmpty(down)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(down);
                    // down mirrors up: it must be strictly below the current price. With
                    // priceValue 10.00, 10.50 and 10.00 are both rejected.
                    if(ff > priceValue){
                        down = "";
                        popLocation = 2;
                        errStr = "高于当前价";
                        return errStr;
                    }else if(ff == priceValue){
                        down = "";
                        popLocation = 2;
                        errStr = "与当前价相同";
                        return errStr;
                    }{
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }else{
                return "ok";
            }
        }else if("uprate".equals(type.toLowerCase())){
            if(editText != null){
                upRate = editText.getText().toString().trim();
                if(TextUtils.isEmpty(upRate)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(upRate);
                    // Rate values above 44 are rejected. A value equal to the current rate is also
                    // rejected, e.g. rateValue 3.2 with input 3.2.
                    if(ff > 44){
                        upRate = "";
                        popLocation = 3;
                        errStr = "涨幅过高";
                        return errStr;
                    }else if(ff == rateValue){
                        upRate = "";
                        popLocation = 3;
                        errStr = "与涨跌幅相同";
                        return errStr;
                    }else  {
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("downrate".equals(type.toLowerCase())){
            if(editText != null){
                downRate = editText.getText().toString().trim();
                if(TextUtils.isEmpty(downRate)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(downRate);
                    if(ff > 44){
                        downRate = "";
                        popLocation = 4;
                        errStr = "跌幅过低";
                        return errStr;
                    }else if(-Math.abs(ff) == rateValue){
                        downRate = "";
                        popLocation = 4;
                        errStr = "与涨跌幅相同";
                        return errStr;
                    }else{
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("uprate5".equals(type.toLowerCase())){
            if(editText != null){
                upRate5 = editText.getText().toString().trim();
                if(TextUtils.isEmpty(upRate5)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(upRate5);
                    // The five-minute values have only the upper limit of 44 and are not compared
                    // with the current rate.
                    if(ff > 44){
                        upRate5 = "";
                        popLocation = 5;
                        errStr = "涨幅过高";
                        return errStr;
                    }else {
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("downrate5".equals(type.toLowerCase())){
            if(editText != null){
                downRate5 = editText.getText().toString().trim();
                if(TextUtils.isEmpty(downRate5)){
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(downRate5);
                    if(ff > 44){
                        downRate5 = "";
                        popLocation = 6;
                        errStr = "跌幅过高";
                        return errStr;
                    }else{
                        return "ok";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("buy1".equals(type.toLowerCase())) {
            if (editText != null) {
                buy1 = editText.getText().toString().trim();
                if (TextUtils.isEmpty(buy1)) {
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(buy1);
                    // Zero passes for buy1 without the baseline check. Otherwise a value below
                    // buy1Value is rejected: with buy1Value 10.01, 9.90 fails and 10.20 passes.
                    if(ff == 0)
                        return "ok";
                    if (ff < buy1Value) {
                        buy1 = "";
                        popLocation = 7;
                        errStr = "低于当前价";
                        return errStr;
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }else if("sell1".equals(type.toLowerCase())) {
            if (editText != null) {
                sell1 = editText.getText().toString().trim();
                if (TextUtils.isEmpty(sell1)) {
                    errStr = "空值";
                    return errStr;
                }
                try {
                    float ff = Float.valueOf(sell1);
                    if(ff == 0)
                        return "ok";
                    // sell1 mirrors buy1: zero passes, and a non-zero value above sell1Value is
                    // rejected.
                    if (ff > sell1Value) {
                        sell1 = "";
                        popLocation = 8;
                        errStr = "高于当前价";
                        return errStr;
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errStr = "空值";
                    return errStr;
                }
            }
        }
        // Reached only when type matches no branch or the EditText is null. Every caller ignores
        // an empty result.
        return errStr;
    }

    /**
     * Maximum number of digits after the decimal point, used by lengthfilter.
     */
    final int DECIMAL_DIGITS = 2;

        /**
         * Limits each input to two decimal places by looking at the text already present. With
         * dest "1.2" the fraction has one digit, so diff = 1 + 1 - 2 = 0 and a typed "3" is kept;
         * with dest "1.23", diff = 1 and a single typed character is cut to nothing. Because the
         * check reads the existing text, not the cursor position, typing anywhere in a field that
         * already has two decimals is dropped.
         */
        InputFilter lengthfilter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 删除等特殊字符，直接返回
                if ("".equals(source.toString())) {
                    return null;
                }
                String dValue = dest.toString();
                // split drops trailing empty strings, so "12." gives one element and the first
                // decimal digit is always accepted.
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };

    /**
     * Gives each input the decimal filter, a text watcher and a focus listener. The eight blocks
     * differ only in the input, switch, flag, field and type string, and all must run after
     * binding.
     */
    private void initEidtTextAction(){
        input0.setFilters(new InputFilter[] {lengthfilter});
        input1.setFilters(new InputFilter[] {lengthfilter});
        input2.setFilters(new InputFilter[] {lengthfilter});
        input3.setFilters(new InputFilter[] {lengthfilter});
        input4.setFilters(new InputFilter[] {lengthfilter});
        input5.setFilters(new InputFilter[] {lengthfilter});
        input6.setFilters(new InputFilter[] {lengthfilter});
        input7.setFilters(new InputFilter[] {lengthfilter});

        // Only afterTextChanged acts; the other two callbacks are empty.
        input0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates on every edit, but only while the switch is on and the fragment is
                // attached. An empty or non-numeric entry shows no pop-up, and the up field is
                // updated even when the value passes.
                if(sw0 && AlarmFragment.this.isAdded()){
                    String errStr = checkValidate(input0, "up");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input0, errStr);
                }
            }
        });

        input0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus turns the switch on, so typing into an input enables its alarm
                // without a tap on the switch.
                if(hasFocus){
                    sw0 = true;
                    if(switch0!= null) {
                        switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    // Losing focus is the final check. Any result other than "ok", including empty
                    // text, hides the pop-up, turns the switch off and clears both the field and
                    // the input. sw0 is cleared before setText, so the watcher fired by that call
                    // does not validate again.
                    String errStr = checkValidate(input0, "up");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        sw0 = false;
                        if(switch0!= null) {
                            switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        up = "";
                        if(input0 != null) {
                            input0.setText("");
                        }
                    }
                }
            }
        });

        input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern for input1 with type "down", which must stay below the current
                // price.
                if(sw1 && AlarmFragment.this.isAdded()){
                    String errStr = checkValidate(input1, "down");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input1, errStr);
                }
            }
        });

        input1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw1 = true;
                    if(switch1!= null) {
                        switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    // Same final check for input1. The switch image is reset before sw1 is
                    // cleared, but both happen before setText.
                    String errStr = checkValidate(input1, "down");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch1!= null) {
                            switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw1 = false;
                        down = "";
                        if(input1 != null) {
                            input1.setText("");
                        }
                    }
                }
            }
        });

        input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw2 && AlarmFragment.this.isAdded()){
                    // checkValidate lower-cases the type, so "upRate" selects its "uprate" branch.
                    String errStr = checkValidate(input2, "upRate");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input2, errStr);
                }
            }
        });

        input2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw2 = true;
                    if(switch2!= null) {
                        switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input2, "upRate");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch2!= null) {
                            switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw2 = false;
                        upRate = "";
                        if(input2 != null) {
                            input2.setText("");
                        }
                    }
                }
            }
        });


        input3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw3 && AlarmFragment.this.isAdded()){
                    // input3 uses "downRate", compared as a negative against rateValue.
                    String errStr = checkValidate(input3, "downRate");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input3, errStr);
                }
            }
        });

        input3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw3 = true;
                    if(switch3!= null) {
                        switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input3, "downRate");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch3!= null) {
                            switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw3 = false;
                        downRate = "";
                        if(input3 != null) {
                            input3.setText("");
                        }
                    }
                }
            }
        });

        input4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw4 && AlarmFragment.this.isAdded()){
                    // input4 and input5 use the five-minute types, whose only limit is 44.
                    String errStr = checkValidate(input4, "upRate5");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input4, errStr);
                }
            }
        });

        input4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw4 = true;
                    if(switch4!= null) {
                        switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input4, "upRate5");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch4!= null) {
                            switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw4 = false;
                        upRate5 = "";
                        if(input4 != null) {
                            input4.setText("");
                        }
                    }
                }
            }
        });

        input5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw5 && AlarmFragment.this.isAdded()){
                    // Empty input here also skips the pop-up and leaves the reset to the
                    // focus-lost check.
                    String errStr = checkValidate(input5, "downRate5");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input5, errStr);
                }
            }
        });

        input5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw5 = true;
                    if(switch5!= null) {
                        switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input5, "downRate5");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch5!= null) {
                            switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw5 = false;
                        downRate5 = "";
                        if(input5 != null) {
                            input5.setText("");
                        }
                    }
                }
            }
        });

        input6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw6 && AlarmFragment.this.isAdded()){
                    // For buy1, zero passes validation, so a zero entry keeps the switch on after
                    // focus is lost.
                    String errStr = checkValidate(input6, "buy1");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr) && !"空值".equals(errStr))
                        showPopWindow(input6, errStr);
                }
            }
        });

        input6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw6 = true;
                    if(switch6!= null) {
                        switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input6, "buy1");
                    // A non-zero buy1 below buy1Value turns the switch off and clears the input
                    // when focus is lost.
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch6!= null) {
                            switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw6 = false;
                        buy1 = "";
                        if(input6 != null) {
                            input6.setText("");
                        }
                    }
                }
            }
        });

        input7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(sw7 && AlarmFragment.this.isAdded()){
                    // sell1 validates against sell1Value with the same zero exception as buy1.
                    String errStr = checkValidate(input7, "sell1");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)&& !"空值".equals(errStr))
                        showPopWindow(input7, errStr);
                }
            }
        });

        input7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    sw7 = true;
                    if(switch7!= null) {
                        switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    }
                }else{
                    String errStr = checkValidate(input7, "sell1");
                    if(!TextUtils.isEmpty(errStr) && !"ok".equals(errStr)){
                        dismssPopWindows();
                        if(switch7!= null) {
                            switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        }
                        sw7 = false;
                        sell1 = "";
                        if(input7 != null){
                            input7.setText("");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 is used by both the empty-notice search and searchStock, and the chosen
        // StockBase returns in the "data" extra. A missing intent or extra throws inside the try
        // and is only logged.
        if(requestCode == 99 && resultCode == Activity.RESULT_OK){
            try {
                StockBase stockBase = (StockBase) data.getSerializableExtra("data");
                getStockPrice(stockBase.getFcode(), "HY".equals(stockBase.getType()));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the one-minute chart for fcode and takes the header from its last data point. It then
     * calls isMyStock to find out whether alarms are already saved. The loading dialog opens in
     * onStart and closes in both outcomes.
     */
    private void getStockPrice(final String fcode, final boolean isHy) {
        BaseApplication.liteHttp.executeAsync(new GetMinChartRichParam(mActivity.getApplication(), fcode, GetMinChartRichParam.Type.one, "", "", "cd").setHttpListener(new HttpListener<MinChartData>() {
            @Override
            public void onSuccess(MinChartData minChartData, Response<MinChartData> response) {
                super.onSuccess(minChartData, response);
                dismissLoadingDialog();
                // The response may arrive after the fragment has left its activity; the views are
                // not touched then.
                if (! isAdded())
                    return;
                if (minChartData == null) {
                    return;
                }
                try {
                    // code is switched first, so if a later step throws, isMyStock and any save
                    // still use the new stock.
                    code = fcode;
                    if(isHy){
                        name.setText(minChartData.getSNAM());
                    }else {
                        name.setText(minChartData.getSNAM()+"("+minChartData.getSCOD()+")");
                    }
                    price.setText(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size()-1).getNPRI()));
                    try {
                        String rateStr = minChartData.getData().get(minChartData.getData().size()-1).getCRAT();
                        rateStr = CalneToCommon.number2StockDecimal(rateStr);
                        // A "--" rate is shown as 0.00%. If a parse below fails, that baseline
                        // becomes 0 and checkValidate then compares against zero.
                        if("--".equals(rateStr))
                            rate.setText("0.00%");
                        else
                            rate.setText(rateStr +"%");
                    }catch (Exception e){
                        e.printStackTrace();
                        rate.setText("0.00%");
                    }
                    try {
                        // rateValue and priceValue are parsed separately, so one failing does not
                        // affect the other.
                        rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size()-1).getCRAT()));
                    }catch (Exception e){
                        e.printStackTrace();
                        rateValue = 0;
                    }
                    try {
                        priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size()-1).getNPRI()));
                    }catch (Exception e){
                        e.printStackTrace();
                        priceValue = 0;
                    }
                    try {
                        // buy1Value and sell1Value come from the first entry of the buy and sell
                        // depth lists. An empty or missing list throws and gives 0.
                        buy1Value = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getBuy5().get(0).getPRI()));
                    }catch (Exception e){
                        buy1Value =0;
                    }try {
                        sell1Value = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getSell5().get(0).getPRI()));
                    }catch (Exception e){
                        sell1Value =0;
                    }
                    CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());
                    emptyNotic.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Runs even if filling the header threw, because it sits outside that try.
                isMyStock();
            }

            @Override
            public void onFailure(HttpException e, Response<MinChartData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }

            @Override
            public void onStart(AbstractRequest<MinChartData> request) {
                super.onStart(request);
                showLoadingDialog();
            }
        }));
    }

    @Override
    public void onDetach() {
        // Dismisses a loading dialog that a still-pending request may have left open.
        super.onDetach();
        dismissLoadingDialog();
    }

    /**
     * Decides which save path applies. Code 1 keeps the record and fills the inputs; any other
     * answer or a failure sets myStock to null, so the next save adds the stock first.
     */
    private void isMyStock() {
        BaseApplication.liteHttp.executeAsync(new IsMyStockRichParam(code).setHttpListener(new HttpListener<MyStock>() {
            @Override
            public void onSuccess(MyStock myStock, Response<MyStock> response) {
                super.onSuccess(myStock, response);
                dismissLoadingDialog();
                if(myStock != null && myStock.getCode() == 1){
                    AlarmFragment.this.myStock = myStock;
                    // The inputs are filled only while the view is still bound; myStock is kept
                    // either way.
                    if (layout != null)
                        initData(AlarmFragment.this.myStock);
                }else{
                    AlarmFragment.this.myStock =  null;
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyStock> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                AlarmFragment.this.myStock = null;
            }
        }));
    }

    /**
     * Public way to pick a stock. The result arrives through onActivityResult with request code
     * 99, the same as the empty-notice search.
     */
    public void searchStock() {
        startActivityForResult(new Intent(mActivity, SearchActivity.class).putExtra("acton", "alarm_stock"),99);
    }
}
