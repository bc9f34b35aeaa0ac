/*
 * Sets up a JavaScript-enabled web view, sized to a fixed fraction of the screen, that skips the
 * cache. A loading dialog is shown when each page starts and hidden when it finishes. When the
 * stock-background extra is true, the root gets a background and the bar holding the submit view
 * is made visible. Tapping submit only finishes the activity, and onDestroy releases the bound
 * views.
 */
package com.calneto.mobile.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtils;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;

/**
 * Shows a web page in a dialog-sized window; the page address comes from the URL extra and is
 * passed through CalneToCommon.getKeyUrl before every load.
 */
public class AgreementDialogActivity extends BaseFragmentActivity {
    @Bind(R.id.webview)
    ProgressWebView webview;
    @Bind(R.id.submitTv)
    TextView submitTv;
    @Bind(R.id.rootLin)
    LinearLayout rootLin;
    @Bind(R.id.submitLin)
    LinearLayout submitLin;

    public static final String URL = "url";
    /**
     * Boolean extra, false when absent; while false, the root background and the submit bar's
     * visibility stay as the layout sets them.
     */
    public static final String ISSTOCKBACKGROUND = "isStockBackground";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreementdialogactivity);
        // Binding must follow setContentView, because the views are looked up in the content view
        // just set.
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra(ISSTOCKBACKGROUND, false)) {
            rootLin.setBackgroundResource(R.drawable.webview_bg);
            submitLin.setVisibility(View.VISIBLE);
        }
        // Multiplying before dividing keeps integer precision: a 1080x1920 screen gives 6480/7 =
        // 925 by 9600/7 = 1371 pixels.
        getWindow().setLayout((ScreenUtils.getScreenWidth(this) * 6) / 7, (ScreenUtils.getScreenHeight(this) * 5) / 7);


        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load, including a retry, fetch the page from the network.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.setWebViewClient(new MyWebClient() {


            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is touched on the UI thread, and is skipped once the activity is
                // finishing so nothing is shown on a window that is closing.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (AgreementDialogActivity.this == null || AgreementDialogActivity.this.isFinishing()) {
                            return;
                        }
                        loadingDialog.show();
                    }
                });
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same guard as on page start, so the dismiss pairs with the show for the same
                // page.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (AgreementDialogActivity.this == null || AgreementDialogActivity.this.isFinishing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                    }
                });
            }
        });
        // Declared final so the retry handler below can capture the same address.
        final String url = getIntent().getStringExtra(URL);
        webview.loadUrl(CalneToCommon.getKeyUrl(url));

        webview.setErrorHander(new ProgressWebView.ErrorWeb() {

            // The error handler's retry reloads the original address through the same key step as
            // the first load.
            public void refurbish() {
                webview.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
        setDialog(true);
    }

    /**
     * Bound by ButterKnife to the submit view; finishing ends the page with no result set.
     */
    @OnClick(R.id.submitTv)
    void submit(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass teardown.
        ButterKnife.unbind(this);
    }
}
