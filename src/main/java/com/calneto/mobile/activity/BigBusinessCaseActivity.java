/*
 * Lists the cases of one big business, fetched from the server 30 at a time, with pull-down
 * refresh and scroll-triggered loading of further pages. The business id arrives as the PARM_ID
 * intent extra and drives both the request and an analytics event. Refresh and load-more both go
 * through initData, which picks the page from currentPage, puts the results into businessCaseList
 * and notifies the adapter. The loadingMore flag stops scroll loads from overlapping. Tapping a
 * case opens the target given by its url.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.EnergyBullSeriesCaseAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BigBusinessCase;
import com.calneto.mobile.net.request.bigbusiness.GetCaseListParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 大商战案例
 */

public class BigBusinessCaseActivity extends BaseFragmentActivity {

    public static final String PARM_ID = "id";

    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;

    private EnergyBullSeriesCaseAdapter energyBullSeriesCaseAdapter;
    private String bigBusiness_id;
    private int pageSize= 30;
    /**
     * The last page shown. It starts at 1, returns to 1 on pull-down refresh, and moves forward
     * only when a further page brings rows.
     */
    private int currentPage = 1;
    /**
     * True while a scroll-triggered load is running; both callbacks of that load clear it.
     */
    private boolean loadingMore;
    /**
     * The rows given to the adapter: a refresh clears and refills this list, and load-more appends
     * to it.
     */
    private List<BigBusinessCase.Bean> businessCaseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_business_case);
        ButterKnife.bind(this);
        bigBusiness_id = getIntent().getStringExtra(PARM_ID);
        initView();
        // The first load takes the refresh path, so it also calls refreshFinish on the pull layout
        // when it returns.
        initData(true);
        HashMap<String, String> Key_IDs = new HashMap<>();
        Key_IDs.put("bid", bigBusiness_id);
        // Records an analytics event tagged with the business id that was opened.
        MobclickAgent.onEvent(this, "bigbusiness_case_click", Key_IDs);
    }

    private void initView() {
        energyBullSeriesCaseAdapter = new EnergyBullSeriesCaseAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<BigBusinessCase.Bean>() {
            @Override
            public void onClick0(View view, BigBusinessCase.Bean data) {
                // A null row is ignored; otherwise the case's url decides which screen opens.
                if (data == null)
                    return;
                ActivityJumpUtils.goToTargetActivity(data.getUrl(), null, null, BigBusinessCaseActivity.this, 0);
            }

            @Override
            public void onClick1(View view, BigBusinessCase.Bean data) {

            }

            @Override
            public void onClick2(View view, BigBusinessCase.Bean data) {

            }
        });
        energyBullSeriesCaseAdapter.setData(businessCaseList);
        listview.setAdapter(energyBullSeriesCaseAdapter);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currentPage = 1;
                initData(true);
            }

            // Pull-up is disabled below, so this stays empty and further pages come from the
            // scroll listener instead.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page whenever a scroll state change leaves the last row visible.
                // Only one page load runs at a time, and currentPage advances only when a page
                // arrives with data.
                if (!loadingMore && view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadingMore = true;
                    initData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The empty text shows while the adapter has no rows, for example before the first reply
        // or when the business has no cases.
        listview.setEmptyView(empty);
        listview.setCanPullUp(false);
    }

    private void initData(final boolean refresh) {
        showLoadingDialog();
        // A refresh asks for currentPage and load-more asks for the page after it. With
        // currentPage 2, load-more asks for page 3. currentPage becomes 3 only if that page has
        // rows, so an empty page 3 leaves it at 2 and the next scroll asks for page 3 again.
        final int page = refresh ? currentPage : currentPage + 1;
        BaseApplication.liteHttp.executeAsync(new GetCaseListParam(pageSize, page, bigBusiness_id)
                .setHttpListener(new HttpListener<BigBusinessCase>() {
                    @Override
                    public void onSuccess(BigBusinessCase bigBusinessCase, Response<BigBusinessCase> response) {
                        super.onSuccess(bigBusinessCase, response);
                        dismissLoadingDialog();
                        // This runs before the reply is checked, so even a null reply ends the
                        // pull animation or frees the next scroll load.
                        if (refresh) refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED); else loadingMore = false;
                        if (bigBusinessCase == null || bigBusinessCase.getData() == null) {
                            return;
                        }
                        // The title is set from any reply that carries data, before the row list
                        // is checked.
                        topbar.setTitle(bigBusinessCase.getData().getBigBusiness_name());
                        // An empty or missing list returns before anything is cleared, so a
                        // refresh that brings no rows keeps the rows already shown.
                        if(bigBusinessCase.getData().getList()==null||bigBusinessCase.getData().getList().size()==0)return;
                        if(refresh)businessCaseList.clear(); else currentPage = page;
                        businessCaseList.addAll(bigBusinessCase.getData().getList());
                        energyBullSeriesCaseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BigBusinessCase> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        // A failure leaves currentPage unchanged, so the next attempt asks for the
                        // same page again.
                        if (refresh) refreshLayout.refreshFinish(PullToRefreshLayout.FAIL); else loadingMore = false;
                    }
                }));
    }
}
