/*
 * Shows a list filled by GetCNBoardBrandRichParam requests, sorted by whichever header column the
 * user picks, and keeps it current by polling. A header click or a pull-down refresh sets type,
 * sortType and pageSizeTemp, then calls getSortData. getSortData restarts the one Timer held in
 * mTimer through initData. Each tick asks for page 1 with pageSizeTemp rows and replaces the
 * adapter's data. Scrolling near the bottom grows pageSizeTemp and restarts polling. onResume
 * starts polling only if no timer exists, while onPause, onDestroyView and cancelTime stop it.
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
 * The header scroll view and every row's scroll view are handed to the base class through
 * addHViews. The FloatScrollView callback is implemented, but nothing in this class acts on
 * vertical position.
 */
public class StockBoardFragment3 extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener {

    /**
     * Argument key whose int value, defaulting to 0, becomes bkType. bkType is sent as a string
     * with every request.
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";

    /**
     * Header cells 0 to 12 are the sort columns. Each one is found by findViewById in
     * onCreateView, or by ButterKnife alone for cells 11 and 12, and is reset by defaultIcon.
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
     * Position overlay that shows "firstVisible/total". It is visible only while the list is being
     * dragged or flung.
     */
    @Bind(R.id.page_size)
    TextView mPageSize;
    /**
     * Total count string from the most recent successful reply, used as the right-hand number in
     * mPageSize.
     */
    private String mAllContent;

    private int bkType;//板块类型
    //各个股票的排序方式 0降 1升
    String sortType = "0";

