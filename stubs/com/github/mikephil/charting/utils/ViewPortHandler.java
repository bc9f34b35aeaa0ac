/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the chart's content rect and its touch matrix (x/y scale and translation,
 * applied to positions relative to the content rect), kept within the scale limits and the content. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();
    private final RectF mContentRect = new RectF();
    private final float[] values = new float[9];
    private float minScaleX = 1f, maxScaleX = Float.MAX_VALUE, minScaleY = 1f, maxScaleY = Float.MAX_VALUE;

    /** Sets the content rect from the view size and the offsets on each side. */
    public void restrainViewPort(float width, float height, float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, width - right), Math.max(top, height - bottom));
        limit(mMatrixTouch);
    }

    public RectF getContentRect() { return mContentRect; }
    public PointF getContentCenter() { return new PointF(mContentRect.centerX(), mContentRect.centerY()); }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /** Takes over the given matrix (kept within the limits), redraws the view if asked and returns the result in the same matrix. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (newMatrix != mMatrixTouch) mMatrixTouch.set(newMatrix);
        limit(mMatrixTouch);
        if (invalidate && chart != null) chart.invalidate();
        if (newMatrix != mMatrixTouch) newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    private void limit(Matrix m) {
        m.getValues(values);
        float sx = Math.max(minScaleX, Math.min(maxScaleX, values[Matrix.MSCALE_X]));
        float sy = Math.max(minScaleY, Math.min(maxScaleY, values[Matrix.MSCALE_Y]));
        float w = mContentRect.width(), h = mContentRect.height();
        values[Matrix.MSCALE_X] = sx;
        values[Matrix.MSCALE_Y] = sy;
        values[Matrix.MTRANS_X] = Math.max(-w * (sx - 1f), Math.min(0f, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(-h * (sy - 1f), Math.min(0f, values[Matrix.MTRANS_Y]));
        m.setValues(values);
    }

    private float value(int i) {
        mMatrixTouch.getValues(values);
        return values[i];
    }

    public float getScaleX() { return value(Matrix.MSCALE_X); }
    public float getScaleY() { return value(Matrix.MSCALE_Y); }
    public float getTransX() { return value(Matrix.MTRANS_X); }
    public float getTransY() { return value(Matrix.MTRANS_Y); }
    public float getMinScaleX() { return minScaleX; }
    public float getMaxScaleX() { return maxScaleX; }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(1f, scale);
        limit(mMatrixTouch);
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = scale <= 0 ? Float.MAX_VALUE : scale;
        limit(mMatrixTouch);
    }
}
