/*
 * Shows a paged list of YJGGItemModel rows filtered by mKeyword, mOptional and mRefCode, under a
 * horizontally scrolling header. onCreateView reuses a cached root view, binds it and runs
 * initData. initData hands the header scroller to the base class through addHViews, builds a new
 * adapter and starts a load. refreshData lets callers change the filters and restart at page 1,
 * while pull-to-refresh and load-more keep the current filters. Every path goes through
 * requestData, which switches between the list and an empty placeholder based on page 1's result.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterYJGGAdapter;
import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.YJGGFastRequestModel;
import com.calneto.mobile.model.datacenter.YJGGItemModel;
import com.calneto.mobile.net.request.datacenter.GetAchieveReportFastRichParam;
import com.calneto.mobile.view.CHScrollView3;
import com.calneto.mobile.view.FloatScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 数据中心业绩公告
 */
public class DataCenterYJGGNewFragment extends BaseHorizontalListFragment2 implements PullToRefreshLayout.OnRefreshListener
        , FloatScrollView.OnScrollListener{
    @Bind(R.id.refresh_listview)
    PullableListView mListView;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.data_center_yjgg_header_scroll)
    CHScrollView3 mYJGGHeaderScroll;

    @Bind(R.id.empty_container)
    View mEmptyContainer;
    @Bind(R.id.header_container)
    View mHeaderContainer;

    private static final int pageSize = 20;

    private List<YJGGItemModel> mDataList;
    private DataCenterYJGGAdapter mAdapter;

    private int currPage = 1;

    private int mOptional = 0;//是否按照自选股筛选
    private String mKeyword = "";//查询关键字
    private String mRefCode = "";//叶子节点代码

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is held weakly and reused while it is alive; a reused view is detached
        // from its old parent so it can be returned and attached again.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_yjgg, container, false);
            mRootView = new WeakReference(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        initData();
        return mRootView.get();
    }

    private void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        addHViews(mYJGGHeaderScroll);
        initAdapter();
        // Unlike the PSH list, there is no request counter here, so every onCreateView call starts
        // a load with the dialog.
        requestData(true);
    }

    private void initAdapter() {
        // The list is replaced on each call, so rows from an earlier view are dropped and refilled
        // by the load that initData starts.
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterYJGGAdapter(getActivity(), mDataList, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Stores the filters for this request and for later page requests, because load-more and
     * pull-to-refresh reuse them. Strings pass to the request as given.
     */
    public void refreshData(String refCode, int optional, String keyword, boolean isShowLoading) {
        this.mOptional = optional;
        this.mRefCode = refCode;
        this.mKeyword = keyword;
        currPage = 1;
        requestData(isShowLoading);
    }


    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }

        new SimpleTask<YJGGFastRequestModel>() {

            @Override
            protected YJGGFastRequestModel doInBackground() {
                // The filters and currPage are read when the background step runs, not when
                // requestData is called.
                return BaseApplication.liteHttp.execute(new GetAchieveReportFastRichParam(currPage, pageSize, mKeyword,
                        mOptional, mRefCode)).getResult();
            }

            @Override
            protected void onPostExecute(YJGGFastRequestModel result) {
                super.onPostExecute(result);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // As in the PSH list, load-more gets 2 only for a non-null response with no more
                // pages and no rows; hasmore false with 3 rows still gives 0.
                mRefreshLayout.refreshFinish(0);
                // 2 marks the end of the list when no further data is available
                mRefreshLayout.loadmoreFinish(result == null || result.isHasmore() || !(result.getData() == null || result.getData().size() == 0) ?
                        0 : 2);

                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                // Page 1 always clears the old rows, even when the request failed. With no rows it
                // hides the list and header and shows the empty container. Because pull-to-refresh
                // lives inside the hidden layout, only a later refreshData or onCreateView load
                // that returns rows brings the list back.
                if (currPage == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    if (null != result && null != result.getData()
                            && result.getData().size() > 0) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mHeaderContainer.setVisibility(View.VISIBLE);
                        mEmptyContainer.setVisibility(View.GONE);
                    } else {
                        mRefreshLayout.setVisibility(View.GONE);
                        mHeaderContainer.setVisibility(View.GONE);
                        mEmptyContainer.setVisibility(View.VISIBLE);
                    }
                }
                // A non-empty page is appended. An empty or failed later page steps currPage back
                // by one, so the next load-more asks for the same page again.
                if (null != result && null != result.getData()
                        && result.getData().size() > 0) {
                    mDataList.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (currPage > 1) {
                    currPage -= 1;
                }
            }
        }.execute();
    }

    @Override
    public void onScroll(int scrollX) {
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pulling down restarts at page 1 with the current filters and no dialog.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances the page before the request; a failed or empty load takes it back.
        currPage += 1;
        requestData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
