/*
 * A TextView that keeps the full text it was given and, on its first draw after each outside
 * setText, replaces what it shows with a copy cut to fit the fold line count and ending in an
 * ellipsis. isInner marks setText calls the view makes itself so they do not overwrite fullText,
 * and isDrawed stops the cut from being recomputed on later draws. Measurement uses a StaticLayout
 * with the view's paint, padding-adjusted width and remembered line spacing, so the cut matches
 * what the view draws.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.StockDiscernUtil;

public class ReadMoreTextView extends TextView {
    private static final int DEFAULT_TRIM_LINES = 6;
    static final char[] ELLIPSIS_NORMAL = {'\u2026'};
    public static final String ELLIPSIS = new String(ELLIPSIS_NORMAL);

    private CharSequence trimExpandedText;
    private CharSequence trimCollapsedText;
    private int colorClickableText;
    private boolean isFold = false;
    private boolean isDrawed = false;
    private boolean isInner = false;
    private int trimLines;
    private String fullText;
    private float mSpacingMult = 1.0f;
    private float mSpacingAdd = 0.0f;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The one-argument constructor chains here, so both get these attributes; the
        // three-argument constructor, used alone, leaves trimLines at 0 and the texts null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        int trimCollapsedTextId = a.getResourceId(1, R.string.collapse);
        int trimExpandedTextId = a.getResourceId(0, R.string.expand);
        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);
        // Fold line count comes from attribute 5, six lines by default.
        trimLines = a.getInt(5, DEFAULT_TRIM_LINES);
        colorClickableText = a.getColor(4, ContextCompat.getColor(context, R.color.blue_search));
    }


    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setUpdateText(String str) {
        isInner = true;
        setText(str);
        // Runs while isInner is still true, so any setText it triggers keeps fullText unchanged.
        StockDiscernUtil.setText(this,getContext());
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // An outside call (isInner false) records the new full text and forces a recompute on the
        // next draw; String.valueOf turns a null text into "null".
        if (TextUtils.isEmpty(fullText) || !isInner) {
            isDrawed = false;
            fullText = String.valueOf(text);
        }

        super.setText(text, type);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Kept so makeTextLayout measures with the same spacing the view draws with.
        this.mSpacingAdd = add;
        this.mSpacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    public int getFoldLine() {
        return trimLines;
    }

    /**
     * 设置折叠行数
     *
     * @param lineNum 行数
     */
    public void setFoldLine(int lineNum) {
        trimLines = lineNum;
    }


    /**
     * 生成view进行计算
     */
    private Layout makeTextLayout(String text) {
        // getWidth is only meaningful after layout, which holds here because this is reached from
        // onDraw.
        return new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isDrawed) {
            resetText();
        }
        super.onDraw(canvas);

        isDrawed = true;
        // Cleared after drawing so the next setText from outside is again treated as new content.
        isInner = false;
    }

    /**
     * 重置text
     */
    private void resetText() {
        String foldText = createFoldSpan(fullText);
        setUpdateText(foldText);
    }

    private SpannableString createUnFoldSpan(final String text) {
        SpannableString span = new SpannableString(text);
        return span;
    }

    private String createFoldSpan(String text) {
        return tailorText(text);
    }

    private String tailorText(String text) {
        String resultString = "";
        String ellipsisStr = text + ELLIPSIS;
        Layout originLayout = makeTextLayout(ellipsisStr);
        // Example with 6 fold lines: if the text plus ellipsis lays out on 8 lines, everything
        // from the end of the seventh line on is dropped, one more character is removed, and the
        // shorter text is tried again; each pass is at least one character shorter.
        if (originLayout.getLineCount() > getFoldLine()) {
            // getLineEnd takes a zero-based line, so index getFoldLine() is the line just past the
            // fold.
            int overStart = originLayout.getLineEnd(getFoldLine());
            if (text.length() < overStart) {
                overStart = text.length();
            }
            overStart--;
            String newString = text.substring(0, overStart);
            resultString = tailorText(newString);
        } else if (originLayout.getLineCount() < getFoldLine()) {
            String newString = text + " ";
            return newString;
        } else {
            // At exactly the fold count the ellipsis is kept, even when nothing was cut.
            resultString = ellipsisStr;
        }
        return resultString;
    }


    interface OnMoreListener {
        void OnClick();
    }

    private OnMoreListener onMoreListener;

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }
}
