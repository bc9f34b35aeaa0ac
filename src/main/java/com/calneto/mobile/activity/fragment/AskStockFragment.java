/*
 * Lists question entries for one stock code in pages of 15, loaded as the user scrolls to the
 * bottom and replaced on pull-to-refresh or on tapping the empty-state text. Every path sets
 * curpage and calls askHotListData, whose callback merges the page into dataList and then reports
 * the result to the refresh layout. The loadSuccess flag lets only one request run at a time from
 * scrolling. That flag is cleared before a request and set again on any response. setStock_scode
 * must be called before the first request for that code to be used; otherwise the empty default is
 * sent.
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
import com.calneto.mobile.activity.adapter.AskHotListAdapterNew;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AskStockQuestionModel;
import com.calneto.mobile.net.request.common.HotStockAsk;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskStockFragment extends BaseFragment2 {
    @Bind(R.id.attentionListView)
    PullableListView listView;
    @Bind(R.id.refreshLayout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyRel)
    RelativeLayout emptyRel;
    @Bind(R.id.empty_text)
    TextView text;

    private AskHotListAdapterNew askHotListAdapterNew;

    /**
     * loadSuccess gates scroll-triggered loads: it is false while a request is in flight and true
     * again after any response.
     */
    private int curpage = 1;
    private int pagesize = 15;
    private boolean loadSuccess = true;
    private String stock_scode = "";
    private List<AskStockQuestionModel.AskQuestionEntity> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if(mRootView == null || mRootView.get() == null){
            // Inflated only when no cached root exists; otherwise the cached root is detached from
            // its old parent so it can be returned again.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.investment_attention_layout, container,false);
            mRootView = new WeakReference<>(view);
        }else{
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if(parent != null){
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        initView();
        initAdapter();
        curpage = 1;
        askHotListData(true);
        return mRootView.get();
    }

    public void setStock_scode(String stock_scode) {
        this.stock_scode = stock_scode;
    }

    private void initView() {
        // Pull-up is disabled, so loading more is driven only by the scroll listener below.
        listView.setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
               // A refresh asks for page 1 with isClear true, so the list is replaced only when
               // that request succeeds.
               curpage = 1;
               loadSuccess = false;
               askHotListData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires on any scroll-state change while the last row is visible. For example,
                // with 15 rows the check passes once position 14 is on screen.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {//滑动到底部
                    if (loadSuccess) {
                        loadSuccess = false;
                        curpage++;
                        askHotListData(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    private void initAdapter() {
        askHotListAdapterNew = new AskHotListAdapterNew(getActivity(),dataList);
        listView.setAdapter(askHotListAdapterNew);
        // The list shows emptyRel in its place whenever the adapter has no rows.
        listView.setEmptyView(emptyRel);
        // Tapping the empty text retries from page 1 and replaces the list on success.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.setText("数据加载中");
                curpage = 1;
                loadSuccess = false;
                askHotListData(true);
            }
        });
    }

    /**
     * isClear is true for the first load, a refresh or a retry, and false for scroll-triggered
     * pages, which append.
     */
    private void askHotListData(final boolean isClear) {
        BaseApplication.liteHttp.executeAsync(new HotStockAsk(stock_scode,curpage,pagesize).setHttpListener(new HttpListener<AskStockQuestionModel>() {
            @Override
            public void onSuccess(AskStockQuestionModel askStockQuestionModel, Response<AskStockQuestionModel> response) {
                super.onSuccess(askStockQuestionModel, response);
                if(!isAdded())
                    return;
                if(askStockQuestionModel!=null && askStockQuestionModel.getData() != null){
                    // Rows are cleared only on a successful response, so a failed refresh keeps
                    // the old list on screen.
                    if(isClear){
                        dataList.clear();
                    }
                    if(askStockQuestionModel.getData().getList() != null){
                        dataList.addAll(askStockQuestionModel.getData().getList());
                    }
                    askHotListAdapterNew.notifyDataSetChanged();
                    text.setText("暂时没有更多数据");
                }else{
                    text.setText("出现了点小情况,请点击重试");
                }
                loadSuccess = true;
                // Page 1 only ends the refresh. A later page that is missing or empty rolls
                // curpage back: an empty page 3 leaves curpage at 2, so the next scroll asks for
                // page 3 again.
                if(curpage == 1){
                    refreshLayout.refreshFinish(0);
                }else{
                    if(askStockQuestionModel == null || askStockQuestionModel.getData() == null
                            || askStockQuestionModel.getData().getList()==null||askStockQuestionModel.getData().getList().size()==0){
                        curpage--;
                        refreshLayout.loadmoreFinish(2);
                    }else{
                        refreshLayout.loadmoreFinish(0);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AskStockQuestionModel> response) {
                super.onFailure(e, response);
                // The gate reopens before the isAdded check, so a response after detaching still
                // frees it.
                loadSuccess = true;
                if(!isAdded())
                    return;
                text.setText("出现了点小情况,请点击重试");
                // A failed page is rolled back, so the next scroll asks for it again.
                if(curpage == 1){
                    refreshLayout.refreshFinish(1);
                }else{
                    curpage--;
                    refreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }
}
