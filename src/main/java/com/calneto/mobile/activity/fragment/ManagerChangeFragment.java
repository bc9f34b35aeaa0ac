/*
 * Shows a pull-to-refresh list of ManagerChangeInfo rows fetched from the server for the code set
 * through setFinalCode. onCreateView reuses a cached root view when the weak reference still holds
 * one, binds the fields, registers the header scroll view, builds the adapter and starts a
 * request. The async response refills changeInfos in place and toggles the empty view, and a
 * pull-down repeats the request. The request reads finalCode when it is built, so setFinalCode
 * must be called before the view is created or refreshed, or the empty string is sent.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.ManagerChangeAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ManagerChangeBean;
import com.calneto.mobile.net.request.stock.ManagerChangeRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ManagerChangeFragment extends BaseHorizontalListFragment {
    @Bind(R.id.chscrollview1)
    CHScrollView1 chscrollview1;
    @Bind(R.id.pullListView)
    PullableListView pullListView;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;

    private String finalCode = "";
    private ManagerChangeAdapter managerChangeAdapter;
    /**
     * Refilled in place with clear and addAll and never reassigned, so it stays the list instance
     * given to setData.
     */
    private List<ManagerChangeBean.ManagerChangeInfo> changeInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        // Inflate only when there is no cached root or it has been collected; the theme is chosen
        // at inflation, so a reused root keeps its earlier theme.
        if (mRootView == null || mRootView.get() == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(
                    CalneToCommon.isStockBgDark() ? R.layout.manager_change_layout_theme_dark : R.layout.manager_change_layout_theme_white, container, false);
            mRootView = new WeakReference<>(rootView);
        } else {
            // A reused root may still be attached to its old container, and Android throws when
            // adding a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on both paths because onDestroyView unbinds and nulls the fields each time.
        ButterKnife.bind(this, mRootView.get());
        addHViews(chscrollview1);
        adapterListner();
        // Every onCreateView, including one with a reused root, issues a fresh request.
        managerChangeData();
        return mRootView.get();
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    private void adapterListner() {
        // Only pull-down is used; onLoadMore below is empty.
        pullListView.setCanPullUp(false);
        managerChangeAdapter = new ManagerChangeAdapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<ManagerChangeBean.ManagerChangeInfo>() {
            @Override
            public void onClick0(View v, ManagerChangeBean.ManagerChangeInfo data) {
                if (null != v) {
                    // The cast throws if a row ever passes a view that is not a CHScrollView1.
                    addHViews((CHScrollView1) v);
                }
            }

            @Override
            public void onClick1(View v, ManagerChangeBean.ManagerChangeInfo data) {

            }

            @Override
            public void onClick2(View v, ManagerChangeBean.ManagerChangeInfo data) {

            }
        });
        managerChangeAdapter.setData(changeInfos);
        pullListView.setAdapter(managerChangeAdapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                managerChangeData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }

    private void managerChangeData() {
        // The response arrives asynchronously, possibly after the view has been unbound or the
        // fragment detached, hence the checks that follow.
        BaseApplication.liteHttp.executeAsync(new ManagerChangeRichParam(finalCode).setHttpListener(new HttpListener<ManagerChangeBean>() {
            @Override
            public void onSuccess(ManagerChangeBean bean, Response<ManagerChangeBean> response) {
                super.onSuccess(bean, response);
                if (refreshLayout == null) {
                    return;
                }
                // The refresh is finished before returning so that the pull indicator does not
                // stay active.
                if(!isAdded()){
                    refreshLayout.refreshFinish(0);
                    return;
                }

                // Only a bean with code 1 and a non-null list replaces the rows; any other
                // response shows the empty view and leaves changeInfos as it was.
                if (null != bean && bean.getCode() == 1 && bean.getData() != null && bean.getData().getList() != null) {
                    changeInfos.clear();
                    changeInfos.addAll(bean.getData().getList());
                    managerChangeAdapter.notifyDataSetChanged();
                    // After addAll both counts equal the new list size, so the empty view is
                    // visible only for an empty list: 0 rows gives VISIBLE, 3 rows give GONE.
                    if (managerChangeAdapter.getCount() < 1 && bean.getData().getList().size() < 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                refreshLayout.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<ManagerChangeBean> response) {
                super.onFailure(e, response);
                if (refreshLayout != null) {
                    // Failure passes 1 where every success path passes 0; rows and empty view stay
                    // as they were.
                    refreshLayout.refreshFinish(1);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached root stays in mRootView, so the next onCreateView can reuse it and bind
        // again.
        ButterKnife.unbind(this);
    }
}
