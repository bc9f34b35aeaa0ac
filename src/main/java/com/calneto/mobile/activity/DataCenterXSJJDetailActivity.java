/*
 * Shows a paged, pull-to-refresh list of unlock details for one stock code passed in the launching
 * intent. onCreate binds the views, and initView wires the top bar, scroll and refresh listeners,
 * creates the adapter over mDataList and loads page 1. requestData fetches currPage in a
 * SimpleTask. Its result sets the titles, clears the list on page 1, and appends the page
 * flattened into group rows, each followed by its child rows. onRefresh and onLoadMore only change
 * currPage before calling requestData, and the scroll listener copies the first visible row into a
 * header above the list.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterXSJJDetailAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.XSJJDetailModel;
import com.calneto.mobile.model.datacenter.XSJJDetailRequestModel;
import com.calneto.mobile.net.request.datacenter.GetBansellDetailRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterXSJJDetailActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the stock code that initView reads and every request sends.
     */
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    /**
     * Rows requested per page; currPage counts from 1 and is reset to 1 on pull-to-refresh.
     */
    private static final int pageSize = 20;
    private int currPage = 1;
    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.header_text)
    TextView mHeaderText;
    @Bind(R.id.title_container)
    View mHeaderTitleContainer;
    @Bind(R.id.be_lifted_time)
    TextView mBeLiftedTime;
    @Bind(R.id.holder_total)
    TextView mHolderTotal;
    @Bind(R.id.unltd_val_total)
    TextView mUnltdValTotal;
    /**
     * Flat list shared with the adapter: requestData changes it in place and then notifies, so it
     * must stay the same instance after initAdapter.
     */
    private List<XSJJDetailModel.XSJJDetailItemModel> mDataList;
    private DataCenterXSJJDetailAdapter mAdapter;
    private String mStockCode;
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            // With no rows the header container is hidden; otherwise it shows only while the
            // list's top edge is at or above its parent's top.
            if (mDataList == null || mDataList.size() <= 0) {
                mHeaderTitleContainer.setVisibility(View.GONE);
            } else {
                if (mListView.getTop() > 0)
                    mHeaderTitleContainer.setVisibility(View.GONE);
                else
                    mHeaderTitleContainer.setVisibility(View.VISIBLE);
                // i is the first visible position. Because getDatas copies each group's date and
                // totals onto its children, whichever row comes first fills the header with its
                // group's values.
                XSJJDetailModel.XSJJDetailItemModel xsjjDetailItemModel = mDataList.get(i);
                if (xsjjDetailItemModel == null)
                    return;
                mBeLiftedTime.setText(xsjjDetailItemModel.getDate());
                mUnltdValTotal.setText(CalneToCommon.number2CnUnitWithDecimal(xsjjDetailItemModel.getUnltd_val_total()));
                mHolderTotal.setText(xsjjDetailItemModel.getHolder_total());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_xsjj_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra leaves mStockCode null, and that null is still sent with each request.
        mStockCode = intent.getStringExtra(PARAM_STOCK_CODE);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mListView.setOnScrollListener(onScrollListener);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter and list must exist before the first request, since onPostExecute writes
        // into mDataList.
        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterXSJJDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        // The loading dialog is shown only for the initial load; refresh and load-more rely on the
        // layout's own indicators.
        if (isShowLoading)
            showLoadingDialog();
        new SimpleTask<XSJJDetailRequestModel>() {
            @Override
            protected XSJJDetailRequestModel doInBackground() {
                // Sends the current page, page size and stock code; the result may be null, which
                // onPostExecute handles.
                XSJJDetailRequestModel xsjjDetailRequestModel = BaseApplication.liteHttp.execute(new GetBansellDetailRichParam(currPage, pageSize, mStockCode)).getResult();
                return xsjjDetailRequestModel;
            }

            @Override
            protected void onPostExecute(XSJJDetailRequestModel xsjjDetailRequestModel) {
                super.onPostExecute(xsjjDetailRequestModel);
                if (isShowLoading)
                    dismissLoadingDialog();
                // Both indicators are finished on every result, including null, so no spinner is
                // left running. Load-more ends with 2 only when hasmore is false and the page is
                // empty; hasmore false with 20 rows still ends with 0, and so does a null
                // response.
                mRefreshLayout.refreshFinish(0);
                // 2 marks the end of the list when nothing more is available
                mRefreshLayout.loadmoreFinish(xsjjDetailRequestModel == null || xsjjDetailRequestModel.isHasmore() ? 0 :
                        (xsjjDetailRequestModel.getData() == null || xsjjDetailRequestModel.getData().getData() == null || xsjjDetailRequestModel.getData().getData().size() == 0) ? 2 : 0);
                if (isShowLoading)
                    dismissLoadingDialog();
                // A null response or payload stops here, leaving the list and titles as they were.
                if (xsjjDetailRequestModel == null || xsjjDetailRequestModel.getData() == null)
                    return;
                XSJJDetailModel xsjjDetailModel = xsjjDetailRequestModel.getData();
                mHeaderText.setText(xsjjDetailModel.getSTOCKSNAME() + "(" + xsjjDetailModel.getSTOCKCODE() + ")限售解禁明细一览");
                mTooBar.setTitle(xsjjDetailModel.getSTOCKSNAME());
                // Clearing only on page 1 makes a refresh replace the rows while later pages
                // append.
                if (currPage == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                List<XSJJDetailModel.XSJJDetailItemModel> listData = xsjjDetailRequestModel.getData().getData();
                List<XSJJDetailModel.XSJJDetailItemModel> resultData = new ArrayList<>();
                XSJJDetailModel.XSJJDetailItemModel tmpItem;
                if (listData != null) {
                    for (int i = 0; i < listData.size(); i++) {
                        tmpItem = listData.get(i);
                        // Each top-level item becomes a group row labelled by its date, placed
                        // directly before its child rows.
                        tmpItem.setItemGroupName(tmpItem.getDate());
                        resultData.add(tmpItem);
                        List<XSJJDetailModel.XSJJDetailItemModel> dataS = tmpItem.getList();
                        if (dataS != null && dataS.size() > 0) {
                            getDatas(tmpItem, dataS);
                            resultData.addAll(dataS);
                        }
                    }
                }
                mDataList.addAll(resultData);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    // Copies the group's date and totals onto each of its child rows
    private void getDatas(XSJJDetailModel.XSJJDetailItemModel tmpItem, List<XSJJDetailModel.XSJJDetailItemModel> dataS) {
        if (dataS != null && dataS.size() > 0) {
            for (XSJJDetailModel.XSJJDetailItemModel xsjjDetailItemModel : dataS) {
                // Only the copy is divided by 10000; the group row keeps the undivided figure, so
                // group and child rows pass different magnitudes to number2CnUnitWithDecimal in
                // the scrolling header.
                xsjjDetailItemModel.setUnltd_val_total(tmpItem.getUnltd_val_total() / 10000);
                xsjjDetailItemModel.setDate(tmpItem.getDate());
                xsjjDetailItemModel.setHolder_total(tmpItem.getHolder_total());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to page 1 makes onPostExecute clear the existing rows before adding the fresh
        // page.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances the page before the request, so the fetch asks for the following page and its
        // rows are appended.
        currPage++;
        requestData(false);
    }
}
