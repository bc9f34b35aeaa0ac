/*
 * Shows a paged radar list in which each entry is either a sector, with its daily, 3-day and 5-day
 * changes and a nested list of stocks, or a bare date row. onCreate binds views, adds the header,
 * wires listeners and asks for page 1. initData sends a GetRadarParam for curPage, and its
 * callbacks fill the header and adapter through bindData and close the pull-to-refresh state.
 * Pull-down resets curPage to 1, pull-up increments it, and a tap on the empty view reloads page
 * 1. Taps on a sector or stock name travel through the adapters' listener back to onClick, which
 * opens the stock detail screen.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.calneto.mobile.model.Radar;
import com.calneto.mobile.net.request.bigbusiness.GetRadarParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.HashMap;

/**
 * Registers itself as the click listener of both adapters, so sector and stock taps end up in
 * onClick below.
 */
public class RadarActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner2 {

    @Bind(R.id.empty_text)
    TextView text;
    @Bind(R.id.empty)
    RelativeLayout emtpy;
    @Bind(R.id.topbar)
    CalneToTopBar topbar;
    @Bind(R.id.listview)
    PullableListView listview;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    /**
     * Created once in initView and kept for the activity's lifetime, so paging only changes its
     * data.
     */
    RadarAdapter adapter;
    /**
     * TextViews in the list header, found in initHeader and rewritten by bindData on each
     * successful page.
     */
    TextView intrduction, rate;
    /**
     * Rows requested per page; sent with every GetRadarParam.
     */
    static final int PAGE_SIZE = 15;
    /**
     * 1-based page to request next. Refresh, empty-view taps and a successful login set it to 1,
     * and load-more increments it. The response callbacks read it when the reply arrives, so it
     * also decides whether refreshFinish or loadmoreFinish is called.
     */
    int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_term);
        // Views must be bound before initHeader and initView, which use listview, topbar and
        // refreshLayout right away.
        ButterKnife.bind(this);
        // The header goes in before initView calls setAdapter, the order older ListView versions
        // require for addHeaderView.
        initHeader();
        initView();
        initData();
    }

    private void initHeader() {
        // Inflated with no parent so it can be handed to addHeaderView; the two TextViews are kept
        // for bindData.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_short_term, null);
        this.intrduction = (TextView) headerView.findViewById(R.id.introduce);
        this.rate = (TextView) headerView.findViewById(R.id.success);
        listview.addHeaderView(headerView);
    }


    private void initView() {
        // leftClick closes the screen and rightClick hands a fixed page address to
        // ActivityJumpUtils; the other callbacks only defer to the listener's defaults.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                ActivityJumpUtils.goToTargetActivity("http://h5.api.stockapp.example/App3.0/operation_desc.html?ActId=34&type=2.3", null, RadarActivity.class, RadarActivity.this, 0);
            }

            @Override
            public void rightImageCLick() {
                super.rightImageCLick();
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down restarts at page 1, so the reply's handler closes it with
                // refreshFinish, except on code -3, which finishes the screen.
                curPage = 1;
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up asks for the next page number; because curPage is then above 1, the
                // reply closes it with loadmoreFinish.
                curPage++;
                initData();
            }
        });
        adapter = new RadarAdapter(this, this);
        listview.setAdapter(adapter);
        // The empty view appears while the adapter has no rows; its text becomes a retry prompt on
        // errors, and tapping it reloads page 1.
        listview.setEmptyView(emtpy);
        emtpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPage = 1;
                initData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the LOGIN request is handled: a successful result reloads from page 1, and any
        // other result closes the screen.
        if (requestCode == LOGIN) {
            if (resultCode == RESULT_OK) {
                curPage = 1;
                initData();
            } else {
                finish();
            }
        }
    }

    private void initData() {
        // Nothing is requested or shown when login() returns false.
        if (!login()) return;
        showLoadingDialog();
        // The request is asynchronous; both callbacks dismiss the loading dialog and must close
        // whichever pull state curPage points to.
        BaseApplication.liteHttp.executeAsync(new GetRadarParam(curPage, PAGE_SIZE).setHttpListener(new HttpListener<Radar>() {
            @Override
            public void onSuccess(Radar data, Response<Radar> response) {
                super.onSuccess(data, response);

                // Only code 1 with both a body and its data present counts as success.
                if (data != null && data.getData() != null && data.getCode() == 1) {
                    bindData(data.getData());
                    dismissLoadingDialog();
                    // Page 1 ends the pull-down state. Later pages end pull-up with 2 when the
                    // page came back empty and 0 otherwise; for example, page 3 with no rows gives
                    // loadmoreFinish(2).
                    if (curPage == 1)
                        refreshLayout.refreshFinish(0);
                    else {
                        if (data.getData().getList() == null || data.getData().getList().size() == 0)
                            refreshLayout.loadmoreFinish(2);
                        else
                            refreshLayout.loadmoreFinish(0);
                    }
                } else {
                    dismissLoadingDialog();
                    // Code -3 leaves the screen. Without a "from" entry in the "parms" extra it
                    // opens NewBigBusinessHomeActivity with "parm" set to true; otherwise it shows
                    // a no-permission toast.
                    if (data != null && data.getCode() == -3) {
                        try {
                            // If the activity was started without the parms extra, intentData is
                            // null and the get throws; the catch only prints it, so the screen
                            // still finishes below.
                            HashMap<String, String> intentData = (HashMap<String, String>) getIntent().getSerializableExtra("parms");
                            if (intentData.get("from") == null) {
                                startActivity(new Intent(RadarActivity.this, NewBigBusinessHomeActivity.class).putExtra("parm", true));
                            } else ShowToast("您暂时没有权限查看", Toast.LENGTH_SHORT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        text.setText("");

                        finish();
                    } else {
                        // Any other code shows a retry prompt in the empty view and ends the
                        // pending pull state with 1.
                        text.setText("出现了点小情况,请点击重试");
                        if (curPage == 1) {
                            refreshLayout.refreshFinish(1);
                        } else {
                            refreshLayout.loadmoreFinish(1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Radar> response) {
                super.onFailure(e, response);
                // A failed request gets the same handling as a non-success code other than -3: a
                // retry prompt and state 1.
                dismissLoadingDialog();
                text.setText("出现了点小情况,请点击重试");
                if (curPage == 1) {
                    refreshLayout.refreshFinish(1);
                } else {
                    refreshLayout.loadmoreFinish(1);
                }
            }
        }));
    }

    /**
     * Title, success rate and intro are overwritten on every page. Page 1 replaces the list and
     * later pages append to it, only when the page is non-empty, so an empty page keeps the rows
     * already shown.
     */
    private void bindData(Radar.Data data) {
        topbar.setTitle(data.getTitle());
        // Appends a percent sign to the value's string form; for example, 62 becomes "62%".
        rate.setText(data.getSuccess_rate() + "%");
        intrduction.setText(data.getStrategy_intro());
        if (data.getList() != null && data.getList().size() > 0) {
            if (curPage == 1)
                adapter.setData(data.getList());
            else
                adapter.addData(data.getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Outer adapter with three row layouts, chosen per entry by getItemViewType; each sector row
     * owns its own nested Adapter3.
     */
    class RadarAdapter extends CalneToBaseAdapter<Radar.RadarBean> {


        public RadarAdapter(Context context, IOnClickLisetner2<Radar.RadarBean> lisetner2) {
            super(context, lisetner2);
        }

        @Override
        public int getViewTypeCount() {
            // Must stay equal to the number of types getItemViewType returns (0, 1, 2); ListView
            // only recycles a row into the same type, which keeps the holder casts in getView
            // valid.
            return 3;
        }

        // 0: sector row with date, 1: sector row sharing the previous date, 2: date row without sector
        @Override
        public int getItemViewType(int position) {
            // The previous row's date is compared; for position 0, last is clamped to 0 and the
            // first-row branch decides. Example with all names set and dates A, A, B: the types
            // are 0, 1, 0. A row whose bk_name is empty is type 2 whatever its date. Rows after
            // the first need a non-null selected_time, since equals is called on it.
            Radar.RadarBean current = getItem(position);
            String cDate = current.getSelected_time();
            int last;
            if ((last = (position - 1)) < 0) last = position;
            String lastDate = getItem(last).getSelected_time();
            if (position == 0)
                return TextUtils.isEmpty(current.getBk_name()) ? 2 : 0;
            if (cDate.equals(lastDate)) return TextUtils.isEmpty(current.getBk_name()) ? 2 : 1;
            else return TextUtils.isEmpty(current.getBk_name()) ? 2 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder0 holder0;
            ViewHolder1 holder1;
            ViewHolder2 holder2;
            // Each case inflates its own layout only when no recycled view is given, and stores
            // the holder in the view's tag for reuse.
            switch (getItemViewType(position)) {

                case 0:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radar, null);
                        holder0 = new ViewHolder0(convertView);
                        convertView.setTag(holder0);
                    } else {
                        holder0 = (ViewHolder0) convertView.getTag();
                    }
                    // With no data, the inflated but unbound view is returned.
                    if (datas == null || datas.size() == 0) return convertView;
                    bindData0(holder0, datas.get(position), position);
                    break;
                case 1:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radar_no_date, null);
                        holder1 = new ViewHolder1(convertView);
                        convertView.setTag(holder1);
                    } else {
                        holder1 = (ViewHolder1) convertView.getTag();
                    }
                    if (datas == null || datas.size() == 0) return convertView;
                    bindData1(holder1, datas.get(position), position);
                    break;
                case 2:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radar_no_data, null);
                        holder2 = new ViewHolder2(convertView);
                        convertView.setTag(holder2);
                    } else {
                        holder2 = (ViewHolder2) convertView.getTag();
                    }
                    if (datas == null || datas.size() == 0) return convertView;
                    bindData2(holder2, datas.get(position), position);
                    break;
            }
            return convertView;
        }

        /**
         * Fills a dated sector row: date, name and the daily, 3-day and 5-day changes, each
         * colored and then formatted by CalneToCommon.
         */
        private void bindData0(ViewHolder0 holder0, final Radar.RadarBean data, int position) {
            if (data == null) return;
            holder0.date.setText(data.getSelected_time());//日期
            holder0.sname.setText(data.getBk_name());//板块名字
            CalneToCommon.setStockValueColor(mContext, holder0.rate, data.getBk_zdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder0.rate3, data.getBk_zdf_3days(), false);
            CalneToCommon.setStockValueColor(mContext, holder0.rate5, data.getBk_zdf_5days(), false);
            CalneToCommon.setStockValueSymbol(holder0.rate, data.getBk_zdf(), true);
            CalneToCommon.setStockValueSymbol(holder0.rate3, data.getBk_zdf_3days(), true);
            CalneToCommon.setStockValueSymbol(holder0.rate5, data.getBk_zdf_5days(), true);
            // Tapping the sector name sends its bk_code with type 0 to the listener, which is the
            // activity, so the stock detail screen opens.
            holder0.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RadarAdapter.this.lisetner2 != null)
                        RadarAdapter.this.lisetner2.onClick(v, data.getBk_code(), 0);
                }
            });

            // A new Adapter3 is made on each bind, so a recycled row never reuses the previous
            // entry's nested adapter.
            holder0.adapter3 = new Adapter3(RadarActivity.this, RadarActivity.this);
            holder0.contentLayout.setAdapter(holder0.adapter3);
            if (data.getList() != null && data.getList().size() > 0)
                holder0.adapter3.setData(data.getList());
        }

        /**
         * Same as bindData0 for a row that shares the previous row's date, so no date is set.
         */
        private void bindData1(ViewHolder1 holder1, final Radar.RadarBean data, int position) {
            if (data == null) return;
            holder1.sname.setText(data.getBk_name());//板块名字
            CalneToCommon.setStockValueColor(mContext, holder1.rate, data.getBk_zdf(), false);
            CalneToCommon.setStockValueColor(mContext, holder1.rate3, data.getBk_zdf_3days(), false);
            CalneToCommon.setStockValueColor(mContext, holder1.rate5, data.getBk_zdf_5days(), false);
            CalneToCommon.setStockValueSymbol(holder1.rate, data.getBk_zdf(), true);
            CalneToCommon.setStockValueSymbol(holder1.rate3, data.getBk_zdf_3days(), true);
            CalneToCommon.setStockValueSymbol(holder1.rate5, data.getBk_zdf_5days(), true);
            holder1.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RadarAdapter.this.lisetner2 != null)
                        RadarAdapter.this.lisetner2.onClick(v, data.getBk_code(), 0);
                }
            });
            holder1.adapter3 = new Adapter3(RadarActivity.this, RadarActivity.this);
            holder1.contentLayout.setAdapter(holder1.adapter3);
            if (data.getList() != null && data.getList().size() > 0)
                holder1.adapter3.setData(data.getList());
        }

        /**
         * Date-only row for an entry without a sector name; nothing in it is clickable.
         */
        private void bindData2(ViewHolder2 holder2, Radar.RadarBean data, int position) {
            if (data == null) return;
            holder2.date.setText(data.getSelected_time());//日期
        }

        /**
         * Holder for view type 0; its constructor binds the fields from the row through
         * ButterKnife.
         */
        class ViewHolder0 {

            @Bind(R.id.date)
            TextView date;
            @Bind(R.id.sname)
            TextView sname;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.rate_3)
            TextView rate3;
            @Bind(R.id.rate_5)
            TextView rate5;
            @Bind(R.id.content_layout)
            ListViewForScrollView contentLayout;
            /**
             * Nested adapter, replaced on every bindData0 call.
             */
            Adapter3 adapter3;

            ViewHolder0(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for view type 1, the same as ViewHolder0 without a date view.
         */
        class ViewHolder1 {

            @Bind(R.id.sname)
            TextView sname;
            @Bind(R.id.rate)
            TextView rate;
            @Bind(R.id.rate_3)
            TextView rate3;
            @Bind(R.id.rate_5)
            TextView rate5;
            @Bind(R.id.content_layout)
            ListViewForScrollView contentLayout;
            Adapter3 adapter3;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for view type 2, which only shows a date.
         */
        class ViewHolder2 {

            @Bind(R.id.date)
            TextView date;

            ViewHolder2(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onClick(View v, Object obj, int type) {
        // Only type 0 with a String code opens StockDetailActivity under the "code" extra. Both
        // the sector name (bk_code) and the stock name (stock_code) send that type, and anything
        // else is ignored.
        if (type == 0 && obj != null && obj instanceof String) {
            startActivity(new Intent(RadarActivity.this, StockDetailActivity.class).putExtra("code", (String) obj));
        }
    }

    /**
     * Adapter for the stocks nested in one sector row, with a single row layout.
     */
    class Adapter3 extends CalneToBaseAdapter<Radar.StockData> {
        public Adapter3(Context context, IOnClickLisetner2<Radar.StockData> lisetner2) {
            super(context, lisetner2);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_big_bussiness_home_4, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            if (datas == null || datas.size() == 0) return convertView;
            bindData(holder, datas.get(position), position);
            return convertView;
        }

        private void bindData(ViewHolder holder, final Radar.StockData bean, int position) {
            if (bean == null) return;
            holder.name.setText(bean.getStock_name());
            // Price is formatted without a symbol and rate with one, but both are colored by
            // stock_zdf, so the price's color follows the stock's change.
            CalneToCommon.setStockValueSymbol(holder.price, bean.getCurr_price(), false);
            CalneToCommon.setStockValueColor(RadarActivity.this, holder.price, bean.getStock_zdf(), false);
            CalneToCommon.setStockValueSymbol(holder.rate, bean.getStock_zdf(), true);
            CalneToCommon.setStockValueColor(RadarActivity.this, holder.rate, bean.getStock_zdf(), false);
            try {
                // hot_point is parsed as a whole number of stars; for example, "4" gives 4. A
                // null, empty or non-integer value throws and resets the bar to 0, so a recycled
                // row keeps no old rating.
                int rating = Integer.parseInt(bean.getHot_point());
                holder.ratingBar.setRating(rating);

            } catch (Exception e) {
                e.printStackTrace();
                holder.ratingBar.setRating(0);
            }
            // The stock name passes its stock_code with type 0 and a null view; onClick does not
            // use the view.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Adapter3.this.lisetner2 != null)
                        Adapter3.this.lisetner2.onClick(null, bean.getStock_code(), 0);
                }
            });
        }

        /**
         * Holder for the nested stock row, bound through ButterKnife in its constructor.
         */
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
}
