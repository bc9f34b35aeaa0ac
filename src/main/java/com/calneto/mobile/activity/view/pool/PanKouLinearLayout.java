/*
 * Shows two five-row lists of prices and amounts for one stock, takes a price and quantity from
 * the user, and passes a checked order to a PanKouCommonListener. Construction inflates and binds
 * the layout, attaches text watchers and builds an HTTP client. requestData selects a stock,
 * clears the rows and fetches minute-chart data; its last point fills the price field, whose
 * watcher recomputes the affordable count from availableBalance. Space and plus/less buttons write
 * into the price and quantity fields, and addPoolBtn validates them. requestPageType switches to
 * sell behaviour, based on mUseBalance and a fetched sellable count.
 */
package com.calneto.mobile.activity.view.pool;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.PanKouCommonListener;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.PoolStockModel;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.net.request.master.handle.GetStockNumRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.DeviceUtil;
import com.calneto.mobile.utils.KeyboardUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PanKouLinearLayout extends LinearLayout{
    /**
     * Cast from the constructor's Context, so the view must be created with a
     * BaseFragmentActivity. It supplies toasts, token refresh, the window and the stock lookup.
     */
    private BaseFragmentActivity mActivity;

    /**
     * This view's own client, used only by requestTimeData; requestStockNum goes through
     * BaseApplication.liteHttp instead.
     */
    private LiteHttp liteHttp;
    /**
     * 盘口
     */
    @Bind(R.id.pan_kou_s_5_price)
    TextView mPanKou5Price;
    @Bind(R.id.pan_kou_s_4_price)
    TextView mPanKou4Price;
    @Bind(R.id.pan_kou_s_3_price)
    TextView mPanKou3Price;
    @Bind(R.id.pan_kou_s_2_price)
    TextView mPanKou2Price;
    @Bind(R.id.pan_kou_s_1_price)
    TextView mPanKou1Price;

    @Bind(R.id.pan_kou_s_5_number)
    TextView mPanKou5Number;
    @Bind(R.id.pan_kou_s_4_number)
    TextView mPanKou4Number;
    @Bind(R.id.pan_kou_s_3_number)
    TextView mPanKou3Number;
    @Bind(R.id.pan_kou_s_2_number)
    TextView mPanKou2Number;
    @Bind(R.id.pan_kou_s_1_number)
    TextView mPanKou1Number;

    @Bind(R.id.pan_kou_b_1_price)
    TextView mPanKouB1Price;
    @Bind(R.id.pan_kou_b_2_price)
    TextView mPanKouB2Price;
    @Bind(R.id.pan_kou_b_3_price)
    TextView mPanKouB3Price;
    @Bind(R.id.pan_kou_b_4_price)
    TextView mPanKouB4Price;
    @Bind(R.id.pan_kou_b_5_price)
    TextView mPanKouB5Price;

    @Bind(R.id.pan_kou_b_1_number)
    TextView mPanKouB1Number;
    @Bind(R.id.pan_kou_b_2_number)
    TextView mPanKouB2Number;
    @Bind(R.id.pan_kou_b_3_number)
    TextView mPanKouB3Number;
    @Bind(R.id.pan_kou_b_4_number)
    TextView mPanKouB4Number;
    @Bind(R.id.pan_kou_b_5_number)
    TextView mPanKouB5Number;

    /**
     * Price field. Its TYPE_PRICE watcher recomputes mNumber, and requestTimeData fills it from
     * the last chart point.
     */
    @Bind(R.id.buy_in_price)
    TextView mBuyPrice;
    /**
     * Shows the buy-mode affordable count from the price watcher. In sell mode it shows the
     * sellable count from requestStockNum or mUseBalance.
     */
    @Bind(R.id.number)
    TextView mNumber;
    /**
     * Quantity field. addPoolBtn requires a multiple of 100 here, and its TYPE_SUM watcher
     * rewrites mAvailableBalance.
     */
    @Bind(R.id.mairuliang)
    public EditText mMaiRuLiang;
    @Bind(R.id.add_pool_btn)
    TextView mPoolBtn;
    @Bind(R.id.hint_txt)
    TextView mHintTxt;
    @Bind(R.id.available_balance)
    TextView mAvailableBalance;
    @Bind(R.id.stock_name)
    TextView mStockName;
    private Timer timer;
    /**
     * Cash amount that the space buttons and both watchers divide by the price.
     */
    private float availableBalance;
    /**
     * Selected stock; null until requestData or initData(StockBase) sets it, and addPoolBtn
     * refuses to submit while it is null.
     */
    private StockBase stockBase;
    private List<PoolStockModel> mPoolStocks;


    private KeyboardUtil mKeyboardUtil;

    /**
     * All three constructors run initView(context), so every one casts the context to
     * BaseFragmentActivity and starts in buy mode.
     */
    public PanKouLinearLayout(Context context) {
        super(context);
        initView(context);
        this.mActivity = (BaseFragmentActivity) context;
    }

    public PanKouLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public PanKouLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Binding has to happen before initData, because initData attaches listeners to the bound
     * fields. The layout is inflated into this view, and its views are bound to this object.
     */
    private void initView(Context context) {
        // mActivity must be set before initData, which hands it to KeyboardUtil.
        this.mActivity = (BaseFragmentActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_pankou_pool_cell, this, true);
        ButterKnife.bind(this, view);
        initData();
        requestAvailableBalance();
        //初始化客户端
        LiteHttp client = LiteHttp.build(context)
                .setDefaultHttpMethod(HttpMethods.Get)
                .setDebugged(false)
                .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1)//并发个数
                .setDetectNetwork(true)//检测网络
                .setSchedulePolicy(SchedulePolicy.LastInFirstRun)//LIFO（后进先出策略）
                .setOverloadPolicy(OverloadPolicy.DiscardCurrentTask)//淘汰当前任务策略
                .setDoStatistics(true)//统计分析
                .setConnectTimeout(10 * 1000)//连接超时
                .setSocketTimeout(10 * 1000)//读取超时
                .setDefaultMaxRetryTimes(0)//默认请求超时重试次数为0
                .create();
        // Stored after initData has run. requestTimeData, the only user of this client, is reached
        // through requestData or initData(StockBase).
        this.liteHttp = client;
        // requestPageType still holds its default 0 during construction, so this call applies the
        // buy styling.
        initView();
    }

    /**
     * Construction-time setup, distinct from the initData(StockBase) overload that loads a stock.
     */
    private void initData() {
        mPoolStocks = new ArrayList<>();
        // Each watcher gets its type constant, which picks the branch taken in afterTextChanged.
        mBuyPrice.addTextChangedListener(textWatcher(TYPE_PRICE));
        mMaiRuLiang.addTextChangedListener(textWatcher(TYPE_SUM));


        requestAvailableBalance();

        // The helper is tied to the quantity field. It is hidden right away, and the price field
        // takes the initial focus.
        mKeyboardUtil = new KeyboardUtil(mActivity, mMaiRuLiang);
        // Returning false leaves the touch to the EditText's own handling, so focus and cursor
        // placement still work.
        mMaiRuLiang.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mKeyboardUtil.hideKeyboard();
        mBuyPrice.requestFocus();
        // Touching the price field hides the helper keyboard. Returning false again lets the field
        // handle the touch normally.
        mBuyPrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mKeyboardUtil.hideKeyboard();
                return false;
            }
        });
    }

    /**
     * Values for requestPageType. initData(StockBase) and requestData test the literal 1, which
     * equals PAGE_REQUEST_TYPE_SOLD_OUT.
     */
    public static final int PAGE_REQUEST_TYPE_BUY_IN = 0;
    public static final int PAGE_REQUEST_TYPE_SOLD_OUT = 1;

    private int requestPageType;


    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";

    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";

    public static final String PARAM_POOL_BTN_TEXT = "PARAM_POOL_BTN_TEXT";

    public static final String PARAM_USE_BALANCE = "PARAM_USE_BALANCE";

    /**
     * In sell mode this count is shown in mNumber and is the base that the space buttons divide.
     */
    private int mUseBalance;

    /**
     * Applies the mode-specific button background and hint; only sell mode writes mUseBalance into
     * mNumber.
     */
    private void initView() {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            mPoolBtn.setBackgroundResource(R.drawable.blue_ask_full_button);
            mHintTxt.setText("可卖");
            mNumber.setText(mUseBalance + "");
        } else {
            mPoolBtn.setBackgroundResource(R.drawable.red_round_full_button);
            mHintTxt.setText("可买");
        }
    }

    /**
     * Fills the quantity field with the whole budget in whole hundreds, or in sell mode with all
     * of mUseBalance.
     */
    @OnClick(R.id.all_space)
    void allSpace(View view) {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance + "" : "0");
        } else {
            String sPrice = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(sPrice)) {
                float price = Float.valueOf(sPrice);
                // Example: balance 10000 at price 13 gives 769.2, rounded to 769, then 769 / 100 *
                // 100 = 700.
                int count = Math.round(availableBalance / price);
                int number = count / 100 * 100;
                mMaiRuLiang.setText(number + "");
                // Written after the quantity's setText, whose TYPE_SUM watcher has just shown its
                // own remainder; this line replaces that value.
                mAvailableBalance.setText("0.00");
            } else {
                // No price means no count can be derived, so the quantity becomes 0.
                mMaiRuLiang.setText("0");
            }
        }
    }

    @OnClick(R.id.half_space)
    void halfSpace(View view) {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            // Integer division: a sell base of 700 gives 700 / 2 = 350.
            mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance / 2 + "" : "0");
        } else {
            String sPrice = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(sPrice)) {
                float price = Float.valueOf(sPrice);
                // Example: balance 10000 at price 12.5 gives 5000 / 12.5 = 400, which stays 400
                // after the hundreds cut.
                int count = Math.round(availableBalance / 2 / price);
                int number = count / 100 * 100;
                mMaiRuLiang.setText(number + "");
                // Also written after the watcher's update, and it shows half the balance instead
                // of the watcher's remainder.
                mAvailableBalance.setText("" + StringUtil.getDecimal(availableBalance / 2));
            } else {
                mMaiRuLiang.setText("0");
            }
        }
    }

    @OnClick(R.id.one_third_space)
    void thirdSpace(View view) {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            // A sell base of 1000 gives 1000 / 3 = 333.
            mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance / 3 + "" : "0");
        } else {
            String sPrice = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(sPrice)) {
                float price = Float.valueOf(sPrice);
                // Example: 10000 / 3 / 12.5 = 266.67, which rounds to 267 and is cut to 200.
                int count = Math.round(availableBalance / 3 / price);
                int number = count / 100 * 100;
                mMaiRuLiang.setText(number + "");
                mAvailableBalance.setText("" + StringUtil.getDecimal(availableBalance / 3));
            } else {
                mMaiRuLiang.setText("0");
            }
        }
    }

    @OnClick(R.id.quarter_space)
    void quarterSpace(View view) {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance / 4 + "" : "0");
        } else {
            String sPrice = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(sPrice)) {
                float price = Float.valueOf(sPrice);
                // Example: 10000 / 4 / 12.5 = 200 exactly, which is kept as 200.
                int count = Math.round(availableBalance / 4 / price);
                int number = count / 100 * 100;
                mMaiRuLiang.setText(number + "");
                mAvailableBalance.setText("" + StringUtil.getDecimal(availableBalance / 4));
            } else {
                mMaiRuLiang.setText("0");
            }
        }
    }

    /**
     * Checks run in order: stock, price, quantity, then multiple of 100. The first failure shows a
     * toast and returns. On success the values go to mCommonListener, which setCommonListener must
     * have set.
     */
    @OnClick(R.id.add_pool_btn)
    void addPoolBtn(View view) {
        String sPrice = mBuyPrice.getText().toString();
        int number_ = 0;
        String sNumber = mMaiRuLiang.getText().toString().trim();
        if (stockBase == null) {
            mActivity.ShowToast("请选择股票", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtil.isEmpty(String.valueOf(sPrice))) {
            mActivity.ShowToast("请输入价格！", Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtil.isEmpty(String.valueOf(sNumber))) {
            mActivity.ShowToast("请输入股票数量！", Toast.LENGTH_SHORT);
            return;
        } else {
            number_ = Integer.valueOf(sNumber);
            // Example: 250 % 100 = 50, so 250 is rejected; 0 and 300 pass.
            if (number_ % 100 != 0) {
                mActivity.ShowToast("股票数量必须为100的倍数！", Toast.LENGTH_SHORT);
                return;
            }
        }
        // Hands over the parsed price, the quantity, the selected stock and an empty string.
        mCommonListener.onBuyListener(Float.valueOf(sPrice), number_, stockBase, "");
    }

    /**
     * Fetches minute-chart data for fCode asynchronously on liteHttp. Results are applied only for
     * errcode 0 with both data and timeZ present. The four listed codes trigger a token refresh
     * followed by a fresh call with the same fCode, and any other code is ignored.
     */
    private void requestTimeData(final String fCode) {
        this.liteHttp.executeAsync(new GetMinChartRichParam(mActivity.getApplication(), fCode,
                GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
            @Override
            public void onSuccess(MinChartData typeData, Response<MinChartData> response) {
                super.onSuccess(typeData, response);
                if (typeData.getErrcode() == 0) {
                    if (typeData.getData() == null || typeData.getTimeZ() == null) return;
                    // handleData returns null only for null data, which the previous line already
                    // ruled out, so typeData stays non-null.
                    typeData = handleData(typeData);
                    // getBuy5 fills the mPanKou rows and getSell5 fills the mPanKouB rows.
                    bindPanKou(typeData.getBuy5());
                    bindPanKouB(typeData.getSell5());
                    List<MinChartData.MinChartBean> datas = typeData.getData();
                    if (datas != null && datas.size() > 0) {
                        MinChartData.MinChartBean minChartBean = datas.get(datas.size() - 1);
                        // Setting the price fires the TYPE_PRICE watcher, so in buy mode mNumber
                        // is recomputed from this price right away.
                        mBuyPrice.setText(minChartBean.getNPRI());
                        // The same string is parsed into now_price, which getNowPrice exposes.
                        now_price = Float.valueOf(minChartBean.getNPRI());
                    }

                } else if (typeData.getErrcode() == 1008 || typeData.getErrcode() == 1007 || typeData
                        .getErrcode() == 1002 || typeData.getErrcode() == 1005) {
                    mActivity.getToken(true, new BaseFragmentActivity.TokenListener() {
                        @Override
                        public void onGetToken() {
                            requestTimeData(fCode);
                        }
                    });
                }
            }
        }));
    }

    /**
     * Code 1 shows the returned data as the sellable count. Any other code, or a failed request,
     * shows 0.
     */
    private void requestStockNum(String fcode) {
        GetStockNumRichParam getKeMai = new GetStockNumRichParam(fcode, "");
        getKeMai.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData.getCode() == 1) {
                    mNumber.setText("" + String.valueOf(baseData.getData()));
                } else {
                    mNumber.setText("0");
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                mNumber.setText("0");
            }
        });
        BaseApplication.liteHttp.executeAsync(getKeMai);
    }

    /**
     * List index 0 fills row 1, up to index 4 into row 5. Entries beyond five are skipped, and
     * rows without an entry keep their text, which requestData clears beforehand.
     */
    private void bindPanKou(List<StockNewData.PanKouBean> panKouBeen) {
        StockNewData.PanKouBean s = null;
        if (panKouBeen != null && panKouBeen.size() > 0) {
            for (int i = 0; i < panKouBeen.size(); i++) {
                s = panKouBeen.get(i);
                switch (i) {
                    case 0:
                        mPanKou1Price.setText(s.getPRI());
                        mPanKou1Number.setText(s.getHAND());
                        break;
                    case 1:
                        mPanKou2Price.setText(s.getPRI());
                        mPanKou2Number.setText(s.getHAND());
                        break;
                    case 2:
                        mPanKou3Price.setText(s.getPRI());
                        mPanKou3Number.setText(s.getHAND());
                        break;
                    case 3:
                        mPanKou4Price.setText(s.getPRI());
                        mPanKou4Number.setText(s.getHAND());
                        break;
                    case 4:
                        mPanKou5Price.setText(s.getPRI());
                        mPanKou5Number.setText(s.getHAND());
                        break;
                }

            }
        }
    }

    /**
     * Same index-to-row mapping as bindPanKou, applied to the mPanKouB rows.
     */
    private void bindPanKouB(List<StockNewData.PanKouBean> panKouBeen) {
        StockNewData.PanKouBean b = null;
        if (panKouBeen != null && panKouBeen.size() > 0) {
            for (int i = 0; i < panKouBeen.size(); i++) {
                b = panKouBeen.get(i);
                switch (i) {
                    case 0:
                        mPanKouB1Price.setText(b.getPRI());
                        mPanKouB1Number.setText(b.getHAND());
                        break;
                    case 1:
                        mPanKouB2Price.setText(b.getPRI());
                        mPanKouB2Number.setText(b.getHAND());
                        break;
                    case 2:
                        mPanKouB3Price.setText(b.getPRI());
                        mPanKouB3Number.setText(b.getHAND());
                        break;
                    case 3:
                        mPanKouB4Price.setText(b.getPRI());
                        mPanKouB4Number.setText(b.getHAND());
                        break;
                    case 4:
                        mPanKouB5Price.setText(b.getPRI());
                        mPanKouB5Number.setText(b.getHAND());
                        break;
                }

            }
        }
    }

    /**
     * Replaces null points in place so the list keeps its size. A forward pass copies the last
     * non-null point into each gap, and a backward pass fills leading gaps from the first non-null
     * point after them. Example: [null, A, null, B] becomes [null, A, A, B] after the forward pass
     * and [A, A, A, B] after the backward pass. An all-null list stays all null. Returns null for
     * null data and the same object otherwise; remove and add need a mutable list.
     */
    protected MinChartData handleData(MinChartData typeData) {
        if (typeData.getData() == null) {
            return null;
        } else if (typeData.getData().size() == 0) {
            return typeData;
        }
        MinChartData.MinChartBean minChartBean = null;
        List<MinChartData.MinChartBean> datas = typeData.getData();
        for (int i = 0; i < datas.size(); ++i) {
            MinChartData.MinChartBean refer = datas.get(i);
            if (refer != null) {
                minChartBean = refer;
            } else {
                // remove followed by add at the same index acts as a set, so later indices stay in
                // place.
                datas.remove(i);
                datas.add(i, minChartBean);
            }
        }
        // minChartBean still holds the last non-null point from the forward pass. The backward
        // pass starts at the end, which after the forward pass is null only when every point is
        // null.
        for (int i = datas.size(); i > 0; --i) {
            MinChartData.MinChartBean refer = datas.get(i - 1);
            if (refer != null) {
                minChartBean = refer;
            } else {
                datas.remove(i - 1);
                datas.add(i - 1, minChartBean);
            }
        }
        return typeData;
    }

    /**
     * Loads a given stock. A null argument only clears stockBase. Otherwise it cancels any timer,
     * clears all twenty rows and the price, shows the name and requests chart data, plus the
     * sellable count in sell mode.
     */
    private void initData(StockBase stockBase) {

        this.stockBase = stockBase;
        if (this.stockBase != null) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            mPanKou1Price.setText("");
            mPanKou1Number.setText("");
            mPanKou2Price.setText("");
            mPanKou2Number.setText("");
            mPanKou3Price.setText("");
            mPanKou3Number.setText("");
            mPanKou4Price.setText("");
            mPanKou4Number.setText("");
            mPanKou5Price.setText("");
            mPanKou5Number.setText("");

            mPanKouB1Price.setText("");
            mPanKouB1Number.setText("");
            mPanKouB2Price.setText("");
            mPanKouB2Number.setText("");
            mPanKouB3Price.setText("");
            mPanKouB3Number.setText("");
            mPanKouB4Price.setText("");
            mPanKouB4Number.setText("");
            mPanKouB5Price.setText("");
            mPanKouB5Number.setText("");
            mBuyPrice.setText("");
            mStockName.setText(this.stockBase.getSname());
            requestTimeData(this.stockBase.getFcode());
            // 卖出时请求可卖数量
            if (requestPageType == 1) {
                if (stockBase != null) {
                    requestStockNum(stockBase.getFcode());
                }
            }
        }
    }


    /**
     * Looks up the stock by fCode. When none is found, stockBase becomes null and nothing on
     * screen changes, so addPoolBtn then asks for a stock.
     */
    public void requestData(String fCode) {
        stockBase = CalneToCommon.searchStockByFCode(mActivity, fCode);
        if (stockBase != null) {
            mStockName.setText(stockBase.getSname());
            mPanKou1Price.setText("");
            mPanKou1Number.setText("");
            mPanKou2Price.setText("");
            mPanKou2Number.setText("");
            mPanKou3Price.setText("");
            mPanKou3Number.setText("");
            mPanKou4Price.setText("");
            mPanKou4Number.setText("");
            mPanKou5Price.setText("");
            mPanKou5Number.setText("");

            mPanKouB1Price.setText("");
            mPanKouB1Number.setText("");
            mPanKouB2Price.setText("");
            mPanKouB2Number.setText("");
            mPanKouB3Price.setText("");
            mPanKouB3Number.setText("");
            mPanKouB4Price.setText("");
            mPanKouB4Number.setText("");
            mPanKouB5Price.setText("");
            mPanKouB5Number.setText("");
            // Clearing the price fires the TYPE_PRICE watcher, which in buy mode resets mNumber to
            // 0 until the chart response refills the price.
            mBuyPrice.setText("");
            requestTimeData(fCode);
            // 卖出时请求可卖数量
            if (requestPageType == 1) {
                if (stockBase != null) {
                    requestStockNum(stockBase.getFcode());
                }
            }
        }
    }

    /**
     * Last affordable count computed by the price watcher.
     */
    private int kemai;
    private static final int REQUEST_CODE = 1;
    private static final int TYPE_PRICE = 2;
    private static final int TYPE_SUM = 3;
    /**
     * Latest chart price; 0 until the first successful chart response.
     */
    private float now_price;

    /**
     * Builds a watcher whose work is all in afterTextChanged. The type chooses between recomputing
     * the affordable count (price field) and the remaining balance (quantity field). Both branches
     * do nothing in sell mode.
     */
    private TextWatcher textWatcher(final int type) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parse errors from partial input such as "." are caught and printed, so typing
                // never throws out of the watcher.
                try {
                    if (TYPE_PRICE == type) {
                        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
                            return;
                        }
                        if (!StringUtil.isEmpty(s.toString())) {
                            float price = Float.valueOf(s.toString());
                            float result = availableBalance / price;
                            // Example: balance 5000 at price 7.3 gives 684.9, which rounds to 685
                            // and is cut to 600.
                            kemai = Math.round(result);
                            kemai = kemai / 100 * 100;
                            mNumber.setText(kemai + "");
                        } else {
                            mNumber.setText("0");
                        }
                    } else if (type == TYPE_SUM) {
                        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
                            return;
                        }
                        if (!StringUtil.isEmpty(s.toString()) && !StringUtil.isEmpty(mBuyPrice.getText()
                                .toString())) {
                            float number = Float.valueOf(s.toString());
                            float price = Float.valueOf(mBuyPrice.getText().toString());
                            // Example: 10000 − 300 × 12.5 = 6250, shown as a whole number.
                            mAvailableBalance.setText(Math.round(availableBalance - number * price) + "");
                        } else {
                            // Without both values, the full balance is shown in float form, such
                            // as 10000.0.
                            mAvailableBalance.setText(availableBalance + "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return watcher;
    }

    public float getNowPrice() {
        return now_price;
    }

    /**
     * Null or empty text is ignored, as is a call after the binder's unbind has set mPoolBtn to
     * null.
     */
    public void setPoolBtnText(String text) {
        if (!StringUtil.isEmpty(text)) {
            if (mPoolBtn != null) {
                mPoolBtn.setText(text);
            }
        }
    }

    @OnClick(R.id.stock_name)
    void stockName(View v) {
    }

    /**
     * Steps the price up by 0.01 as a float and reformats it with StringUtil.getDecimal. The new
     * text fires the price watcher, and an empty field is left alone.
     */
    @OnClick(R.id.plus)
    void plusClick(View v) {
        String s = mBuyPrice.getText().toString();
        if (!StringUtil.isEmpty(s)) {
            float price = Float.valueOf(s);
            price += 0.01f;
            mBuyPrice.setText("" + StringUtil.getDecimal(price));
        }

    }

    /**
     * Same as plusClick but subtracts 0.01.
     */
    @OnClick(R.id.less)
    void lessClick(View v) {
        String s = mBuyPrice.getText().toString();
        if (!StringUtil.isEmpty(s)) {
            float price = Float.valueOf(s);
            price -= 0.01f;
            mBuyPrice.setText("" + StringUtil.getDecimal(price));
        }
    }


    /**
     * addPoolBtn calls mCommonListener directly, so this must be set before a valid order is
     * submitted.
     */
    public void setCommonListener(PanKouCommonListener commonListener) {
        this.mCommonListener = commonListener;
    }

    /**
     * 对当前页面设置禁用系统键盘
     *
     * @param editText 不弹出系统键盘的EditText
     */
    public void hideSoftInputMethod(EditText editText) {
        // Stops the window from showing the system keyboard on its own, then turns off
        // show-on-focus for editText.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // setShowSoftInputOnFocus is looked up by reflection on API 16 and up, and
        // setSoftInputShownOnFocus on API 14 and 15.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14, or when the method is missing, the fallback is the TYPE_NULL input type,
        // which also stops the field from taking typed keyboard input.
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // Other reflection failures are only printed, leaving the field's keyboard setting
                // unchanged.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives validated orders from addPoolBtn; set through setCommonListener.
     */
    private PanKouCommonListener mCommonListener;

    private void requestAvailableBalance() {

    }
}
