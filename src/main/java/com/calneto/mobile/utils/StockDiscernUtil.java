/*
 * Rebuilds the links in a TextView's text so that tapping them calls the app's own span code, and
 * can shorten the text to fit the view. setText and setAskText work on the spans already in the
 * TextView. setMessageText parses an HTML string itself. Each copies the text, clears all spans
 * and re-adds only the URL spans as its own span type; setMessageText does this only when its
 * color list is non-empty. The link color comes from a caller value, a per-link list, or the
 * default #2882E0. With isObserver set, addViewTreeObserver shows the text, then at the first
 * pre-draw resize trims it to the lines that fit and appends an ellipsis. Link touches go through
 * LinkMovementMethodOverride or ClickableMovementMethod, which fire the span's onClick on
 * finger-up.
 */
package com.calneto.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.TextViewCompat;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.calneto.mobile.activity.StockDetailActivity;

import java.util.HashMap;
import java.util.List;

public class StockDiscernUtil
{
    /**
     * Holds the single character U+2026, the horizontal ellipsis, which resize appends after
     * trimmed text.
     */
    static final char[] ELLIPSIS_NORMAL = {'\u2026'};

    public static final String ELLIPSIS = new String(ELLIPSIS_NORMAL);

    public static void setText(TextView tv, Context context)
    {
        // Same as passing isObserver false, so the text is never trimmed.
        setText(tv,context,false);
    }

    public static void setText(TextView tv, Context context, boolean isObserver)
    {
        setText(tv,context,isObserver,false);
    }

