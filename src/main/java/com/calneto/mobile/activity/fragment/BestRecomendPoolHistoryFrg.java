/*
 * Shows a paged list of past stock operations for one product. Rows come from
 * BestRecomendTodayTrade requests and are drawn by StockHistoryAdapter2 over the shared
 * historyList. onCreateView reuses or inflates the root view, binds it, builds the adapter and
 * loads page 1 when the arguments carry an ascId. onReFresh and onLoadMore are called from outside
 * with a PullToRefreshLayout; they move curPage and then call stockHistory. Each successful
 * response flattens the grouped position lists into historyList and flags one entry for a history
 * tag. isLoading is set back to false when a request ends, and this class never sets it to true.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ShouXiJianGuActivity;
import com.calneto.mobile.activity.adapter.StockHistoryAdapter2;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.RecomendHistory;
import com.calneto.mobile.model.StockHistory;
import com.calneto.mobile.net.request.compliance.BestRecomendTodayTrade;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ViewPagerForScrollView;
import com.pulltorefresh.PullToRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史操作
 */
public class BestRecomendPoolHistoryFrg extends BaseFragment3 {

    /**
     * Set only through SecurityInfoFragment. onCreateView uses it to register the root view at
     * position, and skips that step while it is null.
     */
    private ViewPagerForScrollView viewPager;

    @Bind(R.id.poolHistory)
    ListViewForScrollView poolHistory;
    @Bind(R.id.listViewTitle)
    LinearLayout listViewTitle;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;

    @Bind(R.id.todayNoTrade)
    TextView  todayNoTrade ;


    private int position;
    /**
     * Overwritten from the "ascId" argument in getHistoryData, where a missing key can make it
     * null. An empty or null value stops the initial request.
     */
    private String ascId = "";//产品id
    private String combine_id = "";

    /**
     * The page number, starting at 1, that is sent with each request. A refresh resets it to 1,
     * and load-more increments it before the request goes out.
     */
    private int curPage = 1;
    private int pageSize = 10;

    private StockHistoryAdapter2 stockHistoryAdapter;

    /**
     * Handed to the adapter by reference in initAdapter, so it is cleared and appended in place
     * and never replaced. notifyDataSetChanged makes the changes visible.
     */
    List<StockHistory.History> historyList = new ArrayList<>();

    /**
     * This is an ordinary void method, not a constructor. It has to be called before onCreateView
     * for the root view to be registered with the pager.
     */
    public void SecurityInfoFragment(ViewPagerForScrollView viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mRootView keeps the inflated layout across view recreation. A surviving view is detached
        // from its old parent first, because Android throws when a view that already has a parent
        // is added again.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.best_recomend_pool_history_layout, container, false);
            mRootView = new WeakReference<>(rootView);
        }

