/*
 * Drives the first step of creating a stock pool: it fills radio groups with options from a
 * server-provided settings dictionary, pre-fills the form from a cached draft, validates the input
 * and submits it. onCreateView binds the views, loads the cached draft and calls initData.
 * initData asks for the settings and, on success, builds four radio groups whose click listeners
 * write the chosen values into the public string fields. The next button calls next(), which
 * checks each input in turn, runs the sensitive-word filter, and only then calls createPool.
 * createPool sends the field values and the typed texts in one asynchronous request.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.CreatePoolActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.creatingpool.CreatePoolInfo;
import com.calneto.mobile.net.request.master.handle.CreatePoolParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import org.afinal.simplecache.ACache;

public class CreatePoolStep1Fragment extends BaseFragment2 {

    /**
     * Key under which a CreatePoolInfo draft is read from ACache. When a draft is found, it
     * pre-fills the name, intro and matching radio choices.
     */
    public static final String CREATE_POOL_INFO_KEY = "CREATE_POOL_INFO_KEY";

    @Bind(R.id.radio_group_price_container)
    RadioGroup mPriceContainer;

    @Bind(R.id.radio_group_yield_container)
    RadioGroup mYieldContainer;

    @Bind(R.id.radio_group_period_container)
    RadioGroup mPeriodContainer;

    @Bind(R.id.radio_group_sell_day_container)
    RadioGroup mSellDayContainer;

    @Bind(R.id.radio_group_sell_time_container)
    RadioGroup mSellTimeContainer;

    @Bind(R.id.stock_pool_name)
    public EditText mPoolName;

    @Bind(R.id.yanjiufenxi)
    public EditText mIntro;

    @Bind(R.id.text_number)
    TextView mTextNumber;

    @Bind(R.id.notice)
    TextView mNotice;

    @Bind(R.id.notice1)
    TextView mNotice1;

    @Bind(R.id.notice_container)
    View mNoticeContainer;

    @Bind(R.id.notice_container1)
    View mNoticeContainer1;

    @Bind(R.id.pub_time)
    TextView mPubTime;

    @Bind(R.id.time_container)
    View mTimeContainer;

    @Bind(R.id.next_btn)
    Button mNextBtn;

    @Bind(R.id.custom_price)
    EditText mCustomPrice;

    @Bind(R.id.stop_line)
    EditText mStopLine;

    /**
     * The selected option values sent to the server. Each starts empty and is set to the first
     * option when its radio group is built, then changed by clicks or by a matching draft value.
     * mPrice is also reset to empty while a custom price is typed.
     */
    public String mPrice = "";
    public String mPlanIncomeRate = "";
    public String mPerationCycle = "";
    public String mExpectedCycle = "";

    private int mPriceSelected = 0;
    private int mPriceSelectedId = 0;

    private List<String> mPrices;

    private AppBaseSetting.Data mSetting;
    private CreatePoolActivity mCreatePoolActivity;

    private ACache mACache;
    private CreatePoolInfo mPoolInfo;

    private TextView mRightText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root view is held weakly and reused while it is still alive. A reused view
        // may still be attached to the previous container, and Android throws when a view that
        // already has a parent is added again, so it is detached first.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_create_pool_step1, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup p = (ViewGroup)(mRootView.get().getParent());
            if (p != null) {
                p.removeView(mRootView.get());
            }
        }
        // Binding runs on every onCreateView, including when the root view is reused, because
        // onDestroyView unbinds and nulls the fields.
        ButterKnife.bind(this, mRootView.get());
        mCreatePoolActivity = (CreatePoolActivity)getActivity();
        if (mCreatePoolActivity != null && mCreatePoolActivity.mTopBar != null) {
            mRightText = mCreatePoolActivity.mTopBar.getRightView();
        }

        // The cache is opened from the hosting activity. The draft it returns may be null, and
        // every use of mPoolInfo checks for that.
        mACache = ACache.get(mCreatePoolActivity);
        mPoolInfo = (CreatePoolInfo)mACache.getAsObject(CREATE_POOL_INFO_KEY);

        initData();
        // The filter is built after initData because only next() uses it, and next() cannot run
        // until the view has been returned.
        mFilter = new SensitiveWordFilter(getActivity());

        return mRootView.get();
    }

    private void initData() {
        if (mPoolInfo != null) {
            mPoolName.setText(mPoolInfo.getTitle());
            mIntro.setText(mPoolInfo.getIntro());
        }
        // The radio groups are built only inside onUpdateSuccess, after the settings are read back
        // from the same cache under "base_setting". If the settings request fails, the groups stay
        // as the layout defines them and a toast is shown.
        CalneToCommon.getAppBaseSettingFromServer(getActivity(), new CalneToCommon.BaseSettingLisenter() {

            @Override
            public void onUpdateSuccess() {
                mSetting = (AppBaseSetting.Data)mACache.getAsObject("base_setting");
                addPriceRadioButton();
                addYieldRadioButton();
                addPeriodRadioButton();
                addSellDayRadioButton();
            }

            @Override
            public void onUpdateFailure() {
                ShowToast("获取数据字典失败!", Toast.LENGTH_SHORT);
            }
        });

        mIntro.addTextChangedListener(textWatcher);
        // Keeps the preset price and the custom price mutually exclusive. Typing any text here
        // clears the price group and empties mPrice, and clicking a preset clears this field. That
        // clearing sets the text to "", which is empty, so it does not undo the preset that was
        // just chosen.
        mCustomPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(s.toString())) {
                    mPriceContainer.clearCheck();
                    mPrice = "";
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds the price group from the settings list. It returns early, keeping existing buttons,
     * when the settings, the group or the list is missing or empty.
     */
    private void addPriceRadioButton() {
        if (mSetting == null || mPriceContainer == null) return;
        mPrices = mSetting.getNews_combine_price();
        if (mPrices == null || mPrices.size() <= 0) return;

        mPriceContainer.removeAllViews();
        for (int i = 0; i < mPrices.size(); i++) {
            final RadioButton rb = (RadioButton)LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mPriceContainer, false);

            // Each button's id is its list index, so check(0) selects the first button and
            // check(rb.getId()) selects button i.
            rb.setId(i);
            String price = mPrices.get(i);
            // A zero price in any of the three listed spellings is labelled as free. Any other
            // price gets the currency suffix, so "99" is shown as "99元".
            rb.setText(price.equals("0") || price.equals("0.00") || price.equals("0.0") ? "免费" : price + "元");
            final int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPrice = mPrices.get(finalI);
                    mCustomPrice.setText("");
                    // The selected index and id are stored but read nowhere else in this class.
                    mPriceSelected = finalI;
                    mPriceSelectedId = rb.getId();

                }
            });
            mPriceContainer.addView(rb);
            // The first option is always the default. A later option whose value equals the
            // draft's price replaces it; because the loop keeps going, the last matching option
            // wins. For example, with prices ["0","9","19"] and a draft price of "19", button 2
            // ends checked and mPrice is "19".
            if (i == 0) {
                mPriceContainer.check(0);
                mPrice = mPrices.get(0);
            }
            if (mPoolInfo != null && mPoolInfo.getPrice().equals(price)) {
                mPriceContainer.check(rb.getId());
                mPrice = price;
            }
        }

    }

    /**
     * Same construction as the price group, over the rate list. Labels get a percent suffix and
     * the draft's planned income rate picks the preselected option.
     */
    private void addYieldRadioButton() {

        if (mSetting == null || mYieldContainer == null) return;
        final List<String> rates = mSetting.getNews_combine_rate();
        if (rates == null || rates.size() <= 0) {
            return;
        }
        mYieldContainer.removeAllViews();
        for (int i = 0; i < rates.size(); i++) {
            RadioButton rb = (RadioButton)LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mYieldContainer, false);
            rb.setId(i);
            rb.setText(rates.get(i) + "%");
            final int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlanIncomeRate = rates.get(finalI);

                }
            });
            mYieldContainer.addView(rb);

            if (i == 0) {
                mYieldContainer.check(0);
                mPlanIncomeRate = rates.get(0);
            }
            if (mPoolInfo != null && mPoolInfo.getPlan_income_rate().equals(rates.get(i))) {
                mYieldContainer.check(rb.getId());
                mPlanIncomeRate = rates.get(i);
            }
        }
    }

    /**
     * Builds the operating-cycle group with day-suffixed labels. The draft's plan time overrides
     * the default first choice.
     */
    private void addPeriodRadioButton() {

        if (mSetting == null || mPeriodContainer == null) return;
        final List<String> times = mSetting.getNews_combine_operating_cycle();
        if (times == null || times.size() <= 0) {
            return;
        }
        mPeriodContainer.removeAllViews();
        for (int i = 0; i < times.size(); i++) {
            RadioButton rb = (RadioButton)LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mPeriodContainer, false);
            rb.setId(i);
            rb.setText(times.get(i) + "天");
            final int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPerationCycle = times.get(finalI);

                }
            });
            mPeriodContainer.addView(rb);

            if (i == 0) {
                mPeriodContainer.check(0);
                mPerationCycle = times.get(0);
            }

            if (mPoolInfo != null && mPoolInfo.getPlan_time().equals(times.get(i))) {
                mPeriodContainer.check(rb.getId());
                mPerationCycle = times.get(i);
            }
        }
    }

    /**
     * Builds the expected-cycle group the same way. It also compares each option with the draft's
     * plan time to pick the preselected one.
     */
    private void addSellDayRadioButton() {
        if (mSetting == null || mSellDayContainer == null) return;
        final List<String> times = mSetting.getNews_combine_expected_cycle();
        if (times == null || times.size() <= 0) {
            return;
        }
        mSellDayContainer.removeAllViews();
        for (int i = 0; i < times.size(); i++) {
            RadioButton rb = (RadioButton)LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mSellDayContainer, false);
            rb.setId(i);

            rb.setText(times.get(i) + "天");
            final int finalI = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mExpectedCycle = times.get(finalI);

                }
            });
            mSellDayContainer.addView(rb);

            if (i == 0) {
                mSellDayContainer.check(0);
                mExpectedCycle = times.get(0);
            }

            if (mPoolInfo != null && mPoolInfo.getPlan_time().equals(times.get(i))) {
                mSellDayContainer.check(rb.getId());
                mExpectedCycle = times.get(i);
            }
        }
    }

    /**
     * Updates the intro counter, so 120 characters show "120/300". Above 300, a toast appears
     * instead and the counter keeps its previous text; the typed text itself is not shortened
     * here.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 300) {
                ShowToast("最多输入300个字！", Toast.LENGTH_SHORT);
                return;
            }
            mTextNumber.setText(s.length() + "/300");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Validation stops at the first failing check and shows one message, in this order: name, stop
     * line present, stop line range, a price chosen or typed, custom price range, intro, then
     * sensitive words in the name and in the intro.
     */
    public void next() {
        String poolName = mPoolName.getText().toString();
        String intro = mIntro.getText().toString();
        String stopLine = mStopLine.getText().toString();
        String customPrice = mCustomPrice.getText().toString();

        if (StringUtil.isEmpty(poolName)) {
            ShowToast("请输入股池名称", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtil.isEmpty(stopLine)) {
            ShowToast("请输入止损线", Toast.LENGTH_SHORT);
            return;
        }

        try {
            // Integer.valueOf accepts only whole numbers, so "5" passes. "1" and "11" fail the
            // inclusive 2–10 range, and "2.5" or "abc" throw NumberFormatException, which the
            // catch turns into the same message.
            if (!StringUtil.isEmpty(stopLine) && (Integer.valueOf(stopLine) < 2 || Integer.valueOf(stopLine) > 10)) {
                ShowToast("止损线,请输入2~10之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("止损线,请输入2~10之间的整数", Toast.LENGTH_SHORT);
            return;
        }

        // mPrice is empty when a custom price has been typed or when no price options were loaded.
        // In that case a typed price is required.
        if (StringUtil.isEmpty(mPrice) && StringUtil.isEmpty(customPrice)) {
            ShowToast("请选择订阅价或者输入自定义价格", Toast.LENGTH_SHORT);
            return;
        }

        try {
            // A custom price is optional, but if present it must be a whole number from 2 to 10000
            // inclusive. "10001" fails, and "9.9" throws and is reported the same way.
            if (!StringUtil.isEmpty(customPrice) && (Integer.valueOf(customPrice) < 2 || Integer.valueOf(customPrice) > 10000)) {
                ShowToast("自定义价格,请输入2~10,000之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("自定义价格,请输入2~10,000之间的整数", Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtil.isEmpty(intro)) {
            ShowToast("请输入您对股池的介绍", Toast.LENGTH_SHORT);
            return;
        }

        // Any sensitive word found in the name shows the notice and stops here, before the intro
        // is checked. Passing a check hides any notice left over from an earlier attempt.
        Set<String> words = mFilter.getSensitiveWord(poolName, 2);
        if (words != null && words.size() > 0) {
            mNotice.setText("股池名称中包含敏感词 " + StringUtil.join(words, ","));
            mNoticeContainer.setVisibility(View.VISIBLE);
            return;
        } else {
            mNoticeContainer.setVisibility(View.GONE);
        }

        words = mFilter.getSensitiveWord(intro, 2);
        if (words != null && words.size() > 0) {
            mNotice1.setText("股池介绍中包含敏感词 " + StringUtil.join(words, ","));
            mNoticeContainer1.setVisibility(View.VISIBLE);
            return;
        } else {
            mNoticeContainer1.setVisibility(View.GONE);
        }

        createPool(poolName, stopLine, customPrice, intro);
    }

    /**
     * Receives the clicks that the view binder wires to the next button.
     */
    @OnClick(R.id.next_btn)
    void nextBtn(View view) {
        next();
    }

    /**
     * The top bar's right view is disabled while the request runs and re-enabled in both
     * callbacks. The loading dialog is shown and dismissed only while the activity is not
     * finishing.
     */
    private void createPool(String poolName, String stopLine, String customPrice, String intro) {
        if (mRightText != null) {
            mRightText.setEnabled(false);
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        // The selected option fields and the typed texts, including the custom price even when
        // empty, are all sent together. The server receives both mPrice and customPrice.
        BaseApplication.liteHttp.executeAsync(new CreatePoolParam(poolName, mPlanIncomeRate, mPerationCycle, stopLine, mPrice, customPrice, mExpectedCycle, intro).setHttpListener(new HttpListener<BaseData>() {

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                if (mRightText != null) {
                    mRightText.setEnabled(true);
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }

                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                if (mRightText != null) {
                    mRightText.setEnabled(true);
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                super.onSuccess(data, response);
                try {

                    // A response code of 1 counts as success and closes the whole create-pool
                    // activity. Any other code shows the server's message and leaves the form open
                    // for another attempt.
                    if (data.getCode() == 1) {
                        mCreatePoolActivity.finish();
                        ShowToast("发布成功", Toast.LENGTH_SHORT);
                    } else {
                        ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    SensitiveWordFilter mFilter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields while the root view may stay cached, so the next
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }
}
