/*
 * Shows a paged, pull-to-refresh list of master pool entries with a sort selector and a per-row
 * favorite toggle. onCreateView reuses or inflates the root view, binds fields, installs a fresh
 * adapter and calls initData, which fetches page 1 and replaces the adapter's rows; pulling up
 * calls addData, which fetches the next page and appends it. The sort bar opens a
 * MasterPoolPopwindow whose choice comes back through onClick(OrderType), which stores type and
 * reloads from page 1. currentPage and type are fields read by every list request, and favorite
 * changes from onClick0 are written into every matching row.
 */
package com.calneto.mobile.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calneto.mobile.activity.adapter.MasterPoolListAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.model.MasterPools;
import com.calneto.mobile.net.request.master.GetMasterPoolListRichParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.view.MasterPoolPopwindow;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as the adapter's row-button listener (onClick0, onClick1, onClick2) and as the sort
 * popup's choice listener (onClick with an OrderType); loadingDialog, mActivity, mRootView and
 * login() are inherited.
 */
public class MasterPoolFragment extends BaseFragment2 implements CalneToBaseAdapter.IOnClickLisetner<MasterPool.MasterPoolBean>, MasterPoolPopwindow.IOnMasterPoolPopClickLisenter {

    @Bind(R.id.master_pool_orderby_title)
    TextView masterPoolOrderbyTitle;
    /**
     * Arrow image next to the sort title; its background switches between the up and down icons to
     * show whether the popup is open.
     */
    @Bind(R.id.master_pool_orderby_flag)
    View     masterPoolOrderbyFlag;
    @Bind(R.id.master_pool_orderby)
    RelativeLayout masterPoolOrderby;
    @Bind(R.id.master_pool_listview)
    PullableListView         masterPoolListview;
    @Bind(R.id.master_pool_refreshlayout)
    PullToRefreshLayout      masterPoolRefreshlayout;

    /**
     * Created lazily on the first sort-bar click and reused afterwards.
     */
    MasterPoolPopwindow      masterPoolPopwindow;
    /**
     * Rows requested per page; sent with every list request.
     */
    private int                    pageSize = 15;
    /**
     * 1-based page of the latest list request: initData resets it to 1 and addData advances it
     * before fetching, so after a refresh and three load-mores it is 4.
     */
    private int                    currentPage = 1;
    /**
     * Sort order sent with every list request; changed only by the popup callback.
     */
    GetMasterPoolListRichParam.OrderType type = GetMasterPoolListRichParam.OrderType.Default;
    public MasterPoolFragment() {
        // Required empty public constructor
    }

