/*
 * LinearLayout whose height is capped at five sevenths of the display height. Before measuring, it
 * turns the height spec into an AT_MOST spec. The cap needs the context to be an Activity; with
 * any other context the cast throws, the trace is printed and the parent's height spec is used
 * unchanged.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

/**
 * Description: 限制最大高度的弹出LinearLayout
 */

public class PopLinearLayout extends LinearLayout {

    private Context mContext;

    public PopLinearLayout(Context context) {
        super(context);
        mContext = context;
    }

    public PopLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PopLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Integer math: on a display 1920 px tall, 1920 * 5 / 7 = 9600 / 7 = 1371 px.
            int maxHeight = metrics.heightPixels * 5 / 7; //最大高度
            // AT_MOST lets shorter content stay short, and the parent's own height mode and size
            // are dropped.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
