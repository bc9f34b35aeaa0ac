/*
 * Shows a paged list of historical plans in a pull-to-refresh list that has a top-ten header view.
 * onCreateView reuses a retained root view when one is still referenced, binds the views, builds
 * an adapter in history mode and loads the first page. Pulling down calls initData, which resets
 * currentPage to 1 and replaces the adapter's data. Pulling up calls addData, which advances
 * currentPage and appends the results. Both methods share currentPage and pageSize, so the page
 * that is fetched depends on the order of earlier calls. Tapping an item opens the stock detail
 * screen or the seller detail screen.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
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
import com.calneto.mobile.net.request.plan.GetHistoryPlanParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class PlanHistoriesFragment extends BaseFragment2 implements CalneToBaseAdapter.IOnClickLisetner<PlanListBean> {

    @Bind(R.id.refresh_listview)
    PullableListView refreshListview;
    @Bind(R.id.refreshlayout)
    PullToRefreshLayout refreshlayout;
    NewPlanListAdapter adapter;
    PlanTopTenView planTopTenView;
    private int pageSize = 15;
    /**
     * Page number sent with each request; after a refresh and then two load-mores it is 3.
     */
    private int currentPage = 1;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view is inflated only when none is cached or the weak reference has been
        // cleared; otherwise the retained view is detached from its old parent, because a view
        // that still has a parent cannot be attached again.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_plan_history, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, including reuse, because onDestroyView unbinds and nulls
        // these fields.
        ButterKnife.bind(this, mRootView.get());
        // A new adapter is set on every view creation, so the list starts empty until the initData
        // call below fills it.
        adapter = new NewPlanListAdapter(mActivity, true, this);
        adapter.setHistroy(true);
        // The header is added only when the list has none, so a reused root view keeps one header
        // instead of gaining another.
        if (refreshListview.getHeaderViewsCount() == 0) {
            planTopTenView = new PlanTopTenView(mActivity);
            refreshListview.addHeaderView(planTopTenView);
        }
        refreshListview.setAdapter(adapter);
        initData();
        initAction();
        return mRootView.get();

    }

    private void initAction() {


        // Each handler catches and prints any exception so that a failed load cannot crash the
        // gesture callback.
        refreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                try{
                    initData();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                try{
                    addData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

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
        ButterKnife.unbind(this);
    }
    /**
     * Reloads from page 1. The cached task is keyed "plan_history" with a 10-second lifetime, so a
     * refresh within that window may be served without a network call.
     */
    public void initData() {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        currentPage = 1;
        new SimpleCachedTask<PlanList>(mActivity, "plan_history", 10, TimeUnit.SECONDS) {
            @Override
            protected PlanList doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.execute(new GetHistoryPlanParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(PlanList result, Exception exp) throws Exception {
                super.onPostExecuteSafely(result, exp);
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // The refresh indicator is finished with code 0 even when result is null, because
                // exp is never checked; only non-null data replaces the list.
                if (refreshlayout != null) {
                    // 0: refresh succeeded
                    refreshlayout.refreshFinish(0);
                }
                if (result != null && result.getData() != null) {
                    adapter.setData(result.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    /**
     * The page is advanced before the request is built, so the background call reads the new
     * value; with pageSize 15, the second call asks for page 3 after a refresh.
     */
    public void addData() {
        currentPage++;
        new SimpleTask<PlanList>() {

            @Override
            protected PlanList doInBackground() {
                return BaseApplication.liteHttp.execute(new GetHistoryPlanParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(PlanList result) {
                super.onPostExecute(result);
                // A null result, missing data, a missing list and an empty page all end the load
                // the same way and leave the adapter untouched.
                if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                    if (refreshlayout != null) {
                        // 2: nothing more to load
                        refreshlayout.loadmoreFinish(2);
                    }
                } else {
                    if (refreshlayout != null) {
                        // Code 0 is the same code used for a successful refresh, followed by
                        // appending the new page after the existing items.
                        refreshlayout.loadmoreFinish(0);
                    }
                    adapter.addData(result.getData().getList());
                    adapter.notifyDataSetChanged();
                }

            }
        }.execute();

    }

    @Override
    public void onClick0(View v, PlanListBean bean) {
        // The item's stock code is passed under the "code" extra.
        startActivity(new Intent(mActivity, StockDetailActivity.class).putExtra("code", bean.getStock_code()));
    }

    @Override
    public void onClick1(View v, PlanListBean bean) {
        // A null bean opens the error screen instead of the seller detail screen.
        if (bean != null) {
            startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", bean.getSeller_id()));
        } else {
            startActivity(new Intent(mActivity, MasterInfoErrorActivity.class));
        }
    }

    @Override
    public void onClick2(View v, PlanListBean bean) {

    }

}
