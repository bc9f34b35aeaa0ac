/*
 * Shows a web page inside a WebView, with a titled top bar. onCreate inflates the layout, binds
 * the views through ButterKnife, and then sets up the top bar before configuring and loading the
 * WebView.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

public class ShopActivity extends BaseFragmentActivity {

    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar activityWebviewTopbar;
    @Bind(R.id.activity_webview_view)
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout. initTop and initView run after binding because they use the bound fields.
        ButterKnife.bind(this);
        initTop();
        initView();
    }

    private void initView() {
        // JavaScript and DOM storage are switched on before the page loads, so the page's scripts
        // and web storage work from the first load.
        webView.getSettings().setJavaScriptEnabled(true);  //支持js
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebClient());
        // clearCache(true) empties the WebView's cache, including files on disk. LOAD_NO_CACHE
        // then stops the cache from being used for this load, so the page comes from the network
        // every time.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The address is passed through CalneToCommon.getKeyUrl before loading rather than used as
        // is.
        webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.api.mall.example/mall.html"));
    }

    private void initTop() {
        activityWebviewTopbar.setTitle("示例商城");
        // The only handler given is leftClick, which closes the screen.
        activityWebviewTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }
}
