package com.calneto.mobile.activity.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litesuits.android.log.Log;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;
import java.util.List;

public class KlineFragment extends BaseFragment2 {
    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;
    /**
     * These are the periods of the five moving-average lines on chart0. A value of 0 turns that
     * line off.
     */
    int num0; //移动平均线数量
    int num1;
    int num2;
    int num3;
    int num4;

    float x0 = 3;//图表初始化缩放
    int x;//图表切换初始化显示位置
    int currentCountX = 77; //分时图切换显示最近几根点线
    float zoom = 1; //缩放
    boolean isFirst;//标记是否为切换是第一时间

    int animLength = 50;

    //日K图1片尾是否有更多数据标记
    boolean hasMore0;
    boolean hasMore1;

    boolean isLoadMore;//标记是否正在加载更多K线数据
    boolean hasmore;//标记是否还有更多数据

    /**
     * Builds the candle chart with up to five moving-average lines. Nothing happens if either list
     * is null or empty, and date must have at least as many items as klineList, because
     * date.get(i) is read for every candle index.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> date) {
        if(null == klineList|| klineList.size() == 0 ||null == date|| date.size() == 0){
            return;
        }
        clearChart0();
        modifyMaLine(klineList, num0, num1, num2, num3, num4);
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            xVals.add(date.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> alc = new ArrayList<>();
        ArrayList<Entry> ma5VectorList = new ArrayList<>();
        ArrayList<Entry> ma10VectorList = new ArrayList<>();
        ArrayList<Entry> ma20VectorList = new ArrayList<>();
        ArrayList<Entry> ma30VectorList = new ArrayList<>();
        ArrayList<Entry> ma60VectorList = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (null == bean) {
                continue;
            }
            // A bean whose change rate or prices fail to parse gets no candle and no
            // moving-average points, so the index i is skipped in every series. Other candles keep
            // their original x positions.
            try {
                //涨
                Float crat = Float.valueOf(bean.getCRAT());
                // Rising and flat bars both take the red color and falling bars take green. Which
                // value counts as increasing or decreasing inside the chart still follows open and
                // close, through the colors set on the data set below.
                if (crat > 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());

                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor
                            (CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));
                }
                //跌
                else if (crat < 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());
                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));

                }
                //平
                else if (crat == 0) {
                    float hpri = Float.valueOf(bean.getHPRI());
                    float lpri = Float.valueOf(bean.getLPRI());
                    float opri = Float.valueOf(bean.getOPRI());
                    float npri = Float.valueOf(bean.getNPRI());
                    alc.add(new CandleEntry(i, hpri, lpri, opri, npri, 0, getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setDate(date.get(i)));

                }
            } catch (Exception e) {
                continue;
            }

            // A moving-average series is built only when its period is non-zero and the list has
            // at least that many bars. The same condition must guard creating set1 to set5 below,
            // or a series would be drawn from an empty list.
            if (klineList.size() >= num0 && num0 != 0) {
                // Unlike the candle prices, the MA values are parsed outside the try block, so a
                // bad MA string throws out of the whole method.
                float ma5 = Float.valueOf(bean.getMA5());
                Boolean showMa5 = bean.isShowMa5();
                Entry ma5e = new Entry(ma5, i, showMa5);
                ma5VectorList.add(ma5e);
            }
            if (klineList.size() >= num1 && num1 != 0) {
                float ma10 = Float.valueOf(bean.getMA10());
                Boolean showMa10 = bean.isShowMa10();
                Entry ma10e = new Entry(ma10, i, showMa10);
                ma10VectorList.add(ma10e);
            }
            if (klineList.size() >= num2 && num2 != 0) {
                float ma20 = Float.valueOf(bean.getMA20());
                Boolean showma20 = bean.isShowMa20();
                Entry ma20e = new Entry(ma20, i, showma20);
                ma20VectorList.add(ma20e);
            }
            if (klineList.size() >= num3 && num3 != 0) {
                float ma30 = Float.valueOf(bean.getMA30());
                Boolean showma30 = bean.isShowMa30();
                Entry ma30e = new Entry(ma30, i, showma30);
                ma30VectorList.add(ma30e);
            }
            if (klineList.size() >= num4 && num4 != 0) {
                float ma60 = Float.valueOf(bean.getMA60());
                Boolean showma60 = bean.isShowMa60();
                Entry ma60e = new Entry(ma60, i, showma60);
                ma60VectorList.add(ma60e);
            }
        }
        CandleDataSet set = new CandleDataSet(alc, "Candle DataSet");

        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawValues(true);
        set.setDrawMaxAndMinValueEnable(true);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
            set.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        //设置精度
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float f) {
                try {
                    String sf = f + "";
                    String s2[] = sf.split("\\.");
                    // split on "." never returns an empty array for a non-empty string, so this
                    // branch does not run. A float string without a dot, such as "Infinity" or
                    // "NaN", has no s2[1], throws, and yields "--".
                    if (s2.length == 0) {
                        return sf + ".00";
                    } else {
                        // With one decimal digit, a zero is appended, so 3.5 becomes "3.50". With
                        // two or more, the rest is truncated, not rounded, so 3.456 becomes
                        // "3.45". Exponent forms such as "1.0E-5" keep only "1.0E", because the
                        // exponent is cut off.
                        if (s2[1].length() == 1) {
                            return sf + "" + 0;
                        } else if (s2[1].length() >= 2) {
                            return s2[0] + "." + s2[1].substring(0, 2);
                        } else {
                            return "--";
                        }
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        set.setValueTextColor(Color.WHITE);
        candleData.addDataSet(set);


        List<ILineDataSet> sets = new ArrayList<>();
        if (klineList.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(ma5VectorList, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawCustomHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            sets.add(set1);
        }

        if (klineList.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(ma10VectorList, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            set2.setDrawCustomHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            sets.add(set2);
        }
        if (klineList.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(ma20VectorList, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setDrawVerticalHighlightIndicator(false);
            set3.setDrawCustomHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            sets.add(set3);
        }

        if (klineList.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(ma30VectorList, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            set4.setHighLightColor(Color.rgb(244, 117, 117));
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setDrawVerticalHighlightIndicator(false);
            set4.setDrawCustomHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            sets.add(set4);
        }

        if (klineList.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(ma60VectorList, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            set5.setHighLightColor(Color.rgb(244, 117, 117));
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setDrawVerticalHighlightIndicator(false);
            set5.setDrawCustomHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            sets.add(set5);
        }
        LineData d = new LineData(xVals, sets);

        d.setValueTextSize(9);
        d.setDrawValues(false);


        combinedData.setData(d);
        combinedData.setData(candleData);

        chart0.setData(combinedData);
        // At most 233 and at least 77 x-values can be visible at once. Labels for the maximum and
        // minimum values are drawn only while no more than 233 values are visible.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);
        // The chart is first zoomed by the stored factor, keeping the highest visible index in
        // place. It is then zoomed by x0 about chart1's center, so the two factors multiply. Next
        // it is scrolled to x.
        chart0.zoom(zoom, 1, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);

        // hasMore0 makes this invalidate run only on the first call after the flag is cleared.
        // Later reloads rely on notifyDataSetChanged at the end.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();
        }

        chart0.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.moveViewToX(x);

        chart0.animateY(animLength);

        chart0.notifyDataSetChanged();

        // Both loading flags are reset here, so another load-more request can be issued after
        // chart0 has been redrawn.
        isLoadMore = false;
        hasmore = false;
    }


    /**
     * Builds the volume chart with three average-volume lines, then copies chart0's horizontal
     * zoom and scroll onto it. This method should run after setChart0Data.
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> date) {
        if(null == klineList || klineList.size() == 0 || null == date || date.size() == 0){
            return;
        }
        clearChart1();

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            if (null == date.get(i)) {
                xVals.add(i + "");
            } else {
                // For a date string of at least two characters, the hour part is its first two
                // characters, and substring(2, 2) is always empty, so the label ends with ":". A
                // null date falls back to the index as text. A date shorter than two characters
                // throws here and aborts the whole method.
                xVals.add(date.get(i).substring(0, 2) + ":" + date.get(i).substring(2, 2));
            }
        }

        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> avtvol5VectorList = new ArrayList<>();
        ArrayList<Entry> avtvol10VectorList = new ArrayList<>();
        ArrayList<Entry> avtvol20VectorList = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (null == bean) {
                continue;
            }
            try {
                if (i == 400) {
                    Log.d("", "");
                }
                // A bar counts as rising, drawn hollow in red, when the close price is at or above
                // the open price. This is a different rule from chart0, which colors by change
                // rate, so on a flat day the two charts can disagree.
                if (Float.valueOf(bean.getNPRI()) >= Float.valueOf(bean.getOPRI())) {
                    barEntries.add(new BarEntry(Float.valueOf(bean.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                } else {
                    barEntries.add(new BarEntry(Float.valueOf(bean.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } catch (Exception e) {
                continue;
            }
            // The average-volume values are parsed outside the try block, so an unparsable value
            // throws out of the method after the bar has been added.
            avtvol5VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL5()), i, bean.isShowM05()));
            avtvol10VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL10()), i, bean.isShowM10()));
            avtvol20VectorList.add(new Entry(Float.valueOf(bean.getAVTVOL20()), i, bean.isShowM20()));
        }

        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, "Bar DataSet");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setMO(true);
        barDataSet.setBarSpacePercent(20f);
        barDataSet.setKline(true);
        barData.addDataSet(barDataSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(avtvol5VectorList, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setKlianMaLine(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color.home_large_amount));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(avtvol10VectorList, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(avtvol20VectorList, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        sets.add(set1);
        sets.add(set2);
        sets.add(set3);

        LineData d = new LineData(xVals, sets);
        d.setDrawValues(false);
        combinedData.setData(d);
        combinedData.setData(barData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // On repeat loads, the date labels are written back unchanged. On the first load, date1
        // shows the last date and date0 shows the date currentCountX + 1 bars before it. For
        // example, with 100 dates and a count of 77, date0 shows index 22. If that index would be
        // 0 or negative, the first date is used.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(date.get(date.size() - 1)));
            int transIndex = date.size() - currentCountX - 1;
            if (transIndex > 0)
                date0.setText(transMinKlineDate(date.get(transIndex)));
            else
                date0.setText(transMinKlineDate(date.get(0)));
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);

        // isFirst lets chart1 scroll to x only once, so later reloads keep the user's scroll
        // position.
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }
        // The visible minimum is lowered from 77 to 20 only after the initial zoom has been
        // applied, so the user can then zoom in further than the first view.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //将chart0的缩放和平移同步到chart1

        try {
            float[] pre = new float[9];
            float[] now = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(pre);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(now);
                now[Matrix.MSCALE_X] = pre[Matrix.MSCALE_X];
                now[Matrix.MTRANS_X] = pre[Matrix.MTRANS_X];
                matrix.setValues(now);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        // animLength is reset to 50 after each animation, so a different value set elsewhere
        // applies to one redraw only.
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

}
