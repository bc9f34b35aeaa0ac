/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a chart that holds line data (handed to FillFormatter). */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
