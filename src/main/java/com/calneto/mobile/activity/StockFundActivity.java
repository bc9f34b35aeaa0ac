/*
 * Shows a paged ranking of stocks by fund flow that can be re-sorted by tapping any of nine header
 * columns. onCreate reads MONEY_TYPE to choose the starting sort direction, then initView,
 * initAdapter (which sends the first request) and initTop set up the screen. getSingleStock builds
 * its request from the shared state SortType, SignleCurPage, PageSize and sigleSortFiled. Its
 * callback replaces or extends stockBrandBeanList and updates mAllContent and mHasMore. mLoading
 * and mHasMore decide when scrolling may ask for another page. Header taps reset to page 1 and
 * flip the direction, and some error codes refetch after getToken.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockFundAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.net.request.stock.GetCNStockBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

//个股资金排行
public class StockFundActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key holding a boolean. When the extra is absent it is read as true (inflow).
     */
    public static final String MONEY_TYPE="MONEY_TYPE";
    /**
     * Rows requested per page. It is also the threshold that decides mHasMore: a page shorter than
     * this ends paging.
     */
    private int PageSize = 30;//单个股票Page
    /**
     * Scroll paging raises this by one. A refresh, a sort change and the top bar's right button
     * each reset it to 1.
     */
    private int SignleCurPage = 1;//单个股票CurPage
    /**
     * Total count as returned by the server, shown after the slash in pageSizeTv. It stays empty
     * until the first successful response.
     */
    private String mAllContent = "";//当前股票的总记录数
    private StockFundAdapter stockFundAdapter;//个股adapter
    /**
     * Sent as the sort order parameter. setSortTag flips it before every request it triggers.
     */
    private int SortType = 0;//排列方式  0降序 1升序
    private String sigleSortFiled = "ZLVAL1";//单个股票排序字段
    private boolean moneyIn=true;//流入还是流出  true为流入
    /**
     * True from the moment getSingleStock sends a request until either callback runs. It blocks
     * overlapping scroll-triggered page loads.
     */
    private boolean mLoading = false;//请求进行中
    private boolean mHasMore = true;//是否还有下一页
    @Bind(R.id.stockTopbar)
    CalneToTopBar stockTopbar;
    @Bind(R.id.fund_listview)
    PullableListView fundListview;
    @Bind(R.id.fund_refreshlayout)
    PullToRefreshLayout fundRefreshlayout;
    @Bind(R.id.header_data0)
    TextView headerData0;
    @Bind(R.id.header_data1)
    TextView headerData1;
    @Bind(R.id.header_data2)
    TextView headerData2;
    @Bind(R.id.header_data3)
    TextView headerData3;
    @Bind(R.id.header_data4)
    TextView headerData4;
    @Bind(R.id.header_data5)
    TextView headerData5;
    @Bind(R.id.header_data6)
    TextView headerData6;
    @Bind(R.id.header_data7)
    TextView headerData7;
    @Bind(R.id.header_data8)
    TextView headerData8;
    @Bind(R.id.stok_list_header_scroll)
    CHScrollView stokListHeaderScroll;
    @Bind(R.id.pageSizeTv)
    TextView pageSizeTv;
    /**
     * This one list instance is shared with the adapter, so clear/addAll followed by
     * notifyDataSetChanged is enough to redraw.
     */
    private List<StockBrandList.StockBrandBean> stockBrandBeanList = new ArrayList<>();//个股资金排行list
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by the dark/light stock theme, and both layouts must contain every
        // id the binder requires.
        setContentView(CalneToCommon.isStockBgDark()?R.layout.stockfundactivity:R.layout.stockfundactivity_theme_white);
        ButterKnife.bind(this);
        moneyIn=getIntent().getBooleanExtra(MONEY_TYPE,true);
        // Both branches sort by ZLVAL1; only the direction differs. Inflow starts descending (0)
        // and outflow starts ascending (1).
        if(moneyIn){
            sigleSortFiled = "ZLVAL1";//单个股票排序字段
            SortType=0;
        }else{
            sigleSortFiled = "ZLVAL1";//单个股票排序字段
            SortType=1;
        }
        // Views must be bound before these calls. initAdapter sends the first request, while the
        // pull-to-refresh listener is only registered afterwards in initTop.
        initView();
        initAdapter();
        initTop();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down always restarts at page 1, and the true flag replaces the list instead of
        // appending to it.
        SignleCurPage = 1;
        getSingleStock(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Each header maps to one server sort field. setSortTag then flips SortType, whichever column
     * was tapped. For example, in inflow mode (SortType 0), tapping header_data3 sorts CRAT
     * ascending (1), and tapping it again sorts it descending.
     */
    @OnClick({R.id.header_data0, R.id.header_data1, R.id.header_data2, R.id.header_data3, R.id.header_data4, R.id.header_data5, R.id.header_data6, R.id.header_data7, R.id.header_data8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_data0:
                sigleSortFiled = "NPRI";
                setSortTag(headerData0);
                break;
            case R.id.header_data1:
                sigleSortFiled = "ZLVAL1";
                setSortTag(headerData1);
                break;
            case R.id.header_data2:
                sigleSortFiled = "ZLJL";
                setSortTag(headerData2);
                break;
            case R.id.header_data3:
                sigleSortFiled = "CRAT";
                setSortTag(headerData3);
                break;
            case R.id.header_data4:
                sigleSortFiled = "ZLVAL2";
                setSortTag(headerData4);
                break;
            case R.id.header_data5:
                sigleSortFiled = "ZLVAL3";
                setSortTag(headerData5);
                break;
            case R.id.header_data6:
                sigleSortFiled = "ZLVAL5";
                setSortTag(headerData6);
                break;
            case R.id.header_data7:
                sigleSortFiled = "ZLVAL8";
                setSortTag(headerData7);
                break;
            case R.id.header_data8:
                sigleSortFiled = "ZLVAL13";
                setSortTag(headerData8);
                break;
        }
    }

    //设置position状态  1升序 0降序  清除其余状态
    private void setSortTag(TextView textView) {
        // Sort changes restart paging, because page numbers of the old order mean nothing in the
        // new one.
        SignleCurPage = 1;
        // All arrow icons and selected states are cleared first, so only the tapped header ends up
        // marked.
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData0.setSelected(false);
        headerData1.setSelected(false);
        headerData2.setSelected(false);
        headerData3.setSelected(false);
        headerData4.setSelected(false);
        headerData5.setSelected(false);
        headerData6.setSelected(false);
        headerData7.setSelected(false);
        headerData8.setSelected(false);
        textView.setSelected(true);
        // The direction toggles. A current 1 becomes 0 and shows the down icon; a current 0
        // becomes 1 and shows the up icon.
        if (SortType == 1) {//1升序 0降序
            SortType = 0;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        } else {
            SortType = 1;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        }
        // The first page of the new order replaces the current rows.
        getSingleStock(true);
    }

    private void initView() {
        // The header's horizontal scroll view is registered through addHViews, the same call that
        // initAdapter's callback makes for each row's CHScrollView.
        addHViews(stokListHeaderScroll);
        stockTopbar.setTitle("个股资金排行");
        if (moneyIn) {
            // The initial arrow matches the direction set in onCreate: down for inflow (SortType
            // 0), up for outflow (SortType 1).
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        } else {
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        }
        headerData1.setSelected(true);
        // Pull-up is disabled, so onLoadMore never has work to do. Further pages come only from
        // the scroll listener below.
        fundListview.setCanPullUp(false);
        fundListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The position indicator is visible only while the list is moving and is hidden
                // once it settles.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        pageSizeTv.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_FLING:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                }
                // Any scroll state change while the last row is visible asks for the next page,
                // unless a request is in flight or the last page has already arrived.
                if (!mLoading && mHasMore && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    // For example, with 30 rows loaded and row index 29 visible, page 2 is
                    // requested and its rows are appended.
                    SignleCurPage += 1;
                    getSingleStock(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is zero-based, so it shows e.g. "1/120" at the top when the
                // total is 120.
                pageSizeTv.setText(firstVisibleItem + 1 + "/" + mAllContent);
            }
        });
    }

    private void initAdapter() {
        stockFundAdapter = new StockFundAdapter(this);
        // The adapter is given the shared list, which is still empty here. The first rows arrive
        // later through getSingleStock's callback.
        stockFundAdapter.setData(stockBrandBeanList, 0);
        // The request is asynchronous, so its result arrives after setAdapter below has run.
        getSingleStock(true);
        fundListview.setAdapter(stockFundAdapter);
        // Each row reports its CHScrollView so it joins the header's horizontal scroll group. A
        // row tap opens StockDetailActivity with the row's FCOD as "code".
        stockFundAdapter.setFundAdapterListner(new StockFundAdapter.FundAdapterListner() {
            @Override
            public void myGetView(CHScrollView chScrollView) {
                if (chScrollView != null) {
                    addHViews(chScrollView);
                }
            }

            @Override
            public void singleOnclickListner(StockBrandList.StockBrandBean stockBrandBean) {
                if (stockBrandBean != null) {
                    startActivity(new Intent(StockFundActivity.this, StockDetailActivity.class).putExtra("code", stockBrandBean.getFCOD()));
                }
            }
        });
    }

    private void initTop() {
        stockTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // The right top-bar button reloads page 1 in the current sort, like a pull-down.
                SignleCurPage = 1;
                getSingleStock(true);
            }
        });
        fundRefreshlayout.setOnRefreshListener(this);
    }

    /**
     * Requests page SignleCurPage of the ranking in the current sort field and direction. When
     * refresh is true the rows replace the list; otherwise they are appended.
     */
    private void getSingleStock(final boolean refresh) {
        mLoading = true;
        // All numeric state is sent as strings. "cd" is passed unchanged on every call.
        GetCNStockBrandRichParam getCNStockBrandRichParam = new GetCNStockBrandRichParam(this.getApplication(), String.valueOf(SortType), String.valueOf(SignleCurPage), String.valueOf(PageSize), sigleSortFiled, "cd");
        BaseApplication.liteHttp.executeAsync(getCNStockBrandRichParam.setHttpListener(new HttpListener<StockBrandList>() {
            @Override
            public void onSuccess(StockBrandList stockDailyResult, Response<StockBrandList> response) {
                super.onSuccess(stockDailyResult, response);
                mLoading = false;
                // A response counts as successful only when errcode is 0 and data is present.
                if (stockDailyResult != null && stockDailyResult.getErrcode() == 0 && stockDailyResult.getData() != null) {
                    mAllContent = stockDailyResult.getTotal();
                    if (refresh) {
                        stockBrandBeanList.clear();
                    }
                    stockBrandBeanList.addAll(stockDailyResult.getData());
                    // A full page means more may follow. For example, 30 rows keep paging on,
                    // while 12 rows stop it.
                    mHasMore = stockDailyResult.getData().size() >= PageSize;
                    stockFundAdapter.notifyDataSetChanged();
                    // The layout field is null after unbind, so a late response must not touch it.
                    if (fundRefreshlayout != null) {
                        fundRefreshlayout.refreshFinish(0);
                        fundRefreshlayout.loadmoreFinish(0);
                    }
                } else {
                    // For these four error codes a token is fetched and the same request is sent
                    // again with the same refresh flag. SignleCurPage is left unchanged, so the
                    // retry asks for the same page.
                    if (stockDailyResult != null && (stockDailyResult.getErrcode() == 1008 || stockDailyResult.getErrcode() == 1007 || stockDailyResult.getErrcode() == 1002 || stockDailyResult.getErrcode() == 1005)) {
                        getToken(true, new BaseFragmentActivity.TokenListener() {
                            @Override
                            public void onGetToken() {
                                getSingleStock(refresh);
                            }
                        });
                    } else if (fundRefreshlayout != null) {
                        // Other failures finish both refresh and load-more with status 1, whereas
                        // success finishes them with 0.
                        fundRefreshlayout.refreshFinish(1);
                        fundRefreshlayout.loadmoreFinish(1);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
                mLoading = false;
                if (fundRefreshlayout != null) {
                    fundRefreshlayout.refreshFinish(1);
                    fundRefreshlayout.loadmoreFinish(1);
                }
            }
        }));
    }

}
