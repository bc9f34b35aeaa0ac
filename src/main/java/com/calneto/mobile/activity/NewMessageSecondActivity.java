/*
 * Shows a paged, pull-to-refresh list of messages filtered by the tags and message_id extras of
 * the launching Intent. onCreate registers a broadcast receiver and binds the views. initView then
 * reads the extras and builds the adapter, and only after that does initData(1) request the first
 * page. Each reply either replaces the adapter's data (page 1) or appends to it. currentPage holds
 * the page last requested, so load-more can ask for the next one. A MEMBER_SET_ALL_NUMBER
 * broadcast marks every loaded message as read in place.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MessageSecondAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.NewMessage;
import com.calneto.mobile.net.request.menber.GetMessageListRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息二级界面，传递筛选标签名称过来进行筛选
 */
public class NewMessageSecondActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner {
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView mListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;
    MessageSecondAdapter mAdapter;
    int pageSize = 30;//每页获得数据条数
    /**
     * Starts at 1 to match the first initData(1) call. A pull-down resets it to 1 and a load-more
     * increments it.
     */
    int currentPage = 1;
    String tags, message_id;

    /**
     * Intent extra key for an int position handed to the adapter; it defaults to 0 when the extra
     * is absent.
     */
    public static final String PARAM_POSITION = "PARAM_POSITION";
    private int mPosition;
    //内容监听器
    MemberSetAllNumberReceiver mNumberReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_second);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        // MESSAGE_SET_NUMBER is in the filter, but onReceive reacts only to MEMBER_SET_ALL_NUMBER.
        mNumberReceiver = new MemberSetAllNumberReceiver();
        IntentFilter memberAllFilter = new IntentFilter();
        memberAllFilter.addAction("MEMBER_SET_ALL_NUMBER");
        memberAllFilter.addAction("MESSAGE_SET_NUMBER");
        registerReceiver(mNumberReceiver, memberAllFilter);
        // initView must run before initData because it fills tags and message_id, which the
        // request is built from.
        initView();
        initData(1);
    }


    /**
     * 初始化界面
     */
    private void initView() {
        tags = getIntent().getStringExtra("tags");
        message_id = getIntent().getStringExtra("message_id");
        mPosition = getIntent().getIntExtra(PARAM_POSITION, 0);
        // The activity is passed twice because it also implements the adapter's click interface
        // (onClick0 to onClick2).
        mAdapter = new MessageSecondAdapter(this, this, mPosition, tags);
        topbar.setTitle(getIntent().getStringExtra("title"));
        mListView.setAdapter(mAdapter);
        mAdapter.setItemClick(new MessageSecondAdapter.ItemClick() {
            @Override
            public void onItemClick(NewMessage.NewMessageBean message) {
                // A null message is ignored. Otherwise the main frame is told whether is_read was
                // non-zero before navigating to the message's url.
                if (message != null) {
                    MainFrameActivity.setIndex1Value(message.getIs_read() != 0);
                    goToTargetActivity(message.getUrl(), null);
                }
            }
        });
        // Placeholder text shown while the list is empty during the first load. initData replaces
        // it with the no-messages text when a reply has no items or fails.
        empty.setText("请稍等，云数据加载中");
        mListView.setEmptyView(empty);
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currentPage = 1;
                initData(currentPage);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page number advances before the request and is rolled back on failure,
                // so a failed load-more retries that page on the next pull.
                currentPage++;
                initData(currentPage);
            }
        });
    }


    /**
     * 加载指定页的消息列表
     * @param page 页码，从1开始
     */
    private void initData(final int page) {
        GetMessageListRichParam param = new GetMessageListRichParam(tags, message_id, page, pageSize);
        param.setHttpListener(new HttpListener<NewMessage>() {
            @Override
            public void onSuccess(NewMessage data, Response<NewMessage> response) {
                super.onSuccess(data, response);
                // Only a page-1 reply ends the pull-down indicator; every success also ends the
                // load-more indicator below.
                if (page == 1) {
                    refreshLayout.refreshFinish(0);
                }
                // The argument is 0 when the reply has at least one item and 2 when the list is
                // empty. If data, its data or its list is null, the chained call throws and the
                // catch passes 0 instead.
                try {
                    refreshLayout.loadmoreFinish(data.getData().getList()!=null&&data.getData().getList().size()>0?0:2);
                } catch (Exception ex) {
                    refreshLayout.loadmoreFinish(0);
                }
                // The same checks, done without throwing. With no items the adapter keeps its
                // current data, so an empty later page leaves earlier pages visible and only the
                // empty-view text changes.
                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                    // Page 1 replaces the whole list, so a pull-down after several pages drops the
                    // older ones; later pages are appended in arrival order.
                    if (page == 1) {
                        //若为首页，则直接传递过去
                        mAdapter.setData(data.getData().getList());
                    } else {
                        ArrayList<NewMessage.NewMessageBean> list=data.getData().getList();
                        mAdapter.addData(list);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    empty.setText("您还没有任何消息");
                }
            }

            @Override
            public void onFailure(HttpException e, Response<NewMessage> response) {
                super.onFailure(e, response);
                // A failed page-1 request only stops the refresh indicator; currentPage is already
                // 1 in that case.
                if (page == 1) {
                    refreshLayout.refreshFinish(0);
                } else {
                    refreshLayout.loadmoreFinish(0);
                    // Rolls back only if currentPage still equals this page. Example: at page 2,
                    // load-more sets it to 3 and the request fails, so currentPage returns to 2.
                    // If a pull-down reset it to 1 before the failure arrived, it stays 1.
                    if (currentPage == page) {
                        currentPage--;
                    }
                }
                empty.setText("您还没有任何消息");
            }
        });
        // The request is sent asynchronously, so initData returns before either callback runs, and
        // overlapping page requests can complete in any order.
        BaseApplication.liteHttp.executeAsync(param);
    }


    @Override
    public void onClick0(View view, Object object) {
        try {
            mAdapter.notifyDataSetChanged();
            NewMessage.NewMessageBean message = (NewMessage.NewMessageBean) object;
            ActivityJumpUtils.goToTargetActivity(message.getUrl(), null, null, this, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick1(View view, Object object) {

    }

    @Override
    public void onClick2(View view, Object object) {

    }

    class MemberSetAllNumberReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("MEMBER_SET_ALL_NUMBER".equals(intent.getAction())) {
                // Each loaded bean is changed in place and set back at the same index, then one
                // notify redraws them all. A null or empty list is left alone.
                List<NewMessage.NewMessageBean> list = mAdapter.getData();
                if (list != null) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            NewMessage.NewMessageBean message = list.get(i);
                            message.setIs_read(1);
                            list.set(i, message);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered, so the null check
        // covers an onCreate that stopped before creating it.
        if (mNumberReceiver != null) {
            unregisterReceiver(mNumberReceiver);
        }
    }

}
