/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): turns a touch point into a Highlight (nearest x index, then the nearest highlightable set). */
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected T mChart;

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    /** The highlight for a touch at (x, y) in pixels, or null when nothing there can be highlighted. */
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) return null;
        int xIndex = getXIndex(x);
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) continue;
            float d = Math.abs(mChart.pixelY(e.getVal(), set.getAxisDependency()) - y);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    /** The x index under pixel x, rounded and kept within the x labels. */
    public int getXIndex(float x) {
        float value = mChart.getValuesByTouchPoint(x, 0, YAxis.AxisDependency.LEFT).x;
        return Math.max(0, Math.min(mChart.getXValCount() - 1, Math.round(value)));
    }
}