    /**
     * Rebuilds links only when the current text is Spannable; otherwise the text stays as it is
     * and only the movement method and touch listener change.
     */
    public static void setText(TextView tv, Context context, boolean isObserver, boolean lineOut)
    {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if(text instanceof Spannable){
            int end = text.length();
            Spannable sp = (Spannable)(tv.getText());
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // The copy starts with every span of the original, styling spans included; clearing
            // them leaves only the link spans re-added below, so other formatting is dropped.
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for(URLSpan url : urls){
                CustomURLSpan myURLSpan = new CustomURLSpan(url.getURL(),context);
                // Offsets are read from sp because style is a copy of the same length, so each new
                // span covers exactly the characters of the URLSpan it replaces.
                style.setSpan(myURLSpan,sp.getSpanStart(url),sp.getSpanEnd(url),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            try {
                // isObserver picks the measured path: addViewTreeObserver shows the full text now
                // and trims it after layout.
                if(isObserver)
                {
                    addViewTreeObserver(tv,style);
                }
                else
                {
                    tv.setText(style);
                }
            } catch (Exception e) {
                // Any failure while setting up falls back to showing the full rebuilt text,
                // untrimmed.
                tv.setText(style);
            }

        }
        // Runs before the TextView's own touch handling and consumes only touches that land on a
        // ClickableSpan, so link taps are handled here whatever the movement method does.
        tv.setOnTouchListener(new LinkMovementMethodOverride());

    }
    /**
     * Same flow as setText, but each link becomes an AskCustomURLSpan carrying color.
     */
    public static void setAskText(TextView tv, Context context, boolean isObserver,int color)
    {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if(text instanceof Spannable){
            int end = text.length();
            Spannable sp = (Spannable)(tv.getText());
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for(URLSpan url : urls){
                AskCustomURLSpan myURLSpan = new AskCustomURLSpan(url.getURL(),context,color);
                style.setSpan(myURLSpan,sp.getSpanStart(url),sp.getSpanEnd(url),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            try {
                if(isObserver)
                {
                    addViewTreeObserver(tv,style);
                }
                else
                {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }

        }
        tv.setOnTouchListener(new LinkMovementMethodOverride());
    }
    /**
     * html only supplies the color list; the link positions come from the text already held by tv.
     */
    public static void setAskText(TextView tv,Context context, String html, boolean isObserver,int color)
    {
        // Entries are matched to links by position: the i-th URLSpan in tv takes the i-th entry.
        List<String> coloarList = MatchHtmlElementAttrValue.match(html,"a","color");
        Html.fromHtml(html);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if(text instanceof Spannable){
            int end = text.length();
            Spannable sp = (Spannable)(tv.getText());
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            if(coloarList == null || coloarList.size() == 0)
            {
                for(URLSpan url : urls){
                    AskCustomURLSpan myURLSpan = new AskCustomURLSpan(url.getURL(),context,color);
                    style.setSpan(myURLSpan,sp.getSpanStart(url),sp.getSpanEnd(url),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            else
            {
                // A nonzero color wins for every link. Otherwise entry i is parsed, and a missing
                // entry or a failed parse gives #2882E0. Example: with color 0, two links and a
                // one-entry list, link 0 gets the parsed entry and link 1 gets #2882E0. Because 0
                // means no override, a fully transparent color cannot be forced through color.
                for(int i = 0;i < urls.length;i++)
                {
                    int linkColor;
                    if(color != 0)
                    {
                        linkColor = color;
                    }
                    else
                    {
                        if(i >= coloarList.size())
                        {
                            linkColor = Color.parseColor("#2882E0");
                        }
                        else
                        {
                            // A malformed attribute value falls back to the default blue.
                            try {
                                linkColor = Color.parseColor(coloarList.get(i));
                            } catch (Exception e) {
                                linkColor = Color.parseColor("#2882E0");
                            }
                        }
                    }
                    AskCustomURLSpan myURLSpan = new AskCustomURLSpan(urls[i].getURL(), context, linkColor);
                    style.setSpan(myURLSpan, sp.getSpanStart(urls[i]), sp.getSpanEnd(urls[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            try {
                if(isObserver)
                {
                    addViewTreeObserver(tv,style);
                }
                else
                {
                    tv.setText(style);
                }
            } catch (Exception e) {
                tv.setText(style);
            }

        }
        tv.setOnTouchListener(new LinkMovementMethodOverride());
    }
    /**
     * Unlike the other entry points, this sets the text itself from content, and it makes links
     * clickable only when the color list for content is non-empty.
     */
    public static void setMessageText(Context context, String content,TextView textview,int lincolor,boolean isObserver)
    {
        List<String> coloarList = MatchHtmlElementAttrValue.match(content,"a","color");
        Spanned spanned = Html.fromHtml(content);
        if(coloarList != null && coloarList.size() != 0) {
            // One shared instance serves as both movement method and touch listener. The clickable
            // flags are turned off after setMovementMethod, which switches them on for a non-null
            // method, so taps away from a link do not start the view's own click handling.
            textview.setMovementMethod(ClickableMovementMethod.getInstance());
            textview.setOnTouchListener(ClickableMovementMethod.getInstance());
            textview.setClickable(false);
            textview.setLongClickable(false);
            int end = spanned.length();
            URLSpan[] urls = spanned.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style=new SpannableStringBuilder(spanned);
            style.clearSpans();//should clear old spans
            if(coloarList == null || coloarList.size() == 0)
            {
                for(URLSpan url : urls){
                    MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL(),context,lincolor != 0 ? lincolor : Color.parseColor("#2882E0"));
                    style.setSpan(myURLSpan, spanned.getSpanStart(url),spanned.getSpanEnd(url),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            else
            {
                // Same color rules as setAskText, with MyUrlSpan as the span type.
                for(int i = 0;i < urls.length;i++)
                {
                    int color;
                    if(lincolor != 0)
                    {
                        color = lincolor;
                    }
                    else
                    {
                        if(i >= coloarList.size())
                        {
                            color = Color.parseColor("#2882E0");
                        }
                        else
                        {
                            try {
                                color = Color.parseColor(coloarList.get(i));
                            } catch (Exception e) {
                                color = Color.parseColor("#2882E0");
                            }
                        }
                    }
                    MyUrlSpan myURLSpan = new MyUrlSpan(urls[i].getURL(),context,color);
                    style.setSpan(myURLSpan, spanned.getSpanStart(urls[i]),spanned.getSpanEnd(urls[i]),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            try {
                if(isObserver)
                {
                    addViewTreeObserver(textview,style);
                }
                else
                {
                    textview.setText(style);
                }
            } catch (Exception e) {
                textview.setText(style);
            }
        } else {
            // With no colors, the parsed HTML is shown as is and link handling is removed, so
            // links in content are drawn but do not respond to taps.
            textview.setText(spanned);
            textview.setMovementMethod(null);
            textview.setOnTouchListener(null);
            textview.setClickable(false);
            textview.setLongClickable(false);
        }
    }
    /**
     * Returns how many characters were cut, or 0 when the text fits in the maximum lines. Example:
     * a 120-character style whose last fitting line ends at offset 80 keeps 79 characters, shows
     * them plus the ellipsis, and returns 41.
     */
    private static int resize(TextView view, SpannableStringBuilder style, int totalLineCount) {
        int maxLine = getMaxLine(view);
        if (totalLineCount > maxLine) {
            // Cuts at the end offset of the last line that fits the view's height, minus one
            // character; the subsequence keeps the spans that fall inside it.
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
    /**
     * Needs a laid-out view: getLayout is null before layout, and then this throws. Returns the
     * offset just past the last line that fits in the height.
     */
    public static int getCharNum(TextView tvContext)
    {
        return tvContext.getLayout().getLineEnd(getLineNum(tvContext));
    }
    private static int getLineNum(TextView tvContext) {
        // 得到文本显示区域高度
        int availableHeight = tvContext.getHeight() - tvContext.getPaddingTop() - tvContext.getPaddingBottom();
        // 根据文本的行高来计算行数
        int lineCount = tvContext.getLayout().getLineForVertical(availableHeight - tvContext.getLineHeight());
        return lineCount;
    }

    private static void addViewTreeObserver(final TextView tv, final SpannableStringBuilder style)
    {
        // The text is set first so that the layout measured in onPreDraw belongs to this text.
        tv.setText(style);
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //此处可见视图区域已经有了宽高
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                try {
                    // Removing the listener first makes this run only once; getLineCount now
                    // reports the laid-out full text.
                    resize(tv, style, tv.getLineCount());
                } catch (Exception e) {
                    // If measuring fails, for example with no layout yet, the full text is shown.
                    tv.setText(style);
                }
                // Returning false cancels this drawing pass, so the untrimmed text is not drawn
                // before the trimmed one.
                return false;
            }
        });
    }

    /**
     * TextView.getMaxLines exists only from API 16, so older versions go through TextViewCompat.
     */
    public static int getMaxLine(TextView view){
        if(Build.VERSION.SDK_INT <= 15){
            return TextViewCompat.getMaxLines(view);
        }
        return  view.getMaxLines();
    }
    /**
     * Link span used by setMessageText: draws in a fixed color without underline and opens in-app
     * screens when tapped.
     */
    static class MyUrlSpan extends URLSpan {
        private Context mContext;
        private int mColor;
        public MyUrlSpan(String url, Context context,int color) {
            super(url);
            mContext=context;
            mColor = color;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the link color and the underline first; both are overridden after it.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(mColor);
        }

        @Override
        public void onClick(View widget) {
            // Checked in order. A URL containing shares_id (case-sensitive) opens
            // StockDetailActivity with the code extra set to that parameter's value from
            // ActivityJumpUtils.transUrl2, or "0" if the map lacks it. Otherwise a URL containing
            // actid in any case is passed to ActivityJumpUtils.goToTargetActivity. Any other URL
            // does nothing.
            Uri uri = Uri.parse(getURL());
            if (uri.toString().contains("shares_id")) {
                HashMap<String,String> map = ActivityJumpUtils.transUrl2(uri.toString());
                String tempCode = "0";
                if(map.containsKey("shares_id")) {
                    tempCode = map.get("shares_id");
                }
                Intent intent = new Intent(mContext, StockDetailActivity.class);
                intent.putExtra("code", tempCode);
                mContext.startActivity(intent);
            }
            else if(uri.toString().toLowerCase().contains("actid"))
            {
                ActivityJumpUtils.goToTargetActivity(uri.toString(),null,null,mContext,0);
            }
        }
    }

    /**
     * Touch listener that finds the ClickableSpan under the finger and fires it; used by setText
     * and both setAskText forms.
     */
    private static class LinkMovementMethodOverride implements View.OnTouchListener
    {

        @Override
        public boolean onTouch(View widget, MotionEvent event) {
            TextView textView = (TextView) widget;
            CharSequence text = textView.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                // getAction is compared unmasked, so only plain down and up events are handled;
                // pointer events pass through.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts view coordinates to layout coordinates: subtract padding and
                    // compound drawables, then add the scroll offset so scrolled text maps
                    // correctly.
                    x -= textView.getTotalPaddingLeft();
                    y -= textView.getTotalPaddingTop();

                    x += textView.getScrollX();
                    y += textView.getScrollY();

                    Layout layout = textView.getLayout();
                    int line = layout.getLineForVertical(y);
                    // getOffsetForHorizontal returns the nearest character offset on that line, so
                    // a tap past the end of a line maps to the line's last offset.
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                        // Down is consumed too, so the view never starts its own press for a link
                        // tap, and the click fires only on up. Touches away from links return
                        // false and reach the TextView as usual.
                        if (link.length != 0)
                        {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(textView);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Movement method and touch listener in one object, used by setMessageText; it never allows
     * free selection and reacts only to links.
     */
    public static class ClickableMovementMethod extends BaseMovementMethod implements View.OnTouchListener {

        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            // Clears any selection left from earlier text when the method is attached.
            Selection.removeSelection(text);
        }


        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                if (links.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else {
                        // On down, the pressed link's range is selected as a highlight; a later
                        // touch away from any link clears it.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    return true;
                }
                Selection.removeSelection(buffer);
            }
            return false;
        }


        /**
         * Created lazily by getInstance and shared by every TextView that uses it; the class has
         * no instance fields, so sharing carries no per-view state.
         */
        private static ClickableMovementMethod sInstance;

        public static ClickableMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new ClickableMovementMethod();

            return sInstance;
        }

        /**
         * Same hit test as onTouchEvent, but it accepts any Spanned text and leaves the selection
         * alone. Because setMessageText installs this as the touch listener, link touches are
         * consumed here before the TextView's own handling.
         */
        @Override
        public boolean onTouch(View widget, MotionEvent event) {
            TextView textView = (TextView) widget;
            CharSequence text = textView.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= textView.getTotalPaddingLeft();
                    y -= textView.getTotalPaddingTop();

                    x += textView.getScrollX();
                    y += textView.getScrollY();

                    Layout layout = textView.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0)
                    {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(textView);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
