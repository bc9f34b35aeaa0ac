/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the y value a filled line is filled down (or up) to; implemented by the app. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface FillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
