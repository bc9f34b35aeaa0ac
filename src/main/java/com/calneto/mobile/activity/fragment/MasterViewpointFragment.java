/*
 * Shows a paged list of viewpoints for the ids passed in the fragment arguments and loads the
 * first page as soon as the view is built. The pull-to-refresh callbacks onReFresh and onLoadMore
 * reset or advance currPage and call requestData. requestData finishes the given layout, then
 * replaces the rows on page 1 or appends later pages to mDataList. When the host is a
 * ShouXiJianGuActivity that reports no product, no request is made. The pager and position given
 * to SecurityInfoFragment must be stored before onCreateView, or the root is not registered with
 * the pager.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ShouXiJianGuActivity;
import com.calneto.mobile.activity.adapter.MasterViewpointAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterViewpoint;
import com.calneto.mobile.model.MasterViewpointItemModel;
import com.calneto.mobile.net.request.pool.GetMasterViewpointParam;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MasterViewpointFragment extends BaseFragment3 {

    @Bind(R.id.pullable_list_view)
    ListViewForScrollView  mListView;
    @Bind(R.id.empty_container)
    View mEmptyContainer;

    /**
     * mDataList is given to the adapter in initAdapter; requestData changes it and then notifies
     * the adapter.
     */
    private MasterViewpointAdapter mAdapter;
    private List<MasterViewpointItemModel> mDataList;
    /**
     * Each request asks for 10 rows.
     */
    private static final int PAGE_SIZE = 10;
    private int currPage = 1;
    private int mAscId;
    private String mCombineId;
    /**
     * Reset to false after every response, including failures and responses that arrive once the
     * fragment is no longer added.
     */
    public boolean isLoading;

    /**
     * Argument keys read in initData; the asc id is an int in the bundle and is sent as a string.
     */
    public final static String PARAM_ASC_ID = "PARAM_ASC_ID";
    public final static String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    private ViewPagerForScrollView viewPager;
    private int position;

    /**
     * Stores the pager and this page's position for onCreateView, which uses them only when
     * viewPager is non-null.
     */
    public void SecurityInfoFragment(ViewPagerForScrollView viewPager,
                                     int position) {
        this.viewPager = viewPager;
        this.position = position;

    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses a weakly held root as the tips fragment does, but inflates with the container and
        // attachToRoot false, so the layout params come from the container without adding the view
        // to it.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.fragment_master_viewpoint, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // Registers the root with the pager for this position; skipped when no pager was set.
        if (viewPager != null)
            viewPager.setObjectForPosition(mRootView.get(), position);

        initData();

        return mRootView.get();

    }

    private void initData() {
        // Without arguments the ids keep their defaults, 0 and null, and the request is still
        // sent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAscId = bundle.getInt(PARAM_ASC_ID);
            mCombineId = bundle.getString(PARAM_COMBINE_ID);
        }
        // The adapter is set up before the request so the response has a list to fill.
        initAdapter();
        currPage = 1;
        requestData(false,null);
        refreshListener();
    }

    private void initAdapter() {
        // Pull-up is turned off on the list itself, so more pages come only through onLoadMore.
        mListView.setCanPullUp(false);
        mDataList = new ArrayList<>();
        mAdapter = new MasterViewpointAdapter(getActivity(),mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyContainer);
    }

    public void onReFresh(PullToRefreshLayout layout){
        // Page 1 makes requestData clear the old rows before adding the new ones.
        currPage = 1;
        requestData(false,layout);
    }

    public void onLoadMore(PullToRefreshLayout layout){
        // Moves forward before the request, so from page 1 the next load asks for page 2 with 10
        // rows.
        ++currPage;
        requestData(false,layout);
    }

    public void setCurTab(FloatScrollView view) {
        // Lets the given scroll view be pulled down but not up.
        view.setCanPullUp(false);
        view.setCanPullDown(true);
    }

    private void refreshListener() {
    }

    private void requestData(final boolean isShowLoading, final PullToRefreshLayout pullToRefreshLayout) {
        // When the host activity reports no product, no request is sent, and a passed refresh
        // layout is finished at once.
        if (getActivity() instanceof  ShouXiJianGuActivity && !((ShouXiJianGuActivity)getActivity()).isHasArcProduct()) {
           if(pullToRefreshLayout != null){
               pullToRefreshLayout.refreshFinish(0);
               pullToRefreshLayout.loadmoreFinish(0);
           }
           return;
        }
        // Every call in this class passes false, so none of them shows the dialog.
        if(isShowLoading){
            showLoadingDialog();
        }
        // The asc id becomes a string by concatenation, so 7 is sent as "7".
        BaseApplication.liteHttp.executeAsync(new GetMasterViewpointParam(mAscId + "", mCombineId, currPage, PAGE_SIZE).setHttpListener(new HttpListener<MasterViewpoint>() {
            @Override
            public void onSuccess(MasterViewpoint masterViewpoint, Response<MasterViewpoint> response) {
                super.onSuccess(masterViewpoint, response);
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                // A response that arrives after the fragment was detached is dropped before it
                // touches views or the layout.
                if (!isAdded()) {
                    isLoading = false;
                    return;
                }
                // Success finishes both refresh and load-more with 0; onFailure passes 1.
                if(pullToRefreshLayout != null){
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                if (masterViewpoint != null && masterViewpoint.getData() != null) {
                    java.util.List<MasterViewpointItemModel> list = masterViewpoint.getData().getList();
                    // An empty first page returns early without clearing, so rows from earlier
                    // loads stay on screen.
                    if (currPage == 1 && (list == null || list.size() <= 0)) {
                        isLoading = false;
                        return;
                    }
                    // A non-empty first page clears the old rows first; later pages only append.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    // A later page with no rows changes nothing.
                    if (list != null && list.size() > 0) {
                        mDataList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                isLoading = false;
            }

            @Override
            public void onFailure(HttpException e, Response<MasterViewpoint> response) {
                super.onFailure(e, response);
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                // Failure finishes the layout with 1 and keeps the rows already shown.
                if(pullToRefreshLayout != null){
                    pullToRefreshLayout.refreshFinish(1);
                    pullToRefreshLayout.loadmoreFinish(1);
                }
                isLoading = false;
            }
        }));
    }
}
