/*
 * Shows a news page. It looks up the title bar, text fields, related-news area and a progress web
 * view, configures the web view, and sets the bar's title from the Intent's title extra. The back
 * button finishes the activity, and the right-hand buttons do nothing.
 */
package com.calneto.mobile.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 新闻内容页
 */

public class NewsContentActivity extends BaseFragmentActivity{

    CalneToTopBar topbar;
    TextView title,src, num,relatedTitle,relatedTime,share,favorite;

    ProgressWebView webView;
    LinearLayout relatedNewsLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_content);
        topbar = (CalneToTopBar) findViewById(R.id.activity_news_content_topbar);
        title = (TextView) findViewById(R.id.activity_news_content_title);
        src = (TextView) findViewById(R.id.activity_news_content_src);
        num = (TextView) findViewById(R.id.activity_news_content_num);
        relatedTitle = (TextView) findViewById(R.id.activity_news_content_layout_related_title);
        relatedTime = (TextView) findViewById(R.id.activity_news_content_layout_related_time);
        share = (TextView) findViewById(R.id.activity_news_content_share);
        favorite = (TextView) findViewById(R.id.activity_news_content_favorite);
        relatedNewsLayout = (LinearLayout) findViewById(R.id.activity_news_content_layout_related);
        webView = (ProgressWebView) findViewById(R.id.activity_news_content_webview);
        //定义WebView加载网页的方式,覆盖原来的跳转
        webView.setWebViewClient(new MyWebClient());
        WebSettings settings = webView.getSettings();
        // Pages that declare no charset are decoded as UTF-8.
        settings.setDefaultTextEncodingName("utf-8");

        // TEXT_AUTOSIZING exists from API 19 on; older versions fall back to the NORMAL layout.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        initAction();
        initData();
    }

    /**
     * When the title extra is absent, null is passed to setTitle.
     */
    private void initData() {
        topbar.setTitle(getIntent().getStringExtra("title"));

    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightClick2() {

            }
        });
    }

    /**
     * Wraps a body fragment in a full HTML document. Its viewport matches the device width with
     * zoom disabled, and its images shrink to fit the width while keeping their aspect ratio. For
     * example, "<p>x</p>" becomes the head string, then "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
