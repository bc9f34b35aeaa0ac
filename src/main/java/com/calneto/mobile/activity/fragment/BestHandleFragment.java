/*
 * Shows an intraday view of one instrument: a line chart of per-minute NPRI and AVPRI values, a
 * volume bar chart beneath it, a header of summary fields, price guide labels around the close,
 * and five buy and five sell rows for STK instruments. setCode resolves the instrument and calls
 * init, which starts a repeating timer. Each tick requests MinChartData, patches gaps with
 * handleData, and feeds onLineChart, onBarChart, onPankou and setData. Touch listeners keep the
 * two charts' highlights in step, and during a long press they show the touched minute in the
 * header through setMiniData. The fields temp, timeZ, close and data1 carry the latest response to
 * those handlers.
 */
package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * mRootView, mActivity and getToken are inherited. ButterKnife binds the view fields in
 * onCreateView and unbinds them in onDestroyView, so any method that touches a bound field needs
 * to run between those two calls.
 */
public class BestHandleFragment extends BaseFragment2 {

    /**
     * Header fields. setData fills them from the latest response, setMiniData fills them from one
     * touched minute, and clearData blanks them when the instrument changes.
     */
    @Bind(R.id.stock_name)
    TextView stockName;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.crat)
    TextView crat;
    @Bind(R.id.cavl)
    TextView cavl;
    @Bind(R.id.tvol)
    TextView tvol;
    @Bind(R.id.apri)
    TextView apri;

    /**
     * Both charts index their entries by minute position. Touch code turns a touch x into one
     * index through chartHighlighter and highlights that same index in both charts.
     */
    @Bind(R.id.fragment_mini_chart_0)
    LineChart lineChart;
    @Bind(R.id.fragment_mini_chart_1)
    BarChart barChart;
    /**
     * setCode shows this block only when the instrument type is "STK" and hides it for every other
     * type.
     */
    @Bind(R.id.layout0)
    LinearLayout layout0;

    /**
     * Type string copied from base in setCode. "STK" shows layout0 and apri and divides volumes by
     * 100 before display, and for that type alone onSuccess calls onPankou.
     */
    String type;

    /**
     * Holds every Timer that init starts. stopTimer cancels them but does not remove them, so the
     * list grows by one each time init runs until onCreateView replaces it.
     */
    ArrayList<Timer> timers;
    /**
     * Guide labels that onLineChart fills. From top to bottom they show the axis maximum (hight),
     * the upper midpoint (hight1), close, the lower midpoint (low1) and the axis minimum
     * (lowPrice), with percentage labels beside the four outer values.
     */
    @Bind(R.id.close)
    TextView closePrice;
    @Bind(R.id.low)
    TextView lowPrice;
    @Bind(R.id.low_rate)
    TextView lowRate;
    @Bind(R.id.hight)
    TextView hight;
    @Bind(R.id.hight_rate)
    TextView hightRate;
    @Bind(R.id.low1)
    TextView low1;
    @Bind(R.id.low1_rate1)
    TextView low1Rate1;
    @Bind(R.id.hight1)
    TextView hight1;
    @Bind(R.id.hight_rate1)
    TextView hightRate1;

    /**
     * Sell rows S1 to S5 take indexes 0 to 4 of the sell5 list in setPankouData, and each row has
     * a price and a number field.
     */
    @Bind(R.id.pan_kou_s_1_number)
    TextView panKouS1Number;
    @Bind(R.id.pan_kou_s_2_number)
    TextView panKouS2Number;
    @Bind(R.id.pan_kou_s_3_number)
    TextView panKouS3Number;
    @Bind(R.id.pan_kou_s_4_number)
    TextView panKouS4Number;
    @Bind(R.id.pan_kou_s_5_number)
    TextView panKouS5Number;
    @Bind(R.id.pan_kou_s_1_price)
    TextView panKouS1Price;
    @Bind(R.id.pan_kou_s_2_price)
    TextView panKouS2Price;
    @Bind(R.id.pan_kou_s_3_price)
    TextView panKouS3Price;
    @Bind(R.id.pan_kou_s_4_price)
    TextView panKouS4Price;
    @Bind(R.id.pan_kou_s_5_price)
    TextView panKouS5Price;

    /**
     * Buy rows B1 to B5 take indexes 0 to 4 of the buy5 list, filled the same way as the sell
     * rows.
     */
    @Bind(R.id.pan_kou_b_1_number)
    TextView panKouB1Number;
    @Bind(R.id.pan_kou_b_2_number)
    TextView panKouB2Number;
    @Bind(R.id.pan_kou_b_3_number)
    TextView panKouB3Number;
    @Bind(R.id.pan_kou_b_4_number)
    TextView panKouB4Number;
    @Bind(R.id.pan_kou_b_5_number)
    TextView panKouB5Number;
    @Bind(R.id.pan_kou_b_1_price)
    TextView panKouB1Price;
    @Bind(R.id.pan_kou_b_2_price)
    TextView panKouB2Price;
    @Bind(R.id.pan_kou_b_3_price)
    TextView panKouB3Price;
    @Bind(R.id.pan_kou_b_4_price)
    TextView panKouB4Price;
    @Bind(R.id.pan_kou_b_5_price)
    TextView panKouB5Price;


    /**
     * Resolved from fcode by setCode. init returns at once while this is null, so no polling
     * starts before a code has been set.
     */
    StockBase base;
    /**
     * PPRI string of the latest response, written by the timer callbacks, onLineChart and
     * onPankou. The line axis bounds, the colour of the first volume bar and the buy and sell
     * price colours are all compared against it.
     */
    String close;
    /**
     * Top of the bar chart's left axis. setBarData only raises it and setCode resets it to 0.
     */
    float maxOL;
    /**
     * Instrument code sent with every minute-chart request. The timer reads it on each tick, so a
     * later setCode changes what the existing timer would request.
     */
    String fcode;

    /**
     * Mirrors the last onHiddenChanged value. While it is true, onLineChart and onBarChart ignore
     * their data.
     */
    boolean hide;

    /**
     * True while the fragment is hidden. Every timer tick checks it and sends no request when it
     * is set, and onCreateView skips init when it is set.
     */
    private boolean isPause;

    /**
     * The latest MinChartData taken from a response. setMiniData(null, ...) passes it to setData
     * to restore the header after a highlight is cleared.
     */
    MinChartData data1;


    /**
     * Mode flag taken from the response's getTp. The value "1" switches the line axis to a fixed
     * range of ±10% around close and makes the header show dashes.
     */
    String tp;

    /**
     * Set by clearData and cleared by every highlight action. holdHighLight does nothing while it
     * is true, so an old highlight is not re-applied after an instrument change.
     */
    private boolean isClear;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Reuses the cached root view while the weak reference still holds it, so the charts keep
        // their state across view recreation. Otherwise it inflates the dark or the white layout
        // according to CalneToCommon.isStockBgDark.
        if (mRootView == null
                || mRootView.get() == null) {
            if (CalneToCommon.isStockBgDark()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_best_handle_chart_dark,
                        null);
                mRootView = new WeakReference<View>(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_best_handle_chart_white,
                        null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            // A reused view can still be attached to its previous parent. Android throws when a
            // view that already has a parent is added again, so it is detached here before being
            // returned.
            ViewGroup p = (ViewGroup) mRootView.get().getParent();
            if (p != null) {
                p.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());

        // A fresh timer list is created on every view creation. Timers in an older list were
        // stopped in onDestroyView, and polling restarts below for a known stock.
        timers = new ArrayList<>();
        // The charts are configured after binding because both init methods use bound fields and
        // resources.
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());

        // The highlighter has to exist before initChartAction, because every long-press and move
        // handler uses it to turn a touch x into an entry index.
        chartHighlighter = new MyChartHighlighter(lineChart);
        initChartAction();
        // A fragment recreated while hidden does not start polling. onHiddenChanged(false) starts
        // it later.
        if (!isPause) {
            init();
        }

        return mRootView.get();
    }

    /**
     * Switches the fragment to another instrument. fcode has to resolve to a StockBase, because
     * its name, code and type are read immediately. Timers are cancelled before the charts and
     * header are cleared, maxOL is reset so the bar axis top is recomputed from the new data, and
     * init then starts a fresh timer.
     */
    public void setCode(String fcode) {

        this.fcode = fcode;
        base = null;
        base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
        // The title takes the form sname(scode), for example a name "ABC" with code "600000" gives
        // "ABC(600000)".
        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
        type = base.getType();
        if (!"STK".equals(type)) {
            layout0.setVisibility(View.GONE);
        } else {
            layout0.setVisibility(View.VISIBLE);
        }
        stopTimer();
        clearLineChart();
        clearBarChart();
        maxOL = 0;
        clearData();
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        this.hide = hidden;

        // When the fragment is shown again, both charts are emptied and init adds a new timer. Its
        // first tick is scheduled with a delay argument of 0, so fresh data is requested right
        // away.
        if (!hide) {
            lineChart.clear();
            barChart.clear();
            isPause = false;
            init();
        } else {
            // Pausing, cancelling the timers and emptying the touch lists means the touch handlers
            // find temp empty and return while the fragment is hidden.
            isPause = true;
            stopTimer();
            // temp and timeZ stay null until the first onLineChart. The catch covers that case.
            try {
                temp.clear();
                timeZ.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    boolean isBarTouch;

    /**
     * Sets the line chart's y range, the guide labels and the entries for one response. In both
     * branches the range is symmetric around close. Any parse failure lands in the catch, which
     * also skips setLineData, so the previous entries stay on screen.
     */
    public void onLineChart(String tp, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZ, String highPRI, String lowPRI,
                            String closePri, ArrayList<String> dateZ) {
        if (hide) {
            return;
        }

        close = closePri;

        // tp, temp and timeZ are stored before any parsing, so the touch handlers index the new
        // lists even if the parsing below fails.
        this.tp = tp;

        this.temp = data;
        this.timeZ = timeZ;

        try {
            // Fixed-range mode. With close "10.00" the axis runs from 9.00 to 11.00, the midpoints
            // are 10.50 and 9.50, and each value is rounded half-up to two places through
            // BigDecimal. The percentage labels are the constants 10%, 5%, -5% and -10%.
            if ("1".equals(tp)) {

                YAxis yAxis = lineChart.getAxisLeft();
                float primaryPriValue = Float.valueOf(close);
                float maxPriValue = new BigDecimal(primaryPriValue * 1.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float minPriValue = new BigDecimal(primaryPriValue * 0.9f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float closePriValue = new BigDecimal(primaryPriValue).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float maxPriValueHalf = new BigDecimal(primaryPriValue * 1.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float minPriValueHalf = new BigDecimal(primaryPriValue * 0.95f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                yAxis.setAxisMaxValue(maxPriValue);
                yAxis.setAxisMinValue(minPriValue);

                CalneToCommon.setStockValueColor(mActivity, hight, maxPriValue+"",closePriValue+"",true);
                CalneToCommon.setStockValueColor(mActivity, hight1, maxPriValueHalf+"",closePriValue+"",true);
                CalneToCommon.setStockValueColor(mActivity, low1, minPriValueHalf+"",closePriValue+"",true);
                CalneToCommon.setStockValueColor(mActivity, lowPrice, minPriValue+"",closePriValue+"",true);

                hight.setText(CalneToCommon.handlerFloatNumber(maxPriValue));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(minPriValue));
                hight1.setText(CalneToCommon.handlerFloatNumber(maxPriValueHalf));
                low1.setText(CalneToCommon.handlerFloatNumber(minPriValueHalf));
                closePrice.setText(CalneToCommon.handlerFloatNumber(closePriValue));

                hightRate.setText("10%");
                // The labels above close use the colour resource from CalneToCommon.getRed and the
                // labels below use getGreen, each chosen for the current dark or white background.
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                lowRate.setText("-10%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                hightRate1.setText("5%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-5%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }else{
                // Range from the data: spread ends up as the larger absolute distance of HPRI or
                // LPRI from close, with ties going to LPRI. Both branches below give that value,
                // so yMax = close + spread and yMin = close − spread.
                YAxis yAxis = lineChart.getAxisLeft();
                float yMax;
                float yMin;
                float ppriValue = Float.valueOf(closePri);
                float hpriValue = Float.valueOf(highPRI);
                float lpriValue = Float.valueOf(lowPRI);
                float hspread = hpriValue - ppriValue;//最高点与收盘价的差距
                float lspread = lpriValue - ppriValue;//最低点与收盘价的差距
                float spread = hspread;
                //  判断是用上面的差距还是用下面的差距
                if (Math.abs(hspread) > Math.abs(lspread)) {
                    yMax = hpriValue;
                    // When the wider side is the high but the high is not above close, the
                    // distance is mirrored above close so that yMax stays over the close line.
                    if (!(hpriValue > ppriValue)) {
                        spread = ppriValue - hpriValue;
                        yMax = Math.abs(spread) + ppriValue;
                    }
                } else if (lpriValue > ppriValue) {
                    yMax = lpriValue;
                    spread = lspread;
                } else {
                    spread = ppriValue - lpriValue;
                    yMax = Math.abs(spread) + ppriValue;
                }
                yAxis.setAxisMaxValue(yMax);
                yMin = ppriValue - spread;
                yAxis.setAxisMinValue(yMin);

                // The midpoints sit half a spread from close. For the 9.6 to 10.4 example they are
                // 10.2 and 9.8.
                float yMax2 = (yMax-ppriValue)/2 + ppriValue;
                float yMin2 = ppriValue - spread/2;

                CalneToCommon.setStockValueColor(mActivity, hight, yMax+"",closePri,true);
                CalneToCommon.setStockValueColor(mActivity, hight1, yMax2+"",closePri,true);
                CalneToCommon.setStockValueColor(mActivity, low1, yMin2+"",closePri,true);
                CalneToCommon.setStockValueColor(mActivity, lowPrice, yMin+"",closePri,true);

                hight.setText(CalneToCommon.handlerFloatNumber(yMax));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(yMin));
                hight1.setText(CalneToCommon.handlerFloatNumber(yMax2));
                low1.setText(CalneToCommon.handlerFloatNumber(yMin2));
                closePrice.setText(CalneToCommon.handlerFloatNumber(ppriValue));

                // The rate is the spread as a percentage of close, rounded half-up to two places.
                // In the example 0.4 / 10 × 100 gives 4.0, and rate2 is half of that, 2.0. Because
                // spread is never negative, the "-" prefix on the lower labels always gives a
                // negative figure.
                float rate = new BigDecimal((spread/ppriValue)*100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float rate2 = new BigDecimal((rate/2)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                hightRate.setText(rate + "%");
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                lowRate.setText("-" + rate + "%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                hightRate1.setText(rate2 + "%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-" + rate2 + "%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

            }
            // Entries are set after the axis bounds, so the redraw inside setLineData already uses
            // the new range.
            setLineData(data, timeZ);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the fragment is hidden, the same as onLineChart.
     */
    public void onBarChart(String opriValue, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZ){
        if(hide){
            return;
        }
        setBarData(opriValue, data, timeZ);
    }

    public void onPankou(ArrayList<StockNewData.PanKouBean> buy5,ArrayList<StockNewData.PanKouBean> sell5, String close){
        // close is updated first because setPankouData compares every price against it. This
        // method does not check hide.
        this.close = close;
        setPankouData(buy5, sell5);
    }

    private void setPankouData(ArrayList<StockNewData.PanKouBean> buy5,ArrayList<StockNewData.PanKouBean> sell5){
        // Returns with no change when either list or close is null. Both lists need at least five
        // entries, since indexes 0 to 4 are read directly.
        if(buy5 == null || sell5 == null || close == null)return ;
        // If close cannot be parsed, closeValue stays 0, so every positive price is coloured as
        // above close.
        float closeValue = 0;
        try {
            closeValue = Float.valueOf(close);
        }catch (Exception e){}
        // Each price is compared with close: above gives the getRed colour, equal gives the plain
        // title colour for the background, and below gives the getGreen colour.
        if(Float.valueOf(sell5.get(0).getPRI())>closeValue){
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(sell5.get(0).getPRI()) == closeValue){
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(sell5.get(1).getPRI())>closeValue){
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(sell5.get(1).getPRI()) == closeValue){
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(sell5.get(2).getPRI())>closeValue){
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(sell5.get(2).getPRI()) == closeValue){
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(sell5.get(3).getPRI())>closeValue){
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(sell5.get(3).getPRI()) == closeValue){
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(sell5.get(4).getPRI())>closeValue){
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(sell5.get(4).getPRI()) == closeValue){
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        if(Float.valueOf(buy5.get(0).getPRI()) > closeValue){
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(buy5.get(0).getPRI()) == closeValue){
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(buy5.get(1).getPRI()) > closeValue){
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(buy5.get(1).getPRI()) == closeValue){
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(buy5.get(2).getPRI()) > closeValue){
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(buy5.get(2).getPRI()) == closeValue){
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(buy5.get(3).getPRI()) > closeValue){
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(buy5.get(3).getPRI()) == closeValue){
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if(Float.valueOf(buy5.get(4).getPRI()) > closeValue){
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        }else if(Float.valueOf(buy5.get(4).getPRI()) == closeValue){
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_first_title));
        }else{
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        // Prices are shown with two decimals, for example "12.3" becomes "12.30". A price that
        // formats to "0.00" is shown as "--". Each number field shows HAND divided by 100 through
        // number2CnUnitWithDecimal2, so "12345" is passed as 123.45.
        panKouS1Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(0).getPRI()))) ? "--" : String
                        .format("%.2f", Float.valueOf(sell5.get(0).getPRI())));
        panKouS1Number
                .setText("" + CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(0).getHAND()) / 100));

        panKouS2Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(1).getPRI()))) ? "--" : String
                        .format("%.2f", Float.valueOf(sell5.get(1).getPRI())));
        panKouS2Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(1).getHAND()) / 100));

        panKouS3Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(2).getPRI()))) ? "--" : String
                        .format("%.2f", Float.valueOf(sell5.get(2).getPRI())));
        panKouS3Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(2).getHAND()) / 100));

        panKouS4Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(3).getPRI()))) ? "--" : String
                        .format("%.2f", Float.valueOf(sell5.get(3).getPRI())));
        panKouS4Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(3).getHAND()) / 100));

        panKouS5Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(4).getPRI()))) ? "--" : String
                        .format("%.2f", Float.valueOf(sell5.get(4).getPRI())));
        panKouS5Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(4).getHAND()) / 100));

        panKouB1Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(0).getPRI()))) ? "--" : String.format(
                        "%.2f", Float.valueOf(buy5.get(0).getPRI())));
        panKouB1Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(0).getHAND()) / 100));

        panKouB2Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(1).getPRI()))) ? "--" : String.format(
                        "%.2f", Float.valueOf(buy5.get(1).getPRI())));
        panKouB2Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(1).getHAND()) / 100));

        panKouB3Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(2).getPRI()))) ? "--" : String.format(
                        "%.2f", Float.valueOf(buy5.get(2).getPRI())));
        panKouB3Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(2).getHAND()) / 100));

        panKouB4Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(3).getPRI()))) ? "--" : String.format(
                        "%.2f", Float.valueOf(buy5.get(3).getPRI())));
        panKouB4Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(3).getHAND()) / 100));

        panKouB5Price
                .setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(4).getPRI()))) ? "--" : String.format(
                        "%.2f", Float.valueOf(buy5.get(4).getPRI())));
        panKouB5Number
                .setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(4).getHAND()) / 100));

        // This pass reads back the text set above, so it has to come after it. Rows whose price is
        // "--" also get "--" as the number, and both fields take the plain colour instead of red
        // or green.
        if("--".equals(panKouS1Price.getText().toString())){
            panKouS1Number.setText("--");
            panKouS1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouS1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouS2Price.getText().toString())){
            panKouS2Number.setText("--");
            panKouS2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouS2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouS3Price.getText().toString())){
            panKouS3Number.setText("--");
            panKouS3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouS3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouS4Price.getText().toString())){
            panKouS4Number.setText("--");
            panKouS4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouS4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouS5Price.getText().toString())){
            panKouS5Number.setText("--");
            panKouS5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouS5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouB1Price.getText().toString())){
            panKouB1Number.setText("--");
            panKouB1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouB1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouB2Price.getText().toString())){
            panKouB2Number.setText("--");
            panKouB2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouB2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouB3Price.getText().toString())){
            panKouB3Number.setText("--");
            panKouB3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouB3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouB4Price.getText().toString())){
            panKouB4Number.setText("--");
            panKouB4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouB4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
        if("--".equals(panKouB5Price.getText().toString())){
            panKouB5Number.setText("--");
            panKouB5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            panKouB5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
        }
    }

    //  分时图
    private void setLineData(ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZ) {

        // Returns leaving the chart unchanged if either list is missing.
        if (data == null || timeZ == null) {
            return;
        }

        /**   x轴标签，取时间区间值集合   **/
        List<String> xVals = new ArrayList<String>();// 设置显示x轴标签
        // Each time string needs at least four characters. The first two and the next two are
        // joined with a colon, so "0930" becomes "09:30".
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }

        /**    设置抛线图表所有属性    **/
        ArrayList<Entry> listAverage = new ArrayList<>();// 平均价线图表数据集合
        ArrayList<Entry> listData = new ArrayList<>();// 数据线图表数据集合
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        try {
            // posi numbers only the non-null beans, so the entries have no gaps, while their time
            // text still comes from timeZ at the original index. For [A, null, B], B sits at x 1
            // but carries timeZ[2]. Because the try encloses the whole loop, a value that fails to
            // parse ends it and keeps the entries built so far.
            int posi = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null) {
                    continue;
                }
                String time = timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4);// 自定义长按显示时间
                String npri = data.get(i).getNPRI();
                String avpri = data.get(i).getAVPRI();

                // The AVPRI entry also carries the npri string as its extra argument.
                listAverage.add(new Entry(Float.valueOf(avpri), posi,npri).setDate(time));
                listData.add(new Entry(Float.valueOf(npri), posi).setDate(time));
                posi++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 平均价线图表数据处理
        LineDataSet lineDataSetAv = new LineDataSet(listAverage, "DataSet 1");
        lineDataSetAv.setDrawCubic(false); // 设置"次方"模型
        lineDataSetAv.setDrawFilled(false); // 设置不填充
        lineDataSetAv.setDrawCircles(false); // 设置不圆点
        lineDataSetAv.setDark(true);
        lineDataSetAv.setLineWidth(0.8f); // 设置每条数据的线宽
        lineDataSetAv.setHighLightColor(Color.rgb(244, 117, 117));// 设置选择时线的颜色
        lineDataSetAv.setColor(Color.parseColor("#F5CE5B"));
        lineDataSetAv.setFillColor(Color.GREEN); // 设置颜色
        lineDataSetAv.setFillAlpha(100); // 设置颜色填充
        lineDataSetAv.setDrawHorizontalHighlightIndicator(false);
        lineDataSetAv.setDrawCustomHorizontalHighlightIndicator(true);
        if (CalneToCommon.isStockBgDark()) {
            lineDataSetAv.setHighLightColor(getResources().getColor(R.color.white));
            lineDataSetAv.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            lineDataSetAv.setHighLightColor(getResources().getColor(R.color.text_first_title));
            lineDataSetAv.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        lineDataSetAv.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        // Formats by splitting the float's string form at the dot. 12.5 becomes "12.50", and
        // 12.345 becomes "12.34" because the fraction is truncated, not rounded. A form with no
        // dot, such as "NaN", makes temp[1] throw, and the catch returns "--".
        lineDataSetAv.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float number) {
                try {
                    String[] temp = ("" + number).split("\\.");
                    if (temp.length == 0) {
                        return number + ".00";
                    } else if (temp[1].length() == 1) {
                        return number + "0";
                    } else if (temp[1].length() >= 2) {
                        return temp[0] + "." + temp[1].substring(0, 2);
                    } else {
                        return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });

        // 数据线图表数据处理
        LineDataSet lineDataSetData = new LineDataSet(listData, "DataSet 2");
        lineDataSetData.setDrawCubic(false); // 设置"次方"模型
        lineDataSetData.setDrawCircles(false); // 设置不圆点
        lineDataSetData.setDrawFilled(false); // 设置不填充
        lineDataSetData.setDark(true);
        lineDataSetData.setLineWidth(0.8f); // 设置每条数据的线宽
        lineDataSetData.setHighLightColor(Color.rgb(244, 117, 117));// 设置选择时线的颜色
        lineDataSetData.setColor(getResources().getColor(R.color.white));
        lineDataSetData.setFillColor(getResources().getColor(R.color.white)); // 设置颜色
        lineDataSetData.setFillAlpha(51); // 设置颜色填充
        lineDataSetData.setDrawHorizontalHighlightIndicator(false);
        lineDataSetData.setDrawCustomHorizontalHighlightIndicator(true);
        if (CalneToCommon.isStockBgDark()) {
            lineDataSetData.setHighLightColor(getResources().getColor(R.color.white));// 设置选择时线的颜色
            lineDataSetData.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            lineDataSetData.setHighLightColor(getResources().getColor(R.color.text_first_title));// 设置选择时线的颜色
            lineDataSetData.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        lineDataSetData.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        // Uses the same formatting as the AVPRI set.
        lineDataSetData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float number) {
                try {
                    String[] temp = ("" + number).split("\\.");
                    if (temp.length == 0) {
                        return number + ".00";
                    } else if (temp[1].length() == 1) {
                        return number + "0";
                    } else if (temp[1].length() >= 2) {
                        return temp[0] + "." + temp[1].substring(0, 2);
                    } else {
                        return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });

        // The order matters. The AVPRI set is index 0 and the NPRI set is index 1, and the touch
        // handlers cast both back by those indexes.
        sets.add(lineDataSetAv);
        sets.add(lineDataSetData);

        /**    添加到LineData    **/
        LineData lineData = new LineData(xVals, sets);
        lineData.setValueTextSize(9f);
        // Per-point value labels are turned off, so the lines are drawn without numbers.
        lineData.setDrawValues(false);

        lineChart.setData(lineData);
        lineChart.invalidate();

    }

    //  分时柱状图
    private void setBarData(String opriValue, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZ) {

        if (data == null || timeZ == null) {
            return;
        }
        // Old values, the axis bounds and any highlight are cleared first. The left axis maximum
        // is set again from maxOL at the end.
        clearBarChart();

        List<String> xString = new ArrayList<String>();
        for (int i = 0; i < timeZ.size(); i++) {
            xString.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 2));
        }

        /** 分时量图参数设置 **/
        ArrayList<BarEntry> barList = new ArrayList<BarEntry>();
        ArrayList<Entry> maxMinPri = new ArrayList<Entry>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null) {
                continue;
            }
            // Colour rule: the first bar is green when close is above its NPRI and red otherwise.
            // Each later bar is green when the previous NPRI is higher and red otherwise, which
            // includes equal prices and a null previous entry. Unlike the line chart, the bar's x
            // is i itself.
            if (i == 0) {
                if (Float.valueOf(close) > Float.valueOf(data.get(0).getNPRI())) {
                    barList.add(new BarEntry(Float.valueOf(data.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                } else if (Float.valueOf(close) > Float.valueOf(data.get(0).getNPRI())) {
                    barList.add(new BarEntry(Float.valueOf(data.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                } else {
                    barList.add(new BarEntry(Float.valueOf(data.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } else {
                if (data.get(i - 1) != null && Float.valueOf(data.get(i - 1).getNPRI()) > Float.valueOf(data.get(i).getNPRI())) {
                    barList.add(new BarEntry(Float.valueOf(data.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                } else if (data.get(i - 1) != null && Float.valueOf(data.get(i - 1).getNPRI()) < Float.valueOf(data.get(i).getNPRI())) {
                    barList.add(new BarEntry(Float.valueOf(data.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                } else {
                    barList.add(new BarEntry(Float.valueOf(data.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(
                            CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                }
            }
            // maxOL is only raised here and reset in setCode. The bar axis top therefore stays at
            // the largest minute volume seen for the current stock.
            if (maxOL < Float.valueOf(data.get(i).getMTVOL())) {
                maxOL = Float.valueOf(data.get(i).getMTVOL());
            }

            maxMinPri.add(new Entry(0, i));
        }

        BarDataSet seriesBar = new BarDataSet(barList, "");
        seriesBar.setKline(true);
        seriesBar.setMinLine(true);
        seriesBar.setMO(false);
        if (CalneToCommon.isStockBgDark()) {
            seriesBar.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            seriesBar.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(seriesBar);
        // This local BarData shadows the data1 field, which stays unchanged here.
        BarData data1 = new BarData(xString, dataSets);
        barChart.setData(data1);
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.invalidate();
    }

    /**
     * Maps a touch x to an entry index for both charts' listeners.
     */
    MyChartHighlighter chartHighlighter;
    /**
     * True from a long press until the next action-up on either chart. While it is set, moves
     * track the finger and setData leaves the header alone.
     */
    boolean isLongPressed;
    /**
     * mY is the last touch y in the line chart's pixel space and mValueY is the y value the line
     * chart derives from it. Both are passed to highlightValue, and the line chart's value
     * listener copies mY into the highlight it forwards to the bar chart.
     */
    float mY;
    float mValueY;
    private boolean isUpdate;
    private boolean isUpdate2;
    private void initChartAction(){
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // At the end of a gesture, scrolling is enabled again on StockDetailActivity
                // through setScrollable(true). The instanceof check skips this for any other host
                // activity.
                if(mActivity instanceof  StockDetailActivity){
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
            }
            @Override
            public void onChartLongPressed(MotionEvent me) {
                // A long press on the line chart finds the index under the finger and records the
                // touch y before the guards run.
                int position = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // An index past the last bean means the press is beyond the data, so nothing is
                // highlighted.
                if(temp.size()-1<position){
                    return;
                }

                if (temp != null) {
                    try {
                        String timeStr = timeZ.get(position);
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);// 自定义长按显示时间
                        // The header switches to this minute's values. If the lookup throws, the
                        // method returns before anything is highlighted.
                        setMiniData(temp.get(position), close, timeStr);
                    } catch (Exception e) {
                        return;
                    }
                }

                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Both charts highlight the same index so that the crosshair spans the line and
                // volume areas.
                lineChart.highlightValue(position, mY,mValueY, 0);
                barChart.highlightValue(position, mY,mValueY, 0);

                isClear = false;
                isUpdate2 = true;

                // Drag is enabled only for the duration of a press. The touch listeners turn it
                // off again when a touch starts or moves without a long press.
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

                // A single tap outside a long press clears isUpdate2.
                if(!isLongPressed){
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

        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // isBarTouch is set here and cleared on the bar chart's action-up.
                isBarTouch = true;
                int position = chartHighlighter.getXIndex(me.getX());
                // The bar touch y is moved down by the line chart's content height plus the y30
                // dimension before being passed to lineChart.getYValueByTouchPoint.
                mY = lineChart.getViewPortHandler().getContentRect().height()+getResources().getDimension(R.dimen.y30)+me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);
                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if(temp.size()-1<position){
                    return;
                }

                if (temp != null) {
                    try {
                        String timeStr = timeZ.get(position);
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);// 自定义长按显示时间
                        setMiniData(temp.get(position), close, timeStr);
                    } catch (Exception e) {
                        return;
                    }
                }

                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                lineChart.highlightValue(position, mY, mValueY, 0);
                // The bar chart is highlighted by index only, without the y values used for the
                // line chart.
                barChart.highlightValue(position, 0);

                isClear = false;
                isUpdate2 = true;

                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

                if(!isLongPressed){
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

        // Raw touch hooks on the line chart, which run alongside the gesture listener above.
        // Action-up ends a long press.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float lastX, float lastY) {
                if(isLongPressed){
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionDown(float lastX, float lastY) {
                // A new touch that is not a long press clears both highlights, restores the latest
                // summary, and turns drag off. setMiniData with a null bean first calls
                // setData(data1), and anything thrown afterwards is ignored by the empty catch.
                if(!isLongPressed){
                    if (lineChart == null || lineChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1,-1);
                    lineChart.highlightValue(-1,-1);
                    isUpdate2 = false;

                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {}
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float lastX, float lastY) {
                // During a long press the highlight follows the finger, with the index capped at
                // the last bean. With 240 beans, an index of 250 becomes 239.
                if (isLongPressed) {
                    int position = chartHighlighter.getXIndex(lastX);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < position) {
                        position = temp.size() - 1;
                    }

                    mY = lastY;
                    mValueY = lineChart.getYValueByTouchPoint(lastX, lastY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(position, mY,  mValueY,0);
                    barChart.highlightValue(position, 0);

                    isClear = false;
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1,-1);
                    lineChart.highlightValue(-1,-1);
                    isUpdate2 = false;

                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {}
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }

            @Override
            public void onActionCancel(float lastX, float lastY) {

            }
        });

        // Bar chart version of the raw hooks. It also clears isBarTouch on action-up.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float lastX, float lastY) {
                isBarTouch = false;
                if(isLongPressed){
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionDown(float lastX, float lastY) {
                if(!isLongPressed){
                    if (lineChart == null || lineChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1,-1);
                    lineChart.highlightValue(-1,-1);
                    isUpdate2 = false;

                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {}
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float lastX, float lastY) {
                if (isLongPressed) {
                    int position = chartHighlighter.getXIndex(lastX);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < position) {
                        position = temp.size() - 1;
                    }

                    // Applies the same y shift as the bar long press, so the line chart's
                    // crosshair y follows the finger on the bar chart.
                    mY = lineChart.getViewPortHandler().getContentRect().height()+getResources().getDimension(R.dimen.y30) + lastY;
                    mValueY = lineChart.getYValueByTouchPoint(lastX, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(position, mY, mValueY,0);
                    barChart.highlightValue(position, 0);

                    isClear = false;
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null
                            || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1,-1);
                    lineChart.highlightValue(-1,-1);
                    isUpdate2 = false;

                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {}
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }

            @Override
            public void onActionCancel(float lastX, float lastY) {

            }
        });

        // Forwards a selection on the line chart to the bar chart. Passing false to highlightValue
        // keeps the bar chart's own listener from being called, so the two listeners do not call
        // each other back and forth.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                if (barChart == null || barChart.getData() == null || temp == null
                        || temp.size() == 0) {
                    return;
                }

                // The bar highlight is given the line chart's touch y in mY.
                h.setY(mY);
                barChart.highlightValue(h, false);

                isClear = false;
                isUpdate2 = true;

                if (temp != null) {
                    try {
                        // The selected x index is looked up in both timeZ and temp. A failure is
                        // ignored and the header stays as it was.
                        String timeStr = timeZ.get(h.getXIndex());
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);// 自定义长按显示时间
                        setMiniData(temp.get(h.getXIndex()), close, timeStr);
                    } catch (Exception ex) {}
                }
            }

            @Override
            public void onNothingSelected() {
                if (barChart == null || barChart.getData() == null || temp == null
                        || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1,-1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception e) {}
                }
            }
        });

        // Mirrors the line chart's listener in the other direction, again with false so that no
        // callback returns to this listener.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                if (lineChart == null || lineChart.getData() == null || temp == null
                        || temp.size() == 0) {
                    return;
                }

                lineChart.highlightValue(h, false);

                isClear = false;
                isUpdate2 = true;

                if (temp != null) {
                    try {
                        String timeStr = timeZ.get(h.getXIndex());
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);// 自定义长按显示时间
                        setMiniData(temp.get(h.getXIndex()), close, timeStr);
                    } catch (Exception ex) {}
                }
            }

            @Override
            public void onNothingSelected() {
                if (lineChart == null || lineChart.getData() == null || temp == null
                        || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(-1,-1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception e) {}
                }
            }
        });
    }

    /**
     * The bar chart is drawn with no axes, grid background, legend or offsets, so the bars fill
     * the whole view. Taps do not select bars, and drag stays off until a long press turns it on.
     */
    private void initBarChart(View view) {

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setNoDataText("");
        barChart.setDescription("");
        barChart.setNoDataText("");
        barChart.setDragEnabled(false);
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

        YAxis yL = barChart.getAxisLeft();
        yL.setEnabled(false);
        yL.setDrawGridLines(false);
        yL.setGridColor(getResources().getColor(R.color.line));
        yL.setGridLineWidth(0.5f);
        yL.setDrawLabels(false);
        // The left axis is hidden, but setBarData still sets its maximum, which fixes the bar
        // height scale.
        yL.setLabelCount(1, false);
        yL.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis yR = barChart.getAxisRight();
        yR.setEnabled(false);
        yR.setGridColor(getResources().getColor(R.color.line));
        yR.setGridLineWidth(0.5f);
        yR.setDrawGridLines(true);
        yR.setDrawLabels(false);
        yR.setLabelCount(7, false);
        yR.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //不显示图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        barChart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * The line chart has hidden labels and a transparent background. Taps do not select points,
     * and drag and zoom stay off until a long press.
     */
    private void initLineChart(View view) {
        lineChart.setNoDataText("别着急，云数据稍后就来");
        lineChart.setDescription("");
        lineChart.setTouchEnabled(true);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundResource(android.R.color.transparent);

        XAxis x = lineChart.getXAxis();
        x.setEnabled(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setGridColor(getResources().getColor(R.color.line));
        x.setGridLineWidth(0.5f);
        x.setDrawLabels(false);
        x.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis y0 = lineChart.getAxisLeft();
        y0.setEnabled(false);
        // The left axis is disabled and draws no labels. It still gets three forced grid lines,
        // and onLineChart sets its maximum and minimum.
        y0.setLabelCount(3, true);
        y0.setDrawLabels(false);
        // setStartAtZero(false) means the range does not have to reach 0, so the bounds from
        // onLineChart decide what is shown.
        y0.setStartAtZero(false);
        y0.setTextColor(Color.BLACK);
        y0.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y0.setDrawGridLines(true);
        y0.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        y0.setGridLineWidth(0.5f);
        y0.setAxisLineColor(getResources().getColor(R.color.transparent));


        YAxis y1 = lineChart.getAxisRight();
        y1.setEnabled(false);
        y1.setAxisLineColor(getResources().getColor(R.color.line));
        y1.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y1.setDrawGridLines(false);
        y1.setDrawLabels(false);

        // 不显示图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        // With zero offsets the content fills the view. The bar touch y shift depends on that,
        // since it adds the line chart's content height to the touch y.
        lineChart.setViewPortOffsets(0, 0, 0, 0);

        // 刷新
        lineChart.invalidate();

    }

    /**
     * Stops polling and releases the bound views. The cached root view and charts are reused on
     * the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled java.util.Timer cannot be scheduled again, which is why init always creates
        // a new one.
        stopTimer();
        ButterKnife.unbind(this);
    }

    /**
     * Latest per-minute beans and time strings, stored by onLineChart. The touch handlers check
     * the index against temp and then read timeZ at the same index inside a try.
     */
    ArrayList<MinChartData.MinChartBean> temp;
    ArrayList<String> timeZ;
    /**
     * Resets the header and book text for a new instrument. isClear stops holdHighLight from
     * re-applying an old highlight, and resetting isLongPressed lets setData write the header
     * again.
     */
    private void clearData() {
        isClear = true;
        isLongPressed = false;
        try {
            price.setText("");
            crat.setText("");
            cavl.setText("");
            tvol.setText("");
            apri.setText("");
            closePrice.setText("");
            hight.setText("");
            hight1.setText("");
            lowPrice.setText("");
            low1.setText("");
            lowRate.setText("");
            low1Rate1.setText("");
            hightRate.setText("");
            hightRate1.setText("");
            panKouB1Number.setText("");
            panKouB2Number.setText("");
            panKouB3Number.setText("");
            panKouB4Number.setText("");
            panKouB5Number.setText("");
            panKouS1Number.setText("");
            panKouS2Number.setText("");
            panKouS3Number.setText("");
            panKouS4Number.setText("");
            panKouS5Number.setText("");
            panKouB1Price.setText("");
            panKouB2Price.setText("");
            panKouB3Price.setText("");
            panKouB4Price.setText("");
            panKouB5Price.setText("");
            panKouS1Price.setText("");
            panKouS2Price.setText("");
            panKouS3Price.setText("");
            panKouS4Price.setText("");
            panKouS5Price.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getLineData is null before the first data arrives, and the try absorbs that case. The axis
     * bounds set by onLineChart are reset so the next instrument starts with automatic bounds
     * until its own are set.
     */
    private void clearLineChart() {
        try {
            lineChart.getLineData().clearValues();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        lineChart.getAxisLeft().resetAxisMaxValue();
        lineChart.getAxisLeft().resetAxisMinValue();

        lineChart.clear();
        lineChart.highlightValue(-1,-1);
    }

    /**
     * Same reset for the bar chart. It clears the maxOL axis top along with the values.
     */
    private void clearBarChart() {
        try {
            barChart.getBarData().clearValues();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        barChart.getAxisLeft().resetAxisMaxValue();
        barChart.getAxisLeft().resetAxisMinValue();

        barChart.clear();
        barChart.highlightValue(-1,-1);
    }

    /**
     * Public hook that re-applies the last highlight recorded by each chart's touch listener, for
     * example after a redraw dropped it. It skips any chart that has no data or no recorded
     * highlight, and does nothing after clearData.
     */
    public void holdHighLight(){
        if(isClear){
            return;
        }
        if(lineChart != null && lineChart.getOnTouchListener() != null && lineChart.getOnTouchListener().getLastHighlighted() != null && lineChart.getData() != null){
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if(barChart != null && barChart.getOnTouchListener() != null && barChart.getOnTouchListener().getLastHighlighted() != null && barChart.getData() != null){
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
        }
    }

    private void setData(MinChartData data) {
        // While a long press is showing one minute, new ticks leave the header alone.
        if(isLongPressed){
            return;
        }

        if (!"STK".equals(type)) {
             apri.setVisibility(View.GONE);
        } else {
            apri.setVisibility(View.VISIBLE);
        }

        // In mode "1" every header field shows dashes, and the method returns before reading any
        // bean.
        if("1".equals(tp)){
            price.setText("--");
            cavl.setText("--");
            crat.setText("(--)");
            apri.setText("均价:" + "--");
            tvol.setText("量:" + "--");
            return;
        }

        // 取最后一个非空的分时数据
        MinChartData.MinChartBean bean = null;
        // Scans backwards to find the last non-null bean. For [A, B, null] it picks B. If every
        // entry is null or the list is empty, bean stays null and the lines below throw, which the
        // callers' try blocks catch.
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    bean = data.getData().get(i - 1);
                    break;
                }
            }
        }

        // All three fields are coloured by the response-level ZD value, while price and apri come
        // from the bean found above.
        CalneToCommon.setStockValueColor(mActivity, price, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, cavl, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, crat, data.getZD(), CalneToCommon.isStockBgDark());

        price.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
        crat.setText("(" + CalneToCommon.number2StockDecimal2(data.getZDF()) + "%)");
        apri.setText("均价:" + CalneToCommon.number2StockDecimal2(bean.getAVPRI()));

        try {
            if ("STK".equals(type)) {
                // For STK the TVOL is divided by 100 before formatting, so "250000" is passed as
                // 2500. A value that cannot be parsed shows "量:--".
                float tvol0 = Float.valueOf(bean.getTVOL()) / 100;
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(tvol0));
            } else {
                float tvol0 = Float.valueOf(bean.getTVOL());
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(tvol0));
            }
        } catch (Exception ex) {
            tvol.setText("量:" + "--");
        }
    }

    /**
     * Shows one minute's values in the header. With a null bean, the latest summary from data1 is
     * restored through setData first.
     */
    public void setMiniData(MinChartData.MinChartBean bean, String PPRI, String time) {

        if (bean == null) {
            setData(data1);
        }

        if (!"STK".equals(type)) {
            apri.setVisibility(View.GONE);
        } else {
            apri.setVisibility(View.VISIBLE);
        }

        // In mode "1", a bean whose NPRI equals its AVPRI and whose listed figures are all "0" is
        // shown as dashes.
        if ("1".equals(tp)) {
            if (bean.getNPRI().equals(bean.getAVPRI()) && "0".equals(bean.getCRAT()) &&
                    "0".equals(bean.getCVAL()) && "0".equals(bean.getHSL()) && "0".equals(bean.getMTVOL()) &&
                    "0".equals(bean.getTVAL()) && "0".equals(bean.getTVAL()) && "0".equals(bean.getTVOL())) {
                price.setText("--");
                cavl.setText("--");
                crat.setText("(--)");
                apri.setText("均价:" + "--");
                tvol.setText("量:" + "--");
                return;
            }
        }
        // Unlike setData, colour and change values come from the bean's own CRAT and CVAL, and
        // volume comes from MTVOL, not TVOL.
        CalneToCommon.setStockValueColor(mActivity, price, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, cavl, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, crat, bean.getCRAT(), CalneToCommon.isStockBgDark());


        price.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()));
        crat.setText("(" + CalneToCommon.number2StockDecimal2(bean.getCRAT()) + "%)");
        apri.setText("均价:" + CalneToCommon.number2StockDecimal2(bean.getAVPRI()));

        try {
            if ("STK".equals(type)) {
                float tvol0 = Float.valueOf(bean.getMTVOL()) / 100;
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(tvol0));
            } else {
                float tvol0 = Float.valueOf(bean.getMTVOL());
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(tvol0));
            }
        } catch (Exception e) {
            tvol.setText("量:" + "--");
        }
    }

    public void stopTimer() {
        // Stays a no-op until onCreateView has created the list.
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    private void init() {

        // With no instrument resolved there is nothing to request, so no timer is added.
        if (base == null) {
            return;
        }

        // The interval depends on CalneToCommon.isTradeTime as checked when init runs: 3000 ms
        // during trade time and 3600000 ms, one hour, otherwise. The choice is not re-evaluated
        // until the next init.
        Timer timer1 = TaskExecutor.startTimerTask(new Runnable() {

            @Override
            public void run() {

                // A hidden fragment keeps its timer slot but sends no request.
                if (isPause) {
                    return;
                }

                BaseApplication.liteHttp.execute(new GetMinChartRichParam(BaseApplication.getInstance(), fcode,
                        GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                    @Override
                    public void onSuccess(MinChartData minChartDatas, Response<MinChartData> response) {
                        super.onSuccess(minChartDatas, response);

                        if (minChartDatas==null) {
                            return;
                        }
                        // Error codes 1008, 1007, 1002 and 1005 call getToken(true), and any other
                        // non-zero code is dropped. In both cases nothing is drawn for that tick.
                        if (minChartDatas.getErrcode() != 0) {
                            if(minChartDatas.getErrcode() == 1008
                                    || minChartDatas.getErrcode() == 1007
                                    || minChartDatas.getErrcode() == 1002
                                    || minChartDatas.getErrcode() == 1005){
                                getToken(true);
                                return;
                            }
                            return;
                        }

                        MinChartData datas = minChartDatas;
                        if(datas == null){
                            return;
                        }
                       // The time list is replaced with getCurrentTimeZ before any chart code
                       // reads getTimeZ.
                       datas.setTimeZ(datas.getCurrentTimeZ());

                        // data1 takes the response before processing, so setMiniData(null, ...)
                        // from a touch sees the newest summary even if drawing fails below.
                        data1 = datas;
                        try {
                            tp = data1.getTp();
                            // Only responses without a DateZ list are drawn. Others are stored in
                            // data1 and tp but not shown.
                            if(data1.getDateZ() == null){
                                // handleData fills gaps in place and returns the same object when
                                // data is present, so minChartDatas.getData() in the bar call
                                // below refers to the patched list.
                                data1 = handleData(data1);
                                close = data1.getPPRI();

                                onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),data1.getDateZ());
                                onBarChart(data1.getOPRI(), minChartDatas.getData(), data1.getTimeZ());
                                // The buy and sell rows update only for STK instruments.
                                if ("STK".equals(base.getType())) {
                                    onPankou(data1.getBuy5(), data1.getSell5(),data1.getPPRI());
                                }
                                setData(data1);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MinChartData> response) {
                        // A failed request is still drawn when the response holds a parsed result.
                        // This path updates the buy and sell rows for every type.
                        if (response == null || response.getResult()==null) {
                            return;
                        }
                        try {
                            data1 = handleData(response.getResult());
                            close = data1.getPPRI();

                            onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),data1.getDateZ());
                            onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                            onPankou(data1.getBuy5(), data1.getSell5(),data1.getPPRI());
                            setData(data1);


                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 3600000L);

        // Keeping the timer lets stopTimer cancel it on hide, on setCode and in onDestroyView.
        timers.add(timer1);

    }
    /**
     * Fills null minutes in the response's data list in place. It returns null when the list is
     * null, and returns the object unchanged when the list is empty.
     */
    protected MinChartData handleData(MinChartData minChartData){
        if(minChartData.getData() == null){
            return null;
        }
        if(minChartData.getData().size() == 0){
            return minChartData;
        }
        ArrayList<MinChartData.MinChartBean> data = minChartData.getData();
        boolean haveNull = false;
        MinChartData.MinChartBean bean = null;
        // First pass: each null is replaced with a copy of the nearest earlier non-null bean whose
        // MTVOL is "0". For [A, null, null, B] the result is [A, A′, A′, B], with the same A′
        // object in both slots. Nulls before the first non-null bean remain null.
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i) != null){
                bean = new MinChartData.MinChartBean();
                bean.setMTVOL("0");
                bean.setTVOL(data.get(i).getTVOL());
                bean.setTVAL(data.get(i).getTVAL());
                bean.setNPRI(data.get(i).getNPRI());
                bean.setAVPRI(data.get(i).getAVPRI());
                bean.setCRAT(data.get(i).getCRAT());
                bean.setCVAL(data.get(i).getCVAL());
                bean.setHSL(data.get(i).getHSL());
            }else{
                if(i == 239 || i == 240 || i == 480 || i == 481 || i == 721|| i == 722
                        || i == 962|| i == 963 || i == 1203 || i == 1204) {
                    bean.setMTVOL("0");
                }
                data.remove(i);
                data.add(i,bean);
            }
        }
        // Checks for remaining nulls, which can only be leading ones, or any bean whose NPRI is
        // exactly "0". Either case triggers the backward pass.
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i) == null || "0".equals(data.get(i).getNPRI())){
                haveNull = true;
                break;
            }
        }
        if(haveNull){
            MinChartData.MinChartBean bean0 = null;
            // Backward pass: bean0 tracks the nearest non-null bean to the right, and nulls are
            // replaced with it. [null, null, C, D] becomes [C, C, C, D]. Beans whose NPRI is "0"
            // are left as they are.
            for (int i = data.size(); i > 0; i--) {
                if(data.get(i-1)!=null){
                    bean0 = data.get(i-1);
                }else{
                    data.remove(i-1);
                    data.add(i-1,bean0);
                }
            }
        }
        return minChartData;
    }
}
