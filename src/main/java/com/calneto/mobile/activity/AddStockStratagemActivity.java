/*
 * Screen for creating a stock stratagem: the user picks a type and a price from radio buttons
 * built from server data, writes a title and an intro, and adds up to three stocks chosen through
 * a search screen. initView wires the listeners and initData starts two asynchronous loads, each
 * of which fills its own RadioGroup when its callback arrives. Stocks chosen in the search screen
 * come back through onActivityResult, are checked remotely by checkStock, and are then appended to
 * or swapped into mSelectedStockList, which bindStockData redraws. The top bar's right action runs
 * the checks in submitStratagem, and postStratagem sends the stock list as JSON, closing the
 * screen with RESULT_OK on success.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.data.Json;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stratagem.CheckStockAvailableModel;
import com.calneto.mobile.model.stratagem.StratagemStockModel;
import com.calneto.mobile.net.request.stratagem.AddStockAvailableRichParam;
import com.calneto.mobile.net.request.stratagem.CheckStockAvailableRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.afinal.simplecache.ACache;

/**
 * 作用:发起股计页面
 */
public class AddStockStratagemActivity extends BaseFragmentActivity implements View.OnTouchListener {
    /**
     * Both search launches use this code, and onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Stays empty until a price button is tapped; submitStratagem treats an empty value as no
     * price chosen.
     */
    private String mPrice = "";
    /**
     * The most recent stock returned by the search screen; its fcode is passed as the preselected
     * stock the next time a stock is added.
     */
    private StockBase mStockBase;
    private List<StratagemStockModel> mSelectedStockList;
    /**
     * mSelectedCode and mSelectedIndex together mark replace mode: a row tap sets both, and
     * checkStock swaps only when the code is non-empty and the index is not -1, otherwise it
     * appends.
     */
    private String mSelectedCode;
    private int mSelectedIndex = -1;

    @Bind(R.id.toolbar)
    CalneToTopBar mTopBar;

    @Bind(R.id.radio_group_sell_type_container)
    RadioGroup mTypeContainer;

    @Bind(R.id.radio_group_price_container)
    RadioGroup mPriceContainer;

    @Bind(R.id.stock_stratagem_name)
    EditText mStockStratagemName;

    @Bind(R.id.stock_stratagem_intro)
    EditText mStockStratagemIntro;

    @Bind(R.id.text_number)
    TextView mTextNumber;

    @Bind(R.id.text_number_length)
    TextView mTextNumberLength;

    @Bind(R.id.notice)
    TextView mNotice;

    @Bind(R.id.notice1)
    TextView mNotice1;

    @Bind(R.id.notice_container)
    View mNoticeContainer;

    @Bind(R.id.notice_container1)
    View mNoticeContainer1;

    @Bind(R.id.stratagem_stock_container)
    LinearLayout mStratagemStockContainer;


