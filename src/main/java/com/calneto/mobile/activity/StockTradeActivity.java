/*
 * 组合内部的买卖交易界面：shows a five-tab trading screen for one portfolio, whose id is read from the
 * launching intent. onCreate binds views, reads the id and sets the back action, then builds buy,
 * sell, holdings, revoke and query fragments into mFrags. The pager adapter and the tab strip both
 * index that list by position. Selecting a page refreshes that tab and calls stopRequestData on
 * whichever of the buy and sell tabs is not shown. Buy and sell submissions pass through a
 * confirmation dialog and then an async order request, and a successful order resets the form on
 * the current tab.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CommonStatePagerAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.BuyInStockFragment;
import com.calneto.mobile.activity.fragment.PanKouCommonListener;
import com.calneto.mobile.activity.fragment.PoolStockFragment;
import com.calneto.mobile.activity.fragment.QueryFragment;
import com.calneto.mobile.activity.fragment.RevokeFragment;
import com.calneto.mobile.activity.fragment.SaleOutStockFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.net.request.master.handle.AddEntrustStockRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：组合内部的买卖操作
 */
public class StockTradeActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for the portfolio id; when the extra is missing, initData falls back to 0.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.pager)
    public ViewPager mViewPager;
    @Bind(R.id.tabs)
    SlidingTabLayout mTabs;

    /**
     * Pager order matters: onPageSelected casts index 0 to BuyInStockFragment and index 1 to
     * SaleOutStockFragment, so reordering tabs breaks those casts.
     */
    List<BaseFragment3> mFrags = new ArrayList<>();
    private int mCombineId;
    /**
     * Quantities set by setBuyInFragment and setSoldOutFragment wait here until their tab is
     * selected, then drop back to 0.
     */
    private int mBuyInStockNum = 0;
    private int mSaleOutStockNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_trade);
        // Binding has to come before initData, because initData uses mToolBar.
        ButterKnife.bind(this);
        // initData has to run before addTab, because every fragment bundle copies mCombineId at
        // build time.
        initData();
        addTab();
    }

    private void addTab() {
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
        // The case value is the tab position, so tabs are added in the order buy, sell, holdings,
        // revoke, query.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    BuyInStockFragment buyInStockFragment = new BuyInStockFragment();
                    buyInStockFragment.setCommonListener(new PanKouCommonListener() {
                        @Override
                        public void onBuyListener(float pri, int sum, StockBase stockBase, String activityTag) {
                            // The handle value 0 reaches AddEntrustStockRichParam through
                            // showDialog and requestStockInfo.
                            int requestType = 0;//请求的类型，这里是买入
                            showDialog(pri, sum, stockBase, requestType, "下买单");
                        }
                    });
                    Bundle buyInBundle = new Bundle();
                    buyInBundle.putString("PARAM_STOCK_CODE", "");
                    buyInBundle.putString("PARAM_POOL_BTN_TEXT", "买入");
                    buyInBundle.putInt("PARAM_COMBINE_ID", mCombineId);
                    buyInBundle.putInt("PARAM_STOCK_SUM", 0);
                    buyInBundle.putInt("PARAM_REQUEST_TYPE", 0);
                    buyInStockFragment.setArguments(buyInBundle);
                    addContent("买入", buyInStockFragment);
                    break;
                case 1:
                    SaleOutStockFragment mSaleOutStockFragment = new SaleOutStockFragment();
                    mSaleOutStockFragment.setCommonListener(new PanKouCommonListener() {
                        @Override
                        public void onBuyListener(float pri, int sum, StockBase stockBase, String activityTag) {
                            // The handle value 1 marks a sell order in the same request path.
                            int requestType = 1;//请求的类型，这里是卖出
                            showDialog(pri, sum, stockBase, requestType, "下卖单");
                        }
                    });
                    Bundle saleOutBundle = new Bundle();
                    saleOutBundle.putString("PARAM_STOCK_CODE", "");
                    saleOutBundle.putString("PARAM_POOL_BTN_TEXT", "卖出");
                    saleOutBundle.putInt("PARAM_COMBINE_ID", mCombineId);
                    saleOutBundle.putInt("PARAM_STOCK_SUM", 0);
                    saleOutBundle.putInt("PARAM_REQUEST_TYPE", 1);
                    mSaleOutStockFragment.setArguments(saleOutBundle);
                    addContent("卖出", mSaleOutStockFragment);
                    break;
                case 2://持仓界面
                    PoolStockFragment mPoolStockFragment = new PoolStockFragment();
                    Bundle poolStockBundle = new Bundle();
                    // The holdings tab receives the id under the key "combine_id", not
                    // PARAM_COMBINE_ID like the other tabs.
                    poolStockBundle.putInt("combine_id", mCombineId);
                    mPoolStockFragment.setArguments(poolStockBundle);
                    addContent("持仓", mPoolStockFragment);
                    break;
                case 3://撤单界面
                    RevokeFragment mRevokeFragment = new RevokeFragment();
                    Bundle revokeBundle = new Bundle();
                    revokeBundle.putInt("PARAM_COMBINE_ID", mCombineId);
                    mRevokeFragment.setArguments(revokeBundle);
                    addContent("撤单", mRevokeFragment);
                    break;
                case 4://查询界面
                    QueryFragment mQueryFragment = new QueryFragment();
                    Bundle queryBundle = new Bundle();
                    queryBundle.putInt("PARAM_COMBINE_ID", mCombineId);
                    mQueryFragment.setArguments(queryBundle);
                    addContent("查询", mQueryFragment);
                    break;
            }
        }

        // The adapter shares mFrags, so a pager position is also an index into that list.
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(
                getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(adapter);

        mTabs.setCustomTabView(R.layout.view_tab_stock_trade_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);

        // The listener goes on the tab strip, which receives the pager's page events after
        // setViewPager.
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Looks the fragment up by position, then dispatches on its type.
                BaseFragment3 fragment = mFrags.get(position);
                BuyInStockFragment buyInFragment = (BuyInStockFragment) mFrags.get(0);
                SaleOutStockFragment soldOutFragment = (SaleOutStockFragment) mFrags.get(1);
                if (fragment instanceof BuyInStockFragment) {
                    ((BuyInStockFragment) fragment).refreshData(mBuyInStockNum);
                    // Clearing the value after use means a later swipe back to buy refreshes with
                    // 0. For example, setBuyInFragment(300) gives refreshData(300), and after that
                    // the field is 0.
                    mBuyInStockNum = 0;
                    soldOutFragment.stopRequestData();
                }
                if (fragment instanceof SaleOutStockFragment) {
                    ((SaleOutStockFragment) fragment).refreshData(mSaleOutStockNum);
                    mSaleOutStockNum = 0;
                    buyInFragment.stopRequestData();
                }
                // The revoke list reloads every time its tab is entered, and both trading tabs
                // stop their requests.
                if (fragment instanceof RevokeFragment) {//撤单，切换到该界面时刷新数据
                    ((RevokeFragment) fragment).refreshData();
                    buyInFragment.stopRequestData();
                    soldOutFragment.stopRequestData();
                }
                if (fragment instanceof QueryFragment) {
                    buyInFragment.stopRequestData();
                    soldOutFragment.stopRequestData();
                }
                if(fragment instanceof PoolStockFragment){
                    buyInFragment.stopRequestData();
                    soldOutFragment.stopRequestData();
                    ((PoolStockFragment) fragment).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The screen opens on the holdings tab, which is position 2.
        mViewPager.setCurrentItem(2);
    }

    private void addContent(String title, BaseFragment3 fragment) {
        fragment.setTitle(title);
        // Every tab gets an empty subhead.
        fragment.setSubheadTitle("");
        mFrags.add(fragment);
    }

    private void initData() {
        mCombineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    /**
     * 功能描述：跳转到买入的界面
     *
     * @param stockNum_ 切换后传给买入界面的交易数量
     */
    public void setBuyInFragment(int stockNum_) {
        this.mBuyInStockNum = stockNum_;
        // The quantity is stored before the switch because onPageSelected reads it. If the pager
        // is already on page 0, no selection event arrives, so the number stays pending until the
        // next selection of that tab.
        mViewPager.setCurrentItem(0, false);
    }

    public void setBuyInFragment() {
        // Switches to the buy tab with no preset quantity.
        setBuyInFragment(0);
    }

    /**
     * 功能描述：跳转到卖出的界面
     *
     * @param stockNum_ 切换后传给卖出界面的交易数量
     */
    public void setSoldOutFragment(int stockNum_) {
        mSaleOutStockNum = stockNum_;
        mViewPager.setCurrentItem(1, false);
    }

    public void setSoldOutFragment() {
        // Switches to the sell tab with no preset quantity.
        setSoldOutFragment(0);
    }

    /**
     * 功能描述：弹出委托下单确认对话框
     */
    private void showDialog(final float price, final int sum, final StockBase stockBase, final int handle, String dialogTitle) {
        // The dialog shows the stock name and code, price and quantity. Only onConfirm is
        // overridden, so the order request starts only from the confirm button.
        DialogHelper.showConfirmDialog(this, "委托下单确认", dialogTitle, stockBase.getSname(), stockBase.getScode(), price, sum, "立即下单", "取消", new DialogSelectedListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                requestStockInfo(price, sum, stockBase, handle);
            }
        });
    }


    private void requestStockInfo(float price, int sum, StockBase stockBase, int handle) {
        // The loading dialog opens before the async call, and both the failure and success
        // callbacks dismiss it.
        showLoadingDialog();
        // The request sends the portfolio id, the stock's fcode (not the scode shown in the
        // dialog), the quantity, the price and the handle (0 buy, 1 sell).
        AddEntrustStockRichParam param = new AddEntrustStockRichParam(mCombineId, stockBase.getFcode(), sum, price, handle);
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<BaseStringData>() {
            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseStringData data, Response<BaseStringData> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // Code 1 shows the response's data text; any other code shows its message text
                // instead.
                if (data.getCode() == 1) {
                    ShowToast(data.getData(), Toast.LENGTH_SHORT);
                    if(mFrags != null && mFrags.size() > 0){
                        // The form is reset only if the tab visible at response time is buy or
                        // sell; if the user has moved to another tab, nothing is reset.
                        BaseFragment3 fragment = mFrags.get(mViewPager.getCurrentItem());
                        if(fragment != null && fragment instanceof BuyInStockFragment){
                            ((BuyInStockFragment) fragment).setDefaultData();
                        }
                        if(fragment != null && fragment instanceof SaleOutStockFragment){
                            ((SaleOutStockFragment) fragment).setDefaultData();
                        }
                    }
                } else {
                    ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

        }));
    }

    @OnClick(R.id.trade_question)
    void tradeQuestionClick(View view) {
        // Opens MyCreatePoolActivity with PARAM_FROM_WHERE set to 1.
        Intent intent = new Intent(this, MyCreatePoolActivity.class);
        intent.putExtra("PARAM_FROM_WHERE", 1);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the application-wide stockCode field when this screen is destroyed.
        BaseApplication.stockCode = "";
    }
}
