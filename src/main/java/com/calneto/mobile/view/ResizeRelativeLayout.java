/*
 * A RelativeLayout that passes each size change to one optional listener after the normal size
 * handling, giving the new width and height and then the old ones.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 布局尺寸变化时回调监听器
 */
public class ResizeRelativeLayout extends RelativeLayout {
    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }

    private OnResizeListener mListener;

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener l) {
        this.mListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the most recently set listener is called. With none set, a size change takes only
        // the default path.
        if (mListener != null) {
            mListener.OnResize(w, h, oldw, oldh);
        }
    }
}
