/*
 * Shows a sortable, paged list of board entries and keeps it current by polling. onCreateView
 * inflates or reuses a themed layout and binds the header labels, and initViews attaches the
 * adapter, pull-to-refresh and scroll handlers. Polling is driven by one Timer, mTimer, started by
 * initData and restarted by getSortData whenever the sort column, sort direction or row count
 * changes; each tick requests page 1 with pageSizeTemp rows and replaces the adapter's data.
 * onResume starts the timer if none is scheduled, and onPause and onDestroyView cancel it. Header
 * clicks choose the column key in type and toggle sortType.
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

public class StockBoardFragment extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener{

    /**
     * Header labels; the first eleven are also looked up by hand in onCreateView, and
     * ButterKnife.bind then assigns all thirteen, including 11 and 12, which onClick dereferences.
     */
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

    @Bind(R.id.stock_board_header_scroll)
    CHScrollView1 headerScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Sort direction sent with every request, either "0" or "1"; onClick pairs "1" with the up
     * arrow and "0" with the down arrow. One value is shared by all columns.
     */
    String sortType = "0";
    /**
     * Column key sent with every request; its start value matches header 0, which onCreateView
     * marks selected.
     */
    String type = "ZDF";
    StockBoardBrandAdapter adapter;
    /**
     * Page index for requests; each timer start resets it to 1 and only addData raises it.
     */
    int pageNo = 1;
    /**
     * Step size: polling asks for multiples of it and addData asks for exactly this many rows.
     */
    int pageSize = 15;
    /**
     * Rows each poll requests as one page: starts at 15, grows by 15 each time the list is
     * scrolled near its end (15, 30, 45) and returns to 15 on a sort change or pull refresh.
     */
    int pageSizeTemp = pageSize;
    /**
     * Filled from ACache in onCreateView when BaseApplication.getKey() is non-empty; stays null
     * otherwise.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * The single polling timer; every caller of the private initData either cancels it first or
     * starts only when it is null, so at most one timer is scheduled at a time.
     */
    Timer mTimer;

    @Bind(R.id.page_size)
    TextView mPageSize;
    /**
     * Total count string from the last successful response, shown after the slash in the scroll
     * indicator; null until the first response arrives.
     */
    private  String mAllContent;

    /**
     * 请求类型
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    /**
     * Read from the fragment arguments under PARAM_REQUEST_TYPE, 0 when absent, and sent as a
     * string on every request.
     */
    private int bkType;

    /**
     * Builds or reuses the root view, binds views, reads arguments, sets up list behaviour and
     * marks header 0 selected with the down arrow; no request is started here, polling begins in
     * onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // The root is held weakly; a new one is inflated only on first creation or after the old
        // one has been collected, choosing the dark or white layout by
        // CalneToCommon.isStockBgDark().
        if(mRootView == null || mRootView.get() ==null){
            int id = R.layout.fragment_stock_board_white;
            if (CalneToCommon.isStockBgDark()) {
                id = R.layout.fragment_stock_board_dark;
            }
            View root = LayoutInflater.from(getActivity()).inflate(id, container, false);
            mRootView = new WeakReference<>(root);
        }else {
            // A reused root may still be attached to the container it had before; it is detached
            // here because Android refuses to add a view that already has a parent.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // mListView is inherited; initViews casts it back to PullableListView, so the layout's
        // stock_list_listview must be one.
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

        // Binding assigns the same fields again, plus headers 11 and 12 and mPageSize, and
        // attaches the click listeners that route to onClick; without this call those fields stay
        // null and header clicks do nothing.
        ButterKnife.bind(this, mRootView.get());

        // With no arguments bkType keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bkType = bundle.getInt(PARAM_REQUEST_TYPE, 0);
        }

        initViews();

        // The cache key combines a fixed prefix with the member id; the cast assumes that entry
        // holds an ArrayList of MyStock.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(getActivity()).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        // Matches the initial state, type "ZDF" with sortType "0", so the first click on header 0
        // flips to "1" and the up arrow.
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);
        return mRootView.get();
    }

    /**
     * Starts a polling timer that requests the first page and passes isShouldHideFooter through to
     * adapter.setData. The repeat period is chosen from CalneToCommon.isTradeTime() when the timer
     * starts: 3 s during trade time, otherwise one hour. Callers must cancel any scheduled timer
     * first.
     */
    private void initData(final String sort_type, final String type, long time, final boolean isShouldHideFooter) {
        // Each poll refetches from the top, so pageNo goes back to 1 even after addData raised it.
        pageNo = 1;
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Page 1 with pageSizeTemp rows covers every row loaded so far: after two near-end
                // scrolls pageSizeTemp is 45 and one request returns up to 45 rows, replacing the
                // list in place. sort_type and type are fixed when the timer starts, but pageNo
                // and pageSizeTemp are read at each tick.
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sort_type, pageNo + "", pageSizeTemp + "", type,bkType+"", "cd").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        // refreshLayout is null after the binder's unbind, which stops the
                        // callback before it touches views.
                        if (refreshLayout == null)
                            return;
                        // The pull indicator is finished before the payload checks, so it also
                        // ends for a null payload or an error code.
                        refreshLayout.refreshFinish(0);
                        if (data == null)
                            return;
                        // Any nonzero error code ends this tick without changing the list; four
                        // specific codes also trigger getToken, whose callback restarts polling
                        // through getSortData(true).
                        if (data.getErrcode() != 0) {
                            if (data.getErrcode() == 1008 ||
                                    data.getErrcode() == 1007 ||
                                    data.getErrcode() == 1002 ||
                                    data.getErrcode() == 1005) {
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        getSortData(true);
                                    }
                                });
                            }
                            return;
                        }
                        if (data.getData() == null)
                            return;

                        // setData replaces the adapter's rows, unlike adapter.addData in the
                        // paging path.
                        mAllContent = data.getAllcount();
                        adapter.setData(data.getData(),isShouldHideFooter);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                        // A failed tick only ends the pull indicator; the timer stays scheduled
                        // and the next tick requests again.
                        if (refreshLayout == null)
                            return;
                        refreshLayout.refreshFinish(1);
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000);
    }

    /**
     * Fetches the next page of pageSize rows and appends it. Polling is stopped first so a tick
     * cannot replace the list while the page is in flight, and it is restarted after a successful
     * append.
     */
    private void addData(final String sort_type, final String type) {

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Example from the start state: pageNo goes 1 to 2 and pageSizeTemp 15 to 30, so this call
        // requests page 2 of 15 rows and the restarted poll later requests page 1 of 30 rows.
        pageNo++;
        pageSizeTemp+=pageSize;
        // This request uses pageSize, not pageSizeTemp, because it asks for a single new page.
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sort_type, pageNo + "", pageSize + "", type,bkType+"", "cd").setHttpListener(new HttpListener<BoardBrandList>() {
            @Override
            public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                super.onSuccess(data, response);
                if (refreshLayout == null)
                    return;
                // Ends the load-more indicator before the payload checks, as initData does for
                // refresh.
                refreshLayout.loadmoreFinish(0);
                if (data == null)
                    return;
                if (data.getErrcode() != 0) {
                    if (data.getErrcode() == 1008 ||
                            data.getErrcode() == 1007 ||
                            data.getErrcode() == 1002 ||
                            data.getErrcode() == 1005) {
                        // Here the token callback does nothing, so after an error code the list
                        // stays as it is and polling, cancelled above, is not restarted by this
                        // path.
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
                // After appending, getSortData(false) restarts polling with the enlarged
                // pageSizeTemp, so later ticks keep the appended rows in the list.
                mAllContent = data.getAllcount();
                adapter.addData(data.getData());
                getSortData(false);
            }

            @Override
            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                super.onFailure(e, response);

                if (refreshLayout == null)
                    return;
                // On failure pageNo and pageSizeTemp stay raised and polling is not restarted
                // here.
                refreshLayout.loadmoreFinish(1);

            }
        }));
    }

    /**
     * Must run after the views are bound, since it dereferences refreshLayout, headerScroll,
     * mPageSize and mListView.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        // Pull-down resets the row count to one page and restarts polling with isShouldHideFooter
        // true; pull-up is switched off just above, and onLoadMore does nothing.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                pageSizeTemp = pageSize;
                getSortData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        // The header scroll view and each row's CHScrollView1, reported by the adapter once it
        // finishes a row view, are all handed to the inherited addHViews.
        addHViews(headerScroll);
        adapter = new StockBoardBrandAdapter(getActivity());
        adapter.setAdapterViewListner(new StockBoardBrandAdapter.AdapterViewListner() {
            @Override
            public void getViewFinish(CHScrollView1 hView) {
                addHViews(hView);
            }
        });
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The position indicator shows only while touch-scrolling or flinging and hides
                // once the list stops.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        mPageSize.setVisibility(View.GONE);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                }

                // 接近列表底部时加大请求条数并重新拉取
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() > view.getCount() - 20
                        && view.getCount() >= pageSizeTemp) {
                    // Example: 15 rows, pageSizeTemp 15, list stops with last visible row 14, and
                    // 14 > 15 − 20 holds, so pageSizeTemp becomes 30 and polling restarts; if the
                    // server then returns fewer than 30 rows, the count check blocks further
                    // growth.
                    pageSizeTemp+=pageSize;
                    getSortData(false);

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Text is the first visible row index, a slash and mAllContent, which reads "null"
                // before the first response.
                mPageSize.setText(firstVisibleItem + "/" + mAllContent);
            }
        });
    }

    /**
     * One handler for all thirteen headers: it first clears every arrow and selection, then the
     * switch sets type, flips sortType and marks the clicked header. Headers 3 and 4 have no case,
     * so clicking them leaves every header unselected and starts no request.
     */
    @OnClick({R.id.stock_board_header_data0, R.id.stock_board_header_data1, R.id.stock_board_header_data2, R.id.stock_board_header_data3,
            R.id.stock_board_header_data4, R.id.stock_board_header_data5,
            R.id.stock_board_header_data6, R.id.stock_board_header_data7, R.id.stock_board_header_data8, R.id.stock_board_header_data9,
            R.id.stock_board_header_data10, R.id.stock_board_header_data11, R.id.stock_board_header_data12})
    public void onClick(View view) {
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
        // Each case resets pageSizeTemp so a new order starts at one page, then getSortData(true)
        // restarts polling with the new type and sortType.
        switch (view.getId()) {
            case R.id.stock_board_header_data1:
                type = "NPRI";

                stockBoardHeaderData1.setSelected(true);

                // sortType is shared by all columns, so the direction flips relative to the last
                // request, not to this column: with header 0 at "1", clicking header 1 sets "0"
                // and the down arrow.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);

                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            // Only this case also scrolls the list back to row 0.
            case R.id.stock_board_header_data0:
                type = "ZDF";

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
                mListView.setSelection(0);
                break;
            case R.id.stock_board_header_data2:
                type = "ZDF3DAY";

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
            // Cases for headers 5 through 12 repeat the same steps, each with its own column key.
            case R.id.stock_board_header_data5:
                type = "ZCJJE";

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
     * Cancels any scheduled timer, then starts a new one, so a changed type, sortType or
     * pageSizeTemp reaches the server. Both branches call the same initData and the period is
     * chosen inside it.
     */
    private void getSortData(boolean isShouldHideFooter) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (CalneToCommon.isTradeTime()) {
            initData(sortType, type, 3 * 1000,isShouldHideFooter);
        } else {
            initData(sortType, type, 60 * 60 * 1000,isShouldHideFooter);
        }
    }

    /**
     * Restarts polling on return to the foreground unless a timer is still scheduled, keeping the
     * current type, sortType and pageSizeTemp.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3 * 1000,false);
            } else {
                initData(sortType, type, 60 * 60 * 1000,false);
            }
        }
    }

    /**
     * Public entry with the same guard as onResume: starts polling only when no timer is
     * scheduled, with isShouldHideFooter false.
     */
    public void initData(){
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3 * 1000,false);
            } else {
                initData(sortType, type, 60 * 60 * 1000,false);
            }
        }
    }

    /**
     * Stops polling while the fragment is not in the foreground; onResume starts it again.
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
     * Cancels polling when the view is torn down; the root view itself stays in the weak reference
     * for reuse by onCreateView.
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
     * Public way to stop polling; a later onResume or initData() starts it again.
     */
    public void cancelTime(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onScroll(int scrollX) {

    }
}
