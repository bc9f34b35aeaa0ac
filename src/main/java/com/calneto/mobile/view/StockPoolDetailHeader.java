/*
 * Shows the header of a stock pool detail screen: return figures, a line chart of two rate series,
 * date labels, and either the current positions or an advisor card. `setHeaderDate` is the entry
 * point and must run first. It stores the activity and combine id, fills the text fields,
 * configures the chart, then starts an async request whose callback fills the chart. Whether
 * positions or the advisor card appears depends on price, purchase state and whether the viewer is
 * the seller. Each branch starts its own async work: a positions request, a type lookup, or a
 * favorite request triggered by a click. All of them write into the shared `holder` views.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.StockPoolDetailActivity1;
import com.calneto.mobile.activity.adapter.CurrentPoolAdapter;
import com.calneto.mobile.activity.adapter.historyAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CombineMaxPercent;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.NewPoolRates;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.pool.StockInPoolParam;
import com.calneto.mobile.net.request.pool.StockRevenueParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

/**
 * 新股票池详情头部自定义view
 */
public class StockPoolDetailHeader extends LinearLayout {
    /**
     * Created once in `initView` and used by every method. All view access in this class goes
     * through it.
     */
    private ViewHolder holder;
    /**
     * Null until `setHeaderDate` runs. `BindDate`, the adapters, the image loader and the advisor
     * click all read it, so no binding may happen before it is set.
     */
    private Activity activity;
    private Context mContext;
    /**
     * Copied from the detail's `seller_id` in `BindDate`. It serves three purposes: the favorite
     * request, the `id` extra for the advisor screen, and the check whether the viewer owns the
     * pool.
     */
    private int sellerId=0;
    /**
     * Assigned in `BindDate` and then read by both the revenue request and the positions request.
     * It stays empty until `setHeaderDate` is called.
     */
    private String combineId="";


    public StockPoolDetailHeader(Context context) {
        this(context, null);
    }


