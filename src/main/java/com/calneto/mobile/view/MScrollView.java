/*
 * A ScrollView whose onInterceptTouchEvent always returns false, so it never takes a gesture away
 * from a child.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MScrollView extends ScrollView {
    public MScrollView(Context context) {
        super(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A drag that starts on a child that consumes it stays with that child, so this view only
     * scrolls from touches that no child consumes.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 从不拦截触摸事件，交给子控件处理
        return false;
    }
}
