/*
 * Shows a paged list of discussion entries for one stock code inside StockDetailActivity, with an
 * optional ad banner passed to the adapter. Creating the view binds the list, then requests the
 * banner. The banner request's success, empty-result, JSONException and failure branches all go on
 * to initTalkData, so banner data is set before page one reaches the adapter. Later pages load
 * when the host activity reports a scroll-state change, guarded by isAdding and noData. Replies
 * are written in a dialog and sent through the host activity.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.adapter.StockTalkAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.Discusses;
import com.calneto.mobile.net.request.common.GetDiscussesRichParam;
import com.calneto.mobile.net.request.common.GetTALKADRichParam;
import com.calneto.mobile.utils.ListScrollUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ReleaseCommendDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockTalkFragment extends BaseFragment2 implements StockTalkAdapter.IOnLikeClickListener {

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.empty)
    TextView empty;


    /**
     * Set through setDefalut; sent with every discussion request and used in the reply dialog's
     * key.
     */
    private String code;
    /**
     * Shared with the adapter: pages are appended here and then handed to adapter.updateView.
     */
    private List<Discusses.Discuss> mDatas;
    StockTalkAdapter adapter;
    private int pageSize = 10;
    /**
     * Last page requested: reset to 1 by initTalkData and incremented before each load-more, e.g.
     * after page one and two scroll triggers it is 3.
     */
    private int currentPage = 1;
    /**
     * True while a load-more is pending; set by the scroll callback and cleared in addData's
     * result handler, so overlapping scroll events start no second request.
     */
    private boolean isAdding;
    private boolean hasmore;

    /**
     * Told after the first page arrives and after each load-more result.
     */
    IOnRefreshLinenser linenser;
    /**
     * Banner children parsed from the ad response; created in the constructor so getBanner can
     * append to it, and passed to the adapter with scale.
     */
    private List<BannerModule.BannerBean> bannerBeanList;
    private String scale;
    private final String PAGE_CODE = "hq_pg_ad";

    public StockTalkFragment() {
        bannerBeanList=new ArrayList<>();
    }
    /**
     * Set when a load-more page comes back empty and cleared when one has entries; while set,
     * scroll events still increment currentPage but send no request.
     */
    private boolean noData;

    /**
     * Must run before the view is created: the requests started from onCreateView read code, and
     * addData calls linenser without checking it for null.
     */
    public void setDefalut(String code, IOnRefreshLinenser onRefreshLinenser) {
        this.code = code;
        this.linenser = onRefreshLinenser;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Picks the dark or light layout, keeps the root in a WeakReference and reuses it while it is
     * still alive, detaching it from its old parent first because a view can only have one parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (null == mRootView || null == mRootView.get()) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark1, null);
                mRootView = new WeakReference<View>(rootView);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (null == mRootView || null == mRootView.get()) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light1, null);
                mRootView = new WeakReference<View>(rootView);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        ButterKnife.bind(this, mRootView.get());
        // A new list and adapter are built on every view creation, even with a reused root, so the
        // content is loaded again by initData.
        mDatas = new ArrayList<>();
        adapter = new StockTalkAdapter(mActivity, mDatas, this);
        listview.setAdapter(adapter);
        // Tapping anywhere on the empty-state text opens MasterLiveActivity.
        empty.setText(Html.fromHtml("暂无股友点评，<font color='#2883e0'>看看牛人策略</font>吧"));
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MasterLiveActivity.class));
            }
        });
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }


    /**
     * Registers the load-more trigger on the host; the cast means the fragment works only inside
     * StockDetailActivity. Both callbacks do nothing while this fragment is hidden.
     */
    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                if (StockTalkFragment.this.isHidden()) {

                    return;
                }
                if (isAdding) {
                    return;
                }
                isAdding = true;
                // Incremented even when noData blocks the request.
                ++currentPage;
                if (!noData)
                    addData(currentPage);
            }

            @Override
            public void onScroll() {


                if (StockTalkFragment.this.isHidden()) {

                    return;
                }
                adapter.isScroll(false);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The listener is registered again each time the fragment becomes visible.
        if (!hidden) {
            initAction();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Only the banner is requested here; the first discussion page follows from the banner
     * callbacks.
     */
    public void initData() {
        getBanner(PAGE_CODE);
    }

    /**
     * 获取第一页数据
     */
    public void initTalkData() {
        currentPage = 1;
        new SimpleTask<Discusses>() {
            @Override
            protected Discusses doInBackground() {
                // Runs off the main thread; the result may be null, which onPostExecute checks.
                return BaseApplication.liteHttp.execute(new GetDiscussesRichParam(code, pageSize, currentPage)).getResult();
            }

            @Override
            protected void onPostExecute(Discusses discusses) {

                super.onPostExecute(discusses);

                // The result can arrive after the fragment is detached; touching views then would
                // fail.
                if (!isAdded()) {
                    return;
                }

                // Notified before the empty check, so a refresh is reported even when no
                // discussions came back.
                if (linenser != null) {
                    linenser.onRefresh(StockTalkFragment.this);
                }
                // On an empty first page mDatas keeps its contents; the list's empty view shows if
                // it has none.
                if (discusses == null || discusses.getData() == null || discusses.getData().getList() == null || discusses.getData().getList().size() == 0) {

                    return;
                }

                adapter.setBanner(bannerBeanList,scale);
                // Clearing before adding makes a repeated initTalkData replace the list instead of
                // appending to it.
                mDatas.clear();
                adapter.notifyDataSetChanged();
                mDatas.addAll(discusses.getData().getList());
                adapter.updateView(mDatas);
                // Recomputed after each data change, as in addData and onExpandable.
                ListScrollUtil.setListViewHeightBasedOnChildren(listview);
            }
        }.execute();
    }

    /**
     * 加载更多
     */
    public void addData(final int pageIndex) {
        // Dismissed in both result branches below, but only once the isAdded check has passed.
        showLoadingDialog();
        new SimpleTask<Discusses>() {
            @Override
            protected Discusses doInBackground() {
                // Uses the captured pageIndex, so changes to currentPage while the request runs do
                // not affect it.
                return BaseApplication.liteHttp.execute(new GetDiscussesRichParam(code, pageSize, pageIndex)).getResult();
            }

            @Override
            protected void onPostExecute(Discusses discusses) {
                super.onPostExecute(discusses);
                if (!isAdded()) {
                    return;
                }
                linenser.onLoadmore(StockTalkFragment.this);

                // An empty page sets noData, which stops later scroll events from requesting more.
                if (discusses == null || discusses.getData() == null || discusses.getData().getList() == null || discusses.getData().getList().size() == 0) {
                    linenser.onLoadmore(StockTalkFragment.this);
                    isAdding = false;
                    dismissLoadingDialog();
                    noData = true;
                    return;
                }
                noData = false;
                mDatas.addAll(discusses.getData().getList());
                adapter.updateView(mDatas);
                ListScrollUtil.setListViewHeightBasedOnChildren(listview);
                isAdding = false;
                dismissLoadingDialog();

            }
        }.execute();
    }

    /**
     * 获取股市广告
     */
    private void getBanner(String page_code) {
        // Asynchronous ad request for the given page code; its listener starts initTalkData on the
        // paths below.
        BaseApplication.liteHttp.executeAsync(
                new GetTALKADRichParam(page_code, 0).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                        super.onSuccess(data, response);
                        // No ad entries: load the discussions without a banner.
                        if (data == null  || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0)
                        {
                            initTalkData();
                            return;
                        }
                        if(data.getData().getList().get(0)==null){
                            initTalkData();
                        }else {
                            try {
                                // The raw response is parsed again so the first list element can
                                // be converted with Gson into BannerModule.Banner, while scale is
                                // read from the typed model's first entry.
                                JSONObject jsonObject = new JSONObject(response.getRawString());
                                JSONObject data1 = jsonObject.getJSONObject("data");
                                JSONArray list = data1.getJSONArray("list");
                                String s = list.get(0).toString();
                                Gson gson = new Gson();
                                BannerModule.Banner banner = gson.fromJson(s, BannerModule.Banner.class);
                                scale = data.getData().getList().get(0).getScale();
                                // Appended, never cleared here, so each getBanner call adds to
                                // entries left by earlier calls.
                                bannerBeanList.addAll(banner.getChild());
                                initTalkData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                initTalkData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                        super.onFailure(e, response);
                        // A failed ad request still loads the discussions.
                        initTalkData();
                    }
                })

        );

    }

    /**
     * 弹出回复评股的对话框
     *
     * @param discuss
     */
    @Override
    public void onClick(Discusses.Discuss discuss) {
            showReleaseCommendDialog(discuss);
    }

    /**
     * Stores the entry's bb_id as a string and the entry itself on the host activity, then opens a
     * reply dialog keyed by "StockDetailActivity_" plus the stock code.
     */
    private void showReleaseCommendDialog(final Discusses.Discuss discuss) {

        ((StockDetailActivity) mActivity).setTargetUid("" + discuss.getBb_id());
        ((StockDetailActivity) mActivity).setDiscuss(discuss);
        ReleaseCommendDialog dialog = new ReleaseCommendDialog(mActivity, "StockDetailActivity_" + code);
        dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String message) {
                // An empty message only shows a toast; nothing is sent.
                if (StringUtil.isEmpty(message)) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                    return;
                }
                ((StockDetailActivity) mActivity).sendContent(message);
            }
        });

        dialog.setHitText("回复" + discuss.getMember_name());
        dialog.setDialogTitle("发表评股");
        // Reply input is limited to 300.
        dialog.setMaxLength(300);
        dialog.show();
    }

     /*
       Listview 内容更新完成之后回调
      */

    @Override
    public void onExpandable() {
        // Adapter callback after list content changes; the list height is recomputed.
        ListScrollUtil.setListViewHeightBasedOnChildren(listview);
    }

    /**
     * 把新评股插到列表最前面
     */
    public void addNewDiscuss(Discusses.Discuss discuss) {
        // Inserted at index 0 of the list shared with the adapter; currentPage and noData are left
        // unchanged.
        mDatas.add(0, discuss);
        adapter.updateView(mDatas);
    }

    public void update() {
        // Refreshes the list for changes made to existing entries without altering mDatas.
        adapter.notifyDataSetChanged();
    }
}
