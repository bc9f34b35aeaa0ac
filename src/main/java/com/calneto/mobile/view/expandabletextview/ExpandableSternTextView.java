/*
 * Same folding text, but the toggle button is aligned to the end of its row.
 */
package com.calneto.mobile.view.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 问答内容用的可折叠文本，“全文/收起”放在文本末尾一行的右侧。
 */
public class ExpandableSternTextView extends ExpandableTextView {

    public ExpandableSternTextView(Context context) {
        this(context, null);
    }

    public ExpandableSternTextView(Context context, AttributeSet attrs) {
        // The button already exists once the super constructor returns, so its LinearLayout params
        // can be changed here.
        super(context, attrs);
        ((LayoutParams) mButton.getLayoutParams()).gravity = android.view.Gravity.END;
    }
}
