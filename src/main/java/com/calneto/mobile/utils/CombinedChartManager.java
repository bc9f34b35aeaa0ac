/*
 * Configures one MPAndroidChart CombinedChart to draw stacked bars with optional line series drawn
 * over them. Callers set the style fields through the setters, then call a showCombinedChart
 * overload. Each show call first runs initChart, which applies the current field values to the
 * axes, legend and x-label formatter. It then builds a CombinedData from the x labels, line series
 * and bar series and passes it to the chart. Lines use the right axis and bars use the left, so
 * the two scale independently. The formatters read the mode fields each time they draw, while
 * colors and flags are only applied on the next show call.
 */
package com.calneto.mobile.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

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
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calneto.mobile.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartManager {

    /**
     * Supplied by the constructor; every show call restyles and refills this same instance.
     */
    private CombinedChart mCombinedChart;

    /**
     * Parsed with Color.parseColor in initChart, so a value given to the setter must be a #RRGGBB
     * or #AARRGGBB string or parsing throws IllegalArgumentException; the default alpha of 00
     * leaves the chart background transparent.
     */
    private String backGroundColor = "#00000000";

    private String rightLableTextColor = "#222222";
    /**
     * Controls both whether the right axis is enabled and whether its labels are drawn; that axis
     * carries the line series and prints each label with a trailing percent sign.
     */
    private boolean showRightYLable = false;

    private boolean showLeftYLable = false;
    private boolean showLeftZeroLine = false;

    private boolean showBarTopValue = true;
    private boolean showLineTopValue = false;
    /**
     * When true, each bar's top text gets its own color, chosen by
     * CalneToCommon.setStockValueColor from that bar's summed segments, instead of the single
     * barTopValueTextColor.
     */
    private boolean barNegativeColor = false;
    private boolean valueAllAboveZero = false;

    private String xLableTextColor = "#222222";
    private String barTopValueTextColor = "#969696";
    private String lineTopValueTextColor = "#969696";


    //x坐标轴显示格式，1 前5个字符后换行 2 按"-"换行
    private int xLableFormatStyle = 1;

    /**
     * One color used for the stroke, circles, circle holes and fill of every line series.
     */
    private String lineColor = "#ffffff";

    //barValue显示样式 1 合计值 2 金额(万)+涨跌幅 3 以亿为单位 4 以万为单位
    private int barValueModel = 1;
    //lineValue显示样式 1 显示数值 其他不显示
    private int lineValueModel = 1;

    /**
     * Only stores the chart; nothing is configured or drawn until a showCombinedChart overload
     * runs.
     */
    public CombinedChartManager(CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
    }

    /**
     * 展示一张联合图
     *
     * @param lineValues
     * @param barValues
     * @param xValue
     */
    public void showCombinedChart(List<List<Float>> lineValues, List<List<Float>> barValues, List<String> xValue, List<String> colorValues) {
        // Must run before the data is set, because it reapplies axis styling and formatters from
        // the current field values.
        initChart();

        // The x labels form the shared category axis; bar index k and line point index j both map
        // into this list, so each series should not have more points than there are labels.
        CombinedData data = new CombinedData(xValue);


        //折线图数据
        if (lineValues != null && lineValues.size() > 0)
            data.setData(generateLineData(lineValues, null));

        //柱形图数据
        if (barValues != null && barValues.size() > 0)
            data.setData(generateBarData(barValues, colorValues, xValue));

        mCombinedChart.setData(data);

        //初始化变动x轴
        mCombinedChart.setVisibleXRangeMinimum(5);
        // Setting both the minimum and the maximum to 5 fixes the window at five categories; with
        // 12 labels the user sees 5 at a time and drags to scroll, since dragging is on and
        // scaling is off.
        mCombinedChart.setVisibleXRangeMaximum(5);
        // Recomputes the chart's bounds after the data and visible range change.
        mCombinedChart.notifyDataSetChanged();

    }

    /**
     * Unlike the four-argument overload this one has no null or empty guards, so lineValues,
     * barValues and colorValues must be non-null; barTopValues is attached to each bar as entry
     * data when its size equals barValues.size().
     */
    public void showCombinedChart(List<List<Float>> lineValues, List<List<Float>> barValues, List<String> xValue, List<String> reservedValues, List<String> colorValues, List<String> barTopValues) {
        initChart();

        CombinedData data = new CombinedData(xValue);


        // With an empty list this yields a LineData with no datasets; a null list throws
        // NullPointerException at its size() call.
        data.setData(generateLineData(lineValues, null));
        // The entry data set here is what barValueModel 2 prints as its second, percent line.
        data.setData(generateBarData(barValues, colorValues, xValue, barTopValues));

        mCombinedChart.setData(data);
        //初始化变动x轴
        mCombinedChart.setVisibleXRangeMinimum(5);
        mCombinedChart.setVisibleXRangeMaximum(5);
        mCombinedChart.notifyDataSetChanged();

    }

    /**
     * Same data path as the four-argument overload but without null or empty guards, and it ends
     * with a one-second Y animation.
     */
    public void showCombinedChart(List<List<Float>> lineValues, List<List<Float>> barValues, List<String> xValue, List<String> reservedValues, List<String> colorValues) {
        initChart();

        CombinedData data = new CombinedData(xValue);

        data.setData(generateLineData(lineValues, null));
        data.setData(generateBarData(barValues, colorValues, xValue));

        mCombinedChart.setData(data);
        //初始化变动x轴
        mCombinedChart.setVisibleXRangeMinimum(5);
        mCombinedChart.setVisibleXRangeMaximum(5);
        mCombinedChart.notifyDataSetChanged();

        mCombinedChart.animateY(1000);
    }

    public void setLineColor(String hex){
        this.lineColor=hex;
    }

    //设置柱状数据显示类型
    public void setBarValueModel(int barValueModel) {
        this.barValueModel = barValueModel;
    }

    //设置背景颜色
    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    //是否显示右边标签
    public void setShowRightYLable(boolean showRightYLable, String textColor) {
        // The color is parsed by initChart even when the axis is hidden, so it must stay a valid
        // color string.
        this.showRightYLable = showRightYLable;
        this.rightLableTextColor = textColor;
    }


    /**
     * Also used as the color of the no-data text.
     */
    public void setxLableTextColor(String xLableTextColor) {
        this.xLableTextColor = xLableTextColor;
    }

    //是否显示顶部数字
    public void setShowBarTopValue(boolean showBarTopValue) {
        this.showBarTopValue = showBarTopValue;
    }

    //顶部数字颜色
    public void setBarTopValueTextColor(String barTopValueTextColor) {
        this.barTopValueTextColor = barTopValueTextColor;
    }

    //是否显示顶部数字
    public void setShowLineTopValue(boolean showLineTopValue) {
        this.showLineTopValue = showLineTopValue;
    }

    //顶部数字颜色
    public void setLineTopValueTextColor(String lineTopValueTextColor) {
        this.lineTopValueTextColor = lineTopValueTextColor;
    }

    //是否显示左边坐标轴
    public void setShowLeftYLable(boolean showLeftYLable) {
        this.showLeftYLable = showLeftYLable;
    }
    //是否显示左边坐标轴0
    public void setShowLeftZeroLine(boolean showLeftZeroLine) {
        this.showLeftZeroLine = showLeftZeroLine;
    }

    //X坐标样式
    public void setxLableFormatStyle(int xLableFormatStyle) {
        // Only 1 and 2 produce text; any other value makes every x label an empty string.
        this.xLableFormatStyle = xLableFormatStyle;
    }

    //barTopValue是否分正负颜色
    public void setBarNegativeColor(boolean barNegativeColor) {
        this.barNegativeColor = barNegativeColor;
    }
    //line文字显示
    public void setLineValueModel(int lineValueModel) {
        this.lineValueModel = lineValueModel;
    }
    public void setValueAllAboveZero(boolean valueAllAboveZero) {
        this.valueAllAboveZero = valueAllAboveZero;
    }

    /**
     * 初始化图
     */
    private void initChart() {
        // An empty description stops the chart's description text from being drawn.
        mCombinedChart.setDescription("");
        mCombinedChart.setNoDataText("暂无数据");
        mCombinedChart.setNoDataTextColor(xLableTextColor);
        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);
        mCombinedChart.setTouchEnabled(true);    //设置是否可以触摸
        mCombinedChart.setDragDecelerationEnabled(true);   //拖拽后是否有惯性效果
        mCombinedChart.setDragEnabled(true);// 是否可以拖拽
        // Dragging stays on while scaling is off, so the fixed five-category window can only be
        // scrolled, not zoomed.
        mCombinedChart.setScaleEnabled(false);// 是否可以缩放 x和y轴, 默认是true
        mCombinedChart.setBorderColor(Color.parseColor("#00000000"));

        mCombinedChart.setDrawValueAboveBar(true);
        mCombinedChart.setPinchZoom(false);//设置x轴和y轴能否同时缩放。默认是否
        mCombinedChart.setBackgroundColor(Color.parseColor(backGroundColor));
        // Bars are listed first so they are painted first and the line series are drawn over them.
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        //样式
        Legend mLegend = mCombinedChart.getLegend();
        // The legend is disabled, so the form and text settings that follow only matter if it is
        // enabled again.
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setFormSize(4f);
        mLegend.setTextColor(Color.parseColor("#000000"));

        YAxis rightAxis = mCombinedChart.getAxisRight();
        rightAxis.setEnabled(showRightYLable);
        // Three labels, not forced, so the library may adjust the count to give round steps.
        rightAxis.setLabelCount(3, false);
        rightAxis.setAxisLineColor(Color.parseColor("#00000000"));
        rightAxis.setTextColor(Color.parseColor(rightLableTextColor));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(showRightYLable);
        rightAxis.setDrawTopYLabelEntry(true);
        // Appends a percent sign to the raw float, so 12.5 becomes "12.5%"; no rounding is
        // applied.
        rightAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return value + "%";
            }
        });

        YAxis leftAxis = mCombinedChart.getAxisLeft();
        // Labels and the axis line are always turned off on this axis, so showLeftYLable and
        // showLeftZeroLine decide at most whether its zero line appears.
        leftAxis.setEnabled(showLeftYLable);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setLabelCount(4, false);
        leftAxis.setDrawLabels(false);
        leftAxis.setAxisLineWidth(2);
        leftAxis.setDrawZeroLine(showLeftZeroLine);
        leftAxis.setAxisLineColor(Color.parseColor("#ffffff"));


        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor(xLableTextColor));
        xAxis.setAxisLineColor(Color.parseColor("#00000000"));
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setLabelsToSkip(0);
        // Style 1 keeps the first five characters, then a newline, then at most four more
        // characters followed by an ellipsis: "ABCDEFGHIJKL" becomes "ABCDE\nFGHI…", and "ABCDEFG"
        // becomes "ABCDE\nFG". Style 2 breaks at the first hyphen: "AB-CD-EF" becomes "AB\nCD-EF".
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {

                if (!TextUtils.isEmpty(original)) {
                    if (xLableFormatStyle == 1) {
                        if (original.length() > 5) {
                            String a = original.substring(0, 5);
                            String b = original.substring(5, original.length());
                            if (b.length() > 4) {
                                b = b.substring(0, 4) + "…";
                            }
                            return a + "\n" + b;
                        } else {
                            return original;
                        }
                    } else if (xLableFormatStyle == 2) {
                        if (original.contains("-")) {
                            String[] a = original.split("-");
                            // split gives the text before the first hyphen; the substring keeps
                            // everything after that hyphen, including any later hyphens.
                            return a[0] + "\n" + original.substring(original.indexOf("-") + 1, original.length());
                        } else {
                            return original;
                        }
                    }
                }
                // Reached for empty or null labels and for unsupported style numbers.
                return "";

            }
        });
        // Value labels are drawn only while the number of visible entries stays under this limit.
        mCombinedChart.setMaxVisibleValueCount(10);

        // Redraws with the new styling, so an empty chart already shows the no-data text in the
        // chosen color.
        mCombinedChart.invalidate();
    }

    /**
     * 设置折线属性
     *
     * @param lineDataSet
     * @return
     */
    private LineDataSet setLineProperty(LineDataSet lineDataSet, String title) {
        // lineColor is parsed on every call, so a setLineColor change is applied to series built
        // after it.
        lineDataSet.setColor(Color.parseColor(lineColor));
        lineDataSet.setLineWidth(3f);
        lineDataSet.setCircleColor(Color.parseColor(lineColor));//设置圆点的颜色
        lineDataSet.setCircleRadius(5f);               //设置圆点的大小
        lineDataSet.setCircleColorHole(Color.parseColor(lineColor));
        lineDataSet.setFillColor(Color.parseColor(lineColor));     //设置折线下覆盖的区域颜色
        lineDataSet.setDrawCubic(false);
        // Read when the dataset is built, so toggling it later needs another show call.
        lineDataSet.setDrawValues(showLineTopValue);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueTextColor(Color.parseColor(lineTopValueTextColor));
        // Puts the lines on the right axis, whose labels carry the percent sign.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // In mode 1 the entry value is printed with two decimals, so 3.14159 shows as "3.14"; in
        // any other mode an empty string is returned, so no text appears even when drawing values
        // is on.
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if(lineValueModel==1){
                    return String.format("%.2f",entry.getVal());
                }
                return "";
            }
        });
        // Returns the same instance it received, after setting its properties.
        return lineDataSet;
    }

    /**
     * 生成折线数据
     *
     * @return
     */
    private LineData generateLineData(List<List<Float>> linesValue, List<String> lineTopValues) {

        LineData d = new LineData();

        LineDataSet lineDataSet = null;
        // Each inner list becomes one dataset. A finished set is added at the start of the next
        // pass and the last one after the loop, so every set is added exactly once and in input
        // order; an empty outer list leaves the LineData with no datasets.
        for (int i = 0; i < linesValue.size(); i++) {
            if (lineDataSet != null) {
                d.addDataSet(lineDataSet);
            }
            ArrayList<Entry> entries = new ArrayList<Entry>();
            // Every line set gets the same label; the legend is disabled, so the label is never
            // displayed.
            lineDataSet = new LineDataSet(entries, "50对比线");

            List<Float> values = linesValue.get(i);
            for (int j = 0; j < values.size(); j++) {
                Float f = values.get(j);
                // The point's position in its list becomes its x index, matching it to the label
                // at that position.
                entries.add(new Entry(f, j));
            }
            lineDataSet = setLineProperty(lineDataSet, "");
        }

        if (lineDataSet != null) {
            d.addDataSet(lineDataSet);
        }

        return d;
    }

    private BarData generateBarData(List<List<Float>> barValues, List<String> colorValues, List<String> xValue) {
        // Passing null means no bar carries entry data, so this path cannot feed barValueModel 2.
        return generateBarData(barValues, colorValues, xValue, null);
    }

    private BarData generateBarData(List<List<Float>> barValues, List<String> colorValues, List<String> xValue, List<String> barTopValues) {
        ArrayList<IBarDataSet> sets = new ArrayList<IBarDataSet>();
        // One stacked entry per bar, all collected into a single dataset.
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        List<Integer> valueColor = new ArrayList<>();
        // Each inner list holds one bar's stacked segments; for [1.5, 2.0, -0.5] vs becomes that
        // array and allValue becomes 3.0.
        for (int k = 0; k < barValues.size(); k++) {
            float[] vs = new float[barValues.get(k).size()];
            float allValue=0.00f;
            for (int i = 0; i < barValues.get(k).size(); i++) {
                vs[i] = barValues.get(k).get(i);
                allValue=allValue+vs[i];
            }
            // Top values are attached only when their count equals the bar count exactly; on any
            // mismatch no bar gets data.
            if (barTopValues != null && barTopValues.size() == barValues.size()) {
                entries.add(new BarEntry(vs, k, barTopValues.get(k)));
            } else {
                entries.add(new BarEntry(vs, k));
            }
            // A color resource id is chosen from allValue by CalneToCommon.setStockValueColor and
            // resolved through the application's resources, using a new TextView for every bar.
            // This runs even when barNegativeColor is false, in which case the list goes unused.
            valueColor.add(BaseApplication.getInstance().getResources().getColor(CalneToCommon.setStockValueColor(BaseApplication.getInstance(), new TextView(BaseApplication.getInstance()),allValue)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "Bar DataSet");
        List<Integer> colors = new ArrayList<>();
        // colorValues must be non-null, since iterating it would throw, and each entry must parse
        // as a color.
        for (String colorValue : colorValues) {
            colors.add(Color.parseColor(colorValue));
        }
        barDataSet.setColors(colors);
        if(barNegativeColor) {
            barDataSet.setValueTextColors(valueColor);
        }else{
            barDataSet.setValueTextColor(Color.parseColor(barTopValueTextColor));

        }
        barDataSet.setValueTextSize(10f);
        // Half of each category slot is left as space between bars.
        barDataSet.setBarSpacePercent(50);
        barDataSet.setDrawValues(showBarTopValue);
        barDataSet.setDrawMaxAndMinValueEnable(true);
        barDataSet.setIfValueAllAboveZero(valueAllAboveZero);         //要显示的value是否在数值0上方
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHorizontal(true);
        // Receives the segment count of the first bar only, and is skipped when there are no bars.
        if(barValues.size()>0)
            barDataSet.setHorizontalNumber(barValues.get(0).size());

        // Every mode ignores the value argument and sums the entry's stacked segments. Mode 1
        // prints the sum with two decimals, so [1.5, 2.0, -0.5] gives "3.00". Mode 2 prints the
        // sum divided by 10000, then a newline and the entry data with "%", so it needs non-null
        // entry data. Modes 3 and 4 divide by 100000000 and 10000 (35000 gives "3.50" in mode 4),
        // and parse handlerFloatNumber's result back with Float.parseFloat, so that result must be
        // numeric text.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if(barValueModel==1){
                    float _val=0;
                    float[] vals=((BarEntry) entry).getVals();
                    for(float item:vals){
                        _val=_val+item;
                    }
                    return String.format("%.2f",_val);
                }else if(barValueModel==2){
                    float _val=0;
                    float[] vals=((BarEntry) entry).getVals();
                    for(float item:vals){
                        _val=_val+item;
                    }
                    String a = CalneToCommon.numberFormat1(String.valueOf(_val/10000),true);
                    String b=CalneToCommon.handlerFloatNumber(entry.getData().toString())+"%";
                    return a+"\n"+b;
                }else if(barValueModel==3){
                    float _val=0;
                    float[] vals=((BarEntry) entry).getVals();
                    for(float item:vals){
                        _val=_val+item;
                    }
                    String a = CalneToCommon.handlerFloatNumber(_val/100000000);
                    return String.format("%.2f",Float.parseFloat(a));
                }else if(barValueModel==4){
                    float _val=0;
                    float[] vals=((BarEntry) entry).getVals();
                    for(float item:vals){
                        _val=_val+item;
                    }
                    String a = CalneToCommon.handlerFloatNumber(_val/10000);
                    return String.format("%.2f",Float.parseFloat(a));
                }
                return "";
            }
        });
        sets.add(barDataSet);
        // The bar data uses the same x labels as the CombinedData that receives it.
        BarData d = new BarData(xValue, sets);
        return d;
    }

    private String barViewTextFom(String val){
        return String.format("%s%",val);
    }
}
