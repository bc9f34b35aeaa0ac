/*
 * Shows one master pool: a list of its current spaces, its notes grouped by day in an expandable
 * list, and a buy button. onCreate reads price, id, type, name, hasBuy and seller_id from the
 * intent, and initView then uses hasBuy and price to decide whether buy is shown and whether
 * pull-up is allowed. initData runs two cached loads one after the other, and addData appends
 * further pages of notes. changeData turns each page of notes into day groups. Buying needs a
 * stored key; without one, login starts with request code 10100 and onActivityResult repeats the
 * buy steps after a successful login.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.android.async.TaskExecutor;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.PoolCurrentSpaceListAdapter;
import com.calneto.mobile.activity.adapter.PoolSpaceNoteListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.CurrentSpaces;
import com.calneto.mobile.model.SpaceNotes;
import com.calneto.mobile.model.SpaceNotesForAdatper;
import com.calneto.mobile.net.request.master.GetMasterPoolCurrentSpaceRichParam;
import com.calneto.mobile.net.request.master.GetMasterPoolSpaceNotesRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.ExpandableListViewForScrollView;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableScrollView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MasterPoolDetailActivity extends BaseFragmentActivity {


    @Bind(R.id.current_sapce_list)
    ListViewForScrollView currentSapceList;
    @Bind(R.id.note_list)
    ExpandableListViewForScrollView noteList;
    @Bind(R.id.buy)
    TextView buy;
    PoolCurrentSpaceListAdapter poolCurrentSpaceListAdapter;
    PoolSpaceNoteListAdapter poolSpaceNoteListAdapter;
    @Bind(R.id.activity_pol_detail_topbar)
    CalneToTopBar activityPolDetailTopbar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.refresh_scrollview)
    PullableScrollView refreshScrollview;

    /**
     * These values come from the intent extras; a missing extra gives 0, false or null. id is used
     * both in the requests and in the cache keys.
     */
    float price;
    int id;
    int type;
    boolean hasBuy;
    int seller_id;
    String name;

    /**
     * pageSize is set again by initData and addData: 2 for a priced pool not yet bought, and 15
     * otherwise.
     */
    int currentPage = 1;
    int pageSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_detail);
        ButterKnife.bind(this);
        price = getIntent().getFloatExtra("price", 0f);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        hasBuy = getIntent().getBooleanExtra("hasBuy", false);
        seller_id = getIntent().getIntExtra("seller_id", 0);
        initView();
        initData();
    }

    @OnClick(R.id.buy)
    public void onClick() {
        // A null or empty key counts as not logged in, so the user is sent to log in before any
        // purchase.
        if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
            startActivityForResult(new Intent(MasterPoolDetailActivity.this, LoginActivity.class),
                    10100);
        } else {
            // Buying is blocked when the member is the seller; the toast says a user cannot buy
            // their own item.
            if(BaseApplication.getMember_id()==seller_id){
                ShowToast("无法购买自己发布的商品",Toast.LENGTH_SHORT);
                return;
            }

            // The pool's type is looked up under Combine only to get the parent icon for the pay
            // screen; the commodity type 2 is passed as it stands.
            CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(type, CommonTypeUtils.Type.Combine);
            Intent intent = new Intent(MasterPoolDetailActivity.this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", name);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE",
                    commonTypeBean.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", id);
            intent.putExtra("PARAM_COMMODITY_TYPE", 2);
            startActivity(intent);
        }
    }

    private void initView() {
        poolCurrentSpaceListAdapter = new PoolCurrentSpaceListAdapter(this);
        poolSpaceNoteListAdapter = new PoolSpaceNoteListAdapter(this);
        currentSapceList.setAdapter(poolCurrentSpaceListAdapter);
        noteList.setAdapter(poolSpaceNoteListAdapter);
        // Only the groups the new adapter already has are expanded here; each load expands its
        // groups again after setting data.
        for (int i = 0; i < poolSpaceNoteListAdapter.getGroupCount(); i++) {
            noteList.expandGroup(i);
        }
        // Buy shows only for a priced pool not yet bought, with the price first: for a price of
        // 9.9 the text starts "￥9.9" followed by the subscribe label.
        if (!hasBuy && price != 0) {
            buy.setText("￥" + price + "\t\t立即订阅");
        } else {
            buy.setVisibility(View.GONE);
        }

        // The same condition turns pull-up off, so a priced pool not yet bought shows only its
        // first notes.
        if (!hasBuy && price != 0) {
            refreshScrollview.setCanPullUp(false);
        }else{
            refreshScrollview.setCanPullUp(true);
        }
        activityPolDetailTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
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
        noteList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                // Returning true consumes group taps, so groups stay expanded.
                return true;
            }
        });
    }

    public void initData() {
        currentPage = 1;

        // A priced pool not yet bought asks for 2 notes and keeps its load-more state; otherwise
        // 15 notes are asked for and load-more is switched on.
        if(!hasBuy&&price!=0){
            pageSize = 2;
        }else {
            pageSize = 15;
            refreshLayout.enableLoadMore(true);
        }
        // The cache keys include id, so different pools never share cached data; each entry is
        // given a 10-second duration.
        SimpleCachedTask<CurrentSpaces> task = new SimpleCachedTask<CurrentSpaces>(this,"CurrentSpaces" + id, 10, TimeUnit.SECONDS) {
            @Override
            protected CurrentSpaces doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.<CurrentSpaces>execute(new GetMasterPoolCurrentSpaceRichParam(id)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(CurrentSpaces obj, Exception e) throws Exception {
                super.onPostExecuteSafely(obj, e);
                if (obj == null || obj.getData() == null || obj.getData().getList() == null
                        || obj.getData().getList().size() == 0) {
                    // An empty space list changes nothing and leaves closing the refresh to the
                    // notes task.
                    return;
                }
                poolCurrentSpaceListAdapter.setData(obj.getData().getList());
                poolCurrentSpaceListAdapter.notifyDataSetChanged();//刷新后默认定位顶部
                refreshScrollview.scrollTo(0, 0);
            }
        };
        SimpleCachedTask<SpaceNotes> task1 = new SimpleCachedTask<SpaceNotes>(this,"SpaceNotes" + id, 10, TimeUnit.SECONDS) {
            @Override
            protected SpaceNotes doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.<SpaceNotes>execute(new GetMasterPoolSpaceNotesRichParam(currentPage,
                        pageSize, id)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(SpaceNotes obj, Exception e) throws Exception {
                super.onPostExecuteSafely(obj, e);
                if (obj == null || obj.getData() == null || obj.getData().getList() == null
                        || obj.getData().getList().size() == 0) {
                    // The refresh is closed even when there are no notes, so the indicator never
                    // stays open.
                    refreshLayout.refreshFinish(0);
                    return;
                }
                // setData replaces all groups with the day groups of page 1.
                poolSpaceNoteListAdapter.setData(changeData(obj.getData().getList()));
                poolSpaceNoteListAdapter.notifyDataSetChanged();
                refreshLayout.refreshFinish(0);
                // Every group is expanded again, because replacing the data can leave the new
                // groups collapsed.
                for (int i = 0; i < poolSpaceNoteListAdapter.getGroupCount(); i++) {
                    noteList.expandGroup(i);
                }
                refreshScrollview.scrollTo(0, 0);
            }
        };
        // The ordered executor runs the space load first and the notes load second, one after the
        // other.
        TaskExecutor.newOrderedExecutor().put(task).put(task1).start();
    }

    /**
     * Page size is picked from hasBuy and price, as in initData.
     */
    public void addData() {
        // The background call reads the new value: the first pull-up after initData asks for page
        // 2.
        currentPage++;

        // For example, with hasBuy false and price 5, pageSize becomes 2.
        if(hasBuy || price == 0){
            pageSize = 15;
        }else {
            pageSize = 2;
        }
        new SimpleTask<SpaceNotes>() {
            @Override
            protected SpaceNotes doInBackground() {
                return BaseApplication.liteHttp.<SpaceNotes>execute(new GetMasterPoolSpaceNotesRichParam(currentPage,
                        pageSize, id)).getResult();
            }

            @Override
            protected void onPostExecute(SpaceNotes obj) {
                super.onPostExecute(obj);
                if (obj == null || obj.getData() == null || obj.getData().getList() == null
                        || obj.getData().getList().size() == 0) {
                    refreshLayout.refreshFinish(0);
                    return;
                }
                // When more notes exist, load-more is switched on again only for a bought pool;
                // when none are left it is switched off in every case.
                if (obj.isHasmore()) {
                    if(hasBuy)
                    refreshLayout.enableLoadMore(true);
                } else {
                    refreshLayout.enableLoadMore(false);
                }
                // changeData sees only this page, so this page's first note always starts a new
                // group that is added after the existing ones.
                poolSpaceNoteListAdapter.addData(changeData(obj.getData().getList()));
                poolSpaceNoteListAdapter.notifyDataSetChanged();
                refreshLayout.refreshFinish(0);
                for (int i = 0; i < poolSpaceNoteListAdapter.getGroupCount(); i++) {
                    noteList.expandGroup(i);
                }
            }
        }.execute();
    }

    /**
     * Groups notes that follow each other in the list and fall on the same yyyy-MM-dd date.
     * getTime is multiplied by 1000L, so it is read as seconds. Each change of date opens a new
     * group that takes that note's time; notes dated A, A, B, A give three groups of sizes 2, 1
     * and 1. An empty input gives an empty list.
     */
    private ArrayList<SpaceNotesForAdatper> changeData(ArrayList<SpaceNotes.SpaceNoteBean> data) {
        ArrayList<SpaceNotesForAdatper> list = new ArrayList<>();

        String string = "";

        for (int i = 0; i < data.size(); i++) {
            if (!string.equals(TimeUtil.getTimeStr(data.get(i).getTime() * 1000L, "yyyy-MM-dd"))) {
                string = TimeUtil.getTimeStr(data.get(i).getTime() * 1000L, "yyyy-MM-dd");
                SpaceNotesForAdatper bean = new SpaceNotesForAdatper();
                ArrayList<SpaceNotes.SpaceNoteBean> list1 = new ArrayList<>();
                list1.add(data.get(i));
                bean.setTime(data.get(i).getTime());
                bean.setNotes(list1);
                list.add(bean);
            } else {
                // The same date as the previous note means the note joins the most recently opened
                // group.
                list.get(list.size() - 1).getNotes().add(data.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This path runs only after a login that returned RESULT_OK; it repeats the seller check
        // and the pay intent from onClick without checking the key again.
        if (requestCode == 10100 && resultCode == RESULT_OK) {
            if(BaseApplication.getMember_id()==seller_id){
                ShowToast("无法购买自己发布的商品",Toast.LENGTH_SHORT);
                return;
            }

            CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(type, CommonTypeUtils.Type.Combine);
            Intent intent = new Intent(MasterPoolDetailActivity.this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", name);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE",
                    commonTypeBean.getType_parent_icon());
            intent.putExtra("PARAM_OBJECT_ID", id);
            intent.putExtra("PARAM_COMMODITY_TYPE", 2);
            startActivity(intent);
        }
    }
}
