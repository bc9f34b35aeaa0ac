/*
 * Shows a stock-strategy home screen that is gated by an access check. getPermission runs first,
 * from onResume while day is 0, and again after login, logout, payment or activity results. When
 * the server reports zero remaining days, it shows the web layout with a purchase button that
 * opens PayActivity. Otherwise it hides that layout and calls initData, which fetches the home
 * payload into the shared data field. bindData turns that payload into an ordered list of section
 * type numbers 0–4, and Adapter renders each type with its own holder and inner list adapter. A
 * broadcast receiver re-runs the check on account or payment events, and it also counts
 * load_finish broadcasts against count0 to decide when to close the loading dialog.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BigBusiness;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.NewBigBusinessPrice;
import com.calneto.mobile.net.request.bigbusiness.GetBigBusinessHomePageParam;
import com.calneto.mobile.net.request.bigbusiness.GetNewBigBusinessPriceParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;

/**
 * Acts as the click listener for every inner list adapter. Those adapters report a stock or board
 * code string, and onClick turns it into a detail-screen jump.
 */
public class NewBigBusinessHomeActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner2 {
    /**
     * Intent extra key for a boolean that controls the top bar's back button. It is read once in
     * onCreate and defaults to false when absent.
     */
    public static final String PARM_BACK = "parm";
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.icon_calneto_home)
    ImageView iconCalnetoHome;
    @Bind(R.id.webview)
    ProgressWebView webview;
    @Bind(R.id.view_detail)
    TextView viewDetail;
    @Bind(R.id.web_layout)
    RelativeLayout webLayout;
    @Bind(R.id.listview)
    PullableListView listview;
    /**
     * Outer adapter for the main list. Its items are section type numbers built by bindData, not
     * stock records.
     */
    Adapter adapter;
    /**
     * Copied from the PARM_BACK extra before initView runs, because initView passes it to
     * topbar.showBack.
     */
    boolean showBack;
    /**
     * Remaining days parsed from the permission response. The default 0 makes the first onResume
     * run getPermission, and it stays 0 when the server's value cannot be parsed.
     */
    int day;
    /**
     * Latest successful home payload. The Adapter binders read it directly, and it only changes in
     * initData's success path when the code is 1.
     */
    BigBusiness.Data data;
    /**
     * TextView inside the list footer that shows the danger tips from the payload, or is hidden
     * when there are none.
     */
    TextView notice;
    View footer;
    /**
     * count0 counts inner lists handed to an adapter: once per bindData2 call with a list, and
     * once per radar row with stocks. count1 counts load_finish broadcasts. When they match, the
     * dialog closes and both reset. Example: a short-term list plus two radar rows with stocks
     * makes count0 = 3, so the third broadcast dismisses the dialog. Rebinding on scroll raises
     * count0 again.
     */
    int count0, count1;
    /**
     * Broadcast action counted against count0. It is registered in initView together with the
     * payment and login actions.
     */
    static final String BR = "load_finish";
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each load_finish broadcast adds one to count1. The dialog is only dismissed when
            // count1 catches up exactly with count0, so a count that overshoots is not reset here.
            if (intent.getAction().equals(BR)) {
                count1++;
                if (count0 == count1) {
                    dismissLoadingDialog();
                    count0 = 0;
                    count1 = 0;
                }
            } else if ("com.calneto.mobile.pay_success".equals(intent.getAction())) {
                try {
                    // A missing "type" extra yields 0 and is ignored. Only 16 triggers a recheck,
                    // which matches the PARAM_COMMODITY_TYPE that the purchase button sends to
                    // PayActivity.
                    int type = intent.getIntExtra("type", 0);
                    switch (type) {
                        case 16:
                            getPermission();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("LOGIN".equals(intent.getAction())) {
                // A login changes which account is checked, so access is re-queried. After a
                // successful check the home data is loaded as well.
                getPermission();
            } else if ("LOGOUT".equals(intent.getAction())) {
                // A logout also re-runs the check, so a signed-out user is sent back to the
                // purchase view when the server reports zero days.
                getPermission();
            } else if ("android.intent.action.key_timeout".equals(intent.getAction())) {
                getPermission();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The layout must be set and ButterKnife bound before initView
        // touches topbar, refreshLayout and listview, and showBack must be read before initView
        // uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_business2);
        ButterKnife.bind(this);
        showBack = getIntent().getBooleanExtra(PARM_BACK, false);
        initView();
    }

    @Override
    protected void onResume() {
        // The check runs on every resume while day is 0, for example after returning from the pay
        // or login screens. Once a check reports days left, later resumes do not refetch.
        super.onResume();
        if (day == 0)
            getPermission();
    }

    private void initView() {
        // The footer is inflated without a parent and added to the list in initView. Its notice
        // view is kept in a field so that bindData can update it.
        footer = LayoutInflater.from(this).inflate(R.layout.footer_new_bigbusiness, null);
        notice = (TextView) footer.findViewById(R.id.notice);
        topbar.showBack(showBack);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BR);
        intentFilter.addAction("com.calneto.mobile.pay_success");
        intentFilter.addAction("LOGIN");
        intentFilter.addAction("LOGOUT");
        // This registration is paired with unregisterReceiver in onDestroy. Only the four added
        // actions reach onReceive.
        registerReceiver(receiver, intentFilter);
        // Pull-down refresh reloads only the home payload through initData and does not re-run the
        // access check. Pull-up is disabled below, so onLoadMore stays empty.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Disables pull-up, so onLoadMore is never needed. The list footer only holds the danger
        // notice.
        listview.setCanPullUp(false);
        adapter = new Adapter(this);
        listview.setAdapter(adapter);
        listview.addFooterView(footer);
    }

    private void initData() {
        // Every exit path below dismisses this dialog and calls refreshFinish, so the
        // pull-to-refresh header always settles. 0 is passed on a handled response and 1 on a
        // network failure.
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetBigBusinessHomePageParam()
                .setHttpListener(new HttpListener<BigBusiness>() {
                    @Override
                    public void onSuccess(BigBusiness bigBusiness, Response<BigBusiness> response) {
                        super.onSuccess(bigBusiness, response);
                        // A null body still finishes the refresh as handled and leaves the
                        // previous data and list untouched.
                        if (bigBusiness == null) {
                            dismissLoadingDialog();
                            refreshLayout.refreshFinish(0);
                            return;
                        }
                        // A -3 code hands control back to getPermission, which may switch the
                        // screen to the purchase view instead of showing data.
                        if (bigBusiness != null && bigBusiness.getCode() == -3) {
                            dismissLoadingDialog();
                            getPermission();
                            refreshLayout.refreshFinish(0);
                            return;
                        }
                        // Only code 1 with a non-null payload replaces the shared data and
                        // rebuilds the list. Any other code falls through and keeps what is
                        // already shown.
                        if (bigBusiness.getData() != null && bigBusiness.getCode() == 1) {
                            data = bigBusiness.getData();
                            bindData(data);
                            dismissLoadingDialog();
                            refreshLayout.refreshFinish(0);
                            return;
                        }
                        dismissLoadingDialog();
                        refreshLayout.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BigBusiness> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        refreshLayout.refreshFinish(1);
                    }
                }));
    }

    /**
     * Builds the list of section types. 0 (banners) always comes first when banners exist. The
     * order_list entries "1" to "4" then map to types 1 to 4 in server order, each only when its
     * section object is non-null. Unknown entries are skipped, and repeated entries add repeated
     * rows. Example: banners present and order_list ["3","1"] give [0, 3, 1].
     */
    private void bindData(BigBusiness.Data data) {

        ArrayList<Integer> datas = new ArrayList<>();
        if (null != data.getBanner() && data.getBanner().size() > 0)
            datas.add(0);
        if (null != data.getOrder_list()) {
            for (String i : data.getOrder_list()) {
                if ("1".equals(i)) {//超短
                    if (null != data.getSuper_short_term() && null != data.getSuper_short_term())
                        datas.add(1);
                } else if ("2".equals(i)) {//短线
                    if (null != data.getShort_term() && null != data.getShort_term())
                        datas.add(2);
                } else if ("3".equals(i)) {//雷达
                    if (null != data.getHot_bk() && null != data.getHot_bk())
                        datas.add(3);
                } else if ("4".equals(i)) {//调查
                    if (null != data.getAgency_index() && null != data.getAgency_index())
                        datas.add(4);
                }
            }
        }
        // The adapter receives the new type list before the notify call, so getView reads the
        // updated types together with the already updated data field.
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        // A null or empty tips string hides the footer notice, so stale tips from an earlier load
        // do not stay visible.
        if (!TextUtils.isEmpty(data.getDanger_tips())) {
            String value = data.getDanger_tips();
            // The argument is a regular expression, so the pipe is escaped to match it literally.
            // For example, "a|b" becomes "a" and "b" on separate lines.
            value = value.replaceAll("\\|", "\n");
            notice.setText(value);
            notice.setVisibility(View.VISIBLE);
        } else {
            notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view, Object value, int position) {
        if (null != value && value instanceof String) {
            String code = (String) value;
            goToStockDetail(code);
        }
    }

    class Model {
        private ArrayList<Integer> datas;

        public ArrayList<Integer> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<Integer> datas) {
            this.datas = datas;
        }
    }

    /**
     * Renders one row per section type. getViewTypeCount returns 5 to match types 0–4, so the
     * recycled view for a position was built for the same type and its tag casts to the right
     * holder.
     */
    class Adapter extends CalneToBaseAdapter<Integer> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        public int getViewTypeCount() {
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            // The item value itself is the view type. bindData only ever adds 0 to 4, which keeps
            // it within getViewTypeCount.
            return datas.get(position);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each case inflates its layout without a parent the first time, then stores the
            // holder in the view tag. Recycled views reuse the holder, and then the section is
            // rebound from the current data.
            switch (getItemViewType(i)) {
                case 0:
                    ViewHolder0 viewHolder0;
                    if (null == view) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_home_0, null);
                        viewHolder0 = new ViewHolder0(view);
                        view.setTag(viewHolder0);
                    } else
                        viewHolder0 = (ViewHolder0) view.getTag();
                    bindData0(viewHolder0);
                    break;
                case 1:
                    ViewHolder1 viewHolder1;
                    if (null == view) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_home_1, null);
                        viewHolder1 = new ViewHolder1(view);
                        view.setTag(viewHolder1);
                    } else
                        viewHolder1 = (ViewHolder1) view.getTag();
                    bindData1(viewHolder1);
                    break;
                case 2:
                    ViewHolder2 viewHolder2;
                    if (null == view) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_home_2, null);
                        viewHolder2 = new ViewHolder2(view);
                        view.setTag(viewHolder2);
                    } else
                        viewHolder2 = (ViewHolder2) view.getTag();
                    bindData2(viewHolder2);
                    break;
                case 3:
                    ViewHolder3 viewHolder3;
                    if (null == view) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_home_3, null);
                        viewHolder3 = new ViewHolder3(view);
                        view.setTag(viewHolder3);
                    } else
                        viewHolder3 = (ViewHolder3) view.getTag();
                    bindData3(viewHolder3);
                    break;
                case 4:
                    ViewHolder4 viewHolder4;
                    if (null == view) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.view_big_business_home_4, null);
                        viewHolder4 = new ViewHolder4(view);
                        view.setTag(viewHolder4);
                    } else
                        viewHolder4 = (ViewHolder4) view.getTag();
                    bindData4(viewHolder4);
                    break;
            }
            return view;
        }


        /**
         * Fills at most four fixed banner slots from data.getBanner(); banners beyond the fourth
         * are ignored, and a null entry leaves its slot as it was. The switch below hides the
         * unused slots: size 1 hides slots 1–3, size 2 hides 2–3, size 3 hides 3 and falls through
         * to case 4, and size 4 hides none.
         */
        private void bindData0(final ViewHolder0 viewHolder) {
            if (null == data.getBanner() || data.getBanner().size() == 0)
                return;
            for (int i = 0; i < data.getBanner().size(); i++) {
                BigBusiness.Banner banner = data.getBanner().get(i);
                if (null != banner) {
                    switch (i) {
                        case 0:
                            viewHolder.text0.setText(banner.getTitle());
                            ImageLoaderUtil.load(NewBigBusinessHomeActivity.this, banner.getImg(), viewHolder.image0);
                            // The banner link is kept in the text view's tag, and the slot's click
                            // listener reads it back at click time.
                            viewHolder.text0.setTag(banner.getUrl());
                            break;
                        case 1:
                            viewHolder.text1.setText(banner.getTitle());
                            ImageLoaderUtil.load(NewBigBusinessHomeActivity.this, banner.getImg(), viewHolder.image1);
                            viewHolder.text1.setTag(banner.getUrl());
                            break;
                        case 2:
                            viewHolder.text2.setText(banner.getTitle());
                            ImageLoaderUtil.load(NewBigBusinessHomeActivity.this, banner.getImg(), viewHolder.image2);
                            viewHolder.text2.setTag(banner.getUrl());
                            break;
                        case 3:
                            viewHolder.text3.setText(banner.getTitle());
                            ImageLoaderUtil.load(NewBigBusinessHomeActivity.this, banner.getImg(), viewHolder.image3);
                            viewHolder.text3.setTag(banner.getUrl());
                            break;
                    }
                }
            }
            switch (data.getBanner().size()) {
                case 1:
                    viewHolder.layout3.setVisibility(View.GONE);
                    viewHolder.layout2.setVisibility(View.GONE);
                    viewHolder.layout1.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.layout3.setVisibility(View.GONE);
                    viewHolder.layout2.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.layout3.setVisibility(View.GONE);
                case 4:
                    break;
            }

            // Each slot's listener appends "&from=NBBH" to the stored link and hands it to
            // ActivityJumpUtils, which picks the target screen. For example, a link "x?id=5"
            // becomes "x?id=5&from=NBBH".
            viewHolder.layout0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJumpUtils.goToTargetActivity(viewHolder.text0.getTag().toString() + "&from=NBBH", null, null, NewBigBusinessHomeActivity.this, 0);

                }
            });
            viewHolder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJumpUtils.goToTargetActivity(viewHolder.text1.getTag().toString() + "&from=NBBH", null, null, NewBigBusinessHomeActivity.this, 0);
                }
            });
            viewHolder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJumpUtils.goToTargetActivity(viewHolder.text2.getTag().toString() + "&from=NBBH", null, null, NewBigBusinessHomeActivity.this, 0);

                }
            });
            viewHolder.layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityJumpUtils.goToTargetActivity(viewHolder.text3.getTag().toString() + "&from=NBBH", null, null, NewBigBusinessHomeActivity.this, 0);

                }
            });
        }

        /**
         * Binds the section built from getSuper_short_term(). The inner Adapter0 is created only
         * once per holder and kept across recycling, and its empty view is shown while the list
         * has no rows.
         */
        private void bindData1(ViewHolder1 viewHolder) {
            if (null == data.getSuper_short_term())
                return;
            if (null == viewHolder.adapter) {
                viewHolder.adapter = new Adapter0(NewBigBusinessHomeActivity.this, NewBigBusinessHomeActivity.this);
                viewHolder.listview0.setAdapter(viewHolder.adapter);
                viewHolder.listview0.setEmptyView(viewHolder.empty);
            }
            viewHolder.title0.setText(data.getSuper_short_term().getTitle());
            viewHolder.cycle0.setText(data.getSuper_short_term().getRecommend_hold_period());
            viewHolder.intro0.setText(data.getSuper_short_term().getStrategy_intro());
            try {
                // list_count arrives as a string. Above 3, the "more" line shows the count; at 3
                // or below it is hidden. A value that cannot be parsed throws, and the catch hides
                // the line. Example: "7" shows the line with 7, "3" hides it, and "abc" hides it.
                int count = Integer.parseInt(data.getSuper_short_term().getList_count());
                if (count <= 3) {
                    viewHolder.more0.setVisibility(View.GONE);
                } else {
                    viewHolder.more0.setVisibility(View.VISIBLE);
                    viewHolder.more0.setText(Html.fromHtml("共<font color='#F2493B'>" + count + "只</font>金股，<font color='#2883E0'>查看全部</font>"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.more0.setVisibility(View.GONE);
            }
            // A null list leaves the inner adapter with its previous rows. Unlike bindData2, this
            // path does not add to count0.
            if (null != data.getSuper_short_term().getList()) {
                viewHolder.adapter.setData(data.getSuper_short_term().getList());
                viewHolder.adapter.notifyDataSetChanged();
            }
            // The header, intro and "more" views all open ShortTermActivity with type "1".
            // bindData2 uses "2" for its section.
            viewHolder.more0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "1"));
                }
            });
            viewHolder.intro0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "1"));
                }
            });
            viewHolder.lay0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "1"));
                }
            });
        }

        /**
         * Same structure as bindData1, but for getShort_term(), with type "2" when opening
         * ShortTermActivity. Binding its list also adds one to count0 for the load_finish tally.
         */
        private void bindData2(ViewHolder2 viewHolder) {
            if (null == data.getShort_term())
                return;
            if (null == viewHolder.adapter) {
                viewHolder.adapter = new Adapter0(NewBigBusinessHomeActivity.this, NewBigBusinessHomeActivity.this);
                viewHolder.listview1.setAdapter(viewHolder.adapter);
                viewHolder.listview1.setEmptyView(viewHolder.empty);
            }
            viewHolder.title1.setText(data.getShort_term().getTitle());
            viewHolder.cycle1.setText(data.getShort_term().getRecommend_hold_period());
            viewHolder.intro1.setText(data.getShort_term().getStrategy_intro());
            try {
                int count = Integer.parseInt(data.getShort_term().getList_count());
                if (count <= 3) {
                    viewHolder.more1.setVisibility(View.GONE);
                } else {
                    viewHolder.more1.setVisibility(View.VISIBLE);
                    viewHolder.more1.setText(Html.fromHtml("共<font color='#F2493B'>" + count + "只</font>金股，<font color='#2883E0'>查看全部</font>"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.more1.setVisibility(View.GONE);
            }
            if (null != data.getShort_term().getList()) {
                // Raised before the inner list is bound, so the matching load_finish broadcast
                // counted in onReceive can close the dialog. It runs on every bind of this row,
                // including rebinds during scrolling.
                count0++;
                viewHolder.adapter.setData(data.getShort_term().getList());
                viewHolder.adapter.notifyDataSetChanged();
            }
            viewHolder.more1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "2"));
                }
            });
            viewHolder.intro1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "2"));
                }
            });
            viewHolder.lay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, ShortTermActivity.class).putExtra("type", "2"));
                }
            });
        }


        /**
         * Binds the section built from getHot_bk() with a lazily created Adapter1. There is no
         * count parsing here, so the "more" view is always clickable, and all three click targets
         * open RadarActivity.
         */
        private void bindData3(ViewHolder3 viewHolder) {
            if (null == data.getHot_bk())
                return;
            if (null == viewHolder.adapter) {
                viewHolder.adapter = new Adapter1(NewBigBusinessHomeActivity.this, NewBigBusinessHomeActivity.this);
                viewHolder.listview2.setAdapter(viewHolder.adapter);
                viewHolder.listview2.setEmptyView(viewHolder.empty);
            }
            viewHolder.title2.setText(data.getHot_bk().getTitle());
            viewHolder.cycle2.setText(data.getHot_bk().getRecommend_hold_period());
            viewHolder.intro2.setText(data.getHot_bk().getStrategy_intro());
            if (null != data.getHot_bk().getList()) {
                viewHolder.adapter.setData(data.getHot_bk().getList());
                viewHolder.adapter.notifyDataSetChanged();
            }
            viewHolder.more2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, RadarActivity.class));
                }
            });
            viewHolder.intro2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, RadarActivity.class));
                }
            });
            viewHolder.lay2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, RadarActivity.class));
                }
            });
        }

        /**
         * Binds the section built from getAgency_index() with a lazily created Adapter2. The
         * intro, header and "more" views all open SurveyActivity.
         */
        private void bindData4(ViewHolder4 viewHolder) {
            if (null == data.getAgency_index())
                return;
            if (null == viewHolder.adapter) {
                viewHolder.adapter = new Adapter2(NewBigBusinessHomeActivity.this, NewBigBusinessHomeActivity.this);
                viewHolder.listview3.setAdapter(viewHolder.adapter);
                viewHolder.listview3.setEmptyView(viewHolder.empty);
            }
            viewHolder.title3.setText(data.getAgency_index().getTitle());
            viewHolder.cycle3.setText(data.getAgency_index().getRecommend_hold_period());
            viewHolder.intro3.setText(data.getAgency_index().getStrategy_intro());
            if (null != data.getAgency_index().getList()) {
                viewHolder.adapter.setData(data.getAgency_index().getList());
                viewHolder.adapter.notifyDataSetChanged();
            }
            viewHolder.intro3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, SurveyActivity.class));
                }
            });
            viewHolder.lay3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, SurveyActivity.class));
                }
            });
            viewHolder.more3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, SurveyActivity.class));
                }
            });
        }

        /**
         * Holds the four banner slots. The slot index used in bindData0 matches the numeric suffix
         * of each image, text and layout.
         */
        class ViewHolder0 {
            @Bind(R.id.image0)
            ImageView image0;
            @Bind(R.id.text0)
            TextView text0;
            @Bind(R.id.layout0)
            LinearLayout layout0;
            @Bind(R.id.image1)
            ImageView image1;
            @Bind(R.id.text1)
            TextView text1;
            @Bind(R.id.layout1)
            LinearLayout layout1;
            @Bind(R.id.image2)
            ImageView image2;
            @Bind(R.id.text2)
            TextView text2;
            @Bind(R.id.layout2)
            LinearLayout layout2;
            @Bind(R.id.image3)
            ImageView image3;
            @Bind(R.id.text3)
            TextView text3;
            @Bind(R.id.layout3)
            LinearLayout layout3;

            ViewHolder0(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Besides the bound views, it keeps its Adapter0 so that a recycled row reuses the same
         * inner adapter instead of creating a new one.
         */
        class ViewHolder1 {
            @Bind(R.id.title0)
            TextView title0;
            @Bind(R.id.cycle0)
            TextView cycle0;
            @Bind(R.id.lay0)
            RelativeLayout lay0;
            @Bind(R.id.intro0)
            TextView intro0;
            @Bind(R.id.more0)
            TextView more0;
            @Bind(R.id.listview0)
            ListViewForScrollView listview0;
            @Bind(R.id.empty)
            LinearLayout empty;
            Adapter0 adapter;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder2 {
            @Bind(R.id.title1)
            TextView title1;
            @Bind(R.id.cycle1)
            TextView cycle1;
            @Bind(R.id.lay1)
            RelativeLayout lay1;
            @Bind(R.id.intro1)
            TextView intro1;
            @Bind(R.id.more1)
            TextView more1;
            @Bind(R.id.listview1)
            ListViewForScrollView listview1;
            @Bind(R.id.empty)
            LinearLayout empty;
            Adapter0 adapter;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder3 {
            @Bind(R.id.title2)
            TextView title2;
            @Bind(R.id.cycle2)
            TextView cycle2;
            @Bind(R.id.lay2)
            RelativeLayout lay2;
            @Bind(R.id.intro2)
            TextView intro2;
            @Bind(R.id.more2)
            TextView more2;
            @Bind(R.id.listview2)
            ListViewForScrollView listview2;
            @Bind(R.id.empty)
            LinearLayout empty;
            Adapter1 adapter;

            ViewHolder3(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolder4 {
            @Bind(R.id.title3)
            TextView title3;
            @Bind(R.id.cycle3)
            TextView cycle3;
            @Bind(R.id.lay3)
            RelativeLayout lay3;
            @Bind(R.id.intro3)
            TextView intro3;
            @Bind(R.id.more3)
            TextView more3;
            @Bind(R.id.listview3)
            ListViewForScrollView listview3;
            @Bind(R.id.empty)
            LinearLayout empty;
            Adapter2 adapter;

            ViewHolder4(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 超短线，短线
     */
    class Adapter0 extends CalneToBaseAdapter<BigBusiness.ShortTermStock> {

        public Adapter0(Context context, IOnClickLisetner2<BigBusiness.ShortTermStock> lisetner) {
            super(context, lisetner);
        }

        /**
         * Binds only when the adapter has items. i indexes datas directly, so the row count
         * reported by the base class has to match datas.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_new_big_bussiness_home_0, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            if (null != datas && datas.size() != 0)
                bindData(viewHolder, datas.get(i), i);
            return view;
        }

        /**
         * Shows the name and short code separated by a space, and fills four price fields and the
         * change value through CalneToCommon. Both the change and the current price take their
         * color from stock_zdf, so the price is colored by the day's change rather than by its own
         * value.
         */
        private void bindData(ViewHolder viewHolder, final BigBusiness.ShortTermStock bean, int i) {
            if (null == bean)
                return;
            viewHolder.title.setText(bean.getStock_name() + " " + bean.getStock_scode());
            CalneToCommon.setStockValueSymbol(viewHolder.rate, bean.getStock_zdf(), true);
            CalneToCommon.setStockValueSymbol(viewHolder.nowPrice, bean.getCurr_price(), false);
            CalneToCommon.setStockValueSymbol(viewHolder.startPrice, bean.getPoint_start(), false);
            CalneToCommon.setStockValueSymbol(viewHolder.pressurePrice, bean.getPoint_pressure(), false);
            CalneToCommon.setStockValueSymbol(viewHolder.supportPrice, bean.getPoint_brace(), false);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.rate, bean.getStock_zdf(), false);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.nowPrice, bean.getStock_zdf(), false);
            // Sends stock_code, not the stock_scode shown in the title, to the listener. The
            // activity's onClick then opens the detail screen with it.
            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getStock_code(), 0);
                }
            });
        }

        class ViewHolder {
            @Bind(R.id.title)
            TextView title;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.now_price)
            TextView nowPrice;
            @Bind(R.id.start_price)
            TextView startPrice;
            @Bind(R.id.pressure_price)
            TextView pressurePrice;
            @Bind(R.id.support_price)
            TextView supportPrice;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 雷达
     */
    class Adapter1 extends CalneToBaseAdapter<BigBusiness.RadarData> {

        public Adapter1(Context context, IOnClickLisetner2<BigBusiness.RadarData> lisetner) {
            super(context, lisetner);
        }

        /**
         * Same recycling pattern as Adapter0, using the radar row layout.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_new_big_bussiness_home_1, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            if (null != datas && datas.size() != 0)
                bindData(viewHolder, datas.get(i), i);
            return view;
        }

        /**
         * Each bind creates a fresh Adapter3 for the row's nested list, replacing the one stored
         * in the holder. A row with stocks adds one to count0, and notifyDataSetInvalidated makes
         * the nested list redraw from scratch.
         */
        private void bindData(final ViewHolder viewHolder, final BigBusiness.RadarData bean, int i) {
            if (null == bean)
                return;
            viewHolder.adapter = new Adapter3(mContext, NewBigBusinessHomeActivity.this);
            viewHolder.content.setAdapter(viewHolder.adapter);
            viewHolder.title.setText(bean.getBk_name());
            CalneToCommon.setStockValueSymbol(viewHolder.rate, bean.getBk_zdf(), true);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.rate, bean.getBk_zdf(), false);
            if (null != bean.getList() && bean.getList().size() > 0) {
                count0++;
                viewHolder.adapter.setData(bean.getList());
                viewHolder.adapter.notifyDataSetInvalidated();
            }
            // The find date is shown after a fixed label, and a null date is concatenated as text.
            viewHolder.date.setText("发现时间：" + bean.getFind_date());
            // The title and the change value both report the board's bk_code, not a stock code, to
            // the activity listener.
            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getBk_code(), 0);
                }
            });
            viewHolder.rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getBk_code(), 0);
                }
            });
        }

        class ViewHolder {
            Adapter3 adapter;
            @Bind(R.id.title)
            TextView title;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.content)
            ListViewForScrollView content;
            @Bind(R.id.date)
            TextView date;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists the stocks inside one radar board. Each row gets its own instance, created by
     * Adapter1.bindData.
     */
    class Adapter3 extends CalneToBaseAdapter<BigBusiness.RadarStock> {

        public Adapter3(Context context, IOnClickLisetner2<BigBusiness.RadarStock> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_new_big_bussiness_home_5, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            if (null != datas && datas.size() != 0)
                bindData(viewHolder, datas.get(i), i);
            return view;
        }

        private void bindData(ViewHolder viewHolder, final BigBusiness.RadarStock bean, int i) {
            if (null == bean)
                return;
            viewHolder.name.setText(bean.getStock_name());
            CalneToCommon.setStockValueSymbol(viewHolder.price, bean.getCurr_price(), false);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.price, bean.getStock_zdf(), false);
            CalneToCommon.setStockValueSymbol(viewHolder.rate, bean.getStock_zdf(), true);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.rate, bean.getStock_zdf(), false);
            // hot_point is parsed as a whole number for the star count. A null or non-numeric
            // value throws, and the rating falls back to 0. Example: "4" gives 4 stars, and "4.5"
            // fails to parse and gives 0.
            try {
                int rating = Integer.parseInt(bean.getHot_point());
                viewHolder.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.ratingBar.setRating(0);
            }
            // Only the name is clickable, and it reports stock_code to the activity listener.
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getStock_code(), 0);
                }
            });
        }

        class ViewHolder {
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.ratingBar)
            RatingBar ratingBar;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 调查
     */
    class Adapter2 extends CalneToBaseAdapter<BigBusiness.SurevyStock> {

        /**
         * Rows for the getAgency_index() section. The activity receives the clicks through the
         * IOnClickLisetner2 interface.
         */
        public Adapter2(Context context, IOnClickLisetner2<BigBusiness.SurevyStock> lisetner) {
            super(context, lisetner);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (null == view) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_new_big_bussiness_home_3, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            if (null != datas && datas.size() != 0)
                bindData(viewHolder, datas.get(i), i);
            return view;
        }

        /**
         * index shows the agency value as raw text. Price and change are both colored by
         * stock_zdf, and the name and code views report the same stock_code.
         */
        private void bindData(ViewHolder viewHolder, final BigBusiness.SurevyStock bean, int i) {
            if (null == bean)
                return;
            viewHolder.name.setText(bean.getStock_name());
            viewHolder.code.setText(bean.getStock_scode());
            viewHolder.index.setText(bean.getAgency_index());
            CalneToCommon.setStockValueSymbol(viewHolder.rate, bean.getStock_zdf(), true);
            CalneToCommon.setStockValueSymbol(viewHolder.price, bean.getCurr_price(), false);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.rate, bean.getStock_zdf(), false);
            CalneToCommon.setStockValueColor(NewBigBusinessHomeActivity.this, viewHolder.price, bean.getStock_zdf(), false);
            viewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getStock_code(), 0);
                }
            });
            viewHolder.code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != lisetner2)
                        lisetner2.onClick(null, bean.getStock_code(), 0);
                }
            });
        }

        class ViewHolder {
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.code)
            TextView code;
            @Bind(R.id.index)
            TextView index;
            @Bind(R.id.price)
            TextView price;
            @Bind(R.id.rate)
            TextView rate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initView and is done before super.onDestroy, so no
        // broadcast reaches the receiver after teardown.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Asks the server how many paid days remain. Zero days shows the purchase page and button.
     * More than zero hides it and loads the home data through initData, which opens its own
     * dialog. Non-1 codes and failures show the page without the button.
     */
    private void getPermission() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetNewBigBusinessPriceParam().setHttpListener(new HttpListener<NewBigBusinessPrice>() {
            @Override
            public void onSuccess(NewBigBusinessPrice newBigBusinessPrice, Response<NewBigBusinessPrice> response) {
                super.onSuccess(newBigBusinessPrice, response);
                if (null != newBigBusinessPrice && null != newBigBusinessPrice.getData() && newBigBusinessPrice.getCode() == 1) {
                    // day is reset first, so a days value that cannot be parsed counts as 0. That
                    // shows the purchase view and keeps onResume re-checking.
                    day = 0;
                    try {
                        day = Integer.parseInt(newBigBusinessPrice.getData().getDays());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (day == 0) {
                        webLayout.setVisibility(View.VISIBLE);
                        webview.loadUrl("http://h5.portal.example/App3.0/bigdeal_index.html");
                        // The button text joins the period price and period name with "/" and a
                        // fixed suffix, for example "98/month …" for a price of 98 and a name of
                        // "month".
                        viewDetail.setText(newBigBusinessPrice.getData().getPeriod_price() + "/" + newBigBusinessPrice.getData().getPeriod_name() + " 交易策略查看");
                        viewDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Stops when login() reports false. After a login that returns
                                // RESULT_OK with the LOGIN request code, onActivityResult re-runs
                                // this check.
                                if (!login())
                                    return;
                                // Looks up the product type entry with id 1 in the NewBigBusiness
                                // category to get its icon. When no entry is found, an empty icon
                                // string is sent so that PayActivity still receives the key.
                                CommonType.CommonTypeBean commonTypeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(Integer.parseInt("1"), CommonTypeUtils.Type.NewBigBusiness);
                                Intent intent = new Intent(NewBigBusinessHomeActivity.this, PayActivity.class);
                                if (commonTypeBean != null) {
                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", commonTypeBean.getType_icon());
                                } else {
                                    intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", "");
                                }

                                intent.putExtra("PARAM_COMMODITY_TYPE_NAME", topbar.getTitle());
                                intent.putExtra("PARAM_OBJECT_ID", Integer.parseInt("1"));
                                // 16 is the same type value the receiver checks in its pay_success
                                // branch, so a successful payment for this product triggers
                                // getPermission again.
                                intent.putExtra("PARAM_COMMODITY_TYPE", 16);
                                startActivity(intent);
                            }
                        });
                    } else {
                        webLayout.setVisibility(View.GONE);
                        // initData shows its own loading dialog before this method dismisses the
                        // one it opened.
                        initData();
                    }
                    dismissLoadingDialog();
                    return;
                }
                // Reached on a null body, a null data field or a code other than 1. The page still
                // loads, but the purchase button is hidden and home data is not requested.
                dismissLoadingDialog();
                webview.loadUrl("http://h5.portal.example/App3.0/bigdeal_index.html");
                viewDetail.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(HttpException e, Response<NewBigBusinessPrice> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                // A network failure is handled the same way as an unusable response: page shown,
                // purchase button hidden, no home data.
                webview.loadUrl("http://h5.portal.example/App3.0/bigdeal_index.html");
                viewDetail.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the LOGIN request re-runs the access check. Other results
        // are passed to the base class only.
        if (LOGIN == requestCode && RESULT_OK == resultCode)
            getPermission();
    }
}
