/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a line drawn across the chart at a value. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float limit;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidth = AxisBase.dp(2f);

    public LimitLine(float limit) { this.limit = limit; }

    public float getLimit() { return limit; }
    public void setLineColor(int color) { lineColor = color; }
    public int getLineColor() { return lineColor; }
    public void setLineWidth(float width) { lineWidth = AxisBase.dp(Math.max(0.2f, Math.min(12f, width))); }
    public float getLineWidth() { return lineWidth; }
}
