/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): what all chart components share: enabled, text colour/size, offsets. */
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f * Resources.getSystem().getDisplayMetrics().density;
    protected float mXOffset = 5f * Resources.getSystem().getDisplayMetrics().density;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    public float getTextSize() { return mTextSize; }
    public void setXOffset(float dp) { mXOffset = dp * Resources.getSystem().getDisplayMetrics().density; }
    public float getXOffset() { return mXOffset; }
}
