/*
 * Shows a paged history list for one item, identified by the id extra, and flattens each day's
 * entries into rows. Paging comes from the scroll listener, not from pull-up: reaching the last
 * row raises currentPage and appends, while pull-down resets to page 1 and replaces. initData
 * shares currentPage with both listeners. When a load-more comes back empty or fails, initData
 * steps the page back so the next attempt asks for the same page. Tapping a row opens the stock
 * detail screen for that row's stock code.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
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
import com.calneto.mobile.activity.adapter.EnergyBullSeriesAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BullSeriesBean;
import com.calneto.mobile.model.BullSeriesHistory;
import com.calneto.mobile.net.request.bigbusiness.GetBullSeriesHistoryParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class BullSeriesHistoryActivity extends BaseFragmentActivity {
    private String bigBusiness_id;
    /**
     * Intent extra keys a caller must use to pass the id and the title shown in the top bar.
     */
    public final static String PARM_ID = "id";
    public final static String PARM_TITLE = "title";
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;
    /**
     * Rows requested per page. currentPage counts from 1, starts at 1 and returns to 1 on
     * pull-down.
     */
    private int pageSize = 30;
    private int currentPage = 1;
    private EnergyBullSeriesAdapter energyBullSeriesAdapter;
    private List<BullSeriesBean> bullSeriesBeanList = new ArrayList<>();
    /**
     * Read from PARM_TITLE; initView appends a fixed suffix to it for the top bar title.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_business_history);
        ButterKnife.bind(this);
        bigBusiness_id = getIntent().getStringExtra(PARM_ID);
        title = getIntent().getStringExtra(PARM_TITLE);
        initView();
        initAdapter();
        // The first load counts as a refresh. It clears the empty list, and if the response has no
        // rows it only ends the refresh instead of stepping the page back to 0.
        initData(true);
    }

    private void initAdapter() {
        // The divider height comes from a dimension resource, cut to whole pixels by the int cast.
        listview.setDividerHeight((int) getResources().getDimension(R.dimen.y1));
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Loads the next page when scrolling stops on the last row. If that page
                        // fails or is empty, currentPage moves back down.
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            // The increment happens before the request, so initData sends the next
                            // page number.
                            currentPage++;
                            initData(false);
                        }
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // With no rows the list shows the empty text view. Pull-up is disabled because paging
        // comes from the scroll listener above.
        listview.setEmptyView(empty);
        listview.setCanPullUp(false);
        energyBullSeriesAdapter = new EnergyBullSeriesAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<BullSeriesBean>() {
            @Override
            public void onClick0(View view, BullSeriesBean bullSeriesBean) {
                // Opens the detail screen with the tapped row's stock code under the "code" extra.
                startActivity(new Intent(BullSeriesHistoryActivity.this, StockDetailActivity.class).putExtra("code", bullSeriesBean.getStock_code()));
            }

            @Override
            public void onClick1(View view, BullSeriesBean bullSeriesBean) {

            }

            @Override
            public void onClick2(View view, BullSeriesBean bullSeriesBean) {

            }
        });
        // The adapter gets the activity's list, which initData later clears and extends in place
        // instead of reassigning.
        energyBullSeriesAdapter.setData(bullSeriesBeanList);
        listview.setAdapter(energyBullSeriesAdapter);
    }

    private void initView() {
        topbar.setTitle(title + "往期回顾");
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                startActivity(new Intent().setClass(BullSeriesHistoryActivity.this, OtherServicesActivity.class).putExtra("other_url", "https://h5.api.stockapp.example/Bigdeal/strategy.html"));
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down resets to the first page and passes isRefresh, so the rows are
                // replaced, not appended.
                currentPage = 1;
                initData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    private void initData(final boolean isRefresh) {
        // The loading dialog is shown for every call, load-more included, and both callbacks
        // dismiss it first.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetBullSeriesHistoryParam(pageSize, currentPage, bigBusiness_id).
                setHttpListener(new HttpListener<BullSeriesHistory>() {
                    @Override
                    public void onSuccess(BullSeriesHistory bullSeriesHistoryBeanList, Response<BullSeriesHistory> response) {
                        super.onSuccess(bullSeriesHistoryBeanList, response);
                        dismissLoadingDialog();
                        // Rows are built only when the body, its data, its list and at least one
                        // day are all present. Any missing level counts as an empty page.
                        if (bullSeriesHistoryBeanList != null && bullSeriesHistoryBeanList.getData() != null && bullSeriesHistoryBeanList.getData().getList() != null && bullSeriesHistoryBeanList.getData().getList().size() != 0) {

                            List<BullSeriesBean> beanList = new ArrayList<>();

                            // Flattens days into rows. A day with no entries yields one
                            // placeholder bean holding only the day's time and size 0. Each entry
                            // of a non-empty day is tagged with that day's time and entry count.
                            // Example: day A with 2 entries and day B with 0 give three rows: A1
                            // and A2 with size 2, then B's placeholder with size 0.
                            for (BullSeriesHistory.DayData dayData : bullSeriesHistoryBeanList.getData().getList()) {
                                if (dayData.getList().size() < 1) {
                                    BullSeriesBean bullSeriesBean = new BullSeriesBean();
                                    bullSeriesBean.setTime(dayData.getTime());
                                    bullSeriesBean.setDataSize(0);
                                    beanList.add(bullSeriesBean);
                                }
                                for (int i = 0; i < dayData.getList().size(); i++) {
                                    // The bean from the response is changed in place by these
                                    // setters before being added, not copied.
                                    BullSeriesBean bullSeriesBean = dayData.getList().get(i);
                                    bullSeriesBean.setTime(dayData.getTime());
                                    bullSeriesBean.setDataSize(dayData.getList().size());
                                    beanList.add(bullSeriesBean);
                                }

                            }
                            // A refresh swaps the whole list; a load-more appends the new page
                            // after the rows already shown.
                            if (isRefresh) {
                                bullSeriesBeanList.clear();
                            }
                            bullSeriesBeanList.addAll(beanList);
                            energyBullSeriesAdapter.notifyDataSetChanged();
                            // Both finish calls run because this branch serves refresh and
                            // load-more alike.
                            refreshLayout.refreshFinish(0);
                            refreshLayout.loadmoreFinish(0);
                        } else {
                            if (isRefresh) {
                                refreshLayout.refreshFinish(0);
                            } else {
                                // An empty load-more ends with loadmoreFinish(2) instead of 0 and
                                // undoes the scroll listener's increment, so a later scroll to the
                                // end asks for the same page again. Example: page 3 comes back
                                // empty, currentPage goes from 3 to 2, and the next attempt
                                // requests 3 again.
                                refreshLayout.loadmoreFinish(2);
                                currentPage--;
                            }

                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<BullSeriesHistory> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        // Only a load-more moved the page forward, so only a load-more is stepped
                        // back. A failed refresh keeps currentPage at 1.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        refreshLayout.refreshFinish(0);
                        refreshLayout.loadmoreFinish(0);

                    }
                }));
    }
}
