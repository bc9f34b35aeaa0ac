/*
 * Shows one stock's live-tracking entries as a paged list. Pull-to-refresh reloads page one, and
 * scrolling to the last row fetches the next page. onCreateView reuses a weakly held root view,
 * binds the views, wires the listeners and adapter, and then requests page one. setStock_scode
 * must be called before that, or the request carries empty code and name. Every load goes through
 * hotStockLives, which shares curpage, loadSuccess and the entry list with the listeners. Failed
 * next pages and empty next pages both roll curpage back so the same page is asked for again.
 */
package com.calneto.mobile.activity.fragment;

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
import com.calneto.mobile.activity.adapter.HotStockLiveAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.HotStockLiveModel;
import com.calneto.mobile.net.request.master.HotStockLive;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播 实时跟踪
 */
public class HotStockLiveFragment extends BaseFragment2
{
    /**
     * These fields are package-private because the generated ViewBinder assigns them directly,
     * which ButterKnife requires.
     */
    @Bind(R.id.attentionListView)
    PullableListView   listView;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyRel)
    RelativeLayout emptyRel;
    @Bind(R.id.empty_text)
    TextView text;
    //数据适配器
    private HotStockLiveAdapter hotStockLiveAdapter;

    /**
     * 1-based page number sent with each request. It is raised before a next-page request and
     * lowered again when that page fails or comes back empty, so it ends at the last page actually
     * loaded.
     */
    private int curpage = 1;
    private int pagesize = 15;
    /**
     * Set false whenever a load starts and true in the response callbacks. The scroll listener
     * only starts another page while it is true, so a second next-page request cannot begin while
     * one is pending.
     */
    private boolean loadSuccess = true;
    /**
     * Stays empty until setStock_scode is called, and is sent as-is in every request.
     */
    private String stock_scode = "";

    /**
     * Handed to the adapter in initAdapter. Responses change it in place and then call
     * notifyDataSetChanged.
     */
    private List<HotStockLiveModel.HotStockLive> hotStockLives = new ArrayList<>();

    private String stock_name = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        // The root view is inflated only when the weak reference is unset or has been cleared.
        // Otherwise the earlier view is reused.
        if (mRootView == null || mRootView.get() == null)
        {
            View rootView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.investment_attention_layout, container, false);
            // CAUTION: mRootView必须是成员变量，保存其引用
            mRootView =new WeakReference<>(rootView);
        }
        else
        {
            // A reused root may still be attached to its previous container. Android refuses to
            // add a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
            {
                parent.removeView(mRootView.get());
            }
        }
        // 使用ButterKnife注入
        ButterKnife.bind(this,mRootView.get());
        // Binding must come first, because initView and initAdapter dereference the bound fields.
        initView();
        initAdapter();
        curpage = 1;
        // Reset to page one and request with isAdd true, so any rows kept from a reused view are
        // replaced.
        hotStockLives(true);
        return mRootView.get();
    }

    /**
     * Only stores the values and resets the page. The new stock is fetched on the next
     * hotStockLives call, for example from onCreateView.
     */
    public void setStock_scode(String stock_scode, String stock_name)
    {
        curpage = 1;
        this.stock_scode = stock_scode;
        this.stock_name = stock_name;
    }

    private void initView()
    {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener()
        {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
            {
                // A refresh always restarts at page one and replaces the list.
                curpage=1;
                loadSuccess = false;
                hotStockLives(true);
            }

            // Left empty: paging is driven by the scroll listener below, and pull-up on the list
            // is turned off in initAdapter.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
            {
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // True when the last row is on screen. For example, with 15 rows loaded and last
                // visible index 14, page 2 is requested once the previous load has finished.
                if (view.getLastVisiblePosition()==view.getCount()-1&&loadSuccess)
                {
                    loadSuccess = false;
                    curpage++;
                    hotStockLives(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }
    private void initAdapter() {
        listView.setCanPullUp(false);
        // The click callback only defers to the base listener's viewOnclick1.
        hotStockLiveAdapter = new HotStockLiveAdapter(getActivity(), new RecycleViewAdapterListner<HotStockLiveModel.HotStockLive>() {
            @Override
            public void viewOnclick1(View v, int i, HotStockLiveModel.HotStockLive itemData) {
                super.viewOnclick1(v, i, itemData);
            }
        });
        hotStockLiveAdapter.setData(hotStockLives);
        listView.setAdapter(hotStockLiveAdapter);
        // emptyRel is shown while the adapter has no rows. Its text doubles as the status message
        // and as a retry button.
        listView.setEmptyView(emptyRel);
        // Tapping the empty-state text shows a loading message and reloads page one, replacing the
        // list.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setText("数据加载中");
                curpage = 1;
                loadSuccess = false;
                hotStockLives(true);
            }
        });
    }

    /**
     * Sends an async request for the current stock, curpage and pagesize. isAdd true clears the
     * list before adding the results; false appends them for the next page.
     */
    private void hotStockLives(final boolean isAdd)
    {
        BaseApplication.liteHttp.executeAsync(new HotStockLive(stock_scode,stock_name, curpage, pagesize)
                .setHttpListener(new HttpListener<HotStockLiveModel>() {
                    @Override
                    public void onSuccess(HotStockLiveModel data, Response<HotStockLiveModel> response) {
                        super.onSuccess(data, response);
                        // Once the fragment is detached, the callback returns before touching the
                        // list, the views or loadSuccess.
                        if(!HotStockLiveFragment.this.isAdded()){return;}
                        if (data != null && data.getData() != null) {
                            if (isAdd) {
                                hotStockLives.clear();
                            }
                            if (data.getData().getList() != null) {
                                hotStockLives.addAll(data.getData().getList());
                            }
                            hotStockLiveAdapter.notifyDataSetChanged();
                            // This text is only visible through the empty view, that is, when the
                            // list still has no rows.
                            text.setText("暂时没有更多数据");
                        }else {
                            text.setText("出现了点小情况,请点击重试");
                        }
                        // 0: 成功, 2: 没有更多数据
                        if (curpage == 1) {
                            refreshLayout.refreshFinish(0);
                        } else {
                            // A missing or empty next page undoes the increment. For example, if
                            // page 3 returns 0 rows, curpage goes back to 2, and the next scroll
                            // to the bottom asks for page 3 again.
                            if(data == null || data.getData() == null || data.getData().getList() ==null || data.getData().getList().size() == 0){
                                curpage --;
                                refreshLayout.loadmoreFinish(2);

                            }else {
                                refreshLayout.loadmoreFinish(0);
                            }
                        }
                        loadSuccess = true;
                    }

                    @Override
                    public void onFailure(HttpException e, Response<HotStockLiveModel> response) {
                        super.onFailure(e, response);
                        // Here loadSuccess is restored before the isAdded check, unlike in
                        // onSuccess.
                        loadSuccess = true;
                        if(!HotStockLiveFragment.this.isAdded()){return;}
                        text.setText("出现了点小情况,请点击重试");
                        // 1: 失败
                        if (curpage == 1) {
                            refreshLayout.refreshFinish(1);
                        } else {
                            // The failed page's increment is undone, so a retry repeats the same
                            // page.
                            curpage --;
                            refreshLayout.loadmoreFinish(1);
                        }

                    }
                }));

    }
}
