/*
 * Shows the paged video list for one school master, whose id arrives in the fragment arguments.
 * onCreateView reuses a weakly held root view and binds it. initData then builds the adapter and
 * loads a page with the loading dialog. refData and addData let a containing screen restart or
 * extend the list. requestData sends an async call whose listener replaces or appends rows,
 * toggles the empty view, and steps curPage back when a later page fails. After every response,
 * the registered IOnRefreshLinenser, if any, gets both onLoadmore and onRefresh.
 */
package com.calneto.mobile.activity.fragment.school;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.SchoolMasterVideoModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.net.request.school.GetMasterVideoListRichParam;
import com.calneto.mobile.view.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SchoolMasterDetailFragment extends BaseFragment2 {

    /**
     * Argument key for the master id. A missing bundle or key leaves mMasterId null.
     */
    public static final String PARAM_MASTER_ID="PARAM_MASTER_ID";

    @Bind(R.id.master_video_list)
    ListViewForScrollView mListView;

    @Bind(R.id.empty_container)
    View mEmptyContainer;

    private SchoolListAdapter mAdapter;

    private List<VideoItemModel> mDataList;

    private String mMasterId;

    /**
     * 1-based page index sent with each request.
     */
    private int curPage=1;
    private int pagesize=15;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The weakly held root view is inflated again when absent or collected. Otherwise it is
        // detached from its old parent so it can be attached again.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.school_master_detail_fragment, container, false);
            mRootView = new WeakReference<>(view);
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

    /**
     * Optional callback from the containing screen. Both of its methods are called with this
     * fragment after each response, whether it succeeds or fails.
     */
    IOnRefreshLinenser linenser;
    public void setIOnRefreshLinenser(IOnRefreshLinenser linenser){
        this.linenser=linenser;
    }

    public void initData() {
        mListView.setFocusable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMasterId = bundle.getString(PARAM_MASTER_ID);
        }
        mDataList = new ArrayList<>();
        mAdapter = new SchoolListAdapter(getActivity(), mDataList);
        mListView.setAdapter(mAdapter);

        // Each onCreateView runs initData, so a recreated view gets a new empty list and adapter
        // before this request.
        requestData(true);
    }

    /**
     * Pull-down entry point for the containing screen: restarts at page 1 without the dialog, and
     * the response replaces the rows.
     */
    public void refData(){
        curPage=1;
        requestData(false);
    }

    /**
     * Load-more entry point. The page is advanced first and stepped back if the call fails or the
     * server code is not 1.
     */
    public void addData(){
        curPage++;
        requestData(false);
    }

    /**
     * 获取相关视频
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetMasterVideoListRichParam(mMasterId,curPage).setHttpListener(new HttpListener<SchoolMasterVideoModel>() {
            @Override
            public void onSuccess(SchoolMasterVideoModel schoolMasterVideoModel, Response<SchoolMasterVideoModel> response) {
                super.onSuccess(schoolMasterVideoModel, response);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // The callback runs before the isAdded check, so it is notified even when this
                // fragment is no longer added.
                if (linenser!=null){
                    linenser.onLoadmore(SchoolMasterDetailFragment.this);
                    linenser.onRefresh(SchoolMasterDetailFragment.this);
                }
                // The rest touches views and the adapter, so it is skipped once the fragment is no
                // longer attached to an activity.
                if (!isAdded()) {
                    return;
                }
                // A code of 1 is handled as a successful page; any other code is handled like a
                // failed page.
                if (schoolMasterVideoModel.getCode() == 1) {
                    if (schoolMasterVideoModel.getData() != null) {
                        List<VideoItemModel> recommentList = schoolMasterVideoModel.getData().getList();
                        // On page 1 the old rows are cleared first so a refresh replaces content;
                        // an empty first page shows the empty view.
                        if (curPage == 1) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                            if (recommentList == null || recommentList.size() <= 0) {
                                mEmptyContainer.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                                return;
                            }
                        }

                        // A later page reaches here even when it is empty, so the list stays shown
                        // and curPage is kept.
                        mEmptyContainer.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        if (recommentList != null && recommentList.size() > 0) {
                            mDataList.addAll(recommentList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // On a code other than 1, the empty view shows only for page 1 or when nothing
                    // is listed. For example, a failed page 3 on top of 30 rows keeps the list and
                    // moves curPage back to 2.
                    if (curPage == 1 || mDataList.size() <= 0) {
                        mEmptyContainer.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        mEmptyContainer.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                    if (curPage > 1) {
                        curPage--;
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SchoolMasterVideoModel> response) {
                super.onFailure(e, response);
                // A failed later page moves curPage back so the next addData asks for it again;
                // page 1 stays at 1.
                if (curPage > 1) {
                    curPage--;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (linenser!=null){
                    linenser.onLoadmore(SchoolMasterDetailFragment.this);
                    linenser.onRefresh(SchoolMasterDetailFragment.this);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is destroyed; onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
