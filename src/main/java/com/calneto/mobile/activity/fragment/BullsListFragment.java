/*
 * Shows a paged list of reports fetched with GetReportListRichParam, with two BullsFilterView
 * drop-downs that narrow the list by tag. onCreateView binds the views, sets up both filters and
 * calls initData, which reads PARAM_FROM_TAB and loads page 1 behind a loading dialog.
 * Pull-to-refresh, load-more and filter picks all go through requestData and share currentPage,
 * mTagType and mTagID. Every successful response also refills the tag lists of both filters.
 * Tapping a row opens BullsDetailActivity with the report id, and onActivityResult can start that
 * same Intent again.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.BullsListActivity;
import com.calneto.mobile.activity.adapter.BullsListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.bulls.ReportListBean;
import com.calneto.mobile.model.bulls.ReportListItemBean;
import com.calneto.mobile.net.request.bulls.GetReportListRichParam;
import com.calneto.mobile.view.BullsFilterView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// 查看所更多报告
public class BullsListFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Each request asks for 20 reports, so page 3 covers the 41st to 60th items.
     */
    private static final int pageSize = 20; // 每次请求的数据量
    /**
     * Reset to 1 by a refresh, a filter pick or a new view, increased by load-more, and moved back
     * by one when a request fails.
     */
    private int currentPage = 1; // 分页查询

    @Bind(R.id.refresh_listview)
    PullableListView mListView; // 数据列表
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout; // 上下拉刷新View
    @Bind(R.id.filter_event)
    BullsFilterView mFilterEvent; // 事件驱动筛选框
    @Bind(R.id.filter_hot)
    BullsFilterView mFilterHot; // 热门版块筛选框
    @Bind(R.id.filter_bg)
    View mFilterBg; // 下拉筛选内容的背景图
    @Bind(R.id.empty_container)
    View mEmptyContainer; // 空白布局

    private BullsListAdapter mAdapter; // 主列表Adapter
    private List<ReportListItemBean> mDataList; // 主列表数据源
    /**
     * The Intent is kept so that onActivityResult can start the same detail screen again.
     */
    private Intent mIntent; // Intent跳转

    private BullsListActivity mBullsActivity; // 父Activity

    /**
     * Stays null until an item is picked in either filter, and is sent as it is with every
     * request.
     */
    private String mTagID; // 点击tab返回的数据
    /**
     * The filters' onClick callbacks update this value, so the type that is sent belongs to the
     * filter that was tapped last.
     */
    private int mTagType = 1; // 类型: 1-事件驱动， 2-热门板块
    private int mFromTab = 1; // 跳转方式: 1-最新报告阅读， 2-历史阅读
    public static final String PARAM_FROM_TAB = "PARAM_FROM_TAB"; // 判断请求参数常量

    public static final int FROM_NEWEST = 1; // 从最新报告tab跳过来的
    public static final int FROM_HISTORY = 2; // 从历史阅读tab跳过来的

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the cached root view still exists, it is detached from its old parent, because
        // Android throws when a view that already has a parent is added again.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bulls_list, container, false);
            mRootView = new WeakReference<>(rootView);
        }
        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // BullsListActivity.
        mBullsActivity = (BullsListActivity) getActivity();
        ButterKnife.bind(this, mRootView.get());
        initFilterView();
        // Resetting here means a recreated view always reloads from the first page.
        currentPage = 1;
        initData();
        return mRootView.get();
    }

    private void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When the key is missing, the value falls back to 1, the same as FROM_NEWEST.
            mFromTab = bundle.getInt(PARAM_FROM_TAB, 1);
        }
        initAdapter();
        requestData(true);
    }

    private void initFilterView() {
        // 事件驱动
        mFilterEvent.setFilterTitleText("\u4e8b\u4ef6\u9a71\u52a8");
        mFilterEvent.setFilterBg(mFilterBg);
        mFilterEvent.setTagType(1);

        // 热门板块
        mFilterHot.setFilterTitleText("\u70ed\u95e8\u677f\u5757");
        mFilterHot.setFilterBg(mFilterBg);
        mFilterHot.setTagType(2);
        bindFilterListener();
    }

    /**
     * Picking a tag in one filter resets the other filter's title and sets its selection to "-1",
     * so the single mTagID field only ever holds one active tag. Page 1 then reloads behind the
     * loading dialog.
     */
    private void bindFilterListener() {
        mFilterHot.setOnItemClickListener(new BullsFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String tagId) {
                mTagID = tagId;
                mFilterEvent.setFilterTitleText("\u4e8b\u4ef6\u9a71\u52a8");
                mFilterEvent.setSelectedId("-1");
                currentPage = 1;
                requestData(true);
            }

            @Override
            public void onClick(int tagType) {
                mTagType = tagType;
            }
        });
        mFilterEvent.setOnItemClickListener(new BullsFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String tagId) {
                mTagID = tagId;
                mFilterHot.setFilterTitleText("\u70ed\u95e8\u677f\u5757");
                mFilterHot.setSelectedId("-1");
                currentPage = 1;
                requestData(true);
            }

            @Override
            public void onClick(int tagType) {
                mTagType = tagType;
            }
        });
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BullsListAdapter(getActivity(), 3, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReportListItemBean item = (ReportListItemBean) parent.getAdapter().getItem(position);
                mIntent = new Intent(getActivity(), BullsDetailActivity.class);
                mIntent.putExtra("PARAM_BULLS_ID", item.getReport_id());
                startActivity(mIntent);
            }
        });
    }

    /**
     * isShowLoading is true for the first load and for filter picks. Pull gestures pass false
     * because their own indicator already shows progress.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetReportListRichParam(mFromTab, mTagType, mTagID, currentPage, pageSize).setHttpListener(new HttpListener<ReportListBean>() {
            @Override
            public void onSuccess(ReportListBean data, Response<ReportListBean> response) {
                super.onSuccess(data, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A null mRefreshLayout means the view was unbound before the response arrived.
                // The dialog has already been dismissed at that point, so returning here leaves
                // nothing stuck on screen.
                if (mRefreshLayout == null) {
                    return;
                }
                mRefreshLayout.refreshFinish(0);
                // When there is no payload, the refresh state is finished but the load-more state
                // is left as it was.
                if (data == null || data.getData() == null) {
                    return;
                }
                // 设置筛选数据
                mFilterEvent.setData(mBullsActivity, data.getData().getEvent_tags());
                mFilterHot.setData(mBullsActivity, data.getData().getModule_tags());

                List<ReportListItemBean> newestList = data.getData().getReport_list();
                if (newestList != null && newestList.size() > 0) {
                    // A non-empty page 1 replaces the whole list, which covers both a refresh and
                    // a change of filter.
                    if (currentPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mDataList.addAll(newestList);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mEmptyContainer.setVisibility(View.GONE);
                    mRefreshLayout.loadmoreFinish(0);
                } else {
                    // An empty page 1 swaps the list for the empty container. An empty later page
                    // keeps the rows already shown and finishes load-more with state 2.
                    if (currentPage == 1) {
                        mRefreshLayout.setVisibility(View.GONE);
                        mEmptyContainer.setVisibility(View.VISIBLE);
                        mRefreshLayout.loadmoreFinish(0);
                    } else {
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException error, Response<ReportListBean> response) {
                super.onFailure(error, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Moving back keeps retries in line. If loading page 3 fails, currentPage returns
                // to 2 and the next load-more asks for page 3 again. A failure on page 1 leaves it
                // at 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                mRefreshLayout.loadmoreFinish(1);
                mRefreshLayout.refreshFinish(1);
            }
        }));
    }

    // 下拉刷新
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currentPage = 1;
        requestData(false);
    }

    // 上拉加载
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is moved forward before the request, and onFailure moves it back if the request
        // fails.
        currentPage += 1;
        requestData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK reopens the pending detail Intent. It is cleared
        // afterwards so the same result cannot start it twice.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK && mIntent != null) {
            startActivity(mIntent);
            mIntent = null;
        }
    }
}
