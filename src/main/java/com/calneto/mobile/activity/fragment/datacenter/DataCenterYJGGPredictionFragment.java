/*
 * Shows a paged, pull-to-refresh list of YJGG prediction items and loads each page in a background
 * task. onCreateView reuses a root view held through a weak reference, binds the views and builds
 * a fresh adapter over mDataList. The first load runs in either onCreateView or
 * setUserVisibleHint, whichever sees the page visible while mRequestCount is still zero.
 * Pull-down, load-more and refreshData each reset or advance currPage and then call requestData,
 * which reads the filter fields when the request runs. A page-1 result replaces the list and
 * chooses between the list and the empty view. Later pages append, and an empty later page steps
 * currPage back.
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
import com.calneto.mobile.activity.DataCenterYJGGActivity;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterYJGGPredictionAdapter;
import com.calneto.mobile.activity.fragment.BaseHorizontalListFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.YJGGFastRequestModel;
import com.calneto.mobile.model.datacenter.YJGGItemModel;
import com.calneto.mobile.net.request.datacenter.GetAchieveReportNewRichParam;
import com.calneto.mobile.view.CHScrollView3;
import com.calneto.mobile.view.FloatScrollView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterYJGGPredictionFragment extends BaseHorizontalListFragment2 implements
        PullToRefreshLayout.OnRefreshListener, FloatScrollView.OnScrollListener {
    @Bind(R.id.refresh_listview)
    PullableListView mListView;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.data_center_yjgg_header_scroll)
    CHScrollView3 mYJGGHeaderScroll;

    private DataCenterYJGGPredictionAdapter mAdapter;

    @Bind(R.id.empty_container)
    View mEmptyContainer;

    @Bind(R.id.header_container)
    View mHeaderContainer;

    private DataCenterYJGGActivity mActivity;

    /**
     * 1-based page index sent with each request. It is set to 1 to restart and raised by one for
     * each load-more.
     */
    private int currPage = 1;
    /**
     * Number of rows asked for per page.
     */
    private static final int pageSize = 20;
    private int mOptional = 0;
    private String mKeyword = "";
    private List<YJGGItemModel> mDataList;
    private String mRefCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is held only weakly, so it is inflated again if it was never created or
        // has been collected. Otherwise the cached view is detached from its old parent, because
        // Android refuses to attach a view that already has a parent.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_yjgg_prediction, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        // initData must come after the bind, because it uses mRefreshLayout and mListView.
        initData();
        // Loads here only when the page is already visible and nothing has been requested yet.
        // Otherwise setUserVisibleHint starts the first load later.
        if (getUserVisibleHint() && mRequestCount == 0) {
            requestData(true);
            mRequestCount++;
        }
        return mRootView.get();
    }

    private void initData() {
        // The cast makes hosting by any other activity fail here with a ClassCastException.
        // requestData later reads the optional filter from this activity.
        mActivity = (DataCenterYJGGActivity) getActivity();
        mRefreshLayout.setOnRefreshListener(this);
        addHViews(mYJGGHeaderScroll);
        initAdapter();
    }

    private void initAdapter() {
        // A new list and adapter are created on every onCreateView, so a recreated view starts
        // empty until the next response fills it.
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterYJGGPredictionAdapter(getActivity(), mDataList, this);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Replaces the search filters and reloads from page 1, so the response replaces the list
     * instead of appending to it.
     */
    public void refreshData(String refCode, int optional, String keyword, boolean showLoading) {
        mRefCode = refCode;
        mOptional = optional;
        mKeyword = keyword;
        currPage = 1;

        requestData(showLoading);
    }

    /**
     * Guards the first visible load. onCreateView and setUserVisibleHint both check for zero and
     * then raise it, so whichever runs first does the load once.
     */
    public int mRequestCount = 0;

    private void requestData(final boolean isShowLoading) {
        // Each request sends the host activity's current optional value, read at this point.
        mOptional = mActivity.getOptional();
        if (isShowLoading) {
            showLoadingDialog();
        }

        new SimpleTask<YJGGFastRequestModel>() {
            @Override
            protected YJGGFastRequestModel doInBackground() {
                // Runs off the UI thread with currPage and the filters as they are when it
                // executes. onPostExecute below also handles a null model.
                return BaseApplication.liteHttp.execute(new GetAchieveReportNewRichParam(currPage, pageSize,
                        mKeyword, mOptional, mRefCode)).getResult();
            }

            @Override
            protected void onPostExecute(YJGGFastRequestModel model) {
                super.onPostExecute(model);
                if (isShowLoading){
                    dismissLoadingDialog();
                }
                // Both the pull-down and the load-more indicators are closed on every response,
                // whichever one started the request.
                mRefreshLayout.refreshFinish(0);
                // loadResult becomes 2 only when the model reports no more data and this page is
                // empty; otherwise it stays 0. For example, hasmore false with no rows gives 2,
                // while hasmore false with 5 rows still gives 0.
                int loadResult = 0;
                if (model != null && !model.isHasmore() && (model.getData() == null || model.getData().size() == 0)) {
                    loadResult = 2;
                }
                mRefreshLayout.loadmoreFinish(loadResult);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                // On page 1 the old rows are cleared first, so a refresh replaces the content. The
                // list and header show only when this page has rows; a null or empty result shows
                // the empty view instead.
                if (currPage == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    if (model != null && model.getData() != null && model.getData().size() > 0) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mHeaderContainer.setVisibility(View.VISIBLE);
                        mEmptyContainer.setVisibility(View.GONE);
                    } else {
                        mRefreshLayout.setVisibility(View.GONE);
                        mHeaderContainer.setVisibility(View.GONE);
                        mEmptyContainer.setVisibility(View.VISIBLE);
                    }

                }
                // Rows are appended for any page. When a later page brings nothing, currPage moves
                // back so the next load-more asks for that page again. For example, after pages 1
                // to 3, load-more sets currPage to 4, and an empty page 4 returns it to 3.
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    mDataList.addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (currPage > 1) {
                    currPage--;
                }
            }
        }.execute();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts at page 1 without the loading dialog; the response clears the old
        // rows.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number is advanced before the request and rolled back if it fails or is empty.
        currPage++;
        requestData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // load only the first time the page becomes visible; a hint before the view is created
        // leaves the load to onCreateView
        if (isVisibleToUser && mActivity != null) {
            if (mRequestCount == 0) {
                requestData(true);
                mRequestCount++;
            }
        }
    }

    @Override
    public void onScroll(int scrollY) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
