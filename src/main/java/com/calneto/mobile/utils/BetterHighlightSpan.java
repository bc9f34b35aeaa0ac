/*
 * Replacement span that draws its text inside a box: a white background and a rounded outline in
 * one color, with the text in the same color. draw fills the background, then the outline, then
 * the text, so the text lands on top.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.calneto.mobile.R;

public class BetterHighlightSpan extends ReplacementSpan {
    private int mColor;
    private int mWidth;
    private Context mContext;
    private Bitmap bitmap;
    /**
     * The colour string goes through Color.parseColor, such as "#FF0000", and one it cannot read
     * throws IllegalArgumentException.
     */
    public BetterHighlightSpan(String colorStr,Context mContext) {
        this.mColor = Color.parseColor(colorStr);
        this.mContext = mContext;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Only the text width is reported, though draw extends the box 2 pixels further.
        mWidth = (int) paint.measureText(charSequence, start, end);
        return mWidth;
    }
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float
            x, int top, int y, int bottom, Paint paint) {
        //设置画笔颜色
        paint.setAntiAlias(true);
        paint.setColor(mColor);
        // drawColor is clipped to the span area so only the span background is filled white.
        canvas.save();
        canvas.clipRect(x, top, x + paint.measureText(charSequence, start, end) + 2, bottom);
        canvas.drawColor(Color.WHITE);
        canvas.restore();
        // The outline uses a 3-pixel stroke, and its height is the font spacing plus 7, measured
        // from top rather than to bottom: a top of 0 and a spacing of 40 end the box at 47.
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);
        //通过画布和画笔画出一个圆角矩形
        RectF rect = new RectF(x , top ,
                x + (paint.measureText(charSequence, start, end)) + 2, top + paint.getFontSpacing() + 7);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mr_stock);
        }
        canvas.drawRoundRect(rect,10,10,paint);
        //画笔颜色改变
        paint.setColor(mColor);
        //画笔宽度参数改变
        paint.setStrokeWidth(0f);
        // Style and stroke are reset so that the text is filled rather than outlined.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(charSequence, start, end, x, y, paint);
    }
}
