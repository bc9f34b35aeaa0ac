/*
 * Lists the opinions published by one user in a pull-to-refresh list, paging through them fifteen
 * at a time. onCreate reads the user id and name from the intent, init builds the adapter and
 * starts the first page, and initAction wires the toolbar back button and the pull gestures.
 * Pull-down calls initData, which resets to page 1 and replaces the adapter's data; pull-up calls
 * addData, which fetches the next page and appends it. currentPage is shared by both and decides
 * which page each request asks for.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MastersPointsAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.master.handle.GetLiveParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class HistoryPointActivity extends BaseFragmentActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.list)
    PullableListView list;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Items asked for per request; currentPage is changed only by initData and addData.
     */
    private int pageSize = 15;
    private int currentPage = 1;
    private int seller_id;
    public MastersPointsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_point);
        ButterKnife.bind(this);
        // A missing id extra gives 0, which is then sent as the seller id and compared with the
        // current member id.
        seller_id = getIntent().getIntExtra("id", 0);
        // getStringExtra returns null when no name was passed, and string concatenation then puts
        // the word null in front of the suffix.
        toolbar.setTitle(getIntent().getStringExtra("name") + "的历史观点");
        init();
        initAction();
    }

    private void init() {
        adapter = new MastersPointsAdapter(this);
        list.setAdapter(adapter);
        // With the empty view set, the list shows the empty text whenever the adapter has no rows.
        list.setEmptyView(empty);
        // The adapter must already exist here because the success callback of initData writes into
        // it.
        initData();
        // The empty text depends on whether the shown user is the signed-in member, so one screen
        // serves both a member's own history and someone else's.
        if (seller_id == BaseApplication.getMember_id()) {
            empty.setText("您还没有发布任何观点");
        } else {
            empty.setText("该股客暂时还没有发布任何观点~");
        }

    }

    private void initAction() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initData() {
        currentPage = 1;
        BaseApplication.liteHttp.executeAsync(new GetLiveParam(seller_id, 1, 0, currentPage, pageSize).setHttpListener(new HttpListener<MasterLive>() {
            @Override
            public void onSuccess(MasterLive data, Response<MasterLive> response) {
                super.onSuccess(data, response);
                if (data != null && data.getData() != null && data.getData().getPolicy_list() != null) {
                    adapter.setData(data.getData().getPolicy_list());
                    adapter.notifyDataSetChanged();
                    // The refresh is finished with 0 when the page had entries and 2 when it came
                    // back empty; a failure finishes it with 1.
                    if (data.getData().getPolicy_list().size() > 0)
                        refreshLayout.refreshFinish(0);
                    else refreshLayout.refreshFinish(2);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterLive> response) {
                super.onFailure(e, response);
                refreshLayout.refreshFinish(1);
            }
        }));
    }

    public void addData() {
        // Advanced before the request is built, so the first load more after a refresh asks for
        // page 2.
        currentPage++;
        BaseApplication.liteHttp.executeAsync(new GetLiveParam(seller_id, 1, 0, currentPage, pageSize).setHttpListener(new HttpListener<MasterLive>() {
            @Override
            public void onSuccess(MasterLive data, Response<MasterLive> response) {
                super.onSuccess(data, response);
                if (data != null && data.getData() != null && data.getData().getPolicy_list() != null) {
                    adapter.addData(data.getData().getPolicy_list());
                    adapter.notifyDataSetChanged();
                    // Load more reports through loadmoreFinish on success and on failure.
                    if (data.getData().getPolicy_list().size() > 0)
                        refreshLayout.loadmoreFinish(0);
                    else refreshLayout.loadmoreFinish(2);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterLive> response) {
                super.onFailure(e, response);
                // currentPage is rolled back on failure, so the next load more asks for the
                // failed page again.
                currentPage--;
                refreshLayout.loadmoreFinish(0);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1009 together with RESULT_OK reaches adapter.like(); other results are
        // ignored.
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                adapter.like();
            }
        }
    }
}
