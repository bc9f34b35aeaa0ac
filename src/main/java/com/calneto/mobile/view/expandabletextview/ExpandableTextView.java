/*
 * Shows text in a vertical layout, with a toggle below it that appears only when the text runs
 * past MAX_COLLAPSED_LINES lines. setText marks a relayout; the next measure lays out the full
 * text to count its lines, then limits it and shows the toggle. A click flips the state, stores it
 * under the list position if one was given, and tells the listener.
 */
package com.calneto.mobile.view.expandabletextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠文本：超过 MAX_COLLAPSED_LINES 行时只显示前几行，下方“全文/收起”切换。
 * 列表中使用 setText(text, position)，每个位置的展开状态分别保存，行复用时不会错乱。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    protected static final int MAX_COLLAPSED_LINES = 3;

    protected final TextView mTv;
    protected final TextView mButton;
    /**
     * Collapsed state per list position, collapsed by default. It is kept for the life of this
     * view, so a recycled row reused for another position reads that position's own state.
     */
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
    private boolean mCollapsed = true;
    /**
     * True from setText until the next measure while the view is visible, which then redoes the
     * folding check.
     */
    private boolean mRelayout;
    private int mPosition = -1;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTv = new TextView(context);
        addView(mTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mButton = new TextView(context);
        mButton.setTextColor(Color.parseColor("#4A90E2"));
        mButton.setVisibility(GONE);
        mButton.setOnClickListener(this);
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return mTv;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        // Null or empty text hides the whole view. onMeasure then skips the check, and mRelayout
        // stays set until the view is visible again.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    /**
     * 列表中使用，position 为列表项位置
     */
    public void setText(CharSequence text, int position) {
        mPosition = position;
        // A position not seen before starts collapsed; the plain setText keeps whatever mCollapsed
        // held last.
        mCollapsed = mCollapsedStatus.get(position, true);
        clearAnimation();
        setText(text);
    }

    public CharSequence getText() {
        return mTv.getText();
    }

    /**
     * The listener gets true when the text is now expanded. This path does not set mRelayout, so
     * the next measure simply uses the maxLines set here.
     */
    @Override
    public void onClick(View view) {
        mCollapsed = !mCollapsed;
        if (mPosition >= 0) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        mButton.setText(mCollapsed ? "全文" : "收起");
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // Measure the full text first to learn whether it needs folding.
        mButton.setVisibility(GONE);
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, 5 lines while collapsed give maxLines 3 and a button reading 全文. With 2
        // lines the button stays hidden and measuring ends after one pass.
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mButton.setText(mCollapsed ? "全文" : "收起");
        mButton.setVisibility(VISIBLE);
        // A second pass so the measured size reflects the new line limit and the now-visible
        // button.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnExpandStateChangeListener {
        /**
         * @param textView   显示文本的TextView
         * @param isExpanded 为true时已展开
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
