/*
 * A pull-to-refresh WebView with a thin progress bar held at the top of the visible area,
 * JavaScript enabled and text zoom fixed at 100 percent. Each constructor adds the bar and
 * installs MyWebChromeClient to drive it. onScrollChanged moves the bar to the scroll offset and
 * passes scroll changes on to an optional ScrollInterface. onTouchEvent sends touches on the
 * 404.html asset, the same page MyWebClient loads on failure, to an optional ErrorWeb instead of
 * the page.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.calneto.mobile.R;
import com.pulltorefresh.pullableview.PullableWebView;

public class ProgressWebView extends PullableWebView {
    /**
     * This is the bar that MyWebChromeClient shows, hides and updates.
     */
    public ProgressBar             progressbar;
    private ErrorWeb               errorWeb;
    private ScrollInterface        scrollInterface;

    /**
     * refurbish is called on each touch that arrives while the error asset is shown.
     */
    public interface ErrorWeb {
        public void refurbish();
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressbar = new ProgressBar(context, null, android
                .R.attr.progressBarStyleHorizontal);
        // AbsoluteLayout params give width -1 (MATCH_PARENT), a height of 5 px and a position of
        // 0,0; WebView lays out its children with these params, which lets onScrollChanged move
        // the bar.
        progressbar.setLayoutParams(new AbsoluteLayout
                .LayoutParams(-1, 5, 0, 0));
        progressbar.setProgressDrawable(new ColorDrawable(getResources()
                .getColor(R.color.transparent)));
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        // The settings are applied inside try, so a failure is only printed and construction still
        // completes.
        try {
            WebSettings ws = getSettings();
            if (ws != null) {
                ws.setUserAgentString("");//修改usersgent
                ws.setJavaScriptEnabled(true);//js
                ws.setTextZoom(100);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same setup as the three-argument constructor.
     */
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android
                .R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new AbsoluteLayout
                .LayoutParams(-1, 5, 0, 0));
        progressbar.setProgressDrawable(new ColorDrawable(getResources()
                .getColor(R.color.transparent)));
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        try {
            WebSettings ws = getSettings();
            if (ws != null) {
                ws.setUserAgentString("");//修改usersgent
                ws.setJavaScriptEnabled(true);//js
                ws.setTextZoom(100);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same setup as the other constructors, for views created in code.
     */
    public ProgressWebView(Context context) {
        super(context);
        progressbar = new ProgressBar(context, null, android
                .R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new AbsoluteLayout
                .LayoutParams(-1, 5, 0, 0));
        progressbar.setProgressDrawable(new ColorDrawable(getResources()
                .getColor(R.color.transparent)));
        addView(progressbar);
        setWebChromeClient(new MyWebChromeClient(progressbar));
        try {
            WebSettings ws = getSettings();
            if (ws != null) {
                ws.setUserAgentString("");//修改usersgent
                ws.setJavaScriptEnabled(true);//js
                ws.setTextZoom(100);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setErrorHander(ErrorWeb errorWeb) {
        this.errorWeb = errorWeb;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams)
                progressbar
                .getLayoutParams();
        // Setting x and y to the scroll offset keeps the bar at the top left of what is visible;
        // without it, the bar would scroll away with the content.
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        // The listener is told before the superclass handles the change.
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface t) {
        this.scrollInterface = t;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//向下滚动1像素后复原
            int s = getScrollY();
            scrollTo(getScrollX(), getScrollY() + 1);
            scrollTo(getScrollX(), s);
        }
        // On the error asset every action, whether down, move or up, calls refurbish and is
        // consumed, so the page itself never gets the touch.
        if ("file:///android_asset/404.html".equals(getUrl())) {
            if (errorWeb != null) {
                errorWeb.refurbish();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the same new and old left and top offsets as onScrollChanged.
     */
    public interface ScrollInterface {
        public void onSChanged(int l, int t, int oldl, int oldt);
    }
}
