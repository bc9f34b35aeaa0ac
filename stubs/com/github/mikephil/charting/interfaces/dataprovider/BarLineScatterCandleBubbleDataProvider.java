/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): what a highlighter needs from a bar/line chart. */
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.PointF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public interface BarLineScatterCandleBubbleDataProvider {
    ChartData<?> getData();
    int getXValCount();
    /** Pixel to (x value, y value) on the given axis. */
    PointF getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis);
    /** Value on the given axis to pixel y. */
    float pixelY(float value, YAxis.AxisDependency axis);
}
