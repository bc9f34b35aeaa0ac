/*
 * Shows today's plans in a pull-to-refresh list that has a top-ten header view and has pulling up
 * turned off. Each load fetches page 1 with a size of 200 in a single async request and replaces
 * the adapter's contents. A pull-down, a purchase by a member, getData and a successful result for
 * request 99 all start a reload. After request 99 returns, the reload finds the refreshed copy of
 * the adapter's selected plan by its plan id and runs the adapter's item action on that copy.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterInfoErrorActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.NewPlanListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.view.PlanTopTenView;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.PlanList;
import com.calneto.mobile.model.PlanListBean;
import com.calneto.mobile.net.request.plan.GetTodayPlanParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;

public class PlanTodayFragment extends BaseFragment2 implements CalneToBaseAdapter.IOnClickLisetner<PlanListBean> {


    @Bind(R.id.plan_list)
    PullableListView planList;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    PlanTopTenView planTopTenView;
    NewPlanListAdapter adapter;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse rule as a fresh view: inflate only when no view is cached, and otherwise
        // detach the retained view from its previous parent before returning it.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_plan_today, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // The adapter receives this fragment both as its click listener and through setFragment.
        adapter = new NewPlanListAdapter(mActivity, false, this);
        adapter.setFragment(this);
        // The header is added once, so reusing the root view does not stack another header.
        if (planList.getHeaderViewsCount() == 0) {
            planTopTenView = new PlanTopTenView(mActivity);
            planList.addHeaderView(planTopTenView);
        }
        planList.setAdapter(adapter);
        // Only pull-down is enabled, because everything is loaded in a single 200-item request;
        // this is why onLoadMore is empty.
        planList.setCanPullUp(false);
        initAction();
        return mRootView.get();

    }

    private void initAction() {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData(null);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        // A purchase reloads the list only when the flag passed in is true; otherwise the list is
        // left as it is.
        adapter.setPlanBuyListener(new NewPlanListAdapter.IPlanBuyListener() {
            @Override
            public void onBuy(boolean ismember) {
                if (ismember) {
                    initData(null);
                }
            }
        });
        // The first load starts after both listeners are registered, so refresh and purchase
        // events are handled from the start.
        initData(null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * onUpdate may be null; it is called only after a successful response that holds a non-empty
     * list.
     */
    public void initData(final OnUpdate onUpdate) {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        // A fixed request for page 1 with 200 items replaces any paging, so items beyond the first
        // 200 are never requested.
        BaseApplication.liteHttp.executeAsync(new GetTodayPlanParam(1, 200).setHttpListener(new HttpListener<PlanList>() {
            @Override
            public void onSuccess(PlanList planList, Response<PlanList> response) {
                super.onSuccess(planList, response);
                // The refresh indicator is finished before the data checks, so it stops even when
                // the list comes back empty.
                if (refreshLayout != null) {
                    // 0: refresh succeeded
                    refreshLayout.refreshFinish(0);
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // An empty or missing list keeps the previous data and skips onUpdate, so any
                // follow-up action waiting on this reload does not run.
                if (planList != null && planList.getData() != null && planList.getData().getList() != null && planList.getData().getList().size() != 0) {
                    adapter.setData(planList.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (onUpdate != null) {
                        onUpdate.onFinished();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PlanList> response) {
                // On failure the adapter data is left unchanged and onUpdate is never called.
                super.onFailure(e, response);
                if (refreshLayout != null) {
                    // 1: refresh failed
                    refreshLayout.refreshFinish(1);
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }));
    }


    /**
     * This public method starts the same reload as a pull-down, with no follow-up callback.
     */
    public void getData() {
        initData(null);

    }

    @Override
    public void onClick0(View v, PlanListBean bean) {
        // A stock code containing "**" opens nothing, and the tap is ignored.
        if ((bean != null && bean.getStock_code() != null && bean.getStock_code().contains("**"))) {
            return;
        } else {
            startActivity(new Intent(mActivity, StockDetailActivity.class).putExtra("code", bean.getStock_code()));
        }
    }

    @Override
    public void onClick1(View v, PlanListBean bean) {
        if (bean != null) {
            startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", bean.getSeller_id()));
        } else {
            startActivity(new Intent(mActivity, MasterInfoErrorActivity.class));
        }
    }

    @Override
    public void onClick2(View v, PlanListBean bean) {

    }

    /**
     * Callback run once a reload has replaced the adapter data with a non-empty list.
     */
    interface OnUpdate {
        void onFinished();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 with RESULT_OK triggers the reload and the follow-up action; every
        // other result is ignored.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            // reload, then repeat the pending action on the refreshed copy of the selected plan
            initData(new OnUpdate() {
                @Override
                public void onFinished() {
                    try{
                        if (isAdded()) {
                            // For example, if the selected plan has id 7 and the reload returns it
                            // at position 4, adapter.bean becomes that new element. If no plan
                            // matches, the old object stays in adapter.bean and the action still
                            // runs on it.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getPlan_id() == adapter.bean.getPlan_id()) {
                                    adapter.bean = adapter.getData().get(i);
                                    break;
                                }
                            }
                        }
                        // The reload finishes asynchronously, so the fragment is checked again to
                        // make sure it is still attached before the action starts anything.
                        if(isAdded()){
                            adapter.doItemAction(adapter.bean);
                        }
                    }catch (Exception e){
                        // Any exception from the lookup or the action is printed and then
                        // swallowed.
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
