/*
 * Loads one code's list through HolderChangeRichParam and shows it in a horizontally scrolling
 * list. The caller must set the code with setFinalCode before the view is created, because
 * onCreateView requests data for it right away. Each successful response replaces the whole
 * contents of holderChangeInfos, which the adapter reads, and toggles the empty view. Pull-down
 * reloads the same code, and pull-up is disabled. The header scroll view and each row scroll view
 * that the adapter reports are all passed to addHViews.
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
import com.calneto.mobile.activity.adapter.HolderChangeAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HolderChangeBean;
import com.calneto.mobile.net.request.stock.HolderChangeRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CHScrollView1;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HolderChangeFragment extends BaseHorizontalListFragment {
    @Bind(R.id.pullListView)
    PullableListView pullListView;
    @Bind(R.id.chscrollview1)
    CHScrollView1 chscrollview1;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Empty until setFinalCode is called, so a request made before that sends an empty code.
     */
    private String finalCode = "";
    private HolderChangeAdapter holderChangeAdapter;
    /**
     * Created once per fragment instance and passed to each new adapter through setData. Responses
     * change it in place and then notify the adapter.
     */
    private List<HolderChangeBean.HolderChangeInfo> holderChangeInfos = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            // The layout follows the stock background theme; both variants are bound through the
            // same ids.
            View v = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark()?R.layout.holder_change_layout_theme_dark:R.layout.holder_change_layout_theme_white, container, false);
            mRootView = new WeakReference<View>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        viewListner();
        viewAdapter();
        holderChangeData();
        return mRootView.get();
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * The adapter reports a row's horizontal scroll view through onClick0. A non-null view is cast
     * and registered with addHViews, the same way as the header. The other two callbacks do
     * nothing.
     */
    CalneToBaseAdapter.IOnClickLisetner<HolderChangeBean.HolderChangeInfo> lisetner = new CalneToBaseAdapter.IOnClickLisetner<HolderChangeBean.HolderChangeInfo>() {
        @Override
        public void onClick0(View v, HolderChangeBean.HolderChangeInfo model) {
            if(v!=null) {
                CHScrollView1 holders = (CHScrollView1) v;
                addHViews(holders);
            }
        }
        @Override
        public void onClick2(View v, HolderChangeBean.HolderChangeInfo model) {

        }
        @Override
        public void onClick1(View v, HolderChangeBean.HolderChangeInfo model) {

        }
    };

    private void viewListner() {
        // Pull-up is turned off, and the pull-down handler refetches the full list.
        pullListView.setCanPullUp(false);
        addHViews(chscrollview1);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                holderChangeData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    private void viewAdapter() {
        holderChangeAdapter = new HolderChangeAdapter(getActivity(), lisetner);
        holderChangeAdapter.setData(holderChangeInfos);
        pullListView.setAdapter(holderChangeAdapter);
    }

    /**
     * Requests the list for finalCode. A success with code 1 and a list clears and refills
     * holderChangeInfos; any other success shows the empty view without clearing. A failure only
     * ends the refresh with 1, leaving the list and the empty view unchanged.
     */
    private void holderChangeData() {
        BaseApplication.liteHttp.executeAsync(new HolderChangeRichParam(finalCode)
                .setHttpListener(new HttpListener<HolderChangeBean>() {
            @Override
            public void onSuccess(HolderChangeBean data, Response<HolderChangeBean> response) {
                super.onSuccess(data, response);
                if (!isAdded()) {
                    refreshLayout.refreshFinish(0);
                    return ;
                }

                if (data != null && data.getCode() == 1
                        && data.getData() != null && data.getData().getList() != null) {
                    holderChangeInfos.clear();
                    holderChangeInfos.addAll(data.getData().getList());
                    holderChangeAdapter.notifyDataSetChanged();
                    // The empty view shows only when both the adapter count and the received list
                    // size are zero. For example, 3 received rows hide it.
                    if(!(holderChangeAdapter.getCount()>=1) && data.getData().getList().size()<1) {
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }
                }else{
                    emptyView.setVisibility(View.VISIBLE);;
                }
                refreshLayout.refreshFinish(0);
            }

            @Override
            public void onFailure(HttpException e, Response<HolderChangeBean> response) {
                super.onFailure(e, response);
                refreshLayout.refreshFinish(1);
            }
        }));
    }
}
