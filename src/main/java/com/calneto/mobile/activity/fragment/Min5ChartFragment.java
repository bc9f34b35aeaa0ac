/*
 * Draws an intraday price chart that spans several days (requested as
 * GetMinChartRichParam.Type.five) above a volume chart, and keeps both in step with data pushed by
 * the hosting stock-detail activity. Showing the fragment (on first resume, or through
 * onHiddenChanged(false)) runs initData, which asks the host for data and registers a listener.
 * Each onLineChart callback merges the pushed points into temp, centres the price axis on the
 * previous close, fills the price, percentage and date labels, and rebuilds both charts through
 * setLineData and setBarData. Listeners set up in initChartAction keep the highlights on the two
 * charts at the same index, pass the touched point to the host through setMiniData, and pause or
 * resume host updates through setUpdate. Many host calls cast any activity that is not a
 * StockDetailActivity to StockDetailLandActivity, so the fragment expects one of these two hosts.
 */
package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailLandActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;
import com.calneto.mobile.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Min5ChartFragment extends BaseFragment2 {
    /**
     * lineChart is a CombinedChart that holds two price lines plus a bar set of invisible bars at
     * price height. barChart holds one volume bar per point, at the same x indices.
     */
    @Bind(R.id.fragment_mini_chart_0)
    CombinedChart lineChart;
    @Bind(R.id.fragment_mini_chart_1)
    BarChart barChart;
    /**
     * hight and lowPrice show the top and bottom of the price axis, while hight1 and low1 show the
     * values halfway between each of them and the previous close.
     */
    @Bind(R.id.hight)
    TextView hight;
    @Bind(R.id.low)
    TextView lowPrice;
    /**
     * Percentage distance of the axis top and bottom from the previous close. The two labels carry
     * the same number with opposite signs, because the axis range is symmetric.
     */
    @Bind(R.id.hight_rate)
    TextView hightRate;
    @Bind(R.id.low_rate)
    TextView lowRate;
    /**
     * Day labels, filled in order from dateZ. Only as many are written as dateZ holds, up to
     * eight.
     */
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;
    @Bind(R.id.date2)
    TextView date2;
    @Bind(R.id.date3)
    TextView date3;
    @Bind(R.id.date4)
    TextView date4;
    @Bind(R.id.date5)
    TextView date5;
    @Bind(R.id.date6)
    TextView date6;
    @Bind(R.id.date7)
    TextView date7;

    /**
     * Shows the previous close, which is the centre line of the symmetric price axis.
     */
    @Bind(R.id.close)
    TextView closePrice;
    @Bind(R.id.hight1)
    TextView hight1;
    @Bind(R.id.low1)
    TextView low1;
    @Bind(R.id.hight_rate1)
    TextView hightRate1;
    @Bind(R.id.low1_rate1)
    TextView low1Rate1;
    /**
     * Toggle button; its background becomes the exit icon when the host is the landscape activity.
     */
    @Bind(R.id.go_land)
    View changeLand;

    /**
     * mY is the touch y in lineChart pixel coordinates, and mValueY is the left-axis value at that
     * point. Long-press and move handlers set both, and onValueSelected copies mY into the
     * highlight it mirrors onto barChart.
     */
    float mY, mValueY;
    /**
     * True from a long press until the next action-up on either chart. While true, down and move
     * events track the crosshair; otherwise they clear it.
     */
    boolean isLongPressed;
    /**
     * Previous close as pushed by the host. It decides the first volume bar's colour, centres the
     * price axis, and is passed with every setMiniData call.
     */
    String close;
    /**
     * Records whether the follow-up Type.one request has been sent since the fragment was last
     * shown; onHiddenChanged(false) resets it.
     */
    private boolean isUpdate;
    /**
     * True while a highlight is shown on either chart. It is passed negated as the second argument
     * of setUpdate when a gesture or touch ends.
     */
    private boolean isUpdate2;
    /**
     * Maps a touch x pixel to a data index on lineChart. It is rebuilt on each resume, and the
     * touch handlers use it for both charts.
     */
    MyChartHighlighter chartHighlighter;
    /**
     * Largest volume seen so far, used as the top of the volume axis. Nothing in this class resets
     * it, so it only grows across updates.
     */
    float maxOL;
    /**
     * Stock record found from finalCode when the view is created.
     */
    StockBase base;
    String tp;
    /**
     * Reset to false when the fragment is shown; nothing else in this class reads it.
     */
    boolean isGoToLand;
    /**
     * Code of the stock to show; set it before onCreateView, which looks up base with it.
     */
    private String finalCode;
    boolean isBarTouch;

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public Min5ChartFragment() {
    }

    /**
     * All points merged so far, indexed the same way as the chart x axis and timeZ. It may be the
     * very list the host passed in, because an initial or empty delivery is adopted by reference.
     */
    ArrayList<MinChartData.MinChartBean> temp;
    /**
     * Number of points at the end of temp that came from the last update. The next update removes
     * that many points before appending its own, so the newest values replace them instead of
     * repeating them.
     */
    int size;
    /**
     * Set when a callback delivers no points. The next non-empty delivery then records its own
     * size, so that whole delivery counts as a replaceable tail.
     */
    boolean isNewStock;

    /**
     * Must be called before the view is created, because onCreateView reads finalCode at once.
     */
    public void setFinalCode(String finalCode)
    {
        this.finalCode = finalCode;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the dark or light layout from the current stock background setting. A cached root
        // view keeps whichever layout it was first inflated with.
        if (CalneToCommon.isStockBgDark()) {
            // The root view is cached in the inherited mRootView weak reference, and inflation
            // happens only when there is no cache or the cached view has been collected.
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_5_chart_dark, null);
                mRootView = new WeakReference<>(rootView);
            } else {
                // Android refuses to attach a view that still has a parent, so a cached root is
                // detached from its old container before it is returned again.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_5_chart_light, null);
                mRootView = new WeakReference<>(rootView);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // Binding runs on every call, because onDestroyView unbinds and sets the view fields to
        // null.
        ButterKnife.bind(this, mRootView.get());
        // Requires finalCode to be set already; mActivity comes from the base fragment.
        base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        // Inside the landscape host the same button exits landscape, so it gets the exit icon.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(R.mipmap.exit_land);
        }
        return mRootView.get();
    }

    /**
     * Mirrors the last onHiddenChanged value. Data callbacks return at once while it is true.
     */
    boolean hide;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hide = hidden;
        // size is reset to 0 so that the first update after the reload is appended rather than
        // treated as a replacement tail.
        if (!hidden) {
            isGoToLand = false;
            isUpdate = false;
            size = 0;
            initData();
        } else {
            // Any host other than StockDetailActivity is cast to StockDetailLandActivity here.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopTimer();
            }
            // dateZ and temp stay null until the first callback fills them, so these clears are
            // guarded against that case.
            try {
                dateZ.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                temp.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests five-day data from the host, empties both charts and registers the data listener.
     * onResume calls it once and onHiddenChanged calls it on each show.
     */
    public void initData() {
        // Only the portrait host gets isPause cleared before the request; both hosts receive
        // init(Type.five, true).
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).isPause = false;
            ((StockDetailActivity) mActivity).init(GetMinChartRichParam.Type.five, true);
        } else {
            ((StockDetailLandActivity) mActivity).init(GetMinChartRichParam.Type.five, true);
        }
        // Clearing first means stale points are not drawn while the new data is on its way.
        lineChart.clear();
        barChart.clear();
        // Re-registers the listener on the host, replacing whichever listener was set before.
        init();
    }


    /**
     * Chart styling and listeners are applied on every start, so they are set again after the view
     * is rebuilt.
     */
    @Override
    public void onStart() {
        super.onStart();
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());
        initChartAction();
    }

    boolean isInit;

    @Override
    public void onResume() {
        super.onResume();
        // Created here rather than in onStart, but always after it, so it wraps the lineChart
        // bound in onCreateView.
        chartHighlighter = new MyChartHighlighter(lineChart);
        // Only the first resume loads data; later loads come from onHiddenChanged(false).
        if (!isInit) {
            isInit = true;
            initData();
        }
    }

    /**
     * Styles the volume chart: no axes, labels, legend, description or tap highlighting, leaving
     * just the bars.
     */
    private void initBarChart(View root) {
        barChart.setHighlightPerTapEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawMarkerViews(false);
        barChart.setDescription("");
        barChart.setNoDataText("");
        // Drag stays enabled while scaling is off; the touch handlers switch dragging off on a
        // plain touch and back on after a long press.
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        // Zero offsets let the bars fill the view edge to edge, matching the zero offsets of
        // lineChart so that equal x indices line up.
        barChart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * In portrait it asks the host to change orientation, and in landscape it returns RESULT_OK
     * and closes the landscape activity.
     */
    @OnClick(R.id.go_land)
    public void onViewClicked() {
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).changeOrentaion();

        } else if (mActivity instanceof StockDetailLandActivity) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    /**
     * Styles the price chart with hidden axes and legend but keeps the left-axis grid lines, so
     * three horizontal lines stay visible.
     */
    private void initLineChart(View root) {

        lineChart.setBackgroundResource(android.R.color.transparent);
        lineChart.setNoDataText("别着急，云数据稍后就来");
        lineChart.setDescription("");
        // 可触摸
        lineChart.setTouchEnabled(true);
        // Tap highlighting is off; highlights come only from the long-press and move handlers in
        // initChartAction.
        lineChart.setHighlightPerTapEnabled(false);
        // 可拖动
        lineChart.setDragEnabled(true);
        // 不可缩放
        lineChart.setScaleEnabled(false);
        // 双指缩放
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 把x轴放置到底部
        xAxis.setDrawGridLines(false);// 不画X轴网格线
        xAxis.setDrawLabels(false);// 不画X轴标签
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // With force set to true, the three grid lines fall at the axis minimum, middle and
        // maximum, which onLineChart sets to the bottom, the previous close and the top.
        leftAxis.setLabelCount(3, true);// 标签数量
        leftAxis.setDrawLabels(false);// 不画左侧标签
        // The axis limits are set explicitly in onLineChart, so the axis must not be pinned to
        // zero.
        leftAxis.setStartAtZero(false);// 不从零开始画
        leftAxis.setTextColor(Color.BLACK);// 标签颜色
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// 轴标签位置
        leftAxis.setDrawGridLines(true);// 画左侧Y轴网格线
        leftAxis.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));// 设置网格颜色
        leftAxis.setGridLineWidth(0.5f);// 网格线连接宽度
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);// 轴标签位置
        rightAxis.setDrawGridLines(false);// 右侧不画Y轴网格线
        rightAxis.setDrawLabels(false);// 不画右侧标签
        // 设置图表边界偏移
        lineChart.getLegend().setEnabled(false);
        // Zero offsets give the content area the full view, which the bar-chart y conversion
        // relies on when it adds this chart's content height.
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.invalidate();
    }

    /**
     * dateZ holds the day strings behind the date labels. timeZ holds one HHMM string per x slot;
     * it is copied once from the first callback and padded in place by the chart builders.
     */
    ArrayList<String> dateZ, timeZ;

    /**
     * Rebuilds the volume chart from stockBase, with x labels taken from xValue2. It returns
     * without change when either list is null, and any number parse failure propagates to the
     * catch in onLineChart.
     */
    private void setBarData(String xValue, ArrayList<MinChartData.MinChartBean> stockBase, ArrayList<String> xValue2) {
        if (stockBase == null || xValue2 == null) {
            return;
        }
        // Existing bars are dropped before rebuilding, so repeated updates do not pile up data
        // sets.
        clearBarChart();
        List<String> xValues = new ArrayList<String>();
        // Pads the caller's list in place to 1928 labels, so the x axis always has at least 1928
        // slots however many points have arrived. setLineData has usually padded it already, and a
        // longer list is left as it is.
        if (xValue2.size() < 1928) {
            int to = 1928 - xValue2.size();
            for (int i = 0; i < to; i++) {
                xValue2.add("00:00");
            }
        }
        // Each label is built from the first two characters, a colon and the next two characters
        // of its string, so 0930 becomes 09:30.
        for (int i = 0; i < xValue2.size(); i++) {
            xValues.add(xValue2.get(i).substring(0, 2) + ":" + xValue2.get(i).substring(2, 4));
        }
        ArrayList<BarEntry> dataSets = new ArrayList<BarEntry>();
        ArrayList<Entry> dataSet2 = new ArrayList<Entry>();
        // Null points get no bar, but later bars keep their own index i, so a gap stays at its
        // slot.
        for (int i = 0; i < stockBase.size(); i++) {
            if (stockBase.get(i) != null) {
                // The first bar is green only when the previous close is above its price; every
                // other case gives red. For example, with a close of 10.00 and a first price of
                // 9.90 the bar is green.
                if (i == 0) {
                    if (Float.valueOf(close) > Float.valueOf(stockBase.get(0).getNPRI())) {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(0).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(close) > Float.valueOf(stockBase.get(0).getNPRI())) {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(0).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(0).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    }
                } else {
                    // Each later bar compares its price with the previous point: a fall gives
                    // green, while a rise or no change gives red. For example, 9.90 followed by
                    // 9.85 is green, and 9.85 followed by 9.85 is red. A null previous point also
                    // gives red.
                    if (stockBase.get(i - 1) != null && Float.valueOf(stockBase.get(i - 1).getNPRI()) > Float.valueOf(stockBase.get(i).getNPRI())) {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(i).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    } else if (stockBase.get(i - 1) != null && Float.valueOf(stockBase.get(i - 1).getNPRI()) < Float.valueOf(stockBase.get(i).getNPRI())) {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(i).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else {
                        dataSets.add(new BarEntry(Float.valueOf(stockBase.get(i).getMTVOL())
                                , i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    }
                }

                // Tracks the highest volume in a field, so the axis top never drops below the
                // largest bar ever drawn.
                if (maxOL < Float.valueOf(stockBase.get(i).getMTVOL())) {
                    maxOL = Float.valueOf(stockBase.get(i).getMTVOL());
                }

                dataSet2.add(new Entry(0, i));
            }
        }
        BarDataSet barDataSet = new BarDataSet(dataSets, "");
        barDataSet.setKline(true);
        barDataSet.setMinLine(true);
        barDataSet.setMO(false);
        List<IBarDataSet> sets = new ArrayList<IBarDataSet>();

        if (CalneToCommon.isStockBgDark()) {
            barDataSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        barDataSet.setBarSpacePercent(1f);
        barDataSet.setBarBorderWidth(0);
        sets.add(barDataSet);
        BarData data = new BarData(xValues, sets);
        // Pinning the axis top to maxOL keeps the bar heights comparable across updates instead of
        // rescaling to each batch.
        barChart.getAxisLeft().setAxisMaxValue(maxOL);

        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * Rebuilds the price chart from stockBase, with x labels from xT2. It returns without change
     * when either list is null, and the lines and invisible bars share the same x indices.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> stockBase, ArrayList<String> xT2) {
        if (stockBase == null || xT2 == null) {
            return;
        }

        // Old line and bar data are cleared so that only the data sets added below remain.
        clearLineChart();
        List<String> xValues = new ArrayList<String>();

        // Same in-place padding to 1928 slots as in setBarData; since this method runs first, it
        // is usually the one that extends timeZ.
        if (xT2.size() < 1928) {
            int to = 1928 - xT2.size();
            for (int i = 0; i < to; i++) {
                xT2.add("00:00");
            }
        }

        for (int i = 0; i < xT2.size(); i++) {
            xValues.add(xT2.get(i).substring(0, 2) + ":" + xT2.get(i).substring(2, 4));
        }

        ArrayList<Entry> priceValues = new ArrayList<Entry>();
        ArrayList<Entry> treeValues = new ArrayList<Entry>();
        CombinedData data = new CombinedData(xValues);

        ArrayList<BarEntry> dataSets = new ArrayList<BarEntry>();
        // j counts only the non-null points, so a null entry here shifts later points left, unlike
        // setBarData, which keeps index i.
        int j = 0;
        // A bad value ends the loop early, and the charts are still built from the points added
        // before it.
        try {
            for (int i = 0; i < stockBase.size(); i++) {
                if (stockBase.get(i) != null) {
                    String time = xT2.get(i).substring(0, 2) + ":" + xT2.get(i).substring(2, 4);
                    String price = stockBase.get(i).getNPRI();
                    String tree = stockBase.get(i).getAVPRI();
                    // The first set takes the average price (AVPRI) as its y value and carries the
                    // current price as entry data. The second set plots the current price (NPRI).
                    priceValues.add(new Entry(Float.valueOf(tree), j, price).setDate(time));
                    treeValues.add(new Entry(Float.valueOf(price), j).setDate(time));
                    // Transparent bars at price height give the combined chart a highlightable bar
                    // for each point without drawing anything visible.
                    BarEntry entry = new BarEntry(Float.valueOf(price), j).setColor(mActivity.getResources().getColor(R.color.transparent));
                    entry.setDate(time);
                    dataSets.add(entry);
                    j++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Line of average prices drawn in yellow (F5CE5B), without circles or fill.
        LineDataSet up = new LineDataSet(priceValues, "DataSet 1");
        up.setDrawCubic(false);
        up.setDrawFilled(false);
        up.setDrawCircles(false);// 外圈
        up.setDark(true);
        up.setLineWidth(0.8f);
        up.setHighLightColor(Color.rgb(244, 117, 117));
        up.setColor(Color.parseColor("#F5CE5B"));
        up.setFillColor(Color.GREEN);
        up.setFillAlpha(100);
        up.setDrawHorizontalHighlightIndicator(false);
        up.setFiveDaysMinLine(true);
        // Highlighting is off on both line sets, so the crosshair on this chart is drawn through
        // the invisible bar set.
        up.setHighlightEnabled(false);
        if (isBarTouch) {
            up.setDrawCustomHorizontalHighlightIndicator(false);
        } else {
            up.setDrawCustomHorizontalHighlightIndicator(false);
        }
        up.setHighLightColor(getResources().getColor(R.color.white));
        up.setValueTextColor(Color.WHITE);
        up.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        // Labels values to two decimals through the helper below; each of the three data sets has
        // its own copy of the same helper.
        up.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Truncates to two decimals instead of rounding: 12.3 becomes 12.30, and 12.345
            // becomes 12.34. Any exception gives the text "--".
            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] sz = temp.split("\\.");
                    if (sz.length == 0) {
                        return value + ".00";
                    } else if (sz[1].length() == 1) {
                        return value + "0";
                    } else if (sz[1].length() >= 2) {
                        return sz[0] + "." + sz[1].substring(0, 2) + "";
                    } else
                        return "--";
                } catch (Exception e) {
                    return "--";
                }
            }
        });

        // Line of current prices in white, without circles; its highlight and text colours follow
        // the theme below.
        LineDataSet down = new LineDataSet(treeValues, "DataSet 2");
        down.setDrawCubic(false);
        down.setDrawFilled(false);
        down.setDark(true);
        down.setDrawCircles(false);
        down.setLineWidth(0.8f);
        down.setHighLightColor(Color.rgb(244, 117, 117));
        down.setColor(getResources().getColor(R.color.white));
        down.setFillColor(getResources().getColor(R.color.white));
        down.setFillAlpha(51);
        down.setHighlightEnabled(false);
        down.setDrawHorizontalHighlightIndicator(false);
        if (isBarTouch) {
            down.setDrawCustomHorizontalHighlightIndicator(true);
        } else {
            down.setDrawCustomHorizontalHighlightIndicator(true);
        }
        down.setFiveDaysMinLine(true);

        // The dark background uses white; the light background uses the title text colour.
        if (CalneToCommon.isStockBgDark()) {
            down.setHighLightColor(getResources().getColor(R.color.white));
            down.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            down.setHighLightColor(getResources().getColor(R.color.text_first_title));
            down.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }

        down.setValueTextSizePx(getResources().getDimension(R.dimen.x25));

        down.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] sz = temp.split("\\.");
                    if (sz.length == 0) {
                        return value + ".00";
                    } else if (sz[1].length() == 1) {
                        return value + "0";
                    } else if (sz[1].length() >= 2) {
                        return sz[0] + "." + sz[1].substring(0, 2) + "";
                    } else
                        return "--";
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        // The order matters: the long-press handlers look up index 0 and index 1 of the line data
        // and cast both to LineDataSet.
        List<ILineDataSet> dataSet = new ArrayList<ILineDataSet>();
        dataSet.add(up);
        dataSet.add(down);
        LineData lineData = new LineData(xValues, dataSet);
        lineData.setValueTextSize(9f);
        // Values are never drawn as text, so the formatters only matter if drawing values is
        // switched on.
        lineData.setDrawValues(false);
        data.setData(lineData);

        // Highlight source for the combined chart; its highlight colour follows the theme.
        BarDataSet barDataSet = new BarDataSet(dataSets, "Bar DataSet");
        barDataSet.setKline(true);
        barDataSet.setMinLine(true);
        barDataSet.setDark(true);
        if (CalneToCommon.isStockBgDark()) {
            barDataSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // This set is the only highlightable one in the combined chart, and it also draws the
        // horizontal indicator.
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawHorizontalHighlightIndicator(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String temp = value + "";
                    String[] sz = temp.split("\\.");
                    if (sz.length == 0) {
                        return value + ".00";
                    } else if (sz[1].length() == 1) {
                        return value + "0";
                    } else if (sz[1].length() >= 2) {
                        return sz[0] + "." + sz[1].substring(0, 2) + "";
                    } else
                        return "--";
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        List<IBarDataSet> sets = new ArrayList<IBarDataSet>();
        sets.add(barDataSet);
        BarData barData = new BarData(xValues, sets);
        data.setData(barData);
        // A single setData call delivers the line data and the bar data together to the combined
        // chart.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Registers the host data listener. Only onLineChart does any work; the other callbacks return
     * without effect.
     */
    private void init() {
        // 分时图监听
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter() {
            @Override
            public void onLineChart(String type, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> xValue, String avPri, String mVol, String close, ArrayList<String> dateZ) {
                if (hide) {
                    return;
                }
                // close is stored before the merge and again after it; both writes use the same
                // argument.
                Min5ChartFragment.this.close = close;
                tp = type;
                // timeZ is copied only once, from the first non-null xValue, and later deliveries
                // do not replace it.
                if (timeZ == null && xValue != null) {
                    timeZ = new ArrayList<String>();
                    for (int i = 0; i < xValue.size(); i++) {
                        timeZ.add(xValue.get(i));
                    }
                }

                // An empty or null date list leaves the current dates unchanged.
                if (dateZ == null || dateZ.size() == 0) {

                } else {
                    if (Min5ChartFragment.this.dateZ != null && Min5ChartFragment.this.dateZ.size() != 0) {
                        try {
                            // Only a single new day that differs from the last stored day is
                            // appended. With d1 to d5 stored, an incoming list holding only d6
                            // gives d1 to d6, while a list holding only d5 or several days changes
                            // nothing.
                            if (dateZ.size() == 1 && !dateZ.get(0).equals(Min5ChartFragment.this.dateZ.get(Min5ChartFragment.this.dateZ.size() - 1)))
                                Min5ChartFragment.this.dateZ.addAll(dateZ);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no stored dates, the incoming list is adopted by reference, not
                        // copied.
                        Min5ChartFragment.this.dateZ = dateZ;
                    }

                }

                // An initial delivery, or any delivery with no points, replaces temp with the
                // incoming list.
                if (temp == null || temp.size() <= 0 || data.size() <= 0) {
                    temp = data;
                    // After an empty delivery, the next full list is marked as the tail. For
                    // example, 5 points arriving after nothing set size to 5, so the next update
                    // removes all 5 before adding its own.
                    if (isNewStock) {
                        size = data.size();
                        isNewStock = false;
                    }

                    // An empty delivery arms isNewStock for the next one.
                    if (data == null || data.size() == 0) {
                        isNewStock = true;
                    }
                } else {
                    // Replaces the previous tail. With 100 points where the last update added 3
                    // (size 3), a 4-point update removes those 3 and appends 4, giving 101 with
                    // size 4. When size is 0 the points are simply appended.
                    if (size != 0) {// 更新值
                        int start = temp.size() - size;
                        for (int i = temp.size() - 1; i >= start; i--) {
                            temp.remove(i);
                        }
                    }
                    temp.addAll(data);
                    size = data.size();
                }

                Min5ChartFragment.this.close = close;


                // Any parse failure, an empty temp, or a zero close makes the code below throw,
                // and this catch then skips the labels and the chart redraw for this callback.
                try {
                    // value is the previous close, while max and min are the highest and lowest
                    // current prices in temp.
                    float value = Float.parseFloat(close);
                    float max = Float.parseFloat(temp.get(0).getNPRI());
                    float min = Float.parseFloat(temp.get(0).getNPRI());
                    for (int i = 0; i < temp.size(); i++) {
                        float cu = Float.parseFloat(temp.get(i).getNPRI());
                        if (cu > max) {
                            max = cu;
                        }
                        if (cu < min) {
                            min = cu;
                        }
                    }

                    // 以昨收为中心，取离昨收最远的价格作为上下对称的范围
                    float max_raw, min_raw, range;
                    YAxis leftAxis = lineChart.getAxisLeft();
                    // The axis spans the previous close plus or minus the larger of the two
                    // distances. With a close of 10, a max of 10.6 and a min of 9.8 the range is
                    // 0.6, giving an axis of 9.4 to 10.6. With prices of 9.0 to 9.5 the min is
                    // farther away, so the range is 1.0 and the axis runs from 9.0 to 11.0.
                    if(Math.abs(max-value)>Math.abs(min-value)){
                        if(max>value){
                            range=max-value;
                            max_raw=max;
                        }else {
                            range=value-max;
                            max_raw=Math.abs(range)+value;
                        }
                    }else {
                        if(min>value){
                            range=min-value;
                            max_raw=min;
                        }else {
                            range=value-min;
                            max_raw=Math.abs(range)+value;
                        }
                    }

                    // When every price equals the close, the range is 0 and both limits equal the
                    // close.
                    leftAxis.setAxisMaxValue(max_raw);
                    min_raw=value-range;
                    leftAxis.setAxisMinValue(min_raw);
                    max=max_raw;
                    min=min_raw;
                    // Because max now equals the close plus the range, max1 and min1 sit halfway
                    // to each limit. With a close of 10 and a range of 0.6 they are 10.3 and 9.7.
                    float max1 = (max - value) / 2 + value;
                    float min1 = value - range / 2;

                    // Each label is coloured against the close; the last argument is passed as
                    // true for all four.
                    CalneToCommon.setStockValueColor(mActivity, hight, max + "", close, true);
                    CalneToCommon.setStockValueColor(mActivity, lowPrice, min + "", close, true);
                    CalneToCommon.setStockValueColor(mActivity, hight1, max1 + "", close, true);
                    CalneToCommon.setStockValueColor(mActivity, low1, min1 + "", close, true);

                    hight.setText(CalneToCommon.handlerFloatNumber(max));
                    lowPrice.setText(CalneToCommon.handlerFloatNumber(min));
                    hight1.setText(CalneToCommon.handlerFloatNumber(max1));
                    low1.setText(CalneToCommon.handlerFloatNumber(min1));
                    closePrice.setText(CalneToCommon.handlerFloatNumber(value));

                    // The range as a percentage of the close, rounded half-up to two decimals. A
                    // range of 0.6 on a close of 10 shows as 6.0%, and the midline rate as 3.0%. A
                    // zero close gives a non-finite value that BigDecimal rejects, which sends
                    // control to the catch.
                    float hightRate = new BigDecimal(range / value * 100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float hightRate1 = new BigDecimal(hightRate / 2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    Min5ChartFragment.this.hightRate.setText(hightRate + "%");
                    Min5ChartFragment.this.hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                    // The lower rates reuse the upper values with a minus sign, in green, while
                    // the upper rates are red.
                    lowRate.setText("-" + hightRate + "%");
                    lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

                    Min5ChartFragment.this.hightRate1.setText(hightRate1 + "%");
                    Min5ChartFragment.this.hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                    low1Rate1.setText("-" + hightRate1 + "%");
                    low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

                    // Fills labels date0 through date(n-1) from the first n stored days. A count
                    // of 0 or more than 8 leaves every label unchanged, and labels beyond n keep
                    // their old text.
                    if (Min5ChartFragment.this.dateZ != null) {
                        switch (Min5ChartFragment.this.dateZ.size()) {
                            case 1:
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 2:
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 3:
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 4:
                                date3.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(3)));
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 5:
                                date4.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(4)));
                                date3.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(3)));
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 6:
                                date5.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(5)));
                                date4.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(4)));
                                date3.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(3)));
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 7:
                                date6.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(6)));
                                date5.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(5)));
                                date4.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(4)));
                                date3.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(3)));
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            case 8:
                                date7.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(7)));
                                date6.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(6)));
                                date5.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(5)));
                                date4.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(4)));
                                date3.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(3)));
                                date2.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(2)));
                                date1.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(1)));
                                date0.setText(changeToNewDateText(Min5ChartFragment.this.dateZ.get(0)));
                                break;
                            default:
                                break;
                        }
                    }

                    // The line chart is built first so that it pads timeZ before the volume chart
                    // reads it.
                    setLineData(temp, timeZ);
                    setBarData(null, temp, timeZ);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // After the first callback following a show, the host is asked once with Type.one
                // and false.
                if (!isUpdate) {
                    isUpdate = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).init(GetMinChartRichParam.Type.one, false);
                    }
                }
            }

            @Override
            public void onBarChart(String type, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> xValue) {
                if (hide) {
                    return;
                }
            }

            // These host callbacks are not used by this chart.
            @Override
            public void onAttAndDef(String att, String def) {
            }

            @Override
            public void onPankou(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {

            }

            @Override
            public void onTranDetail(ArrayList<TrasnDetails.TrasnDetailBean> list) {

            }
        });
    }

    /**
     * Wires the gesture, touch and selection listeners of both charts, which share isLongPressed,
     * isUpdate2, mY and mValueY.
     */
    private void initChartAction() {
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Host updates are paused while any gesture on the price chart is in progress.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // Updates resume when the gesture ends; the second argument is false while a
                // highlight is still shown.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press selects the point under the finger, shows its details through the
                // host and draws the crosshair on both charts.
                int xIndex = chartHighlighter.getXIndex(me.getX());

                mY = me.getY();
                // mY stays in raw pixels, and mValueY is the left-axis price under the finger.
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);

                // The press is ignored when there is no chart data or when it falls to the right
                // of the last real point, including the padded slots.
                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }

                if (temp.size() - 1 < xIndex) {
                    return;
                }

                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }

                if (temp.size() - 1 < xIndex) {
                    return;
                }

                // The time label comes from timeZ as HH:MM. If the lookup or the host call throws,
                // the handler returns before anything is highlighted.
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                // Turns on the custom horizontal indicator for both line sets, so the price
                // crosshair line is drawn.
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same index, y pixel and value are highlighted on both charts, which keeps
                // the two crosshairs aligned.
                lineChart.highlightValue(xIndex, mY, mValueY, 0);
                barChart.highlightValue(xIndex, mY, mValueY, 0);

                // These flags send later down and move events into the crosshair-tracking path,
                // and drag is enabled so that movement reaches the handlers.
                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap outside a long press marks that no highlight is held.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        // The volume chart's gesture start and end leave host updates unchanged; only its long
        // press and tap act.
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Marks that the crosshair was started from the volume chart; it is cleared again
                // on action-up there.
                isBarTouch = true;
                int xIndex = chartHighlighter.getXIndex(me.getX());

                // 将柱状图上的触摸位置换算到分时图坐标
                mY = lineChart.getViewPortHandler().getContentRect().height() +
                        getResources().getDimension(R.dimen.y30) + me.getY();
                // Converts the bar-chart touch point into price-chart coordinates, so the
                // crosshair's price value comes from the price axis.
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }

                if (temp.size() - 1 < xIndex) {
                    return;
                }

                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }

                if (temp.size() - 1 < xIndex) {
                    return;
                }

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lineChart.highlightValue(xIndex, mY, mValueY, 0);
                // The bar chart is highlighted by index only, unlike the price chart, which also
                // gets the converted y.
                barChart.highlightValue(xIndex, 0);

                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        // Raw touch events on the price chart decide whether a touch clears the crosshair or moves
        // it.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Releasing ends long-press mode and resumes host updates, passing false as the
                // second argument while a highlight remains.
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // A touch outside long-press mode clears both highlights and the host's point
                // details, and resumes updates. Drag is then switched off, so a plain swipe does
                // not pan the charts.
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    // Index -1 clears the highlight on each chart.
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                } else {
                    // While in long-press mode, a new touch keeps host updates paused.
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                }

            }

            @Override
            public void onActionMove(float x, float y) {
                // Outside long-press mode, moving the finger clears the crosshair just as a touch
                // does.
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                } else {
                    // In long-press mode the crosshair follows the finger across both charts.
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }

                    // A move past the last real point pins the crosshair to that point rather than
                    // ignoring the move, which differs from the long-press check.
                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }

                    mY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        // Same touch logic for the volume chart; y positions are converted into price-chart
        // coordinates.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Ends the volume-chart marking on release.
                isBarTouch = false;
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                } else {
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                }

            }

            @Override
            public void onActionMove(float x, float y) {
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                } else {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }

                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }

                    // Same conversion as the volume-chart long press: the price chart's content
                    // height plus the y30 dimension is added to the touch y.
                    mY = lineChart.getViewPortHandler().getContentRect().height()
                            + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);

                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        // Mirrors library-driven selections between the charts and reports the selected point to
        // the host.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // The mirrored bar highlight gets the stored price-chart y instead of the
                // library's value.
                h.setY(mY);
                // Passing false stops barChart from calling its own listener, which would
                // otherwise bounce the selection back to lineChart.
                barChart.highlightValue(h, false);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            // A selection at a padded slot beyond timeZ or temp throws, and the
                            // catch silently skips the host update.
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }
                    }
                }
            }

            // Clearing the price chart's selection also clears the volume highlight and the host's
            // point details.
            @Override
            public void onNothingSelected() {

                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        // Mirror image of the listener above: a volume selection is copied to the price chart
        // without calling the price chart's listener back.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(h, false);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            time = time.substring(0, 2) + ":" + time.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the volume selection clears the price highlight and the host's point
                // details.
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    /**
     * After unbinding, the view fields are null, so no view work can follow here; the host timer
     * is stopped as well.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).stopTimer();
        } else {
            ((StockDetailLandActivity) mActivity).stopTimer();
        }
    }

    /**
     * Parses the date string with TimeUtil.getTimeYMD2 into milliseconds, then formats it as a
     * month and day with the pattern MM月dd日.
     */
    private String changeToNewDateText(String text) {
        long l = TimeUtil.getTimeYMD2(text);
        return TimeUtil.getTimeStr(l, "MM月dd日");
    }

    /**
     * Before any data exists getLineData returns null, so the catch covers that case; clear then
     * removes the data from the chart.
     */
    private void clearLineChart() {
        try {
            lineChart.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lineChart.clear();
    }

    /**
     * Same as clearLineChart, but for the volume chart.
     */
    private void clearBarChart() {
        try {
            barChart.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        barChart.clear();
    }

    /**
     * Re-applies the last highlight recorded by each chart's touch listener. A chart with no
     * recorded highlight, or one not yet bound, is skipped.
     */
    public void holdHighLight() {
        if (lineChart != null && lineChart.getOnTouchListener() != null &&
                lineChart.getOnTouchListener().getLastHighlighted() != null) {
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted()
            );
        }

        if (barChart != null && barChart.getOnTouchListener() != null &&
                barChart.getOnTouchListener().getLastHighlighted() != null) {
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted()
            );
        }
    }
}
