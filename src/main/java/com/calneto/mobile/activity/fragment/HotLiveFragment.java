/*
 * Shows a paged list of HotPointEntity items for an article id, with pull-to-refresh, load-more
 * and a month label that follows the first visible row. onCreateView reuses a weakly held root
 * view, binds the views, gives the adapter the shared hotliveList and requests page 1. onRefresh
 * and onLoadMore change CUR_PAGE and then call getDataList, whose callback clears or appends to
 * the list, notifies the adapter and ends the refresh layout's states. setArticleId resets the
 * page and the list for a new id. Tapping a row opens a web page or a loading screen, depending on
 * the row's article_url value.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.LoadingTypeActivity;
import com.calneto.mobile.activity.adapter.HotLiveAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.common.HotDataListParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HotLiveFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener, CalneToBaseAdapter.IOnClickLisetner {

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.dataLayout)
    View dataLayout;
    @Bind(R.id.dataMonth)
    TextView dataMonth;
    /**
     * Page number sent with each request. It starts at 1, load-more increments it, and a failed
     * later page steps it back.
     */
    private int CUR_PAGE = 1;
    private final int PAGE_SIZE = 10;
    HotLiveAdapter hotLiveAdapter;
    /**
     * Sent with every request; it stays empty until setArticleId receives a non-empty value.
     */
    private String arc_id = "";
    /**
     * Handed to the adapter in onCreateView. The request callback and setArticleId change this
     * list and then notify the adapter.
     */
    private List<HotPointEntity.ListBean> hotliveList = new ArrayList<HotPointEntity.ListBean>();
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // The label is hidden while the list's top edge sits below its parent's top, as during
            // a pull, and shown otherwise. An empty list hides it in either case.
            if (mListView.getTop()>0){
                dataLayout.setVisibility(View.GONE);
            }else {
                dataLayout.setVisibility(View.VISIBLE);
            }
            if (hotliveList.size()<1){
                dataLayout.setVisibility(View.GONE);
            }
            // With no rows there is nothing to label, so the method returns before indexing the
            // list.
            if(hotLiveAdapter.getData().size()<=0) {
                return;
            }
            HotPointEntity.ListBean bean = hotliveList.get(firstVisibleItem);
            if(bean == null) {
                return;
            }
            // article_time is read as seconds and multiplied by 1000 to get milliseconds; for
            // example "1500000000" becomes 1500000000000L before formatting.
            dataMonth.setText(TimeUtil.getTimeToStrNoYearMin(Long.valueOf(bean.getArticle_time()) * 1000L));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the weakly held root is still alive, it is detached from its old parent so it can be
        // returned again; otherwise the layout is inflated anew.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_today_hot, container, false);
            mRootView = new WeakReference<View>(view);
        } else {

            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }

        // Binding and adapter setup run on every call, so a reused root gets a new adapter over
        // the same list.
        ButterKnife.bind(this, mRootView.get());
        hotLiveAdapter = new HotLiveAdapter(getActivity(), this);
        hotLiveAdapter.setData(hotliveList);
        mListView.setAdapter(hotLiveAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnScrollListener(onScrollListener);
        // Each creation reloads from the first page with the list cleared.
        CUR_PAGE = 1;
        getDataList(true);
        return mRootView.get();
    }

    private void getDataList(final boolean isPullReflash) {
        // The request carries arc_id, the current page as a string and a page size of 10.
        HotDataListParam hotDataListParam = new HotDataListParam(arc_id, String.valueOf(CUR_PAGE), PAGE_SIZE);
        BaseApplication.liteHttp.executeAsync(hotDataListParam.setHttpListener(new HttpListener<HotPointEntity>() {
            @Override
            public void onSuccess(HotPointEntity hotPointEntity, Response<HotPointEntity> response) {
                super.onSuccess(hotPointEntity, response);
                // A code below 1, or an answer with no data or list, counts as a failed response
                // and finishes both refresh and load-more with state 2.
                if (hotPointEntity != null && hotPointEntity.getCode() >= 1
                        && hotPointEntity.getData() != null && hotPointEntity.getData().getList() != null) {
                    // Only a refresh replaces the list; load-more appends, so a second page adds
                    // up to 10 rows after the first 10.
                    if (isPullReflash) {
                        hotliveList.clear();
                    }
                    // An empty returned page hides the month label.
                    if (hotPointEntity.getData().getList().size() < 1) {
                        dataLayout.setVisibility(View.GONE);
                    }
                    hotliveList.addAll(hotPointEntity.getData().getList());

                    if (null != hotLiveAdapter) {
                        hotLiveAdapter.notifyDataSetChanged();
                    }

                    // The same callback serves both refresh and load-more, so both are finished
                    // with state 0.
                    if (null != mRefreshLayout) {
                        mRefreshLayout.refreshFinish(0);
                        mRefreshLayout.loadmoreFinish(0);
                    }
                } else {
                    if (null != mRefreshLayout) {
                        mRefreshLayout.refreshFinish(2);
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<HotPointEntity> response) {
                super.onFailure(e, response);
                // A failed later page is asked for again by the next load-more.
                if (CUR_PAGE > 1) CUR_PAGE--;
                if (null != mRefreshLayout) {
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }

    /**
     * An empty id is ignored. Otherwise the method resets to page 1 and empties the list without
     * requesting anything; the next getDataList call, from onCreateView or a refresh, uses the new
     * id.
     */
    public void setArticleId(String articleId) {
        if(!StringUtil.isEmpty(articleId)) {
            arc_id = articleId;
            CUR_PAGE = 1;
            hotliveList.clear();
            if(hotLiveAdapter != null) {
                hotLiveAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        CUR_PAGE = 1;
        getDataList(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page advances before the request; onFailure steps it back if that page fails.
        CUR_PAGE++;
        getDataList(false);
    }

    @Override
    public void onClick0(View view, Object data) {
        HotPointEntity.ListBean listBean=(HotPointEntity.ListBean)data;
        if ("1".equals(listBean.getArticle_url())||"2".equals(listBean.getArticle_url())){
            if (TextUtils.isEmpty(listBean.getUrl()))return;
            startActivity(new Intent(getActivity(), H5DetailActivity.class)
                    .putExtra("url",listBean.getUrl())
                    .putExtra("isspecial","0"));
        }else if ("3".equals(listBean.getArticle_url())){
            Intent in = new Intent(getActivity(), LoadingTypeActivity.class);
            in.putExtra("object_id", listBean.getArticle_ids());
            in.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
            startActivity(in);
        }
    }

    @Override
    public void onClick1(View view, Object data) {

    }

    @Override
    public void onClick2(View view, Object data) {

    }
}
