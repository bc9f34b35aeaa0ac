/*
 * Shows a web page for one stock code inside a fragment and lets that page set the view's height.
 * onCreateView inflates or reuses a themed root, binds webview and calls initData. initData
 * configures the web view, loads the page and registers this fragment as the script object App.
 * Links open in WebViewActivity, and the page's script calls resize to size the view. code must be
 * set through setDefalut before the view is created.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.WebViewActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;

import java.lang.ref.WeakReference;

public class StockBusinessCardFragment extends BaseFragment2 {

    @Bind(R.id.webview)
    ProgressWebView webview;

    /**
     * Appended unchanged to the page URL in initData and in the reload callback; if it is still
     * null then, string concatenation appends the text "null".
     */
    private String code;

    public void setDefalut(String code,IOnRefreshLinenser onRefreshLinenser){
        this.code=code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gmp, null));
            } else {
                // A reused root may still be attached to the previous container; adding a view
                // that already has a parent throws IllegalStateException, so it is detached first.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gmp_light, null));
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // Binding and initData run on every call, including reuse, so the web view is configured
        // and the page reloaded each time the view is recreated.
        ButterKnife.bind(this, mRootView.get());
        initData();
        initAction();
        return mRootView.get();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }




    public void initData() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true stops the web view from navigating itself, so each link opens in
        // WebViewActivity with the target passed as the "url" extra; nothing opens once the
        // fragment is no longer added.
        webview.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(StockBusinessCardFragment.this!=null && StockBusinessCardFragment.this.isAdded()){
                    startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url", url));
                }
                return true;
            }
        });

        webview.loadUrl(CalneToCommon.getKeyUrl(CalneToCommon.isStockBgDark() ? "https://h5.api.stockdata.example/Bigdeal/market_gg_blue.html?appid=APP_ID&fcode=" + code : "https://h5.api.stockdata.example/Bigdeal/market_gg_white.html?appid=APP_ID&fcode=" + code));

        // Exposes this fragment to the page's script as App; on API 17 and later only methods
        // annotated with @JavascriptInterface, here resize, are reachable.
        this.webview.addJavascriptInterface(this, "App");
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.
                    MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webview.loadUrl(CalneToCommon.getKeyUrl(CalneToCommon.isStockBgDark() ?
                        "https://h5.api.stockdata.example/Bigdeal/market_gg_blue.html?appid=APP_ID&fcode=" + code :
                        "https://h5.api.stockdata.example/Bigdeal/market_gg_white.html?appid=APP_ID&fcode=" + code));
            }
        });
    }

    /**
     * Called from the page's script with the content height (e.g. "320px") to fit the web view to it.
     */
    @JavascriptInterface
    public void resize( final String height) {
        if(isAdded()){
            // Script interface calls arrive on a background thread, and views may only be changed
            // on the UI thread; isAdded is checked first because getActivity returns null once
            // detached.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(StockBusinessCardFragment.this!=null && StockBusinessCardFragment.this.isAdded() && !TextUtils.isEmpty(height) && height.toLowerCase().contains("px")){
                            // For example "320px" becomes 320.0, and with density 2.0 the view
                            // gets a height of 640 pixels and the full screen width. A value like
                            // "autopx" throws NumberFormatException, which is caught and leaves
                            // the size unchanged.
                            float scal = Float.valueOf(height.toLowerCase().replace("px", ""));
                            webview.setLayoutParams(new LinearLayout.LayoutParams(StockBusinessCardFragment.this.getResources().getDisplayMetrics().widthPixels, (int) (scal * getResources().getDisplayMetrics().density)));
                        }
                    }catch (Exception e){

                    }
                }
            });
        }

    }

    public void initAction() {

    }
}
