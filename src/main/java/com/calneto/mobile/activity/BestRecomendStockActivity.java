/*
 * Shows a stock-recommendation screen for the article id and combine id taken from the launching
 * Intent. onCreate binds the views, installs the top-bar, pull-to-refresh and scroll handlers,
 * then calls authentication. A check answer of "1" leads to getRecomendDetail; other answers open
 * another activity or the error screen and finish. The detail response fills the summary views
 * and, on the first load only, builds the tab fragments through initSlidTab; later pull-down
 * refreshes rerun both requests without rebuilding tabs. Refresh, load-more and scroll-to-bottom
 * events go to the current page's fragment by curFragmentPos, and the float buttons, shown once
 * the page scrolls past showFloatLine, switch the pager.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calneto.mobile.activity.fragment.BestRecomendCurPoolFrg;
import com.calneto.mobile.activity.fragment.BestRecomendPoolHistoryFrg;
import com.calneto.mobile.activity.fragment.MasterViewpointFragment;
import com.calneto.mobile.activity.fragment.StockConfigureFragement;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.model.BestRecomendDetail;
import com.calneto.mobile.net.request.usercenter.BestRecomendDetailParam;
import com.calneto.mobile.net.request.usercenter.CheckHeGuiParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SlidingTabLayout;
import com.calneto.mobile.view.StockPoolDetailGraphView;
import com.calneto.mobile.view.TopBarClickListener;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首席推股
 */
public class BestRecomendStockActivity extends BaseFragmentActivity {
    /**
     * Intent extra keys read in onCreate into combineId and acticleId.
     */
    public final static String COMBINE_ID = "combine_id";
    public final static String ACTICLEID = "acticleId";

