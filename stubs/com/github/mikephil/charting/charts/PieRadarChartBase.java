/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the base of the pie chart: rotation settings and its circle. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieRadarChartBase(Context context) { super(context); }
    public PieRadarChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Start angle of the first slice, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { mRotationAngle = ((angle % 360f) + 360f) % 360f; }
    /** Stored only: the stand-in does not rotate by touch. */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    @Override
    public void notifyDataSetChanged() {
        calculateOffsets();
    }

    @Override
    protected void calculateOffsets() {
        float pad = dp(10f);
        mViewPortHandler.restrainViewPort(getWidth(), getHeight(), pad + mExtraLeft, pad + mExtraTop, pad + mExtraRight, pad + mExtraBottom);
    }

    /** The square the circle is drawn in, centred in the content. */
    protected RectF getCircleBox() {
        RectF c = mViewPortHandler.getContentRect();
        float r = Math.min(c.width(), c.height()) / 2f;
        return new RectF(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
    }
}
