/*
 * Shows the holder trades for one code as a single unpaged list that pull-to-refresh reloads in
 * full. setFinalCode must come before onCreateView for the first request to use the right code.
 * onCreateView reuses the weakly held root view, binds views, installs the listener and adapter,
 * then loads. A response replaces the list only when it reports code 1 with a list. Any other
 * success and every failure keep the previous rows, and both end the refresh animation.
 * onDestroyView unbinds the views, and the callbacks check isAdded before touching them.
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
import com.calneto.mobile.activity.adapter.IdentityTradeAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.IdentityTradeBean;
import com.calneto.mobile.net.request.stock.HolderTradeParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份交易
 */
public class IdentityTradeFragment extends BaseFragment2
{
    //数据适配器
    private IdentityTradeAdapter identityTradeAdapter;

    /**
     * These fields are package-private so the generated ViewBinder can assign them.
     */
    @Bind(R.id.pullListView)
    PullableListView pullListView;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;

    //final code
    private String finalCode = "";

    /**
     * Handed to the adapter and changed in place, followed by notifyDataSetChanged.
     */
    private List<IdentityTradeBean.IndetityInfo> indetityInfos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The root view is reused while the weak reference still holds it. It is detached from any
        // old parent, because a view can only have one parent.
        if (mRootView == null || mRootView.get() == null)
        {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.indentity_trade_layout, container, false);
            // CAUTION: mRootView必须是成员变量，保存其引用
            mRootView = new WeakReference<>(rootView);
        } else
        {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
            {
                parent.removeView(mRootView.get());
            }
        }
        // 使用ButterKnife注入
        ButterKnife.bind(this, mRootView.get());
        initView();
        viewAdapter();
        // Uses whatever code was set before creation. A later setFinalCode only takes effect on
        // the next pull-to-refresh.
        indentityData(finalCode);
        return mRootView.get();
    }

    /**
     * Stores the code without sending a request.
     */
    public void setFinalCode(String finalCode)
    {
        this.finalCode = finalCode;
    }

    private void initView()
    {
        refreshLayout.setOnRefreshListener(refreshListener);
        // Pull-up is turned off, matching the empty onLoadMore: this list has no paging.
        pullListView.setCanPullUp(false);
    }

    /**
     * A field initializer, so the listener exists before initView installs it. Each refresh reads
     * finalCode at that moment.
     */
    PullToRefreshLayout.OnRefreshListener refreshListener = new PullToRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
        {
            indentityData(finalCode);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
        {

        }
    };

    private void viewAdapter()
    {
        // The background is chosen once per onCreateView: dark when isStockBgDark is true, white
        // otherwise.
        emptyView.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._000511 : R.color.white));
        pullListView.setEmptyView(emptyView);
        identityTradeAdapter = new IdentityTradeAdapter(getActivity());
        identityTradeAdapter.setData(indetityInfos);
        pullListView.setAdapter(identityTradeAdapter);
    }

    private void indentityData(String finalCode)
    {
        BaseApplication.liteHttp.executeAsync(new HolderTradeParam(finalCode).setHttpListener(new HttpListener<IdentityTradeBean>() {
            @Override
            public void onSuccess(IdentityTradeBean data, Response<IdentityTradeBean> response) {
                super.onSuccess(data, response);
                if(!IdentityTradeFragment.this.isAdded()){return;}
                // Rows are replaced only when the response has code 1 and a non-null list.
                // Otherwise the old rows stay, and the refresh still finishes with 0.
                if (data != null && data.getCode() == 1&&data.getData()!=null&&data.getData().getList()!=null)
                {
                    indetityInfos.clear();
                    indetityInfos.addAll(data.getData().getList());
                    identityTradeAdapter.notifyDataSetChanged();
                }
                // 0: 成功
                refreshLayout.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<IdentityTradeBean> response) {
                super.onFailure(e, response);
                // If the fragment is detached, the callback skips refreshFinish, since the views
                // may already be unbound.
                if(!IdentityTradeFragment.this.isAdded()){return;}
                // 1: 失败
                refreshLayout.refreshFinish(1);
            }
        }));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound fields. Pending callbacks rely on their isAdded checks from this point
        // on.
        ButterKnife.unbind(this);
    }
}
