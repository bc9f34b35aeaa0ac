/*
 * Shows a sortable stock list under a header, refreshed on a timer, with a floating copy of the
 * column headers that appears once the header scrolls away. Every fetch takes the same path:
 * singleStockList sets the paging fields and posts timerRunnable at once. The runnable calls
 * getSingleStockListData and reposts itself until onPause, onDestroyView or the next
 * singleStockList removes it. The sort column (type) and direction (sortType) are shared by the
 * float header, the header's tabs and each request. Loading more asks page 1 for a larger
 * totalSize rather than fetching a next page.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockIndexDetailAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.model.stock.StockList;
import com.calneto.mobile.net.request.stock.GetCNStockBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.StockHomeHeader;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * Acts as the adapter's click callback (passed to StockIndexDetailAdapter as this) and as the
 * list's scroll listener. Paging, the float header and the position counter are therefore all
 * driven from onScroll and onScrollStateChanged.
 */
public class StockHomeTab_HQ_Fragment extends BaseHorizontalListFragment implements CalneToBaseAdapter.IOnClickLisetner<StockBrandList.StockBrandBean>, AbsListView.OnScrollListener {
    /**
     * Handle of the request last started by getSingleStockListData. singleStockList cancels it on
     * a refresh but not on a load-more, and each timer run replaces it.
     */
    private JsonRequest<StockBrandList> jsonRequest;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    @Bind(R.id.floatView)
    View floatView;
    @Bind(R.id.floatHeaderScroll)
    CHScrollView1 floatHeaderScroll;
    @Bind(R.id.floatHeaderData0)
    TextView floatHeaderData0;
    @Bind(R.id.floatHeaderData1)
    TextView floatHeaderData1;
    @Bind(R.id.floatHeaderData2)
    TextView floatHeaderData2;
    @Bind(R.id.floatHeaderData3)
    TextView floatHeaderData3;
    @Bind(R.id.floatHeaderData4)
    TextView floatHeaderData4;
    @Bind(R.id.floatHeaderData5)
    TextView floatHeaderData5;
    @Bind(R.id.floatHeaderData6)
    TextView floatHeaderData6;
    @Bind(R.id.floatHeaderData7)
    TextView floatHeaderData7;
    @Bind(R.id.floatHeaderData8)
    TextView floatHeaderData8;
    @Bind(R.id.floatHeaderData9)
    TextView floatHeaderData9;
    @Bind(R.id.floatHeaderData10)
    TextView floatHeaderData10;
    @Bind(R.id.floatHeaderData11)
    TextView floatHeaderData11;
    @Bind(R.id.floatHeaderData12)
    TextView floatHeaderData12;
    @Bind(R.id.floatHeaderData13)
    TextView floatHeaderData13;
    @Bind(R.id.floatHeaderData14)
    TextView floatHeaderData14;
    /**
     * Sort direction sent with each request, "0" or "1". setSortTag flips it on every call, and
     * the initial "0" matches the down arrow that onCreateView puts on the first column.
     */
    String sortType = "0";
    /**
     * Code of the sort column sent with each request. onClick maps each float cell to one code,
     * and tabOnclickListner takes whatever code the header's tab supplies.
     */
    String type = "CRAT";
    /**
     * Row total from the last successful response, shown after the slash in pageSizeTv.
     */
    private String mAllContent = "0";
    int pageSize = 30;
    /**
     * Number of rows requested from page 1. It grows by pageSize with each load-more (30, 60, 90),
     * so every poll refetches all rows loaded so far.
     */
    int totalSize = 30;//总数
    /**
     * Count of pageSize steps loaded: reset to 1 on a refresh, incremented on a load-more.
     */
    int realPageNo = 1;

    @Bind(R.id.pageSizeTv)
    TextView pageSizeTv;

    /**
     * The list given to singleStockAdapter.setData. Responses clear and refill this same instance
     * instead of assigning a new one, and as a fragment field it outlives view recreation.
     */
    private List<StockBrandList.StockBrandBean> singleStock = new ArrayList<>();
    StockIndexDetailAdapter singleStockAdapter;
    private boolean isLoadMore = false;

