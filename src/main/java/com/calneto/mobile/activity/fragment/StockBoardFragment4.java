/*
 * Shows a sortable, horizontally scrollable list of board entries fetched from the network and
 * re-fetched on a timer. Header TextViews choose the sort field and toggle its direction: onClick
 * records type and sortType, resets pageSizeTemp and calls getSortData, which restarts polling
 * through initData. Each timer tick sends one request for page 1 with pageSizeTemp rows and hands
 * the rows to StockBoardBrandAdapter. Scrolling near the end grows pageSizeTemp by pageSize and
 * restarts polling. onResume starts polling, while onPause, onDestroyView and cancelTime stop it,
 * and mTimer is set to null after every cancel.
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

public class StockBoardFragment4 extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener{


    /**
     * Thirteen column headers, indexes 0 to 12; the selected one carries an up or down icon for
     * the current direction. Header 0 starts selected with the down icon, matching the initial
     * type and sortType.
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

    /**
     * Passed to addHViews in initViews, together with the CHScrollView1 of every row the adapter
     * builds.
     */
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView1 headerScroll;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    /**
     * Scroll position indicator with text first-visible/total, shown while the list moves and
     * hidden once it goes idle.
     */
    @Bind(R.id.page_size)
    TextView mPageSize;

    /**
     * Total count string from the latest successful response; only the indicator text reads it.
     */
    private String mAllContent;

    /**
     * Created in initViews; receives each response's rows through setData, and its row count
     * drives the load-more check in the scroll listener.
     */
    StockBoardBrandAdapter adapter;
    /**
     * Read from ACache in onCreateView only when BaseApplication.getKey() is non-empty; otherwise
     * it stays null.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Sort direction code, "0" or "1", shared by all columns; every handled header click flips it,
     * and each request sends the value current when its timer started.
     */
    String sortType = "0";
    /**
     * Sort field code sent with each request; each handled header click sets its own code,
     * starting from ZDF for header 0.
     */
    String type = "ZDF";

    /**
     * initData resets it to 1 every time, so the timer's requests always ask for the first page.
     */
    int pageNo = 1;
    /**
     * Step by which the requested row count grows; pageSizeTemp is the count actually sent, e.g.
     * 15, then 30, then 45 as the user scrolls toward the end, and back to 15 on a pull refresh or
     * a header click.
     */
    int pageSize = 15;
    int pageSizeTemp = 15;

    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";

    /**
     * Taken from PARAM_REQUEST_TYPE, 0 when no arguments were set; sent as a string in every
     * request.
     */
    private int bkType;
    /**
     * Handle of the polling timer; every cancel is followed by setting it to null, and onResume
     * and initData() treat null as not polling.
     */
    Timer mTimer;

    /**
     * Builds or reuses the root view, binds the fields, configures the list and restores the
     * initial header state. The root view is held weakly in mRootView from the base class, so an
     * earlier view tree is reused until the garbage collector clears it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // A fresh inflate happens on first creation or once the weak reference has been cleared;
        // the layout variant follows CalneToCommon.isStockBgDark().
        if (mRootView == null || mRootView.get() == null) {
            View fragmentRootView = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.fragment_stock_board_dark : R.layout.fragment_stock_board_white, container, false);
            mRootView = new WeakReference<>(fragmentRootView);
        } else {
            // A reused root may still sit in the container from the previous attach; an Android
            // view can have only one parent and adding one that already has a parent throws
            // IllegalStateException, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // mListView comes from the base class and is not among the binder's fields, so it is
        // looked up by hand here and cast to PullableListView in initViews.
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

        // Assigns all sixteen @Bind fields from the root, replacing the lookups above and adding
        // headers 11 and 12 and mPageSize, and attaches the header click listeners; initViews and
        // the header setup below rely on these fields, so this must come first.
        ButterKnife.bind(this, mRootView.get());

        Bundle extra = getArguments();
        if (extra != null) {
            bkType = extra.getInt(PARAM_REQUEST_TYPE, 0);
        }

        // No data is requested here; polling starts in onResume, which finds mTimer null.
        initViews();
        // The cached list is keyed by member id and read only when a key is present.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            ACache aCache = ACache.get(getActivity());
            myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }

        // Matches the defaults type ZDF and sortType "0": header 0 is selected with the down icon,
        // so its first click switches to "1" and the up icon.
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);
        return mRootView.get();
    }

    /**
     * Starts the polling timer for the given sort; each tick sends one request for page 1 with
     * pageSizeTemp rows. sortType, type and isRefresh are fixed for the timer's life, while pageNo
     * and pageSizeTemp are read anew at each tick, and the repeat interval is computed inside from
     * CalneToCommon.isTradeTime().
     */
    private void initData(final String sortType, final String type, long delay,final boolean isRefresh) {
        pageNo = 1;
        // Cancelling first keeps an older timer from going on sending the previous sort field
        // alongside the new one.
        if(mTimer != null) {
            mTimer.cancel();//取消任务
            mTimer = null;
        }
        // The arguments after the task are 0 and the period: 3000 ms during trade time, otherwise
        // 10000*60*6 = 3,600,000 ms, one hour. The trade-time check is made once here, so a timer
        // started outside trade time keeps the hourly rate until something restarts it.
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The request is sent asynchronously; its listener can run after the view is gone,
                // which the refreshLayout checks below handle.
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sortType, pageNo + "", pageSizeTemp + "", type,bkType+"","cd")
                        .setHttpListener(new HttpListener<BoardBrandList>() {
                            @Override
                            public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                                super.onSuccess(boardBrandList, response);
                                // A null refreshLayout means the view fields are not bound, e.g.
                                // after the binder's unbind; the response is then dropped without
                                // touching any view.
                                if(refreshLayout==null){
                                    return;
                                }
                                // Runs before the body is checked so the pull-to-refresh indicator
                                // stops even for a null body or an error code; 0 is passed here
                                // and 1 on failure.
                                refreshLayout.refreshFinish(0);

                                if (boardBrandList == null) return;
                                // For a nonzero errcode no rows are applied and the timer keeps
                                // running, so the next tick asks again.
                                if (boardBrandList.getErrcode() != 0) {
                                    // Only these four codes call getToken; once it reports a
                                    // token, getSortData(false) restarts polling with the current
                                    // type and sortType. Any other nonzero code just returns.
                                    if(boardBrandList.getErrcode()==1008||boardBrandList.getErrcode()==1007||boardBrandList.getErrcode()==1002||boardBrandList.getErrcode()==1005) {
                                        getToken(true,new BaseFragment2.TokenListener() {
                                            @Override
                                            public void onGetToken() {
                                               getSortData(false);
                                            }
                                        });
                                    }
                                    return;
                                }
                                if (boardBrandList.getData() == null) {
                                    return;
                                }
                                // Stored for the position indicator, which reads it on each
                                // onScroll.
                                StockBoardFragment4.this.mAllContent = boardBrandList.getAllcount();
                                // isRefresh passes through unchanged from the caller: true after a
                                // pull or a header click, false for resume and load-more, and
                                // every tick of that timer passes the same value again.
                                adapter.setData(boardBrandList.getData(),isRefresh);
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                                super.onFailure(e, response);
                                // On failure only the refresh indicator is finished, with 1; the
                                // timer keeps running, so the next tick retries.
                                if(refreshLayout==null){
                                    return;
                                }
                                refreshLayout.refreshFinish(1);
                            }
                        }));
            }
        }, 0,  CalneToCommon.isTradeTime() ? 3000 : 10000*60*6);
    }

    private void addData(String sortType, String type) {
        if(mTimer != null) {
            mTimer.cancel();//取消任务
            mTimer = null;
        }
        pageNo++;
        pageSizeTemp = pageSizeTemp+pageSize;
        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sortType, pageNo + "", pageSize + "", type,bkType+"","cd")
                .setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                        super.onSuccess(boardBrandList, response);

                        if(refreshLayout==null){
                            return;
                        }
                        refreshLayout.loadmoreFinish(0);
                        if (boardBrandList == null) return;
                        if (boardBrandList.getErrcode() != 0) {
                            if(boardBrandList.getErrcode()==1008||boardBrandList.getErrcode()==1007||boardBrandList.getErrcode()==1002||boardBrandList.getErrcode()==1005) {
                                getToken(true,new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                    }
                                });
                            }
                            return;
                        }
                        if (boardBrandList.getData() == null) {
                            return;
                        }
                        StockBoardFragment4.this.mAllContent = boardBrandList.getAllcount();
                        adapter.addData(boardBrandList.getData());
                        getSortData(false);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                        if(refreshLayout==null){
                            return;
                        }
                        refreshLayout.loadmoreFinish(1);
                    }
                })
        );
    }


    /**
     * Configures pull-to-refresh, horizontal scroll registration, the adapter and the scroll
     * listener; it dereferences refreshLayout, headerScroll and mPageSize, so it must run after
     * the views are bound.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        // A pull-down refresh restarts from the single page size; pull-up is disabled just above,
        // so growing the list is left to the scroll listener below.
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
        // The header scroll view and each row's CHScrollView1, reported through getViewFinish as
        // the adapter builds rows, are all passed to addHViews from the base class.
        addHViews(headerScroll);
        adapter = new StockBoardBrandAdapter(getActivity());
        adapter.setAdapterViewListner(new StockBoardBrandAdapter.AdapterViewListner() {
            @Override
            public void getViewFinish(CHScrollView1 mCHScrollView1) {
                addHViews(mCHScrollView1);
            }
        });
        mListView.setAdapter(adapter);

        mListView.setDivider(null);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // The indicator is visible during touch scroll and fling and hidden when idle.
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_IDLE:
                        mPageSize.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                }
                // near the end of the list: enlarge the requested page and reload
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() > absListView.getCount() - 20
                        && adapter.getCount() >= pageSizeTemp) {
                    // Example: pageSizeTemp 15 and the adapter holding 15 rows; count - 20 is
                    // negative, so going idle anywhere passes, pageSizeTemp becomes 30 and polling
                    // restarts asking for 30 rows. If the adapter ends up with fewer rows than
                    // pageSizeTemp, the check fails and the request size stops growing.
                    pageSizeTemp = pageSizeTemp + pageSize;
                    getSortData(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                // firstVisibleItem is zero-based, so the top row shows as 0; mAllContent is the
                // total string from the last successful response.
                mPageSize.setText(firstVisibleItem + "/" + StockBoardFragment4.this.mAllContent);

            }
        });
    }

    @Override
    public void onScroll(int scrollX) {
    }


    /**
     * Each handled header sets type to its sort code, clears all headers through defaultIcon,
     * selects itself and flips sortType, showing the up icon for "1" and the down icon for "0"; it
     * then resets pageSizeTemp and restarts polling with isRefresh true.
     */
    @OnClick({R.id.stock_board_header_data1, R.id.stock_board_header_data0, R.id.stock_board_header_data2, R.id.stock_board_header_data3, R.id.stock_board_header_data4, R.id.stock_board_header_data5, R.id.stock_board_header_data6, R.id.stock_board_header_data7,R.id.stock_board_header_data8, R.id.stock_board_header_data9, R.id.stock_board_header_data10, R.id.stock_board_header_data11, R.id.stock_board_header_data12})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.stock_board_header_data1:
                type = "NPRI";
                defaultIcon();
                stockBoardHeaderData1.setSelected(true);
                // sortType is one value for all columns, so the flip starts from the previous
                // column's direction: after "1" on header 0, clicking header 1 gives "0" and the
                // down icon.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // Back to the single page size before the restart, so a new sort does not request
                // the enlarged count.
                pageSizeTemp = pageSize;
                // getSortData cancels the running timer and starts a new one whose first tick runs
                // at once with the new type and sortType.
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
            // The remaining cases differ only in the code they send and the header they mark.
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
     * Removes every header's icon and selection so that only the header the caller marks
     * afterwards shows the sort state; each onClick case calls it before selecting its own header.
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
     * Restarts polling with the current type and sortType; together with the cancel inside
     * initData, at most one timer is left running.
     */
    private void getSortData(boolean isRefresh){
        if(mTimer != null) {
            mTimer.cancel();//取消任务
            mTimer = null;
        }
        if (CalneToCommon.isTradeTime()) {
            initData(sortType, type, 3000,isRefresh);
        } else {
            initData(sortType, type, 10000*60*6,isRefresh);
        }
    }

    /**
     * Starts polling with isRefresh false only when mTimer is null; since onPause nulls it,
     * returning to the fragment resumes with the last chosen type and sortType, and a running
     * timer is not restarted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000,false);
            } else {
                initData(sortType, type, 10000*60*6,false);
            }
        }
    }

    /**
     * Public entry with the same effect as onResume's check: it does nothing while a timer runs
     * and otherwise starts polling with the current sort.
     */
    public void initData() {
        if(mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000,false);
            } else {
                initData(sortType, type, 10000*60*6,false);
            }
        }
    }

    /**
     * Stops polling while the fragment is not in the foreground; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mTimer != null){
            mTimer.cancel();//取消任务
            mTimer = null;
        }
    }

    /**
     * Stops polling once the view tree is released; responses already in flight are still caught
     * by the refreshLayout checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mTimer != null){
            mTimer.cancel();//取消任务
            mTimer = null;
        }
    }

    /**
     * Public way to stop polling; a later onResume or initData() starts it again because mTimer is
     * then null.
     */
    public void cancelTime(){
        if(mTimer != null){
            mTimer.cancel();//取消任务
            mTimer = null;
        }
    }
}