    private ACache mACache;
    private SensitiveWordFilter mFilter;
    private AppBaseSetting.Data mSetting;
    List<CommonType.CommonTypeBean> mTypeList;
    /**
     * Keeps the int default of 0 until a type button is tapped, and submitStratagem reads 0 as no
     * type chosen.
     */
    private int mClassId;
    /**
     * Held in a field so each price button's listener can read its raw value back by index.
     */
    private List<String> mPrices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_stratagem);
        // Must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mStockStratagemIntro.setOnTouchListener(this);
        mFilter = new SensitiveWordFilter(this);
        mTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }


            @Override
            public void rightClick() {
                super.rightClick();
                // The right top-bar action is the submit button for the whole form.
                submitStratagem();
            }
        });
        mStockStratagemIntro.addTextChangedListener(textWatcher);
        initData();
    }


    private void initData() {


        mSelectedStockList = new ArrayList<>();
        mACache = ACache.get(this);
        // onUpdateSuccess receives no data, so the settings are read back from the ACache entry
        // "base_setting" before the price buttons are built.
        CalneToCommon.getAppBaseSettingFromServer(AddStockStratagemActivity.this, new CalneToCommon.BaseSettingLisenter() {
            @Override
            public void onUpdateSuccess() {
                mSetting = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
                addPriceRadioButton();

            }

            @Override
            public void onUpdateFailure() {
                ShowToast("获取数据字典失败!", Toast.LENGTH_SHORT);
            }
        });

        CommonTypeUtils.getInstance().getCommonTypeListByType(CommonTypeUtils.Type.GuJi, new CommonTypeUtils.CommonTypeLisenter() {
            @Override
            public void onListResult(List<CommonType.CommonTypeBean> typeList) {
                mTypeList = typeList;
                bindTypeData(mTypeList);
            }

            @Override
            public void onSingleResult(CommonType.CommonTypeBean typeBean) {

            }
        },false);
    }


    /**
     * Rebuilds the price group only when settings exist and the price list is non-empty; otherwise
     * the group keeps its current children. Button ids are the list indexes 0..n-1.
     */
    private void addPriceRadioButton() {
        if (mSetting != null) {
            mPrices = mSetting.getMj_price();
            if (mPrices != null && mPrices.size() > 0) {
                mPriceContainer.removeAllViews();
                for (int i = 0; i < mPrices.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.view_add_stock_stratagem_item_cell, mPriceContainer, false);
                    RadioButton item = (RadioButton) view;

                    item.setId(i);
                    String text = mPrices.get(i);
                    // Only these three exact spellings count as free. For example, ["0", "9.9"]
                    // gives the labels "免费" and "9.9元", while "0.000" would be shown as "0.000元".
                    if (text.equals("0") || text.equals("0.00") || text.equals("0.0")) {
                        text = "免费";
                    } else {
                        text += "元";
                    }
                    item.setText(text);
                    final int finalI = i;
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the raw server value, not the displayed label.
                            mPrice = mPrices.get(finalI);
                        }
                    });
                    mPriceContainer.addView(item);
                }
            }


        }

    }

    /**
     * Uses the same build pattern as the price group; each button's listener indexes mTypeList, so
     * mTypeList must remain the list the buttons were built from.
     */
    private void bindTypeData(List<CommonType.CommonTypeBean> typeList) {
        if (typeList != null && typeList.size() > 0) {
            mTypeContainer.removeAllViews();
            for (int i = 0; i < typeList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_add_stock_stratagem_item_cell, mTypeContainer, false);
                RadioButton item = (RadioButton) view;
                item.setId(i);
                item.setText(typeList.get(i).getType_name());
                final int finalI = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClassId = mTypeList.get(finalI).getType_id();
                    }
                });
                mTypeContainer.addView(item);
            }
        }
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Past 1000 characters only a toast appears and the counter is not updated; at exactly
            // 1000 the counter reads "1000/" and both labels turn red.
            if (s.length() > 1000) {
                ShowToast("最多输入1000个字！", Toast.LENGTH_SHORT);
            } else {
                mTextNumber.setText(s.length() + "/");
                mTextNumber.setTextColor(getResources().getColor(s.length() == 1000 ? R.color.red_search : R.color.text_second_title));
                mTextNumberLength.setTextColor(getResources().getColor(s.length() == 1000 ? R.color.red_search : R.color.text_hint));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Checks run in a fixed order and the first failure stops the method: stocks present, type,
     * price, title present, title of 8 characters or fewer, title sensitive words, intro present,
     * intro of at least 100 characters, intro sensitive words. Sensitive-word hits show an inline
     * notice instead of a toast, and nothing is posted.
     */
    private void submitStratagem() {
        if (mSelectedStockList != null && mSelectedStockList.size() > 0) {
            if (mClassId == 0) {
                ShowToast("请选择股计类型", Toast.LENGTH_SHORT);
                return;
            }
            if (StringUtil.isEmpty(mPrice)) {
                ShowToast("请选择股计价格", Toast.LENGTH_SHORT);
                return;
            }

            String title = mStockStratagemName.getText().toString();
            if (StringUtil.isEmpty(title)) {
                ShowToast("请填写股计标题", Toast.LENGTH_SHORT);
                return;
            }
            if (title.length() > 8) {
                ShowToast("标题不能超过8个字");
                return;
            }
            Set<String> set = mFilter.getSensitiveWord(title, 2);
            if (set != null && set.size() > 0) {

                mNotice.setText("包含敏感词 " + StringUtil.join(set, ","));
                mNoticeContainer.setVisibility(View.VISIBLE);
            } else {
                // Hiding the container once the title passes clears any notice left from an
                // earlier attempt.
                mNoticeContainer.setVisibility(View.GONE);

                String introText = mStockStratagemIntro.getText().toString();
                if (StringUtil.isEmpty(introText)) {
                    ShowToast("请填写股计简介", Toast.LENGTH_SHORT);
                    return;
                }
                if (introText.length() < 100) {
                    ShowToast("简介不能少于100个字", Toast.LENGTH_SHORT);
                    return;
                }

                Set<String> set1 = mFilter.getSensitiveWord(introText, 2);
                if (set1 != null && set1.size() > 0) {

                    mNotice1.setText("包含敏感词 " + StringUtil.join(set1, ","));
                    mNoticeContainer1.setVisibility(View.VISIBLE);
                } else {
                    mNoticeContainer1.setVisibility(View.GONE);
                    postStratagem(title, introText);
                }


            }


        } else {
            ShowToast("请添加股票", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Asks the server whether the chosen stock may be used before adding it. If the server reports
     * it unavailable, or its code is already in the list, the method leaves replace mode, shows a
     * message and stops. A null payload is ignored silently.
     */
    private void checkStock(final String code, final String stockName, final String scode) {
        BaseApplication.liteHttp.executeAsync(new CheckStockAvailableRichParam(code, stockName).setHttpListener(new HttpListener<CheckStockAvailableModel>() {
            @Override
            public void onSuccess(CheckStockAvailableModel data, Response<CheckStockAvailableModel> response) {
                super.onSuccess(data, response);
                StratagemStockModel stockModel = data.getData();
                if (stockModel == null) {
                    return;
                }
                if (!stockModel.is_available()) {
                    mSelectedCode = "";
                    mSelectedIndex = -1;
                    ShowToast(stockModel.getIs_meg(), Toast.LENGTH_SHORT);
                    return;
                }
                // isExist scans the whole list, including the row being replaced, so picking the
                // same stock again for its own row is rejected as a duplicate.
                if (isExist(code)) {
                    mSelectedCode = "";
                    mSelectedIndex = -1;
                    ShowToast("股计中不能包含重复的股票", Toast.LENGTH_SHORT);
                    return;
                }
                stockModel.setStock_code(code);


                stockModel.setStock_name(stockName);

                stockModel.setScode(scode);
                // Replacing in place keeps the order: with [A, B, C] and row B tapped (index 1),
                // choosing D gives [A, D, C], and replace mode then resets.
                if(!StringUtil.isEmpty(mSelectedCode) && mSelectedIndex != -1 && mSelectedStockList.size() > 0) {
                    mSelectedStockList.remove(mSelectedIndex);
                    mSelectedStockList.add(mSelectedIndex,stockModel);
                    mSelectedCode = "";
                    mSelectedIndex = -1;
                } else {
                    mSelectedStockList.add(stockModel);
                }

                bindStockData();
            }

            // Network failures only reach the base handler: nothing is added, no message is shown
            // here, and any replace state is left as it was.
            @Override
            public void onFailure(HttpException e, Response<CheckStockAvailableModel> response) {
                super.onFailure(e, response);
            }
        }));

    }

    /**
     * Compares against stock_code, which checkStock fills with the fcode of the stock the search
     * screen returned.
     */
    private boolean isExist(String code) {
        for (StratagemStockModel stock : mSelectedStockList) {
            if (code.equals(stock.getStock_code())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws every row from mSelectedStockList on each call, and hides the container when the
     * list is empty.
     */
    private void bindStockData() {
        if (mSelectedStockList == null || mSelectedStockList.size() <= 0) {
            mStratagemStockContainer.setVisibility(View.GONE);
        } else {
            mStratagemStockContainer.setVisibility(View.VISIBLE);
            mStratagemStockContainer.removeAllViews();

            for (int i = 0; i < mSelectedStockList.size(); i++) {
                final StratagemStockModel stock = mSelectedStockList.get(i);
                View v = LayoutInflater.from(this).inflate(R.layout.view_stratagem_add_stock_cell, mPriceContainer, false);
                TextView stockName = (TextView) v.findViewById(R.id.stock_name);
                TextView stockNewPrice = (TextView) v.findViewById(R.id.stock_new_price);
                TextView stockCratText = (TextView) v.findViewById(R.id.stock_crat);
                TextView stockRisePriceText = (TextView) v.findViewById(R.id.stock_rise_price);
                TextView stockFallPriceText = (TextView) v.findViewById(R.id.stock_fall_price);
                ImageView stockClose = (ImageView) v.findViewById(R.id.stock_close);

                stockName.setText(stock.getStock_name() + "(" + stock.getScode() + ")");
                stockFallPriceText.setText(stock.getStock_fall_price());
                stockRisePriceText.setText(stock.getStock_rise_price());
                // The price and change texts take their color from stock_crat, and the change text
                // also gets its sign symbol from it.
                CalneToCommon.setStockValueColor(this, stockNewPrice, stock.getStock_crat());
                stockNewPrice.setText(stock.getStock_new_price());
                CalneToCommon.setStockValueSymbol(stockCratText, stock.getStock_crat(), true);
                CalneToCommon.setStockValueColor(this, stockCratText, stock.getStock_crat());
                final int finalI = i;
                stockClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when the rows were built; the immediate
                        // redraw rebuilds all rows, so the captured positions match the list
                        // again.
                        mSelectedStockList.remove(finalI);
                        bindStockData();
                    }
                });

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row enters replace mode for that position and opens the search
                        // screen with the row's code preselected.
                        mSelectedCode = stock.getStock_code();
                        mSelectedIndex = finalI;
                        Intent intent = new Intent(AddStockStratagemActivity.this, AggregateSearchActivity.class);
                        intent.putExtra("PARAM_STOCK_ACTION", "create_pool");
                        intent.putExtra("PARAM_STOCK_TYPE", 3);
                        intent.putExtra("PARAM_TYPE", 0);
                        intent.putExtra("PARAM_SELECTED_STOCK", mSelectedCode);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
                mStratagemStockContainer.addView(v);

            }
        }

    }

    /**
     * The type id is sent as a string and the whole selected list as JSON. The loading dialog is
     * dismissed on both success and failure. Only a response code of 1 closes the screen; any
     * other code shows the server's message.
     */
    private void postStratagem(String name, String introText) {
        showLoadingDialog();
        String json = Json.get().toJson(mSelectedStockList);
        BaseApplication.liteHttp.executeAsync(new AddStockAvailableRichParam(mClassId + "", name, mPrice, introText, json).setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                if (data.getCode() == 1) {

                    setResult(RESULT_OK);
                    finish();
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));

    }

    /**
     * The three-stock cap is checked only on this add path; replacing a row through its tap never
     * makes the list longer.
     */
    @OnClick(R.id.stratagem_add_stock_container)
    void addStockClick(View v) {

        if (mSelectedStockList != null && mSelectedStockList.size() >= 3) {
            ShowToast("股计中最多只能添加三只股票", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(this, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "create_pool");
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        intent.putExtra("PARAM_TYPE", 0);
        if(mStockBase != null) {
            intent.putExtra("PARAM_SELECTED_STOCK",mStockBase.getFcode());
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Asks for confirmation, then removes three cached draft entries from ACache before finishing.
     */
    private void showDialog() {
        new com.calneto.mobile.libs.AlertDialog(this).builder().setMsg("返回后您填写的信息将全部清除，确定返回？").setTitle("")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ACache.get(AddStockStratagemActivity.this).remove("CREATE_POOL_INFO_KEY");
                        ACache.get(AddStockStratagemActivity.this).remove("SAVE_POOL_STOCKS");
                        ACache.get(AddStockStratagemActivity.this).remove("SAVE_STOCK");
                        finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK ) {
            // The search screen is expected to return a StockBase under the "data" extra whenever
            // it reports RESULT_OK.
            mStockBase = ((StockBase)data.getSerializableExtra("data"));
            checkStock(mStockBase.getFcode(), mStockBase.getSname(),mStockBase.getScode());
        } else {
            // Clearing only the code is enough to leave replace mode, because checkStock also
            // requires a non-empty code before it swaps.
            if(!StringUtil.isEmpty(mSelectedCode)) {
                mSelectedCode = "";
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the parent from taking over touch gestures so the intro field can scroll inside a
     * scrolling layout. Returning false lets the EditText still handle the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Reports whether the field's text can scroll further in either direction.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        // For example, with a content height of 500, a view height of 300 and paddings of 20 and
        // 20, the visible extent is 260 and the difference is 240, so scrollY 0 returns true. When
        // the content fits, the difference is zero or negative, and at scrollY 0 the result is
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
