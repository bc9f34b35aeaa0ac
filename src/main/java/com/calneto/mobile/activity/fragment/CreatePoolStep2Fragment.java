/*
 * Lets the user build the entrust list for the pool identified by mCombineId and submit it. A
 * chosen stock, either restored from ACache or returned by the search screen, starts a chain:
 * requestTimeData loads the quote and a default buy price, isAvailable loads the limit prices, and
 * requestStockInfo with mod 0 checks whether the stock sits in another pool and sets the add
 * button. addPoolBtn validates the inputs and limits, then requestStockInfo with mod 1 appends
 * rows to mPoolStocks and takes their cost from availableBalance; deleting a row gives that cost
 * back. saleBtn sends the rows as JSON and opens the success screen when the server accepts them.
 * tp, isNewStock, stockFallPrice, stockRisePrice and availableBalance are shared by these
 * callbacks and the text watchers.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.CreatePoolStep2Activity;
import com.calneto.mobile.activity.PoolSuccessActivity;
import com.calneto.mobile.activity.base.BasePanKouFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.CombineMaxPercent;
import com.calneto.mobile.model.PoolStockModel;
import com.calneto.mobile.model.creatingpool.AvailableBalance;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.model.creatingpool.StockAvailable;
import com.calneto.mobile.model.creatingpool.StockInfoModel;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.net.request.master.handle.CreatePoolRichParam;
import com.calneto.mobile.net.request.master.handle.GetAvailableBalanceRichParam;
import com.calneto.mobile.net.request.master.handle.GetStockInfoRichParam;
import com.calneto.mobile.net.request.master.handle.IsAvailableRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.afinal.simplecache.ACache;

/**
 * mRootView, mActivity, loadingDialog, listener and ShowToast are not declared here; they are
 * inherited through BasePanKouFragment.
 */
public class CreatePoolStep2Fragment extends BasePanKouFragment
{
    @Bind(R.id.layout0)
    View mLayout0;
    @Bind(R.id.available_balance)
    TextView mAvailableBalance;
    @Bind(R.id.stock_name)
    TextView mStockName;
    @Bind(R.id.select_stock)
    TextView mSelectStock;
    @Bind(R.id.stock_code)
    TextView mStockCode;
    @Bind(R.id.pool_stock_container)
    LinearLayout mPoolStockContainer;
    /**
     * Sell rows s_5 to s_1. onActivityResult resets them to --, and bindPanKou writes list entry 0
     * into the level-1 row through entry 4 into level 5.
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

    /**
     * Buy rows b_1 to b_5. They are reset together with the sell rows and written by bindPanKouB
     * in the same index-to-level order.
     */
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

    @Bind(R.id.buy_in_price)
    TextView mBuyPrice;      // 买入价格
    @Bind(R.id.number)
    TextView mNumber;        // 可以买入多少
    @Bind(R.id.mairuliang)
    EditText mMaiRuLiang;        // 买入数量
    @Bind(R.id.sum_sz)
    TextView mSumSz;
    @Bind(R.id.market_value)
    TextView mMarketVlaue;
    @Bind(R.id.cangwei_number)
    TextView mCangWeiNumber;
    /**
     * Carries every validation message. Most messages start with toastText, and an empty string
     * clears it.
     */
    @Bind(R.id.toast_text)
    TextView mToastTxt;
    /**
     * Most places that disable this button also switch it to the gray background, and most that
     * enable it switch to red. The pending request in requestStockInfo toggles only the enabled
     * flag.
     */
    @Bind(R.id.add_pool_btn)
    TextView add_pool_btn;          // 加入按钮

    @Bind(R.id.sale_btn)
    Button mSaleBtn;                    // 创建按钮

    /**
     * Each place that switches these switches both pairs together: the init labels show when no
     * limit prices apply, and the containers with prices show otherwise.
     */
    @Bind(R.id.init_harden)
    TextView mInitHarden;
    @Bind(R.id.harden_container)
    View mHardenContainer;
    @Bind(R.id.harden_price)
    TextView mHardenPrice;                  // 跌停价
    @Bind(R.id.init_limits)
    TextView mInitLimits;
    @Bind(R.id.limits_container)
    View mLimitsContainer;
    @Bind(R.id.limits_price)
    TextView mLimitsPrice;                  // 涨停价

    /**
     * Shows the reason text of combine_max_percent from the cached base settings, set in
     * onCreateView.
     */
    @Bind(R.id.pan_kou_toast_text)
    TextView mPanKouToastText;               // 能否买入提示

    @Bind(R.id.yanjiufenxi)
    public EditText mIntro;

    @Bind(R.id.text_number)
    TextView mTextNumber;

    /**
     * Hidden unless addPoolBtn finds sensitive words in the reason; mNotice then lists them
     * separated by commas.
     */
    @Bind(R.id.notice_container)
    View mNoticeContainer;
    @Bind(R.id.notice)
    TextView mNotice;

    /**
     * Created lazily by setPankou and given this fragment as parent. This class never adds it to a
     * container, and setNull touches its fields only once it is added.
     */
    private PanKouFragmentForPool panKouFragment;       // 五档
    private CreatePoolStep2Activity mPoolActivity;
    /**
     * Cache keyed by the host activity; onCreateView reads SAVE_STOCK from it.
     */
    private ACache mACache;
    /**
     * Matched in onActivityResult to recognise the search screen's result.
     */
    private static final int REQUEST_CODE = 0x01;
    /**
     * Holds two kinds of rows. Entrust rows (hibit false, type add_entrust) have had amount times
     * price taken from availableBalance. Holding rows (hibit true, type add) cost nothing.
     * initData replaces the list with an empty one on every onCreateView.
     */
    private List<PoolStockModel> mPoolStocks;           // 加入股票集合
    /**
     * Set in isAvailable as the inverse of is_available. When tp is 0, a true value makes both
     * input watchers return early and skips the holding check.
     */
    private boolean isNewStock;     // 是否是新股

    /**
     * Both stay 0 until isAvailable succeeds. With 0 and 0, the range test in addPoolBtn and in
     * the price watcher rejects every positive price, because price minus 0 is never below 0 but
     * is always at least 0.
     */
    private float stockFallPrice;       // 这只股票的跌停价
    private float stockRisePrice;       // 这只股票的涨停价
    /**
     * Affordable shares rounded down to a multiple of 100, last computed by requestTimeData or the
     * price watcher.
     */
    private int kemai;
    /**
     * tp stays empty until the first quote arrives; 1 blocks adding and input, and 0 allows them.
     * PPRI keeps the quote's PPRI value, the base that diet and zhangt use.
     */
    private String tp = "", PPRI;
    /**
     * Prefix for most mToastTxt messages.
     */
    private String toastText = "提示：";
    /**
     * Kept so initData can remove the previous pair before adding new ones. The root view is
     * reused across onCreateView calls, so without the removal each call would stack another
     * watcher on the same fields.
     */
    private TextWatcher mPriceWatcher, mSumWatcher;

