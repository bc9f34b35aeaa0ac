/*
 * Lists the history entries of the portfolio given by the combineId extra, ten per page. onCreate
 * binds the views, attaches an adapter over historyList, reads combineId, loads page 1 if it is
 * non-empty, and installs the scroll listener. stockHistory fetches page curPage and either
 * replaces or extends historyList. Pull-down resets to page 1, and stopping at the bottom of the
 * list fetches the next page. When combineId is empty, nothing is loaded and both triggers return
 * early.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.StockHistoryAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.net.request.pool.StockHistoryNewParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

//历史调仓
public class StockHistoryActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.poolHistoryListView)
    PullableListView poolHistoryListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    private StockHistoryAdapter stockHistoryAdapter;
    private int curPage = 1;
    /**
     * Rows per request. It is also the size historyList must exceed before the "no more data"
     * toast can appear.
     */
    private int pageSize = 10;
    /**
     * Replaced by the intent extra in onCreate, which may be null. Every check uses
     * TextUtils.isEmpty, which treats null and "" alike.
     */
    private String combineId = "";
    private List<StockHistory.History> historyList = new ArrayList<>();//历史调仓list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_history_layout);
        ButterKnife.bind(this);
        initTopBar();
        stockHistoryAdapter = new StockHistoryAdapter(this);
        // The adapter holds the same list instance, so changes to historyList followed by
        // notifyDataSetChanged are enough to redraw.
        stockHistoryAdapter.setData(historyList);
        poolHistoryListView.setAdapter(stockHistoryAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Pull-up is disabled, so further pages come only from the scroll listener.
        poolHistoryListView.setCanPullUp(false);
        combineId = getIntent().getStringExtra("combineId");
        if (!TextUtils.isEmpty(combineId)) {
            stockHistory(true);
        }
        scrolistner();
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

    private void scrolistner() {
        poolHistoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (TextUtils.isEmpty(combineId)) {
                    return;
                }
                // The next page loads only when the last row is visible and scrolling has stopped.
                // curPage advances on every such stop, whether or not the previous page returned
                // rows.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1 && i == SCROLL_STATE_IDLE) {
                    curPage += 1;
                    stockHistory(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * @param type 是否下拉刷新
     */
    private void stockHistory(final boolean type) {
        // combineId, curPage and pageSize fully determine the request.
        StockHistoryNewParam historyParam = new StockHistoryNewParam(combineId, curPage, pageSize);
        BaseApplication.liteHttp.executeAsync(historyParam.setHttpListener(new HttpListener<StockHistory>() {
            @Override
            public void onSuccess(StockHistory stockHistory, Response<StockHistory> response) {
                super.onSuccess(stockHistory, response);
                // A code of 1 or more counts as success. Otherwise the list is left untouched.
                if (stockHistory != null && stockHistory.getCode() >= 1) {
                    if (type) {//下拉刷新
                        historyList.clear();
                    }
                    historyList.addAll(stockHistory.getData().getList());
                    stockHistoryAdapter.notifyDataSetChanged();
                    // The toast appears only once the list already holds more than one page and
                    // the latest page is empty. For example, 20 rows plus an empty page 3 shows
                    // it, but 8 rows plus an empty page 2 does not.
                    if (historyList.size() > pageSize && stockHistory.getData().getList().size() < 1) {
                        ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                    }
                }
                // Both indicators are finished with status 0 whether or not the response passed
                // the check above.
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<StockHistory> response) {
                super.onFailure(e, response);
                // A failed request also finishes with status 0, so the layout is not told it
                // failed.
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (TextUtils.isEmpty(combineId)) {
            return;
        }
        // Pull-down restarts at page 1 and replaces the list.
        curPage = 1;
        stockHistory(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }
}
