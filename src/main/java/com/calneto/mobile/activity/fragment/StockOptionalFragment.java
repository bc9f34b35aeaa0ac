/*
 * Shows the member's watch list of stocks as a horizontally scrollable table, with a paged strip
 * of market indices above it. initData fetches the list for the chosen column and direction,
 * caches it per member, fills the row adapter and calls getData. getData starts a repeating timer
 * that fetches quotes for the comma-joined codes in stocks, copies them onto the rows by position
 * and re-sorts locally. initIndexList runs a second timer that rebuilds the index pages and their
 * dots. Both timers start in onResume only when their field is null, and are cancelled and nulled
 * in onPause.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BestHandleActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockIndexActivity;
import com.calneto.mobile.activity.adapter.MyViewPagerAdapter;
import com.calneto.mobile.activity.adapter.StockHomeIndexThemeAdapter;
import com.calneto.mobile.activity.adapter.StockIndexAdapter;
import com.calneto.mobile.activity.adapter.StockOptionalAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.IndexList;
import com.calneto.mobile.model.stock.StockBaseData;
import com.calneto.mobile.net.request.menber.AlarmStockRichParam;
import com.calneto.mobile.net.request.menber.DeleteMyStockRichParam;
import com.calneto.mobile.net.request.menber.GetMyStocksRichParam;
import com.calneto.mobile.net.request.stock.GetCNIndexListRichParam;
import com.calneto.mobile.net.request.stock.GetStockBaseDataRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CHScrollView1;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.GridViewForScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

import org.afinal.simplecache.ACache;

/**
 * 名称：行情 个人自选
 */
public class StockOptionalFragment extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener {
    /**
     * Header scroll view, handed to addHViews in initViews just as each row's scroll view is
     * handed over in getView.
     */
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView1 headerScroll;
    /**
     * The fifteen header cells, data0 to data14, each map to one sort key in onClick; defaultIcon
     * clears all of them before one is marked selected.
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
    @Bind(R.id.stock_board_header_data13)
    TextView stockBoardHeaderData13;
    @Bind(R.id.stock_board_header_data14)
    TextView stockBoardHeaderData14;
    /**
     * Hidden by notifyData whenever visible rows are rebound.
     */
    @Bind(R.id.page_size)
    TextView mPageSize;
    /**
     * Shown only while the list has rows: hidden on an empty load and again when a delete removes
     * the last row.
     */
    @Bind(R.id.stock_board_header_layout)
    LinearLayout stockBoardHeaderLayout;
    /**
     * Network callbacks test this for null before touching views, because ButterKnife.unbind in
     * onDestroyView clears bound fields while requests may still be in flight.
     */
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Set as the list's empty view in initViews, so it shows whenever the adapter reports zero
     * rows.
     */
    @Bind(R.id.empty_container)
    View mEmptyContainer;

    /**
     * Index grid bound to a StockIndexAdapter in the no-argument initData; its item clicks open
     * the detail screen.
     */
    @Bind(R.id.activity_stock_home_gridview_0)
    GridViewForScrollView activityStockHomeGridview0;
    /**
     * Pages the index grids held in mGridViews through stockIndexAdapter1.
     */
    @Bind(R.id.viewPager)
    ViewPager stockIndexViewPager;

    /**
     * Comma-joined FCOD codes of the rows in display order, such as "A,B,C". Rebuilt after each
     * list load and after each quote re-sort, and read on every polling tick, so its order must
     * follow datas for the position-wise quote copy in getData.
     */
    String stocks = "";
    /**
     * Passed as the "list" extra when a row opens the detail screen.
     */
    ArrayList<String> codelist;
    /**
     * FCOD codes of the indices in display order, rebuilt on each index response and passed as the
     * "list" extra to the detail screen.
     */
    ArrayList<String> listIndex;

    /**
     * Sort direction, "0" or "1". Every column tap flips it, onResume resets it to "0", and it
     * goes both to the list request and to sort().
     */
    String sortType = "0";
    /**
     * Sort column key. It must be one of the keys handled in sort(); any other value makes the
     * comparator return 0 and the rows keep their order.
     */
    String type = "percent";
    /**
     * Reset to 1 by every full load in initData and increased by addData.
     */
    int pageNo = 1;
    int pageSize = 15;
    /**
     * After setData this adapter holds the same list object as datas, so sorting or removing from
     * datas changes the rows once notifyDataSetChanged runs.
     */
    StockBoardBrandAdapter adapter;
    /**
     * Highest pin value in the last loaded list. Pinning sends max + 1, so with max 3 a newly
     * pinned stock gets 4 and sorts above every other pinned one.
     */
    private int max;

    /**
     * Rows in display order; the same object is given to the adapter, and the polling and delete
     * callbacks change it in place.
     */
    ArrayList<MyStocks.MyStock> datas;
    /**
     * When non-null, bindData colours the name of any row whose stock code appears in this list.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    ArrayList<MyStocks.MyStock> originalDatas;
    /**
     * The loading dialog is shown only while this is true. The first response, success or failure,
     * clears it, and onPause sets it again so the next load after returning shows the dialog.
     */
    private boolean isFirst = true;
    private StockHomeIndexThemeAdapter indexPointAdapter;
    /**
     * One integer per index page; it feeds the dots adapter, and its size is the modulus in
     * onPageSelected.
     */
    private List<Integer> indexPointList = new ArrayList<>();
    /**
     * Pages of the index ViewPager. The same list is given to stockIndexAdapter1 in onCreateView,
     * so initIndexList clears and refills it in place rather than building a new adapter.
     */
    private ArrayList<GridView> mGridViews = new ArrayList<>();
    private StockIndexAdapter stockIndexAdapter;
    private MyViewPagerAdapter stockIndexAdapter1;

    /**
     * 指数个数
     */
    private final int APP_PAGE_SIZE = 3;

    /**
     * Row of page dots; initIndexList sets its width and column count from the page count.
     */
    @Bind(R.id.indexPointGridView)
    GridView indexPointGridView;
    /**
     * Index beans plus one trailing placeholder whose SCOD is "0". Every page adapter gets this
     * whole list together with its own page index.
     */
    private ArrayList<IndexList.IndexBean> stockIndexArray = new ArrayList<>();

