/*
 * Shows a paged list of billboards with pull-to-refresh, load-more and a favorite action on each
 * row. initData reloads page 1 into the adapter and addData appends the next page; both turn
 * load-more on or off from the response's has-more flag, and currentPage is the state they share.
 * Tapping favorite without a login key opens the login screen and parks the row in bean, and
 * onActivityResult sends the favorite once login returns OK. A successful favorite marks the row,
 * then either redraws only its visible view or refreshes the whole adapter.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.PloyMastersBillBoardsAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.Billboards;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.GetAllBillBoradsRichParam;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

public class MasterBillBoardActivity extends BaseFragmentActivity {


    @Bind(R.id.activity_login_topbar)
    CalneToTopBar activityLoginTopbar;
    @Bind(R.id.refresh_listview)
    PullableListView refreshListview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Holds the rows shown in refreshListview; initData replaces its data and addData appends to
     * it.
     */
    PloyMastersBillBoardsAdapter ployMastersBillBoardsAdapter;
    /**
     * The page last requested, counted from 1; initData resets it to 1 and addData advances it,
     * stepping back when a page comes back empty.
     */
    int currentPage = 1;
    /**
     * Rows per request, used both for the first page and for every appended page.
     */
    int pageSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billboards);
        // Must run after setContentView and before initView, since binding fills the @Bind fields
        // that initView dereferences.
        ButterKnife.bind(this);
        this.initView();
        this.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // The adapter calls onClick0 for the favorite action; onClick1 and onClick2 do nothing on
        // this screen.
        ployMastersBillBoardsAdapter = new PloyMastersBillBoardsAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<Billboards.BillboardBean>() {
            @Override
            public void onClick0(View v, final Billboards.BillboardBean cell) {
                // A null or empty key means no login, so the row is kept in bean and the same
                // request code 10017 lets onActivityResult finish the favorite afterwards.
                if (BaseApplication.getKey() == null || "".equals(BaseApplication.getKey())) {
                    Intent intent = new Intent(MasterBillBoardActivity.this, LoginActivity.class);
                    MasterBillBoardActivity.this.startActivityForResult(intent, 10017);
                    bean = cell;
                    return;
                }
                // Rows already marked as favorite are ignored; this screen has no path that
                // removes a favorite.
                if (!cell.is_fav()) {
                    if (MasterBillBoardActivity.this != null && !MasterBillBoardActivity.this.isFinishing()) {
                        loadingDialog.show();
                    }
                    // seller_id is held as a string and parsed with Integer.valueOf for the
                    // request, so it must be numeric.
                    BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(cell.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData data, Response<BaseData> response) {
                            super.onSuccess(data, response);
                            if (null != loadingDialog  && MasterBillBoardActivity.this!=null &&!MasterBillBoardActivity.this.isFinishing())
                                loadingDialog.dismiss();
                            // Only code 1 counts as success; any other code leaves the row as it
                            // was.
                            if(data.getCode()==1){
                                cell.setIs_fav(true);
                                // Example: fav_num "12" becomes "13". A non-numeric count is
                                // caught and left unchanged, while is_fav stays true.
                                try {
                                    int fav= Integer.valueOf(cell.getFav_num());
                                    fav=fav+1;
                                    cell.setFav_num(fav+"");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // Redraws just the matching visible row instead of notifying the
                                // whole adapter.
                                updateSingleRow(cell.getSeller_id());
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            if (null != loadingDialog  && MasterBillBoardActivity.this!=null &&!MasterBillBoardActivity.this.isFinishing())
                                loadingDialog.dismiss();
                        }
                    }));
                }
            }

            @Override
            public void onClick1(View v, Billboards.BillboardBean item) {

            }

            @Override
            public void onClick2(View v, Billboards.BillboardBean item) {

            }
        });
        // setEmptyView shows R.id.empty whenever the adapter holds no rows.
        refreshListview.setAdapter(ployMastersBillBoardsAdapter);
        refreshListview.setEmptyView(findViewById(R.id.empty));
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                MasterBillBoardActivity.this.finish();
            }
        });
        // Pulling down reloads from page 1; pulling up loads the next page.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                MasterBillBoardActivity.this.initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                MasterBillBoardActivity.this.addData();
            }
        });

    }

    public void initData() {
        currentPage = 1;
        BaseApplication.liteHttp.executeAsync(new GetAllBillBoradsRichParam(currentPage, pageSize).setHttpListener(new HttpListener<Billboards>() {
            @Override
            public void onFailure(HttpException e, Response<Billboards> response) {
                super.onFailure(e, response);
                // The refresh indicator is ended on failure too, and the rows already shown are
                // kept.
                refreshLayout.refreshFinish(0);
            }

            @Override
            public void onSuccess(Billboards sellerInProductList, Response<Billboards> response) {
                super.onSuccess(sellerInProductList, response);
                refreshLayout.refreshFinish(0);
                // Only a non-empty list replaces the adapter's rows; a missing or empty page
                // leaves the current rows on screen.
                if (sellerInProductList != null && sellerInProductList.getData() != null && sellerInProductList.getData().getList() != null && sellerInProductList.getData().getList().size() != 0) {
                    // The has-more flag decides whether pull-up loading stays available after this
                    // page.
                    if (sellerInProductList.isHasmore()) {
                        refreshLayout.enableLoadMore(true);
                    } else {
                        refreshLayout.enableLoadMore(false);
                    }
                    ployMastersBillBoardsAdapter.setData(sellerInProductList.getData().getList());
                    ployMastersBillBoardsAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.refreshFinish(0);
                }

            }
        }));
    }

    /**
     * Fetches page currentPage + 1 with a blocking execute inside doInBackground, then appends the
     * result in onPostExecute.
     */
    public void addData() {
        // Incremented before the request and rolled back when the load fails or returns no rows,
        // so the next attempt requests that page again.
        currentPage = currentPage + 1;
        new SimpleTask<Billboards>() {
            @Override
            protected Billboards doInBackground() {
                // A null result takes the empty branch in onPostExecute and rolls the page back.
                return BaseApplication.liteHttp.execute(new GetAllBillBoradsRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(Billboards sellerInProductList) {
                super.onPostExecute(sellerInProductList);
                if (sellerInProductList != null && sellerInProductList.getData() != null && sellerInProductList.getData().getList() != null && sellerInProductList.getData().getList().size() != 0) {

                    if (sellerInProductList.isHasmore()) {
                        refreshLayout.enableLoadMore(true);
                    } else {
                        refreshLayout.enableLoadMore(false);
                    }
                    ployMastersBillBoardsAdapter.addData(sellerInProductList.getData().getList());
                    ployMastersBillBoardsAdapter.notifyDataSetChanged();
                    refreshLayout.refreshFinish(0);
                } else {
                    // Example: page 2 is requested and comes back empty, so currentPage returns to
                    // 1 and the next pull-up asks for page 2 again.
                    currentPage = currentPage - 1;
                    refreshLayout.refreshFinish(0);
                }
            }
        }.execute();
    }

    /**
     * The row whose favorite waits for login; onClick0 sets it and onActivityResult reads it.
     */
    Billboards.BillboardBean bean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started with 10017 continues the pending
        // favorite.
        if (requestCode == 10017 && resultCode == RESULT_OK) {
            // Skips a row that became a favorite in the meantime.
            if (bean != null && !bean.is_fav()) {
                if (this != null && !isFinishing()) {
                    loadingDialog.show();
                }
                BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(bean.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (null != loadingDialog && MasterBillBoardActivity.this!=null &&!MasterBillBoardActivity.this.isFinishing())
                            loadingDialog.dismiss();
                        if (data.getCode() == 1) {
                            bean.setIs_fav(true);
                            // Refreshes the whole adapter rather than one row; fav_num is not
                            // incremented on this path, unlike in onClick0.
                            ployMastersBillBoardsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (null != loadingDialog  && MasterBillBoardActivity.this!=null &&!MasterBillBoardActivity.this.isFinishing())
                            loadingDialog.dismiss();
                    }
                }));
            }
        }
    }

    //更新某个数据行
    private void updateSingleRow(String sellerId) {
        // Does nothing when the list view reference is null.
        if (refreshListview != null) {
            //得到第一个可见的位置
            int visibleFirstPosi = refreshListview.getFirstVisiblePosition();
            //得到最后一个可见的位置
            int visibleLastPosi = refreshListview.getLastVisiblePosition();
            int i=visibleFirstPosi;
            // Scans only on-screen positions; rows off screen show the new is_fav whenever the
            // adapter next binds them.
            for (i = visibleFirstPosi; i <= visibleLastPosi; i++) {
                // getItemAtPosition is cast to BillboardBean, so every visible position must hold
                // one.
                if (sellerId.equals(((Billboards.BillboardBean)refreshListview.getItemAtPosition(i)).getSeller_id())) {
                    // The child index is offset by the first visible position: first visible 5 and
                    // a match at 7 gives child 2.
                    View itemView = refreshListview.getChildAt(i - visibleFirstPosi);

                    if(ployMastersBillBoardsAdapter != null) {
                        // Passing the existing row view as convertView lets the adapter rebind it
                        // in place; the returned view is not used.
                        ployMastersBillBoardsAdapter.getView(i, itemView, refreshListview);
                    }
                    // Stops at the first match, so each call updates at most one row.
                    break;
                }
            }
        }
    }
}
