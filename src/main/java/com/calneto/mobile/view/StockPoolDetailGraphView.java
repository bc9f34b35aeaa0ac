/*
 * Compound view that shows a stock-pool return chart: a red filled line of rate values, a blue
 * line of dp_rate values, three date labels below and summary text above. The constructor inflates
 * the layout, binds ViewHolder and styles the chart once. Callers then use one of three loaders:
 * getChartData, BestRecomendCharData or MasterDetailGraph. Each loader adjusts the header, fires
 * an asynchronous liteHttp request and, on success, turns the response into a NewPoolRates with a
 * parallel list of epoch-second dates. All three paths end in setLineData, which fills the date
 * labels, computes one Y range across both series and replaces the chart data.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BestRecomendDetail;
import com.calneto.mobile.model.InvestmentSituation;
import com.calneto.mobile.model.NewPoolRates;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.net.request.master.InvestmentSituationParam;
import com.calneto.mobile.net.request.pool.StockRevenueNewParam;
import com.calneto.mobile.net.request.usercenter.RecomendGraphParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class StockPoolDetailGraphView extends LinearLayout {

    /**
     * Kept for CalneToCommon.setCommonNumber in the response callbacks and for the dimension
     * lookups in initChart.
     */
    private Context mContext;
    /**
     * Assigned in initView before initChart runs. Every method here dereferences it, so nothing
     * may touch the chart before construction completes.
     */
    private ViewHolder viewHolder;


    /**
     * Holds the inflated layout's views; ButterKnife fills the fields through
     * StockPoolDetailGraphView$ViewHolder$$ViewBinder.
     */
    class ViewHolder {
        @Bind(R.id.hasRunDays)
        TextView hasRunDays;
        @Bind(R.id.runDateTv)
        TextView runDateTv;
        @Bind(R.id.chart)
        LineChart lineChart;
        @Bind(R.id.date1)
        TextView date1;
        @Bind(R.id.date2)
        TextView date2;
        @Bind(R.id.date3)
        TextView date3;
        @Bind(R.id.stopLine)
        TextView stopLine;
        @Bind(R.id.runDataText)
        TextView runDataText;
        @Bind(R.id.topView)
        LinearLayout topView;
        @Bind(R.id.stopLineLin)
        LinearLayout stopLineLin;
        @Bind(R.id.verticalLine)
        LinearLayout verticalLine;
        @Bind(R.id.horizontalLine)
        RelativeLayout horizontalLine;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public StockPoolDetailGraphView(Context context) {
        this(context, null);
    }

    public StockPoolDetailGraphView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    /**
     * All constructors funnel here, so the layout is inflated and the chart styled whichever
     * constructor the framework or a caller uses.
     */
    public StockPoolDetailGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView(context);
    if(isInEditMode()){
        return;
    }

    }

    private void initView(Context context) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root. That
        // root is bound first and added to this view only at the end of initView.
        View view= LayoutInflater.from(context).inflate(R.layout.stockpooldetail_graph_layout,this ,false);
        viewHolder=new ViewHolder(view);
        // Must run after viewHolder is assigned, because initChart reads viewHolder.lineChart.
        initChart();
        addView(view);
    }

    /**
     * 获取第一条图
     */
    public void getChartData(String product_id, StockPoolDetail.StockDetail stockDetail){
        viewHolder.hasRunDays.setText(stockDetail.getRun_days()+"交易日");
        // Run times are epoch seconds. Multiplying by 1000L gives the milliseconds
        // TimeUtil.getTimeStr takes and keeps the product in long arithmetic.
        String startDate=TimeUtil.getTimeStr(stockDetail.getRun_start_time()*1000L,"MM-dd");
        String endDate=TimeUtil.getTimeStr(stockDetail.getRun_expire_time()*1000L,"MM-dd");
        viewHolder.runDateTv.setText(startDate+"~"+endDate);
        // This path shows the stop-line row, while BestRecomendCharData hides it and
        // MasterDetailGraph removes it, so each loader sets it itself.
        viewHolder.stopLineLin.setVisibility(VISIBLE);
        BaseApplication.liteHttp.executeAsync(new StockRevenueNewParam(product_id)
                .setHttpListener(new HttpListener<NewPoolRates>() {
                    @Override
                    public void onSuccess(NewPoolRates newPoolRates, Response<NewPoolRates> response) {
                        super.onSuccess(newPoolRates, response);
                        // A null body or null data leaves the chart, stop line and date labels as
                        // they were.
                        if(newPoolRates==null || newPoolRates.getData()==null){
                            return;
                        }
                        // The stop line is written before the empty-list check, so it shows even
                        // when there are no points.
                        CalneToCommon.setCommonNumber(mContext,viewHolder.stopLine, newPoolRates.getData().getStop_line(),true);
                        // With no points the date labels are blanked and setLineData is skipped,
                        // so the chart keeps any previous data.
                        if(newPoolRates.getData().getList()==null || newPoolRates.getData().getList().size() == 0){
                            viewHolder.date1.setText("");
                            viewHolder.date2.setText("");
                            viewHolder.date3.setText("");
                            return;
                        }
                        // Timestamps arrive as strings and are parsed into the parallel dates list
                        // that setLineData reads. A non-numeric timestamp throws out of this
                        // callback before the chart is touched.
                        ArrayList<Long> dates = new ArrayList<>();
                        for(NewPoolRates.PoolRateBean rateBean:newPoolRates.getData().getList()){

                            dates.add(Long.parseLong(rateBean.getTimestamp()));
                        }
                        newPoolRates.getData().setDates(dates);
                        // Any exception while building the chart is printed and swallowed. A bad
                        // response then leaves the chart partly updated or unchanged, and the
                        // callback does not fail.
                        try {
                            setLineData(newPoolRates);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<NewPoolRates> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * 获取最佳推荐曲线
     */
    public void  BestRecomendCharData(String product_id,String  create_time,BestRecomendDetail.Data data){
        // Hidden with INVISIBLE rather than GONE, so the row keeps its space in the layout.
        viewHolder.stopLineLin.setVisibility(INVISIBLE);
        //获取数据
        BaseApplication.liteHttp.executeAsync(new RecomendGraphParam(product_id,create_time)
        .setHttpListener(new HttpListener<NewPoolRates>() {
            @Override
            public void onSuccess(NewPoolRates newPoolRates, Response<NewPoolRates> response) {
                super.onSuccess(newPoolRates, response);
                if(newPoolRates==null || newPoolRates.getData()==null){
                    return;
                }
                CalneToCommon.setCommonNumber(mContext,viewHolder.stopLine, newPoolRates.getData().getStop_line(),true);
                // The run-day count comes from the caller's data object, not from the response;
                // the anonymous listener captures data for this.
                viewHolder.hasRunDays.setText(data.getRun_days()+"交易日");
                // Only status 2 shows the run period, formatted with the year as yyyy.MM.dd from
                // the response's times. Any other status hides both the period label and the
                // period text.
                if(data.getStatus() != 2){
                    viewHolder.runDataText.setVisibility(INVISIBLE);
                    viewHolder.runDateTv.setVisibility(INVISIBLE);
                }else{
                    String startDate=TimeUtil.getTimeStr(newPoolRates.getData().getRun_start_time()*1000L,"yyyy.MM.dd");
                    String endDate=TimeUtil.getTimeStr(newPoolRates.getData().getRun_expire_time()*1000L,"yyyy.MM.dd");
                    viewHolder.runDateTv.setText(startDate+"~"+endDate);
                }

                if(newPoolRates.getData().getList()==null || newPoolRates.getData().getList().size() == 0){
                    viewHolder.date1.setText("");
                    viewHolder.date2.setText("");
                    viewHolder.date3.setText("");
                    return;
                }
                ArrayList<Long> dates = new ArrayList<>();
                for(NewPoolRates.PoolRateBean rateBean:newPoolRates.getData().getList()){

                    dates.add(Long.parseLong(rateBean.getTimestamp()));
                }
                newPoolRates.getData().setDates(dates);
                try {
                    setLineData(newPoolRates);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }));
    }

    /**
     * 获取高手详情line曲线
     */
    public void MasterDetailGraph(String product_id,String percent_id){
        // The header and the stop-line row are removed entirely. The labels and chart are cleared
        // up front, so old content does not show while the request runs.
        viewHolder.topView.setVisibility(GONE);
        viewHolder.stopLineLin.setVisibility(GONE);
        viewHolder.date1.setText("");
        viewHolder.date2.setText("");
        viewHolder.date3.setText("");
        viewHolder.lineChart.clear();
        //获取数据
        BaseApplication.liteHttp.executeAsync(new InvestmentSituationParam(product_id,percent_id).setHttpListener(new HttpListener<InvestmentSituation>() {
            @Override
            public void onSuccess(InvestmentSituation investmentSituation, Response<InvestmentSituation> response) {
                super.onSuccess(investmentSituation, response);
                // Missing data or an empty list clears the chart again, so the no-data text set in
                // initChart appears.
                if(investmentSituation==null || investmentSituation.getData()==null || investmentSituation.getData().getList()==null || investmentSituation.getData().getList().size()<1){
                    viewHolder.date1.setText("");
                    viewHolder.date2.setText("");
                    viewHolder.date3.setText("");
                    viewHolder.lineChart.clear();
                    return;
                }
                // Repacks the investment list into a NewPoolRates so setLineData can be shared.
                // The beans are copied into a new list, and the dates come from each bean's date
                // string.
                NewPoolRates newPoolRates=new NewPoolRates();
                NewPoolRates.Data data=new NewPoolRates.Data();
                ArrayList<NewPoolRates.PoolRateBean> list=new ArrayList<>();
                ArrayList<Long> dates=new ArrayList<>();
                list.addAll(investmentSituation.getData().getList());
                for(NewPoolRates.PoolRateBean rateBean:investmentSituation.getData().getList()){
                    try {
                        // A date that fails to parse is skipped, so dates can end up shorter than
                        // list. setLineData takes the x labels from dates and plots the points
                        // from list.
                        dates.add(Long.parseLong(rateBean.getDate()));
                    }catch (Exception ex){

                    }

                }
                data.setDates(dates);
                data.setList(list);
                newPoolRates.setData(data);
                setLineData(newPoolRates);
            }

            @Override
            public void onFailure(HttpException e, Response<InvestmentSituation> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Requires getData().getDates() to be non-null, otherwise nothing changes. dates drive the
     * three date labels and the x labels, and list supplies rate and dp_rate for each point,
     * matched by position.
     */
    private void setLineData(NewPoolRates newPoolRates) {
        if(newPoolRates==null || newPoolRates.getData()==null || newPoolRates.getData().getDates()==null){
            return;
        }
        // The guide lines are hidden first and shown again only when there is at least one date,
        // so an empty dates list leaves them hidden.
        viewHolder.verticalLine.setVisibility(INVISIBLE);
        viewHolder.horizontalLine.setVisibility(INVISIBLE);
        ArrayList<Entry> valsList = new ArrayList<Entry>();
        ArrayList<String> validDates = new ArrayList<>();
        ArrayList<Entry> valsList2=new ArrayList<Entry>();
        if(newPoolRates.getData().getDates().size() > 0){
            int dateCount = newPoolRates.getData().getDates().size();
            // Dates are epoch seconds; the Long element is unboxed and multiplied in long
            // arithmetic to give milliseconds.
            String startDate=TimeUtil.getTimeStr(newPoolRates.getData().getDates().get(0)*1000,"MM-dd");
            String endDate=TimeUtil.getTimeStr(newPoolRates.getData().getDates().get(dateCount-1)*1000,"MM-dd");
            viewHolder.date1.setText(startDate);
            // With one date only date1 is written, so date2 and date3 keep their earlier text.
            // With two dates the end date goes in date2 and date3 is left as it was.
            if(dateCount == 2){
                viewHolder.date2.setText(endDate);
            }else if(dateCount>2){
                // Index of the middle label. For an even count n it is n/2-1 and for an odd count
                // n/2, so 6 dates give index 2 and 7 dates give index 3. That is the lower of the
                // two middles for even counts and the exact middle for odd ones.
                int date2 = dateCount;
                if(dateCount % 2 == 0){
                    date2 = dateCount / 2 - 1;
                }else{
                    date2 = dateCount / 2;
                }
                String date2Str=TimeUtil.getTimeStr(newPoolRates.getData().getDates().get(date2)*1000,"MM-dd");
                viewHolder.date2.setText(date2Str);
                viewHolder.date3.setText(endDate);
            }
            viewHolder.verticalLine.setVisibility(VISIBLE);
            viewHolder.horizontalLine.setVisibility(VISIBLE);
        }
        LineDataSet set1;
        LineDataSet comparedSet;
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        float minRate = 0;
        float maxRate = 0;
        try {
            // Null dates are dropped from the x labels, and lastDate tracks the last non-null
            // date.
            String lastDate = "";
            for(int i=0; i < newPoolRates.getData().getDates().size(); i++){
                if(newPoolRates.getData().getDates().get(i) != null){
                    validDates.add(newPoolRates.getData().getDates().get(i).toString());
                    lastDate = newPoolRates.getData().getDates().get(i).toString();
                }
            }
            // When exactly two labels remain, the last one is repeated to give three x labels,
            // e.g. [t0, t1] becomes [t0, t1, t1].
            if(validDates.size() == 2){
                validDates.add(lastDate);
            }
            // Min and max start at the first rate, so the scans below can only widen them. With an
            // empty list both stay 0.
            if(newPoolRates.getData().getList().size() > 0 && newPoolRates.getData().getList().get(0) != null){
                minRate = newPoolRates.getData().getList().get(0).getRate();
                maxRate = newPoolRates.getData().getList().get(0).getRate();
            }
            // Each point's x index is its position in list, which pairs it with the x label at the
            // same position in validDates.
            for(int i=0; i < newPoolRates.getData().getList().size(); i++){
                valsList.add(new Entry(newPoolRates.getData().getList().get(i).getRate(), i));
                if(minRate > newPoolRates.getData().getList().get(i).getRate()){
                    minRate = newPoolRates.getData().getList().get(i).getRate();
                }
                if(maxRate < newPoolRates.getData().getList().get(i).getRate()){
                    maxRate = newPoolRates.getData().getList().get(i).getRate();
                }
            }
            // The comparison series is scanned into the same min and max, so the Y axis fits both
            // lines. For example, rates {1.2, -0.5} and dp_rates {0.3, 2.0} give a range of -0.5
            // to 2.0.
            for(int i=0; i < newPoolRates.getData().getList().size(); i++){
                valsList2.add(new Entry(newPoolRates.getData().getList().get(i).getDp_rate(), i));
                if(minRate > newPoolRates.getData().getList().get(i).getDp_rate()){
                    minRate = newPoolRates.getData().getList().get(i).getDp_rate();
                }
                if(maxRate < newPoolRates.getData().getList().get(i).getDp_rate()){
                    maxRate = newPoolRates.getData().getList().get(i).getDp_rate();
                }
            }
        }catch (Exception ex){
            // An exception here stops the scan, but the data sets below are still built from
            // whatever entries and bounds were collected.
            ex.printStackTrace();
        }
        set1 = new LineDataSet(valsList, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(true);
        // Circles are drawn only when the series has at most one point, since a single point forms
        // no line segment.
        if(valsList.size()<=1){
            set1.setDrawCircles(true);
        }else{
            set1.setDrawCircles(false);
        }
        set1.setCircleColor(Color.parseColor("#F2493B"));
        set1.setCircleColorHole(Color.parseColor("#F2493B"));
        set1.setLineWidth(1.5f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F2493B"));
        set1.setFillColor(Color.parseColor("#FEECEB"));
        set1.setFillAlpha(80);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawHorizontalHighlightIndicator(false);
        // The blue comparison line follows the same circle rule as set1, but setDrawFilled is
        // never called on it.
        comparedSet = new LineDataSet(valsList2, "DataSet 1");
        comparedSet.setDrawCubic(false);
        if(valsList2.size()<=1){
            comparedSet.setDrawCircles(true);
        }else{
            comparedSet.setDrawCircles(false);
        }
        comparedSet.setCircleColor(Color.parseColor("#2983E0"));
        comparedSet.setCircleColorHole(Color.parseColor("#2983E0"));
        comparedSet.setLineWidth(1.5f);
        comparedSet.setHighLightColor(Color.rgb(244, 117, 117));
        comparedSet.setColor(Color.parseColor("#2983E0"));
        comparedSet.setFillColor(Color.WHITE);
        comparedSet.setFillAlpha(100);
        comparedSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        comparedSet.setDrawHorizontalHighlightIndicator(false);

        YAxis y=viewHolder.lineChart.getAxisLeft();//获取左边的
        // The Y bounds come from the combined scan. Adding 0.0001 keeps max above min when every
        // value is equal, so all zeros give a 0 to 0.0001 range instead of an empty one.
        y.setAxisMinValue(minRate);
        y.setAxisMaxValue(maxRate + 0.0001f);
        dataSets.add(set1);// add the dataset
        dataSets.add(comparedSet);// add the dataset
        // Fills set1's area down to the lower of the two sets' minima, which equals the axis
        // minimum when the scan completed, so the red fill reaches the bottom of the plot. set1
        // and comparedSet are assigned only once, which lets the anonymous class read them.
        set1.setFillFormatter(new FillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return set1.getYMin() < comparedSet.getYMin() ? set1.getYMin() : comparedSet.getYMin();
            }
        });
        // validDates supplies the x labels. Their count can differ from the number of points when
        // dates were dropped or when a third label was added in the two-date case.
        LineData data = new LineData(validDates, dataSets);
        data.setValueTextSize(9f);
        // Point values are not drawn; the Y-axis labels carry the numbers.
        data.setDrawValues(false);
        viewHolder.lineChart.setData(data);
        // notifyDataSetChanged makes the chart recompute from the new data before invalidate
        // redraws it.
        viewHolder.lineChart.notifyDataSetChanged();
        viewHolder.lineChart.invalidate();
    }
    /**
     * Only requests a redraw; it neither reloads nor recomputes the data.
     */
    public void notifiyLineChart(){
        viewHolder.lineChart.invalidate();
    }
    /**
     * Styling done once from the constructor: touch, drag and zoom are off, the legend and the
     * right axis are hidden, and the fixed Y range is set later by setLineData.
     */
    private void initChart() {
        viewHolder.lineChart.setNoDataText("云数据马上就来~");
        viewHolder.lineChart.setNoDataTextColor("#999999");
        viewHolder.lineChart.setDescription("");
        viewHolder.lineChart.setTouchEnabled(false);
        viewHolder.lineChart.setDragEnabled(false);
        viewHolder.lineChart.setScaleEnabled(false);
        viewHolder.lineChart.setPinchZoom(false);
        viewHolder.lineChart.setDrawGridBackground(false);
        //XAxis
        XAxis xAxis = viewHolder.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        // X labels are off because date1, date2 and date3 show the dates below the chart.
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis y = viewHolder.lineChart.getAxisLeft();
        //Y轴数值
        y.setLabelCount(3, true);
        y.setDrawLabels(true);
        //0基准线
        y.setStartAtZero(false);
        y.setCalneto(true);
        //Y轴线
        y.setAxisLineColor(getResources().getColor(R.color.transparent));
        y.setTextColor(Color.BLACK);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setGridColor(getResources().getColor(R.color.line));
        y.setGridLineWidth(0.5f);
        y.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Labels are percentages with two decimals, e.g. 1.5 becomes 1.50%.
                return String.format("%.2f",value)+"%";
            }
        });
        YAxis right = viewHolder.lineChart.getAxisRight();
        //隐藏右Y轴
        right.setEnabled(false);
        right.setAxisLineColor(getResources().getColor(R.color.line));
        right.setDrawGridLines(false);
        right.setDrawLabels(false);

//隐藏图例
        viewHolder.lineChart.getLegend().setEnabled(false);
        // Offsets run left, top, right, bottom. Left, top and bottom come from dimension resources
        // and right is 0, so the plot reaches the right edge.
        viewHolder.lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.y6), mContext.getResources().getDimension(R.dimen.y24), 0, mContext.getResources().getDimension(R.dimen.y24));
        viewHolder.lineChart.invalidate();
    }
}
