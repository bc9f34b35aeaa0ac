/*
 * Shows the holdings of one combine in a paged list with a summary header. Each load goes through
 * stockInPool, which fetches one page asynchronously, appends it to the list (or replaces the list
 * on refresh) and updates the header totals. A pull-down refresh resets to page 1. Scrolling to
 * the last row while the list is idle requests the next page, and isLoading keeps that scroll path
 * from starting another request while one is in flight.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CurrentPoolAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.net.request.pool.StockInPoolNewParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前持仓
 */


public class CurPoolListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.curPoolListView)
    PullableListView curPoolListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;

    //header
    TextView poolSpace;
    TextView tradeNum;
    TextView raiseLose;

    private CurrentPoolAdapter stockHistoryAdapter;
    /**
     * The number of the last requested page, starting at 1; stockInPool reads it when it builds
     * the request.
     */
    private int curPage = 1;
    private boolean isLoading = false;
    private int pageSize = 10;
    /**
     * Handed to the adapter once; each load changes this list in place and then notifies the
     * adapter.
     */
    private List<StockInPool.StockEntity> historyList = new ArrayList<>();
    private String combineId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cur_pool_list_layout);
        ButterKnife.bind(this);

        initTopBar();
        refreshLayout.setOnRefreshListener(this);
        // Pull-up loading is off because more pages come from the scroll listener instead, which
        // is why onLoadMore is empty.
        curPoolListView.setCanPullUp(false);

        View header = initHeader();

        initAdapter(header);

        combineId = getIntent().getStringExtra("combineId");

        // The first load is a refresh, so it starts from an empty list at page 1.
        stockInPool(true);

        curPoolListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动到底部
                if (scrollState == SCROLL_STATE_IDLE && !isLoading
                        && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // getCount includes the header row. With an empty list, the header alone
                    // counts as the last row, so an idle scroll can still ask for a page.
                    curPage++;
                    stockInPool(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initTopBar() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initAdapter(View header) {
        stockHistoryAdapter = new CurrentPoolAdapter(this);
        stockHistoryAdapter.setRedRaiseGreenDown(true);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        curPoolListView.addHeaderView(header);
        stockHistoryAdapter.setData(historyList);
        curPoolListView.setAdapter(stockHistoryAdapter);
    }

    @NonNull
    private View initHeader() {
        View header = LayoutInflater.from(this).inflate(R.layout.cur_pool_list_header, null);
        poolSpace = (TextView) header.findViewById(R.id.poolSpace);
        tradeNum = (TextView) header.findViewById(R.id.tradeNum);
        raiseLose = (TextView) header.findViewById(R.id.raiseLose);
        return header;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        stockInPool(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    private void stockInPool(final boolean isRefresh) {
        isLoading = true;
        // Captures the page this call asks for, so a failure can tell whether curPage has since
        // moved on.
        final int page = curPage;
        BaseApplication.liteHttp.executeAsync(new StockInPoolNewParam(combineId,curPage,pageSize).setHttpListener(new HttpListener<StockInPool>() {
            @Override
            public void onSuccess(StockInPool stockInPool, Response<StockInPool> response) {
                super.onSuccess(stockInPool, response);
                isLoading = false;
                // Only a non-null reply with code 1 or higher counts as success; otherwise the
                // list and header keep their earlier contents.
                if (stockInPool != null && stockInPool.getCode() >= 1) {
                    if (isRefresh) {
                        historyList.clear();
                    }
                    historyList.addAll(stockInPool.getData().getList());
                    stockHistoryAdapter.notifyDataSetChanged();
                    CalneToCommon.setStockValueSymbol(poolSpace, stockInPool.getData().getStock_real(), true);
                    tradeNum.setText(String.valueOf(stockInPool.getData().getTrade_number()));
                    CalneToCommon.setStockValueSymbol(raiseLose, stockInPool.getData().getTotal_gains_losses(), false);

                    // The no-more-data toast needs more than one page already shown and an empty
                    // new page. For example, with 12 rows listed an empty page 3 shows the toast,
                    // while an empty first load does not.
                    if (historyList.size()>pageSize){
                        if (stockInPool.getData().getList().size()<1){
                            ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                        }
                    }
                }
                // Both finish calls run on every successful reply, whatever its code, so the pull
                // indicator is closed after each one.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockInPool> response) {
                super.onFailure(e, response);
                isLoading = false;
                // Rolls back a failed next-page step. If page 3 was requested and fails, curPage
                // goes back to 2, so the next scroll asks for page 3 again. A failed refresh
                // leaves the page at 1.
                if (!isRefresh && curPage == page) {
                    curPage--;
                }
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
            }
        }));
    }
}
