/*
 * Shows a paged list of executive shareholding changes, with pull-to-refresh and load-more. Page 1
 * fills the list with two sections, watchlist items and then general items. Every item is tagged
 * with its group name, and the first item of each section carries a heading. Later pages append to
 * the general section. onRefresh resets currPage and onLoadMore raises it before calling
 * requestData, whose callback rolls the page back when a later page fails or comes back empty. A
 * scroll listener shows a floating header with the group of the first visible row, and the header
 * scroll view is registered with the base class through addHViews.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterGGCGBDHeaderAdapter;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.SeniorStockItemModel;
import com.calneto.mobile.model.datacenter.SeniorStockModel;
import com.calneto.mobile.model.datacenter.SeniorStockRequestModel;
import com.calneto.mobile.net.request.datacenter.GetSeniorRichParam;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:数据中心-高管持股变动
 */
public class DataCenterGGCGBDActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Sent with every request as the page size.
     */
    private final static int pageSize = 20;
    /**
     * 1-based page number, shared between the refresh and load-more handlers and the request
     * callback, which decides between replacing and appending from its value.
     */
    private int currPage = 1;

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.refresh_scroll_View)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.header_title_container)
    View mHeaderTitleContainer;
    @Bind(R.id.data_center_ggcgbd_header_scroll)
    CHScrollView mHeaderScroll;
    @Bind(R.id.header_text)
    TextView mHeaderText;


    private List<SeniorStockItemModel> mDataList;
    DataCenterGGCGBDHeaderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_ggcgbd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnScrollListener(onScrollListener);
        initHeader();
        addHViews(mHeaderScroll);
        // The first load shows the loading dialog; refresh and load-more pass false because the
        // pull layout shows its own progress.
        requestData(true);
    }

    private void initHeader() {
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterGGCGBDHeaderAdapter(DataCenterGGCGBDActivity.this, mDataList);
        mListView.setAdapter(mAdapter);
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading)
            showLoadingDialog();
        new SimpleTask<SeniorStockRequestModel>() {
            @Override
            protected SeniorStockRequestModel doInBackground() {
                // Reads currPage when the background work runs, so the value set by onRefresh or
                // onLoadMore is the one requested.
                return BaseApplication.liteHttp.execute(new GetSeniorRichParam(currPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(SeniorStockRequestModel result) {
                super.onPostExecute(result);
                if (isShowLoading)
                    dismissLoadingDialog();
                // Called after every request, including load-more calls.
                mRefreshLayout.refreshFinish(0);
                // The state is 2 only when a result arrived with hasmore false, non-null data and
                // an empty or null general list; otherwise it is 0. For example, hasmore false
                // with 20 items gives 0. The later-page branch below overrides this state.
                mRefreshLayout.loadmoreFinish(result == null || result.isHasmore() == true || result.getData() == null || (result.getData().getData() != null && result.getData().getData().size() > 0) ? 0 : 2);//state表示加载更多的完成状态
                if (isShowLoading)
                    dismissLoadingDialog();
                if (result != null && result.getData() != null) {
                    SeniorStockModel data = result.getData();
                    // Page 1 replaces the list, and later pages append to it. currPage is raised
                    // before the request and is rolled back if a later page fails or is empty.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();

                        List<SeniorStockItemModel> opdata = data.getOpdata();
                        if (opdata != null && opdata.size() > 0) {
                            // The heading is only set on the first item of each section, so the
                            // adapter can show it once per section.
                            opdata.get(0).setGroupText("自选股高管持股变动");
                            getDatas(opdata, "自选股高管持股变动");
                            mDataList.addAll(opdata);
                            mAdapter.notifyDataSetChanged();
                        }

                        List<SeniorStockItemModel> data1 = data.getData();
                        if (data1 != null && data1.size() > 0) {
                            data1.get(0).setGroupText("高管持股变动");
                            getDatas(data1, "高管持股变动");
                            mDataList.addAll(data1);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        List<SeniorStockItemModel> data1 = data.getData();
                        if (data1 != null && data1.size() > 0) {
                            getDatas(data1, "高管持股变动");
                            mDataList.addAll(data1);
                            mAdapter.notifyDataSetChanged();
                            // Replaces the state set above with 0, so load-more stays enabled
                            // after any non-empty later page.
                            mRefreshLayout.loadmoreFinish(0);
                        } else {
                            // Moves back to the last page that returned data, so the next
                            // load-more asks for the same page again.
                            currPage--;
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }
                } else if (currPage > 1) {
                    // Example: a failed request for page 3 sets currPage back to 2. A failed page
                    // 1 leaves the list unchanged.
                    currPage--;
                }
            }
        }.execute();
    }

    /**
     * Stores groupName on every item; the scroll listener reads it to label the floating header.
     */
    private void getDatas(List<SeniorStockItemModel> datas, String groupName) {
        if (datas != null && datas.size() > 0) {
            for (SeniorStockItemModel item : datas) {
                item.setGroup(groupName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to 1 makes the callback clear the list before refilling it.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request; requestData rolls it back if the page fails or is empty.
        currPage++;
        requestData(false);
    }

    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With no rows, the header is hidden and nothing is read from the list.
            if (mDataList == null || mDataList.size() <= 0) {
                mHeaderTitleContainer.setVisibility(View.GONE);
                return;
            } else {
                // While the list view is offset below the top of its parent, the floating header
                // stays hidden.
                if (mListView.getTop() > 0) {
                    mHeaderTitleContainer.setVisibility(View.GONE);
                } else {
                    mHeaderTitleContainer.setVisibility(View.VISIBLE);
                }
            }
            // firstVisibleItem is used directly as an index into mDataList, so adapter rows must
            // line up one to one with list entries.
            SeniorStockItemModel itemModel = mDataList.get(firstVisibleItem);
            if (itemModel == null)
                return;
            mHeaderText.setText(itemModel.getGroup());
        }
    };
}
