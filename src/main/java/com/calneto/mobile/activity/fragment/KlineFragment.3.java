package com.calneto.mobile.activity.fragment;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.utils.CalneToCommon;

/**
 * Hosts two stacked CombinedCharts bound by ButterKnife; both views are only usable after binding,
 * so the init methods must run after the view is bound.
 */
public class KlineFragment extends BaseFragment2 {

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;

    private void initChart0() {
        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");
        chart0.setNoDataText("别着急，云数据稍后就来");

        // Rescales the Y range to the entries currently in view, which matters because horizontal
        // drag and X scaling are enabled while Y scaling is not.
        chart0.setAutoScaleMinMaxEnabled(true);

        chart0.setDoubleTapToZoomEnabled(false);

        chart0.setPinchZoom(false);
        chart0.setDragEnabled(true);
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(true);

        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        YAxis leftAxis = chart0.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color._0A325A));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        // Label colour follows the dark or light stock background setting, read when this method
        // runs; a later theme change needs this method to run again.
        leftAxis.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_second_title));
        leftAxis.setGridLineWidth(0.5f);
        // Negative offset pulls the inside-chart labels left by one x1 unit so they sit closer to
        // the chart's left edge.
        leftAxis.setXOffset(-getResources().getDimension(R.dimen.x1));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing exactly 5 labels spreads them evenly from axis minimum to maximum instead of at
        // rounded steps, so the top and bottom labels mark the visible range.
        leftAxis.setLabelCount(5, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Labels are formatted with Chinese unit suffixes by the shared helper.
                return CalneToCommon.number2CnUnitForStockData(value);
            }
        });

        YAxis rightAxis = chart0.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        chart0.getLegend().setEnabled(false);

        // Top and bottom padding of 12 keep the inside-chart labels from clipping at the edges;
        // left and right are zero so the chart spans full width.
        chart0.setViewPortOffsets(0,12,0,12);

        // draw bars behind lines
        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

    /**
     * Secondary chart shows no axes, labels or padding, only the plotted data.
     */
    private void initChart1() {
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);

        chart1.setDrawMarkerViews(false);

        chart1.setDescription("");
        // Empty no-data text leaves this chart blank until data arrives, unlike chart0.
        chart1.setNoDataText("");

        chart1.setDoubleTapToZoomEnabled(false);
        chart1.setPinchZoom(false);
        chart1.setAutoScaleMinMaxEnabled(true);
        chart1.setDragEnabled(true);
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis leftAxis = chart1.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        chart1.getLegend().setEnabled(false);
        // Zero offsets let the drawing fill the whole view, since no axis labels need space.
        chart1.setViewPortOffsets(0,0,0,0);

        // draw bars behind lines
        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

}
