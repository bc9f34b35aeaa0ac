/*
 * Drives a market home screen made of an index grid, a board grid, and a sortable, pageable stock
 * list. The list's value columns scroll sideways with a header that gets pinned when the page
 * scrolls past the board grid. onCreate binds views and adapters, onResume starts three polling
 * timers and onPause cancels them, so polling runs only while the screen is in front. Header taps
 * and pull-to-refresh change the shared sortType and type fields and restart the list poll through
 * initData. Load-more goes through addData, which hands off to update to poll every loaded row.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockBoardAdapter;
import com.calneto.mobile.activity.adapter.StockIndexAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.model.stock.StockBrandList;
import com.calneto.mobile.model.stock.StockList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.net.request.stock.GetCNStockBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * Registers itself as the float scroll view's listener through onScroll. mListView, mHScrollViews,
 * addHViews, liteHttp, getToken and goToSearch are used here without being declared in this class,
 * so they come from BaseHorizontalListActivity or its parents.
 */
public class StockHomeActivity extends BaseHorizontalListActivity implements FloatScrollView.OnScrollListener {


    @Bind(R.id.activity_stock_home_topbar)
    CalneToTopBar activityStockHomeTopbar;
    @Bind(R.id.activity_stock_home_layout_0)
    RelativeLayout activityStockHomeLayout0;
    @Bind(R.id.activity_stock_home_gridview_0)
    GridViewForScrollView activityStockHomeGridview0;
    @Bind(R.id.activity_stock_home_layout_1)
    RelativeLayout activityStockHomeLayout1;
    @Bind(R.id.activity_stock_home_gridview_1)
    GridViewForScrollView activityStockHomeGridview1;
    /**
     * stokListHeaderData0 to stokListHeaderData10 are the eleven sortable column headers. onClick
     * maps each to one type key and leaves an arrow on the active header only.
     */
    @Bind(R.id.stok_list_header_data0)
    TextView stokListHeaderData0;
    @Bind(R.id.stok_list_header_data1)
    TextView stokListHeaderData1;
    @Bind(R.id.stok_list_header_data2)
    TextView stokListHeaderData2;
    @Bind(R.id.stok_list_header_data3)
    TextView stokListHeaderData3;
    @Bind(R.id.stok_list_header_data4)
    TextView stokListHeaderData4;
    @Bind(R.id.stock_detail_floatScrollView)
    FloatScrollView stockDetailFloatScrollView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.layout0)
    LinearLayout layout0;
    @Bind(R.id.stok_list_header_data5)
    TextView stokListHeaderData5;
    /**
     * The header's own horizontal scroller. Its offset is copied into the adapter through the
     * listener set in initAction, so rows bound later start at the same offset.
     */
    @Bind(R.id.stok_list_header_scroll)
    CHScrollView stokListHeaderScroll;
    @Bind(R.id.stok_list_header_data6)
    TextView stokListHeaderData6;
    @Bind(R.id.stok_list_header_data7)
    TextView stokListHeaderData7;
    @Bind(R.id.stok_list_header_data8)
    TextView stokListHeaderData8;
    @Bind(R.id.stok_list_header_data9)
    TextView stokListHeaderData9;
    @Bind(R.id.stok_list_header_data10)
    TextView stokListHeaderData10;
    /**
     * Recomputed on each onScroll from the bottom edge of the board grid. It is the scroll offset
     * at which the list header moves into the pinned container.
     */
    private int searchLayoutTop;


    /**
     * Adapters for the index grid, the board grid and the stock list; onCreate creates and
     * attaches all three before any poll fills them.
     */
    StockBoardAdapter stockBoardAdapter;
    StockIndexAdapter stockIndexAdapter;
    StockIndexDetailAdapter adapter;
    /**
     * Sort direction sent with every list request. "0" is shown with icon_stock_down3 and "1" with
     * icon_stock_up3. One value is shared by all columns.
     */
    String sortType = "0";
    /**
     * Column key sent with every list request. It starts at "CRAT", the key of the first header,
     * which matches the arrow onCreate puts on that header.
     */
    String type = "CRAT";
    /**
     * Page counter for load-more only. initData resets it to 1, addData moves it forward before
     * each request, and addData's failure paths move it back.
     */
    int pageNo = 1;
    /**
     * pageSize is the size of each appended page. totalSize counts all loaded rows: it is 15 after
     * initData and grows by 15 with each successful append, so two appends give 45.
     */
    int pageSize = 15;
    int totalSize = 15;
    /**
     * onPause sets indexTimer and boardTimer to null and empties stockTimers. onResume starts a
     * poll only where it finds that state.
     */
    Timer indexTimer;
    /**
     * A list because the running list poll may be the timer from initData or the one from update.
     * initData and addData cancel and clear it before starting their own work.
     */
    ArrayList<Timer> stockTimers;
    Timer boardTimer;
    /**
     * FCOD codes of the stock list rows in display order. A row click rebuilds it, and it is sent
     * to StockDetailActivity so that screen gets the whole list along with the chosen code.
     */
    ArrayList<String> list;
    /**
     * FCOD codes of the index grid in grid order, rebuilt on each successful index poll.
     */
    ArrayList<String> listIndex;
    /**
     * Cached stock list of the signed-in member. bindData colors a row's name when the row's FCOD
     * equals any entry's stock code. It is null when BaseApplication.getKey() is empty or nothing
     * is cached.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    /**
     * Order matters here: setContentView must run before findViewById and ButterKnife.bind, and
     * the adapters exist before initAction installs listeners that use them. No request is sent
     * here; onResume starts all polling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_home_dark);
        // mListView is looked up by hand because it is a base-class field, not one of the @Bind
        // fields, and it must be set before its adapter and divider.
        mListView = (ListViewForScrollView) findViewById(R.id.stock_list_listview);
        ButterKnife.bind(this);
        stockBoardAdapter = new StockBoardAdapter(this);
        stockIndexAdapter = new StockIndexAdapter(this);
        stockTimers = new ArrayList<Timer>();
        activityStockHomeGridview0.setAdapter(stockIndexAdapter);
        activityStockHomeGridview1.setAdapter(stockBoardAdapter);
        stockDetailFloatScrollView.setOnScrollListener(this);
        // The header scroller joins the base class list of horizontal views. Each row's scroller
        // joins later through addHViews in getView.
        mHScrollViews.add(stokListHeaderScroll);
        adapter = new StockIndexDetailAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
        // Puts the icon_stock_down3 arrow on the first column to match the starting state of
        // sortType "0" with type "CRAT".
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
        // The cache key joins "my_stock_list_" with the member id; for example, member id 42 reads
        // "my_stock_list_42". The result is cast unchecked to a list of MyStock.
        if (!TextUtils.isEmpty(BaseApplication.getKey()))  {
            ACache aCache = ACache.get(this);
            myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        initAction();
    }

    /**
     * Starts only the polls that are not running. On the first resume after onCreate all three
     * start, because indexTimer and boardTimer are null and stockTimers is empty. After onPause
     * each poll restarts for the same reason.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (indexTimer == null) {
            initIndexList();
        }
        if (stockTimers.size() == 0) {
            initData(sortType, type);
        }
        if (boardTimer == null) {
            initBoardList();
        }
    }

    /**
     * Cancels all three polls and resets their holders. Without setting the timers to null and
     * clearing the list, onResume would take the polls as still running and never restart them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (stockTimers != null) {
            for (Timer timer : stockTimers) {
                timer.cancel();
            }
            stockTimers.clear();
        }
        if (boardTimer != null) {
            boardTimer.cancel();
            boardTimer = null;
        }
    }

    /**
     * Installs the listeners for the header scroller, top bar, pull-to-refresh, the stock list and
     * both grids. It runs once from onCreate, after binding and after the adapters exist.
     */
    private void initAction() {
        stokListHeaderScroll.setScrollListner(new CHScrollView.OnScrollLinsenter() {
            @Override
            public void onScorll(int x) {
                if (adapter != null) {
                    adapter.setPostion(x);
                }
            }
        });
        activityStockHomeTopbar.setTopBarClickListener(new TopBarClickListener() {
            // The second right button of the top bar is given no action.
            @Override
            public void rightClick2() {

            }

            @Override
            public void rightClick() {
                // The right button opens search and the left button closes this screen.
                goToSearch();
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Cleared first so that, with no key set, highlighting is dropped instead of kept
                // from the earlier cache read.
                myStocks = null;
                if (!TextUtils.isEmpty(BaseApplication.getKey()))  {
                    ACache aCache = ACache.get(StockHomeActivity.this);
                    myStocks = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                }
                totalSize = 15;
                sortType = "0";
                type = "CRAT";
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData(sortType, type);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StockBrandList.StockBrandBean data = (StockBrandList.StockBrandBean) adapter.getItem(position);
                startActivity(new Intent(StockHomeActivity.this, StockDetailActivity.class)
                        .putExtra("code", data.getFCOD()).putExtra("list", list));
            }
        });
        activityStockHomeGridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BoardBrandList.BoardBrandBean item = (BoardBrandList.BoardBrandBean) stockBoardAdapter.getItem(position);
                if (item != null) {
                    startActivity(new Intent(StockHomeActivity.this, StockListInBoardActivity.class)
                            .putExtra("board", item));
                }
            }
        });
        activityStockHomeGridview0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexList.IndexBean indexBean = (IndexList.IndexBean) stockIndexAdapter.getItem(position);
                startActivity(new Intent(StockHomeActivity.this, StockDetailActivity.class)
                        .putExtra("code", indexBean.getFCOD()).putExtra("list", listIndex));

            }
        });
    }

    /**
     * Handles the two section headers, which open the full index and board screens, and the eleven
     * column headers. Each column case clears all arrows, sets type to that column's key, flips
     * sortType, shows the matching arrow, and restarts the list poll from page 1 through initData.
     * Because sortType is shared, changing column also flips direction: from "0" on "CRAT",
     * tapping the second header gives "NPRI" with "1" and the up arrow.
     */
    @OnClick({R.id.activity_stock_home_layout_0, R.id.activity_stock_home_layout_1, R.id.stok_list_header_data0, R.id.stok_list_header_data1, R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4, R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7, R.id.stok_list_header_data8, R.id.stok_list_header_data9, R.id.stok_list_header_data10})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_stock_home_layout_0:
                startActivity(new Intent(this, StockIndexActivity.class));
                break;
            case R.id.activity_stock_home_layout_1:
                startActivity(new Intent(this, StockBoardActivity.class));
                break;
            // Every arrow is cleared first, so after the case ends only the tapped header shows
            // one.
            case R.id.stok_list_header_data0:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "CRAT";
                // Flips the direction: "0" becomes "1" with icon_stock_up3, and anything else
                // becomes "0" with icon_stock_down3.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                // Stops the running list poll so that no timer keeps requesting with the old
                // column or direction once the new one starts.
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            // Same steps as the first column, with key "NPRI". The remaining cases differ only in
            // the key they set and the header that gets the arrow.
            case R.id.stok_list_header_data1:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "NPRI";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data2:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "CVAL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }

                initData(sortType, type);
                break;
            case R.id.stok_list_header_data3:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "TVOL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data4:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "TVAL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data5:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "HPRI";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data6:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "LPRI";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data7:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "HSL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data8:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "SYL";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data9:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "ZSZ";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
            case R.id.stok_list_header_data10:
                stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                type = "LTSZ";
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                if (stockTimers != null) {
                    for (Timer timer : stockTimers) {
                        timer.cancel();
                    }
                    stockTimers.clear();
                }
                initData(sortType, type);
                break;
        }
    }

    /**
     * Starts the list poll from the top. It cancels any list timer, resets paging to page 1 with
     * 15 rows, and schedules a request that replaces the adapter rows on each success. The
     * sortType and type parameters shadow the fields and are captured when the timer is made, so a
     * running timer keeps its sort until it is replaced. pageNo and totalSize are read from the
     * fields on every tick.
     */
    private void initData(final String sortType, final String type) {
        if (stockTimers != null) {
            for (Timer timer : stockTimers) {
                timer.cancel();
            }
            stockTimers.clear();
        }
        // A new sort always starts from one page: after two appends totalSize was 45, and here it
        // goes back to 15.
        pageNo = 1;
        totalSize = 15;
        // Poll every few seconds while trading, otherwise hourly
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Each tick sends one request with pageNo and totalSize turned into strings, such
                // as "1" and "15". The period after the timer call is chosen once from isTradeTime
                // when the timer is made, so it does not switch when trading hours start or end.
                liteHttp.executeAsync(new
                        GetCNStockBrandRichParam(getApplication(), sortType, "" + pageNo, "" + totalSize, type).setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                        super.onSuccess(stockBrandList, response);
                        // The pull-to-refresh indicator is closed on every success response,
                        // whatever its error code.
                        refreshLayout.refreshFinish(0);
                        if (stockBrandList != null) {
                            if (stockBrandList.getErrcode() == 0) {
                                if (stockBrandList.getData() != null) {
                                    // setData replaces the rows instead of appending, so each tick
                                    // shows the server's current first totalSize rows in the
                                    // requested order.
                                    adapter.setData(stockBrandList.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // For these four error codes a new token is fetched, and then
                                // initData runs again with the same sort. That cancels this timer
                                // and starts a fresh one. Any other non-zero code is ignored, and
                                // this timer keeps polling.
                                if (stockBrandList.getErrcode() == 1008 ||
                                        stockBrandList.getErrcode() == 1007 ||
                                        stockBrandList.getErrcode() == 1002 ||
                                        stockBrandList.getErrcode() == 1005) {
                                    getToken(true, new BaseFragmentActivity.TokenListener() {
                                        @Override
                                        public void onGetToken() {
                                            initData(sortType, type);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        // Passes 1 on failure where success passes 0; the timer stays scheduled
                        // and retries on its next tick.
                        refreshLayout.refreshFinish(1);
                    }

                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 1000 * 60 * 60);
        // Registered so that onPause, onRefresh, onClick and the next initData or addData can
        // cancel it.
        stockTimers.add(timer);

    }

    /**
     * Loads one more page with the given sort and appends it. The list poll is stopped first, so
     * the initData timer, which would reset the adapter to its first totalSize rows, does not run
     * alongside the append. For example, from pageNo 1 it requests page "2" of size "15"; on
     * success totalSize becomes 30, and update then polls page "1" of size "30".
     */
    private void addData(final String sortType, final String type) {
        if (stockTimers != null) {
            for (Timer timer : stockTimers) {
                timer.cancel();
            }
            stockTimers.clear();
        }
        // pageNo is advanced before the request and is rolled back on failure, so a failed
        // load-more asks for that page again next time.
        pageNo++;
        // A single request, not a timer; polling resumes only when update is called from one of
        // the callbacks below.
        liteHttp.executeAsync(
                new GetCNStockBrandRichParam(getApplication(), sortType, "" + pageNo, "" + pageSize, type).setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                        super.onSuccess(stockBrandList, response);
                        // The load-more indicator is closed on every success response, whatever
                        // its error code.
                        refreshLayout.loadmoreFinish(0);
                        if (stockBrandList != null) {
                            if (stockBrandList.getErrcode() == 0) {
                                if (stockBrandList.getData() != null) {
                                    // The page is appended to the rows already held; for example,
                                    // 15 rows plus a page of 15 gives 30.
                                    adapter.addData(stockBrandList.getData());
                                    adapter.notifyDataSetChanged();
                                    // Keeps totalSize equal to the number of rows loaded, so
                                    // update can fetch all of them as one page of that size.
                                    totalSize += pageSize;
                                    // update() starts after a successful append. A failed
                                    // request also starts it, so the loaded rows keep polling.
                                    update();
                                }
                            } else {
                                if (stockBrandList.getErrcode() == 1008 ||
                                        stockBrandList.getErrcode() == 1007 ||
                                        stockBrandList.getErrcode() == 1002 ||
                                        stockBrandList.getErrcode() == 1005) {
                                    getToken(true, new BaseFragmentActivity.TokenListener() {
                                        @Override
                                        public void onGetToken() {
                                            // After a token refresh, initData restarts from page 1
                                            // with 15 rows, so the appended pages drop out at its
                                            // first successful tick.
                                            initData(sortType, type);
                                        }
                                    });
                                } else {
                                    // Other error codes roll the page back and resume polling the
                                    // rows already loaded.
                                    pageNo--;
                                    update();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        refreshLayout.loadmoreFinish(1);
                        // Rolls back so the next load-more asks for the same page again, then
                        // resumes polling.
                        pageNo--;
                        update();
                    }

                }));
    }

    // Refreshes every loaded page at once after paging
    private void update() {
        // Reads sortType, type and totalSize from the fields on every tick, so it follows their
        // latest values. With totalSize 45, each request asks for page "1" of size "45". The first
        // run waits 5000 ms, then repeats every 8000 ms in trade time or every 36,000,000 ms (ten
        // hours) otherwise. That period is chosen once, when the timer is made.
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                liteHttp.executeAsync(new
                        GetCNStockBrandRichParam(getApplication(), sortType, "1", "" + totalSize, type).setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                        super.onSuccess(stockBrandList, response);
                        refreshLayout.refreshFinish(0);
                        if (stockBrandList != null) {
                            if (stockBrandList.getErrcode() == 0) {
                                if (stockBrandList.getData() != null) {
                                    // Replacing the rows with one page of size totalSize keeps
                                    // every appended row on screen and refreshes its values.
                                    adapter.setData(stockBrandList.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (stockBrandList.getErrcode() == 1008 ||
                                        stockBrandList.getErrcode() == 1007 ||
                                        stockBrandList.getErrcode() == 1002 ||
                                        stockBrandList.getErrcode() == 1005) {
                                    getToken(true, new BaseFragmentActivity.TokenListener() {
                                        @Override
                                        public void onGetToken() {
                                            // A token refresh leads to initData, which goes back
                                            // to a single page of 15 rows.
                                            initData(sortType, type);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        refreshLayout.refreshFinish(1);
                    }

                }));
            }
        }, 5000, CalneToCommon.isTradeTime() ? 8000 : 1000 * 60 * 60 * 10);
        // Added to stockTimers so every path that stops the list poll also stops this timer.
        stockTimers.add(timer);
    }

    /**
     * Polls the index list for the top grid. Each success with data rebuilds listIndex and
     * replaces the grid data. On one of the four listed error codes it asks for a new token
     * without retrying, and the next tick simply requests again. Failures are ignored.
     */
    private void initIndexList() {
        indexTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                liteHttp.executeAsync(new
                        GetCNIndexListRichParam(getApplication()).setHttpListener(new HttpListener<IndexList>() {
                    @Override
                    public void onSuccess(IndexList indexList, Response<IndexList> response) {
                        super.onSuccess(indexList, response);
                        if (indexList != null) {
                            if (indexList.getErrcode() == 0) {
                                if (indexList.getData() != null) {
                                    // Rebuilt rather than appended, so after each success it holds
                                    // one FCOD per grid item in the same order as the adapter
                                    // data; three indices give three codes.
                                    listIndex = new ArrayList<String>();
                                    for (int i = 0; i < indexList.getData().size(); i++) {
                                        listIndex.add(indexList.getData().get(i).getFCOD());
                                    }
                                    stockIndexAdapter.setData(indexList.getData());
                                    stockIndexAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (indexList.getErrcode() == 1008 ||
                                        indexList.getErrcode() == 1007 ||
                                        indexList.getErrcode() == 1002 ||
                                        indexList.getErrcode() == 1005) {
                                    // Unlike the stock list, no listener is passed, so nothing is
                                    // rerun after the token arrives.
                                    getToken(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<IndexList> response) {
                        super.onFailure(e, response);

                    }

                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 1000 * 60 * 60);

    }

    /**
     * Polls the board list for the second grid with fixed request arguments and replaces the grid
     * data on success. Error codes and failures are handled the same way as in initIndexList. The
     * period is chosen once from isTradeTime, as for the other polls.
     */
    private void initBoardList() {
        boardTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                liteHttp.executeAsync(new
                        GetCNBoardBrandRichParam(getApplication(), "0", "1", "6", "").setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                        super.onSuccess(boardBrandList, response);
                        if (boardBrandList != null) {
                            if (boardBrandList.getErrcode() == 0) {
                                if (boardBrandList.getData() != null) {
                                    stockBoardAdapter.setData(boardBrandList.getData());
                                    stockBoardAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (boardBrandList.getErrcode() == 1008 ||
                                        boardBrandList.getErrcode() == 1007 ||
                                        boardBrandList.getErrcode() == 1002 ||
                                        boardBrandList.getErrcode() == 1005) {
                                    getToken(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                    }

                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 1000 * 60 * 60);
    }

    // Moves the list header into the pinned container once the board grid has scrolled past
    @Override
    public void onScroll(int top) {
        // The threshold is read from the grid's current layout on each call. For example, with the
        // grid bottom at 800, a top of 820 pins the header and a top of 790 returns it.
        searchLayoutTop = activityStockHomeGridview1.getBottom();
        if (top >= searchLayoutTop) {
            // The parent checks make each move happen only on a change of state. Without them, a
            // second call in the same state would call removeView on a layout that does not hold
            // layout2, then addView on one that does, and adding a view that already has a parent
            // throws IllegalStateException.
            if (layout2.getParent() != layout1) {
                layout0.removeView(layout2);
                layout1.addView(layout2);
            }
        } else {
            // Returns layout2 to its place in the scrolling content once the page scrolls back
            // above the threshold.
            if (layout2.getParent() != layout0) {
                layout1.removeView(layout2);
                layout0.addView(layout2);
            }
        }
    }

    /**
     * Backs the stock list. It holds the rows from the list polls and the horizontal offset that
     * bindData moves each row's scroller to. As an inner class it reads the activity's myStocks
     * and writes its list field.
     */
    class StockIndexDetailAdapter extends BaseAdapter {
        /**
         * The same list object that was passed to setData, so addData grows the caller's list in
         * place.
         */
        ArrayList<StockBrandList.StockBrandBean> datas;
        Context mContext;
        /**
         * Horizontal offset of the header scroller, set through setPostion by the header's scroll
         * listener.
         */
        int postion;


        public StockIndexDetailAdapter(Context mContext) {
            this.mContext = mContext;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        /**
         * Replaces the list by reference; passing null makes getCount return 0.
         */
        public void setData(ArrayList<StockBrandList.StockBrandBean> datas) {
            this.datas = datas;
        }

        /**
         * With no rows yet, the page becomes the list. Otherwise it is appended; a first page of
         * 15 followed by 15 more gives 30 rows.
         */
        public void addData(ArrayList<StockBrandList.StockBrandBean> datas) {
            if (this.datas == null) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }
        }


        @Override
        public int getCount() {
            // An adapter with no data yet shows an empty list rather than failing.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null before any data has arrived; otherwise the position must be inside the
            // list.
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are not used; every row reports 0.
            return 0;
        }

        /**
         * Reuses recycled rows through the ViewHolder kept in the row's tag. A row's scroller is
         * handed to addHViews only when the row is first inflated, so recycling never registers it
         * again.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StockIndexDetailAdapter.ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index2_dark, null);
                viewHolder = new StockIndexDetailAdapter.ViewHolder(convertView);
                // Registers the new row's horizontal scroller with the base class, as onCreate
                // does for the header scroller.
                addHViews(viewHolder.indexScroll);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (StockIndexDetailAdapter.ViewHolder) convertView.getTag();
            }
            // Runs for both new and recycled rows, so a reused row always shows the data for its
            // current position.
            bindData(viewHolder, position);
            return convertView;
        }


        /**
         * Fills one row from datas at position: name color, name and code, the eleven value cells,
         * click listeners and typefaces, then scrolls the row to the shared offset. Nothing
         * happens while datas is null.
         */
        void bindData(final ViewHolder holder, int position) {
            if (datas != null) {
                final StockBrandList.StockBrandBean brand = datas.get(position);
                // The default color is set first because a recycled row may still carry the
                // highlight from a watched stock.
                holder.indexName.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
                if (myStocks != null) {
                    for (int i = 0; i < myStocks.size(); i++) {
                        // Stops at the first watched stock whose code equals the row's FCOD. An
                        // empty or null FCOD never matches.
                        if (!TextUtils.isEmpty(brand.getFCOD()) && brand.getFCOD().equals(myStocks.get(i).getStock_code())) {
                            holder.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                            break;
                        }
                    }
                }
                holder.indexName.setText(brand.getSNAM());
                holder.indexCode.setText(brand.getSCOD());
                // An exception anywhere in this block skips its remaining steps. The click
                // listeners, typefaces and scroll after the catch still run.
                try {
                    // The first three cells take their color from CRAT. The high and low cells are
                    // colored from their own price compared through setStockValueColor with PPRI.
                    CalneToCommon.setStockValueColor(mContext, holder.indexData0, brand.getCRAT(), true);
                    CalneToCommon.setStockValueColor(mContext, holder.indexData1, brand.getCRAT(), true);
                    CalneToCommon.setStockValueColor(mContext, holder.indexData2, brand.getCRAT(), true);
                    CalneToCommon.setStockValueColor(mContext, holder.indexData5, brand.getHPRI(), brand.getPPRI(), true);
                    CalneToCommon.setStockValueColor(mContext, holder.indexData6, brand.getLPRI(), brand.getPPRI(), true);


                    // A missing, blank, zero or unparsable price shows "--". For example, "0.00"
                    // parses to 0 and gives "--", while "12.5" goes through number2StockDecimal2.
                    if (brand.getNPRI() != null && !"".equals(brand.getNPRI().trim())) {
                        try {
                            if (Float.valueOf(brand.getNPRI()) == 0) {
                                holder.indexData1.setText("--");
                            } else {
                                holder.indexData1.setText(CalneToCommon.number2StockDecimal2(brand.getNPRI()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.indexData1.setText("--");
                        }
                    } else {
                        holder.indexData1.setText("--");
                    }

                    // The same rule applies to the high price in indexData5 and, below, the low
                    // price in indexData6.
                    if (brand.getHPRI() != null && !"".equals(brand.getHPRI().trim())) {
                        try {
                            if (Float.valueOf(brand.getHPRI()) == 0) {
                                holder.indexData5.setText("--");
                            } else {
                                holder.indexData5.setText(CalneToCommon.number2StockDecimal2(brand.getHPRI()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.indexData5.setText("--");
                        }
                    } else {
                        holder.indexData5.setText("--");
                    }

                    if (brand.getLPRI() != null && !"".equals(brand.getLPRI().trim())) {
                        try {
                            if (Float.valueOf(brand.getLPRI()) == 0) {
                                holder.indexData6.setText("--");
                            } else {
                                holder.indexData6.setText(CalneToCommon.number2StockDecimal2(brand.getLPRI()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.indexData6.setText("--");
                        }
                    } else {
                        holder.indexData6.setText("--");
                    }
                    holder.indexData2.setText(CalneToCommon.number2StockDecimal(brand.getCVAL()));
                    CalneToCommon.setStockValueSymbol(holder.indexData0, brand.getCRAT(), true);
                    // TVOL is divided by 100 before unit formatting, so "123400" becomes 1234.0. A
                    // null or non-numeric TVOL throws here and skips the cells after it.
                    holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(brand.getTVOL()) / (float) 100));
                    holder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(brand.getTVAL()));

                    // HSL is shown with two decimals and a percent sign, so "3.456" gives "3.46%".
                    // A blank value gives empty text, which also clears text left from a recycled
                    // row.
                    if (brand.getHSL() != null && !"".equals(brand.getHSL().trim())) {
                        float hsl = Float.valueOf(brand.getHSL());
                        holder.indexData7.setText(String.format("%.2f", hsl) + "%");
                    } else {
                        holder.indexData7.setText("");
                    }

                    // SYL gets two decimals without a percent sign, so "15" gives "15.00"; blank
                    // gives empty text.
                    if (brand.getSYL() != null && !"".equals(brand.getSYL().trim())) {
                        float syl = Float.valueOf(brand.getSYL());
                        holder.indexData8.setText(String.format("%.2f", syl));
                    } else {
                        holder.indexData8.setText("");
                    }

                    holder.indexData9.setText(CalneToCommon.number2CnUnitWithDecimal(brand.getZSZ()));
                    holder.indexData10.setText(CalneToCommon.number2CnUnitWithDecimal(brand.getLTSZ()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // One listener serves the row and every value cell. It is made on each bind so it
                // captures this row's brand. On click it rebuilds list from the FCOD of every
                // current row in order, then opens the detail screen with this row's code and that
                // list.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list = new ArrayList<String>();
                        for (int i = 0; i < datas.size(); i++) {
                            list.add(datas.get(i).getFCOD());
                        }
                        startActivity(new Intent(mContext, StockDetailActivity.class)
                                .putExtra("code", brand.getFCOD()).putExtra("list", list));
                    }
                };
                holder.layout.setOnClickListener(onClickListener);
                holder.indexData0.setOnClickListener(onClickListener);
                holder.indexData1.setOnClickListener(onClickListener);
                holder.indexData2.setOnClickListener(onClickListener);
                holder.indexData3.setOnClickListener(onClickListener);
                holder.indexData4.setOnClickListener(onClickListener);
                holder.indexData5.setOnClickListener(onClickListener);
                holder.indexData6.setOnClickListener(onClickListener);
                holder.indexData7.setOnClickListener(onClickListener);
                holder.indexData8.setOnClickListener(onClickListener);
                holder.indexData9.setOnClickListener(onClickListener);
                holder.indexData10.setOnClickListener(onClickListener);


                // All value cells use the shared number typeface from BaseApplication; the name
                // and code keep the layout's font.
                holder.indexData0.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData1.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData2.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData3.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData4.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData5.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData6.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData7.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData8.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData9.setTypeface(BaseApplication.typefaceNumberLarge);
                holder.indexData10.setTypeface(BaseApplication.typefaceNumberLarge);
                // Posted to the scroller's message queue, so the scroll runs after the current
                // layout work and moves this row to the header's offset. postion is read when the
                // task runs, not when it is posted.
                holder.indexScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.indexScroll.scrollTo(postion, 0);
                    }
                });
            }
        }

        /**
         * Holds one row's views, bound by ButterKnife.bind(this, view) in the constructor. getView
         * stores it in the row's tag so recycled rows skip the lookups.
         */
        class ViewHolder {
            @Bind(R.id.index_name)
            TextView indexName;
            @Bind(R.id.index_code)
            TextView indexCode;
            @Bind(R.id.index_data0)
            TextView indexData0;
            @Bind(R.id.index_data1)
            TextView indexData1;
            @Bind(R.id.index_data2)
            TextView indexData2;
            @Bind(R.id.index_data3)
            TextView indexData3;
            @Bind(R.id.index_data4)
            TextView indexData4;
            @Bind(R.id.index_data5)
            TextView indexData5;
            @Bind(R.id.index_data6)
            TextView indexData6;
            @Bind(R.id.index_data7)
            TextView indexData7;
            @Bind(R.id.index_data8)
            TextView indexData8;
            @Bind(R.id.index_data9)
            TextView indexData9;
            @Bind(R.id.index_data10)
            TextView indexData10;
            /**
             * Bound to R.id.layout0 inside the row, not to the activity's layout0; bindData makes
             * it one of the row's click targets.
             */
            @Bind(R.id.layout0)
            LinearLayout layout;
            @Bind(R.id.index_scroll)
            CHScrollView indexScroll;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }

}
