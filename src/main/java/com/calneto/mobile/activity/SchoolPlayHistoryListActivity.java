/*
 * Shows a paged play-history list. onCreate binds the views, sets an adapter over one shared list
 * and fetches page one with a loading dialog. Pull-to-refresh resets the page counter to 1 and
 * reloads without the dialog, while load-more raises the counter and appends. A response either
 * rebuilds the list from grouped sections or appends the next slice, depending on the counter.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.school.SchoolListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.PlayRecordingModel;
import com.calneto.mobile.model.school.VideoItemModel;
import com.calneto.mobile.net.request.school.GetPlayRecordingRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SchoolPlayHistoryListActivity extends BaseFragmentActivity {

    /**
     * Items per request, sent together with currPage.
     */
    private static final int PAGE_SIZE = 8;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.refresh_list_view)
    PullableListView mListView;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.empty_container)
    View mEmptyContainer;
    private SchoolListAdapter mAdapter;
    /**
     * A 1-based counter shared by the refresh, load-more and response handlers. onSuccess reads it
     * when the response arrives to choose between rebuilding and appending.
     */
    private int currPage = 1;
    /**
     * The adapter holds this same instance, so the list is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<VideoItemModel> mDataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_play_history_list);
        // Binding has to follow setContentView and come before initData, which uses
        // mRefreshLayout, mToolBar and mListView.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        initView();
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // The adapter is attached before the first request so the response has a list to fill.
        setHeaderAndAdapter();
        requestData(true);
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currPage = 1;
                requestData(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The counter is rolled back on failure but not on an empty page, so after an
                // empty page the next load-more asks for the page after it.
                currPage++;
                requestData(false);
            }
        });
    }


    private void setHeaderAndAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new SchoolListAdapter(this,mDataList,3);
        mListView.setAdapter(mAdapter);
    }


    private void requestData(final boolean isShowLoading) {
        if(isShowLoading) {
            showLoadingDialog();
        }
        // The page number is read when the param is built. A load-more from page 1 asks for page
        // 2, and a refresh always asks for page 1.
        BaseApplication.liteHttp.executeAsync(new GetPlayRecordingRichParam(currPage, PAGE_SIZE).setHttpListener(new HttpListener<PlayRecordingModel>() {
            @Override
            public void onSuccess(PlayRecordingModel playRecordingModel, Response<PlayRecordingModel> response) {
                super.onSuccess(playRecordingModel, response);
                if(isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(0);
                PlayRecordingModel.Data data = playRecordingModel.getData();
                if (data != null) {
                    // On the first page the list is cleared and rebuilt from the today, yestoday
                    // and more sections in that order. Only the first item of each non-empty
                    // section gets its group text.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                        List<VideoItemModel> todayList = data.getToday();
                        if (todayList != null && todayList.size() > 0) {
                            VideoItemModel item = todayList.get(0);
                            item.setRecordingGroupText("今天");
                            todayList.set(0, item);
                            mDataList.addAll(todayList);
                            mAdapter.notifyDataSetChanged();
                        }

                        List<VideoItemModel> yestodayList = data.getYestoday();
                        if (yestodayList != null && yestodayList.size() > 0) {
                            VideoItemModel item = yestodayList.get(0);
                            item.setRecordingGroupText("昨天");
                            yestodayList.set(0, item);
                            mDataList.addAll(yestodayList);
                            mAdapter.notifyDataSetChanged();
                        }

                        List<VideoItemModel> moreList = data.getMore();
                        if (moreList != null && moreList.size() > 0) {
                            VideoItemModel item = moreList.get(0);
                            item.setRecordingGroupText("更早");
                            moreList.set(0, item);
                            mDataList.addAll(moreList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The empty view shows only when all three sections were null or empty.
                        mEmptyContainer.setVisibility(mDataList!= null && mDataList.size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        // Later pages read only the more section; today and yestoday are ignored.
                        List<VideoItemModel> moreList = data.getMore();
                        if (moreList != null && moreList.size() > 0) {
                            mDataList.addAll(moreList);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.loadmoreFinish(0);
                        } else {
                            // An empty more section ends load-more with code 2, in place of the 0
                            // used after appending.
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }
                }else {
                    // With no data object the list is left as it was, and only the empty view is
                    // updated.
                    mEmptyContainer.setVisibility(mDataList!= null && mDataList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PlayRecordingModel> response) {
                super.onFailure(e, response);
                if(isShowLoading){
                    dismissLoadingDialog();
                }
                // Undoes the onLoadMore increment. A failed load-more from page 1 to 2 sets
                // currPage back to 1, so the next attempt asks for page 2 again; at 1 it stays 1.
                if (currPage > 1) {
                    currPage--;
                }
                // Both finish calls run with code 1 whatever the request type, ending whichever
                // indicator is active.
                mRefreshLayout.loadmoreFinish(1);
                mRefreshLayout.refreshFinish(1);
            }
        }));
    }
}
