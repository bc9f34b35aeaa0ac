/*
 * Shows a paged list of master lives with pull-to-refresh and pull-up loading. onCreate binds the
 * views, and initView then wires the adapter, the back button, the refresh callbacks and the item
 * clicks. initData reloads page 1 through a cached task and replaces the adapter's rows, while
 * addData fetches the next page and appends it. Both loaders share currentPage and pageSize,
 * switch load-more on or off from the response's hasmore flag, and call refreshFinish on every
 * path so the refresh indicator closes.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.PloyMastersLiveAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MasterLives;
import com.calneto.mobile.net.request.ploy.GetMasterLivesRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.concurrent.TimeUnit;

public class MasterLivesActivity extends BaseFragmentActivity {

    @Bind(R.id.refresh_listview)
    PullableListView refreshListview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    PloyMastersLiveAdapter adapter;
    @Bind(R.id.activity_login_topbar)
    CalneToTopBar activityLoginTopbar;
    /**
     * 1-based page index: initData resets it to 1 and addData moves it forward; 30 rows are
     * requested per page.
     */
    int currentPage=1;
    int pageSize = 30;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_lives);
        // Binding must follow setContentView so the ids exist; initView and initData both use the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView(){
        adapter = new PloyMastersLiveAdapter(this);
        refreshListview.setAdapter(adapter);
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The view with id empty is shown whenever the adapter has no rows.
        refreshListview.setEmptyView(findViewById(R.id.empty));
        // A pull down reloads from page 1; a pull up appends the page after currentPage.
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
        refreshListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the seller id of the adapter's MasterLiveBean is passed on to the room screen.
                startActivity(new Intent(MasterLivesActivity.this,MasterLiveRoomActivity.class).putExtra("sellerId", adapter.getItem(position).getSeller_id()));
            }
        });
    }

    public void initData(){
        currentPage = 1;
        // The cache key "MasterLive" and the 1-second duration are passed to the task, so close
        // repeated refreshes can share one result.
        new SimpleCachedTask<MasterLives>(MasterLivesActivity.this,"MasterLive", 1, TimeUnit.SECONDS){
            @Override
            protected MasterLives doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.<MasterLives>execute(new GetMasterLivesRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(MasterLives obj, Exception e) throws Exception {
                super.onPostExecuteSafely(obj, e);
                // On a null or empty page the existing rows and load-more state are left as they
                // are; only the refresh indicator is closed.
                if(obj==null||obj.getData()==null||obj.getData().getList()==null||obj.getData().getList().size()==0){
                    refreshLayout.refreshFinish(0);
                    return;
                }
                if(obj.isHasmore()) {
                    refreshLayout.enableLoadMore(true);
                }else{
                    refreshLayout.enableLoadMore(false);
                }
                // setData replaces every row, so a refresh never duplicates rows that were
                // appended earlier.
                adapter.setData(obj.getData().getList());
                adapter.notifyDataSetChanged();
                refreshLayout.refreshFinish(0);
            }
        }.execute();
    }

    /**
     * Fetches the next page and appends it; the page counter is stepped back if the request then
     * returns nothing.
     */
    public void addData(){
        // The counter is raised before the request so the background call asks for the next page:
        // after the first load it asks for page 2.
        currentPage++;
        new SimpleTask<MasterLives>(){
            @Override
            protected MasterLives doInBackground() {
                return BaseApplication.liteHttp.<MasterLives>execute(new GetMasterLivesRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(MasterLives obj) {
                super.onPostExecute(obj);
                if(obj==null||obj.getData()==null||obj.getData().getList()==null||obj.getData().getList().size()==0){
                    // For example, an empty page 3 moves the counter back to 2, so the next
                    // pull-up asks for page 3 again.
                    currentPage--;
                    refreshLayout.refreshFinish(0);
                    return;
                }
                if(obj.isHasmore()) {
                    refreshLayout.enableLoadMore(true);
                }else{
                    refreshLayout.enableLoadMore(false);
                }
                // addData keeps the current rows and adds this page's rows after them.
                adapter.addData(obj.getData().getList());
                adapter.notifyDataSetChanged();
                refreshLayout.refreshFinish(0);
            }
        }.execute();
    }

}