    public StockPoolDetailHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so the layout is inflated exactly once regardless of whether
     * the view comes from code or XML.
     */
    public StockPoolDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Inflates with `attachToRoot` false, builds the holder against that root, then adds the root
     * as a child. The holder is thus bound before the view enters this layout.
     */
    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.stockpooldetailheader, this, false);
        holder = new ViewHolder(v);
        addView(v);
    }

    /**
     * Sends an asynchronous favorite request for the given seller. The UI changes only inside the
     * success callback, so a failed request leaves the button showing its follow label.
     */
    public void addFavorite(int sellerId) {
        PostFavoriteRichParam favoriteRichParam = new PostFavoriteRichParam(FavoriteType.Master, sellerId);
        BaseApplication.liteHttp.executeAsync(favoriteRichParam.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                // A code of 1 is treated as success. The text switches to the followed label,
                // which makes the click handler in `setHeaderDate` ignore later taps. The success
                // also sets the static `follow` flag on `StockPoolDetailActivity1`.
                if (baseData.getCode() == 1) {
                    holder.isFollow.setText("已关注");
                    holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    holder.isFollow.setSelected(true);
                    StockPoolDetailActivity1.follow=true;
                }
            }
        }));
    }


    /**
     * 详情头部数据绑定
     *
     * @param activity      上下文
     * @param stockDetail 数据model
     */
    public void setHeaderDate(Activity activity, final StockPoolDetail.StockDetail stockDetail,String combineId) {
        // The activity must be stored before `BindDate`, because `BindDate` reads it for the cache
        // lookup and the advisor views. `BindDate` must in turn run before `initChartData`,
        // because the revenue request reads the `combineId` that `BindDate` stores.
        this.activity = activity;
        BindDate(stockDetail,combineId);//数据绑定控件
        initChart();//初始化图表
        initChartData();//显示图表数据

        // The request is sent only while the text equals the unfollowed label. Once it shows the
        // followed label, further taps do nothing.
        holder.isFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("关注".equals(holder.isFollow.getText().toString())) addFavorite(sellerId);
            }
        });
        //点击后跳转到投顾详情
        holder.masterIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the advisor detail screen with the `sellerId` captured at bind time,
                // passed as the `id` extra.
                StockPoolDetailHeader.this.activity.startActivity(new Intent(StockPoolDetailHeader.this.activity, MasterDetailActivity.class).putExtra("id", sellerId));
            }
        });
    }


    /**
     * 获取收益数据
     *
     */
    private void initChartData() {

        // Requests revenue data for the stored `combineId`. On success the callback fills three
        // labels: trade count, maximum profit, and the figure in `beforeTapeTv`. It then draws the
        // chart only if a non-empty point list came back. On failure nothing changes, so the chart
        // keeps its no-data text.
        StockRevenueParam stockDetailRateParam= new StockRevenueParam(this.combineId);
        BaseApplication.liteHttp.executeAsync(stockDetailRateParam.setHttpListener(new HttpListener<NewPoolRates>() {

            @Override
            public void onSuccess(NewPoolRates poolRates, Response<NewPoolRates> response) {

                super.onSuccess(poolRates, response);

                // A null body or null data leaves every label and the chart untouched.
                if (poolRates == null||poolRates.getData()==null) {
                    return;
                }
                holder.totalTrade.setText(poolRates.getData().getTrading_num() + "");
                CalneToCommon.setCommonNumber(mContext, holder.maxRatTv, poolRates.getData().getMax_profit(), true);
                CalneToCommon.setCommonNumber(mContext, holder.beforeTapeTv, poolRates.getData().getBeat_dp(), true);
                // The three labels are already filled at this point. An empty or missing list
                // leaves only the chart without data, showing the no-data text set in `initChart`.
                if (poolRates.getData().getList() == null || poolRates.getData().getList().size() == 0)
                    return;
                setLineData(poolRates);
            }

            @Override
            public void onFailure(HttpException e, Response<NewPoolRates> response) {
                super.onFailure(e, response);
            }
        }));


    }



    /**
     * 图表绘制
     */
    private void setLineData(NewPoolRates newPoolRates) {
        // Builds one x label per non-null point and two y series indexed by position. The `rate`
        // series becomes the first dataset and `dp_rate` the second. For example, a list of 3
        // points yields x indexes 0, 1 and 2 in both series.
        List<String> xVals = new ArrayList<String>();
        ArrayList<Entry> rateEntries =
                new ArrayList<Entry>();
        ArrayList<Entry> dpRateEntries =
                new ArrayList<Entry>();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // Any exception while reading the list is printed and swallowed. The lists keep whatever
        // was added before it, and the chart is still built from them.
        try {
            for (int i = 0; i < newPoolRates.getData().getList().size(); i++) {
                if (newPoolRates.getData().getList().get(i) != null)
                    xVals.add(newPoolRates.getData().getList().get(i).getDate());
            }


            // `Entry(value, i)` uses the list position as the x index, which lines each point up
            // with the matching label in `xVals`.
            for (int i = 0; i < newPoolRates.getData().getList().size(); i++) {
                rateEntries.add(new Entry(newPoolRates.getData().getList().get(i).getRate(), i));
            }
            for (int i = 0; i < newPoolRates.getData().getList().size(); i++) {
                dpRateEntries.add(new Entry(newPoolRates.getData().getList().get(i).getDp_rate(), i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 把Y轴数据封装到LineDataSet中,LineDataSet存放了Y轴数据和描述信息
        LineDataSet rateDataSet = new LineDataSet(rateEntries, "DataSet 1");
        // Both series are drawn as straight lines with point circles. Only the line and circle
        // colours distinguish them, since the legend is disabled in `initChart`.
        rateDataSet.setDrawCubic(false);
        rateDataSet.setDrawFilled(false);
        rateDataSet.setDrawCircles(true);
        rateDataSet.setCircleColor(Color.parseColor("#CC1704"));
        rateDataSet.setLineWidth(0.8f);
        rateDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        rateDataSet.setColor(Color.parseColor("#CC1704"));
        rateDataSet.setFillColor(Color.GREEN);
        rateDataSet.setFillAlpha(100);
        rateDataSet.setDrawHorizontalHighlightIndicator(false);


        LineDataSet dpRateDataSet = new LineDataSet(dpRateEntries, "DataSet 1");
        dpRateDataSet.setDrawCubic(false);
        dpRateDataSet.setDrawCircles(true);
        dpRateDataSet.setCircleColor(Color.parseColor("#347BE3"));
        dpRateDataSet.setLineWidth(0.8f);
        dpRateDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dpRateDataSet.setColor(Color.parseColor("#347BE3"));
        dpRateDataSet.setFillColor(Color.WHITE);
        dpRateDataSet.setFillAlpha(100);
        dpRateDataSet.setDrawHorizontalHighlightIndicator(false);


        // The adding order sets the dataset order in `LineData`, so the rate series comes first
        // and the second series second.
        lineDataSets.add(rateDataSet); // add the datasets
        lineDataSets.add(dpRateDataSet);

        // create a data object with the datasets
        LineData chartData = new LineData(xVals, lineDataSets);
        chartData.setValueTextSize(9f);
        chartData.setDrawValues(false);
        // Setting data alone does not redraw the chart. The following `invalidate` triggers the
        // redraw.
        holder.chart.setData(chartData);

        // 刷新图表
        holder.chart.invalidate();

    }


    /**
     * A negative value gets the green colour and no sign prefix, for example -1.5 becomes "-1.5%".
     * Because this test looks at the text, -0.0 also counts as negative. A positive value gets the
     * red colour and a plus, for example 2.0 becomes "+2.0%". Exactly zero keeps the current
     * colour.
     */
    private void rateToString(TextView holderTv, float value) {
        if (String.valueOf(value).contains("-")) {
            holderTv.setTextColor(getResources().getColor(R.color.green));
            holderTv.setText(value + "%");
        } else if (value > 0) {
            holderTv.setTextColor(getResources().getColor(R.color.red_light_text));
            holderTv.setText("+" + value + "%");
        } else {
            holderTv.setText(value + "%");
        }
    }

    /**
     * 初始化图表
     *
     */
    private void initChart() {
        // Configures a static chart: touch, drag, scale and pinch are off. The x axis has no
        // labels, the left axis has seven percent labels and grid lines, and the right axis and
        // legend are hidden. This runs before the data request starts, so the styling is in place
        // when the callback draws.
        holder.chart.setBackgroundColor(Color.WHITE);
        holder.chart.setNoDataText("别着急，云数据稍后就来");
        holder.chart.setDescription("");

        // scaling and dragging
        holder.chart.setTouchEnabled(false);
        // With touch already disabled, these calls make sure no drag or zoom gesture can change
        // the view.
        holder.chart.setDragEnabled(false);
        holder.chart.setScaleEnabled(false);
        holder.chart.setPinchZoom(false);

        holder.chart.setDrawGridBackground(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line));

        YAxis leftAxis = holder.chart.getAxisLeft();
        // Passing true forces exactly 7 evenly spaced labels, even when that yields non-round
        // values.
        leftAxis.setLabelCount(7, true);
        leftAxis.setDrawLabels(true);
        // Turning off start-at-zero lets the axis fit the data range, so series that are all
        // positive or all negative are not squashed toward zero.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.line));

        //格式化Y轴的数据
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Each axis value is rounded to two decimals with a percent sign. For example,
                // 3.14159 becomes "3.14%".
                String result = String.format("%.2f", value) + "%";
                return result;
            }
        });


        YAxis rightAxis = holder.chart.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        Legend l = holder.chart.getLegend();
        l.setEnabled(false);

        // Fixed offsets in pixels (left, top, right, bottom). The wide left offset leaves room for
        // the outside-chart y labels.
        holder.chart.setViewPortOffsets(120, 50, 50, 10);
        holder.chart.invalidate();
    }

    /**
     * 数据绑定
     *
     * @param stockDetail
     */
    private void BindDate(StockPoolDetail.StockDetail stockDetail,String combineId) {
        // Stores the ids, fills the rate texts and the info line, and picks which layout to show.
        // It also writes the date labels under the chart. `this.activity` must already be set
        // because of the cache read below.
        this.combineId=combineId;
        sellerId=stockDetail.getSeller_id();
        holder.totalRateTv.setText(stockDetail.getTotal_rate() + "");
        holder.preRateTv.setText(stockDetail.getPlan_income_rate() + "%");
        holder.yestodayRateTv.setText((stockDetail.getDay_rate()) + "%");
        holder.curPoolTv.setText(stockDetail.getStock_real() + "%");
        // The cached base settings may be absent. In that case, or when it has no max-percent
        // entry, `calnetoSay` keeps its layout text.
        AppBaseSetting.Data base_setting = (AppBaseSetting.Data) ACache.get(this.activity).getAsObject("base_setting");
        if (base_setting != null) {
            CombineMaxPercent max_percent = base_setting.getCombine_max_percent();
            if (max_percent != null)
                holder.calnetoSay.setText("股先生说:" + max_percent.getReason());
        }
        // The times are multiplied by 1000L to turn seconds into milliseconds. The `L` makes the
        // multiplication run in long arithmetic.
        String preSellTime = TimeUtil.getTimeStr(stockDetail.getPre_sell_time() * 1000L, "MM.dd");

        String runExpireTime = TimeUtil.getTimeStr(stockDetail.getRun_expire_time() * 1000L, "MM.dd");
        holder.calnetoInfo.setText("已运作" + stockDetail.getRun_days() + "个交易日" + " 最长期限" + stockDetail.getPlan_time() + "个交易日" + preSellTime + "-" + runExpireTime);
        // 判断是否需要授权
        boolean needAuthorized = stockDetail.getPrice() != 0 && !stockDetail.is_buy() && BaseApplication.getMember_id() != this.sellerId;
        if (!needAuthorized) {//免费组合、已购买或本人的组合  显示持仓布局
            holder.authorizedLin.setVisibility(VISIBLE);
            holder.unauthorizedLin.setVisibility(GONE);
            authorized();
        } else {//付费组合且没有授权  显示未授权布局
            holder.authorizedLin.setVisibility(GONE);
            holder.unauthorizedLin.setVisibility(VISIBLE);
            unAuthorized(stockDetail);
        }
        //坐标底部 时间

        holder.date1.setText(preSellTime);
        holder.date3.setText(runExpireTime);
        // `date2` is set only when `run_days` is non-empty and `plan_time` is over 2. Otherwise it
        // keeps its previous text. The value is the midpoint of the two times, for example
        // pre-sell 1000 and expire 3000 give (3000 - 1000) / 2 + 1000 = 2000 seconds.
        if (!StringUtil.isEmpty(stockDetail.getRun_days()) && stockDetail.getPlan_time() > 2) {
            long date = (stockDetail.getRun_expire_time() - stockDetail.getPre_sell_time()) / 2 + stockDetail.getPre_sell_time();
            holder.date2.setText(TimeUtil.getTimeStr(date * 1000L, "MM.dd"));
        }

    }


    /**
     * 授权后显示持仓界面
     */
    private void authorized() {
        // Loads the current positions for the stored `combineId`.
        stockInPool(this.combineId);


    }

    /**
     * 获取当前股票池持仓个股
     *
     * @param combineId
     */
    private void stockInPool(String combineId) {
        // Arguments 1 and 10 are passed with the combine id. The result list is shown in
        // `curPositionsLv`.
        StockInPoolParam stockInPoolParam=new StockInPoolParam(combineId, 1, 10);
        BaseApplication.liteHttp.executeAsync(stockInPoolParam.setHttpListener(new HttpListener<StockInPool>() {
            @Override
            public void onSuccess(StockInPool baseData, Response<StockInPool> response) {
                super.onSuccess(baseData, response);
                // A null body or a code below 1 leaves the list without an adapter. Otherwise a
                // new adapter replaces any earlier one.
                if (baseData == null || baseData.getCode() < 1) {
                    return;
                }
                CurrentPoolAdapter adapter = new CurrentPoolAdapter(activity);
                adapter.setData(baseData.getData().getList());
                holder.curPositionsLv.setAdapter(adapter);
            }
        }));
    }

    /**
     * 未授权显示界面
     *
     * @param stockDetail
     */
    private void unAuthorized(final StockPoolDetail.StockDetail stockDetail) {

        // Fills the advisor card: avatar (with a default image), name, top combine rate, follow
        // state and type badge. The history toggle is shown only when the detail has history
        // entries.
        ImageLoaderUtil.load(this.activity, stockDetail.getAvatar(), holder.masterIcon, R.mipmap.default_avatar);
        holder.masterName.setText(stockDetail.getSeller_name());
        holder.maxRateTv.setText(stockDetail.getTop_combine_rate() + "%");
        //是否关注显示
        boolean isFollow = stockDetail.is_fav();
        if (isFollow) {
            holder.isFollow.setText("已关注");
            holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.isFollow.setSelected(true);
        } else {
            holder.isFollow.setText("关注");
            holder.isFollow.setTextColor(mContext.getResources().getColor(R.color.red_light_text));
            holder.isFollow.setSelected(false);
        }
        //拿到投顾真实类型
        CommonTypeUtils.getInstance().getCommonTypeById1(stockDetail.getSeller_type(), CommonTypeUtils.Type.Seller, new CommonTypeUtils.CommonTypeLisenter() {
            @Override
            public void onSingleResult(CommonType.CommonTypeBean data) {
                if (data != null) {
                    holder.masterType.setBackgroundColor(Color.parseColor(data.getType_color()));
                    holder.masterType.setText(data.getType_name());
                }
            }

            @Override
            public void onListResult(List<CommonType.CommonTypeBean> data) {

            }
        }, false);

        //如果有历史仓位的话显示 历史仓位
        if (stockDetail.getHistoryList() == null || stockDetail.getHistoryList().size() < 1) {
            // Without history, the toggle is hidden and no listener is attached, so `historyLv`
            // keeps whatever visibility the layout gives it.
            holder.history.setVisibility(GONE);
            return;
        }
        holder.history.setVisibility(VISIBLE);
        //点击checkbox后显示历史仓位
        holder.history.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.historyLv.setVisibility(VISIBLE);
                    historyAdapter historyAdapter = new historyAdapter(activity);
                    historyAdapter.setData(stockDetail.getHistoryList());
                    holder.historyLv.setAdapter(historyAdapter);
                } else {
                    holder.historyLv.setVisibility(GONE);
                }
            }
        });


    }


    /**
     * Holds the header's widgets. They are filled by `ButterKnife.bind` in the constructor and
     * must match the ids in the inflated layout.
     */
    class ViewHolder {
        @Bind(R.id.totalRateTv)
        TextView totalRateTv;
        @Bind(R.id.preRateTv)
        TextView preRateTv;
        @Bind(R.id.yestodayRateTv)
        TextView yestodayRateTv;
        @Bind(R.id.calnetoSay)
        TextView calnetoSay;
        @Bind(R.id.calnetoInfo)
        TextView calnetoInfo;
        @Bind(R.id.maxRatTv)
        TextView maxRatTv;
        @Bind(R.id.beforeTapeTv)
        TextView beforeTapeTv;
        @Bind(R.id.totalTrade)
        TextView totalTrade;
        @Bind(R.id.curPositionsLv)
        ListViewForScrollView curPositionsLv;
        @Bind(R.id.authorizedLin)
        LinearLayout authorizedLin;
        @Bind(R.id.masterIcon)
        RoundedImageView masterIcon;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterType)
        TextView masterType;
        @Bind(R.id.maxRateTv)
        TextView maxRateTv;
        @Bind(R.id.isFollow)
        TextView isFollow;
        @Bind(R.id.history)
        CheckBox history;
        @Bind(R.id.historyLv)
        ListViewForScrollView historyLv;
        @Bind(R.id.unauthorizedLin)
        LinearLayout unauthorizedLin;
        @Bind(R.id.curPoolTv)
        TextView curPoolTv;
        @Bind(R.id.chart)
        LineChart chart;
        @Bind(R.id.date1)
        TextView date1;
        @Bind(R.id.date2)
        TextView date2;
        @Bind(R.id.date3)
        TextView date3;

        /**
         * `ButterKnife.bind` fills every annotated field from `view`. The holder is unusable until
         * this constructor returns.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