    /**
     * Set in onCreateView so that the first onScroll after the view is built passes a fixed last
     * position of 16 to the adapter. onScroll then clears it.
     */
    private boolean firstLoad = false;


    /**
     * Handles tab clicks from the list header, which carry a sort code and a column index. The
     * index selects the matching float cell so both headers show the same selection, and then the
     * list is refetched. An index outside 0 to 14 still sets type and refetches but marks no cell.
     */
    StockHomeHeader.TabOnclickListner tabOnclickListner = new StockHomeHeader.TabOnclickListner() {
        @Override
        public void tabOnClick(String type, int position) {
            StockHomeTab_HQ_Fragment.this.type = type;
            switch (position) {
                case 0:
                    setSortTag(floatHeaderData0, position);
                    break;
                case 1:
                    setSortTag(floatHeaderData1, position);
                    break;

                case 2:
                    setSortTag(floatHeaderData2, position);
                    break;
                case 3:
                    setSortTag(floatHeaderData3, position);
                    break;
                case 4:
                    setSortTag(floatHeaderData4, position);
                    break;
                case 5:
                    setSortTag(floatHeaderData5, position);
                    break;
                case 6:
                    setSortTag(floatHeaderData6, position);
                    break;
                case 7:
                    setSortTag(floatHeaderData7, position);
                    break;
                case 8:
                    setSortTag(floatHeaderData8, position);
                    break;
                case 9:
                    setSortTag(floatHeaderData9, position);
                    break;
                case 10:
                    setSortTag(floatHeaderData10, position);
                    break;
                case 11:
                    setSortTag(floatHeaderData11, position);
                    break;
                case 12:
                    setSortTag(floatHeaderData12, position);
                    break;
                case 13:
                    setSortTag(floatHeaderData13, position);
                    break;
                case 14:
                    setSortTag(floatHeaderData14, position);
                    break;

            }
            singleStockList(true, false);
        }
    };
    /**
     * Bound to the looper of the thread that constructs the fragment; all polling is scheduled and
     * removed through it.
     */
    Handler timerHandler = new Handler();
    /**
     * Each run requests page getDataPageNo as a refresh, so the rows are replaced every time, and
     * then schedules itself again.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            getSingleStockListData(true, getDataPageNo);


            // The next run is 3 seconds away while CalneToCommon.isTradeTime() is true, and
            // 3,600,000 ms (one hour) otherwise. The check repeats on each run. Because the
            // runnable always reposts, every path that must stop polling has to call
            // removeCallbacks.
            timerHandler.postDelayed(this, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000);


        }
    };
    /**
     * Page used by timerRunnable; every branch of singleStockList sets it to 1.
     */
    int getDataPageNo = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        boolean reused = false;
        // The root view is held through a weak reference and reused while it is still alive. It is
        // detached from its old parent first, because a view can have only one parent. The adapter
        // and bindings below are still rebuilt each time; the header is kept with a reused view.
        if (null != mRootView && null != mRootView.get()) {
            reused = true;
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (null != parent) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = CalneToCommon.isStockBgDark() ? LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_home_dark, container, false) : LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_home_dark_theme_white, container, false);
            mRootView = new WeakReference<>(view);
        }
        firstLoad = true;
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);

        ButterKnife.bind(this, mRootView.get());
        // A reused view already has the header and the scroller registrations, so these steps run
        // only for a freshly inflated view. Otherwise a second header instance would be added to
        // the list.
        if (!reused) {
            stockHomeHeader = new StockHomeHeader(getActivity());
            mListView.addHeaderView(stockHomeHeader);
            addHViews(floatHeaderScroll);
            if (null != stockHomeHeader) {
                addHViews(stockHomeHeader.getStokListHeaderScroll());
            }
        }
        stockHomeHeader.setTabOnclickListner(tabOnclickListner);
        singleStockAdapter = new StockIndexDetailAdapter(getActivity(), this);
        mListView.setAdapter(singleStockAdapter);
        singleStockAdapter.setData(singleStock);
        mListView.setDivider(null);
        mListView.setOnScrollListener(this);
        // The first column starts selected with a down arrow, matching the initial type "CRAT" and
        // sortType "0".
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        floatHeaderData0.setSelected(true);
        // My stocks are read from ACache, keyed by member id, only when a key is present.
        // Otherwise myStocks keeps its previous value, possibly null.
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(getActivity()).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        initAction();
        // Posts timerRunnable with no delay, so the first fetch runs as a later message on the
        // handler's thread rather than inside onCreateView.
        singleStockList(true, false);
        return mRootView.get();
    }

    /**
     * Removing before posting keeps exactly one copy of timerRunnable queued. Each run reposts
     * itself, so two queued copies would both keep polling.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        timerHandler.postDelayed(timerRunnable, 0);
        if (null != stockHomeHeader) {
            stockHomeHeader.onResume();
        }

    }

    /**
     * Polling stops here, but a request already in flight is not cancelled; its onSuccess checks
     * isAdded before touching the list.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (null != stockHomeHeader) {
            stockHomeHeader.onPause();
        }
        try {
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the header's horizontal scroll to the adapter, plus the pull-to-refresh callbacks and
     * row clicks. It must run after ButterKnife.bind, because refreshLayout is used here.
     */
    private void initAction() {
        if (null != stockHomeHeader) {
            stockHomeHeader.setStockListheaderScroll(new StockHomeHeader.StokListHeaderScroll() {

                @Override
                public void headerScrollListner(int distance) {
                    if (null != StockHomeTab_HQ_Fragment.this.singleStockAdapter) {
                        StockHomeTab_HQ_Fragment.this.singleStockAdapter.setPostion(distance);
                    }
                }
            });
        }

        ((PullableListView) mListView).setCanPullUp(false);
        // Pull-up loading is switched off just above; more rows come from onScrollStateChanged
        // instead.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Re-reads my stocks from the cache so the next response hands the adapter current
                // data. With no key present, myStocks stays null.
                myStocks = null;
                if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                    ACache aCache = ACache.get(getActivity());
                    myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                }
                totalSize = 30;
                singleStockList(true, false);
                stockHomeHeader.updateMenu();

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Only tells the adapter the visible range; no request is made here.
                singleStockAdapter.isLoadMore(true, mListView.getFirstVisiblePosition(), mListView.getLastVisiblePosition());

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position counts the header view; the adapter's rows start after it.
                if (position < mListView.getHeaderViewsCount()) {
                    return;
                }
                StockBrandList.StockBrandBean stockBean = singleStockAdapter.getItem(position - mListView.getHeaderViewsCount());
                Intent intent = new Intent(getActivity(), StockDetailActivity.class);
                intent.putExtra("code", stockBean.getFCOD());
                intent.putExtra("list", detailList);
                StockHomeTab_HQ_Fragment.this.startActivity(intent);
            }
        });

    }

    private StockHomeHeader stockHomeHeader;
    /**
     * The user's stock list from ACache, or null; it is handed to the adapter on every successful
     * response.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    /**
     * One handler serves all fifteen float cells. Each case sets its column's server sort code,
     * moves the sort marker there and refetches from the top.
     */
    @OnClick({R.id.floatHeaderData1, R.id.floatHeaderData0, R.id.floatHeaderData2, R.id.floatHeaderData3, R.id.floatHeaderData4, R.id.floatHeaderData5, R.id.floatHeaderData6, R.id.floatHeaderData7, R.id.floatHeaderData8, R.id.floatHeaderData9, R.id.floatHeaderData10, R.id.floatHeaderData11, R.id.floatHeaderData12, R.id.floatHeaderData13, R.id.floatHeaderData14})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.floatHeaderData1:
                type = "NPRI";
                setSortTag(floatHeaderData1, 1);
                singleStockList(true, false);
                break;

            case R.id.floatHeaderData0:
                type = "CRAT";
                setSortTag(floatHeaderData0, 0);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData2:
                type = "CVAL";
                setSortTag(floatHeaderData2, 2);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData3:
                type = "ZLJL";
                setSortTag(floatHeaderData3, 3);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData4:
                type = "LB";
                setSortTag(floatHeaderData4, 4);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData5:
                type = "HSL";
                setSortTag(floatHeaderData5, 5);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData6:
                type = "TVOL";
                setSortTag(floatHeaderData6, 6);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData7:
                type = "TVAL";
                setSortTag(floatHeaderData7, 7);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData8:
                type = "HPRI";
                setSortTag(floatHeaderData8, 8);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData9:
                type = "LPRI";
                setSortTag(floatHeaderData9, 9);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData10:
                type = "SYL";
                setSortTag(floatHeaderData10, 10);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData11:
                type = "ZSZ";
                setSortTag(floatHeaderData11, 11);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData12:
                type = "LTSZ";
                setSortTag(floatHeaderData12, 12);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData13:
                type = "ZGB";
                setSortTag(floatHeaderData13, 13);
                singleStockList(true, false);
                break;
            case R.id.floatHeaderData14:
                type = "LTGB";
                setSortTag(floatHeaderData14, 14);
                singleStockList(true, false);
                break;

        }
    }

    /**
     * Clears the arrow and selected state of all fifteen cells, passes the position to the header,
     * then selects the given cell and flips sortType. The flip happens on every call, so choosing
     * a new column also reverses the direction. For example, with sortType "0" any click gives "1"
     * and an up arrow, and the next click gives "0" and a down arrow.
     */
    private void setSortTag(TextView floatHeaderData, int position) {
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData0.setSelected(false);
        floatHeaderData1.setSelected(false);
        floatHeaderData2.setSelected(false);
        floatHeaderData3.setSelected(false);
        floatHeaderData4.setSelected(false);
        floatHeaderData5.setSelected(false);
        floatHeaderData6.setSelected(false);
        floatHeaderData7.setSelected(false);
        floatHeaderData8.setSelected(false);
        floatHeaderData9.setSelected(false);
        floatHeaderData10.setSelected(false);
        floatHeaderData11.setSelected(false);
        floatHeaderData12.setSelected(false);
        floatHeaderData13.setSelected(false);
        floatHeaderData14.setSelected(false);
        // The header receives sortType as it was before the flip below.
        if (null != stockHomeHeader) {
            stockHomeHeader.setSortTag(sortType, position);
        }
        floatHeaderData.setSelected(true);
        if ("0".equals(sortType)) {
            sortType = "1";
            floatHeaderData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);

        } else {
            sortType = "0";
            floatHeaderData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);

        }

    }
    /**
     * Resets paging, then restarts polling so the first fetch with the new settings runs at once.
     * With isRefresh, realPageNo becomes 1 and totalSize 30. Otherwise realPageNo grows by one,
     * say from 2 to 3, giving a totalSize of 90. The timer still asks for page 1 either way.
     */
    private void singleStockList(boolean isRefresh, boolean refreshAll) {
        timerHandler.removeCallbacks(timerRunnable);
        if (null != jsonRequest) {
            // A load-more leaves the running request alone; the next timer run starts another.
            if (isRefresh || refreshAll) {
                jsonRequest.cancel();
            }
        }
        if (isRefresh) {
            realPageNo = 1;
            if (refreshAll) {
                // realPageNo was just set to 1, so this branch also gives totalSize equal to
                // pageSize.
                totalSize = pageSize * realPageNo;
                getDataPageNo = 1;
            } else {
                totalSize = pageSize;
                getDataPageNo = 1;
            }

        } else {
            realPageNo += 1;
            totalSize = pageSize * realPageNo;
            getDataPageNo = 1;
        }

        timerHandler.postDelayed(timerRunnable, 0);


    }

    ArrayList<String> detailList;

    /**
     * Starts an asynchronous request for pageNo with the current sortType, totalSize and type as
     * strings, and keeps the handle in jsonRequest. With isRefresh the response replaces
     * singleStock; otherwise it is appended. timerRunnable, its only caller here, always passes
     * true.
     */
    private void getSingleStockListData(final boolean isRefresh, int pageNo) {
        jsonRequest = BaseApplication.liteHttp.executeAsync(new GetCNStockBrandRichParam(getActivity().getApplication(), sortType, pageNo + "", totalSize + "", type, "cd").setHttpListener(new HttpListener<StockBrandList>() {
            @Override
            public void onSuccess(StockBrandList data, Response<StockBrandList> response) {
                super.onSuccess(data, response);
                // The fragment may have been detached before the response arrived; in that case
                // the adapter and resources are left untouched.
                if (!isAdded()) {
                    return;
                }
                // A null body or null row list leaves the rows, the total and both refresh
                // indicators as they were.
                if (null == data) {
                    return;
                }

                if (data.getData() == null) {
                    return;
                }
                // The total is kept as a string and shown unchanged in the position counter.
                mAllContent = data.getTotal();
                singleStockAdapter.setMyStock(myStocks);
                if (isRefresh) {
                    singleStock.clear();
                    singleStock.addAll(data.getData());
                    singleStockAdapter.notifyDataSetChanged(mListView.getFirstVisiblePosition(), mListView.getLastVisiblePosition());
                } else {
                    singleStock.addAll(data.getData());
                    singleStockAdapter.notifyDataSetChanged(mListView.getFirstVisiblePosition(), mListView.getLastVisiblePosition());
                }

                if (null != refreshLayout) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }


            }

            @Override
            public void onStart(AbstractRequest<StockBrandList> request) {
                super.onStart(request);

            }

            // The rows stay as they were on failure. Polling continues, because the runnable
            // reposted itself before this response arrived.
            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
                if (null != refreshLayout) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }


            }


        }));
    }

    /**
     * Stops polling before ButterKnife.unbind nulls the bound views through the generated binder,
     * so no later timer run starts a request for a view that is gone.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        if (null != timerHandler) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        ButterKnife.unbind(this);
    }


    /**
     * Registers the row's horizontal scroller through addHViews, the same call onCreateView uses
     * for the float and header scrollers. A null view is ignored.
     */
    @Override
    public void onClick0(View v, StockBrandList.StockBrandBean data) {
        if (null != v) {
            addHViews((CHScrollView1) v);
        }

    }

    @Override
    public void onClick1(View v, StockBrandList.StockBrandBean data) {

    }

    @Override
    public void onClick2(View v, StockBrandList.StockBrandBean data) {

    }

    /**
     * States 1 and 2 of AbsListView are touch scroll and fling; during them the counter is shown.
     * State 0 (at rest) hides it and redraws the rows.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case 0:
                singleStockAdapter.isScroll(false);
                pageSizeTv.setVisibility(View.GONE);
                singleStockAdapter.notifyDataSetChanged();

                break;
            case 1:
                singleStockAdapter.isScroll(true);
                pageSizeTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                singleStockAdapter.isScroll(true);
                pageSizeTv.setVisibility(View.VISIBLE);
                break;
        }
        // Loads more when the last visible position is within 20 of the end. getCount includes the
        // header, so with the header plus 30 rows (count 31) this fires once the last visible
        // position passes 11. Each state change near the end adds another 30 rows.
        if (view.getLastVisiblePosition() > (view.getCount() - 20)) {
            singleStockList(false, false);
        }

    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstLoad) {
            singleStockAdapter.isLoadMore(isLoadMore, firstVisibleItem, 16);
            firstLoad = false;
        } else {
            singleStockAdapter.isLoadMore(isLoadMore, firstVisibleItem, view.getLastVisiblePosition());
        }
        if (null != stockHomeHeader) {
            // The float header shows once the header's top has moved up by at least its height
            // minus 104 pixels; otherwise it is INVISIBLE and keeps its space. For example, a 600
            // px header shows it from a top of -496.
            if (Math.abs(stockHomeHeader.getTop()) >= (stockHomeHeader.getHeight() - 104)) {
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.INVISIBLE);
            }
        }
        singleStockAdapter.isScroll(false);
        // The counter shows the first visible position plus one, over the server total; position 4
        // at the top gives "5/" followed by mAllContent. The position also counts the header row.
        pageSizeTv.setText((firstVisibleItem + 1) + "/" + mAllContent);

    }
}
