/*
 * Shows a paged, sortable list of PSHItemModel rows for one period tab, chosen by the
 * PARAM_PERIOD_NUM argument. onCreateView reuses a cached root view and binds it. initView then
 * sets the header labels, icons and default sort field, and initData attaches the refresh listener
 * and adapter and starts the first load for tabs 1 and 3, while tab 2 waits for
 * setUserVisibleHint. Header clicks, pull-to-refresh and load-more all lead to requestData.
 * requestData reads the shared page and sort fields on a background task and merges the result
 * into mDataList.
 */
package com.calneto.mobile.activity.fragment.datacenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterPSHAdapter;
import com.calneto.mobile.activity.base.BaseFragment3;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.PSHItemModel;
import com.calneto.mobile.model.datacenter.PSHRequestModel;
import com.calneto.mobile.net.request.datacenter.GetLooseStockRichParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterPSHFragment extends BaseFragment3 implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Sent with every request; together with currPage it selects which slice of rows the server
     * returns.
     */
    private static final int pageSize = 20;
    @Bind(R.id.refresh_listview)
    PullableListView mListView;

    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    @Bind(R.id.pct_text)
    TextView mPCTText;

    @Bind(R.id.update_text)
    TextView mUpdateText;

    public static final int TAB_TWO_PHASE_DECLINE = 2;

    @Bind(R.id.update_iv)
    ImageView mUpdateIV;
    @Bind(R.id.pct_iv)
    ImageView mPctIV;

    private List<PSHItemModel> mDataList;
    private DataCenterPSHAdapter mAdapter;

    /**
     * Counts automatic first loads. Once it is nonzero, neither initData nor setUserVisibleHint
     * starts another load, so a recreated view does not fetch again on its own.
     */
    private int mRequestCount = 0;

    public static final String PARAM_PERIOD_NUM = "PARAM_PERIOD_NUM";
    private int mPeriodNum = 1; //期数

    public static final int TAB_CURRENT_DATA = 1;

    public static final int TAB_THREE_PHASE_DECLINE = 3;//三期连降

    private int currPage = 1;

    /**
     * Toggled between 0 and 1 by the header clicks; 0 goes with the down icon and 1 with the up
     * icon.
     */
    private int mSortType = 1; //排序规则
    private String mSortField; //排序字段

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is held weakly and reused while it is still alive. A reused view is first
        // detached from its old parent, because a view that still has a parent cannot be added to
        // a new container.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_psh, container, false);
            mRootView = new WeakReference(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on every call, for a fresh or a reused view, so initView and initData below
        // always see non-null fields.
        ButterKnife.bind(this, mRootView.get());

        initView();

        initData();
        return mRootView.get();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // getInt returns 0 when the key is missing; 0 matches no tab constant, so it falls
            // into the else branch below with TOT_PCT sorting.
            mPeriodNum = bundle.getInt(PARAM_PERIOD_NUM);
        }
        mPCTText.setText(mPeriodNum == TAB_CURRENT_DATA ? "股东较上期\n变化" : "当期");
        mUpdateText.setText(mPeriodNum == TAB_CURRENT_DATA ? "更新时间" : "总计");

        // Tab 1 starts sorted by PCT with the up icon beside pct_text; the other tabs start by
        // TOT_PCT with the icon beside update_text. The up icon matches mSortType's starting value
        // of 1.
        if (mPeriodNum == TAB_CURRENT_DATA) {
            mPctIV.setImageResource(R.mipmap.icon_stock_up_theme_black);
            mUpdateIV.setImageResource(0);
            mPCTText.setSelected(true);

            mSortField = "PCT";
        } else {
            mUpdateIV.setImageResource(R.mipmap.icon_stock_up_theme_black);
            mPctIV.setImageResource(0);
            mUpdateText.setSelected(true);

            mSortField = "TOT_PCT";
        }
    }

    private void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        // Tab 2 is left out here and is loaded in setUserVisibleHint the first time it is shown.
        if ((mPeriodNum == TAB_CURRENT_DATA || mPeriodNum == TAB_THREE_PHASE_DECLINE) && mRequestCount == 0) {
            requestData(true);
            mRequestCount++;
        }
    }

    private void initAdapter() {
        // The list is kept across view recreation, so a reused fragment keeps its rows while the
        // new adapter wraps the same list.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mAdapter = new DataCenterPSHAdapter(getActivity(), mDataList, mPeriodNum);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Fetches page currPage off the main thread. The background step reads currPage, mSortType,
     * mSortField and mPeriodNum at the moment it runs, so any change made before then is what gets
     * sent.
     */
    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }

        new SimpleTask<PSHRequestModel>() {

            @Override
            protected PSHRequestModel doInBackground() {
                return BaseApplication.liteHttp.execute(new GetLooseStockRichParam(currPage, pageSize, mSortType, mSortField,
                        mPeriodNum)).getResult();
            }

            @Override
            protected void onPostExecute(PSHRequestModel result) {
                super.onPostExecute(result);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Load-more gets state 2 only when the response is non-null, reports no more pages
                // and has no rows. For example, hasmore false with 5 rows still gives 0.
                mRefreshLayout.refreshFinish(0);
                // 2 marks the end of the list when no further data is available
                mRefreshLayout.loadmoreFinish(result == null || result.isHasmore() || !(result.getData() == null || result.getData().size() == 0) ?
                        0 : 2);

                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                // On page 1 the old rows are cleared only when fresh rows arrived, so an empty or
                // failed refresh leaves the previous list on screen.
                if (currPage == 1) {
                    if (null != result && null != result.getData()
                            && result.getData().size() > 0) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // A non-empty page is appended. An empty or failed page 2 or later steps currPage
                // back, so a failed page 3 returns it to 2 and the next load-more asks for page 3
                // again.
                if (null != result && null != result.getData()
                        && result.getData().size() > 0) {
                    mDataList.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (currPage > 1) {
                    currPage -= 1;
                }
            }
        }.execute();
    }

    /**
     * Restarts at page 1 without the dialog; the page-1 branch in onPostExecute then replaces the
     * rows once new ones arrive.
     */
    public void refreshData() {
        currPage = 1;
        requestData(false);
    }

    /**
     * Clears both sort icons, the compound drawables and the selection, so only the header the
     * caller selects again shows as active.
     */
    private void defaultIcon() {
        mPctIV.setImageResource(0);
        mUpdateIV.setImageResource(0);
        mPCTText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mUpdateText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mPCTText.setSelected(false);
        mUpdateText.setSelected(false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first time tab 2 becomes visible it loads with the dialog; mRequestCount stops later
        // visits from loading again.
        if (mPeriodNum == TAB_TWO_PHASE_DECLINE && isVisibleToUser && mRequestCount == 0) {
            requestData(true);
            mRequestCount++;
        }
    }

    @OnClick(R.id.pct_text)
    void pctTextClick(View v) {
        defaultIcon();
        // Each tap flips the direction: starting from 1, the first tap gives 0 and the down icon,
        // and the next gives 1 and the up icon. mSortType is shared with update_text, so switching
        // headers also flips it.
        mSortType = mSortType == 0 ? 1 : 0;
        mPctIV.setImageResource(mSortType == 0 ? R.mipmap.icon_stock_down_theme_black : R.mipmap.icon_stock_up_theme_black);
        mPCTText.setSelected(true);

        mSortField = "PCT";
        refreshData();
    }

    @OnClick(R.id.update_text)
    void updateTextClick(View v) {
        // On the current-data tab this header does nothing; taps leave the sort and the list
        // unchanged.
        if (mPeriodNum != TAB_CURRENT_DATA) {
            defaultIcon();
            mSortType = mSortType == 0 ? 1 : 0;
            mUpdateIV.setImageResource(mSortType == 0 ? R.mipmap.icon_stock_down_theme_black : R.mipmap.icon_stock_up_theme_black);
            mUpdateText.setSelected(true);

            mSortField = "TOT_PCT";
            refreshData();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pulling down restarts from page 1 without the blocking dialog.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances the page before the request; a failed or empty load takes it back.
        currPage += 1;
        requestData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
