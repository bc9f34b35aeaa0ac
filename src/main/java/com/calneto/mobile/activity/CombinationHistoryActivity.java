/*
 * Shows a paged list of combination history items for the id passed as PARAM_ASC_ID, fetching
 * pages of 20 through liteHttp; tapping an item opens BestRecomendStockActivity. Pages are
 * requested from three places: pull-to-refresh resets to page 1, while onLoadMore and reaching the
 * list bottom when idle advance currPage. requestData tags each request with a sequence number, so
 * only the latest response updates mLoading, mNoMore, currPage and the list; older responses only
 * dismiss their own loading dialog.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CombinationHistoryAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CombinationHistory;
import com.calneto.mobile.model.CombinationHistoryItemModel;
import com.calneto.mobile.net.request.pool.GetCombinationHistoryParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class CombinationHistoryActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    private CombinationHistoryAdapter mAdapter;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after initAdapter.
     */
    List<CombinationHistoryItemModel> mDataList;

    /**
     * Read from the intent, 0 when the extra is absent; sent as a string both in requests and in
     * the item-click intent.
     */
    private int mAscId;

    public static final String PARAM_ASC_ID = "PARAM_ASC_ID";

    /**
     * 1-based number of the page most recently requested.
     */
    private int currPage = 1;

    /**
     * True while the latest request is outstanding; the scroll listener does not page while it is
     * set.
     */
    private boolean mLoading;

    /**
     * Set when a page after the first comes back empty; only the scroll listener checks it, and a
     * successful page-1 response clears it.
     */
    private boolean mNoMore;

    /**
     * Incremented per request; a response whose captured value no longer matches has been
     * superseded and changes no state.
     */
    private int mRequestSeq;

    private static final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination_history);
        ButterKnife.bind(this);
        initBindListener();
        initData();
    }

    private void initData() {
        mAscId = getIntent().getIntExtra(PARAM_ASC_ID, 0);
        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        // Pulling up is disabled on the list; the scroll listener below is what requests following
        // pages.
        mListView.setCanPullUp(false);
        mDataList = new ArrayList<>();
        mAdapter = new CombinationHistoryAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CombinationHistoryItemModel item = (CombinationHistoryItemModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(CombinationHistoryActivity.this, BestRecomendStockActivity.class);
                intent.putExtra("combine_id", item.getCombine_id());
                // The id goes out as a string built by concatenation, for example 42 becomes "42".
                intent.putExtra("acticleId",mAscId+"");
                startActivity(intent);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires only when the last row is visible and scrolling has stopped. Example: with
                // 20 rows, getCount() - 1 is 19, so a last visible position of 19 requests page 2.
                if (absListView.getLastVisiblePosition() >= absListView.getCount() - 1) {
                    if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !mLoading && !mNoMore) {
                        // The page advances before the request and is rolled back on failure
                        // or empty result.
                        currPage++;
                        requestData(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void initBindListener() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        // Pre-increment gives each call a new number. The page is captured too, because currPage
        // may change again before the response arrives.
        final int seq = ++mRequestSeq;
        final int page = currPage;
        mLoading = true;
        GetCombinationHistoryParam param = new GetCombinationHistoryParam("" + mAscId, currPage, PAGE_SIZE);
        param.setHttpListener(new HttpListener<CombinationHistory>() {
            @Override
            public void onSuccess(CombinationHistory data, Response<CombinationHistory> response) {
                super.onSuccess(data, response);
                // The dialog is dismissed before the staleness check, so a superseded first load
                // still closes the dialog it opened.
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (seq != mRequestSeq) {
                    return;
                }
                mLoading = false;
                // Both indicators are finished, since the request does not record whether a
                // refresh or a load-more started it.
                mRefreshLayout.refreshFinish(mRefreshLayout.SUCCEED);
                mRefreshLayout.loadmoreFinish(mRefreshLayout.SUCCEED);
                if (data != null) {
                    List<CombinationHistoryItemModel> list = data.getData();
                    // A page-1 response re-enables scroll paging after a refresh.
                    if (page == 1) {
                        mNoMore = false;
                    }
                    // An empty first page returns before the list is cleared, so the previously
                    // shown rows stay visible.
                    if (page == 1 && (list == null || list.size() <= 0)) {
                        return;
                    }
                    // Example: page 3 returns empty, so mNoMore becomes true and currPage goes
                    // back to 2; a later onLoadMore asks for page 3 again.
                    if (page > 1 && (list == null || list.size() <= 0)) {
                        mNoMore = true;
                        currPage = page - 1;
                    }
                    // Page 1 replaces the rows; later pages are appended.
                    if (page == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if (list != null && list.size() > 0) {
                        mDataList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CombinationHistory> response) {
                super.onFailure(e, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (seq != mRequestSeq) {
                    return;
                }
                mLoading = false;
                // Only later pages roll back; a failed page 1 leaves currPage at 1.
                if (page > 1) {
                    currPage = page - 1;
                }
                mRefreshLayout.refreshFinish(mRefreshLayout.FAIL);
                mRefreshLayout.loadmoreFinish(mRefreshLayout.FAIL);
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reset so the success handler clears the list and mNoMore; the new sequence number also
        // makes any in-flight page response stale.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances without checking mLoading or mNoMore; an in-flight request is superseded
        // through mRequestSeq.
        currPage++;
        requestData(false);
    }
}
