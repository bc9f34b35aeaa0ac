/*
 * ScrollView capped at three sevenths of the display height and measured the same way as
 * PopLinearLayout, so content taller than the cap scrolls inside it. If the context is not an
 * Activity, the cast throws, the trace is printed and the original height spec is kept.
 */
package com.calneto.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

/**
 * Description: 限制最大高度的弹出ScrollView
 */

public class PopScrollView extends ScrollView {

    private Context mContext;

    public PopScrollView(Context context) {
        super(context);
        mContext = context;
    }

    public PopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PopScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // On a display 1920 px tall: 1920 * 3 / 7 = 5760 / 7 = 822 px, after integer division.
            int maxHeight = metrics.heightPixels * 3 / 7; //最大高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