    /**
     * Repeating index refresh timer; null means it is not running, which onResume checks before
     * starting one.
     */
    private Timer indexTimer;

    /**
     * Inflates or reuses the root view, binds views, sets up the list and the index grid, marks
     * column 0 as the default sort, and attaches the index pager and dot adapters. Data loading
     * itself starts in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept in a WeakReference and reused while it is still alive. A reused
        // view is first detached from its old parent, because a View can have only one parent and
        // adding it again would throw IllegalStateException.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = null;
            // The dark or white layout is chosen once, at inflation; a reused root view keeps the
            // theme it was inflated with.
            if (CalneToCommon.isStockBgDark()) {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_auto_selected_dark, container, false);
            } else {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_auto_selected_white, container, false);
            }
            mRootView = new WeakReference<>(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding must come before initViews and initData, which use the bound fields straight
        // away.
        ButterKnife.bind(this, mRootView.get());
        // mListView is declared in the base class; the casts to PullableListView in initViews
        // depend on this lookup.
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);
        initViews();
        initData();
        // Arrows are cleared, then column 0 gets the down arrow and the selected state, matching
        // the defaults that onResume sets: type "percent" and sortType "0".
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        stockBoardHeaderData0.setSelected(true);

        // The pager adapter is built over mGridViews while that list is still empty; pages appear
        // once initIndexList fills it and calls notifyDataSetChanged.
        stockIndexAdapter1 = new MyViewPagerAdapter(getActivity(), mGridViews);
        stockIndexViewPager.setAdapter(stockIndexAdapter1);
        // The dots adapter wraps indexPointList in the same way, so clearing and refilling that
        // list and notifying updates the dots.
        indexPointAdapter = new StockHomeIndexThemeAdapter(getActivity());
        indexPointAdapter.setData(indexPointList);
        indexPointGridView.setAdapter(indexPointAdapter);
        return mRootView.get();
    }

    /**
     * Quote polling timer. getData returns at once while it is non-null, so every path that wants
     * polling restarted (refresh, column taps, onPause) cancels it and sets it to null first.
     */
    private Timer mTimer;