    /**
     * 买入理由字数监听
     */
    TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        // Past 100 characters this shows a toast and leaves the counter at its previous value; the
        // text itself is not cut. For example, typing the 101st character toasts and the counter
        // stays at 100/100.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (s.length() > 100)
            {
                ShowToast("最多输入100个字！", Toast.LENGTH_SHORT);
                return;
            }
            mTextNumber.setText(s.length() + "/100");
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    };

    /**
     * Select the branch inside textWatcher(int): price edits recompute the affordable amount, and
     * quantity edits recompute the remaining balance.
     */
    private final static int TYPE_PRICE = 2;
    private final static int TYPE_SUM = 3;
    /**
     * Argument key for the pool id. Missing arguments or a missing key leave mCombineId at 0.
     */
    public final static String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";       // 传入组合ID
    /**
     * Loaded from ACache under base_setting in onCreateView. It may be null when nothing was
     * cached, and addPoolBtn then works with limits of 0.
     */
    AppBaseSetting.Data appBaseSetting;
    /**
     * Last balance payload from requestAvailableBalance; null until that request succeeds.
     */
    AvailableBalance.Data balanceData;
    public StockBase stockBase;

    /**
     * Cache key that onCreateView reads to restore a previously chosen StockBase.
     */
    public final static String SAVE_STOCK = "SAVE_STOCK";
    public final static String SAVE_POOL_STOCKS = "SAVE_POOL_STOCKS";
    /**
     * Sent with the balance and create requests, and compared in requestStockInfo with the combine
     * id of an existing holding.
     */
    private int mCombineId;
    /**
     * Server balance minus the cost of entrust rows queued here. Adding a row subtracts amount
     * times price, and deleting one adds it back. The fill buttons and the quantity watcher change
     * only the shown text, not this field.
     */
    private float availableBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Reuses the earlier root while the weak reference still holds it. A reused view is
        // detached from its old parent first, because a view that has a parent cannot be added to
        // another.
        if (mRootView == null || mRootView.get() == null)
        {
            // Inflated without a parent, so the root gets no layout params from the container.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_create_pool_step2, null);
            mRootView = new WeakReference<>(view);
        } else
        {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
            {
                parent.removeView(mRootView.get());
            }
        }
        // Bound again on every call, because onDestroyView unbinds.
        ButterKnife.bind(this, mRootView.get());
        Bundle bundle = getArguments();
        if (bundle!=null)
        {
            mCombineId = bundle.getInt(PARAM_COMBINE_ID, 0);
        }
        // Removing before adding keeps exactly one counter watcher on a reused mIntro.
        mIntro.removeTextChangedListener(textWatcher);
        mIntro.addTextChangedListener(textWatcher);
        // initData empties mPoolStocks and reattaches the watchers before any request can write
        // into the fields.
        initData();

        // Starts the balance request before the host cast below; its callback touches only view
        // fields and balance state.
        requestAvailableBalance();
        // The host must be a CreatePoolStep2Activity; any other host makes this cast throw.
        mPoolActivity = (CreatePoolStep2Activity) getActivity();
        mACache = ACache.get(mPoolActivity);

        // 如果保存了股票
        stockBase = (StockBase) mACache.getAsObject(SAVE_STOCK);
        // A cached stock is shown and starts the same quote chain as a stock picked in the search
        // screen.
        if (stockBase != null)
        {
            mStockName.setText(stockBase.getSname());
            mStockCode.setText(stockBase.getScode());
            mSelectStock.setText("");
            requestTimeData(stockBase.getFcode(), stockBase.getSname());
        }
        // Settings are read from the cache each time the view is created. When they are absent,
        // mPanKouToastText keeps its layout text.
        appBaseSetting = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
        if (appBaseSetting!=null)
            {
                CombineMaxPercent combineMaxPercent = appBaseSetting.getCombine_max_percent();
                if (combineMaxPercent!=null)
                {
                    mPanKouToastText.setText(combineMaxPercent.getReason());
                }
            }
        return mRootView.get();
    }

    private void initData()
    {
        // With the list empty, bindPoolStockData only clears the container, which removes rows
        // left in a reused root.
        mPoolStocks = new ArrayList<PoolStockModel>();
        bindPoolStockData();
        // Both watchers are always created together, so checking one is enough to remove both.
        if (mPriceWatcher != null)
        {
            mBuyPrice.removeTextChangedListener(mPriceWatcher);
            mMaiRuLiang.removeTextChangedListener(mSumWatcher);
        }
        mPriceWatcher = textWatcher(TYPE_PRICE);
        mSumWatcher = textWatcher(TYPE_SUM);
        mBuyPrice.addTextChangedListener(mPriceWatcher);
        mMaiRuLiang.addTextChangedListener(mSumWatcher);

        setPankou();
    }

    private void setPankou()
    {
        // Created once per fragment instance; later calls keep the existing quote fragment.
        if (panKouFragment == null)
        {
            panKouFragment = new PanKouFragmentForPool();
            panKouFragment.setParent(this);
        }
    }

    /**
     * 可用余额请求
     */
    private void requestAvailableBalance()
    {
        // Requests the pool's balance by mCombineId. On code 1 it overwrites availableBalance with
        // the server value and shows it; a failure leaves the last value in place.
        BaseApplication.liteHttp.executeAsync(new GetAvailableBalanceRichParam(mCombineId).setHttpListener(new HttpListener<AvailableBalance>()
        {
            @Override
            public void onSuccess(AvailableBalance v, Response<AvailableBalance> response)
            {
                super.onSuccess(v, response);
                if (v.getCode() == 1)
                {
                    // Returns when the view was unbound before the response arrived.
                    if (mAvailableBalance == null) return;

                    balanceData = v.getData();
                    if (balanceData != null)
                    {
                        availableBalance = balanceData.getAvailable_balance();
                        mAvailableBalance.setText("" + StringUtil.getDecimalStr(availableBalance));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AvailableBalance> response)
            {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 创建加入股票
     */
    private void requestStockInfo(final float price, final int entrust_amount, final int mod, final String rison)
    {
        // This guard uses the arguments, not the fields. When both inputs hold text and amount
        // times price exceeds availableBalance, it returns without a request. For example, balance
        // 1000 with price 10.5 and amount 100 gives 1000 - 1050 = -50, so nothing happens.
        if (!StringUtil.isEmpty(mBuyPrice.getText().toString()) && !StringUtil.isEmpty(mMaiRuLiang.getText().toString()))
        {
            float FEntrust_amount = StringUtil.getDecimal(availableBalance - ((float) entrust_amount * price));
            if (FEntrust_amount < 0.0f) return;
        }
        // Disabled while the request is pending, and both callbacks enable it again. With no
        // stockBase, no request is made and the button stays disabled.
        add_pool_btn.setEnabled(false);
        if (stockBase != null)
        {
            BaseApplication.liteHttp.executeAsync(new GetStockInfoRichParam(stockBase.getFcode()).setHttpListener(new HttpListener<StockInfoModel>()
            {
                @Override
                public void onSuccess(StockInfoModel v, Response<StockInfoModel> response)
                {
                    super.onSuccess(v, response);
                    add_pool_btn.setEnabled(true);
                    if (v != null && v.getData() != null)
                    {
                        // position_stock describes an existing holding of this stock; its
                        // combine_id tells which pool owns it.
                        StockInfoModel.PositionStock positionStock = v.getData().getPosition_stock();

                        if (positionStock != null)
                        {
                            // 判断当前股票是否已经加入股票池

                            if (positionStock.getCombine_id() == 0 || positionStock.getCombine_id() == mCombineId)       // 未加入股票或已在本股池，可以加入
                            {
                                // mod 1 comes from addPoolBtn and adds rows. mod 0 comes from
                                // isAvailable and only updates the message and the button.
                                if (mod == 1)
                                {
                                    // 先把买入委托加入
                                    PoolStockModel poolStockModel1 = new PoolStockModel();
                                    poolStockModel1.setEntrust_price(price);
                                    poolStockModel1.setEntrust_amount(entrust_amount);
                                    poolStockModel1.setStockFCode(stockBase.getScode());
                                    poolStockModel1.setStock_name(stockBase.getSname());
                                    poolStockModel1.setStock_code(stockBase.getFcode());
                                    poolStockModel1.setHibit(false);
                                    poolStockModel1.setType("add_entrust");
                                    poolStockModel1.setReason(rison);

                                    // The entrust row is appended before any holding row, so the
                                    // first add of a held stock lists its entrust first.
                                    mPoolStocks.add(poolStockModel1);

                                    // 判断当前股票是否存在; a holding already in this pool is not
                                    // added again.
                                    if (positionStock.getCombine_id() == 0 && !isExisting(stockBase.getFcode()))
                                    {
                                        // Holding row built from the position's cost price and
                                        // stock_real. It is not charged to availableBalance, and
                                        // deleting it gives nothing back.
                                        PoolStockModel poolStockModel = new PoolStockModel();
                                        poolStockModel.setEntrust_price(positionStock.getCost_price());
                                        poolStockModel.setEntrust_amount(positionStock.getStock_real());
                                        poolStockModel.setStockFCode(stockBase.getScode());
                                        poolStockModel.setStock_name(stockBase.getSname());
                                        poolStockModel.setStock_code(stockBase.getFcode());
                                        poolStockModel.setHibit(true);
                                        poolStockModel.setPosition_id(positionStock.getPosition_id());
                                        poolStockModel.setType("add");

                                        mPoolStocks.add(poolStockModel);
                                    }
                                    // Only the entrust is charged: 200 shares at 12.34 takes
                                    // 2468.00 from availableBalance.
                                    setAvailableBalance(1, entrust_amount, price);

                                    bindPoolStockData();
                                    // setNull clears the selection and sets stockBase to null, so
                                    // the next add needs a new stock. The message and button lines
                                    // that follow then override whatever setNull's text changes
                                    // set through the watchers.
                                    setNull();
                                }
                                mToastTxt.setText("");
                                add_pool_btn.setEnabled(true);
                                add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);

                            } else if (positionStock.getCombine_id() != mCombineId)
                            {
                                // Reached for any nonzero combine_id other than mCombineId. The
                                // button stays gray until another stock's check or a valid price
                                // edit enables it.
                                mToastTxt.setText("该股票已经加入了其他股池，请重新选择");
                                add_pool_btn.setEnabled(false);
                                add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);
                            }

                        } else      // 未加入的股票
                        {
                            // No holding record, so only the entrust row is added.
                            if (mod == 1)
                            {
                                // 先把买入委托加入
                                PoolStockModel poolStockModel1 = new PoolStockModel();
                                poolStockModel1.setEntrust_price(price);
                                poolStockModel1.setEntrust_amount(entrust_amount);
                                if (stockBase != null)
                                {
                                    poolStockModel1.setStockFCode(stockBase.getScode());
                                    poolStockModel1.setStock_name(stockBase.getSname());
                                    poolStockModel1.setStock_code(stockBase.getFcode());
                                }
                                poolStockModel1.setHibit(false);
                                poolStockModel1.setType("add_entrust");
                                poolStockModel1.setReason(rison);

                                mPoolStocks.add(poolStockModel1);

                                setAvailableBalance(1, entrust_amount, price);
                                bindPoolStockData();
                                setNull();
                            }
                            mToastTxt.setText("");
                            add_pool_btn.setEnabled(true);
                            add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);

                        }

                    } else
                    {
                        // Without data, the stock is treated like one with no holding.
                        if (mod == 1)
                        {
                            // 先把买入委托加入
                            PoolStockModel poolStockModel1 = new PoolStockModel();
                            poolStockModel1.setEntrust_price(price);
                            poolStockModel1.setEntrust_amount(entrust_amount);
                            if (stockBase != null)
                            {
                                poolStockModel1.setStockFCode(stockBase.getScode());
                                poolStockModel1.setStock_name(stockBase.getSname());
                                poolStockModel1.setStock_code(stockBase.getFcode());
                            }
                            poolStockModel1.setHibit(false);
                            poolStockModel1.setType("add_entrust");
                            poolStockModel1.setReason(rison);

                            mPoolStocks.add(poolStockModel1);

                            setAvailableBalance(1, entrust_amount, price);
                            bindPoolStockData();
                            setNull();
                        }
                        mToastTxt.setText("");
                        add_pool_btn.setEnabled(true);
                        add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);

                    }
                }

                @Override
                public void onFailure(HttpException e, Response<StockInfoModel> response)
                {
                    super.onFailure(e, response);
                    // A failed request re-enables the button without changing the list or the
                    // message.
                    add_pool_btn.setEnabled(true);
                }
            }));
        }
    }

    /**
     * 判断是否存在
     *
     * @param FCode
     * @return
     */
    public boolean isExisting(String FCode)
    {
        // Matches holding rows only (hibit true) by stock_code, which carries the Fcode. Entrust
        // rows for the same code are ignored, so at most one holding row is kept per stock.
        if (mPoolStocks != null && mPoolStocks.size() > 0)
        {
            for (PoolStockModel poolStockModel : mPoolStocks)
            {
                if (poolStockModel.isHibit() && poolStockModel.getStock_code().equals(FCode))       // 持仓存在
                {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R.id.selected_stotck_container)
    void stockName(View view)
    {
        // Opens the search screen. The chosen stock comes back as the data extra to
        // onActivityResult under REQUEST_CODE; the current Fcode is sent along when a stock is
        // already chosen.
        Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "create_pool");
        intent.putExtra("PARAM_STOCK_TYPE", 3);
        intent.putExtra("PARAM_TYPE", 0x00);
        if (stockBase != null)
        {
            intent.putExtra("PARAM_SELECTED_STOCK", stockBase.getFcode());

        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.all_space)
    void allSpace(View view)
    {
        // Fills the quantity from the whole balance: it rounds to the nearest share count, then
        // down to a multiple of 100. Balance 10000 at price 13 gives 769.2, rounded to 769, then
        // 700, leaving 900 shown. Only the text changes; availableBalance stays as it is, and the
        // quantity watcher then recomputes the same shown balance. A price text that does not
        // parse throws and is caught.
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                float price = Float.valueOf(p);
                int number = Math.round(availableBalance / price);
                int iNumberC = (number / 100) * 100;       // 按100股取整

                mMaiRuLiang.setText("" + iNumberC);
                float balance = availableBalance - (iNumberC * price);
                mAvailableBalance.setText("" + StringUtil.getDecimalStr(balance));
            } else
            {
                mMaiRuLiang.setText("0");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.half_space)
    void halfSpace(View view)
    {
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                float price = Float.valueOf(p);

                // Halves before rounding: 10000 / 12.5 / 2 = 400, giving 400 shares and 5000
                // shown.
                int number = Math.round(availableBalance / price / 2);
                int iNumberC = (number / 100) * 100;       // 按100股取整

                mMaiRuLiang.setText("" + iNumberC);
                float balance = availableBalance - (iNumberC * price);
                mAvailableBalance.setText("" + StringUtil.getDecimalStr(balance));
            } else
            {
                mMaiRuLiang.setText("0");
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.one_third_space)
    void thirdSpace(View view)
    {
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                float price = Float.valueOf(p);

                // 10000 / 12.5 / 3 = 266.7, rounded to 267, then down to 200 shares, leaving 7500
                // shown.
                int number = Math.round(availableBalance / price / 3);
                int iNumberC = (number / 100) * 100;       // 按100股取整

                mMaiRuLiang.setText("" + iNumberC);
                float balance = availableBalance - (iNumberC * price);
                mAvailableBalance.setText("" + StringUtil.getDecimalStr(balance));
            } else
            {
                mMaiRuLiang.setText("0");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.quarter_space)
    void quarterSpace(View view)
    {
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                float price = Float.valueOf(p);

                // 10000 / 12.5 / 4 = 200 exactly, so 200 shares and 7500 shown.
                int number = Math.round(availableBalance / price / 4);
                int iNumberC = (number / 100) * 100;       // 按100股取整

                mMaiRuLiang.setText("" + iNumberC);
                float balance = availableBalance - (iNumberC * price);
                mAvailableBalance.setText("" + StringUtil.getDecimalStr(balance));
            } else
            {
                mMaiRuLiang.setText("0");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 加入股池
     *
     * @param view
     */
    @OnClick(R.id.add_pool_btn)
    void addPoolBtn(View view)
    {
        // 买入价格
        String price = mBuyPrice.getText().toString();
        // The checks run in this order, and each failure writes its message to mToastTxt and
        // returns: stock chosen, price entered, quantity entered and a multiple of 100, reason
        // present and free of sensitive words, quote loaded and not suspended, price within the
        // limits, and the pool size limits. Only after all of them does requestStockInfo with mod
        // 1 add rows.
        String recommended = mMaiRuLiang.getText().toString();
        if (stockBase == null)
        {
            mToastTxt.setText(toastText + "请选择股票");
            return;
        } else if (StringUtil.isEmpty(price) || price.equals("."))
        {
            mToastTxt.setText(toastText + "请输入价格");
            return;
        } else if (StringUtil.isEmpty(recommended))
        {
            mToastTxt.setText(toastText+ "请输入买入量");
            return;
        }

        // The quantity must be a whole number of hundreds: 300 passes and 250 is rejected.
        if (Integer.valueOf(recommended) % 100 != 0)
        {
            mToastTxt.setText(toastText + "股票数量必须为100的倍数");
            return;
        }


        String content = mIntro.getText().toString();
        if (StringUtil.isEmpty(content))
        {
            mToastTxt.setText(toastText + "请输入买入理由！");
            return;
        }

        // Builds a filter from the activity and collects the words it matches in the reason. Any
        // match shows the notice and stops here; otherwise an earlier notice is hidden.
        SensitiveWordFilter filter = new SensitiveWordFilter(getActivity());
        Set<String> words = filter.getSensitiveWord(content, 2);

        if (words != null && words.size() > 0)
        {
            mNotice.setText("买入理由中包含敏感词 " + StringUtil.join(words, ","));
            mNoticeContainer.setVisibility(View.VISIBLE);
            return;
        } else
        {
            mNoticeContainer.setVisibility(View.GONE);
        }

        // tp is empty until requestTimeData succeeds for a stock.
        if (StringUtil.isEmpty(tp))
        {
            mToastTxt.setText(toastText + "获取股票数据错误");
            return;
        }
        if (tp.equals("1"))
        {
            mToastTxt.setText(toastText + "已停牌的股票无法交易");
            return;
        }

        float fPrice = Float.valueOf(price);
        // The accepted range runs from the fall price, inclusive, to the rise price, exclusive.
        // With 9.00 and 11.00, prices 9.00 and 10.99 pass and 11.00 fails.
        if ((fPrice - stockFallPrice) < 0 || (fPrice - stockRisePrice) >=0)
        {
            // 股价超出跌停与涨停
            mToastTxt.setText(toastText + "买入价必须在跌停价和涨停价之间或买入价等于跌停价");
            return;
        }

        // 判断组合可不可以添加股票
        // 1,判断能不能添加股票
        List<String> combine = getCreateSize();  // 获取加入到股票中的股票代码
        // Both limits come from the cached settings, and a missing or unparsable value leaves 0.
        // With no settings cached, max_number is 0, so any stock code not already queued fails the
        // size check.
        int max_number = 0;
        int combine_same_stock = 0;
        try
        {
            max_number = Integer.valueOf(appBaseSetting.getMax_stock_num());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            combine_same_stock = Integer.valueOf(appBaseSetting.getCombine_same_stock());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Without a same-stock limit only max_number counts. With max 5 and five distinct codes
        // queued, a sixth code fails, while another row for a code already queued passes. With a
        // same-stock limit of 3 and max 5, a fourth distinct code gets the same-stock message.
        if (combine_same_stock==0)
        {
            if (combine.size() >= max_number && !combine.contains(stockBase.getFcode()))
            {
                // 超出不能加入股票
                mToastTxt.setText(toastText + "股票数量超过最大数量");
                return;
            }
        }else
        {
            // 判断同一股池最多可买的不同股票数量
            if (combine.size() >= combine_same_stock && combine_same_stock<max_number && !combine.contains(stockBase.getFcode()))
            {
                // 超出同一股池可买的不同股票数量
                mToastTxt.setText(toastText + "一个股池最多只能购买"+appBaseSetting.getCombine_same_stock()+"支不同的股票");
                return;
            }else if (combine.size()>=max_number && !combine.contains(stockBase.getFcode()))
            {
                // Reached when the same-stock test did not fire, which includes every case where
                // combine_same_stock is not lower than max_number.
                mToastTxt.setText(toastText + "股票数量超过最大数量");
                return;
            }
        }

        // 2,读取组合最大持仓比例
        if (appBaseSetting != null)
        {
            if (balanceData != null)
            {
                CombineMaxPercent maxPercent = appBaseSetting.getCombine_max_percent();
                if (maxPercent!=null)
                {
                    float max_combine_hold = Float.valueOf(maxPercent.getMax_percent());
                }
            }
        }

        try
        {
            // The try covers only the call itself; the response handling runs later in
            // requestStockInfo's callbacks.
            requestStockInfo(fPrice, Integer.valueOf(recommended), 1, content);        // 创建加入股票
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 委托价格合计
     *
     * @return
     */
    private float getBalanceSum()
    {
        // Adds the entrust_price of every row, holding rows included, without multiplying by
        // amount: rows priced 10 and 12 give 22.
        float price = 0.0f;
        if (mPoolStocks != null)
        {
            for (PoolStockModel poolStockModel : mPoolStocks)
            {
                price += poolStockModel.getEntrust_price();
            }
        }
        return price;
    }

    /**
     * 是否存在
     *
     * @param FCode
     * @return
     */
    private boolean isExiting(String FCode)
    {
        // Same result as isExisting, except that equals is called on FCode: a null argument
        // throws, while a row with a null code is skipped.
        if (mPoolStocks != null && mPoolStocks.size() > 0)
        {
            for (PoolStockModel poolStockModel : mPoolStocks)
            {
                if (FCode.equals(poolStockModel.getStock_code()))
                {
                    if (poolStockModel.isHibit()) return true;
                }
            }
        }
        return false;
    }


    /**
     * 设置可用余额
     *
     * @param price 操作钱数
     * @param type  类型 1：添加，2：删除
     */
    private void setAvailableBalance(int type, int Fnumber, float price)
    {
        // Type 1 subtracts Fnumber times price, and any other type adds it back: 1000 - 100 * 5.5
        // = 450. The field keeps the full float result; only the display is formatted.
        if (type == 1)  // 添加计算
        {
            availableBalance = availableBalance - Fnumber * price;
        } else  // 删除计算
        {
            availableBalance = availableBalance + Fnumber * price;
        }
        mAvailableBalance.setText("" + StringUtil.getDecimalStr(availableBalance));
    }


    /**
     * 绑定数据
     */
    private void bindPoolStockData()
    {
        // Rebuilds the whole container from mPoolStocks on every call, one inflated row per entry
        // in list order.
        if (mPoolStocks != null && mPoolStocks.size() > 0)
        {
            mPoolStockContainer.removeAllViews();
            for (int i = 0; i < mPoolStocks.size(); i++)
            {

                PoolStockModel poolStockModel = mPoolStocks.get(i);
                // Inflated against the container to get its layout params but not attached, so the
                // addView below adds each row once.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_pool_stock_item_cell, mPoolStockContainer, false);
                TextView stockName = (TextView) view.findViewById(R.id.stock_name);
                TextView stockCode = (TextView) view.findViewById(R.id.stock_code);
                TextView amount = (TextView) view.findViewById(R.id.entrust_amount);
                TextView entrustPrice = (TextView) view.findViewById(R.id.entrust_price);
                Button delete = (Button) view.findViewById(R.id.delete);
                TextView label = (TextView)view.findViewById(R.id.label);

                // setStockFCode received the Scode and setStock_code the Fcode. The row therefore
                // shows the Scode, while getStock_code, which is used for matching, carries the
                // Fcode.
                stockCode.setText(poolStockModel.getStockFCode());
                stockName.setText(poolStockModel.getStock_name());
                amount.setText("" + poolStockModel.getEntrust_amount());
                entrustPrice.setText("" + poolStockModel.getEntrust_price());
                // Each delete listener captures its row's index. Because the rows are rebuilt
                // after every removal, the remaining rows get fresh indexes and each captured
                // index keeps pointing at its own row.
                final int finalI = i;
                delete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // An entrust's balance is given back before the row is removed, while its
                        // amount and price can still be read; holding rows never took any.
                        if (!mPoolStocks.get(finalI).isHibit())
                        {
                            setAvailableBalance(2, mPoolStocks.get(finalI).getEntrust_amount(), mPoolStocks.get(finalI).getEntrust_price());
                        }
                        mPoolStocks.remove(finalI);
                        bindPoolStockData();
                    }
                });
                mPoolStockContainer.addView(view);
            }

        } else
        {
            mPoolStockContainer.removeAllViews();
        }
    }

    /**
     * 五档
     */
    private void requestTimeData(final String Fcode, final String Fname)
    {
        // Loads the stock's chart and five-level quote. On errcode 0 with data, it fills null
        // points, stores tp and PPRI, sets the default price and quantity, and shows the
        // affordable amount. It then calls isAvailable with the first buy-level price, which goes
        // on to requestStockInfo with mod 0; that last call needs a non-empty buy list.
        final GetMinChartRichParam richParam = new GetMinChartRichParam(mActivity.getApplication(),
                Fcode, GetMinChartRichParam.Type.one, "0", "0");
        BaseApplication.liteHttp.executeAsync(richParam.setHttpListener(new HttpListener<MinChartData>(true)
        {
            @Override
            public void onSuccess(final MinChartData v, Response<MinChartData> response)
            {
                super.onSuccess(v, response);
                if (v.getErrcode() == 0)
                {
                    // Returns without touching tp, so an empty response leaves the previous
                    // stock's state.
                    if (v.getData() == null || v.getTimeZ() == null) return;
                    MinChartData td = handleData(v);
                    // tp is stored before mBuyPrice is set, because setText fires the price
                    // watcher, which reads tp to decide whether to run.
                    tp = td.getTp();
                    PPRI = td.getPPRI();
                    // listener is set only by a pool quote fragment that is shown; it receives the
                    // five-level bids, asks and previous close.
                    if (listener != null)
                        listener.onPanKouChanged(td.getBuy5(), td.getSell5(), td.getPPRI());

                    List<MinChartData.MinChartBean> list = td.getData();
                    float buyprice = 0;
                    // The default price is the first sell-level price; an empty sell list leaves
                    // it at 0.
                    if (td.getSell5() != null && td.getSell5().size() > 0)
                    {
                        buyprice = Float.valueOf(td.getSell5().get(0).getPRI());
                    }
                    mBuyPrice.setText(StringUtil.getDecimalStr(buyprice));

                    float number = 0.0f;
                    // With no sell price, the NPRI of the last chart point replaces the 0.
                    if (buyprice == 0)
                    {
                        MinChartData.MinChartBean mbe = list.get(list.size() - 1);    // 最后一个点
                        mBuyPrice.setText("" + StringUtil.getDecimalStr(Float.valueOf(mbe.getNPRI())));
                    }
                    // A suspended stock disables the add button, hides the limit prices, clears
                    // the name and code, and locks price editing.
                    if (tp.equals("1"))       // 不能加入股票池
                    {
                        mToastTxt.setText(toastText + "停牌股不能加入股池~ ");
                        add_pool_btn.setEnabled(false);
                        add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);

                        mInitHarden.setVisibility(View.VISIBLE);
                        mInitLimits.setVisibility(View.VISIBLE);

                        mHardenContainer.setVisibility(View.GONE);
                        mLimitsContainer.setVisibility(View.GONE);

                        mBuyPrice.setText("--");
                        mStockCode.setText("");
                        mStockName.setText("");

                        mMaiRuLiang.setText("0");
                        mBuyPrice.setEnabled(false);

                    } else
                    {
                        // A tradable stock defaults to 100 shares, which fires the quantity
                        // watcher, and price editing is unlocked.
                        mMaiRuLiang.setText("100");

                        add_pool_btn.setEnabled(true);
                        add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);

                        mInitHarden.setVisibility(View.GONE);
                        mInitLimits.setVisibility(View.GONE);

                        mHardenContainer.setVisibility(View.VISIBLE);
                        mLimitsContainer.setVisibility(View.VISIBLE);

                        mBuyPrice.setEnabled(true);
                    }

                    // 购买数量
                    if (!StringUtil.isEmpty(mBuyPrice.getText().toString()) && tp.equals("0"))
                    {
                        // Affordable shares from the shown price: balance 10000 at 12.34 gives
                        // 810.4, rounded to 810, then down to 800.
                        Float price = Float.valueOf(mBuyPrice.getText().toString());
                        number = availableBalance / price;

                        kemai = Math.round(number) / 100 * 100;       // 按100股取整

                        mNumber.setText(kemai == 0 ? "--" : "" + kemai);
                    } else
                    {
                        mNumber.setText("--");
                    }

                    // 获取跌停价，涨停价
                    isAvailable(Fcode, Fname, td.getBuy5().get(0).getPRI());
                }
            }
        }));
    }

    /**
     * 是否为新股
     *
     * @param Fcode
     */
    private void isAvailable(final String Fcode, final String Fname, final String nPrice)
    {
        // On code 1, stores the limit prices and whether the stock counts as new. For a tradable
        // stock that is not new, it then runs requestStockInfo with mod 0 and 100 shares at the
        // given price, which checks pool membership and sets the button. A response without data
        // keeps the earlier isNewStock and limit prices.
        BaseApplication.liteHttp.executeAsync(new IsAvailableRichParam(Fcode).setHttpListener(new HttpListener<StockAvailable>() {
            @Override
            public void onSuccess(StockAvailable v, Response<StockAvailable> response)
            {
                super.onSuccess(v, response);
                if (v.getCode() == 1)
                {
                    StockAvailable.Data data = v.getData();
                    if (data != null)
                    {
                        isNewStock = !data.is_available();
                        stockFallPrice = data.getStock_fall_price();
                        stockRisePrice = data.getStock_rise_price();

                        mHardenPrice.setText(""+ StringUtil.getDecimalStr(stockFallPrice));
                        mLimitsPrice.setText(""+StringUtil.getDecimalStr(stockRisePrice));

                    }

                    // tp here is the value stored by the quote response that led to this call,
                    // unless a newer quote has replaced it since.
                    if (tp.equals("0") && !isNewStock)        // 可交易时
                    {
                        // 获取持仓信息
                        requestStockInfo(StringUtil.getDecimal(Float.valueOf(nPrice)), 100, 0, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockAvailable> response)
            {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 获取跌停价格
     *
     * @return
     */
    private float diet(String sName)
    {
        // Fall limit from PPRI: names containing ST or st lose 5%, others 10%, and
        // StringUtil.getDecimal then rounds. PPRI 10.00 gives 9.00, or 9.50 for such a name. A
        // name containing only St matches neither test.
        Float pireValue = Float.valueOf(PPRI);     // 昨收

        if (sName.contains("ST") || sName.contains("st"))
        {
            pireValue -= Float.valueOf(""+(pireValue*0.05));
        }else
            {
                pireValue -= Float.valueOf(""+(pireValue*0.1));
            }
        return StringUtil.getDecimal(pireValue);
    }

    /**
     * 获取涨停价格
     * @return
     */
    private float zhangt(String sName)
    {
        // Rise limit by the same rule in the other direction: PPRI 10.00 gives 11.00, or 10.50 for
        // a name containing ST or st.
        Float pireValue = Float.valueOf(PPRI);     // 昨收

        if (sName.contains("ST") || sName.contains("st"))
        {
            pireValue += Float.valueOf(""+(pireValue*0.05));
        }else
        {
            pireValue += Float.valueOf(""+(pireValue*0.1));
        }
        return StringUtil.getDecimal(pireValue);
    }

    /**
     * 五档卖
     *
     * @param list
     */
    private void bindPanKou(List<StockNewData.PanKouBean> list)
    {
        // Writes up to five entries, index 0 into the level-1 row. Extra entries are ignored, and
        // with fewer than five the remaining rows keep their old text.
        if (list != null && list.size() > 0)
        {
            for (int i = 0; i < list.size(); i++)
            {
                StockNewData.PanKouBean bean = list.get(i);
                switch (i)
                {
                    case 0:
                        mPanKou1Price.setText(bean.getPRI());
                        mPanKou1Number.setText(getHand(bean.getHAND()));
                        break;
                    case 1:
                        mPanKou2Price.setText(bean.getPRI());
                        mPanKou2Number.setText(getHand(bean.getHAND()));
                        break;
                    case 2:
                        mPanKou3Price.setText(bean.getPRI());
                        mPanKou3Number.setText(getHand(bean.getHAND()));
                        break;
                    case 3:
                        mPanKou4Price.setText(bean.getPRI());
                        mPanKou4Number.setText(getHand(bean.getHAND()));
                        break;
                    case 4:
                        mPanKou5Price.setText(bean.getPRI());
                        mPanKou5Number.setText(getHand(bean.getHAND()));
                        break;
                }
            }
        }
    }

    /**
     * 五档买
     *
     * @param list
     */
    private void bindPanKouB(List<StockNewData.PanKouBean> list)
    {
        // Same mapping as bindPanKou, applied to the buy rows.
        if (list != null && list.size() > 0)
        {
            for (int i = 0; i < list.size(); i++)
            {
                StockNewData.PanKouBean bean = list.get(i);
                switch (i)
                {
                    case 0:
                        mPanKouB1Price.setText(bean.getPRI());
                        mPanKouB1Number.setText(getHand(bean.getHAND()));
                        break;
                    case 1:
                        mPanKouB2Price.setText(bean.getPRI());
                        mPanKouB2Number.setText(getHand(bean.getHAND()));
                        break;
                    case 2:
                        mPanKouB3Price.setText(bean.getPRI());
                        mPanKouB3Number.setText(getHand(bean.getHAND()));
                        break;
                    case 3:
                        mPanKouB4Price.setText(bean.getPRI());
                        mPanKouB4Number.setText(getHand(bean.getHAND()));
                        break;
                    case 4:
                        mPanKouB5Price.setText(bean.getPRI());
                        mPanKouB5Number.setText(getHand(bean.getHAND()));
                        break;
                }
            }
        }
    }

    /**
     * 获取手数
     *
     * @param number
     * @return
     */
    private String getHand(String number)
    {
        // Volumes above 10000 are shown in units of 万: 25000 becomes getDecimalStr(2.5) followed
        // by 万. Exactly 10000 and smaller values are truncated to whole numbers, so 123.7 shows as
        // 123. Non-numeric text throws.
        float fPrice = Float.valueOf(number);
        if (fPrice > 10000)
        {
            return StringUtil.getDecimalStr(fPrice / 10000) + "万";
        } else
        {
            return (int) fPrice + "";
        }
    }

    /**
     * 数据处理
     *
     * @param content
     * @return
     */
    protected MinChartData handleData(MinChartData content)
    {
        // Fills null chart points from their neighbours. The forward pass copies the last non-null
        // point into each null after it; the backward pass then fills leading nulls with the first
        // non-null point. [null, A, null, B] becomes [null, A, A, B] and then [A, A, A, B]. An
        // all-null list stays null, and a null list returns null.
        ArrayList<MinChartData.MinChartBean> list = content.getData();
        if (list == null) return null;

        // 解析数据时，如果收到null数据，用上一个非null数据代替
        // 先正序，再逆序
        if (content.getData().size() == 0) return content;
        ArrayList<MinChartData.MinChartBean> mlist = content.getData();
        MinChartData.MinChartBean bean = null;
        for (int i = 0; i < mlist.size(); i++)
        {
            if (mlist.get(i) != null)
            {
                bean = mlist.get(i);
            } else
            {
                // Removing and then adding at the same index replaces the element without shifting
                // the rest, so i still reaches the next element afterwards.
                mlist.remove(i);
                mlist.add(i, bean);
            }
        }

        int size = mlist.size();
        for (int i = size; i > 0; i--)
        {
            if (mlist.get(i - 1) != null)
            {
                bean = mlist.get(i - 1);
            } else
            {
                mlist.remove(i - 1);
                mlist.add(i - 1, bean);
            }
        }
        return content;
    }

    /**
     * Clears the quote fragment's rows when it is added, then clears this screen's selection,
     * price, quantity and reason and sets stockBase to null. tp, PPRI and the limit prices keep
     * the last stock's values; addPoolBtn still stops at its stockBase check first. These text
     * changes fire both input watchers.
     */
    private void setNull()
    {

        // The pool quote fragment's fields are read directly; they are bound only once it is
        // shown.
        if (panKouFragment != null && panKouFragment.isAdded())
        {
            panKouFragment.b1p.setText("");
            panKouFragment.b1v.setText("");

            panKouFragment.b2p.setText("");
            panKouFragment.b2v.setText("");

            panKouFragment.b3p.setText("");
            panKouFragment.b3v.setText("");

            panKouFragment.b4p.setText("");
            panKouFragment.b4v.setText("");

            panKouFragment.b5p.setText("");
            panKouFragment.b5v.setText("");

            panKouFragment.s1p.setText("");
            panKouFragment.s1v.setText("");

            panKouFragment.s2p.setText("");
            panKouFragment.s2v.setText("");

            panKouFragment.s3p.setText("");
            panKouFragment.s3v.setText("");

            panKouFragment.s4p.setText("");
            panKouFragment.s4v.setText("");

            panKouFragment.s5p.setText("");
            panKouFragment.s5v.setText("");
        }

        // 清空所有数据
        mBuyPrice.setText("");
        mStockName.setText("");
        mStockCode.setText("");

        mInitHarden.setVisibility(View.VISIBLE);
        mInitLimits.setVisibility(View.VISIBLE);

        mHardenContainer.setVisibility(View.GONE);
        mLimitsContainer.setVisibility(View.GONE);

        mSelectStock.setText("选择股票");
        mNumber.setText("--");
        mMaiRuLiang.setText("");
        mIntro.setText("");

        stockBase = null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the search screen is handled. A null intent or an extra
        // that is not a StockBase throws inside the try before stockBase is assigned, so the old
        // selection stays.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            try
            {
                stockBase = (StockBase) data.getSerializableExtra("data");

                if (stockBase != null)
                {

                    // Both quote ladders show -- until the new quote arrives.
                    mPanKou1Price.setText("--");
                    mPanKou1Number.setText("--");

                    mPanKou2Price.setText("--");
                    mPanKou2Number.setText("--");

                    mPanKou3Price.setText("--");
                    mPanKou3Number.setText("--");

                    mPanKou4Price.setText("--");
                    mPanKou4Number.setText("--");

                    mPanKou5Price.setText("--");
                    mPanKou5Number.setText("--");

                    mPanKouB1Price.setText("--");
                    mPanKouB1Number.setText("--");

                    mPanKouB2Price.setText("--");
                    mPanKouB2Number.setText("--");

                    mPanKouB3Price.setText("--");
                    mPanKouB3Number.setText("--");

                    mPanKouB4Price.setText("--");
                    mPanKouB4Number.setText("--");

                    mPanKouB5Price.setText("--");
                    mPanKouB5Number.setText("--");

                    // Clearing the price first fires the price watcher with empty text, which
                    // shows -- for the affordable amount, unless the previous stock's tp makes the
                    // watcher return.
                    mBuyPrice.setText("");
                    mStockName.setText(stockBase.getSname());
                    mStockCode.setText(stockBase.getScode());
                    mSelectStock.setText("");
                    requestTimeData(stockBase.getFcode(), stockBase.getSname());
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 输入监听
     *
     * @param type
     * @return
     */
    private TextWatcher textWatcher(final int type)
    {
        // Builds one watcher per type; all of its work happens in afterTextChanged.
        TextWatcher watcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Reads as (tp is 0 and the stock is new) or tp is 1. An empty tp, before any
                // quote, lets both branches run.
                if (tp.equals("0") && isNewStock || tp.equals("1")) return;     // 不能交易

                try
                {
                    if (TYPE_PRICE == type)
                    {
                        //  通过输入的价钱，获取可购买数量
                        float number = 0;
                        // Recomputes the affordable amount and applies the same limit range as
                        // addPoolBtn, enabling the add button only inside that range.
                        if (!StringUtil.isEmpty(s.toString()))
                        {
                            Float price = Float.valueOf(s.toString());
                            number = availableBalance / price;

                            kemai = Math.round(number) / 100 * 100;       // 按100股取整

                            mNumber.setText(kemai == 0 ? "--" : "" + kemai);

                            if (price < stockFallPrice || price >= stockRisePrice)
                            {
                                mToastTxt.setText(toastText + "买入价必须在跌停价和涨停价之间或买入价等于跌停价");

                                add_pool_btn.setEnabled(false);
                                add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);

                            }else
                            {
                                add_pool_btn.setEnabled(true);
                                add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);
                                mToastTxt.setText("");
                            }
                        }else
                        {
                            mNumber.setText("--");
                        }

                    }
                    else if (TYPE_SUM == type)
                    {
                        // 通过输入的数量，计算剩余余额

                        if (StringUtil.isEmpty(s.toString()) || StringUtil.isEmpty(mBuyPrice.getText().toString()))
                        {
                            // An empty quantity or price restores the full balance display and
                            // disables adding.
                            mAvailableBalance.setText(""+StringUtil.getDecimalStr(availableBalance));       // 重新显示余额
                            mToastTxt.setText(toastText + "买入数量格式错误，请重新输入");
                            add_pool_btn.setEnabled(false);
                            add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);

                            return;
                        }

                        // Both texts must parse as numbers. With -- in mBuyPrice this throws, and
                        // the catch leaves everything unchanged.
                        float s2f = Float.valueOf(s.toString());
                        float bf = Float.valueOf(mBuyPrice.getText().toString());
                        if (s2f <= 0.0f)
                        {
                            mToastTxt.setText(toastText + "买入数量格式错误，请重新输入");
                            add_pool_btn.setEnabled(false);
                            add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);
                        } else
                        {
                            // 求余额
                            float balance = StringUtil.getDecimal(availableBalance - (bf * s2f));
                            // Preview only: 10000 - 12.34 * 800 = 128.00 is shown, and
                            // availableBalance is not changed.
                            mAvailableBalance.setText("" + StringUtil.getDecimalStr(balance));

                            // The multiple-of-100 test runs before the funds test, so 150 shares
                            // that are also unaffordable show only the multiple message.
                            if ((s2f % 100.0f) != 0.0f)
                            {
                                mToastTxt.setText(toastText + "股票数量必须为100的倍数！");
                                add_pool_btn.setEnabled(false);
                                add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);
                            }
                            else if (balance < 0.0f)
                            {
                                mToastTxt.setText("资金不足，请调整购买量");
                                add_pool_btn.setEnabled(false);
                                add_pool_btn.setBackgroundResource(R.drawable.gray_bg_full_round);
                            }
                            else
                            {
                                mToastTxt.setText("");
                                add_pool_btn.setEnabled(true);
                                add_pool_btn.setBackgroundResource(R.drawable.red_round_full_button);
                            }

                        }
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        return watcher;
    }

    /**
     * 已加入股票的代码（去重）
     *
     * @return
     */
    private List<String> getCreateSize()
    {
        // Distinct stock codes in first-seen order; an entrust row and a holding row for the same
        // stock count once.
        List<String> combine = new ArrayList<>();
        if (mPoolStocks != null && mPoolStocks.size() > 0)
        {
            for (PoolStockModel model : mPoolStocks)
            {
                if (!combine.contains(model.getStock_code()))
                {
                    combine.add(model.getStock_code());
                }
            }
        }
        return combine;
    }

    @OnClick(R.id.plus)
    void plusClick(View view)
    {
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                // Adds one cent and reformats, which fires the price watcher; 12.34 steps to about
                // 12.35 before formatting.
                float f = Float.valueOf(p);
                f = f + 0.01f;

                mBuyPrice.setText("" + StringUtil.getDecimalStr(f));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.less)
    void lessClick(View view)
    {
        try
        {
            String p = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(p))
            {
                // Subtracts one cent with no lower bound here. It is the price watcher's range
                // check that disables adding below the fall price.
                float f = Float.valueOf(p);
                f = f - 0.01f;

                mBuyPrice.setText("" + StringUtil.getDecimalStr(f));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 创建操作池按钮
     *
     * @param v
     */
    @OnClick(R.id.sale_btn)
    void saleBtn(View v)
    {
        // Serializes every row, holding rows included, using Gson's default field naming, and
        // passes the JSON together with the same list to postCreatePool. An empty list only shows
        // a toast.
        if (mPoolStocks != null && mPoolStocks.size() > 0)
        {
            Gson gson = new Gson();
            final String json = gson.toJson(mPoolStocks);

            postCreatePool(json, mPoolStocks);
        } else
        {
            ShowToast("请加入股票!", Toast.LENGTH_SHORT);
        }

    }

    /**
     * 创建操作池
     *
     * @param entrustStr
     */
    private void postCreatePool(String entrustStr, final List<PoolStockModel> list)
    {
        // Disabled until a callback runs, which blocks another submit while the request is
        // pending.
        mSaleBtn.setEnabled(false);

        if (mActivity != null && !mActivity.isFinishing())
        {
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new CreatePoolRichParam(mCombineId, entrustStr)
                .setHttpListener(new HttpListener<BaseBooleanData>()
                {
                    @Override
                    public void onSuccess(BaseBooleanData s, Response<BaseBooleanData> response)
                    {
                        super.onSuccess(s, response);
                        mSaleBtn.setEnabled(true);
                        // Code 1 opens the success screen with the distinct stock names and
                        // finishes the host. Any other code shows the server message and keeps the
                        // list so the user can submit again.
                        if (s.getCode() == 1)
                        {
                            Intent intent = new Intent(mPoolActivity, PoolSuccessActivity.class);
                            intent.putExtra("PARAM_STOCK_NAMES", getStockNames(list));
                            startActivity(intent);
                            mPoolActivity.finish();
                        } else
                        {
                            ShowToast(s.getMessage(), Toast.LENGTH_SHORT);
                        }

                        if (mActivity != null && !mActivity.isFinishing())
                        {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseBooleanData> response)
                    {
                        super.onFailure(e, response);
                        mSaleBtn.setEnabled(true);
                        ShowToast("添加股票失败！", Toast.LENGTH_SHORT);
                        if (mActivity != null && !mActivity.isFinishing())
                        {
                            loadingDialog.dismiss();
                        }
                    }
                }));

        if (mActivity != null && !mActivity.isFinishing())
        {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取股票名称
     *
     * @param list
     */
    private String getStockNames(List<PoolStockModel> list)
    {
        // Joins names with 、, skipping any name already contained in the built string, even as
        // part of a longer name, then drops the trailing separator. Rows A, A, B give A、B.
        String names = "";
        if (list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (!names.contains(list.get(i).getStock_name()))
                names += list.get(i).getStock_name() + "、";
            }
        }
        if (!StringUtil.isEmpty(names))
        {
            names = names.substring(0, names.length()-1);
        }
        return names;
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding sets the view fields to null. The root view survives in mRootView's weak
        // reference and is reused if the fragment's view is created again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }




}
