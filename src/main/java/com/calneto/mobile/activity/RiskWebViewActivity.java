/*
 * Hosts an in-app web questionnaire and turns its JavaScript callbacks into native results.
 * onCreate reads the intent extras, loads one of two pages depending on type, and registers the
 * activity itself as the "App" JavaScript object so the page can call appShare, pageError,
 * getContent and getComplianceContent. getContent posts the answers to the server and shows the
 * returned rating, while getComplianceContent shows the page's own verdict and stores it; both end
 * with RESULT_OK. Leaving through the top bar or the back key always goes through showNotice,
 * which finishes with RESULT_CANCELED only when the user confirms.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.Risk;
import com.calneto.mobile.net.request.common.AddRiskRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.HashMap;

public class RiskWebViewActivity extends BaseFragmentActivity {


    private final String URL ="https://m.stockapp.example/#!/thirdSnaq";
      private final String URL_TEST ="https://h5.api.stockapp.example/compliance/index.html";

    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String AGENCY = "agency_code";
    public static final String TITLE = "title";

    /**
     * Selects the page: 0 (also the default when the extra is absent) loads URL, while 1 and 2
     * load URL_TEST with test_type set to that value. It also decides which result kind
     * getComplianceContent saves.
     */
    private int type;
    private String phone;
    private String agency_code;
    private String title;

    private HashMap<String, Object> hasmap = null;

    CalneToTopBar topbar;

    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_risk_webview);

        topbar = (CalneToTopBar) findViewById(R.id.activity_webview_topbar);
        webView = (ProgressWebView) findViewById(R.id.activity_webview_view);

        // Mixed content mode exists only from API 21; compatibility mode lets the HTTPS page load
        // some plain HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before loadUrl so the page's scripts find the App object on this first load.
        webView.addJavascriptInterface(RiskWebViewActivity.this, "App");

        type = getIntent().getIntExtra(TYPE, 0);
        phone = getIntent().getStringExtra(PHONE);
        agency_code = getIntent().getStringExtra(AGENCY);
        title = getIntent().getStringExtra(TITLE);

        if (!TextUtils.isEmpty(title))
            topbar.setTitle(title);

        if(type == 0) {
            webView.loadUrl(CalneToCommon.getKeyUrl(URL));
        }else if(type == 1) {
            // Phone and agency_code pass through StringUtil.returnString because either extra may
            // be null; for type 2 with agency "A1" the tail becomes
            // "&test_type=2&member_mobile=...&agency_code=A1".
            webView.loadUrl(CalneToCommon.getKeyUrl(URL_TEST) + "&test_type=1&member_mobile=" + StringUtil.returnString(phone) + "&agency_code=" + StringUtil.returnString(agency_code));
        }else if(type == 2){
            webView.loadUrl(CalneToCommon.getKeyUrl(URL_TEST) + "&test_type=2&member_mobile=" + StringUtil.returnString(phone) + "&agency_code=" + StringUtil.returnString(agency_code));
        }

        // The retry handler rebuilds the address from the current fields; type is written straight
        // into test_type, so 1 and 2 share one branch and every other type reloads URL.
        webView.setErrorHander(new ProgressWebView.ErrorWeb(){
            @Override
            public void refurbish() {
                if (type == 1 || type == 2) {
                    webView.loadUrl(CalneToCommon.getKeyUrl(URL_TEST) + "&test_type=" + type + "&member_mobile=" + StringUtil.returnString(phone) + "&agency_code=" + StringUtil.returnString(agency_code));
                } else {
                    webView.loadUrl(CalneToCommon.getKeyUrl(URL));
                }
            }
        });

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try{
                    // 仅在未通过Intent指定标题时使用网页标题
                    if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(RiskWebViewActivity.this.title))
                        topbar.setTitle(title);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        webView.setWebChromeClient(wvcc);

        webView.setWebViewClient(new MyWebClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }
        });

        initAction();
    }

    private void initAction(){
        // The top-bar back button behaves exactly like the hardware back key.
        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                showNotice();
            }
        });
    }


    @JavascriptInterface
    public void appShare(String shareType, String imgUrl, String title, String url, String imgPath, String weChatUrl){
        // Forwards the page's share request unchanged to ShareValueUtil.
        ShareValueUtil.toShare(this, shareType, imgUrl, title, url, imgPath, weChatUrl);
    }

    @JavascriptInterface
    public void pageError(){
        // Replaces this screen with ErrorActivity; calling finish keeps the failed page off the
        // back stack.
        startActivity(new Intent(this, ErrorActivity.class));
        finish();
    }

    @JavascriptInterface
    public void getContent(String con){
        // Empty or null answers from the page are ignored, with no request and no message.
        if (TextUtils.isEmpty(con))
            return;

        // Wraps the page's payload in brackets before sending, e.g. "{a},{b}" becomes "[{a},{b}]".
        con = "[" + con + "]";

        // The request runs asynchronously; the listener shows the loading dialog on start and
        // dismisses it on both the success and the failure paths.
        BaseApplication.liteHttp.executeAsync(new AddRiskRichParam(con).setHttpListener(new HttpListener<Risk>() {
            @Override
            public void onStart(AbstractRequest<Risk> request) {
                super.onStart(request);
                showLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<Risk> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
                ShowToast("提交失败，请稍后再试", Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(Risk risk, Response<Risk> response) {
                super.onSuccess(risk, response);
                dismissLoadingDialog();
                // Only code 1 with non-null data counts as success; the dialog is not cancelable,
                // so the user must press the button, which returns RESULT_OK to the caller.
                if (risk != null && risk.getCode() == 1 && risk.getData() != null){
                    new AlertDialog(RiskWebViewActivity.this).builder().setMsg("您的风险承受能力评级属于：" + risk.getData().getType()).setMsg2("\n" + risk.getData().getContent()).setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }).show();
                }else {
                    ShowToast("提交失败，请稍后再试", Toast.LENGTH_LONG);
                }
            }
        }));
    }

    @JavascriptInterface
    public void getComplianceContent(final String typeName, String contentName, final String content){

        // JavaScript interface calls arrive on a background thread, so the title is built here and
        // the dialog is created inside runOnUiThread. With contentName "A" and typeName "B" the
        // title is "A<br /><br /><font color='#2882e0'>B</font>"; either part is skipped when
        // empty.
        SpannableStringBuilder spannableStringBuilder;
        if(!TextUtils.isEmpty(contentName)){
            spannableStringBuilder = new SpannableStringBuilder(contentName + "<br /><br />");
        }else{
            spannableStringBuilder = new SpannableStringBuilder();
        }

        if(!TextUtils.isEmpty(typeName)) {
            spannableStringBuilder.append("<font color='#2882e0'>" + typeName + "</font>");
        }
        final String htmlTitle = spannableStringBuilder.toString();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        final BaseDialog dialog = new BaseDialog(RiskWebViewActivity.this);
        // The left button is hidden, so confirming is the only choice offered.
        dialog.setHtmlTitle(htmlTitle).setmessage(content).setLeftGone().setrightbtntext("确认").setRightonclick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setResult(Activity.RESULT_OK);
                // 保存适当性测试结果
                RuleListActivity.saveTestResult(type == 1 ? RuleListActivity.TestType.Risk : RuleListActivity.TestType.Applicability, agency_code, typeName);
                finish();
            }
        });

        dialog.show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen by itself.
        showNotice();
    }

    private void showNotice(){
        // The negative button leaves with RESULT_CANCELED; the positive button's handler is empty,
        // so the activity stays open on the questionnaire.
        new AlertDialog(RiskWebViewActivity.this).builder().setCancelable(true).setTitle("").setMsg("建议您完成该问卷后再返回").setNegativeButton("立即返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
}
