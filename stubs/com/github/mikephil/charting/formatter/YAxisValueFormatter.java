/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the text drawn for a y-axis label; implemented by the app. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
