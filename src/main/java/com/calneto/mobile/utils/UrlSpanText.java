/*
 * Rewrites the links in an HTML fragment into custom clickable spans and shows the result on a
 * TextView. urlSpan parses the HTML, copies its text, strips every span, then re-adds one
 * MyUrlSpan per original link at the same offsets. MyUrlSpan uses the Context kept by the
 * constructor to open StockDetailActivity when a tapped link contains shares_id.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.activity.StockDetailActivity;

import java.util.HashMap;

/**
 * URL串转换可点击文字
 */
public class UrlSpanText {
    private Context mContext ;

    public UrlSpanText(Context context) {
        mContext = context ;
    }

    public SpannableStringBuilder urlSpan(String htmlCode , TextView view) {
        Spannable html = (Spannable) Html.fromHtml(htmlCode);

        URLSpan[] urls = html.getSpans(0, html.length(), URLSpan.class);

        SpannableStringBuilder style = new SpannableStringBuilder(html);

        // Removes every span from the copy, including formatting made by fromHtml, so only the
        // replacement link spans remain; otherwise the original URLSpan would also handle taps.
        style.clearSpans();// should clear old spans
        for (URLSpan url : urls) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());

            // Offsets are read from html and still fit style, because the copy keeps identical
            // text.
            style.setSpan(myURLSpan, html.getSpanStart(url),
                    html.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(style);
        // Without LinkMovementMethod the TextView does not pass taps to the spans' onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());

        return style;
    }

    private class MyUrlSpan extends URLSpan{

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {

            Uri uri = Uri.parse(getURL());
            // Tests the whole URL string, so shares_id anywhere in it qualifies; any other link
            // does nothing when tapped.
            if (uri.toString().contains("shares_id")){

                HashMap<String , String >  params = ActivityJumpUtils.transUrl2(uri.toString()) ;
                // Falls back to "0" when the parsed map lacks that exact key, for example when
                // shares_id only appears inside a longer name.
                String sharesId = "0" ;
                if (params.containsKey("shares_id")) {
                    sharesId = params.get("shares_id");
                }
                mContext.startActivity(new Intent(mContext, StockDetailActivity.class).putExtra("code", sharesId));
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            // Replaces the link color that super set and then removes the underline.
            ds.setColor(Color.parseColor("#2883E0"));

            ds.setUnderlineText(false);

        }
    }

}
