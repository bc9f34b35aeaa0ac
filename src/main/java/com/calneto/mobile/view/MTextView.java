/*
 * Adds no behaviour to TextView; its three constructors only forward their arguments to the
 * matching TextView constructors.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 多行说明文字（风向标、牛股说明），按TextView原样显示。
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
