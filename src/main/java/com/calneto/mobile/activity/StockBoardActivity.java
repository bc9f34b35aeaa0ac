/*
 * Shows a paged, sortable list of boards fetched from the server, one row per BoardBrandBean with
 * eleven value columns that scroll sideways. Tapping a header cell stores that column's key in
 * type, flips the shared sortType and calls initData, which reloads page 1 and replaces the
 * adapter's list. Pulling up for more calls addData, which requests the next pageNo and appends
 * the result. Both requests go through the inherited liteHttp client, and on four listed error
 * codes they fetch a token and rerun initData. Rows whose code appears in the cached myStocks list
 * get a different name color, and tapping a row opens StockListInBoardActivity with that bean.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.model.stock.BoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNBoardBrandRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;

import org.afinal.simplecache.ACache;

/**
 * mListView, mHScrollViews, addHViews, liteHttp and getToken are not declared in this class; they
 * come from BaseHorizontalListActivity or its own bases. Fields are package-private so the binder
 * in this package can assign them.
 */
public class StockBoardActivity extends BaseHorizontalListActivity {
    /**
     * This and the header, scroll and refresh fields below are null until ButterKnife.bind runs in
     * onCreate, and null again after unbind.
     */
    @Bind(R.id.stock_board_topbar)
    CalneToTopBar stockBoardTopbar;
    /**
     * Header cells 0 to 10 label the value columns and carry the sort arrow. onClick clears all
     * eleven arrows before setting one, so only the last tapped cell shows an arrow.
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
    /**
     * Added to mHScrollViews in initViews, where it joins each row's indexScroll registered
     * through addHViews.
     */
    @Bind(R.id.stock_board_header_scroll)
    CHScrollView headerScroll;
    /**
     * Only its load-more callback does work. It calls addData, and the replies end the load with
     * loadmoreFinish.
     */
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Created in initViews. The callbacks in initData and addData write into it after each reply.
     */
    StockBoardBrandAdapter adapter;
    //排序模式，0降序 1升序
    String sortType = "0";
    /**
     * type and the sortType above are shared by every column, so switching columns flips the last
     * direction instead of starting fresh. For example, "0" left by column 0 becomes "1" when
     * column 1 is tapped. type starts as "CRAT", a key no header case sets, and onClick replaces
     * it with the tapped column's key.
     */
    String type = "CRAT";
    /**
     * Page number of the latest request. initData sets it back to 1 and addData increments it
     * before sending.
     */
    int pageNo = 1;
    /**
     * Rows requested per page, sent to the server as a string along with pageNo.
     */
    int pageSize = 15;
    /**
     * Loaded from ACache only when the application key is non-empty; otherwise it stays null,
     * which bindData treats as no match.
     */
    ArrayList<MyStocks.MyStock> myStocks;//我的自选股列表

