/*
 * Shows a paged list of live sessions under a market summary header, filtered by a three-way
 * switch, a seller-type selector and a sort selector. Every filter change and every
 * pull-to-refresh resets curpage to 1 and calls masterLive(true), which replaces the list;
 * load-more increments curpage and calls masterLive(false), which appends. Each request is built
 * from the keywords, masterPoint, seller_type, sort, curpage and pagesize fields as they stand at
 * that moment. A QUESTION_EXITS broadcast closes the screen, and taps on rows open a live room, a
 * seller detail page or an error page.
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
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterLiveAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterLiveList;
import com.calneto.mobile.model.SelectBean;
import com.calneto.mobile.net.request.master.MasterLiveListPamram;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.view.MasterLiveTopView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SelectListLinearLayout;
import com.calneto.mobile.view.SwitchZ;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MasterLiveActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener, CalneToBaseAdapter.IOnClickLisetner<MasterLiveList.MasterLives> {
    @Bind(R.id.select2)
    SelectListLinearLayout select2;
    @Bind(R.id.select3)
    SelectListLinearLayout select3;
    @Bind(R.id.scrollview)
    PullableListView scrollistView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.emptyTv)
    TextView emptyTv;
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;
    @Bind(R.id.pointSwitch)
    SwitchZ pointSwitch;
    //分页开始页
    public int curpage = 1;
    //分页每页的条数
    public int pagesize;
    //搜索关键字
    public String keywords;

    // 1 看涨, 0 中性, 2 看跌
    public String masterPoint;
    /**
     * Seller type id from the select2 option last tapped; it stays null until the user picks one
     * and is sent unchanged in every request.
     */
    public String seller_type;
    /**
     * Sort field id from select3, e.g. "day_hit_num" after tapping 观看人数; null until an option is
     * chosen.
     */
    public String sort;
    /**
     * Intent extra key; when its value is "toliveroom", onCreate opens the live room straight
     * away.
     */
    public static final String TO_LIVE_TOOM = "TO_LIVE_TOOM";

    private MasterLiveAdapter masterLiveAdapter;
    /**
     * Backing list handed to masterLiveAdapter through setData; it is cleared and filled in place
     * and then the adapter is notified, so the adapter always reads this same list object.
     */
    private List<MasterLiveList.MasterLives> masterLivesList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterliveactivity);
        // Binding must run before initTop and initView, because both use the bound views.
        ButterKnife.bind(this);
        initTop();
        initView();
        // The first load reads the masterPoint that initView sets, so initView has to run before
        // it.
        masterLive(true);
        initReceiver();

        HashMap<String, String> map = new HashMap<String, String>();
        // Logs the local hour the screen was opened (0 to 23) as a string; at 14:30 the event
        // carries time "14".
        map.put("time", "" + new Date().getHours());
        MobclickAgent.onEvent(MasterLiveActivity.this, "time_num_live_list", map);
        // When opened with TO_LIVE_TOOM set to "toliveroom", the live room for the sellerId extra
        // (0 if that extra is absent) is pushed on top, and this list stays underneath to return
        // to.
        if ("toliveroom".equals(getIntent().getStringExtra(TO_LIVE_TOOM))) {
            int seller_id = getIntent().getIntExtra("sellerId", 0);
            startActivity(new Intent(this, MasterLiveRoomActivity.class).putExtra("sellerId", seller_id));
        }
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("QUESTION_EXITS");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Created together with the activity, so it already exists when initReceiver registers it;
     * while it is registered, a QUESTION_EXITS broadcast finishes this screen.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("QUESTION_EXITS".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        select2.onDestory();
        select3.onDestory();
        // Pairs with the registration in initReceiver; without it the receiver would keep
        // referring to this activity after it is destroyed.
        unregisterReceiver(broadcastReceiver);
    }

    private void initTop() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                // The right button opens the aggregate search with PARAM_TYPE 1 and logs the tap.
                super.rightClick();
                Intent intent = new Intent(MasterLiveActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_TYPE", 1);
                startActivity(intent);
                MobclickAgent.onEvent(MasterLiveActivity.this, "search_live_click");
            }
        });
    }

    MasterLiveTopView masterLiveTopView;

    private List<SelectBean> tendencyType() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.name = "全部";
        selectBean.id = "0";
        list.add(selectBean);

        SelectBean selectBean1 = new SelectBean();
        selectBean1.name = "看涨";
        selectBean1.id = "1";
        list.add(selectBean1);

        SelectBean selectBean2 = new SelectBean();
        selectBean2.name = "看跌";
        selectBean2.id = "2";
        list.add(selectBean2);
        return list;
    }

    /**
     * Options for select2: a 股客 heading entry with an empty id, then one entry for each non-null
     * seller type from CommonTypeUtils, carrying that type's id as text, its name and its colour.
     * If CommonTypeUtils returns null, only the heading is listed.
     */
    private List<SelectBean> masterType() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.name = "股客";
        selectBean.id = "";
        selectBean.textColor = "#646464";
        selectBean.type = 3;
        list.add(selectBean);
        List<CommonType.CommonTypeBean> cs = CommonTypeUtils.getInstance().selectCommonTypeBean(CommonTypeUtils.Type.Seller);
        if (cs != null) {
            for (int i = 0; i < cs.size(); i++) {
                CommonType.CommonTypeBean typeBean = cs.get(i);
                if (typeBean != null) {
                    selectBean = new SelectBean();
                    selectBean.id = typeBean.getType_id() + "";
                    selectBean.name = typeBean.getType_name();
                    selectBean.textColor = typeBean.getType_color();
                    selectBean.type = 3;
                    list.add(selectBean);
                }
            }
        }

        return list;
    }

    /**
     * Options for select3; each id is passed unchanged as the sort request value, and the 排序
     * heading entry has an empty id.
     */
    private List<SelectBean> soryType() {
        List<SelectBean> list = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.name = "排序";
        selectBean.id = "";
        list.add(selectBean);

        SelectBean selectBean1 = new SelectBean();
        selectBean1.name = "观看人数";
        selectBean1.id = "day_hit_num";
        list.add(selectBean1);

        SelectBean selectBean2 = new SelectBean();
        selectBean2.name = "热度";
        selectBean2.id = "fav_num";
        list.add(selectBean2);

        SelectBean selectBean3 = new SelectBean();
        selectBean3.name = "成功率";
        selectBean3.id = "success_rate";
        list.add(selectBean3);
        return list;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        masterLiveAdapter = new MasterLiveAdapter(this, this);
        masterLiveAdapter.setData(masterLivesList);
        //顶部的大盘信息
        masterLiveTopView = new MasterLiveTopView(MasterLiveActivity.this);
        // The market summary is added as a list header, so it scrolls with the rows; the adapter
        // is attached after the header.
        scrollistView.addHeaderView(masterLiveTopView);
        scrollistView.setAdapter(masterLiveAdapter);
        scrollistView.setEmptyView(emptyTv);
        // Starting value equals the one midListner sets, so the first request asks for the same
        // tendency as the middle switch position.
        masterPoint = "0";

        select2.newSelectListTextView(this);
        select3.newSelectListTextView(this);
        select2.setText("股客");
        select3.setText("排序");

        // Each switch position sets masterPoint to "1", "0" or "2", restarts at page 1 and reloads
        // with replacement; only the two outer positions log an analytics event.
        pointSwitch.setSwitchScrollListner(new SwitchZ.SwitchScrollListner() {
            @Override
            public void leftListner() {
                masterPoint = "1";
                curpage = 1;
                masterLive(true);
                MobclickAgent.onEvent(MasterLiveActivity.this, "select_up_click");
            }

            @Override
            public void midListner() {
                masterPoint = "0";
                curpage = 1;
                masterLive(true);
            }

            @Override
            public void rightListner() {
                masterPoint = "2";
                curpage = 1;
                masterLive(true);
                MobclickAgent.onEvent(MasterLiveActivity.this, "select_down_click");
            }
        });
        selectOnclick();
    }

    /**
     * The chosen option's id becomes seller_type or sort, paging restarts at 1 and the list is
     * replaced; the other filters keep their values, so all the filters combine in one request.
     */
    private void selectOnclick() {
        select2.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean selectBean) {
                curpage = 1;
                seller_type = selectBean.id;
                masterLive(true);
            }
        });

        select3.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean selectBean) {
                curpage = 1;
                sort = selectBean.id;
                masterLive(true);
            }
        });
    }


    /**
     * Runs the request asynchronously on the shared liteHttp client. pullToRefresh decides whether
     * the results replace masterLivesList or extend it. The loading dialog opens in onStart and
     * closes in both onSuccess and onFailure.
     */
    private void masterLive(final boolean pullToRefresh) {
        MasterLiveListPamram param = new MasterLiveListPamram(keywords, masterPoint, seller_type, sort, curpage, pagesize).setHttpListener(new HttpListener<MasterLiveList>() {
            @Override
            public void onSuccess(MasterLiveList data, Response<MasterLiveList> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // Only a non-null body with a code of at least 1 counts as success; any other
                // response finishes both indicators with status 0 and leaves the list unchanged.
                if (data != null && data.getCode() >= 1) {//请求成功
                    // A refresh clears the old rows first: page 1 with 10 rows gives 10 rows.
                    // Load-more skips the clear, so page 2 with 10 more rows gives 20.
                    if (pullToRefresh) {
                        masterLivesList.clear();
                        masterLiveAdapter.notifyDataSetChanged();
                    }
                    if (data.getData() != null) {
                        // The header is updated from every successful response, including
                        // load-more pages.
                        masterLiveTopView.setData(data.getData().getDp_wind());
                        if (data.getData().getList() != null) {
                            masterLivesList.addAll(data.getData().getList());
                        }
                    }
                    masterLiveAdapter.notifyDataSetChanged();
                    // A non-empty page finishes both indicators with 0, and an empty or missing
                    // page finishes them with 2. Both indicators get the same status because
                    // either gesture may have started the request.
                    if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                        if (refreshLayout != null) {
                            refreshLayout.refreshFinish(0);
                            refreshLayout.loadmoreFinish(0);
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.refreshFinish(2);
                            refreshLayout.loadmoreFinish(2);
                        }
                    }
                } else { //数据有问题
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(0);
                        refreshLayout.loadmoreFinish(0);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterLiveList> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                if (refreshLayout != null) {
                    // A failed request finishes both indicators with 1, and masterLivesList keeps
                    // its rows.
                    refreshLayout.refreshFinish(1);
                    refreshLayout.loadmoreFinish(1);
                }
            }

            @Override
            public void onStart(AbstractRequest<MasterLiveList> request) {
                super.onStart(request);
                showLoadingDialog();
            }
        });
        BaseApplication.liteHttp.executeAsync(param);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curpage = 1;
        masterLive(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number advances before the request is sent: with curpage 3, load-more asks for
        // page 4 and appends it.
        curpage += 1;
        masterLive(false);
    }

    @OnClick({R.id.select2, R.id.select3})
    public void onClick(View view) {
        // Tapping a selector fills it with newly built options and logs an event; the option the
        // user then picks comes back through the listeners set in selectOnclick.
        switch (view.getId()) {
            case R.id.select2:
                select2.setData(masterType());
                MobclickAgent.onEvent(MasterLiveActivity.this, "select_all_live_click");
                break;
            case R.id.select3:
                select3.setData(soryType());
                MobclickAgent.onEvent(MasterLiveActivity.this, "select_hot_live_click");
                break;
        }
    }

    @Override
    public void onClick1(View view, MasterLiveList.MasterLives account) {
        // A row's first click target opens that seller's live room, passing the seller id under
        // "sellerId" as onCreate also does.
        startActivity(new Intent(this, MasterLiveRoomActivity.class).putExtra("sellerId", account.getSeller_id()));
    }

    @Override
    public void onClick2(View view, MasterLiveList.MasterLives account) {
        // Seller type 0 opens the error page with no extras; any other type opens the detail page
        // with the seller id under "id".
        if (account.getSeller_type() == 0) {// 前往报错页面
            startActivity(new Intent(this, MasterInfoErrorActivity.class));
        } else {// 前往个人信息页面
            startActivity(new Intent(this, MasterDetailActivity.class)
                    .putExtra("id", account.getSeller_id()));
        }
    }

    @Override
    public void onClick0(View view, MasterLiveList.MasterLives account) {
    }
}
