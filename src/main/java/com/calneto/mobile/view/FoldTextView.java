/*
 * Truncates long text to roughly three lines and renders it as HTML whose links are reported to a
 * listener instead of being opened. The width is captured in onMeasure and used by setText1 to
 * estimate how many characters fit per line. urlSpan turns every link into a MyUrlSpan, and
 * LinkMovementMethod delivers taps to it.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * ================================================
 * Describe：文字折叠展示
 * <p>
 * ================================================
 */
public class FoldTextView extends AppCompatTextView {
    private Context context;

    private int width = 0;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for setText1. Before the first measure pass it is 0, so the character estimate is
        // 0.
        width = getMeasuredWidth();
    }

    public void setText1(CharSequence text, boolean isShowAll) {
        if(TextUtils.isEmpty(text)){
            return;
        }
        float size = getTextSize();
        int showLayNum = 3;
        // Example: width 600 and text size 30 give 20 characters per line, times 3 is 60. An
        // 80-character text is cut to its first 59 characters plus "…".
        int showWordCount = (int) (width / size) * showLayNum;
        String str = "";
        if (isShowAll == false) {
            str = text.toString();
            if (str.length() > showWordCount) {
                try {
                    // With showWordCount 0 (not yet measured), substring(0, -1) throws, the
                    // exception is caught, and the full text is kept.
                    str = str.substring(0, showWordCount - 1) + "…";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            str = text.toString();
        }
        // The spannable returned here is passed to setText.
        SpannableStringBuilder spanned = urlSpan(str);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spanned);
    }

    private SpannableStringBuilder urlSpan(String str) {
        Spannable spannable = (Spannable) Html.fromHtml(str);
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);
        // clearSpans drops all spans from the parsed HTML, including styling. The link ranges are
        // read back from the original spannable, which still holds them.
        spannableStringBuilder.clearSpans();
        for (URLSpan url : spans) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());
            spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(url),
                    spannable.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    private class MyUrlSpan extends URLSpan {

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // Without a listener a tap does nothing, because the default URLSpan behaviour of
            // opening the link is not called.
            if (foldTvListner != null) {
                foldTvListner.textClick(getURL());
            }
        }
    }

    public interface FoldTvListner {
        void textClick(String url);
    }

    private FoldTvListner foldTvListner;

    public void setFoldTvListner(FoldTvListner foldTvListner) {
        this.foldTvListner = foldTvListner;
    }
}
