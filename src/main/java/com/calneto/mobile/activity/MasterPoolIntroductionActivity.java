/*
 * Shows one master's stock pool: the header, the price or purchase state, the planned and realised
 * rates, a start/middle/end date scale, a follow toggle and a line chart comparing the pool's rate
 * with a second series. The pool either arrives as the intent extra "pool" or is fetched by id,
 * and both routes end in initData, which fills every label from the shared masterPoolBean. id is
 * settled first because both fetches and the detail launch key on it. Click handlers return early
 * while masterPoolBean is null.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.MasterPool;
import com.calneto.mobile.model.PoolRates;
import com.calneto.mobile.net.request.master.GetMasterPoolDetailRichParam;
import com.calneto.mobile.net.request.master.GetRateLinesRichParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.SegmentView;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MasterPoolIntroductionActivity extends BaseFragmentActivity {
    @Bind(R.id.activity_master_pool_detail_topbar)
    CalneToTopBar activityMasterPoolDetailTopbar;
    @Bind(R.id.pool_type)
    ImageView poolType;
    @Bind(R.id.pool_title)
    TextView poolTitle;
    @Bind(R.id.pool_free)
    TextView poolFree;
    @Bind(R.id.pool_master_avatar)
    RoundedImageView poolMasterAvatar;
    @Bind(R.id.pool_master_name)
    TextView poolMasterName;
    @Bind(R.id.pool_master_type)
    TextView poolMasterType;
    @Bind(R.id.pool_masters_follow)
    TextView poolMastersFollow;
    @Bind(R.id.pool_plan_rate)
    TextView poolPlanRate;
    @Bind(R.id.pool_advise_time)
    TextView poolAdviseTime;
    @Bind(R.id.pool_yestoday_rate)
    TextView poolYestodayRate;
    @Bind(R.id.pool_total_rate)
    TextView poolTotalRate;
    @Bind(R.id.pool_thermometer_index)
    View poolThermometerIndex;
    @Bind(R.id.pool_thermometer)
    LinearLayout poolThermometer;
    @Bind(R.id.pool_progress_min_time)
    TextView poolProgressMinTime;
    @Bind(R.id.pool_progress)
    ProgressBar poolProgress;
    @Bind(R.id.pool_progress_max_time)
    TextView poolProgressMaxTime;
    @Bind(R.id.segment)
    SegmentView segment;
    @Bind(R.id.introduction)
    TextView introduction;
    @Bind(R.id.chart)
    LineChart chart;
    @Bind(R.id.pool_buy)
    TextView poolBuy;
    /**
     * Segment labels ("收益统计", income statistics; "股池详情", pool details). Index 1 is the one that
     * opens the detail screen in initAction.
     */
    String[] segmentTitles = {"收益统计", "股池详情"};
    /**
     * Shared pool model. It is set from the intent or by the detail fetch, read by initData and
     * every click handler, and its is_fav flag is flipped locally after a follow change succeeds.
     */
    MasterPool.MasterPoolBean masterPoolBean;
    /**
     * Pool id used in both cache keys, both requests and the detail screen extras. It is replaced
     * by the bean's combine_id when a bean was passed in.
     */
    int id;
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;
    @Bind(R.id.date2)
    TextView date2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_pool_introduction);
        // Binding must happen before anything touches the @Bind fields, since every later step
        // reads them.
        ButterKnife.bind(this);
        masterPoolBean = (MasterPool.MasterPoolBean) getIntent().getSerializableExtra("pool");
        // params comes from the base activity. When it is non-null, its "id" entry must be a
        // String holding an integer, or the cast or parseInt throws. Otherwise the int extra "id"
        // is read, with 0 as the fallback.
        if (params == null)
            id = getIntent().getIntExtra("id", 0);
        else {
            id = Integer.parseInt((String) params.get("id"));
        }
        // With no bean, the labels stay blank until getData's callback calls initData. With a
        // bean, id is taken from its combine_id so that the chart request below matches the passed
        // pool.
        if (masterPoolBean == null) {
            getData();
        } else {
            id = masterPoolBean.getCombine_id();
            initData();
        }
        // Chart styling is applied before the rate request starts, so when data arrives later
        // setLineData only supplies entries. initChartData needs id, which is final by this point.
        initChart();
        initChartData();
        initAction();
    }

    private void initAction() {
        // The avatar, name and type labels all open the master's profile using seller_id, and each
        // ignores taps while the bean is still loading.
        poolMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterPoolBean == null) return;
                startActivity(new Intent(MasterPoolIntroductionActivity.this, MasterDetailActivity.class).putExtra("id", masterPoolBean.getSeller_id()));
            }
        });
        poolMasterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterPoolBean == null) return;
                startActivity(new Intent(MasterPoolIntroductionActivity.this, MasterDetailActivity.class).putExtra("id", masterPoolBean.getSeller_id()));
            }
        });
        poolMasterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterPoolBean == null) return;
                startActivity(new Intent(MasterPoolIntroductionActivity.this, MasterDetailActivity.class).putExtra("id", masterPoolBean.getSeller_id()));
            }
        });

        // The top bar's back arrow closes the screen after the listener's default handling.
        activityMasterPoolDetailTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        segment.setSegmentText(segmentTitles);
        // Automatic switching is off, so the visible selection does not change on tap. Position 1
        // instead opens MasterPoolDetailActivity, and the user returns to this tab.
        segment.enableClickChange(false);
        segment.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int position) {
                if (position == 1) {
                    if(masterPoolBean==null) return;
                    // The detail screen receives id plus the price, purchase state, type, title
                    // and seller from the bean. The price must be a string that Float.parseFloat
                    // accepts, e.g. "9.9" becomes 9.9f.
                    startActivity(new Intent(MasterPoolIntroductionActivity.this, MasterPoolDetailActivity.class).
                            putExtra("id", id).
                            putExtra("price", Float.parseFloat(masterPoolBean.getPrice())).
                            putExtra("hasBuy", masterPoolBean.is_buy()).
                            putExtra("type", masterPoolBean.getType()).
                            putExtra("name", masterPoolBean.getTitle()).
                            putExtra("seller_id", masterPoolBean.getSeller_id()));
                }
            }
        });
    }

    private void initData() {
        // The guard keeps the method callable from any path, though both callers reach it only
        // with a bean set.
        if(masterPoolBean==null) return;
        activityMasterPoolDetailTopbar.setTitle(masterPoolBean.getTitle());
        ImageLoaderUtil.load(this, masterPoolBean.getAvatar(), poolMasterAvatar, R.mipmap.default_avatar);
        poolMasterName.setText(masterPoolBean.getSeller_name());
        CommonTypeUtils utils = CommonTypeUtils.getInstance();
        // The seller type is stored as a string and parsed to an int id for the lookup, and
        // poolMasterType is handed to the helper to fill in. The pool's type icon is loaded only
        // when a matching combine type exists.
        utils.getCommonTypeById(Integer.valueOf(masterPoolBean.getSeller_type()), CommonTypeUtils.Type.Seller, poolMasterType, true);
        CommonType.CommonTypeBean bean = utils.selectCommonTypeBean(masterPoolBean.getType(), CommonTypeUtils.Type.Combine);
        if (null != bean)
            ImageLoaderUtil.load(this, bean.getType_icon(), poolType);

        poolTitle.setText(masterPoolBean.getTitle());
        // A price of exactly "0" marks a free pool. Any other string, including "0.00", is treated
        // as paid.
        if (!masterPoolBean.getPrice().equals("0")) {
            poolBuy.setText("" + masterPoolBean.getPrice());
            poolFree.setVisibility(View.GONE);
        }
        // This branch decides the final state. Free pools show only the free tag. Paid pools show
        // only the buy button, labelled "已购买" (purchased) once bought, or the yuan price
        // otherwise, e.g. "￥9.9".
        if (masterPoolBean.getPrice().equals("0")) {
            poolFree.setVisibility(View.VISIBLE);
            poolBuy.setVisibility(View.GONE);
        } else {
            poolFree.setVisibility(View.GONE);
            poolBuy.setVisibility(View.VISIBLE);
            if (masterPoolBean.is_buy())
                poolBuy.setText("已购买");
            else
                poolBuy.setText("￥" + masterPoolBean.getPrice());
        }

        // getTime is in seconds and plan_time in days, and both are converted to milliseconds.
        // With plan_time 30, period is 30 × 86,400,000 = 2,592,000,000 ms, so date1 is start plus
        // 15 days and date2 is start plus 30 days. Any parse failure is swallowed, and the three
        // date labels keep their layout text.
        try {
            String start_time = TimeUtil.getTimeStr(Long.valueOf(masterPoolBean.getTime()) * 1000L, "yyyy-MM-dd");
            long period = masterPoolBean.getPlan_time() * 1000L * 24 * 3600;
            String mid_time = TimeUtil.getTimeStr(Long.valueOf(masterPoolBean.getTime()) * 1000L + period / 2, "yyyy-MM-dd");

            String end_time = TimeUtil.getTimeStr(Long.valueOf(masterPoolBean.getTime()) * 1000L + period, "yyyy-MM-dd");
            date0.setText(start_time);
            date1.setText(mid_time);
            date2.setText(end_time);
        } catch (Exception e) {

        }


        // Each rate label is coloured first and then given its sign by the shared stock value
        // helpers, using the same raw rate value for both calls.
        CalneToCommon.setStockValueColor(this, poolPlanRate, masterPoolBean.getPlan_income_rate());
        CalneToCommon.setStockValueColor(this, poolYestodayRate, masterPoolBean.getYesterday_rate());
        CalneToCommon.setStockValueColor(this, poolTotalRate, masterPoolBean.getTotal_rate());
        CalneToCommon.setStockValueSymbol(poolPlanRate, masterPoolBean.getPlan_income_rate(),true);
        CalneToCommon.setStockValueSymbol(poolYestodayRate, masterPoolBean.getYesterday_rate(),true);
        CalneToCommon.setStockValueSymbol(poolTotalRate, masterPoolBean.getTotal_rate(),true);
        // The plan length fills both the advised holding time and the right end of the progress
        // scale, and it becomes the progress bar's max, so progress is counted in days.
        poolAdviseTime.setText(masterPoolBean.getPlan_time() + "天");
        poolProgressMaxTime.setText(masterPoolBean.getPlan_time() + "天");
        poolProgress.setMax(masterPoolBean.getPlan_time());

        // The follow button's style mirrors is_fav. The same text, background and colour pairs are
        // set again in onClick's success callbacks, so a style change must be made in all three
        // places.
        if (!masterPoolBean.is_fav()) {
            poolMastersFollow.setText("关注");
            poolMastersFollow.setBackgroundResource(R.drawable.red_round_button);
            poolMastersFollow.setTextColor(getResources().getColor(R.color.red));

        } else {
            poolMastersFollow.setText("已关注");
            poolMastersFollow.setBackgroundResource(R.drawable.gray_round_button);
            poolMastersFollow.setTextColor(getResources().getColor(R.color.text_third_title));
        }
        introduction.setText(masterPoolBean.getIntro());

    }

    private void getData() {
        // Loads the pool by id off the main thread. The result is cached under "masterpoolintro_"
        // plus the id for 10 seconds, so each pool gets its own cache entry.
        new SimpleCachedTask<MasterPool>(this, "masterpoolintro_" + id, 10, TimeUnit.SECONDS) {
            @Override
            protected MasterPool doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.
                        execute(new GetMasterPoolDetailRichParam(id)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(MasterPool masterPoolBeanResponse, Exception e) throws Exception {
                super.onPostExecuteSafely(masterPoolBeanResponse, e);
                // A failed request or an empty payload leaves the screen blank rather than
                // failing. Only a real bean is stored and displayed.
                if (masterPoolBeanResponse == null || masterPoolBeanResponse.getData() == null)
                    return;
                masterPoolBean = masterPoolBeanResponse.getData();
                initData();
            }
        }.execute();
    }


    /**
     * Toggles following via the server. It requires a login and shows the loading dialog, then
     * sends a delete when already followed and a post otherwise, both keyed by the pool's
     * combine_id with the Master favorite type.
     */
    @OnClick(R.id.pool_masters_follow)
    public void onClick() {
        if (!login()) return;
        if (masterPoolBean == null) return;
        if (this != null && !isFinishing()) {
            loadingDialog.show();
        }
        //如果已经关注，则取消
        if (masterPoolBean.is_fav()) {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, masterPoolBean.getCombine_id())
                    .setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData baseData, Response<BaseData> response) {
                            super.onSuccess(baseData, response);
                            if (loadingDialog != null && MasterPoolIntroductionActivity.this != null &&
                                    !MasterPoolIntroductionActivity.this.isFinishing())
                                loadingDialog.dismiss();
                            // Only code 1 counts as success. In that case the local flag is
                            // cleared and the button reverts to the unfollowed style; any other
                            // code only closes the dialog and leaves the button as it was.
                            if (baseData.getCode() == 1) {
                                masterPoolBean.setIs_fav(false);
                                poolMastersFollow.setText("关注");
                                poolMastersFollow.setBackgroundResource(R.drawable.red_round_button);
                                poolMastersFollow.setTextColor(getResources().getColor(R.color.red));
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            // On network failure only the dialog is closed, so the button keeps
                            // its previous state and another tap retries.
                            if (loadingDialog != null && MasterPoolIntroductionActivity.this != null &&
                                    !MasterPoolIntroductionActivity.this.isFinishing())
                                loadingDialog.dismiss();

                        }
                    }));
        } else {
            //如果未关注，则关注
            BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, masterPoolBean.getCombine_id())
                    .setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData baseData, Response<BaseData> response) {
                            super.onSuccess(baseData, response);
                            if (loadingDialog != null && MasterPoolIntroductionActivity.this != null &&
                                    !MasterPoolIntroductionActivity.this.isFinishing())
                                loadingDialog.dismiss();
                            // Success mirrors the delete branch in reverse: is_fav becomes true
                            // and the button switches to the followed style, so the next tap sends
                            // a delete.
                            if (baseData.getCode() == 1) {
                                masterPoolBean.setIs_fav(true);
                                poolMastersFollow.setText("已关注");
                                poolMastersFollow.setBackgroundResource(R.drawable.gray_round_button);
                                poolMastersFollow.setTextColor(getResources().getColor(R.color.text_third_title));
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            if (loadingDialog != null && MasterPoolIntroductionActivity.this != null &&
                                    !MasterPoolIntroductionActivity.this.isFinishing())
                                loadingDialog.dismiss();
                        }
                    }));
        }
    }

    /**
     * Sets the chart's fixed look: no touch, drag or zoom, no legend, and hidden x-axis labels,
     * since date0 to date2 provide the time scale. Only the left axis is labelled.
     */
    private void initChart() {
        chart.setBackgroundColor(Color.WHITE);

        chart.setNoDataText("别着急，云数据稍后就来");
        chart.setDescription("");
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line));
        YAxis leftAxis = chart.getAxisLeft();
        // Exactly five evenly spaced labels. The axis is not forced to include zero, so a narrow
        // rate range still fills the height.
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawLabels(true);
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.line));
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                // Axis values are rates shown as percentages with two decimals, e.g. 3.456 becomes
                // "3.46%".
                return String.format("%.2f", v) + "%";
            }
        });
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        // Fixed offsets (left, top, right, bottom) reserve 120 px on the left for the percentage
        // labels.
        chart.setViewPortOffsets(120f, 50f, 50f, 10f);
        chart.invalidate();
    }

    /**
     * Builds two lines from the rate response: getList for the pool and getDp_list for the second
     * series. Each entry's x index is its position in its own list.
     */
    private void setLineData(PoolRates response) {
        ArrayList<String> xVals = new ArrayList<String>();

        ArrayList<Entry> xpool = new ArrayList<Entry>();
        ArrayList<Entry> xdapan = new ArrayList<Entry>();
        List<ILineDataSet> sets = new ArrayList<>();
        try {
            // X labels come from whichever list is longer, so both lines fit. With 20 pool points
            // and 18 in the other list, all 20 pool dates are used and the second line stops at
            // index 17. Null items are skipped for labels only.
            if (response.getData().getList().size() >= response.getData().getDp_list().size()) {
                for (int i = 0; i < response.getData().getList().size(); i++) {
                    if (response.getData().getList().get(i) == null)
                        continue;
                    xVals.add(response.getData().getList().get(i).getDate());
                }

            } else {
                for (int i = 0; i < response.getData().getDp_list().size(); i++) {
                    if (response.getData().getDp_list().get(i) == null)
                        continue;
                    xVals.add(response.getData().getDp_list().get(i).getDate());
                }
            }
            for (int i = 0; i < response.getData().getList().size(); i++) {
                xpool.add(new Entry(response.getData().getList().get(i).getRate(), i));
            }
            for (int i = 0; i < response.getData().getDp_list().size(); i++) {
                xdapan.add(new Entry(response.getData().getDp_list().get(i).getRate(), i));
            }

        } catch (Exception e) {
            // Any exception while reading the response is printed and swallowed, so the chart is
            // still built from whatever labels and entries were collected up to that point.
            e.printStackTrace();
        }

        // The pool line is red, with circles and no fill; the fill colour and alpha matter only if
        // filling is switched on.
        LineDataSet set1;
        set1 = new LineDataSet(xpool, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.parseColor("#CC1704"));
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#CC1704"));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);

        // The second series is blue. Both sets share the label "DataSet 1", which is never shown
        // because the legend is off.
        LineDataSet lineDataSet = new LineDataSet(xdapan, "DataSet 1");
        lineDataSet.setDrawCubic(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleColor(Color.parseColor("#347BE3"));
        lineDataSet.setLineWidth(0.8f);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setColor(Color.parseColor("#347BE3"));
        lineDataSet.setFillColor(Color.WHITE);
        lineDataSet.setFillAlpha(100);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        sets.add(set1);
        sets.add(lineDataSet);

        // Point values are not drawn, so the text size applies only if drawing is enabled. Setting
        // the data and invalidating replaces the no-data text.
        LineData data = new LineData(xVals, sets);
        data.setValueTextSize(9f);
        data.setDrawValues(false);
        chart.setData(data);
        chart.invalidate();

    }

    private void initChartData() {
        // Fetches the rate lines for id off the main thread, cached under "pool_rate_" plus the id
        // for 10 seconds.
        new SimpleCachedTask<PoolRates>(this, "pool_rate_" + id, 10, TimeUnit.SECONDS) {
            @Override
            protected PoolRates doConnectNetwork() throws Exception {
                return BaseApplication.liteHttp.
                        execute(new GetRateLinesRichParam(id)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(PoolRates response, Exception e) throws Exception {
                super.onPostExecuteSafely(response, e);

                // Nothing is drawn when the pool list is missing or empty, so the chart keeps its
                // no-data text. A null getDp_list is not checked here and is left to the catch in
                // setLineData.
                if (response == null || response.getData() == null || response.getData().getList() == null ||
                        response.getData().getList().size() == 0)
                    return;
                setLineData(response);

            }
        }.execute();
    }


}
