package com.calneto.mobile.activity.fragment;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding two CombinedCharts: chart1 is the indicator pane redrawn by setMTMData and
 * setTRIXData, and its horizontal scale and offset are copied from chart0 so both panes scroll
 * together.
 */
public class KlineFragment extends BaseFragment2 {

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;

    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;

    /**
     * Starts false. It is set true by the first non-empty setMTMData or setTRIXData call, and from
     * then on later calls leave date0 and date1 as they are.
     */
    boolean hasMore1;

    LineDataSet set1, set2;

    /**
     * Default horizontal zoom factor that both setters pass to chart1.zoom, in addition to
     * whatever zoom the touch matrix already holds.
     */
    float x0 = 3.0f;
    /**
     * Number of points back from the last date used to pick the left date label. With 300 dates,
     * date0 shows dates.get(300 - 77 - 1) = dates.get(222).
     */
    int currentCountX = 77;

    /**
     * Y animation length passed to animateY. Each setter resets it to 50 after use, so any other
     * value set elsewhere lasts for one redraw only.
     */
    int animLength = 50;

    /**
     * Draws two indicator lines on chart1 from datas.get(0) and datas.get(1), one point per entry
     * in dates. chart1 is cleared first, so null, empty or short input leaves the pane empty.
     */
    private void setMTMData(ArrayList<ArrayList<String>> datas, ArrayList<String> dates) {
        // 先清空
        clearChart1();
        // Extra elements in datas beyond index 1 are ignored. If a series is shorter than dates,
        // its trailing points are dropped by the catch blocks below.
        if (datas == null || datas.size() < 2 || dates == null || dates.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            xVals.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();

        ArrayList<String> yLineData1 = datas.get(0);
        ArrayList<String> yLineData2 = datas.get(1);

        ArrayList<CandleEntry> yKVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float maxS = 0;
        float minS = 0;

        // Each try block fails separately. A bad number drops that index from the line entries,
        // the min/max scan and the candle entries independently, so the three lists can differ in
        // length.
        for (int i = 0; i < dates.size(); i++) {
            try {
                // Zero values are flagged so they can be hidden. This lets a missing reading, sent
                // as 0, avoid plotting at zero.
                yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i).setShowWhenZero(Float.valueOf(yLineData1.get(i)) != 0));
                yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i).setShowWhenZero(Float.valueOf(yLineData2.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // minS and maxS start at 0, so a 0 reading could otherwise pin the axis at 0. The
                // first non-zero value of the first series seeds both bounds. A 0 reading seen
                // before that seed can still lower minS to 0 through the comparisons below.
                if (minS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    minS = Float.valueOf(yLineData1.get(i));
                }

                if (maxS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }

                if (minS >= Float.valueOf(yLineData1.get(i))) {
                    minS = Float.valueOf(yLineData1.get(i));
                }
                if (minS >= Float.valueOf(yLineData2.get(i))) {
                    minS = Float.valueOf(yLineData2.get(i));
                }
                if (maxS <= Float.valueOf(yLineData1.get(i))) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }
                if (maxS <= Float.valueOf(yLineData2.get(i))) {
                    maxS = Float.valueOf(yLineData2.get(i));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Open, close, high and low all come from the first series, so each candle has zero
            // height. With bars hidden and transparent colours, only the highlight on this
            // invisible set is used.
            try {
                float open = Float.valueOf(yLineData1.get(i));
                float close = Float.valueOf(yLineData1.get(i));
                float h = Float.valueOf(yLineData1.get(i));
                float l = Float.valueOf(yLineData1.get(i));
                yKVals1.add(new CandleEntry(i, open, close, h, l));
            } catch (Exception e) {

            }
        }

        CandleDataSet candleSet = new CandleDataSet(yKVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false); // 是否显示在k线上显示数值
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);

        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else {
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals3, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals4, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(set1);
        dataSets.add(set2);
        LineData line1 = new LineData(xVals, dataSets);
        line1.setDrawValues(false); // 是否显示线上面的数值；

        combinedData.setData(line1);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        // These range limits apply to the data just set. setVisibleXRangeMinimum is called again
        // further down with 20, which overrides the 77 here.
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);
        // Fixed axis bounds are set only for short series. Longer series keep the chart's own axis
        // range.
        if (datas.get(0).size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(maxS);
            chart1.getAxisLeft().setAxisMinValue(minS);
        }


        // ★日期
        if (hasMore1) {
            // 加载更多的时候日期保持不变
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // If the data holds more than currentCountX + 1 points, the left label shows the date
            // currentCountX + 1 places before the end. Otherwise it shows the first date.
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }


        // 设置 k 线默认的缩放比例
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // 设置 k 线的最小缩放
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // chart0 chart1 k 线图同步滑动
        try {
            // These are 3x3 Android Matrix values. Index 0 is the X scale and index 2 is the X
            // translation, so only the horizontal scale and offset are copied from chart0. The
            // vertical scale and offset of chart1 stay unchanged.
            float[] vl = new float[9];
            float[] vl1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(vl);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix name = chart1.getViewPortHandler().getMatrixTouch();
                name.getValues(vl1);
                vl1[0] = vl[0]; // 同步左右刻度
                vl1[2] = vl[2]; // 同步左右刻度
                name.setValues(vl1);

                // The copied matrix is applied before animateY, so the animation runs at the
                // synchronized position.
                chart1.getViewPortHandler().refresh(name, chart1, true); // 将图表动画显示之前进行缩放
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

    /**
     * Same as setMTMData, but reads a third series, datas.get(2), as a signal code for arrow icons
     * on the second line. Colours of the two lines are swapped relative to setMTMData.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> datas, ArrayList<String> dates) {
        // 先清空
        clearChart1();
        // The check only requires two series, while datas.get(2) below is read without a size
        // check. With exactly two series that call throws before the try blocks.
        if (datas == null || datas.size() < 2 || dates == null || dates.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            xVals.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();

        ArrayList<String> yLineData1 = datas.get(0);
        ArrayList<String> yLineData2 = datas.get(1);
        ArrayList<String> yLineData3 = datas.get(2);

        ArrayList<CandleEntry> yKVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float maxS = 0;
        float minS = 0;

        for (int i = 0; i < dates.size(); i++) {

            // -----画小箭头
            int colorValue;
            String arrow;
            try {
                colorValue = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(yLineData3.get(i)).intValue() == 0) {
                    arrow = null;
                } else if (Float.valueOf(yLineData3.get(i)).intValue() == 1) {
                    arrow = "↑";
                    colorValue = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(yLineData3.get(i)).intValue() == 2) {
                    arrow = "↓";
                    colorValue = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                } else {
                    arrow = null;
                }

                // Only index 0 of the first line gets the zero-hiding flag. Later zeros on that
                // line are plotted.
                if (i == 0) {
                    yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i).setShowWhenZero(Float.valueOf(yLineData1.get(i)) != 0));
                } else {
                    yVals3.add(new Entry(Float.valueOf(yLineData1.get(i)), i));
                }

                // Points of the second line with index below 20 get the zero-hiding flag. From
                // index 20 on, zeros are plotted.
                if (i < 20) {
                    yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i, new Tag(Float.valueOf(yLineData3.get(i)).intValue(), null, arrow, getResources().getColor(colorValue))).setShowWhenZero(Float.valueOf(yLineData2.get(i)) != 0).setIconOffset(0.15f));
                } else {
                    yVals4.add(new Entry(Float.valueOf(yLineData2.get(i)), i, new Tag(Float.valueOf(yLineData3.get(i)).intValue(), null, arrow, getResources().getColor(colorValue))).setIconOffset(0.15f));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (minS == 0 && Float.valueOf(yLineData1.get(i)) != 0) {
                    minS = Float.valueOf(yLineData1.get(i));
                }

                // Unlike setMTMData, the seed check tests the second series but takes its value
                // from the first series.
                if (maxS == 0 && Float.valueOf(yLineData2.get(i)) != 0) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }

                if (minS >= Float.valueOf(yLineData1.get(i))) {
                    minS = Float.valueOf(yLineData1.get(i));
                }
                if (minS >= Float.valueOf(yLineData2.get(i))) {
                    minS = Float.valueOf(yLineData2.get(i));
                }
                if (maxS <= Float.valueOf(yLineData1.get(i))) {
                    maxS = Float.valueOf(yLineData1.get(i));
                }
                if (maxS <= Float.valueOf(yLineData2.get(i))) {
                    maxS = Float.valueOf(yLineData2.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                float open = Float.valueOf(yLineData1.get(i));
                float close = Float.valueOf(yLineData1.get(i));
                float h = Float.valueOf(yLineData1.get(i));
                float l = Float.valueOf(yLineData1.get(i));
                yKVals1.add(new CandleEntry(i, open, close, h, l));
            } catch (Exception e) {

            }
        }

        CandleDataSet candleSet = new CandleDataSet(yKVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false); // 是否显示在k线上显示数值
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);

        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else {
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals3, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FF00FF));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals4, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false); // 高亮显示的交叉实线
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        dataSets.add(set1);
        dataSets.add(set2);

        LineData line1 = new LineData(xVals, dataSets);
        line1.setDrawValues(false); // 是否显示线上面的数值；

        combinedData.setData(line1);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (datas.get(0).size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(maxS);
            chart1.getAxisLeft().setAxisMinValue(minS);
        }


        // ★日期
        if (hasMore1) {
            // 加载更多的时候日期保持不变
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }


        // 设置 k 线默认的缩放比例
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // 设置 k 线的最小缩放
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // chart0 chart1 k 线图同步滑动
        try {
            float[] vl = new float[9];
            float[] vl1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(vl);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix name = chart1.getViewPortHandler().getMatrixTouch();
                name.getValues(vl1);
                vl1[0] = vl[0]; // 同步左右刻度
                vl1[2] = vl[2]; // 同步左右刻度
                name.setValues(vl1);

                chart1.getViewPortHandler().refresh(name, chart1, true); // 将图表动画显示之前进行缩放
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;

        chart1.notifyDataSetChanged();
    }
}
