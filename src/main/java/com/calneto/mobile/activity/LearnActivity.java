/*
 * Shows a learning page in a progress web view under a top bar, with JavaScript enabled and the
 * WebView cache bypassed. The page's own link navigation is intercepted: each URL it tries to open
 * starts H5DetailActivity with fixed learn-type extras instead. On every resume the top bar's
 * avatar is set from the application's login key. The bar's buttons lead to search or
 * MineActivity, and the web view's error handler reloads the start page.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

public class LearnActivity extends BaseFragmentActivity {

    CalneToTopBar topbar;
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        topbar = (CalneToTopBar) findViewById(R.id.activity_webview_topbar);
        webView = (ProgressWebView) findViewById(R.id.activity_webview_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Returning true stops the WebView from loading the URL itself, so this screen stays on
        // its index page while each tapped link opens in a new detail screen.
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(LearnActivity.this,H5DetailActivity.class);
                intent.putExtra("favoritetype", FavoriteType.Learn);
                intent.putExtra("liketype", LikeType.LEARN);
                intent.putExtra("url",url);
                // "isspecial" is put as a String, not a number, so a receiver must read it with
                // getStringExtra.
                intent.putExtra("isspecial", "0");
                intent.putExtra("learn_detail",true);
                startActivity(intent);
                return true;
            }
        });

        // The error handler is installed before the first loadUrl, so a failure of the initial
        // load can already trigger its reload.
        initAction();

        // The address is passed through CalneToCommon.getKeyUrl before loading; the error handler
        // rebuilds it the same way on each retry.
        webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.learn.example/LearnStock/index1.html"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, not once in onCreate, so a change of login key made on
        // another screen shows up when the user returns; an empty key selects the default avatar.
        if(StringUtil.isEmpty(BaseApplication.getKey())){
            topbar.loadDefaultAvatar();
        }else{
            topbar.loadUserAvatar(BaseApplication.getAvatarUrl());
        }
    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void rightClick() {
                goToSearch();
            }

            @Override
            public void leftClick() {
                Intent intent = new Intent(getApplicationContext(), MineActivity.class);
                startActivity(intent);
            }
        });
        webView.setErrorHander(
                new ProgressWebView.ErrorWeb() {
                    @Override
                    public void refurbish() {
                        webView.loadUrl(CalneToCommon.getKeyUrl("https://h5.learn.example/LearnStock/index1.html"));
                    }
                });
    }
}
