package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
 * Fragment that draws indicator panes (MACD, KDJ, CDTD) into chart1 and keeps chart1's horizontal
 * zoom and scroll aligned with chart0. The date0 and date1 labels show the first and last dates of
 * the visible window.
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
     * Number of bars back from the last label used to pick the date0 text the first time data is
     * set.
     */
    int currentCountX = 77;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;
    /**
     * Horizontal zoom factor applied to chart1 after each data load; 3 means three times the
     * unzoomed width.
     */
    float x0 = 3;
    /**
     * Stays false until the first successful load. After that, reloads keep the current
     * date0/date1 text instead of recomputing it.
     */
    boolean hasMore1;
    /**
     * Length of the Y animation for the next load; each setter resets it to 50 after use.
     */
    int animLength = 50;

    /**
     * Builds the MACD pane: signed bars from the third series plus two lines from the first and
     * second series. Needs at least three series and a non-empty label list; otherwise chart1 is
     * only cleared.
     */
    private void setMACDData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 3 || xlabel == null || xlabel.size() == 0) {
            return;
        }

        // The labels are copied so the chart holds its own list, not the caller's.
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);
        ArrayList<BarEntry> yValsBar = new ArrayList<BarEntry>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<String> dif = dataPointsList.get(0);
        ArrayList<String> dea = dataPointsList.get(1);
        ArrayList<String> macd = dataPointsList.get(2);


        // The loop runs over the label count, so every series must have at least xlabel.size()
        // items.
        for (int i = 0; i < xlabel.size(); i++) {//柱状图
            // If a MACD value fails to parse, or its index is missing, the continue skips that
            // index for all three series. The bars and both lines then stay the same length. A
            // value of 0 counts as non-negative and gets the red colour.
            try {
                if (Float.valueOf(macd.get(i)) >= 0) {
                    yValsBar.add(new BarEntry((Float.valueOf(macd.get(i))), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon
                            .isStockBgDark()))));
                } else {
                    yValsBar.add(new BarEntry((Float.valueOf(macd.get(i))), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon
                            .isStockBgDark()))));
                }
            } catch (Exception e) {
                continue;
            }
            // These two parses sit outside the try, so a bad dif or dea value throws out of the
            // method.
            yVals1.add(new Entry(Float.valueOf(dif.get(i)), i));
            yVals2.add(new Entry(Float.valueOf(dea.get(i)), i));

        }


        BarData d = new BarData();

        BarDataSet set = new BarDataSet(yValsBar, "Bar DataSet");
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 50 leaves half of each slot as gap between bars.
        set.setBarSpacePercent(50);//柱子与柱子之间的空间
        d.addDataSet(set);

        List<ILineDataSet> ds = new ArrayList<>();
        // This local shadows the field of the same name, so the field set1 is not changed here.
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        set1.setColor(getResources().getColor(R.color._00B7EE));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        // The line data and the bar data are set separately on the combined data; each call sets
        // its own kind.
        data.setData(d);

        chart1.setData(data);

        // The first setVisibleXRangeMinimum(77) is overridden by the later call with 20, so the
        // effective minimum is 20 bars.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // On later loads the labels are written back with their own text, so the window dates the
        // user sees are kept.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            // date1 shows the newest label.
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            // Example: with 200 labels and currentCountX 77, index is 122, which is 77 bars before
            // the last index, 199. With 78 or fewer labels, index is 0 or less and the first label
            // is used.
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }
        // Zooms around the chart centre so the visible window narrows evenly from both sides.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        // Copies chart0's horizontal scale and translation into chart1's touch matrix. Both panes
        // then show the same x window. chart1 keeps its own vertical values. This runs only while
        // chart1 is visible, and any error is only logged.
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                // The true argument makes the view portal invalidate the chart after the new
                // matrix is applied.
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Animates with the current length, then restores the default of 50 for the next call.
        chart1.animateY(animLength);
        animLength = 50;
        // don't forget to refresh the drawing
        chart1.notifyDataSetChanged();
    }

    /**
     * Builds the KDJ pane: three lines from the K, D and J series, plus a candle set drawn from K.
     * It needs three series and a non-empty label list.
     */
    private void setKDJData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 3 || xlabel == null || xlabel.size() == 0)
            return;
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<String> k = dataPointsList.get(0);
        ArrayList<String> d = dataPointsList.get(1);
        ArrayList<String> j = dataPointsList.get(2);

        ArrayList<CandleEntry> entries = new ArrayList<CandleEntry>();
        CandleData d1 = new CandleData();

        // If any series is empty, "0" is appended to all three. This changes the caller's lists
        // and gives a single flat point. The loop can then run even when a non-empty series is
        // longer than the others.
        if (k.size() == 0 || d.size() == 0 || j.size() == 0) {
            k.add("0");
            j.add("0");
            d.add("0");
        }
        // The loop length follows K, so D and J must have at least k.size() items. Every value
        // must parse, because these adds are outside the try.
        for (int i = 0; i < k.size(); i++) {
            yVals1.add(new Entry(Float.valueOf(k.get(i)), i));
            yVals2.add(new Entry(Float.valueOf(d.get(i)), i));
            yVals3.add(new Entry(Float.valueOf(j.get(i)), i));
            try {
                // Open, close, high and low are all the K value, so every candle is flat at K. Its
                // colours below are transparent, so it adds no visible body.
                float shadowH = Float.valueOf(k.get(i));
                float shadowL = Float.valueOf(k.get(i));
                float open = Float.valueOf(k.get(i));
                float close = Float.valueOf(k.get(i));
                entries.add(new CandleEntry(i, shadowH, shadowL, open, close));

            } catch (Exception e) {

            }

        }


        //k线
        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        // Candle bars are hidden and all candle colours are transparent, so this set contributes
        // only the highlight indicator.
        set.setBoll(true);  //K。D。J
        set.setShadowWidth(0.8f);   //阴影的宽度设置
        set.setDrawValues(false);  //每个K值文本的绘制
        set.setShowCandleBar(false);  //设置是否显示蜡烛状态栏

        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));   //下降的颜色
        set.setDecreasingPaintStyle(Paint.Style.FILL);  //下降的画笔风格

        set.setIncreasingColor(getResources().getColor(R.color.transparent));  //上升的箱体颜色
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);  //上升下影线画笔风格

        set.setShadowColorSameAsCandle(true);

        set.setDrawHorizontalHighlightIndicator(false);//横线高亮部分，暂时不用
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        d1.addDataSet(set);


        List<ILineDataSet> ds = new ArrayList<>();
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        // This highlight colour is replaced by the background-dependent colour set a few lines
        // below.
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color._00B7EE));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        // Only the first line keeps highlight indicators; the second and third have them turned
        // off.
        set2.setDrawHighlightIndicators(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet set3 = new LineDataSet(yVals3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);//圆点
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color._EB6100));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHighlightIndicators(false);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        ds.add(set3);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        data.setData(d1);

        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }

        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        // don't forget to refresh the drawing
        chart1.notifyDataSetChanged();
    }

    /**
     * Builds the CDTD pane. The first series gives a flat invisible candle per bar and a flagged
     * line. The second series gives a per-bar flag: 1 shows "↑" in red, 2 shows "↓" in green, and
     * any other value shows no arrow, with the colour left red. Five lines are drawn at fixed
     * heights. It needs two series and a non-empty label list.
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dataPointsList, ArrayList<String> xlabel) {
        clearChart1();
        if (dataPointsList == null || dataPointsList.size() < 2 || xlabel == null || xlabel.size() == 0)
            return;
        List<String> xAxisDate = new ArrayList<String>();
        for (int i = 0; i < xlabel.size(); i++) {
            xAxisDate.add(xlabel.get(i));
        }
        CombinedData data = new CombinedData(xAxisDate);

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        ArrayList<Entry> yVals6 = new ArrayList<Entry>();
        ArrayList<String> xList = dataPointsList.get(0);
        ArrayList<String> yList = dataPointsList.get(1);
        ArrayList<CandleEntry> entries = new ArrayList<CandleEntry>();
        CandleData d1 = new CandleData();
        // Iterates over the label count, so xList and yList must each have at least xlabel.size()
        // items.
        for (int i = 0; i < xlabel.size(); i++) {
            // If an xList value fails to parse, or its index is missing, the index is skipped. It
            // then gets no candle and no line points.
            try {
                float shadowH = Float.valueOf(xList.get(i));
                float shadowL = Float.valueOf(xList.get(i));
                float open = Float.valueOf(xList.get(i));
                float close = Float.valueOf(xList.get(i));
                entries.add(new CandleEntry(i, shadowH, shadowL, open, close));
            } catch (Exception e) {
                continue;
            }
            // An error in this block is logged and does not stop the loop. That index keeps its
            // candle, but the lines lose any points not yet added.
            try {
                int colorId = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                String FlagString = null;
                // The flag is the integer part of the parsed value, so "1.7" is treated as 1.
                if (Float.valueOf(yList.get(i)).intValue() == 1) {
                    colorId = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    FlagString = "↑";
                } else if (Float.valueOf(yList.get(i)).intValue() == 2) {
                    colorId = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    FlagString = "↓";
                }
                // The values 3.5, 3.2, 0.5, 0.2 and 1.75 are drawn at every index, so each of
                // these lines is horizontal.
                yVals1.add(new Entry(3.5f, i));
                yVals2.add(new Entry(3.2f, i));
                // The Tag holds the flag number, the arrow text and the resolved colour for this
                // point. The icon is offset by 0.5.
                yVals3.add(new Entry(Float.valueOf(xList.get(i)), i, new
                        Tag(Float.valueOf(yList.get(i)).intValue(), null, FlagString, getResources().getColor(colorId))).setIconOffset(0.5f));
                yVals4.add(new Entry(0.5f, i));
                yVals5.add(new Entry(0.2f, i));
                yVals6.add(new Entry(1.75f, i));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //k线
        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);   //阴影的宽度设置
        set.setDrawValues(false);  //每个K值文本的绘制
        set.setShowCandleBar(false);  //设置是否显示蜡烛状态栏

        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));   //下降的颜色
        set.setDecreasingPaintStyle(Paint.Style.FILL);  //下降的画笔风格

        set.setIncreasingColor(getResources().getColor(R.color.transparent));  //上升的箱体颜色
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);  //上升下影线画笔风格

        set.setShadowColorSameAsCandle(true);

        set.setDrawHorizontalHighlightIndicator(false);//横线高亮部分，暂时不用
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        d1.addDataSet(set);


        List<ILineDataSet> ds = new ArrayList<>();
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);  //不使用圆滑曲线
        set1.setDrawFilled(false);  //不填充曲线下方区域
        set1.setDrawCircles(false);  //不画圆点
        set1.setLineWidth(0.8f);    //设置线的宽度
        set1.setColor(getResources().getColor(R.color._EB6100));   //设置曲线的颜色
        set1.setFillColor(Color.GREEN);   //填充颜色
        set1.setFillAlpha(100);  //设置填充区域的透明度
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);//圆点
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color.plan_c));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(yVals3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);//圆点
        set3.setLineWidth(0.8f);
        set3.setColor(getResources().getColor(R.color._FFBB03));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        // Of the CDTD lines, only the xList line explicitly turns its highlight indicators on.
        set3.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set4 = new LineDataSet(yVals4, "DataSet 4");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);//圆点
        set4.setLineWidth(0.8f);
        set4.setColor(getResources().getColor(R.color._B7B15B));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set5 = new LineDataSet(yVals5, "DataSet 5");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);//圆点
        set5.setLineWidth(0.8f);
        set5.setColor(getResources().getColor(R.color._30A144));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set6 = new LineDataSet(yVals6, "DataSet 6");
        set6.setDrawCubic(false);
        set6.setDrawCircles(false);//圆点
        set6.setLineWidth(0.8f);
        set6.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        set6.setFillColor(Color.WHITE);
        set6.setFillAlpha(100);
        set6.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set6.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set6.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        ds.add(set1);
        ds.add(set2);
        ds.add(set3);
        ds.add(set4);
        ds.add(set5);
        ds.add(set6);
        LineData l = new LineData(xAxisDate, ds);

        l.setDrawValues(false);
        data.setData(l);
        data.setData(d1);

        chart1.setData(data);
        // As in the other panes, the later minimum of 20 overrides this 77.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xlabel.get(xlabel.size() - 1)));
            int index = xlabel.size() - currentCountX - 1;
            if (index > 0) {
                date0.setText(transMinKlineDate(xlabel.get(index)));
            } else {
                date0.setText(transMinKlineDate(xlabel.get(0)));
            }
        }

        // Steps from here on match the other setters: zoom by x0, align chart1's x matrix with
        // chart0, then animate and refresh.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] out = new float[9];
            float[] out1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(out);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix outM = chart1.getViewPortHandler().getMatrixTouch();
                outM.getValues(out1);
                out1[Matrix.MSCALE_X] = out[Matrix.MSCALE_X];
                out1[Matrix.MTRANS_X] = out[Matrix.MTRANS_X];
                outM.setValues(out1);
                chart1.getViewPortHandler().refresh(outM, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }
}