    /**
     * Replaced with a new instance on every onCreateView, so rows from an earlier view are not
     * carried over.
     */
    public MasterPoolListAdapter adapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is a WeakReference, so the layout is inflated both on first creation and when
        // the earlier view has been collected.
        if (mRootView == null || (mRootView != null && mRootView.get() == null)) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_master_pool, null);
            mRootView = new WeakReference<View>(view);
        } else {
            // A reused root may still be attached to the previous container; it is detached
            // because a view that already has a parent cannot be added to another one.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding runs on both paths, since onDestroyView unbinds and leaves the fields null.
        ButterKnife.bind(this, mRootView.get());
        adapter = new MasterPoolListAdapter(mActivity, false, null);
        masterPoolListview.setAdapter(adapter);
        masterPoolListview.setDivider(null);
        // Loads page 1 each time the view is created, including when the old root is reused.
        initData();
        initAction();
        return mRootView.get();
    }

    private void initAction() {
        // Pulling down restarts from page 1; pulling up appends the next page.
        masterPoolRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });
        masterPoolListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Reloads from the first page: shows the loading dialog only while the activity is alive,
     * resets currentPage, fetches one page in a background task and replaces the adapter's rows
     * with it.
     */
    public void initData() {
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        currentPage = 1;
        // The cached task is built with the key "pool_master" and a duration of one second;
        // doConnectNetwork builds the request only when it runs, so it uses currentPage and type
        // as they are at that moment.
        SimpleCachedTask<MasterPools> task = new SimpleCachedTask<MasterPools>(mActivity, "pool_master", 1, TimeUnit.SECONDS) {
            @Override protected MasterPools doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.execute(new GetMasterPoolListRichParam(0, "", type, currentPage, pageSize))
                        .getResult();
            }

            @Override protected void onPostExecuteSafely(MasterPools masterPools, Exception e) throws Exception {
                super.onPostExecuteSafely(masterPools, e);
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // A null response, missing data or an empty list only ends the refresh: the
                // adapter keeps its old rows and the load-more setting stays as it was.
                if (masterPools == null || masterPools.getData() == null || masterPools.getData().getList() == null || masterPools
                        .getData()
                        .getList()
                        .size() == 0) {
                    masterPoolRefreshlayout.refreshFinish(0);
                } else {
                    // Load-more stays enabled only while the response reports more pages.
                    if (masterPools.isHasmore()) {
                        masterPoolRefreshlayout.enableLoadMore(true);
                    } else {
                        masterPoolRefreshlayout.enableLoadMore(false);
                    }
                    adapter.setData(masterPools.getData().getList());
                    adapter.notifyDataSetChanged();
                    masterPoolRefreshlayout.refreshFinish(0);
                }
            }
        };
        task.execute();
    }

    /**
     * Advances currentPage first, then fetches that page with the current type and appends the
     * rows, so the first load-more after a refresh asks for page 2 with pageSize 15.
     */
    public void addData() {
        currentPage += 1;
        SimpleTask<MasterPools> task = new SimpleTask<MasterPools>() {
            @Override protected MasterPools doInBackground() {
                return BaseApplication.liteHttp.execute(new GetMasterPoolListRichParam(0, "", type, currentPage, pageSize))
                        .getResult();
            }

            @Override protected void onPostExecute(MasterPools masterPools) {
                super.onPostExecute(masterPools);
                // On a null or empty result the loaded rows are left untouched and only the
                // load-more state is ended.
                if (masterPools == null || masterPools.getData() == null || masterPools.getData().getList() == null || masterPools
                        .getData()
                        .getList()
                        .size() == 0) {
                    masterPoolRefreshlayout.loadmoreFinish(0);
                } else {
                    if (masterPools.isHasmore()) {
                        masterPoolRefreshlayout.enableLoadMore(true);
                    } else {
                        masterPoolRefreshlayout.enableLoadMore(false);
                    }
                    // Uses addData rather than setData, so rows from earlier pages stay in the
                    // list.
                    adapter.addData(masterPools.getData().getList());
                    adapter.notifyDataSetChanged();

                    masterPoolRefreshlayout.loadmoreFinish(0);
                }
            }
        };
        task.execute();
    }

    /**
     * Handles three cases: no popup yet (create it, register the dismiss handler, show it), popup
     * showing (dismiss it), popup hidden (show it again). Showing sets the up arrow and main_bg
     * title color; hiding restores the down arrow and text_second_title color.
     */
    @OnClick(R.id.master_pool_orderby) public void onClick() {
        if (masterPoolPopwindow == null) {
            masterPoolPopwindow = new MasterPoolPopwindow(mActivity, this);
            // Registered once at creation, so any dismissal of the popup restores the down arrow
            // and the normal title color.
            masterPoolPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    masterPoolOrderbyFlag.setBackgroundResource(R.mipmap.icon_orderby_down);
                    masterPoolOrderbyTitle.setTextColor(mActivity.getResources().getColor(R.color.text_second_title));
                }
            });
            masterPoolPopwindow.showPopupWindow(masterPoolOrderby);
            masterPoolOrderbyFlag.setBackgroundResource(R.mipmap.icon_orderby_up);
            masterPoolOrderbyTitle.setTextColor(mActivity.getResources().getColor(R.color.main_bg));
        } else if (masterPoolPopwindow.isShowing()) {
            masterPoolPopwindow.dismiss();
            masterPoolOrderbyFlag.setBackgroundResource(R.mipmap.icon_orderby_down);
            masterPoolOrderbyTitle.setTextColor(mActivity.getResources().getColor(R.color.text_second_title));
        } else {
            masterPoolPopwindow.showPopupWindow(masterPoolOrderby);
            masterPoolOrderbyFlag.setBackgroundResource(R.mipmap.icon_orderby_up);
            masterPoolOrderbyTitle.setTextColor(mActivity.getResources().getColor(R.color.main_bg));
        }
    }

    /**
     * Stores the new order before reloading, because initData's request reads the type field. Each
     * listed type sets its title and restarts from page 1; a type matching none of the branches is
     * still stored but triggers no reload. The indicator is reset in every case.
     */
    @Override public void onClick(GetMasterPoolListRichParam.OrderType type) {
        this.type = type;
        if (type == GetMasterPoolListRichParam.OrderType.Default) {
            GetMasterPoolListRichParam.OrderType defaultType = GetMasterPoolListRichParam.OrderType.Default;
            masterPoolOrderbyTitle.setText("综合排序");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.time) {
            GetMasterPoolListRichParam.OrderType time = GetMasterPoolListRichParam.OrderType.time;
            masterPoolOrderbyTitle.setText("创建时间");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.rate) {
            GetMasterPoolListRichParam.OrderType rate = GetMasterPoolListRichParam.OrderType.rate;
            masterPoolOrderbyTitle.setText("最新涨幅");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.plan_income_rate) {
            GetMasterPoolListRichParam.OrderType planIncomeRate = GetMasterPoolListRichParam.OrderType.plan_income_rate;
            masterPoolOrderbyTitle.setText("预期空间");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.total_rate) {
            GetMasterPoolListRichParam.OrderType totalRate = GetMasterPoolListRichParam.OrderType.total_rate;
            masterPoolOrderbyTitle.setText("累计收益");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.plan_time) {
            GetMasterPoolListRichParam.OrderType planTime = GetMasterPoolListRichParam.OrderType.plan_time;
            masterPoolOrderbyTitle.setText("持股周期");
            initData();
        } else if (type == GetMasterPoolListRichParam.OrderType.fav_num) {
            GetMasterPoolListRichParam.OrderType favNum = GetMasterPoolListRichParam.OrderType.fav_num;
            masterPoolOrderbyTitle.setText("关注人数");
            initData();
        }
        masterPoolOrderbyFlag.setBackgroundResource(R.mipmap.icon_orderby_down);
        masterPoolOrderbyTitle.setTextColor(mActivity.getResources().getColor(R.color.text_second_title));
    }

    /**
     * Does nothing unless login() returns true; otherwise deletes the favorite when the row is
     * already marked and posts a new one when it is not.
     */
    @Override public void onClick0(View v, final MasterPool.MasterPoolBean object) {
        if (!login()) {
            return;
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        if (object.is_fav()) {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, object.getSeller_id())
                    .setHttpListener(new HttpListener<BaseData>() {
                        @Override public void onSuccess(BaseData baseData, Response<BaseData> response) {
                            super.onSuccess(baseData, response);
                            // Both callbacks dismiss the dialog, but only while the activity is
                            // still alive.
                            if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                            // Only code 1 counts as success; any other code leaves the rows
                            // unchanged. Every row with the same seller id is cleared, so if
                            // seller 7 appears in two rows both lose the mark, and the clicked
                            // object is updated as well.
                            if (baseData.getCode() == 1) {
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    MasterPool.MasterPoolBean masterPoolBean = adapter.getItem(i);
                                    if (masterPoolBean.getSeller_id() == object.getSeller_id()) {
                                        masterPoolBean.setIs_fav(false);
                                    }
                                }
                                object.setIs_fav(false);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }));
        } else {
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, object.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
                @Override public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    // Mirrors the delete path, but marks matching rows as favorites.
                    if (baseData.getCode() == 1) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            MasterPool.MasterPoolBean masterPoolBean = adapter.getItem(i);
                            if (masterPoolBean.getSeller_id() == object.getSeller_id()) {
                                masterPoolBean.setIs_fav(true);
                            }
                        }
                        object.setIs_fav(true);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    if (loadingDialog != null && mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }));
        }
    }

    /**
     * The other two row actions are accepted and ignored.
     */
    @Override public void onClick1(View v, MasterPool.MasterPoolBean object) {
    }

    @Override public void onClick2(View v, MasterPool.MasterPoolBean object) {
    }
}
