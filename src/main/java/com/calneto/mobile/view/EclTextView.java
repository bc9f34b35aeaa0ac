/*
 * The expanded flag and the max-lines value always move together: the click listener flips both,
 * and every setText call forces both back to the collapsed state.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可收起的长文本（直播问答的回答）：超过 COLLAPSED_LINES 行时只显示前几行并以省略号结尾，
 * 点击文字展开全部，再点收起。文字中的链接仍可点击。
 */
public class EclTextView extends TextView {

    private static final int COLLAPSED_LINES = 5;
    private boolean expanded = false;

    public EclTextView(Context context) {
        this(context, null);
    }

    public EclTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EclTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setting a click listener also makes the view clickable, so a tap anywhere on the text
        // toggles it.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE removes the line limit; the ellipsis only appears while lines
                // are being cut.
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 列表复用时新内容从收起状态开始
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        super.setText(text, type);
    }
}
