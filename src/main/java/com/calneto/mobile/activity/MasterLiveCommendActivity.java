/*
 * Shows a paged list of live recommendations and tracks whether the user has read any, so the
 * caller can learn of it through the activity result. onCreate binds the views, builds the adapter
 * over liveEntityList, hooks up pull-to-refresh and the top bar, then loads page 1. getLiveCommend
 * is the single loader: a refresh replaces the list and a load-more appends to it. curPage is
 * shared state that a refresh, a return from the detail screen and mark-all-read each reset to 1.
 * hasRead becomes true when an item is opened, when the detail screen returns RESULT_OK, or when
 * mark-all succeeds, and it makes leaving the screen end with RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.LiveCommendAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.LiveCommend;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.menber.GetCommendListParam;
import com.calneto.mobile.net.request.menber.SetCommendReaded;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class MasterLiveCommendActivity extends BaseFragmentActivity {

    @Bind(R.id.commendTopbar)
    CalneToTopBar commendTopbar;
    @Bind(R.id.commendListView)
    PullableListView commendListView;
    @Bind(R.id.masters_refreshlayout)
    PullToRefreshLayout mastersRefreshlayout;
    private LiveCommendAdapter liveCommendAdapter;
    /**
     * Loads change this list in place and then notify the adapter.
     */
    private List<LiveCommend.LiveEntity> liveEntityList = new ArrayList<>();
    /**
     * Both values are sent with every list request; curPage is 1-based and changes only in the
     * refresh and load-more listeners, onActivityResult, setAllNewsReaded and the failure
     * rollback.
     */
    private int pageSize = 15;
    private int curPage = 1;
    /**
     * Request code that links the detail screen launched from an item to onActivityResult.
     */
    private final int READ_MSG_CODE = 100;
    /**
     * When true, leaving through the back arrow or the back key reports RESULT_OK.
     */
    private boolean hasRead = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterlive_commend_layout);
        // Views must be bound before initAdapter and initViewClick touch the list, the refresh
        // layout and the top bar.
        ButterKnife.bind(this);

        initAdapter();
        initViewClick();
        // The first load passes refresh=true with curPage still at 1, so the list starts empty.
        getLiveCommend(true);
    }

    private void initAdapter() {
        liveCommendAdapter = new LiveCommendAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<LiveCommend.LiveEntity>() {
            @Override
            public void onClick0(View v, LiveCommend.LiveEntity obj) {
                // Opening an item counts as reading it, even if the detail screen returns no
                // result.
                hasRead = true;
                // Started for a result so that onActivityResult can reload the list once the
                // detail screen reports RESULT_OK.
                startActivityForResult(new Intent(MasterLiveCommendActivity.this, MasterLiveDetailActivity.class)
                                .putExtra("PARAM_IS_SHOW_DETAIL", false)
                                .putExtra("PARAM_LIVE_ID", obj.getPolicy_id()),
                        READ_MSG_CODE);
            }

            @Override
            public void onClick1(View v, LiveCommend.LiveEntity obj) {

            }

            @Override
            public void onClick2(View v, LiveCommend.LiveEntity obj) {

            }
        });
        liveCommendAdapter.setData(liveEntityList);
        commendListView.setAdapter(liveCommendAdapter);
        // emptyTv shows in place of the list whenever liveEntityList is empty, including before
        // the first response.
        commendListView.setEmptyView(findViewById(R.id.emptyTv));
    }

    private void initViewClick() {
        mastersRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down restarts paging; refresh=true makes the success handler clear the old
                // rows before adding page 1.
                curPage = 1;
                getLiveCommend(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page is advanced before the request and rolled back if the request fails,
                // so a failed load-more retries that page on the next attempt.
                curPage++;
                getLiveCommend(false);
            }
        });
        commendTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // RESULT_OK is reported only when something was read; otherwise finish leaves the
                // default result.
                if (hasRead) {
                    setResult(RESULT_OK);
                }
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // The right button marks all recommendations read on the server, and on success
                // the list is reloaded.
                setAllNewsReaded();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first back-press event, not held-key repeats; the
        // super call still handles the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (hasRead) {
                setResult(RESULT_OK);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests page curPage at size pageSize; refresh chooses between replacing and appending
     * rows. Both finish methods on the layout are called on every outcome with the same status
     * value, so whichever gesture is pending is ended.
     */
    private void getLiveCommend(final boolean refresh) {
        BaseApplication.liteHttp.executeAsync(new GetCommendListParam(curPage, pageSize).setHttpListener(new HttpListener<LiveCommend>() {
            @Override
            public void onFailure(HttpException e, Response<LiveCommend> response) {
                super.onFailure(e, response);
                // Undoes the increment made in onLoadMore. Example: load-more moves curPage from 2
                // to 3, the request fails, and curPage goes back to 2. Refreshes are left alone
                // because they set curPage to 1, and the check keeps curPage from dropping below
                // 1.
                if (!refresh && curPage > 1) {
                    curPage--;
                }
                if (mastersRefreshlayout != null) {
                    mastersRefreshlayout.loadmoreFinish(1);
                    mastersRefreshlayout.refreshFinish(1);
                }
            }

            @Override
            public void onSuccess(LiveCommend model, Response<LiveCommend> response) {
                super.onSuccess(model, response);
                if (model == null) return;
                // Rows are taken only when the code is at least 1 and both data and its list are
                // present. Any other reply ends the gesture with status 2 and leaves the list
                // untouched.
                if (model.getCode() >= 1 && model.getData() != null
                        && model.getData().getList() != null) {
                    if (refresh) {
                        liveEntityList.clear();
                    }
                    liveEntityList.addAll(model.getData().getList());
                    liveCommendAdapter.notifyDataSetChanged();
                    // An empty page ends with status 2 instead of 0. On a load-more nothing is
                    // appended; on a refresh the list has already been cleared above.
                    if (model.getData().getList().size() > 0) {
                        if (mastersRefreshlayout != null) {
                            mastersRefreshlayout.loadmoreFinish(0);
                            mastersRefreshlayout.refreshFinish(0);
                        }
                    } else {
                        if (mastersRefreshlayout != null) {
                            mastersRefreshlayout.loadmoreFinish(2);
                            mastersRefreshlayout.refreshFinish(2);
                        }
                    }
                } else {
                    if (mastersRefreshlayout != null) {
                        mastersRefreshlayout.loadmoreFinish(2);
                        mastersRefreshlayout.refreshFinish(2);
                    }
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the screen started with READ_MSG_CODE counts; it sets
        // hasRead and reloads from page 1.
        if (resultCode == RESULT_OK && READ_MSG_CODE == requestCode) {
            hasRead = true;
            curPage = 1;
            getLiveCommend(true);
        }
    }

    /**
     * Sends the mark-all-read request. Here a reply code of 0 or above counts as success, whereas
     * the list request needs at least 1. Null replies change nothing, and failures have no
     * handler.
     */
    private void setAllNewsReaded() {
        BaseApplication.liteHttp.executeAsync(new SetCommendReaded().setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                if (model == null) return;
                if (model.getCode() >= 0) {
                    hasRead = true;
                    curPage = 1;
                    getLiveCommend(true);
                }
            }
        }));
    }
}
