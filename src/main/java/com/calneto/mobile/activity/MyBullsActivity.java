/*
 * Shows a paged list of reports loaded with GetMyReportsParam and lets each row's button either
 * end an active report early, through a reason dialog and PostStopReportRichParam, or toggle an
 * ended report's is_pub value through ChangeReportStateRichParam. onCreate binds the views,
 * initView wires pull-to-refresh, the top bar and the adapter, and initData fetches one page: page
 * 1 replaces the adapter's rows, later pages append. The currentPage field is the shared paging
 * cursor: pull-down sets it to 1, pull-up increments it, and each successful stop or state change
 * resets it to 1 and reloads.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseLongData;
import com.calneto.mobile.model.bulls.MyReport;
import com.calneto.mobile.net.request.bulls.ChangeReportStateRichParam;
import com.calneto.mobile.net.request.bulls.GetMyReportsParam;
import com.calneto.mobile.net.request.bulls.PostStopReportRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.MTextView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ReleaseCommendDialog;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

/**
 * Serves as the adapter's click listener: the adapter calls onClick0 for a tap on a row and
 * onClick1 for a tap on its button.
 */
public class MyBullsActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<MyReport.MyReportBean> {

    /**
     * Paging cursor shared by the refresh callbacks, sendStopReport and the adapter's
     * changeStateReport; initData never reads it directly because its own parameter of the same
     * name shadows it.
     */
    private int currentPage = 1;
    /**
     * Sent with every list request together with the page number.
     */
    private int pageSize = 20;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.pullable_list_view)
    PullableListView pullableListView;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    MyReportsAdapter adapter;
    @Bind(R.id.empty_intro)
    MTextView emptyIntro;
    @Bind(R.id.empty_notice)
    MTextView emptyNotice;
    @Bind(R.id.empty)
    LinearLayout empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bulls);
        // Has to follow setContentView, since binding looks the ids up in the content view, and
        // has to precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        // Loads the first page at once, as currentPage starts at 1.
        initData(currentPage);
    }

    void initView() {
        // The empty layout holding the intro and notice texts is shown in place of the list
        // whenever the adapter holds no rows, for example before the first page arrives.
        pullableListView.setEmptyView(empty);
        // Both texts come from the app's base settings and are read only here, once per initView
        // call.
        emptyIntro.setText(CalneToCommon.getAppBaseSetting(MyBullsActivity.this).getReport_Intro());
        emptyNotice.setText(CalneToCommon.getAppBaseSetting(MyBullsActivity.this).getReport_notice());
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down always restarts at page 1; if page 1 comes back empty, setData is not
                // called and the rows already shown stay in the adapter.
                currentPage = 1;
                initData(currentPage);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Incremented before the request and never stepped back on failure or an empty
                // page; those outcomes disable pull-up, so a pull-down to page 1 must happen
                // before load-more can run again.
                currentPage++;
                initData(currentPage);
            }
        });
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Keeps a single adapter instance if initView runs again; the activity is passed both as
        // the context and as the click listener.
        if (adapter == null) {
            adapter = new MyReportsAdapter(this, this);
        }
        pullableListView.setAdapter(adapter);
    }

    /**
     * Because the parameter shadows the field, the callbacks below branch on the page that was
     * requested, not on whatever currentPage holds when the response arrives.
     */
    void initData(final int currentPage) {
        // Both onSuccess and onFailure dismiss this dialog before touching the list.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetMyReportsParam(currentPage, pageSize).setHttpListener(new HttpListener<MyReport>() {
            @Override
            public void onSuccess(MyReport data, Response<MyReport> response) {
                super.onSuccess(data, response);
                dismissLoadingDialog();
                // A null response, payload or list counts as an error and goes to the final else
                // branch.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // An empty page stops further paging: load-more is disabled, while pull-down
                    // stays available so the list can still be refreshed from page 1.
                    if (data.getData().getList().size() == 0) {
                        if (currentPage == 1) {
                            refreshLayout.refreshFinish(0);
                        } else {
                            refreshLayout.loadmoreFinish(2);
                        }
                        pullableListView.setCanPullDown(true);
                        pullableListView.setCanPullUp(false);
                    } else {
                        if (currentPage == 1) {
                            // Only a non-empty page 1 re-enables pull-up, which the empty, null
                            // and failure branches switch off.
                            adapter.setData(data.getData().getList());
                            pullableListView.setCanPullUp(true);
                            refreshLayout.refreshFinish(0);
                        } else {
                            // Later pages append; for example a full second page of 20 takes the
                            // list from 20 to 40 rows.
                            adapter.addData(data.getData().getList());
                            refreshLayout.loadmoreFinish(0);
                        }
                        // Redraws the list after either the replace or the append.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (currentPage == 1) {
                        refreshLayout.refreshFinish(1);
                    } else {
                        refreshLayout.loadmoreFinish(2);
                    }
                    // Unlike the empty-page and failure branches, this disables pull-down too, so
                    // neither pull gesture can reload until the activity is rebuilt.
                    pullableListView.setCanPullDown(false);
                    pullableListView.setCanPullUp(false);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MyReport> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(1);
                }
                // Any network failure locks load-more; pull-down stays available so the list can
                // be retried from page 1.
                pullableListView.setCanPullDown(true);
                pullableListView.setCanPullUp(false);
            }
        }));
    }

    @Override
    public void onClick0(View view, MyReport.MyReportBean data) {
        // The report id string must parse as a long; if it is null or not numeric the exception is
        // caught and no detail screen opens.
        try {
            long idL = Long.parseLong(data.getReport_id());
            Intent intent = new Intent(MyBullsActivity.this, BullsDetailActivity.class)
                    .putExtra("PARAM_BULLS_ID", idL);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick1(View view, final MyReport.MyReportBean data) {
        // The adapter's button listener calls this first; only a status of exactly "1" acts here,
        // by opening the end-early dialog, while other statuses are toggled by that listener
        // through changeStateReport after this returns.
        if (!TextUtils.isEmpty(data.getStatus())) {
            if ("1".equals(data.getStatus())) {
                showReleaseCommendDialog(data.getReport_id());
            } else {
                if (!TextUtils.isEmpty(data.getIs_pub())) {
                    if ("1".equals(data.getIs_pub())) {
                    } else if ("2".equals(data.getIs_pub())) {
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(data.getIs_pub())) {
                if ("1".equals(data.getIs_pub())) {
                } else if ("2".equals(data.getIs_pub())) {
                }
            }
        }

    }

    @Override
    public void onClick2(View view, MyReport.MyReportBean data) {

    }

    /**
     * Sends the reason for ending report id early; only a server value of 1 counts as success,
     * which resets to page 1 and reloads so the row shows its new status, while any other value, a
     * null payload or a network failure only shows the failure toast.
     */
    void sendStopReport(String id, String reason) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new PostStopReportRichParam(id, reason).setHttpListener
                (new HttpListener<BaseLongData>() {
                    @Override
                    public void onSuccess(BaseLongData data, Response<BaseLongData> response) {
                        super.onSuccess(data, response);
                        dismissLoadingDialog();
                        if (data != null && data.getData() != null) {
                            if (data.getData().intValue() == 1) {
                                currentPage = 1;
                                initData(currentPage);
                                ShowToast("停止成功", Toast.LENGTH_SHORT);
                            } else {
                                ShowToast("结束失败，请稍后再试", Toast.LENGTH_SHORT);
                            }
                        } else {
                            ShowToast("结束失败，请稍后再试", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseLongData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        ShowToast("结束失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }));
    }

    private void showReleaseCommendDialog(final String id) {
        // The dialog gets a key made of the class name and report id, so id "42" gives
        // "MyBullsActivity_42".
        ReleaseCommendDialog dialog = new ReleaseCommendDialog(MyBullsActivity.this, "MyBullsActivity_" + id);
        dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {

            @Override
            public void submitCommend(String commend) {
                // An empty reason sends nothing and only shows a toast; a non-empty one sends the
                // stop request and then calls closeKeyWord.
                if (StringUtil.isEmpty(commend)) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                } else {
                    sendStopReport(id, commend);
                    closeKeyWord();
                }
            }

        });
        dialog.setHitText("请输入理由，方便已订阅的股友参考");
        dialog.setDialogTitle("提前结束");
        dialog.show();
    }

    /**
     * Row adapter over MyReportBean items; it uses datas, mContext and lisetner from
     * CalneToBaseAdapter and routes row and button taps back to the activity.
     */
    class MyReportsAdapter extends CalneToBaseAdapter<MyReport.MyReportBean> {

        public MyReportsAdapter(Context context, CalneToBaseAdapter.IOnClickLisetner<MyReport.MyReportBean> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A new row is inflated and its ViewHolder stored as the tag; a recycled row reuses
            // that holder, so any text bindData skips keeps the value from the row that last used
            // this view.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_my_bulls, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            bindData(holder, i);
            return view;
        }

        private void bindData(final ViewHolder viewHolder, final int position) {
            // Returns before indexing when there is nothing to show.
            if (datas == null || datas.size() == 0) {
                return;
            }
            // Captured by the click listeners below, so each tap acts on the bean bound in this
            // pass.
            final MyReport.MyReportBean bean = datas.get(position);
            //标题
            if (!TextUtils.isEmpty(bean.getTitle())) {
                viewHolder.bullsTitle.setText(bean.getTitle());
            }
            //内容
            if (!TextUtils.isEmpty(bean.getIntro())) {
                viewHolder.bullsContent.setText(bean.getIntro());
            }
            //股票
            if (!TextUtils.isEmpty(bean.getFirst_stock_name()) && !TextUtils.isEmpty(bean.getFirst_stock_code())) {
                // Shown only when both name and code are present, for example name "ABC" and code
                // "600000" give "ABC(600000)".
                viewHolder.stock.setText(bean.getFirst_stock_name() + "(" + bean.getFirst_stock_code() + ")");
            }
            //订阅人数
            if (!TextUtils.isEmpty(bean.getSubscribe_num())) {
                viewHolder.number.setText(bean.getSubscribe_num() + "人");
            }
            //按钮
            if (!TextUtils.isEmpty(bean.getStatus())) {
                // Status "1" is an active report: its label becomes the unanswered count when
                // noreply_num parses to a non-zero value, so "3" gives 未回复(3), with 有效中 for zero
                // or unparsable values; the button is always shown with the end-early text.
                if ("1".equals(bean.getStatus())) {
                    viewHolder.status.setText("有效中");
                    //是否有未回复
                    if (!TextUtils.isEmpty(bean.getNoreply_num())) {
                        try {
                            final int no = Integer.parseInt(bean.getNoreply_num());
                            if (no == 0) {
                                viewHolder.status.setText("有效中");
                            } else {
                                viewHolder.status.setText("未回复" + "(" + no + ")");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            viewHolder.status.setText("有效中");
                        }
                    }
                    viewHolder.button.setVisibility(View.VISIBLE);
                    viewHolder.button.setText("提前结束");
                } else {
                    //是否有未回复
                    if (!TextUtils.isEmpty(bean.getNoreply_num())) {
                        // Any other non-empty status is treated as ended: the same noreply_num
                        // rule applies, with 已结束 as the fallback label.
                        try {
                            final int no = Integer.parseInt(bean.getNoreply_num());
                            if (no == 0) {
                                viewHolder.status.setText("已结束");
                            } else {
                                viewHolder.status.setText("未回复" + "(" + no + ")");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            viewHolder.status.setText("已结束");
                        }
                    } else {
                        viewHolder.status.setText("已结束");
                    }
                    // The button is shown only when is_pub is set: "1" labels it 停止公开 and "2"
                    // labels it 公开展示, while any other non-empty value leaves it visible with
                    // whatever text the view last held.
                    if (!TextUtils.isEmpty(bean.getIs_pub())) {
                        viewHolder.button.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getIs_pub())) {
                            viewHolder.button.setText("停止公开");
                        } else if ("2".equals(bean.getIs_pub())) {
                            viewHolder.button.setText("公开展示");
                        }
                    } else {
                        viewHolder.button.setVisibility(View.GONE);
                    }
                }
            } else {
                //已结束
                viewHolder.status.setText("已结束");
                // An empty status gets the ended label and the same is_pub handling as an ended
                // report.
                if (!TextUtils.isEmpty(bean.getIs_pub())) {
                    viewHolder.button.setVisibility(View.VISIBLE);
                    if ("1".equals(bean.getIs_pub())) {
                        viewHolder.button.setText("停止公开");
                    } else if ("2".equals(bean.getIs_pub())) {
                        viewHolder.button.setText("公开展示");
                    }
                } else {
                    viewHolder.button.setVisibility(View.GONE);
                }
            }
            //发布时间
            try {
                // The time string is parsed as a long and multiplied by 1000 before formatting, so
                // "90" becomes 90000; a missing or non-numeric value leaves the time text from the
                // previous bind.
                long timeL = Long.parseLong(bean.getTime());
                viewHolder.bullsTime.setText(TimeUtil.getTimeToStrNoYear(timeL * 1000) + " 发布");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are set again on every bind so a recycled row acts on its current bean
            // rather than the one it was created for.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lisetner.onClick0(view, bean);
                }
            });
            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For any status other than "1", including an empty one, is_pub "1" is sent as
                    // "2" and "2" as "1", so each press flips it; rows with status "1" only get
                    // the dialog from onClick1.
                    lisetner.onClick1(v, bean);
                    if (!TextUtils.isEmpty(bean.getStatus())) {
                        if (!"1".equals(bean.getStatus())) {
                            if (!TextUtils.isEmpty(bean.getIs_pub())) {
                                if ("1".equals(bean.getIs_pub())) {
                                    changeStateReport(bean, viewHolder.button, "2");
                                } else if ("2".equals(bean.getIs_pub())) {
                                    changeStateReport(bean, viewHolder.button, "1");
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getIs_pub())) {
                            if ("1".equals(bean.getIs_pub())) {
                                changeStateReport(bean, viewHolder.button, "2");
                            } else if ("2".equals(bean.getIs_pub())) {
                                changeStateReport(bean, viewHolder.button, "1");
                            }
                        }
                    }
                }
            });
        }

        /**
         * Sends the requested is_pub state. Only a server reply of 1 updates the bean and this
         * button, and then the list reloads from page 1.
         */
        void changeStateReport(final MyReport.MyReportBean bean, final TextView button, final String state) {
            MyBullsActivity.this.showLoadingDialog();
            BaseApplication.liteHttp.executeAsync(new ChangeReportStateRichParam(bean.getReport_id(), state).setHttpListener(new HttpListener<BaseLongData>() {
                @Override
                public void onSuccess(BaseLongData data, Response<BaseLongData> response) {
                    super.onSuccess(data, response);
                    // This runs through the enclosing activity, so the same loading dialog shown
                    // above is dismissed.
                    dismissLoadingDialog();
                    if (data != null && data.getData() != null) {
                        if (data.getData().intValue() == 1) {
                            // This resets the page counter and reloads page 1, so paging stays in
                            // step with what is shown.
                            MyBullsActivity.this.currentPage = 1;
                            MyBullsActivity.this.initData(MyBullsActivity.this.currentPage);
                            ShowToast("操作成功", Toast.LENGTH_SHORT);
                            // The bean and button are updated right after the reload is issued, so
                            // the row shows the new label at once; the page-1 reload then rebinds
                            // rows from fresh data.
                            bean.setIs_pub(state);
                            if ("1".equals(state)) {
                                button.setText("停止公开");
                            } else if ("2".equals(state)) {
                                button.setText("公开展示");
                            }
                        } else {
                            ShowToast("成功失败，请稍后再试", Toast.LENGTH_SHORT);
                        }
                    } else {
                        ShowToast("成功失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseLongData> response) {
                    super.onFailure(e, response);
                    dismissLoadingDialog();
                    ShowToast("成功失败，请稍后再试", Toast.LENGTH_SHORT);
                }
            }));
        }

        /**
         * Holds one row's views; the constructor binds them through this class's ButterKnife
         * binder, so every id must exist in item_my_bulls.
         */
        class ViewHolder {
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            @Bind(R.id.bulls_title)
            TextView bullsTitle;
            @Bind(R.id.bulls_content)
            TextView bullsContent;
            @Bind(R.id.stock)
            TextView stock;
            @Bind(R.id.number)
            TextView number;
            @Bind(R.id.status)
            TextView status;
            @Bind(R.id.bulls_time)
            TextView bullsTime;
            @Bind(R.id.button)
            TextView button;
            @Bind(R.id.root)
            LinearLayout root;
        }
    }

}
