/*
 * Shows a paged list of past data series entries for one id passed in the intent, with
 * pull-to-refresh at the top and automatic loading of the next page when the list is scrolled to
 * its end. onCreate reads the intent extras, initView connects the adapter, top bar, refresh and
 * scroll listeners, and initData fetches one page asynchronously. The fields currentPage and
 * dataSeriesBeanList are shared state: listeners change currentPage before each request, and the
 * success callback either replaces or appends to the list the adapter already holds.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.DataSeriesDetailAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.DataSeriesBean;
import com.calneto.mobile.model.DataSeriesHistory;
import com.calneto.mobile.net.request.bigbusiness.GetDataSeriesHistoryParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多往期回顾
 */
public class DataSeriesHistoryActivity extends BaseFragmentActivity {
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;

    /**
     * Built in initView and given dataSeriesBeanList itself, so later changes to that list appear
     * after notifyDataSetChanged.
     */
    private DataSeriesDetailAdapter dataSeriesDetailAdapter;
    private String bigBusiness_id;
    public final static String PARM_ID = "id";
    public final static String PARM_TITLE = "title";
    public final static String PARM_TYPE = "type";
    private String title;
    /**
     * Sent with every request; currentPage starts at 1 and goes back to 1 on each pull-to-refresh.
     */
    private int pageSize = 30;
    private int currentPage = 1;
    /**
     * Read from the PARM_TYPE extra, defaulting to 0; it sets the adapter's view type and picks
     * which page the right top bar button opens.
     */
    private int type = 0;
    /**
     * One list instance shared with the adapter; it is cleared and refilled, never replaced.
     */
    private List<DataSeriesBean> dataSeriesBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_business_history);
        // Binding must follow setContentView, because the fields are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        bigBusiness_id = getIntent().getStringExtra(PARM_ID);
        title = getIntent().getStringExtra(PARM_TITLE);
        type = getIntent().getIntExtra(PARM_TYPE, 0);
        // initView needs type and title already read, and must run before initData so the adapter
        // and refresh layout exist when results arrive.
        initView();
        initData(true);
    }

    private void initView() {
        // All three click callbacks are empty, so clicks reported by the adapter do nothing here.
        dataSeriesDetailAdapter = new DataSeriesDetailAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<DataSeriesBean>() {
            @Override
            public void onClick0(View view, DataSeriesBean bean) {

            }

            @Override
            public void onClick1(View view, DataSeriesBean bean) {

            }

            @Override
            public void onClick2(View view, DataSeriesBean bean) {

            }
        });
        dataSeriesDetailAdapter.setVieyType(type);
        dataSeriesDetailAdapter.setData(dataSeriesBeanList);
        listview.setAdapter(dataSeriesDetailAdapter);
        // The first title is the passed title plus a fixed suffix; a successful response with a
        // non-empty name replaces it.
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
                // Type 0 picks the first address and any other type the second; the chosen one is
                // passed to OtherServicesActivity under the "other_url" extra.
                String otherUrl = (type == 0 ? "https://h5.api.stockapp.example/Bigdeal/strategy_zsl.html" : "https://h5.api.stockapp.example/Bigdeal/strategy_ztb.html");
                startActivity(new Intent().setClass(DataSeriesHistoryActivity.this, OtherServicesActivity.class)
                        .putExtra("other_url", otherUrl));
            }
        });
        /**
         * 刷新事件监听
         */
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to page 1 before initData(true) makes a successful response clear the
                // old entries rather than append to them.
                currentPage = 1;
                initData(true);
            }
            // Left empty because pulling up is switched off below with setCanPullUp(false); the
            // scroll listener drives paging instead.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });

        listview.setEmptyView(empty);
        listview.setCanPullUp(false);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 当不滚动时
                        // 判断滚到最底部
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            currentPage++;
                            initData(false);
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * isRefersh true clears the list before adding a successful page, false appends to it. The
     * request carries the current pageSize, currentPage and bigBusiness_id; the loading dialog
     * shown here is dismissed in both the success and failure callbacks.
     */
    private void initData(final boolean isRefersh) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(
                new GetDataSeriesHistoryParam(pageSize, currentPage, bigBusiness_id).setHttpListener(new HttpListener<DataSeriesHistory>() {
                    @Override
                    public void onSuccess(DataSeriesHistory dataSeriesHistory, Response<DataSeriesHistory> response) {
                        super.onSuccess(dataSeriesHistory, response);
                        dismissLoadingDialog();
                        // Only a non-null response with a non-empty list changes the data;
                        // otherwise the list stays as it is and only the matching indicator is
                        // ended.
                        if (dataSeriesHistory != null && dataSeriesHistory.getData() != null && dataSeriesHistory.getData().getList() != null && dataSeriesHistory.getData().getList().size() != 0) {
                            if (isRefersh) {
                                dataSeriesBeanList.clear();
                            }
                            if (!TextUtils.isEmpty(dataSeriesHistory.getData().getBigBusiness_name()))
                                topbar.setTitle(dataSeriesHistory.getData().getBigBusiness_name());
                            dataSeriesBeanList.addAll(dataSeriesHistory.getData().getList());
                            dataSeriesDetailAdapter.notifyDataSetChanged();
                            refreshLayout.refreshFinish(0);
                            refreshLayout.loadmoreFinish(0);
                        } else {
                            if (isRefersh) {
                                refreshLayout.refreshFinish(0);
                            } else {
                                // A load-more that returns no items ends with status 2, unlike the
                                // 0 used for a refresh.
                                refreshLayout.loadmoreFinish(2);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<DataSeriesHistory> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        // On a failed page load currentPage is rolled back, so the next bottom
                        // scroll requests the same page again.
                        if (!isRefersh) {
                            currentPage--;
                        }
                        // Both indicators are ended with status 1 whichever kind of load failed.
                        refreshLayout.refreshFinish(1);
                        refreshLayout.loadmoreFinish(1);
                    }
                })
        );
    }
}
