/*
 * Shows WebView load progress on a ProgressBar: the bar is hidden at 100 and shown and updated for
 * any lower value.
 */
package com.calneto.mobile.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class MyWebChromeClient extends WebChromeClient {
    ProgressBar bar;

    public MyWebChromeClient(ProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            bar.setVisibility(View.GONE);
        } else {
            // A new load after a finished one reports progress below 100, so the bar is made
            // visible again before its value is set.
            if (bar.getVisibility() == View.GONE) {
                bar.setVisibility(View.VISIBLE);
            }
            bar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);

    }
}
