package com.calneto.mobile.activity.fragment;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.net.request.stock.GetZhiBiaoChartRichParam;
import com.calneto.mobile.stock.method.IndexCalculatingFormula;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;
import java.util.List;

public class KlineFragment extends BaseFragment2 {


    float x0 = 3;
    ArrayList<KLineData.Kline.KlineBean> temp;

    int currentCountX = 77;
    int animLength = 50;
    ArrayList<String> timeZ;
    @Bind(R.id.date0)
    TextView date0;
    @Bind(R.id.date1)
    TextView date1;

    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;


    int num0, num1, num2, num3, num4;

    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    LineDataSet set1;
    LineDataSet set2;
    boolean hasMore1;

    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;


    /**
     * Rebuilds chart1 as a CCI panel. Empty or missing CCI or time data leaves chart1 cleared and
     * returns early.
     */
    private void setCCIData(ArrayList<ArrayList<String>> cci, ArrayList<String> timeZ) {
        clearChart1();
        if (cci == null || cci.size() < 1) {
            return;
        }

        if (timeZ == null || timeZ.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i));
        }


        CombinedData combinedData = new CombinedData(xVals);

        ArrayList<Entry> feedDatas = new ArrayList<>();
        ArrayList<String> CCI = cci.get(0);

        ArrayList<CandleEntry> yVals1 = new ArrayList<>();
        CandleData candleData = new CandleData();
        for (int i = 0; i < timeZ.size(); i++) {
            try {
                // Among the first 14 points, an entry is shown only when its value is non-zero, so
                // a zero-filled start of the series is not drawn as a flat line at 0.
                if (i < 14) {
                    feedDatas.add(new Entry(Float.valueOf(CCI.get(i)), i).setShowWhenZero(Float.valueOf(CCI.get(i)) != 0));
                } else {
                    feedDatas.add(new Entry(Float.valueOf(CCI.get(i)), i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each candle has open, high, low and close all equal to the CCI value, with
            // transparent colours below. It draws nothing visible but gives a candle set that can
            // carry the highlight. A value that fails to parse just leaves out that candle.
            try {
                yVals1.add(new CandleEntry(
                        i,
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i)),
                        Float.valueOf(cci.get(0).get(i))
                ));
            } catch (Exception e) {
            }
        }

        CandleDataSet set1 = new CandleDataSet(yVals1, "Candle DataSet");
        set1.setBoll(true);
        set1.setShadowWidth(0.8f);
        set1.setDrawValues(false);
        // All candle colours are transparent, so only the shadow and highlight settings have any
        // effect.
        set1.setShowCandleBar(false);
        set1.setNeutralColor(getResources().getColor(R.color.transparent));
        set1.setDecreasingColor(getResources().getColor(R.color.transparent));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(getResources().getColor(R.color.transparent));
        set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setShadowColorSameAsCandle(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candleData.addDataSet(set1);


        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set0 = new LineDataSet(feedDatas, "DataSet 0");
        set0.setDrawCubic(false);
        set0.setDrawCircles(false);
        set0.setLineWidth(0.8f);
        set0.setColor(getResources().getColor(R.color._00B7EE));
        set0.setFillColor(Color.WHITE);
        set0.setFillAlpha(100);
        set0.setDrawHorizontalHighlightIndicator(false);
        set0.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set0.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set0.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        // This uses the same entry list as set0 with the same style, so the two lines overlap
        // exactly.
        LineDataSet set_1 = new LineDataSet(feedDatas, "DataSet 1");
        set_1.setDrawCubic(false);
        set_1.setDrawCircles(false);
        set_1.setLineWidth(0.8f);
        set_1.setColor(getResources().getColor(R.color._00B7EE));
        set_1.setFillColor(Color.WHITE);
        set_1.setFillAlpha(100);
        set_1.setDrawHorizontalHighlightIndicator(false);
        set_1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set_1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set_1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set0);
        sets.add(set_1);

        LineData data = new LineData(xVals, sets);
        data.setDrawValues(false);
        // Line data and candle data are both set on one CombinedData, so chart1 draws them
        // together on a shared x axis.
        combinedData.setData(data);
        combinedData.setData(candleData);

        chart1.setData(combinedData);

        // Zooming is limited to between 77 points (the same as currentCountX) and 233 points
        // across the view.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // Guide lines at +100 and -100 on the left axis mark the usual CCI bands.
        LimitLine llt = new LimitLine(100);
        llt.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        llt.setLineWidth(0.3f);
        LimitLine llb = new LimitLine(-100);
        llb.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        llb.setLineWidth(0.3f);
        chart1.getAxisLeft().addLimitLine(llt);
        chart1.getAxisLeft().addLimitLine(llb);

        // The date labels are filled in only the first time. Later calls keep whatever range the
        // user has scrolled to.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
            // The left label shows the first point of the last currentCountX + 1 points. For
            // example, with 100 points and currentCountX 77, count is 22, so date0 is timeZ[22].
            // Shorter series fall back to the first point.
            int count = timeZ.size() - currentCountX - 1;
            if (count > 0) {
                date0.setText(transMinKlineDate(timeZ.get(count)));
            } else {
                date0.setText(transMinKlineDate(timeZ.get(0)));
            }
        }
        // This zooms chart1 by x0 (3) around its centre to match chart0's horizontal zoom.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);
        // keep chart1's horizontal scale and offset in step with chart0
        try {
            // In a 3×3 Matrix value array, index 0 is the X scale and index 2 is the X
            // translation. Copying only these keeps chart1 aligned horizontally with chart0 while
            // leaving its own Y scaling alone.
            float[] chart0Values = new float[9];
            float[] chart1Values = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(chart0Values);
            // The matrix is only synced while chart1 is visible.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix chart1Matrix = chart1.getViewPortHandler().getMatrixTouch();
                chart1Matrix.getValues(chart1Values);
                chart1Values[0] = chart0Values[0];
                chart1Values[2] = chart0Values[2];
                chart1Matrix.setValues(chart1Values);
                chart1.getViewPortHandler().refresh(chart1Matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // After each redraw animLength goes back to 50, so any longer animation set before this
        // call applies only once.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    /**
     * This recomputes the selected indicator and refreshes its last point. It reads the fields
     * temp and timeZ, not the lineDatas and timeLine arguments; only BOLL also gets lineDatas. The
     * TVOL type, and any type not listed, does nothing here.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> lineDatas,
                             ArrayList<String> timeLine){
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();

        if(zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD){
            ArrayList<ArrayList<String>> macd = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(macd);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> kdj = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(kdj);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> cdtd = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(cdtd);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> sgdqs = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(sgdqs);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> dkjx = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(dkjx);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> boll = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(lineDatas,boll);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> obv = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(obv);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> mtm = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(mtm);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> trix = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.TRIX).getData().getMTM().getDatas();
            updateLastTRIX(trix);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> cci = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(cci);
        }

    }

    /**
     * If date1 was still showing the previous last time label, it moves to the new last time, so
     * the right label follows live updates. Any failure here is logged, not thrown.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> lineDatas, String last) {
        try {
            updateLastPoint(lineDatas);
            if(date1.getText().toString().equals(last)) {
                date1.setText(timeZ.get(timeZ.size() - 1));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 盘中图表数据赋值
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> lineDatas){

        // This overwrites the last point of each chart in place instead of rebuilding. It assumes
        // temp.size() - 1 and timeZ.size() - 1 point to the same bar as the last entry of
        // lineDatas.
        if(lineDatas == null || lineDatas.size() == 0){
            return;
        }
        if (timeZ == null) {
            return;
        }

        // The newest bar comes from the end of lineDatas, and its prices are parsed with
        // Float.valueOf. A non-numeric field throws.
        KLineData.Kline.KlineBean klineBean = lineDatas.get(lineDatas.size() - 1);
        ((CombinedData) chart0.getData()).getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        ((CombinedData) chart1.getData()).getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setClose(Float.valueOf(klineBean.getNPRI()));//收盘
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setHigh(Float.valueOf(klineBean.getHPRI()));//最高
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setLow(Float.valueOf(klineBean.getLPRI()));//最低
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setOpen(Float.valueOf(klineBean.getOPRI()));//开盘
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        // Only the volume panel gets its bar and its 5, 10 and 20 averages refreshed here. Other
        // indicator panels are updated through updateIndex.
        if(zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getTVOL()));//成交量
            // A close at or above the open gives a red hollow bar; a close below the open gives a
            // solid green bar.
            if(Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean.getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())))
                        .setHollow(true);
            }else {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
            ((ILineDataSet) (chart1.getLineData().getDataSetByIndex(0))).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL5()));//成交5
            ((ILineDataSet) (chart1.getLineData().getDataSetByIndex(1))).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL10()));//成交10
            ((ILineDataSet) (chart1.getLineData().getDataSetByIndex(2))).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(klineBean.getAVTVOL20()));//成交20

            setMOL(lineDatas);

            chart1.notifyDataSetChanged();
            chart1.invalidate();

        }

        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }

    /**
     * This clears chart0's candle set and refills it from streamDatas. Each candle's colour comes
     * from the sign of CRAT, not from open versus close.
     */
    private void addChart0Data(ArrayList<KLineData.Kline.KlineBean> streamDatas, ArrayList<String> timeZ, int num) {
        modifyMaLine(streamDatas, num0, num1, num2, num3, num4);
        chart0.getCandleData().getDataSetByIndex(0).clear();
        for (int i = 0; i < streamDatas.size(); i++) {
            KLineData.Kline.KlineBean klineBean = streamDatas.get(i);
            if (klineBean != null) {
                try {
                    float crat = Float.valueOf(klineBean.getCRAT());
                    // CRAT above 0 is red, below 0 is green, and exactly 0 is also red. A bean
                    // whose fields fail to parse is skipped with no candle, but the following
                    // entries keep their own index i, so x positions stay aligned with timeZ.
                    if (crat > 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))

                        ).setDate(timeZ.get(i)));

                    } else if (crat < 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))

                        ).setDate(timeZ.get(i)));
                    } else if (crat == 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(new CandleEntry(
                                i,
                                Float.valueOf(klineBean.getHPRI()),//最高
                                Float.valueOf(klineBean.getLPRI()),//最低
                                Float.valueOf(klineBean.getOPRI()),//开盘
                                Float.valueOf(klineBean.getNPRI()),//收盘
                                Integer.valueOf(0),
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))
                        ).setDate(timeZ.get(i)));

                    }
                } catch (Exception e) {

                }
            }
        }

        // The moving-average lines were changed by modifyMaLine above, so the line data must be
        // notified before updateMaLine reads it.
        chart0.getLineData().notifyDataChanged();

        updateMaLine(streamDatas, timeZ);
    }


    /**
     * This refreshes the last MACD bar and the DIF and DEA lines. The index comes from the stored
     * MACD lists, not from the new lists, so both must be the same length. At least three series
     * are needed: DIF, DEA and MACD.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> macd) {
        if(macd == null || macd.size() < 3){
            return;
        }
        ArrayList<String> dif = macd.get(0);
        ArrayList<String> dea = macd.get(1);

        ArrayList<String> macd0 = macd.get(2);
        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(macd0.get(MACD.get(1).size() - 1)));
        // A MACD value of 0 or more gives a red bar; a negative value gives a green bar.
        if (Float.valueOf(macd0.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        ((ILineDataSet) (chart1.getLineData().getDataSetByIndex(0))).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(dif.get(MACD.get(1).size() - 1)));
        ((ILineDataSet) (chart1.getLineData().getDataSetByIndex(1))).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(dea.get(MACD.get(1).size() - 1)));
        // The stored series is replaced only after the last point has been written, because the
        // writes above take their index from the old MACD.
        setMacd(macd);
        chart1.notifyDataSetChanged();
    }

    /**
     * This needs the three K, D and J series. The last index comes from the stored KDJ lists,
     * which are replaced afterwards by setKDJ.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> kdj) {
        if(kdj == null || kdj.size() < 3){
            return;
        }
        ArrayList<String> k = kdj.get(0);
        ArrayList<String> d = kdj.get(1);
        ArrayList<String> j = kdj.get(2);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(kdj);
        chart1.notifyDataSetChanged();

    }

    /**
     * The second CDTD series carries a signal code for each point. "1" gives an up-arrow tag in
     * red and "2" a down-arrow tag in green. "0" or any other code gives no text with the default
     * red. The code is also stored as an Integer, so a non-numeric code throws.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> cdtd) {
        if(cdtd == null || cdtd.size() < 2){
            return;
        }
        ArrayList<String> tjmm = cdtd.get(0);
        ArrayList<String> cg = cdtd.get(1);
        String text = null;
        int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
        if (!"0".equals(cg.get(CDTD.get(0).size() - 1))) {
            if ("1".equals(cg.get(CDTD.get(0).size() - 1))) {
                text = "↑";
                color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
            } else if ("2".equals(cg.get(CDTD.get(0).size() - 1))) {
                text = "↓";
                color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
            }
        }
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(tjmm.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer.valueOf(cg.get(CDTD.get(0).size() - 1)), null, text, getResources().getColor(color)));
        setCDTD(cdtd);
        chart1.notifyDataSetChanged();
    }

    /**
     * The SG/DQ pair is drawn as a candle with high and open set to SG, and close and low set to
     * DQ, so the body spans the two values. The third series is the line.
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> sgdqs) {
        if(sgdqs == null || sgdqs.size() < 3){
            return;
        }
        ArrayList<String> sg = sgdqs.get(0);
        ArrayList<String> dq = sgdqs.get(1);
        ArrayList<String> sgdqs_ = sgdqs.get(2);

        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(sg.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(sg.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(dq.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(dq.get(SGDQS.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(sgdqs_.get(SGDQS.get(0).size() - 1)));
        setSGDQS(sgdqs);
        chart1.notifyDataSetChanged();

    }
}
