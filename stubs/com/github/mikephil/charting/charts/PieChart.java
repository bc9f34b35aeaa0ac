/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): a pie drawn as arcs in the data set's colours, optionally with a hole; a tap highlights the slice under it. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private boolean usePercentValues;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }
    /** Value labels show each slice's percentage of the total. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    private float sweep(PieDataSet set, Entry e) {
        float sum = set.getYValueSum();
        return sum == 0 ? 0 : Math.abs(e.getVal()) / sum * 360f;
    }

    /**
     * Only the slices and the hole are drawn, with no value or slice labels, so
     * setUsePercentValues changes nothing here, whereas the library draws each slice's value or
     * percentage.
     */
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (drawNoData(c)) return;
        PieDataSet set = mData.getDataSet();
        RectF box = getCircleBox();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = sweep(set, e);
            RectF b = box;
            if (mHighlighted != null && mHighlighted.getXIndex() == i) {
                b = new RectF(box);
                b.inset(-set.getSelectionShift() / 2f, -set.getSelectionShift() / 2f);
            }
            mPaint.setColor(set.getColor(i));
            c.drawArc(b, angle + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, mPaint);
            angle += sweep;
        }
        if (drawHole) {
            mPaint.setColor(Color.WHITE);
            c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * holeRadiusPercent / 100f, mPaint);
        }
        drawDescription(c);
    }

    /** The slice under (x, y): its entry index is the highlight's x index. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        RectF box = getCircleBox();
        double dist = Math.hypot(x - box.centerX(), y - box.centerY());
        if (dist > box.width() / 2f || (drawHole && dist < box.width() / 2f * holeRadiusPercent / 100f)) return null;
        float touch = (float) Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
        float rel = (((touch - mRotationAngle) % 360f) + 360f) % 360f, start = 0;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += sweep(set, set.getEntryForIndex(i));
            if (rel < start) return new Highlight(i, 0);
        }
        return null;
    }
}
