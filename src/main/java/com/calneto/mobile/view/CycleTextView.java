/*
 * Draws an extra string along the upper half of an ellipse that fills the view, on top of the
 * normal TextView drawing. The string comes from updateText, not setText. It starts empty and is
 * painted in the current text color and size.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calneto.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CycleTextView extends TextView {
    private String text = "";
    private List<Map<String, Integer>> mListPoint = new ArrayList<>();
    private int width;
    private int height;

    public CycleTextView(Context context) {
        super(context);
    }

    public CycleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CycleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextSize(getTextSize());



        // Shifts the arc down by the y50 dimension, so everything drawn after this line is offset
        // by that amount.
        canvas.translate(0,getResources().getDimension(R.dimen.y50));



        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // 沿上半圆弧绘制文字
        RectF rectF = new RectF(
                0, 0, width, height);
        Path path = new Path();
        paint.setAntiAlias(true);
        // Starting at -180 degrees and sweeping 180 traces the top half of the ellipse from the
        // left edge, over the top, to the right edge. For a 200 by 200 view it runs from (0,100)
        // through (100,0) to (200,100), before the shift.
        path.addArc(rectF, -180, 180);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPath(path, paint);
        paint.setColor(getCurrentTextColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Center alignment puts the middle of the string at the top of the arc, and the vertical
        // offset of 1 places the text 1 px below the path.
        canvas.drawTextOnPath(text, path, 0, 1, paint);
    }

    /**
     * invalidate schedules onDraw so the new arc text appears.
     */
    public void updateText(String text) {
        this.text = text;
        invalidate();
    }
}
