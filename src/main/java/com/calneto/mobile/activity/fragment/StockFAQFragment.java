/*
 * Shows a paged list of FAQ entries for one master id, loading them over HTTP into a list that the
 * adapter renders. initData resets to page 1 and replaces the list, while addData requests the
 * next page and appends to it. Both report completion through the optional listener: onRefresh
 * after a reload and onLoadmore after a page load, whether the call succeeds, returns no data or
 * fails. setMasterId should come before the view is created, since onCreateView starts the first
 * load.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.StockFAQAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockFAQ;
import com.calneto.mobile.net.request.master.StockFaqParam;
import com.calneto.mobile.view.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockFAQFragment extends BaseFragment2 implements CalneToBaseAdapter.IOnClickLisetner<StockFAQ.StockEntity> {


    @Bind(R.id.stockfaqList)
    ListViewForScrollView stockfaqList;
    @Bind(R.id.faqEmpty)
    TextView faqEmpty;
    private StockFAQAdapter stockFAQAdapter;
    private IOnRefreshLinenser linenser;
    /**
     * Entries requested per page, and the 1-based page last requested.
     */
    private int pageSize = 15;
    private int curPage = 1;
    /**
     * Defaults to "", and a request is still sent with it.
     */
    private String masterId = "";
    /**
     * Shared with the adapter, so clearing or adding here followed by notifyDataSetChanged updates
     * the list on screen.
     */
    private List<StockFAQ.StockEntity> stockEntityList = new ArrayList<>();

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setListner(IOnRefreshLinenser listner) {
        this.linenser = listner;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The cached root view is detached from its old parent before reuse, since a view can have
        // only one parent.
        if (null != mRootView && null != mRootView.get()) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (null != parent) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.stockfaqfragment, container, false);
            mRootView = new WeakReference<View>(view);
        }
        ButterKnife.bind(this, mRootView.get());
        stockFAQAdapter = new StockFAQAdapter(getActivity(), this);
        // The adapter gets the fragment's own list rather than a copy of it.
        stockFAQAdapter.setData(stockEntityList);
        stockfaqList.setAdapter(stockFAQAdapter);
        // The empty text shows whenever the list has no rows.
        stockfaqList.setEmptyView(faqEmpty);
        // Each view creation reloads from page 1.
        initData();
        return mRootView.get();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        curPage = 1;
        BaseApplication.liteHttp.executeAsync(new StockFaqParam(masterId, String.valueOf(curPage), String.valueOf(pageSize)).setHttpListener(new HttpListener<StockFAQ>() {
            @Override
            public void onSuccess(StockFAQ stockFAQ, Response<StockFAQ> response) {
                super.onSuccess(stockFAQ, response);
                // On a null response or null data, the listener is still notified, so the refresh
                // indicator is completed.
                if (null == stockFAQ || null == stockFAQ.getData()) {
                    if (null != linenser)
                        linenser.onRefresh(StockFAQFragment.this);
                    return;
                } else {
                    // A code of 1 or more means success; otherwise the server's message is shown
                    // and the list is kept.
                    if (stockFAQ.getCode() >= 1) {
                        stockEntityList.clear();
                        stockEntityList.addAll(stockFAQ.getData().getList());
                        stockFAQAdapter.notifyDataSetChanged();
                    } else {
                        ShowToast(stockFAQ.getMessage(), Toast.LENGTH_SHORT);
                    }
                    if (null != linenser)
                        linenser.onRefresh(StockFAQFragment.this);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockFAQ> response) {
                super.onFailure(e, response);
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                if (null != linenser)
                    linenser.onRefresh(StockFAQFragment.this);
            }
        }));
    }

    /**
     * curPage is advanced before the request and is rolled back on failure, so the next
     * load-more retries the failed page.
     */
    public void addData() {
        curPage++;
        BaseApplication.liteHttp.executeAsync(new StockFaqParam(masterId, String.valueOf(curPage), String.valueOf(pageSize)).setHttpListener(new HttpListener<StockFAQ>() {
            @Override
            public void onSuccess(StockFAQ stockFAQ, Response<StockFAQ> response) {
                super.onSuccess(stockFAQ, response);
                if (null == stockFAQ || null == stockFAQ.getData()) {
                    curPage--;
                    if (null != linenser)
                        linenser.onLoadmore(StockFAQFragment.this);
                    return;
                } else {
                    // On success the new page is appended after the entries already loaded.
                    if (stockFAQ.getCode() >= 1) {
                        stockEntityList.addAll(stockFAQ.getData().getList());
                        stockFAQAdapter.notifyDataSetChanged();
                    } else {
                        // A code below 1 also rolls the page back, like a null response.
                        curPage--;
                        ShowToast(stockFAQ.getMessage(), Toast.LENGTH_SHORT);
                    }
                    if (null != linenser)
                        linenser.onLoadmore(StockFAQFragment.this);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockFAQ> response) {
                super.onFailure(e, response);
                curPage--;
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                if (null != linenser)
                    linenser.onLoadmore(StockFAQFragment.this);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Item clicks are accepted but do nothing.
     */
    @Override
    public void onClick0(View v, StockFAQ.StockEntity data) {

    }

    @Override
    public void onClick1(View v, StockFAQ.StockEntity data) {

    }

    @Override
    public void onClick2(View v, StockFAQ.StockEntity data) {

    }
}
