/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): line, bar and candle data on one chart, drawn in the order set by setDrawOrder. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean drawBarShadow, drawValueAboveBar = true;

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    public CandleData getCandleData() { return mData == null ? null : mData.getCandleData(); }
    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) drawOrder = order; }
    /**
     * Stored only, like setDrawValueAboveBar below, whereas the library uses both when it draws
     * the bars.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    @Override
    protected List<IDataSet<? extends Entry>> getDataSetsInDrawOrder() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (DrawOrder o : drawOrder) {
            // Bubble and scatter data are skipped, so their draw-order slots add nothing here,
            // while the library draws them too.
            ChartData<?> d = o == DrawOrder.BAR ? getBarData() : o == DrawOrder.LINE ? getLineData() : o == DrawOrder.CANDLE ? getCandleData() : null;
            if (d != null) sets.addAll(d.getDataSets());
        }
        return sets;
    }
}
