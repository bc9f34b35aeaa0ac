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
 * kline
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

    boolean hasMore1;

    int currentCountX = 77;
    float x0 = 3f;
    int animLength = 50;

    LineDataSet set1, set2, set3;


    /**
     * Draws the three-series signal chart into chart1. allDatas[0] and allDatas[1] give each
     * candle's two values, and allDatas[2] gives an integer code per date. Fewer than three
     * series, or an empty date list, leaves chart1 cleared and returns.
     */
    private void setDKJXData(ArrayList<ArrayList<String>> allDatas, ArrayList<String> dates) {
        clearChart1();
        if (allDatas == null || allDatas.size() < 3) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }
        ArrayList<Entry> go1 = new ArrayList<>();
        ArrayList<Entry> go2 = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<String>();
        for (int i = 0; i < dates.size(); i++) {
            xAxisValues.add(dates.get(i));

        }
        CombinedData combinedData = new CombinedData(xAxisValues);
        CandleData data = new CandleData();
        ArrayList<String> allData0 = allDatas.get(0);
        ArrayList<String> allData1 = allDatas.get(1);
        ArrayList<String> change = allDatas.get(2);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        for (int i = 0; i < dates.size(); i++) {
            go1.add(new Entry(90, i));
            go2.add(new Entry(10, i));
            // A value that fails to parse, or an index past the end of any series, only drops that
            // candle. The 90 and 10 guide points were already added for index i, so the two lines
            // always span every date.
            try {
                String type = "";
                // The code is truncated to an int, so "1.0" and "1.9" both count as 1. Codes other
                // than 0, 1 and 2 keep an empty label but still get a Tag.
                if (Float.valueOf(change.get(i)).intValue() == 0) {
                    type = "";
                } else if (Float.valueOf(change.get(i)).intValue() == 1) {
                    type = "做多";
                } else if (Float.valueOf(change.get(i)).intValue() == 2) {
                    type = "做空";
                }
                // Open equals close and high equals low here, so each candle shows only the span
                // between the two series values.
                float val1 = Float.valueOf(allData0.get(i));
                float val2 = Float.valueOf(allData1.get(i));
                float val3 = Float.valueOf(allData0.get(i));
                float val4 = Float.valueOf(allData1.get(i));

                Tag tag = null;
                try {
                    tag = new Tag(Float.valueOf(change.get(i)).intValue(), null, type);
                }catch (Exception e){
                    // This continue is inside the outer try, so a failed Tag drops only this
                    // candle and the guide points for i stay.
                    continue;
                }

                try {
                    yVals1.add(new CandleEntry(i, val1, val2, val3, val4, tag));
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }


        }

        CandleDataSet dataSet1 = new CandleDataSet(yVals1, "Candle DataSet");
        dataSet1.setShadowWidth(0.8f);
        dataSet1.setValueTextSize(getResources().getDimension(R.dimen.x10));
        dataSet1.setDrawValues(false);
        dataSet1.setBarSpace(50f);

        dataSet1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

        dataSet1.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);


        dataSet1.setShadowColorSameAsCandle(true);
        dataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            dataSet1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            dataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        data.addDataSet(dataSet1);


        ArrayList<ILineDataSet> line = new ArrayList<ILineDataSet>();

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(go1, "DataSet 1");
        set1.setDrawCubic(false); // 曲线
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8F);
        set1.setColor(getResources().getColor(R.color.yellow_text));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(go2, "DataSet 2");
        set2.setDrawCubic(false); // 曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8F);
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // create a data object with the datasets
        line.add(set1);
        line.add(set2);
        LineData lineData = new LineData(xAxisValues, line);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        // The line data is set before the candle data, and both share xAxisValues, so index i
        // lines up with dates[i] in both layers.
        combinedData.setData(data);
        chart1.setData(combinedData);

        // The visible window is first limited to 77 to 233 points, and the 20 set further down
        // lowers that minimum.
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        // 检索是否有更多数据
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // date0 shows the date currentCountX + 1 points before the end. With 100 dates and
            // currentCountX = 77 that is index 22. When there are 78 or fewer dates it falls back
            // to the first date.
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }
        // Zooms by x0 horizontally and 1 vertically around the center. The zoom runs before the
        // matrix copy below, which then replaces it.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] matrix = new float[9];
            float[] matrix1 = new float[9];
            // Copies only the horizontal scale and translation from chart0's touch matrix into
            // chart1, so both charts pan and zoom over the same x span. Vertical scale stays
            // chart1's own. Any exception is only logged, so the chart still draws without
            // syncing.
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m = chart1.getViewPortHandler().getMatrixTouch();
                m.getValues(matrix1);
                matrix1[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                matrix1[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                m.setValues(matrix1);
                chart1.getViewPortHandler().refresh(m, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // animLength is reset to 50 after each use, so a longer value set elsewhere lasts for one
        // draw only.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Draws the three-line trend chart into chart1. allDatas[0] and allDatas[1] feed both a candle
     * layer and two lines, and allDatas[2] feeds a third line. Fewer than three series, or no
     * dates, leaves chart1 cleared.
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> allDatas, ArrayList<String> dates) {
        clearChart1();
        if (allDatas == null || allDatas.size() < 3) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }

        List<String> xAxisValues = new ArrayList<String>();
        for (int i = 0; i < dates.size(); i++) {
            xAxisValues.add(dates.get(i));

        }
        CombinedData combinedData = new CombinedData(xAxisValues);
        CandleData data = new CandleData();
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        ArrayList<Entry> yVals4 = new ArrayList<>();

        ArrayList<String> allData0 = allDatas.get(0);
        ArrayList<String> allData1 = allDatas.get(1);
        ArrayList<String> allData2 = allDatas.get(2);
        for (int i = 0; i < dates.size(); i++) {

            float val1;
            float val2;
            // When either of the first two values fails to parse or is out of range, the whole
            // index is skipped, so the candle and all three lines have no point at i.
            try {

                val1 = Float.valueOf(allData0.get(i));
                val2 = Float.valueOf(allData1.get(i));
                float val3 = Float.valueOf(allData0.get(i));
                float val4 = Float.valueOf(allData1.get(i));
                //首先添加蜡烛图的数据实体
                yVals1.add(new CandleEntry(i, val1, val2, val3, val4));
            } catch (Exception e) {
                continue;
            }
            yVals2.add(new Entry(val1, i));
            yVals3.add(new Entry(val2, i));
            // This parse is outside the try. A bad or missing allDatas[2] value throws out of the
            // method after yVals1 to yVals3 already hold point i.
            yVals4.add(new Entry(Float.valueOf(allData2.get(i)), i));


        }

        CandleDataSet dataSet1 = new CandleDataSet(yVals1, "Candle DataSet");
        dataSet1.setShadowWidth(0.8f);
        dataSet1.setDrawValues(false);
        // With candle bars turned off, only the shadow from low to high is drawn, which here joins
        // the two series values at each index.
        dataSet1.setShowCandleBar(false);

        dataSet1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        dataSet1.setDecreasingPaintStyle(Paint.Style.FILL);

        dataSet1.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        dataSet1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);


        dataSet1.setShadowColorSameAsCandle(true);
        dataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            dataSet1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            dataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        data.addDataSet(dataSet1);


        ArrayList<ILineDataSet> line = new ArrayList<ILineDataSet>();

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 1");
        set1.setDrawCubic(false); // 曲线
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8F);
        set1.setColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(yVals3, "DataSet 2");
        set2.setDrawCubic(false); // 曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8F);
        // This highlight colour is overwritten by the dark or light branch below. The same happens
        // for set3.
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3 = new LineDataSet(yVals4, "DataSet 3");
        set3.setDrawCubic(false); // 曲线
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8F);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // create a data object with the datasets
        line.add(set1);
        line.add(set2);
        line.add(set3);
        LineData lineData = new LineData(xAxisValues, line);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        // The line data is set before the candle data over the shared x labels, the same as in
        // setDKJXData.
        combinedData.setData(data);
        chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        // 检索是否有更多数据
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
            // Picks the start label the same way as setDKJXData. With 50 dates the test is false
            // and date0 shows dates[0].
            if (dates.size() - currentCountX - 1 > 0) {
                date0.setText(transMinKlineDate(dates.get(dates.size() - currentCountX - 1)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        try {
            float[] matrix = new float[9];
            float[] matrix1 = new float[9];
            // Aligns chart1's x scale and offset with chart0 whenever chart1 is visible. Errors
            // are only printed.
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m = chart1.getViewPortHandler().getMatrixTouch();
                m.getValues(matrix1);
                matrix1[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                matrix1[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                m.setValues(matrix1);
                chart1.getViewPortHandler().refresh(m, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

}
