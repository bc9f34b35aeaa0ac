/*
 * Shows a pool's holdings in a list, with summary figures above it, and once the holdings run out
 * it continues the same list with master viewpoint items. onCreateView inflates or reuses a weakly
 * held root view, binds the fields, sets up the adapter, then reads the arguments and requests the
 * first page. Both request methods share curPage, pageSize, isLoading and the stockEntities list
 * that the adapter shows. A String "" appended to that list marks the end of the holdings, and
 * onLoadMore uses the list's last element to choose which request to send.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ShouXiJianGuActivity;
import com.calneto.mobile.activity.adapter.CurrentPoolForBestRecExtendAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BestRecCurPool;
import com.calneto.mobile.model.MasterViewpoint;
import com.calneto.mobile.model.MasterViewpointItemModel;
import com.calneto.mobile.net.request.compliance.BestRecomendCurPool;
import com.calneto.mobile.net.request.pool.GetMasterViewpointParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BestRecomendCurPoolFrg extends BaseFragment3 {

    private ViewPagerForScrollView viewPager;
    private int position;
    /**
     * The page the next request asks for. It starts at 1, is set to 0 when the pool list ends, is
     * raised by onLoadMore and is lowered again by the failure handlers.
     */
    private int curPage = 1;
    private int pageSize = 10;
    private CurrentPoolForBestRecExtendAdapter currentPoolAdapter;
    /**
     * Filled from the "ascId" argument and used by the pool request. mAscId and mCombineId below
     * come from the PARAM_ keys and are used by the viewpoint request.
     */
    private String ascId = "";
    //组合id
    private String combineId = "";

    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    @Bind(R.id.poolSpace)
    TextView poolSpace;
    @Bind(R.id.firstFund)
    TextView firstFund;
    @Bind(R.id.curFund)
    TextView curFund;
    @Bind(R.id.raiseLose)
    TextView raiseLose;
    @Bind(R.id.curPoolTitleView)
    View curPoolTitleView;

    /**
     * Holds pool entries, the "" end marker and MasterViewpointItemModel items in one list. It is
     * handed to the adapter once through setData and afterwards only changed in place, followed by
     * notifyDataSetChanged. Only a successful refreshed pool page clears it.
     */
    private List<Object> stockEntities = new ArrayList<>();
    /**
     * Set to true before each request and back to false in every callback path; while it is true,
     * onReFresh and onLoadMore do nothing.
     */
    public boolean isLoading;
    public static final String PARAM_ASC_ID = "PARAM_ASC_ID";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    private int mAscId;
    private String mCombineId;

    /**
     * Despite its name this is an ordinary method, not a constructor. If it is not called before
     * onCreateView, viewPager stays null and the root view is not registered with the pager.
     */
    public void SecurityInfoFragment(ViewPagerForScrollView viewPager,
                                    int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is held only weakly. If it still exists, it is reused and detached from its old
        // parent first, because a view that still has a parent cannot be returned for a new
        // container.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.best_recomend_cur_pool_layout, container, false);
            mRootView = new WeakReference<View>(view);

        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }

        // Binding runs on both paths, so after onDestroyView has unbound the fields, they point at
        // the reused view's children again.
        ButterKnife.bind(this , mRootView.get());
        if (viewPager != null)
            viewPager.setObjectForPosition(mRootView.get(), position);

        // initAdapter must run before getBundleData, because the request started there writes into
        // stockEntities and notifies this adapter.
        initAdapter();
        getBundleData();
        return mRootView.get();
    }

    /**
     * Starts again from page 1 and replaces the list on success. When there is no ascId or a
     * request is in flight, nothing is sent and the passed layout is not finished here.
     */
    public void onReFresh(PullToRefreshLayout view) {
        curPage = 1;
        if (!TextUtils.isEmpty(ascId) && !isLoading)
            curPoolData(ascId, true, view);
    }

    public void onLoadMore(PullToRefreshLayout view) {
        // The page is increased only once the isLoading check passes, so a call skipped while a
        // request is in flight leaves curPage as it is.
        if (!TextUtils.isEmpty(ascId) && !isLoading){
            curPage++;
            // once the pool list has ended (marker "" or viewpoints appended), page through the master viewpoints
            if(stockEntities.isEmpty()){
                // nothing has loaded yet (the first page failed), so the first page is asked for again
                curPage = 1;
                curPoolData(ascId, true, view);
            }else if(stockEntities.get(stockEntities.size()-1) instanceof String || stockEntities.get(stockEntities.size()-1) instanceof MasterViewpointItemModel){
                // Example: a pool of 13 entries loads 10 entries on page 1. Page 2 returns 3
                // entries plus the "" marker and sets curPage to 0. The next load-more raises
                // curPage to 1 and comes here, asking for viewpoint page 1.
                requestData(false,view);
            }else {
                // The last item is a pool entry, so the next pool page, already counted up above,
                // is appended.
                curPoolData(ascId, false, view);
            }
        }
    }

    /**
     * Allows pull-down for refresh on the given view and turns off pull-up on it.
     */
    public void setCurTab(FloatScrollView floatLinearLayout){
        floatLinearLayout.setCanPullUp(false);
        floatLinearLayout.setCanPullDown(true);
    }

    /**
     * Reads the same arguments Bundle under two pairs of keys. Only the "ascId" value starts a
     * request here. getInt returns 0 when PARAM_ASC_ID is absent, so requestData then sends "0".
     */
    private void getBundleData(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            ascId = bundle.getString("ascId");
            combineId = bundle.getString("combineId");
            curPage = 1;
            // The first page is sent without a pull layout, because no gesture started it.
            if (!TextUtils.isEmpty(ascId))
                curPoolData(ascId, true, null);
        }

        Bundle mbd = getArguments();//获取捆绑
        if (mbd != null) {
            mAscId = mbd.getInt(PARAM_ASC_ID);
            mCombineId = mbd.getString(PARAM_COMBINE_ID);
        }
    }

    private void initAdapter(){
        currentPoolAdapter = new CurrentPoolForBestRecExtendAdapter(getActivity());
        currentPoolAdapter.setRedRaiseBlueDown(true);
        currentPoolAdapter.setData(stockEntities);
        // The ListView shows emptyView whenever the adapter has no items, which includes a failed
        // first load.
        listView.setEmptyView(emptyView);
        listView.setAdapter(currentPoolAdapter);
    }

    private void curPoolData(String ascId, final boolean isRefresh, final PullToRefreshLayout pullToRefreshLayout) {
        // Does nothing inside ShouXiJianGuActivity unless that activity reports having the
        // product; isLoading stays unchanged and a passed pull layout is finished in that case.
        if(getActivity() instanceof ShouXiJianGuActivity && !((ShouXiJianGuActivity)getActivity()).isHasArcProduct()) {
            if(pullToRefreshLayout != null){
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
            return;
        }
        isLoading = true;
        // curPage is read when the request is built, so it must already hold the wanted page.
        BaseApplication.liteHttp.executeAsync(new BestRecomendCurPool(ascId , curPage , pageSize).setHttpListener(new HttpListener<BestRecCurPool>() {
            @Override
            public void onSuccess(BestRecCurPool bestRecCurPool, Response<BestRecCurPool> response) {
                super.onSuccess(bestRecCurPool, response);
                // If the fragment was detached while waiting, the response is dropped and no view
                // is touched, but the loading flag is still cleared.
                if(!isAdded()) {
                    isLoading = false;
                    return;
                }
                // A null body or a code other than 1 leaves the list and the summary fields
                // unchanged; the pull layout is still finished below.
                if(bestRecCurPool != null && bestRecCurPool.getCode() == 1){
                    if(isRefresh){
                        // Clearing on refresh also removes the end marker and any viewpoints, so
                        // pool paging starts over.
                        stockEntities.clear();
                    }
                    stockEntities.addAll(bestRecCurPool.getData().getList());
                    // Example: with pageSize 10, a page of 0 or 4 entries appends "" and sets
                    // curPage to 0, and load-more then switches to viewpoints from page 1.
                    if(bestRecCurPool.getData().getList().size()<pageSize){
                        stockEntities.add("");
                        curPage = 0;
                    }
                    currentPoolAdapter.notifyDataSetChanged();
                    firstFund.setText(bestRecCurPool.getData().getInitialCapit());
                    curFund.setText(bestRecCurPool.getData().getCurrentAssets());
                    CalneToCommon.setStockValueSymbol(poolSpace,bestRecCurPool.getData().getPosition(),true);
                    raiseLose.setText(bestRecCurPool.getData().getTotalProfitAndLoss());
                    // The value given to the colour helper has its commas removed, while the text
                    // shown keeps them.
                    CalneToCommon.setStockValueColor2(getActivity(),raiseLose,bestRecCurPool.getData().getTotalProfitAndLoss().replace(",",""));
                }

                // Both finish calls are made, so whichever gesture started the request is ended.
                if(pullToRefreshLayout != null) {
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                isLoading = false;
            }

            @Override
            public void onFailure(HttpException e, Response<BestRecCurPool> response) {
                super.onFailure(e, response);
                // A failed later page is asked for again by the next load-more.
                if (!isRefresh) curPage--;
                if(!isAdded()) {
                    isLoading = false;
                    return;
                }
                if(pullToRefreshLayout != null) {
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                isLoading = false;
            }
        }));
    }

    /**
     * 网络请求
     */
    private void requestData(final boolean isNeedShowDialog, final PullToRefreshLayout pullToRefreshLayout){
        // The same product guard as in curPoolData, with the same early return.
        if(getActivity() instanceof ShouXiJianGuActivity && !((ShouXiJianGuActivity)getActivity()).isHasArcProduct()) {
            if(pullToRefreshLayout != null){
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
            return;
        }
        isLoading = true;
        // mAscId is turned into text by concatenation, and curPage carries on from the pool
        // paging, at 1 just after the end marker.
        BaseApplication.liteHttp.executeAsync(new GetMasterViewpointParam(mAscId + "", mCombineId, curPage, pageSize).setHttpListener(new HttpListener<MasterViewpoint>() {
            @Override
            public void onSuccess(MasterViewpoint masterViewpoint, Response<MasterViewpoint> response) {
                super.onSuccess(masterViewpoint, response);
                // This flag only controls dismissing a loading dialog; the only call here passes
                // false.
                if(isNeedShowDialog){
                    dismissLoadingDialog();
                }
                if(!isAdded()) {
                    isLoading = false;
                    return;
                }
                // Unlike curPoolData, this handler finishes the pull layout before it looks at the
                // data.
                if(pullToRefreshLayout != null){
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                // An empty or missing list adds nothing and no marker, so each later load-more
                // still raises curPage and asks for the page after it.
                if(masterViewpoint != null && masterViewpoint.getData() != null){
                    List<MasterViewpointItemModel>  temp = masterViewpoint.getData().getList();
                    if(temp != null && temp.size() > 0){
                        stockEntities.addAll(temp);
                        currentPoolAdapter.notifyDataSetChanged();
                    }
                }
                isLoading = false;
            }

            @Override
            public void onFailure(HttpException e, Response<MasterViewpoint> response) {
                super.onFailure(e, response);
                // Only load-more asks for viewpoints, so the failed page is asked for again next time.
                curPage--;
                if(pullToRefreshLayout != null){
                    // Failure here finishes with 1, while every other path in this fragment passes
                    // 0.
                    pullToRefreshLayout.refreshFinish(1);
                    pullToRefreshLayout.loadmoreFinish(1);
                }
                isLoading = false;
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields while the root view stays weakly held. The next onCreateView can
        // reuse that root view and bind to it again.
        ButterKnife.unbind(this);
    }
}