    /**
     * Loads the watch list with type0 as the direction and type as the column, and on success
     * caches it, orders it by pin value, records max, fills the adapter, rebuilds stocks and
     * starts polling. pageNo goes back to 1 for every full load.
     */
    private void initData(String type0, String type, long timer) {
        if (isFirst) {
            loadingDialog.show();
        }
        pageNo = 1;
        BaseApplication.liteHttp.executeAsync(new GetMyStocksRichParam(type0, type).setHttpListener(
                new HttpListener<MyStocks>() {
                    @Override
                    public void onSuccess(MyStocks myStocks, Response<MyStocks> response) {
                        super.onSuccess(myStocks, response);
                        // The dialog is dismissed before the view check, so it does not stay up
                        // when the view is already gone.
                        dismissLoadingDialog();
                        // A null refreshLayout means the view has been unbound; return before
                        // touching any view. refreshFinish gets 0 here and 1 in onFailure.
                        if (refreshLayout == null)
                            return;
                        refreshLayout.refreshFinish(0);
                        if (myStocks == null)
                            return;
                        if (myStocks.getData() == null)
                            return;
                        // The list is cached only when BaseApplication.getKey() is non-empty,
                        // under "my_stock_list_" plus the member id. The old entry is removed
                        // before the new one is put, and any cache exception is only printed, so a
                        // cache failure still lets the list display.
                        try {
                            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                                ACache aCache = ACache.get(getActivity());
                                try {
                                    aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                aCache.put("my_stock_list_" + BaseApplication.getMember_id(), myStocks.getData().getList());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // datas now refers to the new response list; the adapter is given the same
                        // object below, so the two stay shared.
                        datas = myStocks.getData().getList();
                        if (datas.size() > 0) {
                            // Orders by pin value, largest first: values 0, 5, 2 become 5, 2, 0.
                            // Ties return 0, and Collections.sort is stable, so unpinned rows keep
                            // the server's order. This runs only when there are more than two
                            // rows.
                            if (datas.size() > 2) {
                                Collections.sort(datas, new Comparator<MyStocks.MyStock>() {
                                    @Override
                                    public int compare(MyStocks.MyStock lhs, MyStocks.MyStock rhs) {
                                        if (lhs.getSort() == rhs.getSort()) {
                                            return 0;
                                        }
                                        return (lhs.getSort() > rhs.getSort()) ? -1 : 1;
                                    }
                                });
                                // With three or more rows max comes from this search: for pin
                                // values 5, 2, 0 it is 5. With one or two rows the else branch
                                // takes the first row's value as the server returned it.
                                MyStocks.MyStock maxStock = Collections.max(datas, new Comparator<MyStocks.MyStock>() {
                                    @Override
                                    public int compare(MyStocks.MyStock lhs, MyStocks.MyStock rhs) {
                                        if (lhs.getSort() == rhs.getSort())
                                            return 0;
                                        else if (lhs.getSort() > rhs.getSort()) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                });
                                max = maxStock.getSort();
                            } else {
                                max = datas.get(0).getSort();
                            }
                            stockBoardHeaderLayout.setVisibility(View.VISIBLE);
                        } else {
                            stockBoardHeaderLayout.setVisibility(View.GONE);
                        }
                        adapter.setData(datas);
                        adapter.notifyDataSetChanged();
                        isFirst = false;
                        // The loop yields ",A,B" and replaceFirst drops only the leading comma,
                        // giving "A,B". An empty list leaves "" and polling is not started.
                        stocks = "";
                        for (int i = 0; i < datas.size(); i++) {
                            stocks += "," + datas.get(i).getFCOD();
                        }
                        if (!TextUtils.isEmpty(stocks)) {
                            stocks = stocks.replaceFirst(",", "");
                            // Does nothing if a polling timer is already running, which is why
                            // callers cancel mTimer before reloading.
                            getData();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyStocks> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        if (refreshLayout == null)
                            return;
                        refreshLayout.refreshFinish(1);
                        isFirst = false;
                    }
                }
        ));
    }

    /**
     * Rebinds each visible row from the data and holder tags on its view. bindData returns without
     * change when the data tag is null. It also clears the adapter's scroll flag and hides the
     * page-size label.
     */
    private void notifyData(AbsListView view) {
        adapter.setScrollState(false);
        mPageSize.setVisibility(View.GONE);
        for (int i = 0; i < view.getChildCount(); i++) {
            View itemview = view.getChildAt(i);
            MyStocks.MyStock tag = (MyStocks.MyStock) itemview.getTag(StockBoardBrandAdapter.DATA_TAG);
            ViewHolder viewHolder = (ViewHolder) itemview.getTag(StockBoardBrandAdapter.VIEW_TAG);
            adapter.bindData(viewHolder, tag);
        }
    }

    /**
     * Starts the quote poll with no initial delay. The period is fixed when the timer starts: 5000
     * ms during trade time, otherwise 60 * 60 * 1000 = 3,600,000 ms, one hour. It stays fixed
     * until the timer is cancelled and replaced.
     */
    private void getData() {
        if (mTimer != null)
            return;
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The request is built on each tick from the current stocks, so after a re-sort
                // the next request lists codes in the new row order.
                BaseApplication.liteHttp.executeAsync(new GetStockBaseDataRichParam(BaseApplication.getInstance(), stocks, "02").setHttpListener(
                        new HttpListener<StockBaseData>() {
                            @Override
                            public void onSuccess(StockBaseData stockBaseData, Response<StockBaseData> response) {
                                super.onSuccess(stockBaseData, response);
                                // A missing or empty response keeps the last values shown.
                                if (stockBaseData == null || stockBaseData.getData() == null || stockBaseData.getData().getList() == null || stockBaseData.getData().getList().size() == 0)
                                    return;
                                // Quote i is copied onto row i. If the counts differ, for example
                                // a row deleted between request and response, the whole tick is
                                // skipped rather than spreading values across the wrong rows.
                                if (datas.size() != stockBaseData.getData().getList().size())
                                    return;
                                for (int index = 0; index < datas.size(); index++) {
                                    MyStocks.MyStock myStock = datas.get(index);
                                    StockBaseData.StockBean stockBean = stockBaseData.getData().getList().get(index);
                                    // Some row fields take the same quote field: CRAT fills both
                                    // CRAT and percent, CVAL fills CVAL and chg, NPRI fills now
                                    // and NPRI. High, low and previous price come from Hqzgcj,
                                    // Hqzdcj and Hqzrsp, and suspension from ISTP.
                                    myStock.setCRAT(stockBean.getCRAT());
                                    myStock.setCVAL(stockBean.getCVAL());
                                    myStock.setChg(stockBean.getCVAL());
                                    myStock.setNow(stockBean.getNPRI());
                                    myStock.setHPRI(stockBean.getHqzgcj());
                                    myStock.setHSL(stockBean.getHSL());
                                    myStock.setJL(stockBean.getJL());
                                    myStock.setLB(stockBean.getLB());
                                    myStock.setLPRI(stockBean.getHqzdcj());
                                    myStock.setLTSZ(stockBean.getLTSZ());
                                    myStock.setNPRI(stockBean.getNPRI());
                                    myStock.setPercent(stockBean.getCRAT());
                                    myStock.setPPRI(stockBean.getHqzrsp());
                                    myStock.setSuspended(stockBean.getISTP());
                                    myStock.setSYL(stockBean.getSYL());
                                    myStock.setTVAL(stockBean.getTVAL());
                                    myStock.setTVOL(stockBean.getTVOL());
                                    myStock.setZJVAL1(stockBean.getZJVAL1());
                                    myStock.setZJVAL2(stockBean.getZJVAL2());
                                    myStock.setZJVAL3(stockBean.getZJVAL3());
                                    myStock.setZJVAL5(stockBean.getZJVAL5());
                                    myStock.setZJVAL8(stockBean.getZJVAL8());
                                    myStock.setZJVAL13(stockBean.getZJVAL13());
                                    myStock.setZLJL(stockBean.getZLJL());
                                    myStock.setZSZ(stockBean.getZSZ());
                                    myStock.setZGB(stockBean.getZGB());
                                    myStock.setLTGB(stockBean.getLTGB());
                                    myStock.setZLVAL1(stockBean.getZLVAL1());
                                    myStock.setZLVAL2(stockBean.getZLVAL2());
                                    myStock.setZLVAL3(stockBean.getZLVAL3());
                                    myStock.setZLVAL5(stockBean.getZLVAL5());
                                    myStock.setZLVAL8(stockBean.getZLVAL8());
                                    myStock.setZLVAL13(stockBean.getZLVAL13());
                                }
                                // New quotes can change the order, so the rows are re-sorted by
                                // the current column and direction. stocks is then rebuilt in that
                                // order so the next response lines up with datas again.
                                sort(datas, type, sortType);
                                stocks = "";
                                for (int i = 0; i < datas.size(); i++) {
                                    stocks += "," + datas.get(i).getFCOD();
                                }
                                if (!TextUtils.isEmpty(stocks)) {
                                    stocks = stocks.replaceFirst(",", "");
                                }
                                // The adapter holds the same list, so notifying is enough to show
                                // the new values and order.
                                adapter.notifyDataSetChanged();
                            }


                        }

                ));
            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 60 * 60 * 1000);
    }

    /**
     * Deletes on the server, then removes the stock from the cached list and from datas. The
     * stock object itself is removed from datas, since the list may be re-sorted meanwhile.
     */
    private void delete(final MyStocks.MyStock stock, final int position) {
        // The position argument is not read; the row is found by its stock code in the cache and
        // by object identity in datas.
        BaseApplication.liteHttp.executeAsync(new DeleteMyStockRichParam(stock.getStock_code()).setHttpListener(
                new HttpListener<BaseData>() {

                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        // A non-null body counts as success; a null body shows the failure toast
                        // and nothing changes locally.
                        if (baseData != null) {
                            ShowToast("删除成功!", Toast.LENGTH_SHORT);
                            try {
                                if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                                    ACache aCache = ACache.get(getActivity());
                                    // Reads the cached list, removes the first entry with the same
                                    // stock code (the break stops after one) and writes the list
                                    // back. If nothing was cached, an empty list is written.
                                    ArrayList<MyStocks.MyStock> myStockList = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                                    if (myStockList != null) {
                                        aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                                        for (int index = 0; index < myStockList.size(); index++) {
                                            if (stock.getStock_code().equals(myStockList.get(index).getStock_code())) {
                                                myStockList.remove(index);
                                                break;
                                            }
                                        }
                                    } else {
                                        myStockList = new ArrayList<>();
                                    }
                                    aCache.put("my_stock_list_" + BaseApplication.getMember_id(), myStockList);

                                }
                                // The cache update and the local removal share one try block, so
                                // an exception while updating the cache also skips removing the
                                // row.
                                datas.remove(stock);
                                if (datas.size() == 0) {
                                    stockBoardHeaderLayout.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        ShowToast("删除失败，请稍后重试!", Toast.LENGTH_SHORT);
                    }
                }
        ));

    }

    /**
     * Pins or unpins by sending the new sort value as the last of the request's string parameters,
     * with the others empty. On success the local value is set and the whole list is reloaded with
     * the current column and direction. The loading dialog shown here is dismissed by initData's
     * callbacks or by onFailure below.
     */
    private void setTop(final MyStocks.MyStock stock, final int sort) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new AlarmStockRichParam(stock.getStock_code(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                (sort) + ""
        ).setHttpListener(
                new HttpListener<BaseData>() {

                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        if (baseData != null) {
                            // The reload sorts by pin value and recomputes max, so a stock pinned
                            // with max + 1 comes back first.
                            stock.setSort(sort);
                            initData(sortType, type, 0);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }
        ));

    }

    /**
     * Fetches the list again after increasing pageNo and appends the rows to the adapter. Because
     * the adapter's list is datas, the appended rows join datas as well.
     */
    private void addData(String type0, String type) {
        pageNo += 1;
        BaseApplication.liteHttp.executeAsync(new GetMyStocksRichParam(type0, type).setHttpListener(
                new HttpListener<MyStocks>() {
                    @Override
                    public void onSuccess(MyStocks myStocks, Response<MyStocks> response) {
                        super.onSuccess(myStocks, response);
                        refreshLayout.refreshFinish(0);
                        if (myStocks == null)
                            return;
                        if (myStocks.getData() == null)
                            return;
                        adapter.addData(myStocks.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyStocks> response) {
                        super.onFailure(e, response);
                    }
                }
        ));

    }


    /**
     * Sets up pull-down refresh only (pull-up is off), the row adapter, and the row click and
     * long-press actions.
     */
    private void initViews() {
        mListView.setEmptyView(mEmptyContainer);
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Cancelling and nulling the timer first lets getData start a new poll after the
                // reload, with the period that matches the current time.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        addHViews(headerScroll);
        // datas starts as an empty list so code that reads it has a list before the first
        // response; the adapter itself stays null-guarded until setData.
        datas = new ArrayList<>();
        adapter = new StockBoardBrandAdapter(getActivity(), new ItemClick() {
            @Override
            public void OnClickListener(int position) {
                // A tap opens the detail screen with the row's stock code and codelist, using
                // request code 998, the same code the index grid uses.
                MyStocks.MyStock stock = (MyStocks.MyStock) adapter.getItem(position);
                startActivityForResult(new Intent(getActivity(), StockDetailActivity.class)
                        .putExtra("code", stock.getStock_code())
                        .putExtra("list", codelist), 998);
            }

            @Override
            public void OnLongClickListener(final MyStocks.MyStock bean, final int position) {

                // A long press opens a two-item sheet: delete, and a pin toggle whose label
                // follows whether the row's sort value is 0.
                new ActionSheetDialog(getActivity()).builder()
                        .addSheetItem("删除自选股", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        delete(bean, position);
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                }).addSheetItem(bean.getSort() == 0 ? "置顶" : "取消置顶", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // An unpinned row gets max + 1 so it sorts above every pinned row;
                                // a pinned row goes back to 0. With max 4, pinning sends 5.
                                if (bean.getSort() == 0) {
                                    setTop(bean, max + 1);
                                } else {
                                    setTop(bean, 0);
                                }
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).show();
            }
        });
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
    }

    /**
     * Handles taps on the fifteen header columns and on the separate header cell.
     */
    @OnClick({R.id.stock_board_header_data0, R.id.stock_board_header_data1, R.id.stock_board_header_data2,
            R.id.stock_board_header_data3, R.id.stock_board_header_data4, R.id.stock_board_header_data5,
            R.id.stock_board_header_data6, R.id.stock_board_header_data7, R.id.stock_board_header_data8,
            R.id.stock_board_header_data9, R.id.stock_board_header_data10, R.id.stock_board_header_data11,
            R.id.stock_board_header_data12, R.id.stock_board_header_data13, R.id.stock_board_header_data14,
            R.id.stock_board_header_data
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // This cell opens BestHandleActivity and leaves the sort unchanged.
            case R.id.stock_board_header_data:
                startActivity(new Intent(mActivity, BestHandleActivity.class));
                break;
            // Each column case sets its key in type, clears all arrows and selection, selects its
            // own cell, flips the shared sortType, cancels polling and reloads. Because the flip
            // is shared, tapping a different column also reverses the direction: after "percent"
            // with "0", tapping NPRI gives "1" and the up arrow.
            case R.id.stock_board_header_data0:
                type = "percent";
                defaultIcon();
                stockBoardHeaderData0.setSelected(true);
                // "1" shows the up arrow and "0" the down arrow.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                // Reloads with 3000 during trade time and 60 * 60 * 1000 otherwise; every column
                // case below does the same.
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data1:
                type = "NPRI";
                defaultIcon();
                stockBoardHeaderData1.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data2:
                type = "chg";
                defaultIcon();
                stockBoardHeaderData2.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data3:
                type = "ZLJL";
                defaultIcon();
                stockBoardHeaderData3.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data4:
                type = "LB";
                defaultIcon();
                stockBoardHeaderData4.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data5:
                type = "HSL";
                defaultIcon();
                stockBoardHeaderData5.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data6:
                type = "TVOL";
                defaultIcon();
                stockBoardHeaderData6.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data7:
                type = "TVAL";
                defaultIcon();
                stockBoardHeaderData7.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data8:
                type = "HPRI";
                defaultIcon();
                stockBoardHeaderData8.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data9:
                type = "LPRI";
                defaultIcon();
                stockBoardHeaderData9.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data10:
                type = "SYL";
                defaultIcon();
                stockBoardHeaderData10.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data11:
                type = "ZSZ";
                defaultIcon();
                stockBoardHeaderData11.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data12:
                type = "LTSZ";
                defaultIcon();
                stockBoardHeaderData12.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data13:
                type = "ZGB";
                defaultIcon();
                stockBoardHeaderData13.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
            case R.id.stock_board_header_data14:
                type = "LTGB";
                defaultIcon();
                stockBoardHeaderData14.setSelected(true);
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (CalneToCommon.isTradeTime()) {
                    initData(sortType, type, 3000);
                } else {
                    initData(sortType, type, 60 * 60 * 1000);
                }
                break;
        }

    }

    /**
     * Clears the arrow and the selected state on all fifteen header cells, so after a tap only one
     * column shows as sorted.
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
        stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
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
        stockBoardHeaderData13.setSelected(false);
        stockBoardHeaderData14.setSelected(false);
    }


    /**
     * Resets to percent and direction "0" before loading. Each timer starts only when its field is
     * null, so repeated resumes do not stack timers.
     */
    @Override
    public void onResume() {
        sortType = "0";
        type = "percent";
        super.onResume();
        if (indexTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initIndexList(3000);
            } else {
                initIndexList(60 * 60 * 1000);
            }
        }
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000);
            } else {
                initData(sortType, type, 60 * 60 * 1000);
            }
        }
    }

