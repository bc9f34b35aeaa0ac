/*
 * Shows the stocks of one board in a horizontally scrollable list that can be sorted by any of
 * nine header columns. onCreate reads the board code and name from the launching intent, attaches
 * the adapter to a list owned by this activity, then sends the first request. A header tap picks
 * the sort field, flips the shared direction flag and requests again. Pull-to-refresh requests
 * again with the current field and direction. A response with error code 0 replaces the whole
 * list, and a row tap opens that stock's detail screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockInBoardAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.model.stock.StockInBoardBrandList;
import com.calneto.mobile.net.request.stock.GetCNStockInBoardBrandRichParam;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块9维度个股
 **/
public class BoardZjStockActivity extends BaseHorizontalListActivity implements CalneToBaseAdapter.IOnClickLisetner<StockInBoardBrandList.StockInBrandBean> {
    @Bind(R.id.stockTopbar)
    CalneToTopBar stockTopbar;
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
    @Bind(R.id.fund_listview)
    PullableListView fundListview;
    @Bind(R.id.fund_refreshlayout)
    PullToRefreshLayout fundRefreshlayout;
    /**
     * Board code sent with every request. initTopBar sets it to "0" when the intent has no
     * non-empty "code" extra.
     */
    private String BoardCode = "";
    private StockInBoardAdapter stockInBoardAdapter;
    /**
     * Sort direction, sent as its decimal string, either 0 or 1. setSortTag flips it before each
     * request, and the starting 0 matches the down arrow that initTopBar draws on headerData1.
     */
    private int SortType = 0;
    /**
     * Sort field name sent with each request. Its start value belongs to headerData1, the column
     * that initTopBar marks at launch.
     */
    private String sortFiled = "ZJVAL1";
    /**
     * Backing rows for the adapter. Each response clears and refills this list in place and never
     * reassigns it, so the instance handed to setData in initAdapter is the one that gets filled
     * later.
     */
    private List<StockInBoardBrandList.StockInBrandBean> stockInBoardBrandLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockfundactivity);
        // Binding must come before initTopBar and initAdapter, which use the bound fields.
        // stockInBoard comes last because its response touches the adapter and the refresh layout.
        ButterKnife.bind(this);
        initTopBar();
        initAdapter();
        stockInBoard();
    }

    private void initTopBar() {
        BoardCode = getIntent().getStringExtra("code");
        String title = getIntent().getStringExtra("name");
        // An empty or missing code becomes "0" and an empty title becomes blank text, so neither
        // the request nor setTitle receives null.
        BoardCode = TextUtils.isEmpty(BoardCode) ? "0" : BoardCode;
        title = TextUtils.isEmpty(title) ? "" : title;
        stockTopbar.setTitle(title);
        stockTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch();
            }
        });
        // Hands the header's scroll view to the base activity's addHViews, the same call onClick2
        // makes for each row's CHScrollView.
        addHViews(stokListHeaderScroll);
        // Only pull-down is enabled. A refresh runs the request again with the current sort field
        // and direction, and onLoadMore is left empty.
        fundListview.setCanPullUp(false);
        fundRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                stockInBoard();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        // Marks the default sort column at launch without calling setSortTag, which would flip
        // SortType and send a second request.
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
    }

    @OnClick({R.id.header_data0, R.id.header_data1, R.id.header_data2, R.id.header_data3, R.id.header_data4, R.id.header_data5, R.id.header_data6, R.id.header_data7, R.id.header_data8})
    public void onClick(View view) {
        // Each case maps one header to the field name the request sorts on, then calls setSortTag,
        // which redraws the arrows and sends the request. An id outside these nine does nothing.
        switch (view.getId()) {
            case R.id.header_data0:
                sortFiled = "NPRI";
                setSortTag(headerData0);
                break;
            case R.id.header_data1:
                sortFiled = "ZJVAL1";
                setSortTag(headerData1);
                break;
            case R.id.header_data2:
                sortFiled = "ZLJL";
                setSortTag(headerData2);
                break;
            case R.id.header_data3:
                sortFiled = "CRAT";
                setSortTag(headerData3);
                break;
            case R.id.header_data4:
                sortFiled = "ZJVAL2";
                setSortTag(headerData4);
                break;
            case R.id.header_data5:
                sortFiled = "ZJVAL3";
                setSortTag(headerData5);
                break;
            case R.id.header_data6:
                sortFiled = "ZJVAL5";
                setSortTag(headerData6);
                break;
            case R.id.header_data7:
                sortFiled = "ZJVAL8";
                setSortTag(headerData7);
                break;
            case R.id.header_data8:
                sortFiled = "ZJVAL13";
                setSortTag(headerData8);
                break;
        }
    }

    /**
     * Clears the arrow from all nine headers so that only the tapped one shows an arrow. SortType
     * flips on every call, whether the same column or a different one was tapped. From the launch
     * state of 0, the first tap sets 1 and draws the up arrow; a second tap sets 0 and draws the
     * down arrow.
     */
    private void setSortTag(TextView headerData) {
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (SortType == 1) {
            SortType = 0;
            headerData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down3), null);
        } else {
            SortType = 1;
            headerData.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up3), null);
        }

        // The request goes out only after both the field and the direction are updated, so it
        // always carries the pair the headers now show.
        stockInBoard();
    }


    private void initAdapter() {
        // The activity is both the context and the row click listener, so it receives onClick0 to
        // onClick2.
        stockInBoardAdapter = new StockInBoardAdapter(this, this);
        fundListview.setAdapter(stockInBoardAdapter);
        stockInBoardAdapter.setData(stockInBoardBrandLists);

    }

    private void stockInBoard() {
        // Parameters go in this order: "2", the application, the board code, the direction as "0"
        // or "1", the sort field, and "cd". The callback runs when the response arrives.
        liteHttp.executeAsync(new GetCNStockInBoardBrandRichParam("2", getApplication(), BoardCode, String.valueOf(SortType), sortFiled, "cd")
                .setHttpListener(new HttpListener<StockInBoardBrandList>() {
                    @Override
                    public void onSuccess(StockInBoardBrandList stockInBoardBrandList, Response<StockInBoardBrandList> response) {
                        super.onSuccess(stockInBoardBrandList, response);
                        if (stockInBoardBrandList != null) {
                            // A non-zero error code leaves the current rows in place and stops
                            // the refresh spinner before returning.
                            if (stockInBoardBrandList.getErrcode() != 0) {
                                // For these four codes, the activity fetches a token through
                                // getToken and runs stockInBoard again once onGetToken fires.
                                // Other non-zero codes only end the refresh.
                                if (stockInBoardBrandList.getErrcode() == 1008 || stockInBoardBrandList.getErrcode() == 1007 || stockInBoardBrandList.getErrcode() == 1002 || stockInBoardBrandList.getErrcode() == 1005) {
                                    getToken(true, new BaseFragmentActivity.TokenListener() {
                                        @Override
                                        public void onGetToken() {
                                            stockInBoard();
                                        }
                                    });
                                }
                                fundRefreshlayout.refreshFinish(0);
                                return;
                            }
                            // Clearing before addAll replaces the rows instead of appending, so a
                            // refresh or re-sort does not keep rows from the earlier response.
                            stockInBoardBrandLists.clear();
                            stockInBoardBrandLists.addAll(stockInBoardBrandList.getData());
                            stockInBoardAdapter.notifyDataSetChanged();
                        }
                        // Reached after a fill and also for a null body, so the spinner stops in
                        // both cases. A null body leaves the rows unchanged.
                        fundRefreshlayout.refreshFinish(0);
                    }


                }));
    }

    @Override
    public void onClick0(View view, StockInBoardBrandList.StockInBrandBean object) {
        // Skips a null row. The detail screen gets the row's FCOD value under the "code" extra.
        if (object != null) {
            startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", object.getFCOD()));
        }
    }

    @Override
    public void onClick1(View view, StockInBoardBrandList.StockInBrandBean object) {

    }

    @Override
    public void onClick2(View view, StockInBoardBrandList.StockInBrandBean object) {
        // A non-null view is cast to CHScrollView, so whatever the adapter passes here must be
        // one. It is then registered through addHViews, like the header's scroller.
        if (view != null) {
            addHViews((CHScrollView) view);
        }
    }
}
