/*
 * Lists news items for one stock, with pull-to-refresh and a scroll-triggered next page. The stock
 * is set through setStock_scode. onCreateView reuses a weakly held root, binds the views, sets up
 * the listeners and the adapter over listBeans, and requests page 1 through getHotStockNews. A
 * scroll starts a new page only while loadSuccess is set. The flag is cleared when a scroll, a
 * refresh or a retry tap starts a request, and both request callbacks set it again. The empty
 * view's text doubles as a retry button and reports the last outcome.
 */
package com.calneto.mobile.activity.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.TodayHotAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.common.HotStockNews;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HotNewsFragment extends BaseFragment2 {

    @Bind(R.id.attentionListView)
    PullableListView listView;
    @Bind(R.id.emptyRel)
    RelativeLayout emptyRel;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty_text)
    TextView text;
    private TodayHotAdapter todayHotAdapter;
    /**
     * Page sent with each request. It is reset to 1 by a refresh or a retry, advanced by the
     * scroll listener, and stepped back when a later page fails or comes back empty.
     */
    private int curpage = 1;
    private int pagesize = 15;
    /**
     * Starts true, so the first scroll to the end can trigger a page even before any callback has
     * run.
     */
    private boolean loadSuccess = true;
    /**
     * Both stay empty until setStock_scode is called, and every request sends them.
     */
    private String stock_scode = "";
    private String stock_name = "";

    private List<HotPointEntity.ListBean> listBeans = new ArrayList<HotPointEntity.ListBean>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.investment_attention_layout, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }

        }
        ButterKnife.bind(this, mRootView.get());
        initView();
        initAdapter();
        curpage = 1;
        getHotStockNews(true);
        return mRootView.get();
    }

    /**
     * Only stores the values; they take effect at the next request, such as the one made in
     * onCreateView.
     */
    public void setStock_scode(String scode, String stock_name) {
        this.stock_scode = scode;
        this.stock_name = stock_name;
    }


    private void initView() {
        listView.setDividerHeight((int) getResources().getDimension(R.dimen.y1));          //设置分割线的高度
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.line)));     //设置分割线的颜色
        // Pull-up is disabled, so paging comes from the scroll listener below and not from the
        // layout's onLoadMore, which does nothing.
        listView.setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                curpage = 1;
                loadSuccess = false;
                getHotStockNews(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // load the next page once the last item is visible
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Checked on each scroll-state change. For example, with 15 rows, position 14
                // being visible requests page 2 if the flag allows it.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1) && loadSuccess) {
                    loadSuccess = false;
                    curpage++;
                    getHotStockNews(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }


    private void initAdapter() {
        todayHotAdapter = new TodayHotAdapter(getActivity(), 0);
        todayHotAdapter.setData(listBeans);
        listView.setAdapter(todayHotAdapter);
        // The list shows emptyRel instead of rows whenever the adapter has none.
        listView.setEmptyView(emptyRel);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading message and reloads page 1 as a refresh, replacing the list.
                text.setText("数据加载中");
                curpage = 1;
                loadSuccess = false;
                getHotStockNews(true);
            }
        });
    }

    private void getHotStockNews(final boolean isPullReflash) {
        // The request carries the stock code, the stock name, the current page and a page size of
        // 15.
        HotStockNews hotStockNews = new HotStockNews(stock_scode,stock_name,curpage, pagesize);
        BaseApplication.liteHttp.executeAsync(hotStockNews.setHttpListener(new HttpListener<HotPointEntity>() {
            @Override
            public void onSuccess(HotPointEntity hotStockResultEntity, Response<HotPointEntity> response) {
                super.onSuccess(hotStockResultEntity, response);
                loadSuccess = true;
                // The flag is reset before this check, so paging can resume. After the fragment
                // has been detached, the callback touches no views.
                if (!isAdded()) return;
                if (null != hotStockResultEntity && null != hotStockResultEntity.getData()) {
                    if (isPullReflash) {
                        listBeans.clear();
                    }
                    // getList() may be null even when getData() is present.
                    if (hotStockResultEntity.getData().getList() != null) {
                        listBeans.addAll(hotStockResultEntity.getData().getList());
                    }
                    todayHotAdapter.notifyDataSetChanged();
                    // This message is only seen when the list is still empty, because the empty
                    // view is hidden otherwise.
                    text.setText("暂时没有更多数据");
                } else {
                    text.setText("出现了点小情况,请点击重试");
                }
                // Page 1 always ends the refresh with state 0, even after a bad answer. A later
                // page that returned rows ends load-more with 0. An empty or bad later page steps
                // curpage back and ends with 2, so the next scroll asks for the same page.
                if (curpage == 1) {
                    refreshLayout.refreshFinish(0);
                } else if (null != hotStockResultEntity && null != hotStockResultEntity.getData()
                        && hotStockResultEntity.getData().getList() != null && hotStockResultEntity.getData().getList().size() != 0) {
                    refreshLayout.loadmoreFinish(0);
                } else {
                    curpage--;
                    refreshLayout.loadmoreFinish(2);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<HotPointEntity> response) {
                super.onFailure(e, response);
                // Reset for the same reason as in onSuccess: the next scroll may request again.
                loadSuccess = true;
                if (!isAdded()) return;
                text.setText("出现了点小情况,请点击重试");
                // A failed later page undoes the increment, so the next scroll asks for the same page
                // again.
                if (curpage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    curpage--;
                    refreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }


}
