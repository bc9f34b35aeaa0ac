/*
 * Drives an order-entry panel in one of two modes chosen by PARAM_REQUEST_TYPE, showing the
 * selected stock, a quote panel and mini chart, price and quantity inputs, daily price limits and
 * the holdings list. onCreateView binds the views and reads arguments. initData then resolves the
 * stock from BaseApplication.stockCode and fires async requests for the balance, sellable count
 * and holdings. A successful balance reply looks up the limits and starts a repeating quote poll
 * in mTimer, whose replies refill the panel and suggest a price. The price watcher and position
 * buttons size quantities from availableBalance. mTimer must be cancelled and nulled before
 * switching stocks, since requestTimeData will not start while it is set.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.adapter.PositionListAdapter;
import com.calneto.mobile.activity.base.BasePanKouFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.PositionListModel;
import com.calneto.mobile.model.creatingpool.AvailableBalance;
import com.calneto.mobile.model.creatingpool.StockAvailable;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.GetAvailableBalanceRichParam;
import com.calneto.mobile.net.request.master.handle.GetPositionListRichParam;
import com.calneto.mobile.net.request.master.handle.GetStockNumRichParam;
import com.calneto.mobile.net.request.master.handle.IsAvailableRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.DeviceUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.PanKouForPool;
import com.calneto.mobile.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public class PanKouCommonFragment extends BasePanKouFragment{

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and nulled by ButterKnife.unbind
     * in onDestroyView, which is why async callbacks check some of them for null.
     */
    @Bind(R.id.stock_name)
    TextView mStockName;
    @Bind(R.id.select_stock)
    TextView mSelectStock;
    @Bind(R.id.stock_code)
    TextView mStockCode;
    @Bind(R.id.buy_in_price)
    EditText mBuyPrice;
    @Bind(R.id.number)
    TextView mNumber;
    /**
     * Quantity input; public, unlike the other bound views.
     */
    @Bind(R.id.mairuliang)
    public EditText mMaiRuLiang;
    @Bind(R.id.add_pool_btn)
    TextView mPoolBtn;
    @Bind(R.id.hint_txt)
    TextView mHintTxt;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.title_layout)
    View mTitleLayout;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.init_harden)
    TextView mInitHarden;
    @Bind(R.id.harden_container)
    View mHardenContainer;
    @Bind(R.id.harden_price)
    TextView mHardenPrice;
    @Bind(R.id.init_limits)
    TextView mInitLimits;
    @Bind(R.id.limits_container)
    View mLimitsContainer;
    @Bind(R.id.limits_price)
    TextView mLimitsPrice;
    @Bind(R.id.selected_stotck_container)
    RelativeLayout mSelectedStockContainer;
    @Bind(R.id.price_container)
    RelativeLayout mPriceContainer;
    @Bind(R.id.number_container)
    RelativeLayout mNumberContainer;
    @Bind(R.id.fragment_mini_chart)
    LinearLayout mFragmentMiniChart;
    private PositionListAdapter mAdapter;
    /**
     * Quote panel helper built by addPanKou over mFragmentMiniChart; tapping one of its items
     * feeds setPriceText.
     */
    private PanKouForPool mPanKouForPool;
    private PanKouCommonListener mCommonListener;
    /**
     * Cash balance from the last successful balance reply; 0 until then, and divided by the price
     * to size buy quantities.
     */
    private float availableBalance;
    /**
     * onActivityResult only reacts to results carrying this request code.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Largest buy quantity from the price watcher, in whole hundreds; addPoolBtn rejects buy
     * quantities above it.
     */
    private int kemai;
    private Activity mActivity;
    /**
     * Daily limits set by isAvailable; both stay 0 until that reply arrives, and addPoolBtn checks
     * prices against them.
     */
    private float mStockRisePrice;
    private float mStockFallPrice;

    /**
     * Keys for the fragment's argument Bundle.
     */
    public static final String PARAM_POOL_BTN_TEXT = "PARAM_POOL_BTN_TEXT";
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    public static final String PARAM_USE_BALANCE = "PARAM_USE_BALANCE";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    public static final String PARAM_STOCK_SUM = "PARAM_STOCK_SUM";
    public static final String PARAM_SHOW_TYPE = "PARAM_SHOW_TYPE";
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    /**
     * Values of requestPageType; several branches compare with the literal 1, which equals
     * PAGE_REQUEST_TYPE_SOLD_OUT.
     */
    public static final int PAGE_REQUEST_TYPE_BUY_IN = 0;
    public static final int PAGE_REQUEST_TYPE_SOLD_OUT = 1;
    private int requestPageType;
    /**
     * Sellable count from requestStockNum; initData resets it to 0, so the value read from the
     * arguments does not survive into the checks.
     */
    private int mUseBalance;
    private int combine_id;
    private Timer timer;
    /**
     * Handle of the running quote poll; non-null means polling is active and makes requestTimeData
     * return without starting another.
     */
    private Timer mTimer;
    AvailableBalance.Data balanceData;
    /**
     * Fragment-local client used only by the quote poll; all other requests go through
     * BaseApplication.liteHttp.
     */
    private LiteHttp liteHttp;
    /**
     * Quantity to prefill, from arguments or refreshData; initData writes it into the quantity
     * field when non-zero.
     */
    private int mStockSum;
    /**
     * Flag from the latest quote reply, starting at "0"; "1" stops both the price watcher and
     * submission, and an empty value stops submission.
     */
    private String tp = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reuses the root view held in the weak reference while it is still alive, detaching it from
     * its old parent first because a view cannot have two parents. Binding must come before
     * addPanKou and initData, which use the bound views. The arguments are read before initData
     * because it branches on requestPageType. liteHttp is created last; the poll that needs it is
     * only started from the asynchronous balance reply.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mRootView == null || mRootView.get() == null) {
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_pan_kou, container, false);
            mRootView = new WeakReference<>(root);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        mActivity = getActivity();
        addPanKou();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String btnText = bundle.getString(PARAM_POOL_BTN_TEXT);
            // Defaults are buy mode, zero balance and combine id 0; PARAM_STOCK_SUM falls back to
            // 0 through getInt.
            requestPageType = bundle.getInt(PARAM_REQUEST_TYPE, PAGE_REQUEST_TYPE_BUY_IN);
            mUseBalance = bundle.getInt(PARAM_USE_BALANCE, 0);
            combine_id = bundle.getInt(PARAM_COMBINE_ID, 0);
            mStockSum = bundle.getInt(PARAM_STOCK_SUM);

            // The button text is only replaced when the argument is non-empty.
            if (!StringUtil.isEmpty(btnText)) {
                mPoolBtn.setText(btnText);
            }
        }
        // Numeric keyboard that allows a decimal point, for the price field.
        mBuyPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        initData();
        mBuyPrice.addTextChangedListener(textWatcher());
        initLiteHttp();
        return mRootView.get();
    }

    /**
     * Resets mUseBalance, then either shows the stock named by BaseApplication.stockCode (asking
     * for its sellable count in sell mode) or shows the empty state with the limit containers
     * hidden. The balance request is sent in both cases; with an empty code its reply reaches
     * requestTimeData, which returns at once. initView then styles the page and requests the
     * holdings.
     */
    private void initData() {
        mUseBalance = 0;
        String fcode = BaseApplication.stockCode;
        if (!StringUtil.isEmpty(fcode)) {
            // When the code is not found, stockBase becomes null and the labels keep their earlier
            // text, but the sellable-count request below still runs.
            stockBase = CalneToCommon.searchStockByFCode(getActivity(), fcode);
            if (stockBase != null) {
                mStockName.setText("");
                mStockCode.setText("");
                mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
                mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());
                mHardenPrice.setText("--");
                mLimitsPrice.setText("--");
            }
            //请求股票的可卖数量
            if (requestPageType == 1) {
                requestStockNum(fcode);
            }
        } else {
            mStockName.setText("");
            mStockCode.setText("");
            mSelectStock.setTextColor(getResources().getColor(R.color.gary_search));
            mSelectStock.setText("\u6dfb\u52a0\u80a1\u7968");
            mHardenPrice.setText("--");
            mLimitsPrice.setText("--");

            mInitHarden.setVisibility(View.VISIBLE);
            mHardenContainer.setVisibility(View.GONE);

            mInitLimits.setVisibility(View.VISIBLE);
            mLimitsContainer.setVisibility(View.GONE);

            mNumber.setText("0");

        }
        requestAvailableBalance(fcode);

        initView();
        // A zero mStockSum leaves the quantity field untouched.
        if (mStockSum != 0) {
            mMaiRuLiang.setText(mStockSum + "");
        }
    }

    /**
     * Lets a host reset the panel with a new prefill quantity. It stops the poll so that the
     * balance reply from initData can start a fresh one, clears the inputs and limit views, resets
     * the quote panel and reloads. When the views are unbound it returns early, but mStockSum and
     * the cancelled poll are already updated.
     */
    public void refreshData(int stock_sum) {
        mStockSum = stock_sum;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mBuyPrice == null) return;
        mBuyPrice.setText("");
        mMaiRuLiang.setText("");

        mInitHarden.setVisibility(View.VISIBLE);
        mHardenContainer.setVisibility(View.GONE);

        mInitLimits.setVisibility(View.VISIBLE);
        mLimitsContainer.setVisibility(View.GONE);

        mNumber.setText("0");
        mPanKouForPool.setDefault();
        initData();

    }

    /**
     * Concurrency is the core count plus one. New tasks run first under LastInFirstRun, overload
     * follows DiscardCurrentTask, failed requests are not retried, and both timeouts are 10000 ms.
     */
    private void initLiteHttp() {
        liteHttp = LiteHttp.build(mActivity)
                .setDefaultHttpMethod(HttpMethods.Get)
                .setDebugged(false)
                .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1)
                .setUserAgent(BaseApplication.USER_AGENT)//自定义UA
                .setDetectNetwork(true)
                .setSchedulePolicy(SchedulePolicy.LastInFirstRun)
                .setOverloadPolicy(OverloadPolicy.DiscardCurrentTask)
                .setDoStatistics(true)
                .setConnectTimeout(10000)
                .setSocketTimeout(10000)
                .setDefaultMaxRetryTimes(0).create();
    }

    /**
     * Must run after binding, since it hands mFragmentMiniChart to PanKouForPool; a tapped quote
     * item copies its price into the price field.
     */
    private void addPanKou() {
        mPanKouForPool = new PanKouForPool(mFragmentMiniChart, getActivity());
        mPanKouForPool.setPanKouItemListener(new PanKouForPool.PanKouItemListener() {
            @Override
            public void onItemClick(String text) {
                setPriceText(text);

            }
        });
    }

    /**
     * Applies the colours, available label and input hints for the mode. In sell mode it shows
     * mUseBalance, which initData has just reset, so the label reads "0" until requestStockNum
     * answers. Ends by requesting the holdings list.
     */
    private void initView() {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            mPoolBtn.setBackgroundResource(R.color.blue_search);
            mSelectedStockContainer.setBackgroundResource(R.drawable.blue_button_search);
            mPriceContainer.setBackgroundResource(R.color.blue_search);
            mNumberContainer.setBackgroundResource(R.color.blue_search);
            mHintTxt.setText("\u53ef\u5356");
            mNumber.setText(mUseBalance == 0 ? "0" : mUseBalance + "");
            mBuyPrice.setHint("\u5356\u51fa\u4ef7");
            mMaiRuLiang.setHint("\u5356\u51fa\u91cf");
        } else {
            mPoolBtn.setBackgroundResource(R.color.red_search);
            mSelectedStockContainer.setBackgroundResource(R.drawable.red_button_search);
            mPriceContainer.setBackgroundResource(R.color.red_search);
            mNumberContainer.setBackgroundResource(R.color.red_search);
            mHintTxt.setText("\u53ef\u4e70");
            mBuyPrice.setHint("\u4e70\u5165\u4ef7");
            mMaiRuLiang.setHint("\u4e70\u5165\u91cf");
        }
        mMaiRuLiang.setSelection(0);
        mBuyPrice.setSelection(0);

        requestPositionList();

    }

    /**
     * Fetches the cash balance for combine_id; fCode only feeds the follow-ups. Only a reply with
     * code 1 and data triggers them: the limit lookup, the quote poll for fCode, and storing the
     * balance. Other codes and failures leave availableBalance unchanged and start nothing.
     */
    public void requestAvailableBalance(final String fCode) {
        BaseApplication.liteHttp.executeAsync(new GetAvailableBalanceRichParam(combine_id).setHttpListener(new HttpListener<AvailableBalance>() {
            @Override
            public void onSuccess(AvailableBalance availableBalance, Response<AvailableBalance> response) {
                super.onSuccess(availableBalance, response);
                if (availableBalance.getCode() == 1) {
                    if (availableBalance.getData() != null) {
                        isAvailable(fCode);
                        requestTimeData(fCode);
                        balanceData = availableBalance.getData();
                        PanKouCommonFragment.this.availableBalance = balanceData.getAvailable_balance();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AvailableBalance> response) {
                super.onFailure(e, response);
            }
        }));

    }

    private void toast(String msg) {
        ShowToast(msg, Toast.LENGTH_SHORT);
    }


    /**
     * Schedules a repeating quote request for fCode with no initial delay, every 5 s in trading
     * time and otherwise every hour; that period is fixed when the poll starts. It returns without
     * doing anything for an empty code or while a poll is running. Replies with a non-zero errcode
     * lead to no action. A good reply is dropped if the selected stock has changed; otherwise
     * handleData fills gaps, tp is updated and the panel refreshed.
     */
    private void requestTimeData(final String fCode) {
        if (StringUtil.isEmpty(fCode)) return;
        if (mTimer != null) return;
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Each tick only enqueues an asynchronous request on liteHttp; the reply arrives
                // in the listener.
                liteHttp.executeAsync(new GetMinChartRichParam(mActivity.getApplication(), fCode, GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                    @Override
                    public void onSuccess(MinChartData minChartData, Response<MinChartData> response) {
                        super.onSuccess(minChartData, response);
                        if (minChartData.getErrcode() != 0) {
                            if (minChartData.getErrcode() == 1008
                                    || minChartData.getErrcode() == 1007
                                    || minChartData.getErrcode() == 1002
                                    ) {
                            } else {
                                int code = minChartData.getErrcode();

                            }
                        } else {
                            if (minChartData.getData() == null) return;
                            // Drops late replies for a stock that has since been replaced in
                            // BaseApplication.stockCode.
                            if (!fCode.equals(BaseApplication.stockCode)) return;
                            MinChartData chartData = handleData(minChartData);
                            tp = chartData.getTp();
                            bindPanKouData(chartData);

                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5 * 1000 : 60 * 60 * 1000);
    }

    /**
     * Stops polling; returning to the fragment does not restart it until a balance reply or a new
     * stock calls requestTimeData.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Returns once polling has stopped, so a reply landing after cancellation does not repaint.
     * Fills the panel from buy5, sell5 and PPRI. Then, only while the price field is empty, it
     * suggests a price: buy mode takes the first sell5 price, sell mode the first buy5 price. If
     * that is 0, it falls back to the last minute bar's NPRI. Example: no sell5 levels and a last
     * NPRI of "10.2" leave 10.2 in the field. Each write fires the price watcher.
     */
    private void bindPanKouData(MinChartData chartData) {
        if (mTimer == null) return;


        mPanKouForPool.bindPanKouData(chartData.getBuy5(), chartData.getSell5(), chartData.getPPRI());
        List<MinChartData.MinChartBean> data = chartData.getData();
        // Stops before touching bound views once the view has been destroyed.
        if (mHardenPrice == null) return;
        if (requestPageType != PAGE_REQUEST_TYPE_SOLD_OUT) {
            float recommendedPrice = 0;
            if (chartData.getSell5() != null && chartData.getSell5().size() > 0 && !StringUtil.isEmpty(chartData.getSell5().get(0).getPRI())) {
                recommendedPrice = Float.valueOf(chartData.getSell5().get(0).getPRI());
            }
            if (StringUtil.isEmpty(mBuyPrice.getText().toString())) {
                // This first write may be 0 when no level has a price; the fallback below then
                // overwrites it.
                mBuyPrice.setText(StringUtil.getDecimalStr(recommendedPrice));
                if (recommendedPrice == 0 && data != null && data.size() > 0) {
                    MinChartData.MinChartBean minChartBean = data.get(data.size() - 1);
                    String nPri = minChartBean.getNPRI();
                    recommendedPrice = StringUtil.isEmpty(nPri) ? 0 : Float.valueOf(nPri);
                    mBuyPrice.setText(StringUtil.getDecimalStr(recommendedPrice));
                }

            }
        } else {
            float recommendedPrice = 0;
            if (chartData.getBuy5() != null && chartData.getBuy5().size() > 0 && !StringUtil.isEmpty(chartData.getBuy5().get(0).getPRI())) {
                recommendedPrice = Float.valueOf(chartData.getBuy5().get(0).getPRI());
            }
            if (StringUtil.isEmpty(mBuyPrice.getText().toString())) {
                mBuyPrice.setText(StringUtil.getDecimalStr(recommendedPrice));
                if (recommendedPrice == 0 && data != null && data.size() > 0) {
                    MinChartData.MinChartBean minChartBean = data.get(data.size() - 1);
                    String nPri = minChartBean.getNPRI();
                    recommendedPrice = StringUtil.isEmpty(nPri) ? 0 : Float.valueOf(nPri);
                    mBuyPrice.setText(StringUtil.getDecimalStr(recommendedPrice));
                }

            }
        }

    }

    /**
     * Currently selected stock; null until one is resolved or picked, and addPoolBtn refuses to
     * submit while it is null.
     */
    public StockBase stockBase;

    /**
     * Requests the daily limits for fCode. On code 1 with data it stores the fall and rise prices,
     * replaces the placeholder labels with the tappable limit containers and shows both prices.
     * Other replies and failures keep the previous limits, which start at 0.
     */
    private void isAvailable(String fCode) {
        BaseApplication.liteHttp.executeAsync(new IsAvailableRichParam(fCode).setHttpListener(new HttpListener<StockAvailable>() {
            @Override
            public void onSuccess(StockAvailable stockAvailable, Response<StockAvailable> response) {
                super.onSuccess(stockAvailable, response);
                if (stockAvailable.getCode() == 1) {
                    StockAvailable.Data data = stockAvailable.getData();
                    if (data != null) {
                        // The reply may arrive after onDestroyView has nulled the views.
                        if (mHardenPrice == null) return;
                        mStockFallPrice = data.getStock_fall_price();
                        mStockRisePrice = data.getStock_rise_price();
                        mInitHarden.setVisibility(View.GONE);
                        mHardenContainer.setVisibility(View.VISIBLE);

                        mInitLimits.setVisibility(View.GONE);
                        mLimitsContainer.setVisibility(View.VISIBLE);

                        mHardenPrice.setText(StringUtil.getDecimalStr(mStockFallPrice) + "");
                        mLimitsPrice.setText(StringUtil.getDecimalStr(mStockRisePrice) + "");
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockAvailable> response) {
                super.onFailure(e, response);
            }
        }));
    }


    /**
     * Fetches the sellable count of fCode in combine_id. Code 1 shows it and stores it in
     * mUseBalance, the cap that addPoolBtn and the position buttons use in sell mode. Any other
     * code shows "0" and a failure shows "--"; neither changes mUseBalance.
     */
    private void requestStockNum(final String fCode) {
        BaseApplication.liteHttp.executeAsync(new GetStockNumRichParam(fCode, combine_id + "").setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData.getCode() == 1) {
                    if (mNumber != null) mNumber.setText(baseData.getData().intValue() == 0 ? "0" : String.valueOf(baseData.getData()));
                    // Stored even when the views are gone, so the cap stays current.
                    mUseBalance = baseData.getData().intValue();
                } else {
                    if (mNumber != null) mNumber.setText("0");
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                if (mNumber != null) mNumber.setText("--");
            }
        }));
    }

    /**
     * Switches the panel to fcode. setDefaultData stops the poll and clears the inputs; the stock
     * is then shown and made global, and the limits and a new poll are requested, plus the
     * sellable count in sell mode. The balance is not refreshed here, which is why the holdings
     * list also calls requestAvailableBalance; that later reply finds this poll running and starts
     * no second one. An unknown code changes nothing.
     */
    public void requestData(String fcode) {
        stockBase = CalneToCommon.searchStockByFCode(getActivity(), fcode);
        if (stockBase != null) {
            setDefaultData();
            mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());
            mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
            BaseApplication.stockCode = stockBase.getFcode();
            isAvailable(stockBase.getFcode());
            requestTimeData(stockBase.getFcode());
            //请求股票的可卖数量
            if (requestPageType == 1) {
                requestStockNum(stockBase.getFcode());
            }
        }
    }

    /**
     * Lets the host stop polling; nulling mTimer lets a later requestTimeData start again and
     * makes bindPanKouData ignore late replies.
     */
    public void stopRequestData() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Pulses the price field to 1.4 times its size around its centre for 200 ms, writes the
     * formatted price, and puts the cursor at the end. Empty text becomes 0.
     */
    private void setPriceText(String text) {

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        mBuyPrice.startAnimation(scaleAnimation);

        mBuyPrice.setText(StringUtil.getDecimalStr((StringUtil.isEmpty(text) ? 0 : Float.valueOf(text))));
        mBuyPrice.setSelection(mBuyPrice.length());

    }

    /**
     * Loads the holdings of combine_id. Code 1 with data goes to bindPositionListData; any other
     * code puts the server message in the empty label, and failures change nothing.
     */
    private void requestPositionList() {
        //请求组合持仓
        BaseApplication.liteHttp.executeAsync(new GetPositionListRichParam(combine_id)
                .setHttpListener(new HttpListener<PositionListModel>() {
                    @Override
                    public void onFailure(HttpException e, Response<PositionListModel> response) {
                        super.onFailure(e, response);
                    }

                    @Override
                    public void onSuccess(PositionListModel data, Response<PositionListModel> response) {
                        super.onSuccess(data, response);
                        if (data.getCode() == 1) {
                            if (data.getData() != null) {
                                bindPositionListData(data.getData().getList());
                            }

                        } else {
                            if (mEmptyText != null) mEmptyText.setText(data.getMessage());
                        }
                    }
                }));

    }

    /**
     * Shows the list with a new adapter when there are holdings, otherwise the empty label;
     * returns at once when the views are unbound.
     */
    private void bindPositionListData(List<PositionListModel.PositionModel> list) {
        if (mEmptyText == null) return;
        if (list != null && list.size() > 0) {
            mEmptyText.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            initAdapter(list);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on each reply. Tapping a holding refreshes the balance and switches the
     * panel to that stock; the buy and sell callbacks do nothing.
     */
    private void initAdapter(List<PositionListModel.PositionModel> list) {
        mAdapter = new PositionListAdapter(getActivity(), 2, list);
        mAdapter.setOnItemClickListener(new PositionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PositionListModel.PositionModel positionModel) {
                requestAvailableBalance(positionModel.getStock_fcode());
                requestData(positionModel.getStock_fcode());
            }

            @Override
            public void onBuyInClick(PositionListModel.PositionModel positionModel) {

            }

            @Override
            public void onSoldOutClick(PositionListModel.PositionModel positionModel) {
            }
        });
        mListView.setAdapter(mAdapter);
    }


    /**
     * Cancels the poll before the isAdded check, so polling stops even when the fragment is
     * detached. It then clears the global stock code, inputs, labels and quote panel, and hides
     * the limit containers. stockBase is not cleared, so callers may set it first.
     */
    public void setDefaultData() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (!isAdded()) return;
        mSelectStock.setTextColor(getResources().getColor(R.color.gary_search));
        mSelectStock.setText("\u6dfb\u52a0\u80a1\u7968");
        BaseApplication.stockCode = "";
        mBuyPrice.setText("");
        mStockName.setText("");
        mStockCode.setText("");
        mHardenPrice.setText("--");
        mLimitsPrice.setText("--");

        mMaiRuLiang.setText("");
        mNumber.setText("0");
        mPanKouForPool.setDefault();

        mInitHarden.setVisibility(View.VISIBLE);
        mHardenContainer.setVisibility(View.GONE);

        mInitLimits.setVisibility(View.VISIBLE);
        mLimitsContainer.setVisibility(View.GONE);

    }

    /**
     * 处理数据,若空位数据则用相邻的数据充填
     */
    protected MinChartData handleData(MinChartData result) {
        // A null list yields null; the poll never passes one here because it checks getData first.
        if (result.getData() == null) {
            return null;
        }
        if (result.getData().size() == 0) {
            return result;
        }
        List<MinChartData.MinChartBean> list = result.getData();
        MinChartData.MinChartBean bean = null;
        // Forward pass: each null slot takes the nearest non-null entry before it, and nulls
        // before the first entry stay null because bean is still null. Example: [null, a, null, b]
        // becomes [null, a, a, b].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                bean = list.get(i);
            } else {
                list.remove(i);
                list.add(i, bean);
            }
        }
        // Backward pass fills the leading nulls from the nearest entry after them: [null, a, a, b]
        // becomes [a, a, a, b]. The list is edited in place and keeps its size; an all-null list
        // stays all null.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) != null) {
                bean = list.get(i);
            } else {
                list.remove(i);
                list.add(i, bean);
            }
        }
        return result;
    }

    /**
     * In buy mode every price edit recomputes kemai: balance over price, rounded, then cut to
     * whole hundreds by integer division. Example: balance 10000 at price 12.5 gives 800; at price
     * 30 it gives 333.3, rounded to 333, then 300. A price of 0 divides to infinity, which
     * Math.round clamps to Integer.MAX_VALUE. When tp is "1" nothing is recomputed, and in sell
     * mode the label is left to requestStockNum. Parse errors such as a lone "." are printed and
     * ignored.
     */
    private TextWatcher textWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isEmpty(tp) && tp.equals("1")) {
                    return;
                }
                try {
                    if (!StringUtil.isEmpty(editable.toString())) {
                        float balance = Float.valueOf(editable.toString());
                        if (requestPageType != 1) {
                            float k = (availableBalance / balance);
                            kemai = Math.round(k) / 100 * 100;
                            mNumber.setText(kemai == 0 ? "0" : kemai + "");
                        }
                    } else {
                        if (requestPageType != 1) {
                            mNumber.setText("0");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Focuses the quantity field, moves the cursor only when the field is empty, where the end is
     * position 0, and then calls showKeyWord.
     */
    @OnClick(R.id.mairuliang_container)
    void mairuLingClick(View view) {
        mMaiRuLiang.requestFocus();
        String textNum = mMaiRuLiang.getText().toString();
        if (StringUtil.isEmpty(textNum)) {
            mMaiRuLiang.setSelection(textNum.length());
        }

        showKeyWord();
    }

    /**
     * Does for the price field what mairuLingClick does for the quantity field.
     */
    @OnClick(R.id.buy_in_price_container)
    void mBuyInPriceClick(View view) {
        mBuyPrice.requestFocus();
        String textNum = mBuyPrice.getText().toString();
        if (StringUtil.isEmpty(textNum)) {
            mBuyPrice.setSelection(textNum.length());
        }
        showKeyWord();
    }

    /**
     * Opens the search screen for a result, passing the current stock's code when one is selected;
     * onActivityResult takes the choice under REQUEST_CODE.
     */
    @OnClick(R.id.selected_stotck_container)
    void stockName(View v) {
        Intent intent = new Intent(getActivity(),AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION","create_pool");
        intent.putExtra("PARAM_STOCK_TYPE",3);
        intent.putExtra("PARAM_TYPE",0);
        if(stockBase != null){
            intent.putExtra("PARAM_SELECTED_STOCK",stockBase.getFcode());
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Fills in the full amount. Sell mode uses the whole sellable count, or 0 when there is none.
     * Buy mode uses balance over price, rounded and cut to hundreds as the price watcher does; for
     * example, balance 5000 at price 7 gives 714.3, then 714, then 700. An empty price gives 0,
     * and parse errors are printed and ignored.
     */
    @OnClick(R.id.all_space)
    void allSpace(View view) {

        try {
            if (requestPageType == 1) {

                mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance + "" : "0");
            } else {
                String recommendPrice = mBuyPrice.getText().toString();
                if (!StringUtil.isEmpty(recommendPrice)) {
                    float price = Float.valueOf(recommendPrice);
                    float m = availableBalance / price;
                    int r = Math.round(m);
                    int s = r / 100;
                    r = s * 100;
                    mMaiRuLiang.setText(r + "");
                } else {
                    mMaiRuLiang.setText("0");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Takes half of the sellable count, or of balance over price, and rounds it to the nearest
     * hundred, with a remainder of 50 or more rounding up. Examples: balance 10000 at price 9
     * gives 555.6, rounded to 556; the remainder 56 leads to 600. Sellable 350 gives 175, which
     * becomes 200.
     */
    @OnClick(R.id.half_space)
    void halfSpace(View view) {
        try {
            int count = 0;
            if (requestPageType == 1) {
                count = mUseBalance > 0 ? mUseBalance / 2 : 0;
            } else {
                String recommendPrice = mBuyPrice.getText().toString();
                if (!StringUtil.isEmpty(recommendPrice)) {
                    float price = Float.valueOf(recommendPrice);
                    float m = availableBalance / price / 2;
                    count = Math.round(m);
                }
            }
            int a = count % 100;
            count = count - a;
            if (a >= 50) {
                count += 100;
            }
            mMaiRuLiang.setText(count + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rounding to the nearest hundred applied to a third; sellable 1000 gives 333, remainder
     * 33, so 300.
     */
    @OnClick(R.id.one_third_space)
    void thirdSpace(View view) {
        try {
            int count = 0;
            if (requestPageType == 1) {
                count = mUseBalance > 0 ? mUseBalance / 3 : 0;
            } else {
                String recommendPrice = mBuyPrice.getText().toString();
                if (!StringUtil.isEmpty(recommendPrice)) {
                    float price = Float.valueOf(recommendPrice);
                    float m = availableBalance / price / 3;
                    count = Math.round(m);
                }
            }
            int a = count % 100;
            count = count - a;
            if (a >= 50) {
                count += 100;
            }
            mMaiRuLiang.setText(count + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rounding applied to a quarter; sellable 1000 gives 250, remainder 50, which rounds up
     * to 300.
     */
    @OnClick(R.id.quarter_space)
    void quarterSpace(View view) {
        try {
            int count = 0;
            if (requestPageType == 1) {
                count = mUseBalance > 0 ? mUseBalance / 4 : 0;
            } else {
                String recommendPrice = mBuyPrice.getText().toString();
                if (!StringUtil.isEmpty(recommendPrice)) {
                    float price = Float.valueOf(recommendPrice);
                    float m = availableBalance / price / 4;
                    count = Math.round(m);
                }
            }
            int a = count % 100;
            count = count - a;
            if (a >= 50) {
                count += 100;
            }
            mMaiRuLiang.setText(count + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates before passing the order to mCommonListener. A stock must be selected, and tp must
     * be non-empty and not "1". In both modes the price must lie between the fall and rise limits.
     * In sell mode the quantity must be positive, at most mUseBalance, and a multiple of 100
     * unless it equals mUseBalance. In buy mode it must be a multiple of 100 and at most kemai.
     * Each failed check shows a toast and returns.
     */
    @OnClick(R.id.add_pool_btn)
    void addPoolBtn(View view) {
        //检验数据 如不通过不回调
        if (stockBase == null) {
            toast("\u8bf7\u6dfb\u52a0\u80a1\u7968");
            return;
        }
        if (StringUtil.isEmpty(tp)) {
            toast("\u83b7\u53d6\u80a1\u7968\u6570\u636e\u9519\u8bef");
            return;
        }
        if (tp.equals("1")) {
            toast("\u505c\u724c\u7684\u80a1\u7968\u4e0d\u652f\u6301\u4ea4\u6613");
            return;
        }
        String buyInNum = mMaiRuLiang.getText().toString();
        String buyInPrice = mBuyPrice.getText().toString();
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            //判断卖出价
            if (StringUtil.isEmpty(buyInPrice) || buyInPrice.equals(".")) {
                toast("\u8bf7\u8f93\u5165\u5356\u51fa\u4ef7");
                return;
            } else {
                float soldOutPrice = Float.valueOf(buyInPrice);
                // The limits are 0 until isAvailable answers, so before then any positive price
                // fails this check.
                if (soldOutPrice > mStockRisePrice) {
                    toast("\u5356\u51fa\u4ef7\u4e0d\u80fd\u9ad8\u4e8e\u6da8\u505c\u4ef7");
                    return;
                }
                if (soldOutPrice < mStockFallPrice) {
                    toast("\u5356\u51fa\u4ef7\u4e0d\u80fd\u4f4e\u4e8e\u8dcc\u505c\u4ef7");
                    return;
                }
            }
            //判断卖出量
            if (StringUtil.isEmpty(buyInNum)) {
                toast("\u8bf7\u8f93\u5165\u5356\u51fa\u91cf");
                return;
            } else {
                int num = Integer.valueOf(buyInNum);
                if (num > mUseBalance) {
                    toast("\u5356\u51fa\u91cf\u4e0d\u80fd\u9ad8\u4e8e\u6700\u5927\u53ef\u5356\u80a1\u6570");
                    return;
                }
                // Example: with 350 sellable, 350 and 300 pass while 320 and 250 fail.
                if (num != mUseBalance && num % 100 != 0) {
                    toast("\u5356\u51fa\u91cf\u5fc5\u987b\u662f100\u7684\u6574\u6570\u500d");
                    return;
                }
                // Reached only after the cap and multiple checks, so this catches 0 and negative
                // input.
                if (num <= 0) {
                    toast("\u8bf7\u8f93\u5165\u5356\u51fa\u91cf");
                    return;
                }
            }

        } else {
            //判断买入价
            if (StringUtil.isEmpty(buyInPrice) || buyInPrice.equals(".")) {
                toast("\u8bf7\u8f93\u5165\u4e70\u5165\u4ef7");
                return;
            } else {
                float recommendedPrice = Float.valueOf(buyInPrice);
                if (recommendedPrice > mStockRisePrice) {
                    toast("\u4e70\u5165\u4ef7\u4e0d\u80fd\u9ad8\u4e8e\u6da8\u505c\u4ef7");
                    return;
                }
                if (recommendedPrice < mStockFallPrice) {
                    toast("\u4e70\u5165\u4ef7\u4e0d\u80fd\u4f4e\u4e8e\u8dcc\u505c\u4ef7");
                    return;
                }
            }
            //判断买入量
            if (StringUtil.isEmpty(buyInNum)) {
                toast("\u8bf7\u8f93\u5165\u4e70\u5165\u91cf");
                return;
            } else {
                int num = Integer.valueOf(buyInNum);
                if (num % 100 != 0) {
                    toast("\u4e70\u5165\u91cf\u5fc5\u987b\u662f100\u7684\u6574\u6570\u500d");
                    return;
                }
                if (num > kemai) {
                    toast("\u4e70\u5165\u91cf\u4e0d\u80fd\u9ad8\u4e8e\u6700\u5927\u53ef\u4e70\u80a1\u6570");
                    return;
                }
            }
        }
        // Only a registered listener receives the order; price and quantity are parsed again from
        // the same strings.
        if (mCommonListener != null) {
            mCommonListener.onBuyListener(Float.valueOf(buyInPrice), Integer.valueOf(buyInNum), stockBase, "");
        }

    }

    /**
     * Raises the price by 0.01 and reformats it; an empty field is left alone, and a malformed one
     * is printed and ignored. The write fires the price watcher.
     */
    @OnClick(R.id.plus)
    void plusClick(View view) {
        try {
            String price = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(price)) {
                float p = Float.valueOf(price) + 0.01f;
                mBuyPrice.setText(StringUtil.getDecimalStr(p) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowers the price by 0.01 with no floor, unlike the quantity stepper; addPoolBtn rejects
     * prices below the fall limit.
     */
    @OnClick(R.id.less)
    void lessClick(View view) {
        try {
            String price = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(price)) {
                float p = Float.valueOf(price) - 0.01f;
                mBuyPrice.setText(StringUtil.getDecimalStr(p) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds 100 to the quantity, starting at 100 when the field is empty.
     */
    @OnClick(R.id.plus_number)
    void plusNumberClick(View view) {
        try {
            String numberString = mMaiRuLiang.getText().toString();
            if (!StringUtil.isEmpty(numberString)) {
                int number = Integer.valueOf(numberString) + 100;
                mMaiRuLiang.setText(number + "");
            } else {
                mMaiRuLiang.setText("100");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts 100 and clamps at 0; an empty field stays empty.
     */
    @OnClick(R.id.less_number)
    void lessNumberClick(View view) {
        try {
            String numberString = mMaiRuLiang.getText().toString();
            if (!StringUtil.isEmpty(numberString)) {
                int number = Integer.valueOf(numberString) - 100;
                if (number <= 0) {
                    mMaiRuLiang.setText("0");
                } else {
                    mMaiRuLiang.setText(number + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies mStockFallPrice into the price field; float-to-string concatenation gives text such
     * as "9.9", which setPriceText parses back.
     */
    @OnClick(R.id.harden_container)
    void harden(View v) {
        setPriceText(mStockFallPrice + "");
    }

    /**
     * Copies mStockRisePrice into the price field in the same way.
     */
    @OnClick(R.id.limits_container)
    void limits(View v) {
        setPriceText(mStockRisePrice + "");
    }

    /**
     * Sets the single receiver of validated orders from addPoolBtn; a new call replaces the
     * previous one.
     */
    public void setCommonListener(PanKouCommonListener listener) {
        mCommonListener = listener;
    }

    /**
     * Handles a stock picked on the search screen. It stores the stock, resets the panel, shows
     * its name and code, and requests the sellable count in sell mode. It then makes the code
     * global and refreshes the balance, whose reply starts the limit lookup and a new poll. A
     * missing result or extra throws inside the try and is printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                stockBase = (StockBase) data.getSerializableExtra("data");
                if (stockBase != null) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    setDefaultData();
                    mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
                    mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());
                    //请求股票的可卖数量
                    if (requestPageType == 1) {
                        requestStockNum(stockBase.getFcode());
                    }
                    BaseApplication.stockCode = stockBase.getFcode();
                    //刷新数据

                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    requestAvailableBalance(stockBase.getFcode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stops polling when the fragment leaves the foreground; onResume does not restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * After unbinding, the view fields are null, which the async callbacks check before using
     * them. The root view stays in mRootView, so the next onCreateView can reuse it while it is
     * still reachable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


}