    @Bind(R.id.calneToTopBar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.productState)
    TextView productState;
    @Bind(R.id.totalRateTag)
    TextView totalRateTag;
    @Bind(R.id.productDetail)
    TextView productDetail;
    @Bind(R.id.totalRateValue)
    TextView totalRateValue;
    @Bind(R.id.maxRate)
    TextView maxRate;
    @Bind(R.id.todayRate)
    TextView todayRate;
    @Bind(R.id.empty_layout)
    RelativeLayout empty_layout;
    @Bind(R.id.graphView)
    StockPoolDetailGraphView graphView;
    @Bind(R.id.messageTip)
    View messageTip;
    @Bind(R.id.tradeTag)
    TextView tradeTag;
    @Bind(R.id.slidingTab)
    SlidingTabLayout slidingTab;
    @Bind(R.id.showFloatLine)
    View showFloatLine;
    @Bind(R.id.viewPager)
    ViewPagerForScrollView viewPager;
    @Bind(R.id.floatView)
    View floatView;
    @Bind(R.id.poolHistoryFloat)
    RadioButton poolHistoryFloat;
    @Bind(R.id.curPoolFloat)
    RadioButton curPoolFloat;
    @Bind(R.id.stockSettingFloat)
    RadioButton stockSettingFloat;
    @Bind(R.id.masterPointFloat)
    RadioButton masterPointFloat;
    @Bind(R.id.messageTipFloat)
    View messageTipFloat;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.pullScrollView)
    FloatScrollView pullScrollView;
    @Bind(R.id.rootViewRel)
    RelativeLayout rootViewRel;

    /**
     * These four fragments are created only in initSlidTab; a null bestRecomendPoolHistoryFrg is
     * what the refresh, load-more and scroll handlers test to tell that the tabs are not built
     * yet.
     */
    private BestRecomendPoolHistoryFrg bestRecomendPoolHistoryFrg;//调仓历史
    private BestRecomendCurPoolFrg bestRecomendCurPoolFrg;//当前持仓
    private StockConfigureFragement stockConfigureFragement;//股票配置
    private MasterViewpointFragment masterViewpointFragment;//名家观点

    /**
     * Index of the selected pager page, set in onPageSelected; its meaning depends on status,
     * since with status 2 index 1 is the master viewpoint page rather than the current holdings
     * page.
     */
    private int curFragmentPos = 0;
    /**
     * Set by the scroll listener whenever scrollY is at or past searchLayoutTop; onPageSelected
     * then scrolls to y=500 and hides the float bar.
     */
    private boolean scrollToTop = false;//是否需要滚动到顶部
    /**
     * Pages in pager order, filled by initSlidTab: four pages normally, only history and master
     * viewpoint when status is 2. The handlers test contains(bestRecomendCurPoolFrg) on it to tell
     * which of the two layouts is in use.
     */
    List<BaseFragment3> mFragList = new ArrayList<BaseFragment3>();
    /**
     * Top of showFloatLine, captured in onWindowFocusChanged; it stays 0 until the window first
     * gains focus, so before then every scroll position counts as past the line and shows the
     * float bar.
     */
    private int searchLayoutTop;
    /**
     * Set from the detail response and used by the productDetail click; until a detail has loaded
     * they are empty strings.
     */
    private String detailUrl = "";
    private String detailTitle = "";
    private String acticleId = "";
    private String combineId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.best_recommend_stock_layout);
        // ButterKnife.bind must run after setContentView and before any bound field is touched;
        // the extras read next are null if the Intent lacks them.
        ButterKnife.bind(this);
        acticleId = getIntent().getStringExtra(ACTICLEID);
        combineId = getIntent().getStringExtra(COMBINE_ID);
        // Pull-up on the scroll view is turned off; the scroll listener below asks for more data
        // when the content's bottom is reached.
        pullScrollView.setCanPullUp(false);
        initViewPager();
        scrollViewScrollListner();
        // false means the tabs get built once the detail arrives.
        authentication(false);
    }

    /**
     * 鉴权
     */
    private void authentication(final boolean pullDownFresh) {
        // The check request carries only acticleId; pullDownFresh is passed through unchanged to
        // getRecomendDetail.
        CheckHeGuiParam checkHeGuiParam = new CheckHeGuiParam(acticleId);
        HttpListener<BaseStringData> httpListener = new HttpListener<BaseStringData>() {
            @Override
            public void onSuccess(BaseStringData o, Response<BaseStringData> response) {
                super.onSuccess(o, response);
                // A response is judged only with code 1 and non-null data. Data "1" allows the
                // detail load; any other value opens OtherServicesActivity with a fixed page and
                // closes this screen. A null response, null data or any other code goes to the
                // error screen.
                if (o!=null && o.getData()!=null && o.getCode()==1){
                    if ("1".equals(o.getData())){
                        getRecomendDetail(pullDownFresh);
                    }else {
                        startActivity(new Intent(BestRecomendStockActivity.this, OtherServicesActivity.class).putExtra("other_url","http://m.stockapp.example/#!/thirdNoData?status=wlzx&asc_id=335&pay_title=首席选股"));
                        finish();
                    }
                }else {
                    toErrorActivity();
                    finish();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaseStringData> response) {
                super.onFailure(e, response);
                // A failed check only shows the empty layout; no detail is requested and no tabs
                // are built.
                empty_layout.setVisibility(View.VISIBLE);
            }
        };
        checkHeGuiParam.setHttpListener(httpListener);
        // The request runs asynchronously through the application-wide client, so nothing after
        // this call can rely on its result.
        BaseApplication.liteHttp.executeAsync(checkHeGuiParam);

    }

    /**
     * Builds the pager pages for the given status. With status 2 only history (index 0) and master
     * viewpoint (index 1) are added, and the holdings and configuration float buttons are hidden.
     * Otherwise all four are added in the order history, holdings, configuration, master
     * viewpoint. Each call appends to mFragList, so getRecomendDetail calls it only when
     * pullDownFresh is false.
     */
    private void initSlidTab(int status) {
        slidingTab.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
        curPoolFloat.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        stockSettingFloat.setVisibility(status == 2 ? View.GONE : View.VISIBLE);


        bestRecomendPoolHistoryFrg = new BestRecomendPoolHistoryFrg();
        // Each fragment is given the pager and its page index; fragments left off the pager get
        // -1. For example, with status 2 holdings and configuration get -1 and master viewpoint
        // gets 1.
        bestRecomendPoolHistoryFrg.SecurityInfoFragment(viewPager, 0);
        Bundle historybundle = new Bundle();
        historybundle.putString("ascId", acticleId);
        historybundle.putString("combineId", combineId);
        bestRecomendPoolHistoryFrg.setArguments(historybundle);
        bestRecomendPoolHistoryFrg.setTitle("调仓记录");
        bestRecomendPoolHistoryFrg.setSubheadTitle("");
        mFragList.add(bestRecomendPoolHistoryFrg);


        bestRecomendCurPoolFrg = new BestRecomendCurPoolFrg();
        // The holdings fragment is still created and kept in its field when status is 2, only not
        // added to mFragList; the handlers rely on that by testing mFragList.contains.
        bestRecomendCurPoolFrg.SecurityInfoFragment(viewPager, status == 2 ? -1 : 1);
        Bundle curPoolbundle = new Bundle();
        curPoolbundle.putString("ascId", acticleId);
        curPoolbundle.putString("combineId", combineId);
        bestRecomendCurPoolFrg.setTitle("当前持仓");
        bestRecomendCurPoolFrg.setArguments(curPoolbundle);
        bestRecomendCurPoolFrg.setSubheadTitle("");
        if (status != 2) {
            mFragList.add(bestRecomendCurPoolFrg);
        }

        stockConfigureFragement = new StockConfigureFragement();
        stockConfigureFragement.SecurityInfoFragment(viewPager, status == 2 ? -1 : 2);
        stockConfigureFragement.setTitle("股票配置");
        stockConfigureFragement.setAscId(acticleId, combineId);
        stockConfigureFragement.setSubheadTitle("");
        if (status != 2) {
            mFragList.add(stockConfigureFragement);
        }


        masterViewpointFragment = new MasterViewpointFragment();
        masterViewpointFragment.SecurityInfoFragment(viewPager, status == 2 ? 1 : 3);
        Bundle masterbundle = new Bundle();
        // The article id is passed as an int, 0 when empty; a non-numeric id makes
        // Integer.parseInt throw here.
        masterbundle.putInt("PARAM_ASC_ID", TextUtils.isEmpty(acticleId) ? 0 : Integer.parseInt(acticleId));
        masterbundle.putString("PARAM_COMBINE_ID", combineId);
        masterViewpointFragment.setTitle("名家观点");
        masterViewpointFragment.setArguments(masterbundle);
        masterViewpointFragment.setSubheadTitle("");
        mFragList.add(masterViewpointFragment);
        // The adapter receives the list only after every page for this status has been added.
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFragList);
        viewPager.setAdapter(adapter);

        slidingTab.setCustomTabView(R.layout.best_comend_stock_tab_text, R.id.TabView, R.id.subhead_title);
        slidingTab.setSelected(false);
        slidingTab.setViewPager(viewPager);
        slidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new index goes to resetHeight, and curFragmentPos is updated so later
                // refresh and load-more calls reach this page.
                viewPager.resetHeight(i);
                curFragmentPos = i;

                // Index 1 means the master viewpoint page when status is 2 and the holdings page
                // otherwise; selecting the master viewpoint page hides both message-tip dots.
                switch (i) {
                    case 0:
                        poolHistoryFloat.setChecked(true);
                        if (bestRecomendPoolHistoryFrg != null) {
                            bestRecomendPoolHistoryFrg.setCurTab(pullScrollView);
                        }
                        break;
                    case 1:
                        if (status == 2) {
                            masterPointFloat.setChecked(true);
                            messageTip.setVisibility(View.GONE);
                            messageTipFloat.setVisibility(View.GONE);
                            if (masterViewpointFragment != null) {
                                masterViewpointFragment.setCurTab(pullScrollView);
                            }
                        } else {
                            curPoolFloat.setChecked(true);
                            if (bestRecomendCurPoolFrg != null) {
                                bestRecomendCurPoolFrg.setCurTab(pullScrollView);
                            }
                        }
                        break;
                    case 2:
                        stockSettingFloat.setChecked(true);
                        if (stockConfigureFragement != null) {
                            stockConfigureFragement.setCurTab(pullScrollView);
                        }
                        break;
                    case 3:
                        masterPointFloat.setChecked(true);
                        messageTip.setVisibility(View.GONE);
                        messageTipFloat.setVisibility(View.GONE);
                        if (masterViewpointFragment != null) {
                            masterViewpointFragment.setCurTab(pullScrollView);
                        }
                        break;
                }
                // If the page had been scrolled past the float line, it is scrolled back to y=500
                // and the float bar hidden, as after a float-button click.
                if (scrollToTop) {
                    pullScrollView.scrollTo(0, 500);
                    floatView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first page's height is reset directly here as well as the page being selected.
        viewPager.resetHeight(0);
        viewPager.setCurrentItem(0);
    }


    /**
     * Wires the top bar's back and right buttons and the refresh layout's pull handlers; the pager
     * itself is set up in initSlidTab.
     */
    private void initViewPager() {
        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                try {
                    // The right button opens CombinationHistoryActivity with the id as an int; a
                    // null or non-numeric acticleId makes parseInt throw, which is caught and
                    // printed, so the click then opens nothing.
                    int CurRecomendId = Integer.parseInt(acticleId);
                    startActivity(new Intent(BestRecomendStockActivity.this, CombinationHistoryActivity.class).putExtra("PARAM_ASC_ID", CurRecomendId));
                } catch (Exception ex) {
                    ex.printStackTrace();

                }

            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // bestRecomendPoolHistoryFrg is only set once the tabs are built, so a refresh
                // before the detail has loaded only ends the pull; once the first load has failed
                // (the empty layout shows) it starts that load again.
                if (bestRecomendPoolHistoryFrg == null) {
                    if (empty_layout.getVisibility() == View.VISIBLE) {
                        empty_layout.setVisibility(View.GONE);
                        authentication(false);
                    }
                    pullToRefreshLayout.refreshFinish(0);
                    return;
                }
                // Once tabs exist, a pull-down reruns the check and detail requests with
                // pullDownFresh true, so the summary views update and the tabs are kept. The
                // current page's fragment is also asked to refresh with the same layout.
                authentication(true);
                switch (curFragmentPos) {
                    case 0:
                        bestRecomendPoolHistoryFrg.onReFresh(pullToRefreshLayout);
                        break;
                    case 1:
                        // Holdings missing from the list means status was 2, so index 1 is the
                        // master viewpoint page.
                        if (!mFragList.contains(bestRecomendCurPoolFrg)) {
                            masterViewpointFragment.onReFresh(pullToRefreshLayout);
                        } else {
                            bestRecomendCurPoolFrg.onReFresh(pullToRefreshLayout);
                        }
                        break;
                    case 2:
                        stockConfigureFragement.onReFresh(pullToRefreshLayout);
                        break;
                    case 3:
                        masterViewpointFragment.onReFresh(pullToRefreshLayout);
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more is ignored until the tabs have been built.
                if (bestRecomendPoolHistoryFrg == null) {
                    return;
                }
                switch (curFragmentPos) {
                    case 0:
                        bestRecomendPoolHistoryFrg.onLoadMore(pullToRefreshLayout);
                        break;
                    case 1:
                        if (!mFragList.contains(bestRecomendCurPoolFrg)) {
                            masterViewpointFragment.onLoadMore(pullToRefreshLayout);
                        } else {
                            bestRecomendCurPoolFrg.onLoadMore(pullToRefreshLayout);
                        }
                        break;
                    case 2:
                        stockConfigureFragement.onLoadMore(pullToRefreshLayout);
                        break;
                    case 3:
                        masterViewpointFragment.onLoadMore(pullToRefreshLayout);
                        break;
                }
            }
        });
    }

    /**
     * On each scroll the float bar is shown once scrollY reaches searchLayoutTop. When the view is
     * at its bottom, meaning the child's height minus the view's height equals scrollY, the
     * current page is asked to load more. Example: a 3000 px child in an 1800 px view is at the
     * bottom when scrollY is 1200.
     */
    private void scrollViewScrollListner() {
        pullScrollView.setOnScrollListener(new FloatScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                scrollToTop = scrollY >= searchLayoutTop ? true : false;
                floatView.setVisibility(scrollY >= searchLayoutTop ? View.VISIBLE : View.GONE);
                if (pullScrollView.getChildAt(0).getHeight()
                        - pullScrollView.getHeight() == pullScrollView
                        .getScrollY()) {
                    // refreshLayout is checked too because it is handed to the fragment, and the
                    // binder's unbind sets it to null.
                    if (bestRecomendPoolHistoryFrg == null || refreshLayout == null) {
                        return;
                    }
                    switch (curFragmentPos) {
                        case 0:
                            // isLoading is set before onLoadMore, so further scroll events at the
                            // bottom do not start a second request while this one runs.
                            if (!bestRecomendPoolHistoryFrg.isLoading) {
                                bestRecomendPoolHistoryFrg.isLoading = true;
                                bestRecomendPoolHistoryFrg.onLoadMore(refreshLayout);
                            }
                            break;
                        case 1:
                            if (!mFragList.contains(bestRecomendCurPoolFrg)) {
                                if (!masterViewpointFragment.isLoading) {
                                    masterViewpointFragment.isLoading = true;
                                    masterViewpointFragment.onLoadMore(refreshLayout);
                                }
                            } else if (!bestRecomendCurPoolFrg.isLoading) {
                                // The fragment sets isLoading itself once its request starts.
                                bestRecomendCurPoolFrg.onLoadMore(refreshLayout);
                            }
                            break;
                        case 2:
                            // The configuration page is called on each bottom-reached scroll
                            // event, with no isLoading check at this level.
                            stockConfigureFragement.onLoadMore(refreshLayout);
                            break;
                        case 3:
                            if (!masterViewpointFragment.isLoading) {
                                masterViewpointFragment.isLoading = true;
                                masterViewpointFragment.onLoadMore(refreshLayout);
                            }
                            break;

                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The top is read once the window has focus, after layout has placed showFloatLine;
            // getTop is relative to its parent and is compared with the scroll view's scrollY.
            searchLayoutTop = showFloatLine.getTop();
        }
    }

    @OnClick({R.id.productDetail, R.id.poolHistoryFloat, R.id.curPoolFloat, R.id.stockSettingFloat, R.id.masterPointFloat})
    public void onViewClicked(View view) {
        // Float buttons pick pager pages by fixed indexes 0 to 3; productDetail opens
        // OtherServicesActivity with the URL and title from the last detail response.
        switch (view.getId()) {
            case R.id.poolHistoryFloat:
                viewPager.setCurrentItem(0);
                break;
            case R.id.curPoolFloat:
                viewPager.setCurrentItem(1);
                break;
            case R.id.stockSettingFloat:
                viewPager.setCurrentItem(2);
                break;
            case R.id.masterPointFloat:
                viewPager.setCurrentItem(3);
                break;
            case R.id.productDetail:
                startActivity(new Intent(BestRecomendStockActivity.this, OtherServicesActivity.class).putExtra("other_url", detailUrl).putExtra("other_title", detailTitle));
                break;
        }
        // Every handled click, productDetail included, then scrolls to y=500 and hides the float
        // bar.
        pullScrollView.scrollTo(0, 500);
        floatView.setVisibility(View.GONE);
    }


    /**
     * 获取首席推股详情
     */
    private void getRecomendDetail(final boolean pullDownFresh) {
        // Requests the detail for both ids. Code 1 with data fills the summary. Code -33333 sets
        // the right text and shows the empty layout, and -105 goes to the error screen and
        // finishes. Any other code, a null response, null data or a network failure shows the
        // empty layout.
        BestRecomendDetailParam param = new BestRecomendDetailParam(acticleId, combineId);
        HttpListener<BestRecomendDetail> httpListener = new HttpListener<BestRecomendDetail>() {
            @Override
            public void onSuccess(BestRecomendDetail o, Response<BestRecomendDetail> response) {
                super.onSuccess(o, response);
                if (o == null || o.getCode() != 1) {
                    if (o != null && o.getCode() == -33333) {
                        calneToTopBar.setRightText("往期回顾");
                        empty_layout.setVisibility(View.VISIBLE);
                        rootViewRel.setBackgroundColor(getResources().getColor(R.color.main_bg));
                    } else if (o != null && o.getCode() == -105) {
                        toErrorActivity();
                        finish();
                    } else {
                        empty_layout.setVisibility(View.VISIBLE);
                        rootViewRel.setBackgroundColor(getResources().getColor(R.color.main_bg));
                    }
                    return;
                }
                empty_layout.setVisibility(View.GONE);
                if (o.getData() == null) {
                    empty_layout.setVisibility(View.VISIBLE);
                    rootViewRel.setBackgroundColor(getResources().getColor(R.color.main_bg));
                    return;
                }
                // is_old_combine 0 clears the right-button text; any other value shows it, and the
                // right button opens the history activity.
                calneToTopBar.setRightText(o.getData().getIs_old_combine() == 0 ? "" : "往期回顾");
                detailUrl = o.getData().getDetail_url();
                // detailTitle falls back to a fixed label when the title is empty, while the top
                // bar below is given the raw title.
                detailTitle = TextUtils.isEmpty(o.getData().getTitle()) ? "首席选股" : o.getData().getTitle();
                // is_read 1 shows both message-tip dots, the one in the header and the one on the
                // float bar; any other value hides both.
                messageTip.setVisibility(o.getData().getIs_read() == 1 ? View.VISIBLE : View.GONE);
                messageTipFloat.setVisibility(o.getData().getIs_read() == 1 ? View.VISIBLE : View.GONE);
                // Color and sign of the max rate both come from the same value; the true flag is
                // passed on unchanged.
                CalneToCommon.setStockValueColor(BestRecomendStockActivity.this, maxRate, o.getData().getMax_total_rate());
                CalneToCommon.setStockValueSymbol(maxRate, o.getData().getMax_total_rate(), true);
                // Status 2 puts the trade count in todayRate instead of today's return, the same
                // status for which initSlidTab drops the holdings and configuration pages.
                if (o.getData().getStatus() == 2) {    //结束
                    tradeTag.setText("交易次数");
                    todayRate.setText(o.getData().getTradeNum());
                } else {
                    tradeTag.setText("今日收益");
                    //收益数字处理
                    CalneToCommon.setStockValueColor(BestRecomendStockActivity.this, todayRate, o.getData().getDay_rate());
                    CalneToCommon.setStockValueSymbol(todayRate, o.getData().getDay_rate(), true);
                }
                totalRateValue.setText(o.getData().getTotal_rate());
                calneToTopBar.setTitle(o.getData().getTitle());
                productState.setText(toStatusText(o.getData().getStatus()));
                // Tabs are built only on a non-refresh load, since each initSlidTab call appends
                // to mFragList.
                if (!pullDownFresh) {
                    initSlidTab(o.getData().getStatus());//初始化TAB
                }
                // The chart is given the ids and detail data on every successful load, refreshes
                // included.
                graphView.BestRecomendCharData(acticleId, combineId, o.getData());//设置统计图


            }

            @Override
            public void onFailure(HttpException e, Response<BestRecomendDetail> response) {
                super.onFailure(e, response);
                empty_layout.setVisibility(View.VISIBLE);

            }
        };
        param.setHttpListener(httpListener);
        liteHttp.executeAsync(param);
    }

    /**
     * Maps status 0, 1 and 2 to their labels; any other value yields an empty string, so
     * productState then shows nothing.
     */
    private String toStatusText(int status) {
        String text = "";
        switch (status) {
            case 0:
                text = "预售中";
                break;
            case 1:
                text = "运作中";
                break;
            case 2:
                text = "已结束";
                break;
        }
        return text;
    }

}
