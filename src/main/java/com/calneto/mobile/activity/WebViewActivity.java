/*
 * Shows a web page in a ProgressWebView under a top bar. The title and address come from the
 * launching Intent, and the address is loaded through CalneToCommon.getKeyUrl. Link taps inside
 * the page are never followed in place: an address containing shares_id opens StockDetailActivity,
 * and any other address opens H5DetailActivity unless the FROM_MOMENT extra is true, in which case
 * the tap is dropped. The activity is exposed to page script as "App" so the page can start a
 * share or report an error, and the url field is kept so the error handler can reload the same
 * address.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.HashMap;

public class WebViewActivity extends BaseFragmentActivity {
    CalneToTopBar topbar;
    ProgressWebView webView;
    String url;

    private HashMap<String, Object> hasmap = null;


    public static final String FROM_MOMENT = "FROM_MOMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        topbar = (CalneToTopBar) findViewById(R.id.activity_webview_topbar);
        webView = (ProgressWebView) findViewById(R.id.activity_webview_view);
        String title = getIntent().getStringExtra("title");
        // A null or empty title falls back to a fixed default, so the bar is never blank.
        if (title == null || "".equals(title)) {
            title = "详情";
        }
        topbar.setTitle(title);
        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A cached copy is used whenever one exists, even if stale; the network is used only when
        // there is none.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Every @JavascriptInterface method below becomes callable from page script as
        // App.methodName.
        webView.addJavascriptInterface(this, "App");
        // It is final so the anonymous client below can read it.
        final boolean isFromMoment = getIntent().getBooleanExtra(FROM_MOMENT,false);
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because this always returns true, the WebView never navigates itself and stays
                // on its first address.
                if (url.contains("shares_id")) {
                    //跳转个股详情页
                    HashMap<String, String> param = ActivityJumpUtils.transUrl2(url);
                    // Stays "0" when the parsed parameters lack the key, for example when the text
                    // shares_id appears somewhere other than as a parameter name.
                    String code = "0";
                    if (param.containsKey("shares_id")) {
                        code = param.get("shares_id");
                    }
                    startActivity(new Intent(WebViewActivity.this, StockDetailActivity.class).putExtra("code", code));
                } else if (!isFromMoment) {
                    startActivity(new Intent(WebViewActivity.this, H5DetailActivity.class).putExtra("url", url));
                }
                return true;
            }
        });
        // A "url" entry in the serializable "parms" map overrides the "url" extra; toString is
        // needed because map values are typed Object.
        url = getIntent().getStringExtra("url");
        hasmap = (HashMap<String, Object>) getIntent().getSerializableExtra("parms");
        if (hasmap != null) {
            if (hasmap.containsKey("url")) {
                url = hasmap.get("url").toString();
            }
        }
        this.webView.loadUrl(CalneToCommon.getKeyUrl(url));
        initAction();
    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The retry reloads the url field, which is the address chosen in onCreate, not whichever
        // page was shown last.
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }

    /**
     * Called from page JavaScript, and the WebView runs it off the UI thread; the arguments go
     * straight to ShareValueUtil.
     */
    @JavascriptInterface
    public void appShare(String title, String url1, String url2, String url3, String cricle, String code) {
        ShareValueUtil.toShare(this, title, url1, url2, url3, cricle, code);
    }

    /**
     * The call to finish drops this screen, so going back from ErrorActivity does not return to
     * the failed page.
     */
    @JavascriptInterface
    public void pageError(){
        startActivity(new Intent(this,ErrorActivity.class));
        finish();
    }
}
