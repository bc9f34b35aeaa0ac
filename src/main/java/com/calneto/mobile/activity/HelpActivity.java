/*
 * Shows the help page: after inflating the layout and binding its views, it loads the help URL
 * into the web view.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.net.URL_HTML;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.ProgressWebView;

public class HelpActivity extends BaseFragmentActivity {


    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar activityWebviewTopbar;
    @Bind(R.id.activity_webview_view)
    ProgressWebView activityWebviewView;
    @Bind(R.id.im_button)
    TextView imButton;
    @Bind(R.id.call_button)
    TextView callButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout; without it activityWebviewView would still be null on the next line.
        ButterKnife.bind(this);
        activityWebviewView.loadUrl(CalneToCommon.getKeyUrl(URL_HTML.HELP));
    }
}
