/*
 * Lists the user's favorited reports in a pull-to-refresh list, twenty per page, with a button
 * that opens the full report list. onResume and pull-down both reset the page counter to 1 and
 * reload, replacing mDataList, while pull-up increments the counter and appends. requestData's
 * callback makes all list and refresh-layout updates and ignores responses once the fragment is
 * detached or unbound. CUR_SIZE is state shared between the gesture handlers and the callback,
 * which rolls it back after a failed page.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.BullsListActivity;
import com.calneto.mobile.activity.adapter.BullsListAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.bulls.ReportFavoritesListBean;
import com.calneto.mobile.model.bulls.ReportListItemBean;
import com.calneto.mobile.net.request.bulls.GetFavoritesReportRichParam;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的简介:我收藏的公牛观点
 */

public class BullsTakeFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.go_to_button)
    TextView goToButton;
    @Bind(R.id.empty)
    LinearLayout empty;
    /**
     * Created in initView and handed to the adapter; requestData clears it and appends to it in
     * place before notifying.
     */
    public List<ReportListItemBean> mDataList;
    private BullsListAdapter mAdapter;
    private final int PAGE_SIZE = 20;
    /**
     * One-based page number sent with each request; for example, after two load-more pulls it is
     * 3.
     */
    private int CUR_SIZE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated on every call with no caching, so each new view gets a fresh list and adapter
        // through initView.
        View view = inflater.inflate(R.layout.bulls_take_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 from scratch, replacing whatever pages were loaded before.
        CUR_SIZE=1;
        requestData(true);
    }

    private void initView() {
        mDataList = new ArrayList<>();
        mAdapter = new BullsListAdapter(getActivity(), 2, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(empty);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter the list view holds, at the tapped position,
                // and its report id is passed to the detail screen.
                ReportListItemBean listItemBean = (ReportListItemBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), BullsDetailActivity.class);
                intent.putExtra("PARAM_BULLS_ID", listItemBean.getReport_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void requestData(final boolean isfresh) {

        BaseApplication.liteHttp.executeAsync(new GetFavoritesReportRichParam(CUR_SIZE, PAGE_SIZE).setHttpListener(new HttpListener<ReportFavoritesListBean>() {
            @Override
            public void onSuccess(ReportFavoritesListBean listBean, Response<ReportFavoritesListBean> response) {
                super.onSuccess(listBean, response);

                // Responses that arrive after the fragment is detached or its views are unbound are
                // dropped before any view is touched.
                if (!isAdded() || mRefreshLayout == null) {
                    return;
                }
                // The refresh indicator finishes with code 0 on any response that gets this far,
                // even one carrying an error code.
                mRefreshLayout.refreshFinish(0);
                // A missing body, a code other than 1, or missing data ends load-more with code 2
                // and leaves the rows as they are.
                if (listBean == null || listBean.getCode() != 1 || listBean.getData() == null) {
                    mRefreshLayout.loadmoreFinish(2);
                    return;
                }
                // On refresh the old rows are cleared even if the new page turns out empty, so an
                // empty favorites list shows the empty view.
                if (isfresh) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                List<ReportListItemBean> list = listBean.getData().getList();
                // A non-empty page is appended and load-more finishes with 0; an empty page
                // finishes with 2.
                if (list != null && list.size() > 0) {
                    mDataList.addAll(listBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    mRefreshLayout.loadmoreFinish(0);
                } else {
                    mRefreshLayout.loadmoreFinish(2);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ReportFavoritesListBean> response) {
                super.onFailure(e, response);
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; for example, a failed page 3 sets it back to 2, and page 1 is never
                // lowered.
                if (CUR_SIZE > 1) {
                    CUR_SIZE--;
                }
                // The counter is corrected before this check, so it stays consistent even when the
                // views are gone.
                if (!isAdded()) {
                    return;
                }
                if (mRefreshLayout != null) {
                    // Both indicators finish with code 1 after a failure, whichever gesture
                    // started the request.
                    mRefreshLayout.refreshFinish(1);
                    mRefreshLayout.loadmoreFinish(1);
                }

            }
        }));


    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down starts over at page 1 and replaces the list.
        CUR_SIZE = 1;
        try {
            requestData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-up asks for the next page; if that fails, onFailure steps the counter back.
        CUR_SIZE++;
        try {
            requestData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Bound by ButterKnife; opens the full list screen through the host activity inherited from
     * the base class.
     */
    @OnClick(R.id.go_to_button)
    public void onViewClicked() {
        mActivity.startActivity(new Intent(mActivity, BullsListActivity.class));
    }
}
