/*
 * A TextView that paints a filled rounded rectangle over its whole measured area before drawing
 * its text, taking the fill colour and corner radius from styled attributes.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calneto.mobile.R;

public class RadioTextView extends TextView {
    /**
     * Both defaults are overwritten in initAttrs, which every constructor reaches through the
     * three-argument one.
     */
    private int bg = Color.YELLOW;
    private float mCornersize = 50f;
    private Paint mCornerPaint;

    public RadioTextView(Context context) {
        this(context, null);
    }

    public RadioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    public boolean removeCallbacks(Runnable action) {
        return super.removeCallbacks(action);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RaidoTextView);
        // Attribute 0 is the fill colour, transparent when unset; attribute 1 is the corner
        // radius, falling back to the x10 dimension.
        bg = array.getColor(0, Color.TRANSPARENT);
        mCornersize = array.getDimension(1, getResources().getDimension(R.dimen.x10));
        array.recycle();
        mCornerPaint = new Paint();
        mCornerPaint.setAntiAlias(true);
        mCornerPaint.setDither(true);
        mCornerPaint.setStrokeWidth(10);
        // FILL_AND_STROKE with a 10 px stroke also paints the outline, so the shape reaches past
        // the rectangle's edge by half the stroke width.
        mCornerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCornerPaint.setColor(bg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF mCornerRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(mCornerRect, mCornersize, mCornersize, mCornerPaint);
        // Drawing the background first keeps the text on top of it.
        super.onDraw(canvas);

    }
}
