/*
 * Shows the contract agreements for one status tab as a paged list. It loads the next page when a
 * scroll ends on the last row, and it reloads from page one on pull-down. onCreateView maps the
 * tab argument to a request status. Each request then sends that status with curPage and pageSize
 * through liteHttp asynchronously. Results are written into mDataList, which the adapter shows
 * directly, and the adapter is notified after each change. curPage is shared by the refresh,
 * scroll and load-more paths, and a failed request rolls it back.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ContractAgreementActivity;
import com.calneto.mobile.activity.adapter.ContractAgreementListAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.compliance.ContractEntity;
import com.calneto.mobile.model.compliance.ContractListEntity;
import com.calneto.mobile.net.request.compliance.ContractListParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：合同协议
 */
public class ContractAgreementFragment extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Argument key read in onCreateView; the four constants below are its values, one per tab.
     */
    public static final String PARAM_CAF_STATUS = "PARAM_CAF_STATUS";
    public static final int CAF_STATUS_DQD = 0;
    public static final int CAF_STATUS_YJD = 1;
    public static final int CAF_STATUS_YTG = 2;
    public static final int CAF_STATUS_YSX = 3;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.empty_container)
    View mEmptyContainer;

    private int mCafStatus;
    private ContractAgreementActivity mActivity;
    private ContractAgreementListAdapter mAdapter;
    /**
     * One-based page of the latest request; set back to 1 for a fresh load.
     */
    private int curPage = 1;
    private int mStatus = 0;
    private static final int pageSize = 10;
    /**
     * The same instance is handed to the adapter, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ContractEntity> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        View view;
        // The root view is cached weakly. When it is still alive on a later call, it is detached
        // from its old parent, because Android refuses to add a view that already has a parent.
        if (mRootView == null || mRootView.get() == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contract_agreement, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(ContractAgreementFragment.this, mRootView.get());

        mActivity = (ContractAgreementActivity) getActivity();

        // The bundle parameter is replaced by the fragment's own arguments. Example mapping: tab 1
        // sends -1, tab 2 sends 1 and tab 3 sends 2. A missing bundle or an unknown tab leaves
        // mStatus unchanged, which is 0 on a new instance.
        arguments = getArguments();
        if (arguments != null) {
            mCafStatus = arguments.getInt(PARAM_CAF_STATUS, 0);
            // 将页面状态映射为接口请求的状态值
            if (mCafStatus == CAF_STATUS_DQD) {
                mStatus = 0;
            } else if (mCafStatus == CAF_STATUS_YJD) {
                mStatus = -1;
            } else if (mCafStatus == CAF_STATUS_YTG) {
                mStatus = 1;
            } else if (mCafStatus == CAF_STATUS_YSX) {
                mStatus = 2;
            }
        }
        initAdapter();
        requestData(true);
        return mRootView.get();
    }

    private void initAdapter() {
        // Pull-up is turned off on the list; the scroll listener below drives paging.
        mListView.setCanPullUp(false);
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new ContractAgreementListAdapter(getActivity(), mCafStatus, mDataList, mActivity);
        mListView.setAdapter(mAdapter);

        /**
         * 监听滚动到底部是否为最后一个item
         */
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires when scrolling stops with the last row visible. Example: after 10 rows,
                // the last position 9 equals count minus one, so page 2 is requested without a
                // dialog.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)
                        && scrollState == SCROLL_STATE_IDLE) {
                    curPage = curPage + 1;
                    requestData(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    private void requestContractList(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        ContractListParam param = new ContractListParam(mStatus, curPage, pageSize);
        param.setHttpListener(new HttpListener<ContractListEntity>() {
            @Override
            public void onSuccess(ContractListEntity contractListEntity, Response<ContractListEntity> response) {
                super.onSuccess(contractListEntity, response);
                // A null field means onDestroyView has unbound the views, so the callback stops
                // before touching them.
                if (null == mRefreshLayout) {
                    return;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(0);
                // Only code 1 carries a list. -1001 shows the empty view, and any other code
                // leaves the list and views as they were.
                if (contractListEntity.getCode() == 1) {
                    List<ContractEntity> tempDataList = contractListEntity.getData().getList();
                    if (curPage == 1) {    //是否为第一页,如果是则把现有数据清空
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                        // An empty first page swaps the list layout for the empty container; empty
                        // later pages leave both as they are.
                        if (tempDataList != null && tempDataList.size() > 0) {
                            mEmptyContainer.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                    if (tempDataList != null) {
                        mDataList.addAll(tempDataList);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Load-more ends with 2 when the page is null or empty and with 0 otherwise; a
                    // third page with zero rows reports 2.
                    mRefreshLayout.loadmoreFinish((tempDataList == null || tempDataList.size() <= 0) ? 2 : 0);
                } else if (contractListEntity.getCode() == -1001) {
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ContractListEntity> response) {
                super.onFailure(e, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A failed later page is asked for again by the next load.
                if (curPage > 1) curPage--;
                if (null == mRefreshLayout) {
                    return;
                }
                // Both finish calls get 1 because the failed request may have come from either the
                // pull-down path or the paging path.
                mRefreshLayout.refreshFinish(1);
                mRefreshLayout.loadmoreFinish(1);
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }


    /**
     * 下啦刷新
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The success callback sees page 1 and clears the old rows before it adds the new ones.
        curPage = 1;
        requestData(false);
    }

    /**
     * 上拉加载更多
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        curPage = curPage + 1;
        requestData(false);
    }

    private void requestData(boolean isShowLoading) {
        requestContractList(isShowLoading);
    }

    /**
     * Reloads page 1 only when nothing has been loaded yet; a list that already has rows is left
     * as it is.
     */
    public void refreshData() {
        if (mDataList == null || mDataList.size() <= 0) {
            curPage = 1;
            requestData(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and the HTTP callbacks check for that null when a
        // response arrives after the view is gone.
        ButterKnife.unbind(this);
    }
}
