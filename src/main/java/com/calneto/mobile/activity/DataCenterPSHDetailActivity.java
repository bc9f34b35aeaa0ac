/*
 * Shows a paged list of records for one stock code passed in PARAM_STOCK_CODE, fetched with
 * GetLooseStockDetailRichParam in pages of 20. initView reads the code, wires pull-to-refresh and
 * the adapter, then loads page 1 behind a loading dialog. Pull-down resets currPage to 1 and
 * reloads; pull-up increments it and appends. Each response ends both refresh states, replaces the
 * list and sets the title on page 1, and steps currPage back when a later page fails so the next
 * pull-up asks for it again.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterPSHDetailAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.PSHMoreItemModel;
import com.calneto.mobile.model.datacenter.PSHMoreRequestModel;
import com.calneto.mobile.net.request.datacenter.GetLooseStockDetailRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterPSHDetailActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener{

    /**
     * Extra key set by DataCenterPSHActivity when it opens this screen.
     */
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";

    private static final int pageSize = 20;
    private String mStockCode;
    /**
     * 1-based page number; requestData sends whatever it holds, so onRefresh and onLoadMore set it
     * before calling.
     */
    private int currPage = 1;

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PSHMoreItemModel> mDataList;
    private DataCenterPSHDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the extra is absent; it is then passed on unchanged to the request and to the
        // stock detail screen.
        mStockCode = getIntent().getStringExtra(PARAM_STOCK_CODE);
        mTooBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before requestData, because onPostExecute writes to mDataList and
        // mAdapter.
        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterPSHDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading)
            showLoadingDialog();
        new SimpleTask<PSHMoreRequestModel>(){
            @Override
            protected PSHMoreRequestModel doInBackground() {
                // Runs off the main thread; onPostExecute handles a null result.
                return BaseApplication.liteHttp.execute(new GetLooseStockDetailRichParam(currPage, pageSize, mStockCode)).getResult();
            }

            @Override
            protected void onPostExecute(PSHMoreRequestModel result) {
                super.onPostExecute(result);
                if (isShowLoading)
                    dismissLoadingDialog();
                // Both finish calls run each time because one request serves pull-down and pull-up
                // alike.
                mRefreshLayout.refreshFinish(0);
                // 2: no more data, 0: finished normally
                mRefreshLayout.loadmoreFinish((result != null && !result.isHasmore() && (result.getData() == null || result.getData().getData() == null || result.getData().getData().size() == 0)) ? 2 : 0);
                if (isShowLoading)
                    dismissLoadingDialog();
                if (result != null && result.getData() != null) {
                    // Page 1, from the first load or a pull-down, replaces the rows and sets the
                    // title as name(code).
                    if (currPage == 1) {
                        mTooBar.setTitle(result.getData().getSTOCKSNAME() + "(" + result.getData().getSTOCKCODE() + ")");
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // A response with no row list still keeps its page number.
                    if (result.getData().getData() != null)
                        mDataList.addAll(result.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else if (currPage > 1) {
                    currPage--;
                }
            }
        }.execute();
    }

    @OnClick(R.id.psh_readme)
    void pshReadme(View view) {
        Intent intent = new Intent(this, DataCenterPSHReadmeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.look_stock_detail)
    void lookStockDetailClick(View view) {
        Intent intent = new Intent(this, StockDetailActivity.class);
        // The stock code is passed under the key "code".
        intent.putExtra("code", mStockCode);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down always restarts from the first page.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-up asks for the next page; onPostExecute undoes this if that page fails.
        currPage++;
        requestData(false);
    }
}