    /**
     * Code for the sort column sent to the server. It starts as "ZDF", which is the column header
     * cell 0 selects, so the initial request matches the cell marked selected in onCreateView.
     */
    String type = "ZDF";
    /**
     * Page index. initData resets it to 1 before every poll cycle, and addData increments it.
     */
    int pageNo = 1;
    int pageSize = 15;
    /**
     * Number of rows each poll requests. It starts at 15 and grows by pageSize on each
     * scroll-triggered load, going 15, 30, 45. A header click or pull refresh resets it to
     * pageSize. Because every poll asks for page 1 at this size, rows already loaded keep being
     * refreshed.
     */
    int pageSizeTemp = 15;
    StockBoardBrandAdapter adapter;
    /**
     * Cached list read in onCreateView under "my_stock_list_" plus the member id, and only when
     * BaseApplication.getKey() is non-empty. Otherwise it stays null.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    /**
     * Returns the same root view across recreations while the WeakReference still holds it. It
     * then binds fields, reads bkType, sets up the list and marks header cell 0 as the active
     * descending column. Polling does not start here; onResume starts it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached root may still be attached to its previous parent. It is detached first because
        // the container re-adds the returned view, and a view can have only one parent.
        if (mRootView != null && mRootView.get() != null) {

            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());

            }
        } else {

            // The layout is chosen by CalneToCommon.isStockBgDark(). Both layouts must contain
            // every id that is bound below.
            int layoutnum = CalneToCommon.isStockBgDark() ? R.layout.fragment_stock_board_dark : R.layout.fragment_stock_board_white;
            View rView = LayoutInflater.from(getActivity()).inflate(layoutnum, container, false);
            mRootView = new WeakReference<View>(rView);

        }
        // These manual lookups run first. ButterKnife.bind then reassigns the same fields, also
        // fills cells 11 and 12 and mPageSize, and attaches the header click listeners.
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
        ButterKnife.bind(this, mRootView.get());
        // With no arguments bkType keeps its default of 0. The same value applies when the key is
        // absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bkType = bundle.getInt(PARAM_REQUEST_TYPE, 0);
        }
        initViews();

        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(getActivity()).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        // Cell 0 gets the down icon and the selected state, which matches the starting values type
        // "ZDF" and sortType "0".
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);
        return mRootView.get();
    }

    /**
     * Starts polling with the given sort. isnotify is captured by the timer task, so every tick of
     * this cycle passes the same flag to adapter.setData. The flag is true after a header click or
     * pull refresh, and false for resume, scroll growth and token retries.
     */
    private void initData(final String sorttype, final String type, final long time, final boolean isnotify) {
        // The reset must come before scheduling, because each tick reads pageNo when it builds its
        // request. pageNo can change between ticks only if addData runs.
        pageNo = 1;
        // Cancelling here means that starting a new sort or size never leaves an older timer
        // polling with stale arguments.
        if(mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        // The timer runs the task once with no delay, then repeats every 3000 ms if
        // CalneToCommon.isTradeTime() is true when scheduled, or every 3600000 ms otherwise. The
        // interval is not re-checked until the timer is restarted.
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Sends sortType, pageNo, pageSizeTemp, type and bkType as strings. Each tick
                // builds a new request from the current field values for pageNo and pageSizeTemp.
                BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sorttype, pageNo + "", pageSizeTemp + "", type, bkType + "", "cd").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList info, Response<BoardBrandList> response) {
                        super.onSuccess(info, response);
                        // refreshLayout is null once the binder's unbind has run. A reply arriving
                        // after that returns before it touches any view.
                        if (refreshLayout == null) {
                            return;
                        }
                        // The refresh indicator is closed with 0 on every reply that reaches this
                        // point, before the content is checked. An error reply therefore still
                        // ends the pull-down animation.
                        refreshLayout.refreshFinish(0);
                        if (info == null) {
                            return;
                        }
                        // A nonzero errcode ends handling here. Only for codes 1008, 1007, 1002
                        // and 1005 does it call getToken, and once the token arrives
                        // getSortData(false) restarts polling.
                        if (info.getErrcode() != 0) {
                            if (info.getErrcode() == 1008 || info.getErrcode() == 1007
                                    || info.getErrcode() == 1002 || info.getErrcode() == 1005) {
                                getToken(true, new BaseFragment2.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        getSortData(false);
                                    }
                                });
                            }
                            return;
                        }
                        if (info.getData() == null) {
                            return;
                        }
                        // A successful reply replaces the adapter's rows with the whole first
                        // pageSizeTemp rows, rather than appending to them.
                        mAllContent = info.getAllcount();
                        adapter.setData(info.getData(), isnotify);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                        if (refreshLayout == null) {
                            return;
                        }
                        // A failed request closes the refresh indicator with 1. The timer keeps
                        // running, so the next tick tries again.
                        refreshLayout.refreshFinish(1);
                    }
                }));
            }
        }, 0L, CalneToCommon.isTradeTime() ? 3000L : 3600000L);
    }

    /**
     * Loads the next pageSize rows as a separate, one-off request instead of polling. The timer is
     * stopped first so a tick cannot replace the data while the extra page is in flight.
     */
    private void addData(final String sorttype, final String type) {
        if(mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        // With pageNo 1 and pageSizeTemp 15, this asks for page 2 of size 15 and raises
        // pageSizeTemp to 30. The next poll cycle then covers both pages in one request.
        pageNo = pageNo + 1;
        pageSizeTemp = pageSizeTemp + pageSize;

        BaseApplication.liteHttp.executeAsync(new GetCNBoardBrandRichParam(getActivity().getApplication(), sorttype, pageNo + "", pageSize + "", type, bkType + "", "cd").setHttpListener(new HttpListener<BoardBrandList>() {
            @Override
            public void onSuccess(BoardBrandList info, Response<BoardBrandList> response) {
                super.onSuccess(info, response);
                if (refreshLayout == null) {
                    return;
                }
                // Closes the load-more indicator with 0 on any reply, before checking the content.
                refreshLayout.loadmoreFinish(0);
                if (info == null) {
                    return;
                }
                if (info.getErrcode() != 0) {
                    if (info.getErrcode() == 1008 || info.getErrcode() == 1007
                            || info.getErrcode() == 1002 || info.getErrcode() == 1005) {
                        getToken(true, new BaseFragment2.TokenListener() {
                            @Override
                            public void onGetToken() {

                            }
                        });
                    }
                    return;
                }
                if (info.getData() == null) {
                    return;
                }
                mAllContent = info.getAllcount();
                // The page is appended, then getSortData(false) restarts polling. initData resets
                // pageNo to 1, so later ticks fetch all pageSizeTemp rows at once.
                adapter.addData(info.getData());
                getSortData(false);
            }

            @Override
            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                super.onFailure(e, response);
                if (refreshLayout == null) {
                    return;
                }
                // On failure the indicator is closed with 1 and the timer stays stopped. Polling
                // resumes on the next header click, refresh or onResume.
                refreshLayout.loadmoreFinish(1);
            }
        }));
    }

    /**
     * Must run after the fields are bound, since it dereferences refreshLayout, headerScroll and
     * mListView directly.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        // A pull-down shrinks the request back to pageSize and restarts polling with notify set to
        // true. Pulling up is switched off above, so loading more is driven by the scroll listener
        // instead.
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
        // The header's scroll view and each row's CHScrollView1 go through the same addHViews
        // call. The adapter reports each row's view through getViewFinish as rows are created.
        addHViews(headerScroll);
        adapter = new StockBoardBrandAdapter(getActivity());
        adapter.setAdapterViewListner(new StockBoardBrandAdapter.AdapterViewListner() {
            @Override
            public void getViewFinish(CHScrollView1 scrollView) {
                addHViews(scrollView);
            }
        });
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
        // The overlay shows while the list is touched or flinging and is hidden at rest. Any other
        // state leaves its visibility unchanged.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        mPageSize.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_FLING:
                        mPageSize.setVisibility(View.VISIBLE);
                        break;
                }
                // When the list settles with fewer than 20 rows below the last visible one, and
                // the last reply filled the requested size, the request grows by pageSize and
                // polling restarts. With 45 rows, this fires once the last visible position
                // passes 25.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() >= pageSizeTemp
                        && view.getLastVisiblePosition() > (view.getCount() - 20)) {
                    pageSizeTemp = pageSizeTemp + pageSize;
                    getSortData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is zero-based, so at the top of a 45-row list the overlay reads
                // "0/" followed by the total count string.
                mPageSize.setText(firstVisibleItem + "/" + mAllContent);
            }
        });
    }


    /**
     * Callback for FloatScrollView.OnScrollListener. Vertical position has no effect in this
     * fragment.
     */
    @Override
    public void onScroll(int currentY) {

    }

    /**
     * Each handled cell sets its column code, clears every icon and selected state, marks itself,
     * and flips sortType. It then resets the size and restarts polling. Cells 3 and 4 are listed
     * in the annotation but have no case, so clicks on them reach default and change nothing.
     */
    @OnClick({R.id.stock_board_header_data0, R.id.stock_board_header_data1, R.id.stock_board_header_data2, R.id.stock_board_header_data3, R.id.stock_board_header_data4, R.id.stock_board_header_data5, R.id.stock_board_header_data6, R.id.stock_board_header_data7, R.id.stock_board_header_data8, R.id.stock_board_header_data9, R.id.stock_board_header_data10, R.id.stock_board_header_data11, R.id.stock_board_header_data12})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stock_board_header_data0:

                type = "ZDF";
                defaultIcon();
                stockBoardHeaderData0.setSelected(true);
                // sortType is shared by all columns rather than kept per column. After cell 0
                // switches to "1", clicking cell 1 flips it back to "0", so a newly chosen column
                // starts descending.
                if (("0").equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // Restarting at 15 rows matches the new ordering. Rows loaded under the old sort
                // would otherwise keep the list long.
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data1:

                type = "NPRI";
                defaultIcon();
                stockBoardHeaderData1.setSelected(true);
                if (("0").equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            case R.id.stock_board_header_data2:

                type = "ZDF3DAY";
                defaultIcon();
                stockBoardHeaderData2.setSelected(true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData5.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData6.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData7.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData8.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData9.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData10.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData11.setSelected( true);
                if (("0").equals(sortType)) {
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
                stockBoardHeaderData12.setSelected( true);
                if (("0").equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                pageSizeTemp = pageSize;
                getSortData(true);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the icons and selected state of all thirteen cells. Callers then set a single cell,
     * so exactly one column shows an icon at a time.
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
        stockBoardHeaderData0.setSelected( false);
        stockBoardHeaderData1.setSelected( false);
        stockBoardHeaderData2.setSelected( false);
        stockBoardHeaderData3.setSelected( false);
        stockBoardHeaderData4.setSelected( false);
        stockBoardHeaderData5.setSelected( false);
        stockBoardHeaderData6.setSelected( false);
        stockBoardHeaderData7.setSelected( false);
        stockBoardHeaderData8.setSelected( false);
        stockBoardHeaderData9.setSelected( false);
        stockBoardHeaderData10.setSelected( false);
        stockBoardHeaderData11.setSelected( false);
        stockBoardHeaderData12.setSelected( false);
    }

    /**
     * Stops any running timer, then restarts polling with the current sortType and type. Changes
     * to those fields take effect only through a restart like this one.
     */
    private void getSortData(boolean isnotify) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (CalneToCommon.isTradeTime()) {
            initData(sortType, type, 3000L,isnotify);
        } else {
            initData(sortType, type, 3600000L,isnotify);
        }
    }

    /**
     * Polling starts only if no timer exists. A timer still running from before is kept, not
     * duplicated. onPause normally clears mTimer, so each resume starts a fresh cycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000L,false);
            } else {
                initData(sortType, type, 3600000L,false);
            }
        }
    }

    /**
     * Lets other code start polling without resetting the sort. Like onResume, it does nothing
     * while a timer is already running.
     */
    public void initData() {
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000L,false);
            } else {
                initData(sortType, type, 3600000L,false);
            }
        }
    }

    /**
     * Polling stops while the fragment is paused, so no requests go out in the background.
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
     * Stops the timer as the view is torn down, before callbacks could touch views that are going
     * away.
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
     * Public way to stop polling. Calling it again is harmless because mTimer is set to null.
     */
    public void cancelTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The single polling timer. Every path that starts one cancels the previous timer first, and
     * every path that stops it sets the field to null, so null means no polling is active.
     */
    Timer mTimer;

}
