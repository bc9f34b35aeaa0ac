/*
 * Shows the hot stock pools in a pull-to-refresh list, fetched page by page through
 * GetHotPoolListRichParam with the request bean marked is_hot. The shared stockBean carries the
 * page number: onRefresh resets it to 1 and clears the list, while onLoadMore advances it and
 * appends. mDatas is the list handed to the adapter, and stockPoolDate fills it from each reply.
 * Row buttons either favourite the pool's seller, open a pool detail screen or open the seller's
 * profile, while a row tap opens the pool introduction.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MasterPoolListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.fragment.StockPoolFragment;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.model.MasterPools;
import com.calneto.mobile.net.request.master.GetHotPoolListRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class HotPoolsActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.activity_login_topbar)
    CalneToTopBar activityLoginTopbar;
    @Bind(R.id.refresh_listview)
    PullableListView refreshListview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    int currentPage = 1;
    int pageSize = 30;
    MasterPoolListAdapter adapter;
    /**
     * Rows accumulated across pages; the same list object is passed to adapter.setData on every
     * successful reply.
     */
    private List<MasterPool.MasterPoolBean> mDatas;
    /**
     * Request parameters reused for every call, so the page set by onRefresh or onLoadMore is what
     * the next stockPoolDate sends.
     */
    private GetHotPoolListRichParam.Bean stockBean = new GetHotPoolListRichParam.Bean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_pools);
        ButterKnife.bind(this);
        stockBean.is_hot = true;
        initView();
        // initView runs first because it creates mDatas and the adapter that the reply callbacks
        // write into; false means nothing is cleared before the first page is added.
        stockPoolDate(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mDatas = new ArrayList<>();
        adapter = new MasterPoolListAdapter(this, StockPoolFragment.TYPE.TOSELL,new CalneToBaseAdapter.IOnClickLisetner<MasterPool.MasterPoolBean>(){
            @Override
            public void onClick0(View view, final MasterPool.MasterPoolBean data) {
                // A null or empty key sends the user to login with request code 10010 (1001*10)
                // instead of posting the favourite.
                if(BaseApplication.getKey()==null||"".equals(BaseApplication.getKey())){
                    startActivityForResult(new Intent(HotPoolsActivity.this,LoginActivity.class),1001*10);
                }else {
                    // Only a pool not yet marked favourite triggers the request; tapping an
                    // already favourited one does nothing.
                    if(data.is_fav()==false) {
                        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, data.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData data1, Response<BaseData> response) {
                                super.onSuccess(data1, response);
                                // A reply code of 1 counts as success; the clicked bean and every
                                // loaded row with the same seller id are then marked favourite, so
                                // other pools of that seller show it too.
                                if(data1.getCode()==1){
                                    data.setIs_fav(true);
                                    for(int i=0;i<adapter.getData().size();i++){
                                        if(adapter.getData().get(i).getSeller_id()==data.getSeller_id()){
                                            adapter.getData().get(i).setIs_fav(true);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                            }
                        }));
                    }
                }
            }

            @Override
            public void onClick1(View view, MasterPool.MasterPoolBean data) {
                // Status 0 opens StockPoolDetailActivity and any other status opens
                // StockPoolDetailActivity1; both receive combine_id as a string built by
                // concatenation.
                if(data.getStatus()==0){
                    Intent intent = new Intent(HotPoolsActivity.this, StockPoolDetailActivity.class);
                    intent.putExtra("combine_id", "" + data.getCombine_id());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(HotPoolsActivity.this, StockPoolDetailActivity1.class);
                    intent.putExtra("combine_id", "" + data.getCombine_id());
                    startActivity(intent);
                }
            }

            @Override
            public void onClick2(View view, MasterPool.MasterPoolBean data) {
                startActivity(new Intent(HotPoolsActivity.this,MasterDetailActivity.class).putExtra("id",data.getSeller_id()));
            }
        });
        adapter.hiddleHistory(false);
        refreshListview.setEmptyView(findViewById(R.id.empty));
        refreshListview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap passes the pool's combine id under the extra name id, taken from the
                // adapter item at the tapped position.
                startActivity(new Intent(HotPoolsActivity.this,MasterPoolIntroductionActivity.class).putExtra("id",adapter.getItem(position).getCombine_id()));
            }
        });
    }

    private void stockPoolDate(final boolean isFresh) {
        BaseApplication.liteHttp.executeAsync(new GetHotPoolListRichParam(stockBean).setHttpListener(new HttpListener<MasterPools>() {
            @Override
            public void onSuccess(MasterPools data, Response<MasterPools> response) {
                super.onSuccess(data, response);
                if (!(HotPoolsActivity.this == null || HotPoolsActivity.this.isFinishing())) {
                    loadingDialog.dismiss();
                }
                // A code of 1 or more counts as success; on a refresh the old rows are cleared
                // before the new page is appended, otherwise the page is added after the ones
                // already shown.
                if (data != null && data.getCode() >= 1) {
                    if (isFresh) {
                        mDatas.clear();
                    }
                    mDatas.addAll(data.getData().getList());
                    adapter.setData(mDatas);
                    adapter.notifyDataSetChanged();
                }
                // Both the refresh and the load-more indicators are finished whichever gesture
                // started the request, with 0 after any successful HTTP reply whatever its code,
                // and 1 on failure.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(0);
                    refreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterPools> response) {
                super.onFailure(e, response);
                if (!(HotPoolsActivity.this == null || HotPoolsActivity.this.isFinishing())) {
                    loadingDialog.dismiss();
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(1);
                    refreshLayout.loadmoreFinish(1);
                }

            }

            @Override
            public void onStart(AbstractRequest<MasterPools> request) {
                super.onStart(request);
                loadingDialog.isShowing();
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Page 1 plus isFresh true makes the reply replace the current rows.
        stockBean.curpage = 1;
        stockPoolDate(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Each pull-up asks for the following page; after a refresh sets curpage to 1, the next
        // pull-up asks for page 2 and its rows are appended.
        stockBean.curpage = stockBean.curpage + 1;
        stockPoolDate(false);
    }
}
