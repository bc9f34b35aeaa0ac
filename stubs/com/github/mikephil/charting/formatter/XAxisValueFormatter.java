/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the text drawn for an x label; implemented by the app. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