        // Binding runs on every onCreateView because onDestroyView unbinds and nulls the view
        // fields.
        ButterKnife.bind(this, mRootView.get());
        if (viewPager != null) viewPager.setObjectForPosition(mRootView.get(), position);
        // A new adapter is built each time, but it wraps the same historyList, so rows that were
        // already loaded reappear immediately.
        initAdapter();
        getHistoryData();
        return mRootView.get();
    }

    /**
     * Passing true makes a successful response clear historyList and reset hasSetHistoryTag before
     * it adds rows.
     */
    public void onReFresh(final PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        stockHistory(true,pullToRefreshLayout);
    }

    /**
     * For example, with curPage at 1 and pageSize 10, this requests page 2, the next ten entries,
     * and appends them without clearing.
     */
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        curPage++;
        stockHistory(false,pullToRefreshLayout);
    }


    /**
     * Lets the floating container start a pull-down refresh on this tab, and turns off its
     * pull-up.
     */
    public void setCurTab(FloatScrollView floatContainerView) {
        floatContainerView.setCanPullUp(false);
        floatContainerView.setCanPullDown(true);
    }

    private void initAdapter(){
        stockHistoryAdapter = new StockHistoryAdapter2(getActivity());
        // The todayHasData callback hides todayNoTrade. Nothing in this class makes it visible
        // again.
        stockHistoryAdapter.sortByTime(true);
        stockHistoryAdapter.setData(historyList);
        poolHistory.setAdapter(stockHistoryAdapter);
        stockHistoryAdapter.setDataListner(new StockHistoryAdapter2.DataListner() {
            @Override
            public void todayHasData() {
                todayNoTrade.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With no arguments, or no ascId in them, nothing is requested and the list stays empty until
     * a pull gesture.
     */
    private void getHistoryData(){
        Bundle bundle = getArguments();
        if(bundle != null){
            ascId = bundle.getString("ascId");
            combine_id = bundle.getString("combineId");
            curPage = 1;
            if(!TextUtils.isEmpty(ascId)){
                // A null layout is passed because no pull gesture is pending, so the callbacks
                // skip the refreshFinish and loadmoreFinish calls.
                stockHistory(true,null);
            }
        }
    }

    /**
     * Makes sure at most one entry gets the history tag. A refresh resets it, and load-more pages
     * keep it, so a later page never adds a second tag.
     */
    boolean hasSetHistoryTag = false;

    private void stockHistory(final boolean isRefresh, final PullToRefreshLayout pullToRefreshLayout){

        // Inside ShouXiJianGuActivity, no request is made unless that activity reports a product;
        // the pull layout is then finished at once.
        if(getActivity() instanceof ShouXiJianGuActivity){
            ShouXiJianGuActivity activity = (ShouXiJianGuActivity)getActivity();
            if(  !activity.isHasArcProduct()) {
                if(pullToRefreshLayout != null){
                    pullToRefreshLayout.refreshFinish(0);
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                return;
            }
        }

        // The request runs asynchronously, so the fragment may already be detached by the time a
        // callback fires.
        BaseApplication.liteHttp.executeAsync(new BestRecomendTodayTrade(ascId, curPage, pageSize).setHttpListener(new HttpListener<RecomendHistory>() {
            @Override
            public void onSuccess(RecomendHistory data, Response<RecomendHistory> response) {
                super.onSuccess(data, response);
                // Once the fragment is detached, the response is dropped without touching
                // historyList or any views.
                if(!isAdded()){
                    isLoading  = false;
                    return;
                }
                // Only a non-null response with a code of 1 or more is treated as success. Any
                // other response finishes the pull layout with state 2, while a network failure
                // uses state 1.
                if (data != null && data.getCode() >= 1) {
                    if(isRefresh){
                        hasSetHistoryTag = false;
                        historyList.clear();
                    }
                    // s is the yyyy-MM-dd date of BaseApplication.time. Each entry's finish date
                    // is compared against it.
                    String  s  = finishTiime(BaseApplication.time);
                    for(RecomendHistory.ListEntity entity: data.getData().getPosition_stock_group_list()){
                        if (entity == null) {
                            continue;
                        }
                        for( StockHistory.History historyentity : entity.getPosition_stock_list() ){
                            if( historyentity == null ){
                                continue;
                            }
                            if(!hasSetHistoryTag){
                                // For example, with entries dated s, s, then an earlier day, only
                                // the third entry is tagged. A finish_time that cannot be parsed
                                // gives "", so it differs from a non-empty s and gets tagged.
                                if(!finishTiime(historyentity.getFinish_time()).equals(s)) {
                                    historyentity.setShowHistoryTag(true);
                                    hasSetHistoryTag = true;
                                }
                            }
                            historyList.add(historyentity);
                        }
                    }
                    // With an empty group list on a load-more nothing changed, so the adapter is
                    // not notified; a refresh always notifies because the list was cleared.
                    if(isRefresh || data.getData().getPosition_stock_group_list().size() >= 1){
                        stockHistoryAdapter.notifyDataSetChanged();
                    }
                    // Both finish calls are made because the same callback serves a refresh or a
                    // load-more, and the layout is in only one of those states.
                    if(pullToRefreshLayout != null){
                        pullToRefreshLayout.refreshFinish(0);
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                } else {
                    if(pullToRefreshLayout != null){
                        pullToRefreshLayout.refreshFinish(2);
                        pullToRefreshLayout.loadmoreFinish(2);
                    }
                }
                isLoading  = false;
            }

            @Override
            public void onFailure(HttpException error, Response<RecomendHistory> response) {
                super.onFailure(error, response);
                if(pullToRefreshLayout != null){
                    pullToRefreshLayout.refreshFinish(1);
                    pullToRefreshLayout.loadmoreFinish(1);
                }
                isLoading  = false;
            }
        }));
    }


    /**
     * Treats s as seconds and multiplies by 1000 to get milliseconds, so "1500000000" becomes
     * 1500000000000. Null or non-numeric input is caught and returns "".
     */
    private String finishTiime(String s){
        try {
            long time = Long.parseLong(s) * 1000;
            String finishTime = TimeUtil.getTimeStr(time, "yyyy-MM-dd");
            return finishTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the String overload, this one takes s as milliseconds already and does not scale it.
     */
    private String finishTiime(long s){
        try {
            String finishTime = TimeUtil.getTimeStr(s, "yyyy-MM-dd");
            return finishTime;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public boolean isLoading;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound fields are cleared. mRootView still holds the layout, which lets the next
        // onCreateView reuse it.
        ButterKnife.unbind(this);
    }
}
