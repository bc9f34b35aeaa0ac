/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): line, bar and candle data on one chart; its data sets are the line, bar, then candle sets. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) { lineData = data; }
    public void setData(BarData data) { barData = data; }
    public void setData(CandleData data) { candleData = data; }
    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }
    public CandleData getCandleData() { return candleData; }

    /**
     * The order is always line, bar, candle, then sets added directly, whatever order setData was
     * called in. MPAndroidChart follows the order of the setData calls.
     */
    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        if (lineData != null) all.addAll(lineData.getDataSets());
        if (barData != null) all.addAll(barData.getDataSets());
        if (candleData != null) all.addAll(candleData.getDataSets());
        all.addAll(mDataSets);
        return all;
    }

    @Override
    public void clearValues() {
        lineData = null;
        barData = null;
        candleData = null;
    }
}
