/*
 * Shows a paged, sortable list of board entries and refetches it on a repeating timer.
 * onCreateView builds or reuses the root view and binds the header and list views, and initViews
 * wires pull-to-refresh, the adapter and the list scroll listener. Every reload goes through
 * initData(sortType, type, time, isRefresh), which replaces the running timer with a new one. Each
 * tick of that timer requests page 1 with pageSizeTemp rows, every 3 seconds during trade time and
 * hourly otherwise. Header clicks change the sort column or direction, and scrolling near the end
 * enlarges pageSizeTemp. The shared mTimer field, null whenever polling is stopped, is how
 * onResume, onPause, onDestroyView and cancelTime start or stop polling.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockBoardBrandAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.FloatScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * 类说明：市场行情版块的行视图
 */

public class StockBoardFragment2 extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener {
    /**
     * Argument key whose int value becomes bkType and is sent as the board type on every request;
     * a missing key gives 0.
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    @Bind(R.id.stock_board_header_data0)
    TextView stockBoardHeaderData0;
    @Bind(R.id.stock_board_header_data1)
    TextView stockBoardHeaderData1;
    @Bind(R.id.stock_board_header_data2)
    TextView stockBoardHeaderData2;
    @Bind(R.id.stock_board_header_data3)
    TextView stockBoardHeaderData3;
    @Bind(R.id.stock_board_header_data4)
    TextView stockBoardHeaderData4;
    @Bind(R.id.stock_board_header_data5)
    TextView stockBoardHeaderData5;
    @Bind(R.id.stock_board_header_data6)
    TextView stockBoardHeaderData6;
    @Bind(R.id.stock_board_header_data7)
    TextView stockBoardHeaderData7;
    @Bind(R.id.stock_board_header_data8)
    TextView stockBoardHeaderData8;
    @Bind(R.id.stock_board_header_data9)
    TextView stockBoardHeaderData9;
    @Bind(R.id.stock_board_header_data10)
    TextView stockBoardHeaderData10;
    @Bind(R.id.stock_board_header_data11)
    TextView stockBoardHeaderData11;
    @Bind(R.id.stock_board_header_data12)
    TextView stockBoardHeaderData12;
    /**
     * Sort direction, "0" or "1", shared by all columns. The initial "0" matches the down icon
     * that onCreateView puts on the first header.
     */
    String sortType = "0";
    /**
     * Column code sent with each request to choose the sort field; it starts as "ZDF" to match the
     * first header.
     */
    String type = "ZDF";
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView1 headerScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Page number sent on each request. initData resets it to 1, and addData increments it.
     */
    int pageNo = 1;
    /**
     * Fixed step of 15 rows, used both as the initial request size and as the amount by which
     * pageSizeTemp grows.
     */
    int pageSize = 15;
    /**
     * Row count requested by each timer tick. Growing the list is done by raising this value and
     * refetching from page 1, so after two enlargements a tick asks for 45 rows.
     */
    int pageSizeTemp = 15;

    @Bind(R.id.page_size)
    TextView mPageSize;
    StockBoardBrandAdapter adapter;

    /**
     * Filled in onCreateView from the cache, and only when BaseApplication.getKey() is non-empty;
     * otherwise it stays null.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Timer that drives the polling. Every place that stops polling also sets this to null, and
     * onResume and initData() use that null to decide whether to start a new timer.
     */
    Timer mTimer;

    /**
     * Total count string from the last successful response. It is shown after the slash in the
     * page-size label, and before the first response it reads "null".
     */
    private String mAllContent;
    /**
     * Board type, read from the arguments both here and in initData.
     */
    private int bkType;

