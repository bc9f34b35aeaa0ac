package com.calneto.mobile.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.stock.bean.MaLineNumberBean;
import com.calneto.mobile.stock.method.IndexCalculatingFormula;
import com.calneto.mobile.utils.CalneToCommon;
import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class KlineFragment extends BaseFragment2 {


    LineDataSet set1, set2, set3, set4, set5;
    @Bind(R.id.fragment_kline_chart_0)
    CombinedChart chart0;
    @Bind(R.id.fragment_kline_chart_1)
    CombinedChart chart1;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    /**
     * 设置
     */
    @Bind(R.id.set_ma)
    TextView setMa;
    int type;
    ArrayList<KLineData.Kline.KlineBean> temp;
    int num0, num1, num2, num3, num4;
    ArrayList<String> timeZ;



    private void updateLastDKJX(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);

            String state = null;
            // Code 0 gives an empty label and codes 1 and 2 give the long and short labels. Any
            // other value leaves the label null.
            if ("0".equals(d3.get(0))) {
                state = "";
            } else if ("1".equals(d3.get(0))) {
                state = "做多";
            } else if ("2".equals(d3.get(0))) {
                state = "做空";
            }

            // The index comes from the DKJX field, which still holds the previous series because
            // setDKJX(details) runs only afterwards. The last candle of that series is
            // overwritten, and d1..d3 must have at least that many items.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(d1.get(DKJX.get(0).size() - 1)));
            // High and open both take d1, and close and low both take d2, so the candle is drawn
            // as a bar spanning the two values.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(d1.get(DKJX.get(0).size() - 1)));

            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(d2.get(DKJX.get(0).size() - 1)));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(d2.get(DKJX.get(0).size() - 1)));

            // d3 must hold integer text here, because Integer.valueOf throws on values like "1.0".
            // The Tag label is null for any code other than 0, 1 or 2.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer.valueOf(d3.get(DKJX.get(0).size() - 1)), null, state));

            // The stored series is replaced only after the chart entry has been updated, so the
            // index above refers to the old length.
            setDKJX(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastBoll(final ArrayList<KLineData.Kline.KlineBean> kvalue, final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);
            KLineData.Kline.KlineBean k = kvalue.get(kvalue.size() - 1);
            // The candle is rebuilt from the newest K-line bean, not from details, so kvalue must
            // be non-empty and aligned with the BOLL series.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(k.getHPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(k.getOPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(k.getNPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(k.getLPRI()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d1.get(BOLL.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d2.get(BOLL.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(d3.get(BOLL.get(0).size() - 1)));
            // The field is replaced after the entries are written, so BOLL.get(0).size() - 1 still
            // points at the old last index.
            setBOLL(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * details needs at least two lists, but only d1 is read, and it is written into both line
     * sets.
     */
    private void updateLastObv(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(d1.get(OBV.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(d1.get(OBV.get(0).size() - 1)));

            setOBV(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastMTM(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(d1.get(MTM.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(d2.get(MTM.get(0).size() - 1)));

            // The axis range is only ever widened to fit the new last values, never narrowed. For
            // example, with a range of [-2, 3] and new values 4 and -1, only the maximum moves, to
            // 4.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            // A value that cannot be parsed is logged and skipped, which leaves the axis as it
            // was.
            try {
                if (min >= Float.valueOf(d1.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(d1.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min >= Float.valueOf(d2.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(d2.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max <= Float.valueOf(d1.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(d1.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
                if (max <= Float.valueOf(d2.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(d2.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setMTM(details);
            chart1.notifyDataSetChanged();
        }
    }

    private void updateLastTRIX(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 3) {
            ArrayList<String> d1 = details.get(0);
            ArrayList<String> d2 = details.get(1);
            ArrayList<String> d3 = details.get(2);
            try {
                String state = null;
                // Red is the default colour, so code 0 keeps red with a null label. Code 1 is an
                // up arrow in red and code 2 a down arrow in green.
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 0) {
                } else if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                    state = "↑";
                    color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(d3.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                    state = "↓";
                    color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                }
                // If the series has a single point, a zero value in it is hidden rather than
                // drawn.
                if (TRIX.get(0).size() - 1 == 0) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(d1.get(TRIX.get(0).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(d1.get(TRIX.get(0).size() - 1)) != 0);
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(d1.get(TRIX.get(0).size() - 1)));
                }
                // While the second series has fewer than 21 points, zero values are hidden. Past
                // that, the existing show flag is left as it was.
                if (TRIX.get(1).size() - 1 < 20) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).
                            getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(d2.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).
                            getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(d2.get(TRIX.get(1).size() - 1)) != 0);
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).
                            getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(d3.get(TRIX.get(1).size() - 1)).intValue(), null, state, getResources().getColor(color)));
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).
                            getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(d2.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(d3.get(TRIX.get(1).size() - 1)).intValue(), null, state, getResources().getColor(color)));
                }
            } catch (Exception e) {
                // A parse or index failure while updating entries is logged, and the code still
                // goes on to adjust the axis and store details.
                e.printStackTrace();
            }
            // Both d1 and d2 are indexed by the length of the first series, which assumes
            // TRIX.get(0) and TRIX.get(1) have the same length.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            try {
                if (min >= Float.valueOf(d1.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(d1.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min >= Float.valueOf(d2.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(d2.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max <= Float.valueOf(d1.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(d1.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
                if (max <= Float.valueOf(d2.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(d2.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTRIX(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * As with OBV, only d1 is read, and it is written into both line sets.
     */
    private void updateLastCci(final ArrayList<ArrayList<String>> details) {
        if (details != null && details.size() >= 2) {
            ArrayList<String> d1 = details.get(0);
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(d1.get(CCI.get(0).size() - 1)));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(d1.get(CCI.get(0).size() - 1)));

            setCCI(details);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Any result of getMaLine is not captured here, so the MA values must end up in the beans of
     * kLineBeanList for updateMaLine to see them.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> kLineBeanList, final int num0, final int num1, final int num2, final int num3, final int num4) {
        new IndexCalculatingFormula().getMaLine(kLineBeanList, num0, num1, num2, num3, num4);
    }

    /**
     * 获取MA线周期设置
     */
    private void getMaLineNumber() {
        // The periods are cached per chart type under "ma_number_" + type, so each type keeps its
        // own MA settings.
        ACache aCache = ACache.get(mActivity);
        ArrayList<MaLineNumberBean> maLineNumberBeanList = (ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type);
        // On first use, five defaults are created and saved: 8, 13 and 21 shown, 34 and 55 hidden.
        if (maLineNumberBeanList == null) {
            maLineNumberBeanList = new ArrayList<>();
            MaLineNumberBean bean0 = new MaLineNumberBean(true, 8);
            MaLineNumberBean bean1 = new MaLineNumberBean(true, 13);
            MaLineNumberBean bean2 = new MaLineNumberBean(true, 21);
            MaLineNumberBean bean3 = new MaLineNumberBean(false, 34);
            MaLineNumberBean bean4 = new MaLineNumberBean(false, 55);
            maLineNumberBeanList.add(bean0);
            maLineNumberBeanList.add(bean1);
            maLineNumberBeanList.add(bean2);
            maLineNumberBeanList.add(bean3);
            maLineNumberBeanList.add(bean4);
            aCache.put("ma_number_" + type, maLineNumberBeanList);
        }
        // Only the first five beans are used. A hidden bean sets its period to 0, which disables
        // that line in updateMaLine. A shorter list leaves the remaining num fields at their
        // earlier values.
        for (int i = 0; i < maLineNumberBeanList.size(); i++) {
            MaLineNumberBean bean = maLineNumberBeanList.get(i);
            switch (i) {
                case 0:
                    num0 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 1:
                    num1 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 2:
                    num2 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 3:
                    num3 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 4:
                    num4 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with RESULT_OK triggers the MA rebuild, and only when bars and time labels
        // have already been loaded.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && temp != null && timeZ != null) {
            // The order matters here: reload the periods, recompute the MA values, rebuild the
            // line sets, then refresh the MA text.
            getMaLineNumber();
            modifyMaLine(temp, num0, num1, num2, num3, num4);
            updateMaLine(temp, timeZ);
            setMa(temp);
        }
    }


    /**
     * 更新均线
     */
    private void updateMaLine(ArrayList<KLineData.Kline.KlineBean> kLineBeanList, ArrayList<String> timeZ) {

        // Old sets are removed first so that repeated calls do not stack duplicate MA lines on
        // chart0.
        if (set1 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set1);
            set1 = null;
        }
        if (set2 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set2);
            set2 = null;
        }
        if (set3 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set3);
            set3 = null;
        }
        if (set4 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set4);
            set4 = null;
        }
        if (set5 != null) {
            if (chart0.getLineData() != null)
                chart0.getLineData().removeDataSet(set5);
            set5 = null;
        }
        List<String> t = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            t.add(timeZ.get(i));
        }
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        for (int i = 0; i < kLineBeanList.size(); i++) {
            KLineData.Kline.KlineBean k = kLineBeanList.get(i);
            // Null bars are skipped, so entry x values stay equal to list positions and can have
            // gaps.
            if (k != null) {
                // Missing MA values are written back into the bean itself as "0" so that
                // Float.valueOf never receives null.
                if (k.getMA5() == null) k.setMA5("0");
                if (k.getMA10() == null) k.setMA10("0");
                if (k.getMA20() == null) k.setMA20("0");
                if (k.getMA30() == null) k.setMA30("0");
                if (k.getMA60() == null) k.setMA60("0");
                // A line is built only if its period is non-zero and there are at least that many
                // bars. For example, num0 = 8 with 5 bars gives no first line. Slot 0 always reads
                // getMA5, whatever period num0 holds.
                if (kLineBeanList.size() >= num0 && num0 != 0)
                    yVals1.add(new Entry(Float.valueOf(k.getMA5()), i, k.isShowMa5()));
                if (kLineBeanList.size() >= num1 && num1 != 0)
                    yVals2.add(new Entry(Float.valueOf(k.getMA10()), i, k.isShowMa10()));
                if (kLineBeanList.size() >= num2 && num2 != 0)
                    yVals3.add(new Entry(Float.valueOf(k.getMA20()), i, k.isShowMa20()));
                if (kLineBeanList.size() >= num3 && num3 != 0)
                    yVals4.add(new Entry(Float.valueOf(k.getMA30()), i, k.isShowMa30()));
                if (kLineBeanList.size() >= num4 && num4 != 0)
                    yVals5.add(new Entry(Float.valueOf(k.getMA60()), i, k.isShowMa60()));
            }
        }

        // The same condition as in the loop decides whether the set is created, so an empty yVals
        // list is never wrapped in a set.
        if (kLineBeanList.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(yVals1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            // This assumes chart0 already has LineData, because the removal checks above guard
            // against null but addDataSet does not.
            chart0.getLineData().addDataSet(set1);
        }

        if (kLineBeanList.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(yVals2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set2);
        }
        if (kLineBeanList.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(yVals3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set3);
        }
        if (kLineBeanList.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(yVals4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set4.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set4);
        }
        if (kLineBeanList.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(yVals5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set5.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set5);
        }
        // Only the data is notified here. The caller is responsible for any chart redraw.
        chart0.getLineData().notifyDataChanged();
    }

}