    /**
     * Stops both timers and nulls the fields so the next onResume restarts them, and sets isFirst
     * so the next load shows the loading dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFirst = true;
        if (indexTimer != null) {
            indexTimer.cancel();
            indexTimer = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Binds the index grid to a StockIndexAdapter sized by APP_PAGE_SIZE. A click opens the detail
     * screen for that index, reading listIndex at click time so it reflects the latest refresh.
     */
    private void initData() {
        stockIndexAdapter = new StockIndexAdapter(getActivity(), APP_PAGE_SIZE);
        activityStockHomeGridview0.setAdapter(stockIndexAdapter);
        activityStockHomeGridview0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexList.IndexBean itemBean = (IndexList.IndexBean) stockIndexAdapter.getItem(position);
                startActivityForResult(new Intent(getActivity(), StockDetailActivity.class)
                        .putExtra("code", itemBean.getFCOD())
                        .putExtra("list", listIndex), 998);
            }
        });

    }


    /**
     * 获取指数
     */
    private void initIndexList(long timer) {
        // Runs the index request at once and then every timer milliseconds; the caller picks 3000
        // during trade time, otherwise one hour.
        indexTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                BaseApplication.liteHttp.executeAsync(new GetCNIndexListRichParam(getActivity().getApplication(), "cd").setHttpListener(
                        new HttpListener<IndexList>() {
                            @Override
                            public void onSuccess(IndexList indexList, Response<IndexList> response) {
                                super.onSuccess(indexList, response);
                                // Each guard stops the update when the view is unbound, the list
                                // view is gone, the body is missing, or the fragment is no longer
                                // added to its activity.
                                if (stockIndexViewPager == null)
                                    return;
                                if (mListView == null)
                                    return;
                                if (indexList == null) {
                                    return;
                                }
                                if (!isAdded()) {
                                    return;
                                }
                                // Any non-zero errcode returns without updating. The four listed
                                // codes first call getToken(true).
                                if (indexList.getErrcode() != 0) {
                                    if (indexList.getErrcode() == 1008
                                            || indexList.getErrcode() == 1007
                                            || indexList.getErrcode() == 1002
                                            || indexList.getErrcode() == 1005
                                            ) {
                                        getToken(true);
                                    }
                                    return;
                                }


                                if (indexList.getData() == null)
                                    return;
                                try {
                                    // Moves an entry whose SNAM contains "创业" to position 2.
                                    // Example [A,B,C,D,X] with X at 4: add(2, X) gives
                                    // [A,B,X,C,D,X], and remove(index + 1 = 5) gives [A,B,X,C,D].
                                    // The removal index is shifted by one when the original sat
                                    // after the insert point.
                                    for (int index = 0; index < indexList.getData().size(); index++) {
                                        IndexList.IndexBean indexBean = indexList.getData().get(index);
                                        if (indexBean.getSNAM().contains("创业")) {
                                            indexList.getData().add(2, indexBean);
                                            indexList.getData().remove(index < 2 ? index : index + 1);
                                        }
                                    }
                                    // Built after the move, so the codes follow the same order as
                                    // the pages.
                                    listIndex = new ArrayList<>();
                                    for (int index = 0; index < indexList.getData().size(); index++) {
                                        listIndex.add(indexList.getData().get(index).getFCOD());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // The trailing placeholder with SCOD "0" takes the last slot;
                                // tapping it opens StockIndexActivity instead of a detail screen.
                                stockIndexArray.clear();
                                stockIndexArray.addAll(indexList.getData());
                                IndexList.IndexBean bean = new IndexList.IndexBean();
                                bean.setSCOD("0");
                                stockIndexArray.add(bean);
                                // Page count is the ceiling of entries over 3: seven indices plus
                                // the placeholder make 8 entries, which gives 3 pages, the last
                                // holding two.
                                int pageNarray = (int) Math.ceil(stockIndexArray.size() / Double.parseDouble(APP_PAGE_SIZE + ""));
                                // Grid views are cleared on every refresh, so the pages are
                                // rebuilt rather than appended after the existing ones.
                                if (mGridViews.size() > 0) {
                                    mGridViews.clear();
                                }
                                indexPointList.clear();
                                // Each page adds one dot entry and one themed GridView. The
                                // GridView gets a StockOptionalAdapter over the whole array with
                                // that page's index, and three columns.
                                for (int index = 0; index < pageNarray; index++) {
                                    indexPointList.add(index);
                                    GridView grideIndex = null;
                                    if (CalneToCommon.isStockBgDark()) {
                                        grideIndex = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.stockindex_view_grid_item, stockIndexViewPager, false);
                                    } else {
                                        grideIndex = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.stockindex_view_grid_item_theme_white, stockIndexViewPager, false);
                                    }
                                    grideIndex.setAdapter(new StockOptionalAdapter(getActivity(), stockIndexArray, index, new StockOptionalAdapter.StockIndexClickListner() {
                                        @Override
                                        public void stockIndexClick(IndexList.IndexBean bean) {
                                            if ("0".equals(bean.getSCOD())) {
                                                startActivity(new Intent(getActivity(), StockIndexActivity.class));
                                            } else {
                                                startActivity(new Intent(getActivity(), StockDetailActivity.class)
                                                        .putExtra("code", bean.getFCOD())
                                                        .putExtra("list", listIndex));
                                            }
                                        }
                                    }));
                                    grideIndex.setNumColumns(APP_PAGE_SIZE);
                                    mGridViews.add(grideIndex);
                                }
                                // Setting the adapter again after changing mGridViews makes the
                                // pager drop its old pages and build the new ones.
                                stockIndexViewPager.setAdapter(stockIndexAdapter1);
                                stockIndexAdapter1.notifyDataSetChanged();

                                // The dot row is as wide as pages times the x35 dimension, with
                                // one column per page, and the highlight goes back to the first
                                // dot.
                                ViewGroup.LayoutParams indexPointParams = indexPointGridView.getLayoutParams();
                                indexPointParams.width = (int) (pageNarray * getActivity().getResources().getDimension(R.dimen.x35));
                                indexPointGridView.setLayoutParams(indexPointParams);
                                indexPointGridView.setNumColumns(pageNarray);
                                indexPointAdapter.setIndex(0);
                                indexPointAdapter.notifyDataSetChanged();

                            }

                            @Override
                            public void onFailure(HttpException e, Response<IndexList> response) {
                                super.onFailure(e, response);
                            }
                        }
                ));
            }
        }, 0, timer);
        stockIndexViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Takes the position modulo the dot count to keep the dot index in range: with 3
            // pages, position 4 selects dot 1.
            @Override
            public void onPageSelected(int position) {
                position = position % indexPointList.size();
                indexPointAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The add button opens the search screen through the base class's goToSearch.
     */
    @OnClick(R.id.selected_add)
    void selectedAdd(View view) {
        goToSearch();
    }

    /**
     * Unbinding clears the bound fields, which is why the async callbacks above check them for
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Row adapter over the shared watch list. Each row has a name, a code and fifteen value cells
     * inside a horizontal scroll view, and forwards taps and long presses to ItemClick.
     */
    class StockBoardBrandAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<MyStocks.MyStock> datas;
        /**
         * View.setTag(int, Object) throws IllegalArgumentException for keys whose top byte is
         * below 2. Shifting 6 and 5 into the top byte passes that check and keeps the two keys
         * apart.
         */
        public static final int DATA_TAG = 6 << 24;
        public static final int VIEW_TAG = 5 << 24;
        /**
         * Set to false by notifyData through setScrollState.
         */
        private boolean mScrollState = false;

        public void setScrollState(boolean scrollState) {
            this.mScrollState = scrollState;
        }

        private ItemClick mItemClick;

        public StockBoardBrandAdapter(Context context, ItemClick itemClick) {
            this.mContext = context;
            this.mItemClick = itemClick;
        }

        /**
         * Stores the reference, not a copy, so later sorts and removals on the caller's list show
         * after notifyDataSetChanged.
         */
        public void setData(ArrayList<MyStocks.MyStock> datas) {
            this.datas = datas;
        }

        /**
         * Appends into the current list, or takes the given list as its own when none is set.
         */
        public void addData(ArrayList<MyStocks.MyStock> datas) {
            if (this.datas == null) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        /**
         * Every row reports id 0; BaseAdapter's hasStableIds returns false by default, so the list
         * does not rely on these ids.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView when given. Otherwise it inflates the themed cell layout, builds a
         * holder, registers the row's scroll view through addHViews and stores the holder under
         * VIEW_TAG.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                if (CalneToCommon.isStockBgDark()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_auto_selected_cell_dark, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_auto_selected_cell_white, parent, false);
                }
                holder = new ViewHolder(convertView);
                addHViews(holder.indexScroll);
                convertView.setTag(VIEW_TAG, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(VIEW_TAG);
            }
            MyStocks.MyStock bean = datas.get(position);
            // Listeners are bound on every call because a recycled row gets a new position and
            // bean.
            bindData(holder, bean);
            bindListener(holder, bean, position);
            return convertView;
        }

        /**
         * The same two listeners go on the row layout and on all fifteen cells, so a tap or long
         * press on any cell reaches the same handlers. The long-press handler returns true, which
         * consumes the event, so no click follows it.
         */
        private void bindListener(ViewHolder holder, final MyStocks.MyStock bean, final int position) {
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.OnClickListener(position);
                }
            };
            final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mItemClick.OnLongClickListener(bean, position);
                    return true;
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
            holder.indexData11.setOnClickListener(onClickListener);
            holder.indexData12.setOnClickListener(onClickListener);
            holder.indexData13.setOnClickListener(onClickListener);
            holder.indexData14.setOnClickListener(onClickListener);

            holder.layout.setOnLongClickListener(longClickListener);
            holder.indexData0.setOnLongClickListener(longClickListener);
            holder.indexData1.setOnLongClickListener(longClickListener);
            holder.indexData2.setOnLongClickListener(longClickListener);
            holder.indexData3.setOnLongClickListener(longClickListener);
            holder.indexData4.setOnLongClickListener(longClickListener);
            holder.indexData5.setOnLongClickListener(longClickListener);
            holder.indexData6.setOnLongClickListener(longClickListener);
            holder.indexData7.setOnLongClickListener(longClickListener);
            holder.indexData8.setOnLongClickListener(longClickListener);
            holder.indexData9.setOnLongClickListener(longClickListener);
            holder.indexData10.setOnLongClickListener(longClickListener);
            holder.indexData11.setOnLongClickListener(longClickListener);
            holder.indexData12.setOnLongClickListener(longClickListener);
            holder.indexData13.setOnLongClickListener(longClickListener);
            holder.indexData14.setOnLongClickListener(longClickListener);

        }

        /**
         * Fills one row's cells from the bean; a null list or bean leaves the row unchanged.
         */
        public void bindData(ViewHolder viewHolder, MyStocks.MyStock bean) {
            if (datas == null || bean == null)
                return;
            // STKTYPE 0 hides the tag; 1 shows "新股" and any other value shows "次新".
            if (bean.getSTKTYPE() == 0) {
                viewHolder.new_stock.setVisibility(View.GONE);
            } else {
                viewHolder.new_stock.setVisibility(View.VISIBLE);
                viewHolder.new_stock.setText(bean.getSTKTYPE() == 1 ? "新股" : "次新");
            }
            // The name colour is reset on every bind before the possible highlight below, so a
            // recycled row does not keep an earlier highlight.
            if (CalneToCommon.isStockBgDark()) {
                viewHolder.indexName.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                viewHolder.indexName.setTextColor(getResources().getColor(R.color._222222));
            }
            viewHolder.indexName.setText(bean.getStock_name());
            viewHolder.indexCode.setText(bean.getStock_scode());
            // Highlights the name when the row's stock code matches any entry in myStocks and the
            // row has a non-empty FCOD.
            if (myStocks != null) {
                for (int i = 0; i < myStocks.size(); i++) {
                    if (!TextUtils.isEmpty(bean.getFCOD()) && bean.getStock_code().equals(myStocks.get(i).getStock_code())) {
                        viewHolder.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }
            try {
                // Cells that carry a sign or price are coloured by CalneToCommon, either from the
                // value alone or from the value against the previous close PPRI; the plain cells
                // use the theme text colour.
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, (bean.getPercent()), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder.indexData0, (bean.getPercent()), true);
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData1, bean.getNPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder.indexData1, bean.getNPRI(), false);
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, bean.getChg(), CalneToCommon.isStockBgDark());
                viewHolder.indexData2.setText(CalneToCommon.number2StockDecimal2(bean.getChg()));
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, bean.getZLJL(), CalneToCommon.isStockBgDark());
                viewHolder.indexData3.setText(CalneToCommon.number2StockDecimal2(bean.getZLJL()));
                // LB of 1 or more is red and below 1 is green, so "1.35" shows red and "0.80"
                // green; an empty LB uses the theme colour. A non-numeric LB throws
                // NumberFormatException from Float.valueOf, which the catch below absorbs.
                if (!StringUtil.isEmpty(bean.getLB()) && Float.valueOf(bean.getLB()) >= 1) {
                    viewHolder.indexData4.setTextColor(mContext.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                } else if (!StringUtil.isEmpty(bean.getLB()) && Float.valueOf(bean.getLB()) < 1) {
                    viewHolder.indexData4.setTextColor(mContext.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                } else {
                    if (CalneToCommon.isStockBgDark()) {
                        viewHolder.indexData4.setTextColor(mContext.getResources().getColor(R.color.hq_first_text_dark));
                    } else {
                        viewHolder.indexData4.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
                    }
                }
                viewHolder.indexData4.setText(CalneToCommon.number2StockDecimal2(bean.getLB()));
                setThemeTextColor(viewHolder.indexData5);
                CalneToCommon.setStockValueSymbol(viewHolder.indexData5, bean.getHSL(), true);
                setThemeTextColor(viewHolder.indexData6);
                viewHolder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimalC(bean.getTVOL()));
                setThemeTextColor(viewHolder.indexData7);
                viewHolder.indexData7.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getTVAL()));
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData8, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder.indexData8, bean.getHPRI(), false);
                CalneToCommon.setStockValueColor(mContext, viewHolder.indexData9, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder.indexData9, bean.getLPRI(), false);
                setThemeTextColor(viewHolder.indexData10);
                viewHolder.indexData10.setText(CalneToCommon.number2StockDecimal2(bean.getSYL()));
                setThemeTextColor(viewHolder.indexData11);
                viewHolder.indexData11.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZSZ()));
                setThemeTextColor(viewHolder.indexData12);
                viewHolder.indexData12.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getLTSZ()));
                setThemeTextColor(viewHolder.indexData13);
                viewHolder.indexData13.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getZGB()));
                setThemeTextColor(viewHolder.indexData14);
                viewHolder.indexData14.setText(CalneToCommon.number2CnUnitWithDecimalB(bean.getLTGB()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the dark or white theme's first-level text colour on a cell that has no up or down
     * meaning.
     */
    private void setThemeTextColor(TextView textView) {
        textView.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.hq_first_text_dark) : getResources().getColor(R.color._222222));
    }

    /**
     * Sorts the list by the column named in type; sortType "1" is ascending, anything else descending.
     */
    private void sort(ArrayList<MyStocks.MyStock> list, final String type, final String sortType) {
        // Both sides read the same field chosen by type. An unknown type returns 0 for every pair,
        // and since Collections.sort is stable the order stays as it was. Descending by percent,
        // CRAT "2.5", "" and "-1" sort as 2.5, the empty value as 0, then -1.
        Collections.sort(list, new Comparator<MyStocks.MyStock>() {
            @Override
            public int compare(MyStocks.MyStock lhs, MyStocks.MyStock rhs) {
                float left;
                float right;
                if ("percent".equals(type)) {
                    left = safeFloatPare(lhs.getCRAT());
                    right = safeFloatPare(rhs.getCRAT());
                } else if ("NPRI".equals(type)) {
                    left = safeFloatPare(lhs.getNPRI());
                    right = safeFloatPare(rhs.getNPRI());
                } else if ("chg".equals(type)) {
                    left = safeFloatPare(lhs.getChg());
                    right = safeFloatPare(rhs.getChg());
                } else if ("ZLJL".equals(type)) {
                    left = safeFloatPare(lhs.getZLJL());
                    right = safeFloatPare(rhs.getZLJL());
                } else if ("LB".equals(type)) {
                    left = safeFloatPare(lhs.getLB());
                    right = safeFloatPare(rhs.getLB());
                } else if ("LB".equals(type)) {
                    left = safeFloatPare(lhs.getLB());
                    right = safeFloatPare(rhs.getLB());
                } else if ("HSL".equals(type)) {
                    left = safeFloatPare(lhs.getHSL());
                    right = safeFloatPare(rhs.getHSL());
                } else if ("TVOL".equals(type)) {
                    left = safeFloatPare(lhs.getTVOL());
                    right = safeFloatPare(rhs.getTVOL());
                } else if ("TVAL".equals(type)) {
                    left = safeFloatPare(lhs.getTVAL());
                    right = safeFloatPare(rhs.getTVAL());
                } else if ("HPRI".equals(type)) {
                    left = safeFloatPare(lhs.getHPRI());
                    right = safeFloatPare(rhs.getHPRI());
                } else if ("LPRI".equals(type)) {
                    left = safeFloatPare(lhs.getLPRI());
                    right = safeFloatPare(rhs.getLPRI());
                } else if ("SYL".equals(type)) {
                    left = safeFloatPare(lhs.getSYL());
                    right = safeFloatPare(rhs.getSYL());
                } else if ("ZSZ".equals(type)) {
                    left = safeFloatPare(lhs.getZSZ());
                    right = safeFloatPare(rhs.getZSZ());
                } else if ("LTSZ".equals(type)) {
                    left = safeFloatPare(lhs.getLTSZ());
                    right = safeFloatPare(rhs.getLTSZ());
                } else if ("ZGB".equals(type)) {
                    left = safeFloatPare(lhs.getZGB());
                    right = safeFloatPare(rhs.getZGB());
                } else if ("LTGB".equals(type)) {
                    left = safeFloatPare(lhs.getLTGB());
                    right = safeFloatPare(rhs.getLTGB());
                } else {
                    return 0;
                }
                // Only this branch returns the positive result for the larger value; the
                // fall-through returns the reverse, so each direction comes from one sign choice.
                if ("1".equals(sortType)) {
                    if (left > right)
                        return 1;
                    if (left == right)
                        return 0;
                    return -1;
                }
                if (left > right)
                    return -1;
                if (left == right)
                    return 0;
                return 1;
            }
        });
    }

    /**
     * Null or empty text counts as 0, so rows that have no quote yet sort as zero. Non-numeric
     * text throws NumberFormatException out of the comparator and out of Collections.sort.
     */
    private float safeFloatPare(String value) {
        if (TextUtils.isEmpty(value))
            return 0.0F;
        return Float.parseFloat(value);
    }

    /**
     * Callbacks from the row adapter back to the fragment: a tap carries the position, a long
     * press carries the bean and its position.
     */
    public interface ItemClick {
        void OnClickListener(int position);

        void OnLongClickListener(MyStocks.MyStock bean, int position);
    }

    /**
     * Looks up a row's views once per inflated cell layout; getView stores the holder under
     * VIEW_TAG for reuse.
     */
    private class ViewHolder {
        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        TextView indexData6;
        TextView indexData7;
        TextView indexData8;
        TextView indexData9;
        TextView indexData10;
        TextView indexData11;
        TextView indexData12;
        TextView indexData13;
        TextView indexData14;
        CHScrollView1 indexScroll;
        LinearLayout layout;
        TextView new_stock;
        View root_view;

        ViewHolder(View convertView) {
            root_view = convertView;
            indexName = (TextView) convertView.findViewById(R.id.index_name);
            indexCode = (TextView) convertView.findViewById(R.id.index_code);
            indexData0 = (TextView) convertView.findViewById(R.id.index_data0);
            indexData1 = (TextView) convertView.findViewById(R.id.index_data1);
            indexData2 = (TextView) convertView.findViewById(R.id.index_data2);
            indexData3 = (TextView) convertView.findViewById(R.id.index_data3);
            indexData4 = (TextView) convertView.findViewById(R.id.index_data4);
            indexData5 = (TextView) convertView.findViewById(R.id.index_data5);
            indexData6 = (TextView) convertView.findViewById(R.id.index_data6);
            indexData7 = (TextView) convertView.findViewById(R.id.index_data7);
            indexData8 = (TextView) convertView.findViewById(R.id.index_data8);
            indexData9 = (TextView) convertView.findViewById(R.id.index_data9);
            indexData10 = (TextView) convertView.findViewById(R.id.index_data10);
            indexData11 = (TextView) convertView.findViewById(R.id.index_data11);
            indexData12 = (TextView) convertView.findViewById(R.id.index_data12);
            indexData13 = (TextView) convertView.findViewById(R.id.index_data13);
            indexData14 = (TextView) convertView.findViewById(R.id.index_data14);

            // Handed to addHViews in getView, as the header scroll view is in initViews.
            indexScroll = (CHScrollView1) convertView.findViewById(R.id.index_scroll);
            layout = (LinearLayout) convertView.findViewById(R.id.layout0);
            new_stock = (TextView) convertView.findViewById(R.id.newsStockTag);
        }
    }

    /**
     * Required by FloatScrollView.OnScrollListener; scroll positions are not used here.
     */
    @Override
    public void onScroll(int scrollY) {

    }
}
