/*
 * Shows a paged list of XSJJItemModel rows in two labelled groups, with a header above the list
 * that shows the group of the first visible row. requestData fetches GetBansellRichParam for
 * currPage on a background SimpleTask. Page 1 rebuilds the list from the opdata group followed by
 * the data group, and later pages append only data rows. onRefresh sets currPage to 1 and
 * onLoadMore increments it before requesting; a failed or empty later page steps currPage back so
 * the next load-more asks for the same page again.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterXSJJAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.XSJJItemModel;
import com.calneto.mobile.model.datacenter.XSJJRequestModel;
import com.calneto.mobile.net.request.datacenter.GetBansellRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterXSJJActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.refresh_listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.header_container)
    View mHeaderContainer;
    @Bind(R.id.type_text_container)
    TextView mHeaderText;

    /**
     * 1-based page number; it is read by the background task when the task runs, not when
     * requestData is called.
     */
    private int currPage = 1;
    private static final int pageSize = 20;

    private DataCenterXSJJAdapter mAdapter;
    private List<XSJJItemModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_xsjj);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnScrollListener(onScrollListener);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterXSJJAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    /**
     * Keeps the header in line with scrolling: it shows the first visible row's group label and is
     * hidden when the list is empty.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDataList == null || mDataList.size() <= 0) {
                mHeaderContainer.setVisibility(View.GONE);
                return;
            }

            // The header is hidden while the list's top edge is below its parent's top, and shown
            // otherwise.
            if (mListView.getTop() > 0) {
                mHeaderContainer.setVisibility(View.GONE);
            } else {
                mHeaderContainer.setVisibility(View.VISIBLE);
            }
            // firstVisibleItem is used directly as an index into mDataList.
            XSJJItemModel it = mDataList.get(firstVisibleItem);
            if (it == null)
                return;
            // The group was stamped on every row by getDatas, so the header switches labels when
            // the first visible row crosses into the next group.
            mHeaderText.setText(it.getGroup());
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    };

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<XSJJRequestModel>() {

            @Override
            protected XSJJRequestModel doInBackground() {

                return BaseApplication.liteHttp.execute(new GetBansellRichParam(currPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(XSJJRequestModel requestModel) {
                super.onPostExecute(requestModel);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(0);
                // Passes 2 only when a result came back with hasmore false and an empty data list;
                // every other case, including a null result, passes 0.
                mRefreshLayout.loadmoreFinish(requestModel != null && !requestModel.isHasmore() &&
                        (requestModel.getData() == null || requestModel.getData().getData() == null
                                || requestModel.getData().getData().size() == 0) ?
                        2 : 0);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A null result undoes the page step so the next load-more retries it. For
                // example, a failed page 3 sets currPage back to 2, and the next onLoadMore asks
                // for 3 again.
                if (requestModel == null || requestModel.getData() == null) {
                    if (currPage > 1)
                        currPage--;
                    return;
                }

                // Page 1 replaces the list: own-stock rows (opdata) come first, then all rows
                // (data), each group only if non-empty.
                if (currPage == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    List<XSJJItemModel> zxlist = requestModel.getData().getOpdata();
                    if (zxlist != null && zxlist.size() > 0) {
                        // Only the first row of each group gets the group text, which marks where
                        // a section starts; every row gets the group via getDatas for the header.
                        zxlist.get(0).setGroupText("自选股解禁一览");
                        getDatas(zxlist, "自选股解禁一览");
                        mDataList.addAll(zxlist);
                        mAdapter.notifyDataSetChanged();
                    }
                    List<XSJJItemModel> alllist = requestModel.getData().getData();
                    if (alllist != null && alllist.size() > 0) {
                        alllist.get(0).setGroupText("解禁个股一览");
                        getDatas(alllist, "解禁个股一览");
                        mDataList.addAll(alllist);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Later pages add only rows from the second group, all labelled with that
                    // group's text.
                    List<XSJJItemModel> alllist = requestModel.getData().getData();
                    if (alllist != null && alllist.size() > 0) {
                        getDatas(alllist, "解禁个股一览");
                        mDataList.addAll(alllist);
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.loadmoreFinish(0);
                    } else {
                        // An empty later page steps currPage back, so repeated load-more calls
                        // keep asking for the same page.
                        currPage--;
                        mRefreshLayout.loadmoreFinish(2);
                    }
                }
            }
        }.execute();
    }

    /**
     * Stamps str as the group on every item of the list; does nothing for a null or empty list.
     */
    private void getDatas(List<XSJJItemModel> list, String str) {
        if (list == null || list.size() <= 0)
            return;

        for (XSJJItemModel it : list)
            it.setGroup(str);
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        currPage++;
        requestData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
