/*
 * Shows a plain string in a TextView and, when asked, trims it after layout to the lines that fit,
 * ending it with three dots. setText either sets the text directly or hands it to
 * addViewTreeObserver, whose one-time pre-draw listener calls resize once the view has a size.
 * resize uses getCharNum and getLineNum to find the cut point and getMaxLine to decide whether to
 * cut at all. Any exception on either path falls back to showing the whole string.
 */
package com.calneto.mobile.utils;

import android.os.Build;
import android.support.v4.widget.TextViewCompat;
import android.text.SpannableStringBuilder;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class StockEllipsisUtil {
    private static final String ELLIPSIS = "...";//省略号

    public static void setText(TextView tvContext, String content) {
        setText(tvContext,content,false);
    }
    public static void setText(TextView tvContext, String content, boolean isObserver) {

        SpannableStringBuilder style=new SpannableStringBuilder(content);
        try {
            if(isObserver)
            {
                addViewTreeObserver(tvContext,style);
            }
            else
            {
                tvContext.setText(style);
            }
        } catch (Exception e) {
            tvContext.setText(style);
        }

    }


    /**
     * Returns the number of characters removed, or 0 when the text is left whole. Example: a
     * 50-character string whose last fitting line ends at offset 30 is shown as its first 29
     * characters plus "...", and 21 is returned.
     */
    private static int resize(TextView view, SpannableStringBuilder style, int totalLineCount) {

        int maxLine = getMaxLine(view);

        // Only text that needs more than maxLine lines is truncated.
        if (totalLineCount > maxLine) {
            SpannableStringBuilder ellipsis = new SpannableStringBuilder(style.subSequence(0, getCharNum(view) - 1));
            view.setText(ellipsis);
            if(totalLineCount != 0 && maxLine !=0)
            {
                view.append(ELLIPSIS);//追加省略号
            }

            return  style.length() - ellipsis.length();
        } else {
            view.setText(style);
            return 0;
        }
    }

    private static int getCharNum(TextView tvContext){
        // Requires a layout; getLayout is null before the view is laid out, and then this throws.
        return tvContext.getLayout().getLineEnd(getLineNum(tvContext));
    }
    /**
     * Returns the index of the line one line-height above the bottom of the padded height, taken
     * as the last line that fits.
     */
    private static int getLineNum(TextView tvContext){

        // 得到文本显示区域高度
        int availableHeight = tvContext.getHeight() - tvContext.getPaddingTop() - tvContext.getPaddingBottom();
        // 根据文本的行高来计算行数
        int lineCount = tvContext.getLayout().getLineForVertical(availableHeight - tvContext.getLineHeight());

        return lineCount;

    }

    /**
     * The text is set before the listener is added, so the line count read in onPreDraw is that
     * of the new text.
     */
    private static void addViewTreeObserver(final TextView tv, final SpannableStringBuilder style)
    {

        tv.setText(style);
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //此处可见视图区域已经有了宽高
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                try {
                    resize(tv, style, tv.getLineCount());
                } catch (Exception e) {
                    tv.setText(style);
                }
                // false cancels this drawing pass, so the full text is not shown before the
                // trimmed one.
                return false;
            }
        });
    }

    /**
     * Before API 16 TextView has no getMaxLines, so TextViewCompat is used.
     */
    private static int getMaxLine(TextView view){
        if(Build.VERSION.SDK_INT <= 15){
            return TextViewCompat.getMaxLines(view);
        }
        return  view.getMaxLines();
    }

}