    /**
     * The content view must be set before findViewById and ButterKnife.bind, which both search it.
     * initViews needs the bound fields and the adapter must exist before initData's reply arrives,
     * so these steps keep this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_board_dark);
        mListView = (PullableListView) findViewById(R.id.stock_list_listview);
        ButterKnife.bind(this);
        initViews();
        if (!TextUtils.isEmpty(BaseApplication.getKey())) {
            // The cache key joins "my_stock_list_" with the member id; for example, member 42
            // reads "my_stock_list_42". The cast assumes the stored object is that list.
            myStocks = (ArrayList<MyStocks.MyStock>) ACache.get(this).getAsObject("my_stock_list_" + BaseApplication.getMember_id());
        }
        initData(sortType, type);
        // Marks header 0 with the down arrow, matching the initial sortType of "0".
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
    }

    /**
     * Loads page 1 for the given sort and key and replaces the adapter's whole list. The
     * parameters are final copies, so a token retry reruns with this call's values even if the
     * fields have changed since.
     */
    private void initData(final String sortType, final String type) {
        pageNo = 1;
        // The numbers go out as strings; for example, pageNo 1 and pageSize 15 become "1" and
        // "15".
        liteHttp.executeAsync(new GetCNBoardBrandRichParam(getApplication(), sortType, pageNo + "", pageSize + "", type)
                .setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        // A null body, a non-zero code, or a null list each return without
                        // touching the adapter, so the rows already on screen stay.
                        if (null == data) {
                            return;
                        }
                        if (data.getErrcode() != 0) {
                            // For these four codes a token is fetched, and initData reruns with
                            // the same arguments once getToken calls back. Any other non-zero code
                            // is only dropped.
                            if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002 || data.getErrcode() == 1005) {
                                getToken(true, new BaseFragmentActivity.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        initData(sortType, type);
                                    }
                                });
                            }
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        // setData swaps in the new list reference, so the page-1 result replaces
                        // any pages appended earlier; notifyDataSetChanged then redraws the rows.
                        adapter.setData(data.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // Only the base handler runs; the list keeps its current rows.
                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * Appends the next page for load-more. Its only caller passes the current sortType and type,
     * so the new page follows the same order as the rows above it.
     */
    private void addData(final String sortType, final String type) {
        // Incremented before the request is sent; only initData sets it back to 1.
        pageNo++;
        liteHttp.executeAsync(new GetCNBoardBrandRichParam(getApplication(), sortType, pageNo + "", pageSize + "", type)
                .setHttpListener(new HttpListener<BoardBrandList>() {
                    @Override
                    public void onSuccess(BoardBrandList data, Response<BoardBrandList> response) {
                        super.onSuccess(data, response);
                        // Called before any early return, so every reply that reaches onSuccess
                        // ends the load-more with 0, while onFailure ends it with 1.
                        refreshLayout.loadmoreFinish(0);
                        if (null == data) {
                            return;
                        }
                        if (data.getErrcode() != 0) {
                            // On these codes the retry calls initData rather than addData, so
                            // after the token arrives the list restarts from page 1 instead of
                            // appending.
                            if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002 || data.getErrcode() == 1005) {
                                getToken(true, new BaseFragmentActivity.TokenListener() {
                                    @Override
                                    public void onGetToken() {
                                        initData(sortType, type);
                                    }
                                });
                            }
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        // adapter.addData appends to the list already held, or adopts this one
                        // when none is held yet.
                        adapter.addData(data.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // Ends the load-more with 1 after the base handler; pageNo keeps its
                    // incremented value.
                    @Override
                    public void onFailure(HttpException e, Response<BoardBrandList> response) {
                        super.onFailure(e, response);
                        refreshLayout.loadmoreFinish(1);
                    }
                }));
    }

    /**
     * Wires the top bar, the refresh layout and the adapter. It runs after ButterKnife.bind
     * because every field it touches is set there.
     */
    private void initViews() {
        stockBoardTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            // Clears and reloads myStocks from the cache, then refetches page 1 with the current
            // sort, so the name colors follow any change to the cached list. Clearing first means
            // an empty key leaves myStocks null.
            @Override
            public void rightClick() {
                super.rightClick();
                myStocks = null;
                if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                    ACache cache = ACache.get(StockBoardActivity.this);
                    myStocks = (ArrayList<MyStocks.MyStock>) cache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                }
                initData(sortType, type);
            }
        });
        ((PullableListView) mListView).setCanPullDown(false);
        // Pull-down was turned off on the list just above, so onRefresh is left empty. This layout
        // is used for load-more, which calls addData with the current sort.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData(sortType, type);
            }
        });
        // The header joins the base class's list here; each row's indexScroll is added later by
        // getView through addHViews.
        mHScrollViews.add(headerScroll);
        // The adapter starts with no data, so the list shows zero rows until initData's first
        // reply.
        adapter = new StockBoardBrandAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);
    }

    /**
     * Handles taps on header cells. Each case stores its column key in type, clears the arrow from
     * all eleven cells, flips sortType and shows the matching arrow on the tapped cell, then
     * reloads page 1. For example, with sortType "0", a tap on cell 7 sets type to "HSL", sortType
     * to "1" and shows the up arrow.
     */
    @OnClick({R.id.stock_board_header_data0, R.id.stock_board_header_data1, R.id.stock_board_header_data2,
            R.id.stock_board_header_data3, R.id.stock_board_header_data4, R.id.stock_board_header_data5,
            R.id.stock_board_header_data6, R.id.stock_board_header_data7, R.id.stock_board_header_data8,
            R.id.stock_board_header_data9, R.id.stock_board_header_data10})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stock_board_header_data0:
                type = "ZDF";
                // All eleven arrows are cleared first so that only the tapped cell keeps one.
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
                // The toggle turns "0" into "1" with the up icon; any other value becomes "0" with
                // the down icon.
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                // initData resets pageNo, so the new order starts again from page 1.
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data1:
                // Same clear, toggle and reload steps as cell 0, with key "NPRI" on cell 1.
                type = "NPRI";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data2:
                // Same steps with key "ZDF3DAY" on cell 2.
                type = "ZDF3DAY";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data5:
                // Same steps with key "ZCJJE" on cell 5.
                type = "ZCJJE";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data6:
                // Same steps with key "ZCJSL" on cell 6.
                type = "ZCJSL";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data7:
                type = "HSL";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data8:
                // Same steps with key "HSL3DAY" on cell 8.
                type = "HSL3DAY";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data9:
                // Same steps with key "ZSZ" on cell 9.
                type = "ZSZ";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
            case R.id.stock_board_header_data10:
                // Same steps with key "LTSZ" on cell 10, the last column.
                type = "LTSZ";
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
                if ("0".equals(sortType)) {
                    sortType = "1";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
                } else {
                    sortType = "0";
                    stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
                }
                initData(sortType, type);
                break;
        }
    }

    /**
     * Holds the rows in a single ArrayList that initData replaces and addData extends. getView
     * reuses row views through ViewHolder tags and fills them in bindData.
     */
    class StockBoardBrandAdapter extends BaseAdapter {
        /**
         * Null until the first successful load; getCount, getItem, addData and bindData each check
         * for null.
         */
        ArrayList<BoardBrandList.BoardBrandBean> datas;
        Context mContext;

        public StockBoardBrandAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later addData calls grow that same
         * list.
         */
        public void setData(ArrayList<BoardBrandList.BoardBrandBean> datas) {
            this.datas = datas;
        }

        public void addData(ArrayList<BoardBrandList.BoardBrandBean> datas) {
            // Adopts the first page as is when nothing is held. Both callers check the list for
            // null before calling, so null is never passed here.
            if (null == this.datas) {
                this.datas = datas;
            } else {
                this.datas.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return null == datas ? 0 : datas.size();
        }

        /**
         * Returns null when there is no data; with data, a position past the end throws from
         * ArrayList.get.
         */
        @Override
        public Object getItem(int position) {
            return null == datas ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a row only when no recycled view is given. A fresh row is bound by the
         * ViewHolder constructor, registered once with addHViews and tagged, so later reuse can
         * recover its holder from the tag.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (null == view) {
                // Inflating with a null parent means the row root's layout params are not resolved
                // against the list.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_index_dark, null);
                holder = new ViewHolder(view);
                // Only new rows are registered here, so a recycled row is not added to the scroll
                // group a second time.
                addHViews(holder.indexScroll);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindData(holder, position);
            return view;
        }


        /**
         * Writes the bean at position into holder, recolors the name, formats each column and
         * replaces the click listener. Every value is set on each call because the holder may
         * still show an earlier row.
         */
        void bindData(final ViewHolder holder, final int position) {
            if (null == datas) {
                return;
            }
            final BoardBrandList.BoardBrandBean bean = datas.get(position);
            // The default color is set before the loop because a recycled row may still carry the
            // my-stock color.
            holder.indexName.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            holder.indexName.setText(bean.getNAME());
            holder.indexCode.setText(bean.getCODE());

            if (null != myStocks) {
                // Scans the cached list in order, and the first code match colors the name and
                // stops. A bean with an empty code never matches.
                for (int i = 0; i < myStocks.size(); i++) {
                    if (!TextUtils.isEmpty(bean.getCODE()) && bean.getCODE().equals(myStocks.get(i).getStock_code())) {
                        holder.indexName.setTextColor(getResources().getColor(R.color.hq_my_stock));
                        break;
                    }
                }
            }

            // Any exception in this block stops the remaining cell updates for this row and is
            // dropped by the empty catch below. The line order therefore decides which cells still
            // receive new values.
            try {
                // Cells 0 and 1 are both colored by ZDF and cell 2 by ZDF3DAY; the trailing true
                // is passed through to CalneToCommon.
                CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getZDF(), true);
                CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getZDF(), true);
                CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getZDF3DAY(), true);

                CalneToCommon.setStockValueSymbol(holder.indexData0, bean.getZDF(), true);
                // NPRI shows "--" when it is null, blank, parses to zero (for example "0.00") or
                // fails to parse as a float; otherwise it is formatted by number2StockDecimal2.
                if (null == bean.getNPRI() || "".equals(bean.getNPRI().trim())) {
                    holder.indexData1.setText("--");
                } else {
                    try {
                        if (Float.valueOf(bean.getNPRI()) == 0) {
                            holder.indexData1.setText("--");
                        } else {
                            holder.indexData1.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.indexData1.setText("--");
                    }
                }



                CalneToCommon.setStockValueSymbol(holder.indexData2, bean.getZDF3DAY(), true);
                // The second setTextColor call replaces the first, so indexData3 ends up with the
                // blue_lighter color.
                holder.indexData3.setTextColor(getResources().getColor(R.color.text_first_title));
                holder.indexData3.setText(bean.getLZG());
                holder.indexData3.setTextColor(getResources().getColor(R.color.blue_lighter));
                // Joins SZJS and XDJS with a slash; for example, 12 and 5 give "12/5".
                holder.indexData4.setText(bean.getSZJS() + "/" + bean.getXDJS());
                // ZCJSL goes through Float.valueOf and is divided by 100 before formatting; for
                // example, 250000 becomes 2500.0. If this line throws, cells 5, 7, 8, 9 and 10
                // below are not updated for this row.
                holder.indexData6.setText(CalneToCommon.number2CnUnitWithDecimal(Float.valueOf(bean.getZCJSL())/100));
                holder.indexData5.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZCJJE()));
                CalneToCommon.setStockValueSymbol(holder.indexData7, bean.getHSL(), true);
                CalneToCommon.setStockValueSymbol(holder.indexData8, bean.getHSL3DAY(), true);
                holder.indexData9.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getZSZ()));
                holder.indexData10.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getLTSZ()));
            } catch (Exception e) {
            }

            // One new listener per bind, capturing this row's bean. It opens
            // StockListInBoardActivity with the bean under the "board" extra.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean == null) {
                        return;
                    }

                    startActivity(new Intent(mContext, StockListInBoardActivity.class).putExtra("board", bean));
                }
            };

            // The listener is set on the row and on all eleven cells so a tap anywhere opens the
            // board. It is replaced on every bind, so a recycled row opens the bean it now shows.
            holder.layout.setOnClickListener(listener);
            holder.indexData0.setOnClickListener(listener);
            holder.indexData1.setOnClickListener(listener);
            holder.indexData2.setOnClickListener(listener);
            holder.indexData3.setOnClickListener(listener);
            holder.indexData4.setOnClickListener(listener);
            holder.indexData5.setOnClickListener(listener);
            holder.indexData6.setOnClickListener(listener);
            holder.indexData7.setOnClickListener(listener);
            holder.indexData8.setOnClickListener(listener);
            holder.indexData9.setOnClickListener(listener);
            holder.indexData10.setOnClickListener(listener);
        }

        /**
         * Holds one row's views, filled by ButterKnife from the row root in the constructor.
         * getView stores it as the row's tag for reuse.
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
            @Bind(R.id.index_scroll)
            CHScrollView indexScroll;
            @Bind(R.id.layout0)
            LinearLayout layout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
