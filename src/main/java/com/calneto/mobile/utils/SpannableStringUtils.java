package com.calneto.mobile.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 带颜色的文字
 */
public class SpannableStringUtils {

    /**
     * The whole text in the given color; callers append it to other text or set it as it is.
     */
    public static SpannableStringBuilder setTextColor(String text, int color) {
        // Null becomes empty text with a zero-length span. EXCLUSIVE_EXCLUSIVE keeps text added
        // later at either end out of the color.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