    /**
     * Reuses the root view held by the weak reference while it is still alive, so the list,
     * adapter and header state survive the view being recreated. Views and listeners are still
     * looked up and wired again on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated only on the first call or after the garbage collector has cleared
        // the weak reference.
        if (mRootView == null || mRootView.get() == null) {// 首次加载时创建ROOT视图

            View rootView = null;
            // The dark or white layout is chosen by the stock theme; both must carry the same ids
            // for the lookups below and for ButterKnife.
            if (CalneToCommon.isStockBgDark())
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_board_dark, container, false);
            else
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_board_white, container, false);
            mRootView = new WeakReference<View>(rootView);
        } else {
            // A reused view may still be attached to its old container, and Android refuses to add
            // a view that already has a parent, so it is detached here before being returned.
            ViewGroup vg = (ViewGroup) mRootView.get().getParent();
            if (vg != null)
                vg.removeView(mRootView.get()); // 将自己从原来的父类移除
        }

        // mListView comes from the base class, which is why it is looked up by hand rather than
        // bound by ButterKnife.
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);

        stockBoardHeaderData0 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data0);
        stockBoardHeaderData1 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data1);
        stockBoardHeaderData2 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data2);
        stockBoardHeaderData3 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data3);
        stockBoardHeaderData4 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data4);
        stockBoardHeaderData5 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data5);
        stockBoardHeaderData6 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data6);
        stockBoardHeaderData7 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data7);
        stockBoardHeaderData8 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data8);
        stockBoardHeaderData9 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data9);
        stockBoardHeaderData10 = (TextView) mRootView.get().findViewById(R.id.stock_board_header_data10);

        headerScroll = (CHScrollView1) mRootView.get().findViewById(R.id.stock_board_header_scroll);
        refreshLayout = (PullToRefreshLayout) mRootView.get().findViewById(R.id.refresh_layout);

        // ButterKnife sets the same header fields as the manual lookups above, and also binds
        // headers 11 and 12, the page-size label and the header click handlers.
        ButterKnife.bind(this, mRootView.get());

        // Without arguments bkType keeps its current value, which is 0 on a new instance.
        Bundle args = getArguments();
        if (args != null) {
            bkType = args.getInt(PARAM_REQUEST_TYPE, 0);
        }

        // Must run after binding, because it uses refreshLayout, headerScroll and mPageSize.
        initViews();

        //自选股的数据
        if (!TextUtils.isEmpty(BaseApplication.getKey()))
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(getActivity()).getAsObject("my_stock_list_" + BaseApplication.getMember_id());

        // Marks the first header as the selected column with the down icon, matching the initial
        // type "ZDF" and sortType "0".
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);

        return mRootView.get();
    }

    /**
     * Restarts polling with the given sort. time is not what sets the period; the period is chosen
     * from CalneToCommon.isTradeTime() when the timer starts. isRefresh is captured once, and
     * every tick of this timer passes the same value to adapter.setData.
     */
    private void initData(final String sortType, final String type, long time, final boolean isRefresh) {
        // The first poll can start as the fragment attaches (StockBoardHomeTabActivity.onAttachFragment),
        // before onCreateView has read the board type, so it is read here too.
        if (getArguments() != null) bkType = getArguments().getInt(PARAM_REQUEST_TYPE, 0);
        // Each tick requests from page 1, so pageNo is reset before the timer starts.
        pageNo = 1;
        // Cancelling first keeps only one polling timer alive, even when this is reached through
        // getSortData, which has already cancelled.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // An initial delay of 0 fires the first request at once. Later requests follow every 3000
        // ms during trade time and every 3,600,000 ms outside it.
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // pageNo and pageSizeTemp are fields read at each tick, so a scroll that enlarges
                // pageSizeTemp changes the next request even before the timer is replaced.
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(StockBoardFragment2.this.getActivity().getApplication(),
                        sortType, pageNo + "", pageSizeTemp + "", type, "" + bkType, "cd").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        // A response that arrives when no refresh layout is bound is dropped
                        // without touching the adapter.
                        if (refreshLayout == null)
                            return;
                        // The refresh spinner is stopped with success before the body is checked,
                        // so an empty or error body still ends the pull-to-refresh.
                        refreshLayout.refreshFinish(0);

                        if (data == null)
                            return;

                        // Only these four error codes start a token refresh. Any other non-zero
                        // code is dropped, and the timer keeps polling.
                        if (data.getErrcode() != 0) {
                            if (data.getErrcode() == 1008
                                    || data.getErrcode() == 1007
                                    || data.getErrcode() == 1002
                                    || data.getErrcode() == 1005
                                    ) {
                                // After a new token arrives, getSortData(false) restarts polling
                                // with the current sort, replacing the timer whose tick got the
                                // error.
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        getSortData(false);
                                    }
                                });
                            }
                            return;
                        }

                        if (data.getData() == null)
                            return;

                        // The total is stored before the rows are handed to the adapter, so the
                        // page-size label shows the new count on the next scroll event.
                        StockBoardFragment2.this.mAllContent = data.getAllcount();
                        adapter.setData(data.getData(), isRefresh);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        // Reports a failed refresh to the layout. The timer is left running, so
                        // the next tick tries again.
                        super.onFailure(e, response);
                        if (refreshLayout == null)
                            return;
                        refreshLayout.refreshFinish(1);
                    }
                }));
            }
        }, 0l, CalneToCommon.isTradeTime() ? 3000l : 1 * 60 * 60 * 1000);
    }

    /**
     * Fetches the next page and appends it. Polling is stopped first, and on success getSortData
     * restarts it from page 1 with the enlarged pageSizeTemp. For example, with pageSizeTemp at
     * 15, this requests page 2 with 15 rows, and later ticks ask for page 1 with 30 rows.
     */
    private void addData(final String sortType, final String type) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Both counters move together, so the next refetch from page 1 covers every row appended
        // so far.
        pageNo++;
        pageSizeTemp = pageSizeTemp + pageSize;
        // Asks for exactly pageSize rows of page pageNo, unlike the timer ticks, which ask for
        // pageSizeTemp rows.
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(StockBoardFragment2.this.getActivity().getApplication(),
                sortType, pageNo + "", pageSize + "", type, "" + bkType, "cd").setHttpListener(new HttpListener<BoardBrandList>() {
            @Override
            public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                super.onSuccess(data, response);
                if (refreshLayout == null)
                    return;
                // Ends the load-more indicator with success before the body is checked, matching
                // the refresh path.
                refreshLayout.loadmoreFinish(0);

                if (data == null)
                    return;

                if (data.getErrcode() != 0) {
                    if (data.getErrcode() == 1008
                            || data.getErrcode() == 1007
                            || data.getErrcode() == 1002
                            || data.getErrcode() == 1005
                            ) {
                        // The token is refreshed here, but the callback is empty, so nothing is
                        // retried and polling stays stopped until another call restarts it.
                        getToken(true, new BaseFragment2.TokenListener() {
                            @Override
                            public void onGetToken() {
                            }
                        });
                    }
                    return;
                }

                if (data.getData() == null)
                    return;

                // Rows are appended before getSortData restarts the timer. The timer's first tick
                // then replaces the list through setData with isRefresh false.
                adapter.addData(data.getData());
                StockBoardFragment2.this.mAllContent = data.getAllcount();
                getSortData(false);
            }

            @Override
            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                // On failure only the load-more indicator is ended. mTimer stays null, so polling
                // stays stopped until onResume or another reload starts it.
                super.onFailure(e, response);
                if (refreshLayout == null)
                    return;
                refreshLayout.loadmoreFinish(1);
            }
        }));
    }

    /**
     * Sets up pull-to-refresh, the adapter, and the scroll listener that shows the position label
     * and enlarges the request size.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        // Only pull-down is enabled above, so onLoadMore is never driven by a pull-up here and is
        // left empty.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                pageSizeTemp = pageSize;
                getSortData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });

        // The header scroll view and each row's CHScrollView1 are all passed to the same
        // addHViews.
        addHViews(headerScroll);

        adapter = new StockBoardBrandAdapter(getActivity());
        // Each row reports its CHScrollView1 through this callback once its view is built, so rows
        // created later are passed to addHViews as well.
        adapter.setAdapterViewListner(new StockBoardBrandAdapter.AdapterViewListner() {
            @Override
            public void getViewFinish(CHScrollView1 view) {
                addHViews(view);
            }
        });
        mListView.setAdapter(adapter);
        mListView.setDivider(null);

        // While the list moves, the page-size label shows the position; it hides again when
        // scrolling stops.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        StockBoardFragment2.this.mPageSize.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        StockBoardFragment2.this.mPageSize.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_FLING:
                        StockBoardFragment2.this.mPageSize.setVisibility(View.VISIBLE);
                        break;
                }

                // 接近列表底部时扩大请求条数并重新加载
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() >= pageSizeTemp
                        && view.getLastVisiblePosition() > view.getCount() - 20) {
                    // A reload happens only when the list is idle, already holds at least
                    // pageSizeTemp rows, and the last visible row is within 20 of the end. For
                    // example, with 30 rows and pageSizeTemp 30, stopping with row 11 or later
                    // visible raises the request to 45 and refetches.
                    pageSizeTemp = pageSizeTemp + pageSize;
                    getSortData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Shows the first visible position over the total from the last response, for
                // example "12/87".
                StockBoardFragment2.this.mPageSize.setText(firstVisibleItem + "/" + StockBoardFragment2.this.mAllContent);
            }
        });
    }

    @Override
    public void onScroll(int scroll) {

    }

    /**
     * Handles taps on the sortable column headers. Each handled header sets its column code,
     * clears all icons and selection, and marks itself selected. It then flips the shared
     * sortType, shows the matching arrow, resets pageSizeTemp to one page and reloads with
     * isRefresh true.
     */
    @OnClick({R.id.stock_board_header_data0, R.id.stock_board_header_data1, R.id.stock_board_header_data2,
            R.id.stock_board_header_data3, R.id.stock_board_header_data4,
            R.id.stock_board_header_data5, R.id.stock_board_header_data6, R.id.stock_board_header_data7,
            R.id.stock_board_header_data8, R.id.stock_board_header_data9, R.id.stock_board_header_data10,
            R.id.stock_board_header_data11, R.id.stock_board_header_data12})
    public void onClick(View view) {
        // Headers 3 and 4 are bound to this handler, but they have no case here, so tapping them
        // leaves the sort and the list unchanged.
        switch (view.getId()) {
            case R.id.stock_board_header_data1:
                type = "NPRI";
                defaultIcon();
                stockBoardHeaderData1.setSelected(true);
                // Because sortType is shared, switching columns continues from the previous
                // direction. For example, after one tap on the first header sets "1", a tap on
                // this header sets "0" with the down icon.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // Shrinking the request back to 15 rows and passing true makes the adapter replace
                // the list instead of keeping earlier rows.
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data0:
                type = "ZDF";
                defaultIcon();
                stockBoardHeaderData0.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data2:
                type = "ZDF3DAY";
                defaultIcon();
                stockBoardHeaderData2.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;

            case R.id.stock_board_header_data5:
                type = "ZCJJE";
                defaultIcon();
                stockBoardHeaderData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data6:
                type = "ZCJSL";
                defaultIcon();
                stockBoardHeaderData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data7:
                type = "HSL";
                defaultIcon();
                stockBoardHeaderData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data8:
                type = "HSL3DAY";
                defaultIcon();
                stockBoardHeaderData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data9:
                type = "ZSZ";
                defaultIcon();
                stockBoardHeaderData9.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data10:
                type = "LTSZ";
                defaultIcon();
                stockBoardHeaderData10.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data11:
                type = "ZDF8DAY";
                defaultIcon();
                stockBoardHeaderData11.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data12:
                type = "ZDF13DAY";
                defaultIcon();
                stockBoardHeaderData12.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
        }
    }

    /**
     * Clears the arrow and the selected state on all thirteen headers, so exactly one header is
     * marked after a click handler runs.
     */
    private void defaultIcon() {
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        stockBoardHeaderData0.setSelected(false);
        stockBoardHeaderData1.setSelected(false);
        stockBoardHeaderData2.setSelected(false);
        stockBoardHeaderData3.setSelected(false);
        stockBoardHeaderData4.setSelected(false);
        stockBoardHeaderData5.setSelected(false);
        stockBoardHeaderData6.setSelected(false);
        stockBoardHeaderData7.setSelected(false);
        stockBoardHeaderData8.setSelected(false);
        stockBoardHeaderData9.setSelected(false);
        stockBoardHeaderData10.setSelected(false);
        stockBoardHeaderData11.setSelected(false);
        stockBoardHeaderData12.setSelected(false);
    }

    /**
     * Restarts polling with the current sortType and type. Callers that want a full reload set
     * pageSizeTemp first, and isRefresh is passed through to the adapter.
     */
    private void getSortData(boolean isRefresh) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // The time passed differs by trade time, but initData picks the timer period from the same
        // check itself.
        if (CalneToCommon.isTradeTime())
            initData(sortType, type, 3000, isRefresh);
        else
            initData(sortType, type, 1 * 60 * 60 * 1000, isRefresh);
    }

    /**
     * Restarts polling on return only when no timer is running, with isRefresh false, so the rows
     * already loaded are kept until the first response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mTimer == null) {
            if (CalneToCommon.isTradeTime())
                initData(sortType, type, 3000, false);
            else
                initData(sortType, type, 1 * 60 * 60 * 1000, false);
        }
    }

    /**
     * Lets other code start polling with the current sort; it does nothing while a timer is
     * already running.
     */
    public void initData() {
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime())
                initData(sortType, type, 3000, false);
            else
                initData(sortType, type, 1 * 60 * 60 * 1000, false);
        }
    }

    /**
     * Stops polling while the fragment is not in the foreground; the null left behind lets
     * onResume start a new timer.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The root view can be reused, but the timer is stopped here so no ticks run while no view is
     * shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Lets other code stop polling; a later onResume or initData() starts it again.
     */
    public void cancelTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
