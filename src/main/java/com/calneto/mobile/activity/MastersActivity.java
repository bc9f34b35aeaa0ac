/*
 * Shows a pull-to-refresh list of masters loaded page by page, with two popup headers for sorting
 * and filtering and a favorite toggle on each row. A choice in either popup is stored in order or
 * sellerType and calls initData, which reloads page 1 and replaces the adapter contents; pulling
 * up calls addData to append the next page. A favorite tap first checks login. If login is needed,
 * the row is kept in object and onActivityResult sends the add or delete request after a
 * successful login. The local is_fav flag changes only when the server answers with code 1.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.MastersAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MastersList;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.GetRecommendMastersRichParam;
import com.calneto.mobile.view.MastersOrder0Popwindow;
import com.calneto.mobile.view.MastersOrder1Popwindow;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.concurrent.TimeUnit;

public class MastersActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<MastersList.MasterBean>, MastersOrder0Popwindow.IOnMastersOrder0PopClickLisenter, MastersOrder1Popwindow.IOnMasterOrder1ClickLisenter {

    @Bind(R.id.masters_orderby_title0)
    TextView mastersOrderbyTitle0;
    @Bind(R.id.masters_orderby_flag0)
    View mastersOrderbyFlag0;
    @Bind(R.id.masters_orderby0)
    RelativeLayout mastersOrderby0;
    @Bind(R.id.masters_orderby_title1)
    TextView mastersOrderbyTitle1;
    @Bind(R.id.masters_orderby_flag1)
    View mastersOrderbyFlag1;
    @Bind(R.id.masters_orderby1)
    RelativeLayout mastersOrderby1;
    @Bind(R.id.masters_listview)
    PullableListView mastersListview;
    @Bind(R.id.masters_refreshlayout)
    PullToRefreshLayout mastersRefreshlayout;
    @Bind(R.id.activity_modify_password_topbar)
    CalneToTopBar activityModifyPasswordTopbar;


    /**
     * Created in onCreate after initData has already started its request, so the request's result
     * callback must not run before that assignment.
     */
    MastersAdapter adapter;
    /**
     * Both popups are built on the first tap of their header and reused afterwards.
     */
    MastersOrder0Popwindow popwindow0;
    MastersOrder1Popwindow popwindow1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masters);
        ButterKnife.bind(this);
        // initData reads mastersListview and mastersRefreshlayout, so ButterKnife.bind must come
        // first.
        initData();
        initAction();
        mastersListview.setEmptyView(findViewById(R.id.empty));
        adapter = new MastersAdapter(this, this);
        mastersListview.setAdapter(adapter);

    }

    /**
     * Toggles the popup under the tapped header. While a popup is open, its arrow shows the up
     * icon and its title uses the main_bg color; when it closes, both go back to the down icon and
     * the secondary text color.
     */
    @OnClick({R.id.masters_orderby0, R.id.masters_orderby1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.masters_orderby0:
                // The first tap registers a dismiss listener, so the header also resets when the
                // popup closes some other way, such as a tap outside it. Later taps only show or
                // hide the existing popup.
                if (popwindow0 == null) {
                    popwindow0 = new MastersOrder0Popwindow(this, this);
                    popwindow0.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mastersOrderbyFlag0.setBackgroundResource(R.mipmap.icon_orderby_down);
                            mastersOrderbyTitle0.setTextColor(getResources().getColor(R.color.text_second_title));
                        }
                    });
                    popwindow0.showPopupWindow(mastersOrderby0);
                    mastersOrderbyFlag0.setBackgroundResource(R.mipmap.icon_orderby_up);
                    mastersOrderbyTitle0.setTextColor(getResources().getColor(R.color.main_bg));
                } else {
                    if (popwindow0.isShowing()) {
                        popwindow0.dismiss();
                        mastersOrderbyFlag0.setBackgroundResource(R.mipmap.icon_orderby_down);
                        mastersOrderbyTitle0.setTextColor(getResources().getColor(R.color.text_second_title));
                    } else {
                        popwindow0.showPopupWindow(mastersOrderby0);
                        mastersOrderbyFlag0.setBackgroundResource(R.mipmap.icon_orderby_up);
                        mastersOrderbyTitle0.setTextColor(getResources().getColor(R.color.main_bg));
                    }
                }
                break;
            case R.id.masters_orderby1:
                if (popwindow1 == null) {
                    popwindow1 = new MastersOrder1Popwindow(this, this);
                    popwindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mastersOrderbyFlag1.setBackgroundResource(R.mipmap.icon_orderby_down);
                            mastersOrderbyTitle1.setTextColor(getResources().getColor(R.color.text_second_title));
                        }
                    });
                    popwindow1.showPopupWindow(mastersOrderby1);
                    mastersOrderbyFlag1.setBackgroundResource(R.mipmap.icon_orderby_up);
                    mastersOrderbyTitle1.setTextColor(getResources().getColor(R.color.main_bg));
                } else {
                    if (popwindow1.isShowing()) {
                        popwindow1.dismiss();
                        mastersOrderbyFlag1.setBackgroundResource(R.mipmap.icon_orderby_down);
                        mastersOrderbyTitle1.setTextColor(getResources().getColor(R.color.text_second_title));
                    } else {
                        popwindow1.showPopupWindow(mastersOrderby1);
                        mastersOrderbyFlag1.setBackgroundResource(R.mipmap.icon_orderby_up);
                        mastersOrderbyTitle1.setTextColor(getResources().getColor(R.color.main_bg));
                    }
                }
                break;
        }
    }


    /**
     * Page numbers start at 1; initData resets to 1 and addData moves forward only after a page
     * returns data.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Both stay empty until the user picks an option, and both are passed unchanged into every
     * list request.
     */
    private String sellerType = "";
    private String order = "";

    /**
     * Always fetches page 1 with the current order and sellerType, and replaces the adapter rows
     * instead of appending to them.
     */
    public void initData() {
        currentPage = 1;
        new SimpleCachedTask<MastersList>(this, "masters", 1L, TimeUnit.SECONDS) {

            @Override
            protected MastersList doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.execute(new GetRecommendMastersRichParam(sellerType, order, "", currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(MastersList result, Exception e) throws Exception {
                super.onPostExecuteSafely(result, e);

                // A null result or null data keeps the rows already shown; the refresh indicator
                // is ended in every case so the pull gesture does not stay stuck.
                if (result != null && result.getData() != null) {
                    adapter.setData(result.getData().getList());
                    adapter.notifyDataSetChanged();
                }
                mastersRefreshlayout.refreshFinish(0);
            }
        }.execute();
    }

    /**
     * Requests the page after currentPage and advances currentPage only when that page returns
     * data, so the next load-more after a failure asks for the same page again.
     */
    public void addData() {
        // The page number is taken into a local before the request starts. Example: with
        // currentPage 2 the request asks for page 3, and currentPage becomes 3 only if data comes
        // back.
        final int page = currentPage + 1;
        new SimpleTask<MastersList>() {

            @Override
            protected MastersList doInBackground() {
                return BaseApplication.liteHttp.execute(new GetRecommendMastersRichParam(sellerType, order, "", page, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(MastersList result) {
                super.onPostExecute(result);
                if (result != null && result.getData() != null) {
                    currentPage = page;
                    adapter.addData(result.getData().getList());
                    adapter.notifyDataSetChanged();
                }
                // Ends the load-more state even when nothing was added.
                mastersRefreshlayout.loadmoreFinish(0);
            }
        }.execute();
    }

    /**
     * Wires the top bar, the refresh layout and row taps. The left button closes the screen, the
     * right button opens MasterSearchActivity, pull-down runs initData, pull-up runs addData, and
     * a row tap opens MasterDetailActivity with the row's seller id under the extra "id".
     */
    private void initAction() {
        activityModifyPasswordTopbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                startActivity(new Intent(MastersActivity.this, MasterSearchActivity.class));
            }
        });
        mastersRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });

        mastersListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position is used directly as the adapter index, which holds only while
                // the list has no header views.
                MastersList.MasterBean bean = adapter.getItem(i);
                startActivity(new Intent(MastersActivity.this, MasterDetailActivity.class)
                        .putExtra("id", bean.getSeller_id()));
            }
        });
    }

    /**
     * Row whose favorite tap was held back by the login check; onActivityResult reads it after
     * login.
     */
    MastersList.MasterBean object;

    /**
     * 收藏该游资，则取消
     **/
    @Override
    public void onClick0(View view, final MastersList.MasterBean object) {
        // When login() returns false, the row is stored and no request is sent.
        if (!login()) {
            this.object = object;
            return;
        }
        // The loading dialog is shown only while the activity is not finishing; each callback
        // checks the same before dismissing it.
        if (!MastersActivity.this.isFinishing())
            loadingDialog.show();
        // The row's current is_fav decides the request: true sends a delete, false sends an add.
        if (object.is_fav()) {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master
                    , object.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    if (loadingDialog != null && !MastersActivity.this.isFinishing())
                        loadingDialog.dismiss();
                    // Only code 1 flips the local flag and redraws the list; any other code leaves
                    // the row as it was, though the dialog is still dismissed.
                    if (data.getCode() == 1) {//成功
                        object.setIs_fav(false);
                        adapter.notifyDataSetChanged();
                    }
                }

                // On failure only the dialog is dismissed, and is_fav is unchanged.
                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    if (loadingDialog != null && !MastersActivity.this.isFinishing())
                        loadingDialog.dismiss();
                }
            }));
        } else {
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master
                    , object.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    if (loadingDialog != null && !MastersActivity.this.isFinishing())
                        loadingDialog.dismiss();
                    if (data.getCode() == 1) {//成功
                        object.setIs_fav(true);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    if (loadingDialog != null && !MastersActivity.this.isFinishing())
                        loadingDialog.dismiss();

                }
            }));
        }
    }

    /**
     * Left empty, so these two adapter callbacks have no effect on this screen.
     */
    @Override
    public void onClick1(View view, MastersList.MasterBean object) {
    }

    @Override
    public void onClick2(View view, MastersList.MasterBean object) {
    }

    /**
     * Called by the first popup with an order code. Codes "0" to "3" each set their own fixed
     * title on the first header. Any other code keeps the previous title but is still stored and
     * sent. The list then reloads from page 1.
     */
    @Override
    public void onClick(String order) {
        this.order = order;
        if (order.equals("0")) {
            mastersOrderbyTitle0.setText("综合排序");
        } else if (order.equals("1")) {
            mastersOrderbyTitle0.setText("按关注人数");
        } else if (order.equals("2")) {
            mastersOrderbyTitle0.setText("按总收益率");
        } else if (order.equals("3")) {
            mastersOrderbyTitle0.setText("按活跃程度");
        }
        initData();
    }

    @Override
    public void onClick(CommonType.CommonTypeBean order) {
        // The type id becomes a string, and id 0 becomes an empty string, the same value as before
        // any choice. Example: type_id 5 gives "5", type_id 0 gives "". The header shows the
        // type's name either way.
        this.sellerType = order.getType_id() + "";
        if ("0".equals(this.sellerType)) this.sellerType = "";
        mastersOrderbyTitle1.setText(order.getType_name());
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retry the favorite toggle that was pending when login was required
        if (requestCode == LOGIN && resultCode == RESULT_OK) {
            // Uses the same is_fav test as onClick0 on the saved row, so the request is the one
            // that row's tap would have sent.
            if (object.is_fav()) {
                BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master
                        , object.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (loadingDialog != null && !MastersActivity.this.isFinishing())
                            loadingDialog.dismiss();
                        // Same rule as in onClick0: only code 1 changes the local flag.
                        if (data.getCode() == 1) {//成功
                            object.setIs_fav(false);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (loadingDialog != null && !MastersActivity.this.isFinishing())
                            loadingDialog.dismiss();
                    }
                }));
            } else {
                BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master
                        , object.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (loadingDialog != null && !MastersActivity.this.isFinishing())
                            loadingDialog.dismiss();
                        if (data.getCode() == 1) {//成功
                            object.setIs_fav(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (loadingDialog != null && !MastersActivity.this.isFinishing())
                            loadingDialog.dismiss();

                    }
                }));
            }
        }
    }
}
