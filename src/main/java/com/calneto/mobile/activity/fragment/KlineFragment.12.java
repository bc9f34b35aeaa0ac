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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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

    // 两个图的时间
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;

    // x0是图的横向缩放倍数,currentCountX是x方向显示的点数
    float x0 = 3f;
    int currentCountX = 77;
    // 动画时长
    int animLength = 50;
    // 是否显示过第一个图，显示过了置为true
    boolean hasMore1;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;

    /**
     * 画BOLL
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> beans_1, ArrayList<ArrayList<String>> xy_1, ArrayList<String> x_1) {
        // The chart is cleared first. If any input is null or empty, it stays empty.
        clearChart1();
        if (beans_1 != null && xy_1 != null && beans_1.size() != 0 && x_1 != null && x_1.size() != 0) {
            ArrayList<String> xValues = new ArrayList<>();
            for (int i = 0; i < x_1.size(); i++) {
                xValues.add(x_1.get(i));
            }

            CombinedData combinedData = new CombinedData(xValues);
            CandleData data = new CandleData();

            ArrayList<CandleEntry> yValues = new ArrayList<>();
            ArrayList<Entry> y1Values = new ArrayList<>();
            ArrayList<Entry> y2Values = new ArrayList<>();
            ArrayList<Entry> y3Values = new ArrayList<>();

            ArrayList<String> _y1 = xy_1.get(0);
            ArrayList<String> _y2 = xy_1.get(1);
            ArrayList<String> _y3 = xy_1.get(2);
            float maxValueY = 0;
            float minValueY = 0;
            // Every list read by index here (beans_1 and the three series in xy_1) must hold at
            // least x_1.size() items. The reads at 90-92 sit outside any try, so a short list or
            // an unparsable series value ends the whole method.
            for (int i = 0; i < x_1.size(); i++) {
                KLineData.Kline.KlineBean bean = beans_1.get(i);
                if (bean != null) {
                    try {
                        if (Float.valueOf(bean.getCRAT()) > 0) {
                            // The sign of CRAT picks the candle colour. A zero change is drawn in
                            // the same red as a rise. A CRAT that fails to parse makes the point
                            // skip through the catch below.
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                        } else if (Float.valueOf(bean.getCRAT()) < 0) {
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                        } else if (Float.valueOf(bean.getCRAT()) == 0) {
                            yValues.add(new CandleEntry(i, Float.valueOf(bean.getHPRI()), Float.valueOf(bean.getLPRI()), Float.valueOf(bean.getOPRI()), Float.valueOf(bean.getNPRI()), 0, getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                        }
                    } catch (Exception e) {
                        // 价格解析失败时跳过该点
                        continue;
                    }
                    y1Values.add(new Entry(Float.valueOf(_y1.get(i)), i, Float.valueOf(_y1.get(i)) != 0));
                    y2Values.add(new Entry(Float.valueOf(_y2.get(i)), i, Float.valueOf(_y2.get(i)) != 0));
                    y3Values.add(new Entry(Float.valueOf(_y3.get(i)), i, Float.valueOf(_y3.get(i)) != 0));
                    try {
                        // Zero counts as "not yet set", so the first non-zero low and high seed
                        // the range. For example, lows 10.2 then 9.8 give minValueY 9.8, and highs
                        // 10.5 then 10.9 give maxValueY 10.9.
                        if (minValueY == 0 && Float.valueOf(bean.getLPRI()) != 0) {
                            minValueY = Float.valueOf(bean.getLPRI());
                        }
                        if (maxValueY == 0 && Float.valueOf(bean.getHPRI()) != 0) {
                            maxValueY = Float.valueOf(bean.getHPRI());
                        }
                        minValueY = minValueY >= Float.valueOf(bean.getLPRI()) ? (Float.valueOf(bean.getLPRI())) : minValueY;
                        maxValueY = maxValueY <= Float.valueOf(bean.getHPRI()) ? (Float.valueOf(bean.getHPRI())) : maxValueY;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            CandleDataSet set = new CandleDataSet(yValues, "Candle DataSet");
            // These candles are drawn without bodies, and the high-low shadow uses the candle's
            // colour.
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                set.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            data.addDataSet(set);
            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            LineDataSet line1 = new LineDataSet(y1Values, "DataSet 1");
            line1.setKlianMaLine(true);
            line1.setDrawCubic(false);
            line1.setDrawFilled(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(getResources().getColor(R.color._00B7EE));
            line1.setFillColor(Color.GREEN);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                line1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet line2 = new LineDataSet(y2Values, "DataSet 2");
            line2.setKlianMaLine(true);
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(getResources().getColor(R.color.boll_up));
            line2.setFillColor(Color.WHITE);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                line2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet line3 = new LineDataSet(y3Values, "DataSet 3");
            line3.setKlianMaLine(true);
            line3.setDrawCubic(false);
            line3.setDrawCircles(false);
            line3.setLineWidth(0.8f);
            line3.setColor(getResources().getColor(R.color._8FC31F));
            line3.setFillColor(Color.WHITE);
            line3.setFillAlpha(100);
            line3.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                line3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            iLineDataSets.add(line1);
            iLineDataSets.add(line2);
            iLineDataSets.add(line3);

            // Line data is set before candle data on the combined chart. Each set is kept under
            // its own type.
            LineData lineData = new LineData(xValues, iLineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(data);
            chart1.setData(combinedData);
            // Between 77 and 233 points can be visible at once, and values are drawn for at most
            // 233.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // The left axis is pinned to the price range only for short series (under 19 points).
            // Longer series keep the chart's own axis scaling.
            if (xy_1.get(0).size() < 19) {
                chart1.getAxisLeft().setAxisMaxValue(maxValueY);
                chart1.getAxisLeft().setAxisMinValue(minValueY);
            }
            // The date labels are filled only on the first draw. Later redraws write back the
            // existing text, so a new series does not move the labels.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(x_1.get(x_1.size() - 1)));
                // This is the index of the left edge of a currentCountX-wide window ending at the
                // last point. With 100 labels and currentCountX 77, position1 is 22. When there
                // are 78 or fewer labels it is 0 or less, and the first label is used.
                int position1 = x_1.size() - currentCountX - 1;
                if (position1 > 0) {
                    date0.setText(transMinKlineDate(x_1.get(position1)));
                } else {
                    date0.setText(transMinKlineDate(x_1.get(0)));
                }
            }
            // The horizontal zoom by x0 is applied around the chart centre. The vertical scale
            // stays at 1.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            // This lowers the minimum visible range set just above from 77 to 20, for chart0 as
            // well as chart1.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);
            // This copies chart0's horizontal scale and translation into chart1's touch matrix, so
            // both charts show the same x window. Vertical values in chart1 are kept as they are.
            try {
                float[] mMatrixValues1 = new float[9];
                float[] mMatrixValues2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(mMatrixValues1);
                // The matrix is copied only while chart1 is visible.
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(mMatrixValues2);
                    mMatrixValues2[Matrix.MSCALE_X] = mMatrixValues1[Matrix.MSCALE_X];
                    mMatrixValues2[Matrix.MTRANS_X] = mMatrixValues1[Matrix.MTRANS_X];
                    matrix.setValues(mMatrixValues2);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            // This resets the duration to 50, so a different animLength set before the call is
            // used for one animation only.
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * 画OBV
     */
    private void setOBVData(ArrayList<ArrayList<String>> _xy, ArrayList<String> label) {
        clearChart1();
        // At least two series are required, but only the first is drawn.
        if (_xy != null && _xy.size() >= 2 && label != null && label.size() != 0) {
            ArrayList<String> xValues = new ArrayList<>();
            for (int i = 0; i < label.size(); i++) {
                xValues.add(label.get(i));
            }

            CombinedData combinedData = new CombinedData(xValues);

            ArrayList<Entry> yValues = new ArrayList<>();
            ArrayList<String> _yValues = _xy.get(0);
            ArrayList<CandleEntry> candleEntrys = new ArrayList<>();
            CandleData candleData = new CandleData();

            // An empty series gets a single "0" so the lines have one point. This adds to the
            // caller's list.
            if (_yValues.size() == 0) {
                _yValues.add("0");
            }
            for (int i = 0; i < _yValues.size(); i++) {
                // setShowWhenZero keeps zero OBV values on the line instead of dropping them.
                yValues.add(new Entry(Float.valueOf(_yValues.get(i)), i).setShowWhenZero(true));
                try {
                    // Each candle has high, low, open and close all equal to the OBV value. Its
                    // colours are set to transparent below, so nothing visible is drawn, but the
                    // candle set still covers every x index for highlighting.
                    candleEntrys.add(new CandleEntry(i, Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i)), Float.valueOf(_yValues.get(i))));
                } catch (Exception e) {
                }
            }

            CandleDataSet set = new CandleDataSet(candleEntrys, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(getResources().getColor(R.color.transparent));
            set.setDecreasingColor(getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set);

            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            LineDataSet line1 = new LineDataSet(yValues, "DataSet 0");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(getResources().getColor(R.color._FFBB03));
            line1.setFillColor(Color.WHITE);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);

            if (CalneToCommon.isStockBgDark()) {
                line1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // This uses the same yValues as line1, so both lines trace the same points. Fill is
            // off on this one.
            LineDataSet line2 = new LineDataSet(yValues, "DataSet 1");
            line2.setDrawCubic(false);
            line2.setDrawFilled(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(getResources().getColor(R.color._FFBB03));
            line2.setFillColor(getResources().getColor(R.color._FFBB03));
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);

            if (CalneToCommon.isStockBgDark()) {
                line2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                line2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            iLineDataSets.add(line1);
            iLineDataSets.add(line2);

            LineData lineData = new LineData(xValues, iLineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // As in setBOLLData, the dates are set only on the first draw. The second chart window
            // is then aligned to chart0 in the same way.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(label.get(label.size() - 1)));
                int position1 = label.size() - currentCountX - 1;
                if (position1 > 0) {
                    date0.setText(transMinKlineDate(label.get(position1)));
                } else {
                    date0.setText(transMinKlineDate(label.get(0)));
                }
            }
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);
            try {
                float[] mMatrixValues1 = new float[9];
                float[] mMatrixValues2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(mMatrixValues1);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(mMatrixValues2);
                    mMatrixValues2[Matrix.MSCALE_X] = mMatrixValues1[Matrix.MSCALE_X];
                    mMatrixValues2[Matrix.MTRANS_X] = mMatrixValues1[Matrix.MTRANS_X];
                    matrix.setValues(mMatrixValues2);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

}
