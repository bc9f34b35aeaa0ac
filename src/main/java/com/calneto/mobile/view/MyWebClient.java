/*
 * Routes every link through CalneToCommon.getKeyUrl, cancels pages with SSL errors, and replaces
 * failed or slow pages with the bundled 404.html asset. onPageStarted arms a one-minute timer and
 * onPageFinished disarms it. The error callback and the timer both post messages to the handler,
 * which loads the error page into the WebView stored in the view field. That field is state shared
 * by onReceivedError, onPageStarted and the handler.
 */
package com.calneto.mobile.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calneto.mobile.utils.CalneToCommon;

public class MyWebClient extends WebViewClient {
    WebView             view;
    /**
     * The timeout is in milliseconds: 1000 * 60 = 60000, one minute.
     */
    private long        timeout  = 1000 * 60;
    private Runnable    runnable;

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.view = view;
        view.stopLoading();
        view.clearView();
        // Code 1 makes the handler load the error page without stopping again, because stopLoading
        // has already run here.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the address returned by CalneToCommon.getKeyUrl in this view.
        view.loadUrl(CalneToCommon.getKeyUrl(url));
        // Returning true tells the WebView that the host handled the URL, so only the rewritten
        // address is loaded.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses a page with a certificate error instead of going on to load it.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.view = view;
        runnable = new Runnable() {
            @Override
            public void run() {
                //超时在进度达到90就不显示
                if (MyWebClient.this.view.getProgress() < 90) {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                    // Clearing the reference lets onPageFinished skip removeCallbacks once the
                    // timeout has fired.
                    runnable = null;
                }
            }
        };
        // The check runs once, after the timeout; a page still below 90 percent progress at that
        // point is treated as timed out.
        handler.postDelayed(runnable, timeout);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    /**
     * Both message codes end on the error asset; code 2 also stops the load that is still running.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (MyWebClient.this.view != null) {
                        MyWebClient.this.view.loadUrl("file:///android_asset/404.html");
                    }
                    break;
                case 2://超时标志
                    if (MyWebClient.this.view != null) {
                        MyWebClient.this.view.stopLoading();
                        MyWebClient.this.view.loadUrl("file:///android_asset/404.html");
                    }
            }
        }
    };
}
