/*
 * Shows the paged SeniorStockDetailItemModel rows for one stock, with pull-to-refresh and
 * load-more. initView reads the stock code from the intent, wires the top bar and the refresh
 * listener, builds the adapter around mDataList and asks for page 1. requestData fetches page
 * currPage in the background. Back on the UI thread it ends the refresh and load-more states, then
 * replaces the list for page 1 or appends to it for later pages. onRefresh and onLoadMore change
 * currPage before calling requestData, so currPage is the shared state that picks both the page
 * and whether the list is replaced.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterGGCGBDDetailAdapter;
import com.calneto.mobile.activity.base.BaseHorizontalListActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.SeniorStockDetailItemModel;
import com.calneto.mobile.model.datacenter.SeniorStockDetailRequestModel;
import com.calneto.mobile.net.request.datacenter.GetSeniorDetailRichParam;
import com.calneto.mobile.view.CHScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 高管持股变动详情
 */
public class DataCenterGGCGBDDetailActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener{
    /**
     * Intent extra key whose value is read into mStockCode and sent with every page request.
     */
    public static final String PARAM_STOCK_NAME = "PARAM_STOCK_NAME";

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;

    @Bind(R.id.refresh_listview)
    PullableListView mListView;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.data_center_ggcgbd_detail_header_scroll)
    CHScrollView mGGCGBDDetailHeaderScroll;

    @Bind(R.id.top_header_text)
    TextView mTopHeaderText;


    private String           mStockCode;
    /**
     * One-based page for the next request; it is set to 1 on refresh and raised by one on
     * load-more, and it drops back when that load-more response or its data is null.
     */
    private int currPage = 1;
    /**
     * Rows asked for per page.
     */
    private static final int pageSize = 20;
    private DataCenterGGCGBDDetailAdapter mAdapter;
    /**
     * Backing list shown by mAdapter; after initAdapter creates it, it changes only in
     * onPostExecute.
     */
    private List<SeniorStockDetailItemModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_ggcgbd_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        mStockCode = getIntent().getStringExtra(PARAM_STOCK_NAME);
        addHViews(mGGCGBDDetailHeaderScroll);
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                DataCenterGGCGBDDetailActivity.this.finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter and list must exist before the first request, because onPostExecute writes
        // into mDataList and notifies mAdapter.
        initAdapter();
        requestData(true);
    }

    private void initAdapter(){
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterGGCGBDDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * isShowLoading is true only for the first load from initView; refresh and load-more pass
     * false, so no loading dialog appears for them.
     */
    private void requestData(final boolean isShowLoading) {
        if( isShowLoading ) {
            showLoadingDialog();
        }
        new SimpleTask< SeniorStockDetailRequestModel >(){
            @Override
            protected SeniorStockDetailRequestModel doInBackground() {
                // Runs off the UI thread and reads currPage at that moment, so the page sent is
                // the value that onRefresh or onLoadMore set just before execute.
                return BaseApplication.liteHttp.execute(new GetSeniorDetailRichParam(currPage, pageSize, mStockCode)).getResult();
            }

            @Override
            protected void onPostExecute(SeniorStockDetailRequestModel datas) {
                super.onPostExecute(datas);
                if( isShowLoading ) {
                    dismissLoadingDialog();
                }
                // Both pull states are ended on every response, including a null one, so a failed
                // request still ends the refresh and load-more states.
                mRefreshLayout.refreshFinish(0);
                // Passes 2 only when the response is present, hasmore is false and the page's row
                // list is null or empty; for example, hasmore false with 5 rows passes 0, and so
                // does a null response.
                mRefreshLayout.loadmoreFinish(( datas != null && !datas.isHasmore() && ( datas.getData() == null || datas.getData().getData() == null || datas.getData().getData().size() == 0 ) ) ? 2 : 0 );//如果没有更多分页了

                if( isShowLoading ) {
                    dismissLoadingDialog();
                }
                // A null response leaves the current list as it is and takes a load-more page
                // back; no error is shown.
                if( datas != null && datas.getData() != null ) {
                    SeniorStockDetailRequestModel.Data resultData = datas.getData();
                    // Page 1 means the first load or a refresh: the header and title take the
                    // stock name and code from the response, and the old rows are dropped before
                    // the new ones are added. For example, name N and code C give a header of N(C)
                    // followed by the fixed suffix.
                    if( currPage == 1 ) {
                        mTopHeaderText.setText(resultData.getSTK_NAME() + "(" + resultData.getSTK_CODE() + ")" + "高管持股明细一览");
                        mTooBar.setTitle(resultData.getSTK_NAME());
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    if( resultData.getData() != null ) {
                        mDataList.addAll(resultData.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if( currPage > 1 ) {
                    currPage--;
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Going back to 1 makes onPostExecute clear the list instead of appending to it.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request so that doInBackground asks for the next page; onPostExecute
        // lowers it again if the response or its data is null.
        currPage++;
        requestData(false);
    }
}
