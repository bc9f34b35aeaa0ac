/*
 * Hosts a web page in a ProgressWebView and exposes this activity to that page's JavaScript, so
 * the page can trigger login, payment, sharing, dialogs, dialing and navigation to further pages.
 * onCreate reads the title and the address (from the inherited params map or the intent), and
 * initData configures the WebView, its clients and the retry handler, then loads the page. The
 * bridge is attached only when the start address passes isOwnPage. Bridge methods store state that
 * the toolbar listener, onResume, onActivityResult and the broadcast receiver read later: pending
 * login target, share data, dialog texts and the text-size flag. Child pages are new instances of
 * this activity or PayActivity, and their request codes come back through onActivityResult.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.MyStocks;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.SpannableStringUtils;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.ResponsibleDialog;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.afinal.simplecache.ACache;

public class OtherServicesActivity extends BaseFragmentActivity {
    /**
     * Intent extra key for a boolean that initData reads (default false) and hands to setDialog.
     */
    public final static String DIALOG = "DIALOG";
    /**
     * Intent extra key for the page title. onCreate URL-decodes it, and a non-empty value pins the
     * toolbar title so onReceivedTitle does not replace it.
     */
    public final static String OTHER_TITLE = "other_title";
    /**
     * Intent extra key for the address to load. It is only consulted when the inherited params map
     * is null.
     */
    public final static String OTHER_URL = "other_url";
    /**
     * Request code for TextSizeSelecterActivity. On RESULT_OK, onActivityResult re-reads
     * KEY_WEBVIEW_TEXT_SIZE and applies it as the text zoom.
     */
    private static final int TEXT_SIZE_CODE = 1005;
    /**
     * Broadcast action sent by refresh(). Every live instance's receiver reloads its page when the
     * current address contains the broadcast's "value" extra.
     */
    private static final String RELOAD_ACTION = "reload_webview";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind((R.id.webview))
    ProgressWebView webView;
    /**
     * Scratch address used by the receiver. The pay-success branch stores the keyed current
     * address here and reads it again 500 ms later, so a second broadcast inside that window
     * changes what gets loaded.
     */
    private String url;
    /**
     * Target address stored by the three-argument isLogin. When an UPDATE broadcast arrives and
     * this is non-empty, a new instance opens on it.
     */
    private String newUrl;
    /**
     * Close flag stored by the three-argument isLogin. On UPDATE with no newUrl, "1" finishes this
     * page and any other non-empty value reloads it.
     */
    private String close;
    /**
     * Set from JavaScript through needUpdate. onResume reloads the page when this is true, except
     * on the very first resume.
     */
    private boolean needUpdate;
    /**
     * Stays true only until the first onResume, so the resume that follows creation does not
     * reload the page that initData has just started loading.
     */
    private boolean isFirst = true;
    /**
     * Boolean intent extra passed to child instances. onCreate reads it with a default of true.
     */
    public final static String IS_SHOWbUTTON = "is_showbutton";
    /**
     * Intent extra set to true on pages opened through openNewPage.
     */
    public static final String HIDE_GUIDE = "hide_guide";
    @Bind(R.id.callCustomer)
    LinearLayout callCustomer;
    /**
     * Broadcast action sent after a successful login result. The receiver then uses newUrl and
     * close to decide between opening a page, finishing, or reloading.
     */
    public final static String UPDATE = "WEBVIEW_UPDATE";
    /**
     * Phone number taken from the cached base setting's getIm_tel and dialed by callCalneTo. It
     * stays empty when nothing is cached.
     */
    private String custumerNum = "";
    String title;
    String content;
    String imgurl;
    String targeturl;
    String type_code;
    String object_id;
    String dialogTitle;
    String msg;
    String noText;
    String yesText;
    String dialogUrl;
    String isNoClose;
    String isYesClose;
    /**
     * Together with the preceding share fields, filled by appShare or appShareWithResult when
     * shownav is "1", and used by the toolbar's rightClick while isHegui is false.
     */
    boolean showShare;   //是否有分享数据
    String mTitle;
    /**
     * Created and registered in registerReceive, and unregistered in onDestroy.
     */
    private PayResultBroadcastReceiver resultBroadcastReceiver;
    /**
     * Becomes 0 when the page calls setTextSize("1") and -1 otherwise. Only 0 lets rightClick2
     * open the text-size picker and lets the stored text zoom apply.
     */
    private int topbarRight2Index = -1;
    /**
     * Request code for a service-list child opened by customerService. RESULT_OK from the child
     * finishes this page too, so a confirmed callCustomer dialog in the child closes both pages.
     */
    public final static int SERVICE_LIST_CODE = 1002;
    /**
     * Request code for PayActivity started for a result. RESULT_OK finishes this page.
     */
    public final static int PAY_RESULT_CODE = 1001;
    /**
     * Request code for the intro page opened from alertPleaseBuy. RESULT_OK reloads this page.
     */
    private static final int RELOAD_CODE = 1004;
    private String heguiUrl;
    /**
     * The last caller wins. showHeguiEntrance sets this to true, and appShare or
     * appShareWithResult with shownav "1" sets it back to false, which switches what the right
     * toolbar button does.
     */
    private boolean isHegui;//是否是合规入口，否则为分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initData, because initData uses the bound mToolBar and
        // webView fields.
        setContentView(R.layout.activity_other_services);
        ButterKnife.bind(this);
        try {
            // URLDecoder.decode throws on a null string or a malformed % escape. The catch then
            // falls back to the raw extra, or to an empty string when the extra is absent.
            mTitle = URLDecoder.decode(getIntent().getStringExtra(OTHER_TITLE), "utf8");
        } catch (Exception e) {
            e.printStackTrace();
            mTitle = TextUtils.isEmpty(getIntent().getStringExtra(OTHER_TITLE)) ? "" : getIntent().getStringExtra(OTHER_TITLE);
        }
        initData();
        boolean isShowButton = getIntent().getBooleanExtra(IS_SHOWbUTTON, true);

        // When no title came in, the toolbar is left for onReceivedTitle to fill from the loaded
        // document.
        if (!StringUtil.isEmpty(mTitle))
            mToolBar.setTitle(mTitle);
        // The "base_setting" entry may be absent from ACache, in which case custumerNum keeps its
        // empty default.
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if (data != null) {
            custumerNum = data.getIm_tel();
        }
        // Registered last, after initData, because every branch of the receiver works on the
        // already configured webView.
        registerReceive();
    }

    private void registerReceive() {
        // All five actions registered here have a matching branch in
        // PayResultBroadcastReceiver.onReceive, which compares the action strings exactly.
        IntentFilter filter = new IntentFilter();
        resultBroadcastReceiver = new PayResultBroadcastReceiver();
        //订阅支付成功广播
        filter.addAction("com.calneto.mobile.pay_success");
        //修改添加更新广播
        filter.addAction(UPDATE);
        filter.addAction(RELOAD_ACTION);
        filter.addAction("LOGIN");
        filter.addAction("com.calneto.mobile.third_pay_success");
        registerReceiver(resultBroadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before registerReceive ran, because
        // unregistering a receiver that was never registered throws.
        if (resultBroadcastReceiver != null)
            unregisterReceiver(resultBroadcastReceiver);
    }

    private void initData() {

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // Steps back in WebView history, but not from the bundled 404 asset page; there,
                // and with no history left, the activity closes instead. onBackPressed applies the
                // same rule.
                if (webView.canGoBack() && !"file:///android_asset/404.html".equals(webView.getUrl())) {
                    webView.goBack();
                } else {
                    // Replaces the displayed document with static content before finishing, so the
                    // old page is no longer shown while the activity closes.
                    webView.loadData("about:blank", "text/html", "utf8");
                    finish();
                }
            }

            @Override
            public void rightClick() {
                // isHegui decides whether the right button shares the stored share data or jumps
                // to heguiUrl through ActivityJumpUtils.
                if (!isHegui) {
                    ShareValueUtil.toShare(OtherServicesActivity.this, title, content, imgurl, targeturl, type_code, object_id);
                } else {
                    ActivityJumpUtils.goToTargetActivity(heguiUrl, null, null, OtherServicesActivity.this, 0);

                }
            }

            @Override
            public void rightClick2() {
                // Only a page that called setTextSize("1") leaves topbarRight2Index at 0.
                // Otherwise the second right button does nothing.
                if (topbarRight2Index == 0) {
                    startActivityForResult(new Intent(OtherServicesActivity.this, TextSizeSelecterActivity.class), TEXT_SIZE_CODE);
                }
            }
        });

        String url2;
        // The inherited params map, when present, takes precedence over the OTHER_URL extra, even
        // if its "url" entry is missing.
        if (params != null) {
            url2 = (String) params.get("url");
        } else url2 = getIntent().getStringExtra(OTHER_URL);
        setDialog(getIntent().getBooleanExtra(DIALOG, false));//根据需要设置是否为对话框样式
        // With no address, the base setting's three-party address is used, or a fixed default.
        // Member id and key are then appended, so for base B the result is
        // B?&member_id=<id>&key=<key>.
        if (StringUtil.isEmpty(url2)) {
            String url = CalneToCommon.getAppBaseSetting(this).getThree_party_url();
            if (TextUtils.isEmpty(url)) {
                url = "https://m.webapp.example/#!/thirdIndex";
            }
            url2 = url + "" + "?&member_id=" + BaseApplication.getMember_id() + "&key=" + BaseApplication.getKey();
        } else {
            url2 = keyUrl(url2);
        }
        // On API 21 and above, compatibility mode lets an https page load some http sub-resources
        // instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= 21)
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JavaScript must be on for the page's scripts to run and to reach the bridge objects
        // registered below.
        webView.getSettings().setJavaScriptEnabled(true);//设置可以支持js
        // Together with clearCache(true) before the first load, this makes every load fetch from
        // the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static, so this switches debugging off for every
            // WebView in the process, not only this one.
            ProgressWebView.setWebContentsDebuggingEnabled(false);//关闭debug
        }
        webView.getSettings().setSupportZoom(true);//设置是否支持缩放
        // The stored zoom defaults to 100 percent. It is applied only once setTextSize has marked
        // the page as text-size aware.
        if (topbarRight2Index != -1) {
            int textSize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
            webView.getSettings().setTextZoom(textSize);//设置字体缩放百分比
        }
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog is shown on every page start and dismissed in onPageFinished,
                // so each in-place navigation shows it again.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                HashMap<String, Object> map = ActivityJumpUtils.transUrl(url);
                if (view.getHitTestResult() == null) {
                    // Any address containing "shares_id" opens StockDetailActivity. The "code"
                    // extra is the parsed shares_id value, or "0" when transUrl yields no such
                    // key.
                    if (url.contains("shares_id")) {
                        String shares_id = "0";
                        if (map.containsKey("shares_id")) {
                            shares_id = (String) map.get("shares_id");
                        }
                        OtherServicesActivity.this.startActivity(new Intent(OtherServicesActivity.this, StockDetailActivity.class).putExtra("code", shares_id));
                    } else {
                        // A non-empty ActId query value hands the whole address to
                        // ActivityJumpUtils. Otherwise isOwnPage decides between loading in place
                        // (without keyUrl) and opening a new instance.
                        if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                            ActivityJumpUtils.goToTargetActivity(url, map, OtherServicesActivity.class, OtherServicesActivity.this, 0);
                        } else if (isOwnPage(url)) view.loadUrl(url);
                        else startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class).putExtra(OTHER_URL, url));
                    }
                } else {
                    // When a hit-test result exists, the stock and ActId handling is the same as
                    // above, but an ordinary link always opens a new instance, titled from its
                    // "title" query value.
                    if (url.contains("shares_id")) {
                        String shares_id = "0";
                        if (map.containsKey("shares_id")) {
                            shares_id = (String) map.get("shares_id");
                        }
                        OtherServicesActivity.this.startActivity(new Intent(OtherServicesActivity.this, StockDetailActivity.class).putExtra("code", shares_id));
                    } else {
                        if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                            ActivityJumpUtils.goToTargetActivity(url, map, OtherServicesActivity.class, OtherServicesActivity.this, 0);
                        } else {
                            String mTitle = "";
                            if (map.containsKey("title")) {
                                try {
                                    // The single-argument URLDecoder.decode uses the platform
                                    // default charset. A malformed escape throws, so the raw value
                                    // is kept. This local mTitle shadows the field, leaving the
                                    // current toolbar title untouched.
                                    mTitle = URLDecoder.decode((String) map.get("title"));
                                } catch (Exception e) {
                                    mTitle = (String) map.get("title");
                                    e.printStackTrace();
                                }
                            }
                            Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                            // Only addresses containing "dsffw_more" ask the child to show its
                            // button.
                            if (url.contains("dsffw_more")) intent.putExtra(IS_SHOWbUTTON, true);
                            else intent.putExtra(IS_SHOWbUTTON, false);
                            intent.putExtra(OTHER_URL, url);
                            intent.putExtra(OTHER_TITLE, mTitle);
                            OtherServicesActivity.this.startActivity(intent);
                        }
                    }
                }
                return true;
            }
        });
        // Clears the WebView cache, including disk files, before the first load.
        webView.clearCache(true);
        // For an own page, url2 has already been through keyUrl in the else branch above, and it
        // passes through keyUrl once more here.
        webView.loadUrl(keyUrl(url2));
        // Whether the bridge is attached depends only on the start address. The same object is
        // registered under three names, so scripts can reach every bridge method through any of
        // them, also after later in-place navigations.
        if (isOwnPage(url2)) {
            webView.addJavascriptInterface(this, "showMsg");
            webView.addJavascriptInterface(this, "third");
            webView.addJavascriptInterface(this, "App");
        }

        // The start address is captured for the retry handler. refurbish reloads that start
        // address with the key, not the page the user navigated to.
        final String finalUrl = url2;
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {

            @Override
            public void refurbish() {
                webView.loadUrl(keyUrl(finalUrl));
            }
        });
        WebChromeClient webchromeclient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    // A title from the intent wins; the document title is used only when mTitle is
                    // empty.
                    if (StringUtil.isEmpty(mTitle)) {
                        mToolBar.setTitle(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        webView.setWebChromeClient(webchromeclient);
    }

    /**
     * Whether url is one of the app's own pages (their hosts all end in .example); only these get the
     * bridge and the member key.
     */
    public static boolean isOwnPage(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host != null && host.endsWith(".example");
    }

    /** CalneToCommon.getKeyUrl for the app's own pages; any other address as it is. */
    private static String keyUrl(String url) {
        return isOwnPage(url) ? CalneToCommon.getKeyUrl(url) : url;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the page calls needUpdate("1"), the user opens a payment page and comes back,
        // and this resume reloads the page. Without the flag, returning keeps the old content.
        if (needUpdate && !isFirst) {
            webView.reload();
        }
        if (isFirst) {
            isFirst = false;
        }
    }

    /**
     * 接收js方法，页面是否需要进行更新
     *
     * @param flag 0-不需要，1-需要
     */
    @JavascriptInterface
    public void needUpdate(String flag) {
        // Any value other than "1", including null, clears the flag.
        if ("1".equals(flag)) needUpdate = true;
        else needUpdate = false;
    }


    @JavascriptInterface
    public void isLogin(String yesOrNo, String url, String close) {
        // newUrl and close are stored whatever yesOrNo is, so a later UPDATE broadcast acts on
        // them even if no login was started here. onActivityResult answers request code LOGIN by
        // broadcasting UPDATE on success and finishing on cancel.
        this.newUrl = url;
        this.close = close;
        if ("0".equals(yesOrNo)) {
            login();
        }
    }


    @JavascriptInterface
    public void isLogin(String yesOrNo) {
        // Unlike the three-argument overload, earlier newUrl and close values are left as they
        // were.
        if ("0".equals(yesOrNo)) {
            login();
        }
    }


    @JavascriptInterface
    public void actLogin(String yesOrNo) {
        if ("0".equals(yesOrNo)) {
            login();
        }
    }

    @JavascriptInterface
    public void refresh(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // The broadcast also reaches this instance. Example: refresh("order") reloads every open
        // instance whose current address contains "order".
        sendBroadcast(new Intent(RELOAD_ACTION).putExtra("value", type));
    }

    @JavascriptInterface
    public void thirdServiceBuy(String type, final String object_id, String fuwunaem, String fuwutuoxiangurl, String extra1, String tip) {
        // Forwards to the toBuy overload that takes a type string, which starts PayActivity
        // without expecting a result.
        toBuy(type, object_id, fuwunaem, fuwutuoxiangurl);
    }

    @JavascriptInterface
    public void showHeguiEntrance(String url, final String title) {
        heguiUrl = url;
        // Bridge methods run off the main thread, so only the view update is posted with
        // runOnUiThread. heguiUrl and isHegui are set directly on the calling thread.
        isHegui = true;
        OtherServicesActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                OtherServicesActivity.this.mToolBar.showRightText(true, title);
            }

        });
    }

    @JavascriptInterface
    public void appShare(String shownav, String title, String content, String imgurl, String targeturl, String type_code, String object_id) {
        // A shownav of null, empty or anything but "1" shares at once. "1" stores the data and
        // only reveals the right toolbar button, which shares when tapped.
        if (TextUtils.isEmpty(shownav) || !"1".equals(shownav)) {
            ShareValueUtil.toShare(OtherServicesActivity.this, title, content, imgurl, targeturl, type_code, object_id);
        } else {
            this.title = title;
            this.content = content;
            this.imgurl = imgurl;
            this.targeturl = targeturl;
            this.type_code = type_code;
            this.object_id = object_id;
            showShare = true;
            isHegui=false;
            OtherServicesActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    OtherServicesActivity.this.mToolBar.showRightText(true, "分享");
                }

            });
        }
    }


    @JavascriptInterface
    public void appShareWithResult(String shownav, String title, String content, String imgurl, String targeturl, String type_code, String object_id, String dialogTitle, String msg, String noText, String yesText, String dialogUrl, String isNoClose, String isYesClose) {
        // The result-dialog texts are stored in both branches. onActivityResult shows them through
        // showShareResultDialog when request code 1010 returns RESULT_OK.
        this.dialogTitle = dialogTitle;
        this.msg = msg;
        this.noText = noText;
        this.yesText = yesText;
        this.dialogUrl = dialogUrl;
        this.isNoClose = isNoClose;
        this.isYesClose = isYesClose;
        if (TextUtils.isEmpty(shownav) || !"1".equals(shownav)) {
            ShareValueUtil.toShare(OtherServicesActivity.this, title, content, imgurl, targeturl, type_code, object_id);
        } else {
            this.title = title;
            this.content = content;
            this.imgurl = imgurl;
            this.targeturl = targeturl;
            this.type_code = type_code;
            this.object_id = object_id;
            showShare = true;
            isHegui=false;
            OtherServicesActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    OtherServicesActivity.this.mToolBar.showRightText(true, "分享");
                }

            });
        }
    }

    @JavascriptInterface
    public void pageError() {
        // Replaces this page with ErrorActivity: starts it, then finishes this activity.
        startActivity(new Intent(OtherServicesActivity.this, ErrorActivity.class));
        finish();
    }

    @JavascriptInterface
    public void alertJava(String type, final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type "1" shows a dialog whose confirm button finishes the page through
                // webView.post. Any other type shows a toast, with 300 passed as the duration
                // argument.
                if ("1".equals(type)) {
                    new AlertDialog(OtherServicesActivity.this).builder().setCancelable(true).setMsg(msg).setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            webView.post(new Runnable() {

                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        }
                    }).show();
                } else ShowToast(msg, 300);
            }
        });
    }


    @JavascriptInterface
    public void nodata_tips(String msg) {
        // Empty or missing messages show nothing.
        if (StringUtil.isEmpty(msg)) {
            return;
        }
        ShowToast(msg, Toast.LENGTH_SHORT);
    }

    @JavascriptInterface
    public void agreement(String id) {
        Intent intent = new Intent(this, AgreementDialogActivity.class);
        // The id is appended unencoded as the "code" query value of the fixed agreement address.
        intent.putExtra("url", "https://h5.webapp.example/service_agreement.html?code=" + id);
        startActivity(intent);
    }

    @JavascriptInterface
    public void yyhCallUp(final String phone) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed until the user confirms there.
                if (StringUtil.isEmpty(phone)) {
                    return;
                }
                BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                baseDialog.settitle("确认呼叫").setmessage(phone).setCancel(true).setMessageGravity(Gravity.CENTER).setleftbtntext("取消").setrightbtntext("呼叫").setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).setrightbtntextColor(getResources().getColor(R.color.home_ask_blue)).setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        OtherServicesActivity.this.startActivity(intent);
                    }
                });
                baseDialog.setCanceledOnTouchOutside(true);
                baseDialog.show();
            }
        });
    }

    /**
     * 接收js方法，拨打号码
     *
     * @param phoneNum
     */
    @JavascriptInterface
    public void callUP(String phoneNum) {
        // Unlike yyhCallUp, there is no confirm dialog; the dialer opens directly.
        if (StringUtil.isEmpty(phoneNum)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    /**
     * 接收js方法，跳转到对应个人市场购买页面
     *
     * @param object_id            个人市场id
     * @param fuwunaem             个人市场名称
     * @param fuwutuoxiangImageUrl 个人市场图片地址
     */
    @JavascriptInterface
    public void thirdBuy(final String object_id, String fuwunaem, String fuwutuoxiangImageUrl) {
        // Goes to the three-argument toBuy, which always uses commodity type 4 and the Third icon.
        toBuy(object_id, fuwunaem, fuwutuoxiangImageUrl);
    }

    /**
     * 接收js方法，跳转到对应个人市场购买页面
     *
     * @param object_id       个人市场id
     * @param name            个人市场名称
     * @param image_url       个人市场图片地址
     * @param service_channel 服务商渠道
     */
    @JavascriptInterface
    public void servicePay(String object_id, String name, String image_url, String service_channel) {
        // Same as thirdBuy, with service_channel added as PARAM_CHANNEL.
        toBuyWithChannel(object_id, name, image_url, service_channel);
    }

    /**
     * 接收js方法，跳转到对应个人市场购买页面
     *
     * @param object_id            个人市场id
     * @param fuwunaem             个人市场名称
     * @param couponCode           优惠券
     */
    @JavascriptInterface
    public void thirdBuyByCoupon(final String object_id, String fuwunaem, String couponCode) {
        // The coupon is passed on only when non-empty, by toBuyCoupon.
        toBuyCoupon(object_id, fuwunaem, couponCode);
    }

    /**
     * 接收js方法，跳转到预约会诊购买页面
     *
     * @param object_id            预约会诊id
     * @param fuwumingcheng        预约会诊名称
     * @param fuwutuoxiangurl      预约会诊图片
     * @param jiage                价格
     * @param specialExpertConfirm 中间模块套餐介绍
     */

    @JavascriptInterface
    public void yyh_buy(final String object_id, String fuwumingcheng, String fuwutuoxiangurl, String jiage, String specialExpertConfirm) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no confirm text the purchase starts directly with commodity type 6.
                // Otherwise a dialog titled with that text shows the price, for example jiage "99"
                // appears as "99元" in the red_dark_text2 color.
                if (TextUtils.isEmpty(specialExpertConfirm)) {
                    toBuy(object_id, fuwumingcheng, fuwutuoxiangurl, 6);
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append("是否立即购买，价格:");
                    ssb.append(SpannableStringUtils.setTextColor(jiage + "元", getResources().getColor(R.color.red_dark_text2)));
                    BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                    baseDialog.settitle(specialExpertConfirm).setCancel(true).
                            setTitleSize(getResources().getDimension(R.dimen.x16)).
                            setmessage(ssb).setMessageSize(getResources().getDimension(R.dimen.x16)).
                            setleftbtntext("取消").setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).
                            setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
                            .setrightbtntext("立即购买").setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            toBuy(object_id, fuwumingcheng, fuwutuoxiangurl, 6);
                        }
                    });
                    baseDialog.setCanceledOnTouchOutside(true);
                    baseDialog.show();
                }
            }
        });
    }

    @JavascriptInterface
    public void buyWithDialog(String type, String object_id, String fuwunaem, String fuwutuoxiangImageUrl, String confirmTitle, String confirmContent) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                baseDialog.setHtmlTitle(confirmTitle).setCancel(true).
                        setTitleSize(getResources().getDimension(R.dimen.x16)).
                        setHtmlMessage(confirmContent).setMessageSize(getResources().getDimension(R.dimen.x16)).
                        setleftbtntext("取消").setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).
                        setrightbtntextColor(getResources().getColor(R.color.home_ask_blue))
                        .setrightbtntext("立即购买").setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // A non-numeric type makes parseInt throw. The catch swallows it, so
                            // tapping buy then opens nothing.
                            int mType = Integer.parseInt(type);
                            // toBuy2 sends the page's own image address instead of the Third icon.
                            toBuy2(object_id, fuwunaem, fuwutuoxiangImageUrl, mType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                baseDialog.setCanceledOnTouchOutside(true);
                baseDialog.show();
            }
        });
    }

    @JavascriptInterface
    public void buyWithoutDialog(String type, String object_id, String fuwunaem, String fuwutuoxiangImageUrl) {
        try {
            // Same type parsing and silent failure as buyWithDialog, without the confirm step.
            int mType = Integer.parseInt(type);
            toBuy2(object_id, fuwunaem, fuwutuoxiangImageUrl, mType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收js方法，跳转到预约会诊购买页面
     *
     * @param object_id                  预约会诊id，逗号分隔
     * @param fuwumingcheng              预约会诊名称
     * @param specialExpertExhaustedTips 中间模块均摊提示文字
     */
    @JavascriptInterface
    public void yyh_buys(final String object_id, String fuwumingcheng, String specialExpertExhaustedTips) {
        if (TextUtils.isEmpty(object_id)) {
            return;
        }
        // Empty pieces are skipped, so "12,,34" becomes [12, 34]. A non-numeric piece makes
        // parseInt throw before PayActivity starts.
        String[] strings = object_id.split(",");
        final List<Integer> lint = new ArrayList<>();
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) lint.add(Integer.parseInt(string));
        }
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwumingcheng);
        intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
        // The list is sent as a Serializable under the same key that the single-id purchase paths
        // fill with an int.
        intent.putExtra("PARAM_OBJECT_ID", (Serializable) lint);
        intent.putExtra("PARAM_COMMODITY_TYPE", 6);
        startActivityForResult(intent, PAY_RESULT_CODE);
    }

    /**
     * 进入服务商列表
     *
     * @param url
     * @param title
     */
    @JavascriptInterface
    public void customerService(String url, String title) {
        Intent intent = new Intent(this, OtherServicesActivity.class);
        intent.putExtra(OTHER_URL, url);
        intent.putExtra(OTHER_TITLE, title);
        // Started for a result, so a RESULT_OK from the child, as set by callCustomer there, also
        // finishes this page.
        startActivityForResult(intent, SERVICE_LIST_CODE);
    }

    @JavascriptInterface
    public void callCustomer(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                // A single-button dialog. Confirming sets RESULT_OK and finishes, which closes the
                // parent that opened this page through customerService as well.
                baseDialog.settitle("").setmessage(msg).
                        setLeftGone().
                        setCancel(true).
                        setrightbtntext("确定").
                        setrightbtntextColor(getResources().getColor(R.color.home_ask_blue)).setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                baseDialog.setCanceledOnTouchOutside(true);
                baseDialog.show();
            }
        });
    }

    /**
     * 进行购买操作，跳转到对应个人市场购买界面
     *
     * @param object_id            个人市场id
     * @param fuwunaem             个人市场名称
     * @param fuwutuoxiangImageUrl 个人市场图片
     */
    private void toBuy(String object_id, String fuwunaem, String fuwutuoxiangImageUrl) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
            // Empty or missing ids become 0. A non-numeric id throws and ends in the "cannot buy"
            // toast. The image sent is always the Third icon, whatever the page passed.
            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", 4);
            startActivityForResult(intent, PAY_RESULT_CODE);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 进行购买操作，跳转到对应个人市场购买界面
     *
     * @param object_id            个人市场id
     * @param fuwunaem             个人市场名称
     * @param fuwutuoxiangImageUrl 个人市场图片
     */
    private void toBuyWithChannel(String object_id, String fuwunaem, String fuwutuoxiangImageUrl, String service_channel) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            // Differs from the three-argument toBuy only by the PARAM_CHANNEL extra.
            intent.putExtra("PARAM_CHANNEL", service_channel);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", 4);
            startActivityForResult(intent, PAY_RESULT_CODE);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    private void toBuyCoupon(String object_id, String fuwunaem, String couponCode) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
            // PARAM_COUPON_CODE is left out entirely when no coupon is given.
            if (!TextUtils.isEmpty(couponCode)) {
                intent.putExtra("PARAM_COUPON_CODE", couponCode);
            }
            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", 4);
            startActivityForResult(intent, PAY_RESULT_CODE);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    private void toBuy(String type, String object_id, String fuwunaem, String fuwutuoxiangImageUrl) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            // Only type "7" sends the page's image. Example: an empty type sends the Third icon
            // but commodity type 7, while "5" sends the icon and type 5.
            if (!TextUtils.isEmpty(type) && "7".equals(type))
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", fuwutuoxiangImageUrl);
            else
                intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));
            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", TextUtils.isEmpty(type) ? 7 : Integer.parseInt(type));//type
            // Started without a request code, so PayActivity's result does not finish this page,
            // unlike the other purchase helpers.
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The commodity type comes from the caller; yyh_buy always passes 6.
     */
    private void toBuy(String object_id, String fuwunaem, String fuwutuoxiangImageUrl, int commodity_type) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", CommonTypeUtils.getInstance().getIcon(CommonTypeUtils.Type.Third));


            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", commodity_type);//type
            startActivityForResult(intent, PAY_RESULT_CODE);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Differs from the four-argument toBuy by sending the caller's image address instead of the
     * Third icon.
     */
    private void toBuy2(String object_id, String fuwunaem, String fuwutuoxiangImageUrl, int commodity_type) {
        try {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", fuwunaem);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", fuwutuoxiangImageUrl);
            intent.putExtra("PARAM_OBJECT_ID", StringUtil.isEmpty(object_id) ? 0 : Integer.parseInt(object_id));
            intent.putExtra("PARAM_COMMODITY_TYPE", commodity_type);//type
            startActivityForResult(intent, PAY_RESULT_CODE);
        } catch (Exception e) {
            e.getMessage();
            ShowToast("暂时无法购买!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 个人市场后获取详情界面
     *
     * @param title
     * @param mess
     * @param introUrl
     * @param htmlTitle
     * @param JumpURL
     */
    @JavascriptInterface
    public void alertPleaseBuy(String title, String mess, final String introUrl, final String htmlTitle, final String JumpURL) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without an intro address, the dialog body is the title argument. Its left button
                // opens JumpURL in a new keyed instance, and its right button has no listener set
                // here.
                if (TextUtils.isEmpty(introUrl)) {
                    BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                    baseDialog.settitle("").setmessage(title).setleftbtntext("联系客服").setCancel(true).setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).setrightbtntext("下次再说").setLeftonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                                String url = JumpURL;
                                url = keyUrl(url);
                                intent.putExtra(OtherServicesActivity.OTHER_URL, url);
                                intent.putExtra(OtherServicesActivity.OTHER_TITLE, htmlTitle);
                                OtherServicesActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                ShowToast("您还没有授权通过本应用拨打电话", Toast.LENGTH_LONG);
                            }
                        }
                    });
                    baseDialog.setCanceledOnTouchOutside(true);
                    baseDialog.show();
                } else {
                    // With an intro address, the left button opens the intro for RELOAD_CODE, so a
                    // RESULT_OK from it reloads this page. The right button opens JumpURL.
                    BaseDialog baseDialog = new BaseDialog(OtherServicesActivity.this);
                    baseDialog.settitle("").setmessage(title).setleftbtntext("了解产品").setCancel(true).setleftbtntextColor(getResources().getColor(R.color.home_ask_blue)).setrightbtntext("联系客服").setLeftonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                            String url = introUrl;
                            url = keyUrl(url);
                            intent.putExtra(OTHER_URL, url);
                            intent.putExtra(OTHER_TITLE, htmlTitle);
                            startActivityForResult(intent, RELOAD_CODE);
                        }
                    }).setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                            String url = JumpURL;
                            url = keyUrl(url);
                            intent.putExtra(OTHER_URL, url);
                            intent.putExtra(OTHER_TITLE, htmlTitle);
                            OtherServicesActivity.this.startActivity(intent);
                        }
                    });
                    baseDialog.setCanceledOnTouchOutside(true);
                    baseDialog.show();
                }
            }
        });
    }

    /**
     * 三方免责声明，每人每天只弹出一次,点确认就调跳转的URL
     *
     * @param explain_url
     * @param jump_url
     */
    @JavascriptInterface
    public void insurer_explanation(final String explain_url, final String jump_url, final String title) {
        final ACache aCache = ACache.get(this);
        // The marker is "<yyyy-MM-dd>-<member id>" under one shared key. A match means this member
        // already confirmed today, and another member's confirmation overwrites it.
        final String date = TimeUtil.getTimeStr(new Date().getTime(), "yyyy-MM-dd");
        String insurer_explanation_date = aCache.getAsString("insurer_explanation_date");
        String dateId = date + "-" + BaseApplication.getMember_id();
        if (insurer_explanation_date != null && dateId.equals(insurer_explanation_date)) {
            // A jump_url containing "ActId" goes through ActivityJumpUtils, any other non-empty
            // one opens a new instance without the button, and an empty one does nothing.
            if (!TextUtils.isEmpty(jump_url) && jump_url.contains("ActId")) {
                ActivityJumpUtils.goToTargetActivity(jump_url, null, null, this, 0);
            } else if (!TextUtils.isEmpty(jump_url)) {
                Intent intent = new Intent(this, OtherServicesActivity.class);
                intent.putExtra(OtherServicesActivity.OTHER_URL, jump_url);
                intent.putExtra(OtherServicesActivity.OTHER_TITLE, title);
                intent.putExtra(OtherServicesActivity.IS_SHOWbUTTON, false);
                startActivity(intent);
            }
            return;
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ResponsibleDialog rDialog = new ResponsibleDialog(OtherServicesActivity.this);
                // The dialog body is the reminder text from the cached base setting.
                rDialog.settitle("免责说明").setmessage(CalneToCommon.getAppBaseSetting(OtherServicesActivity.this).getReminder()).setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the date captured when the bridge call arrived, so confirming after
                        // midnight stores the earlier day.
                        String dateId = date + "-" + BaseApplication.getMember_id();
                        aCache.put("insurer_explanation_date", dateId);
                        if (!TextUtils.isEmpty(jump_url) && jump_url.contains("ActId")) {
                            ActivityJumpUtils.goToTargetActivity(jump_url, null, null, OtherServicesActivity.this, 0);
                        } else if (!TextUtils.isEmpty(jump_url)) {
                            Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                            intent.putExtra(OtherServicesActivity.OTHER_URL, jump_url);
                            intent.putExtra(OtherServicesActivity.OTHER_TITLE, title);
                            intent.putExtra(OtherServicesActivity.IS_SHOWbUTTON, false);
                            OtherServicesActivity.this.startActivity(intent);
                        }
                    }
                }).setAgreementOnclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(OtherServicesActivity.this, AgreementDialogActivity.class);
                        intent.putExtra("url", explain_url);
                        OtherServicesActivity.this.startActivity(intent);
                    }
                });
                rDialog.show();
            }
        });
    }

    @JavascriptInterface
    public void alertMessage(String type, final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same behavior as alertJava, except that the toast uses Toast.LENGTH_SHORT.
                if ("1".equals(type)) {
                    new AlertDialog(OtherServicesActivity.this).builder().setCancelable(true).setMsg(msg).setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            webView.post(new Runnable() {

                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        }
                    }).show();
                } else ShowToast(msg, Toast.LENGTH_SHORT);
            }
        });
    }

    @JavascriptInterface
    public void actJump(String url) {
        // ActivityJumpUtils resolves the target from the address alone; no parsed map and no class
        // are passed.
        ActivityJumpUtils.goToTargetActivity(url, null, null, this, 0);
    }

    @JavascriptInterface
    public void actJumpWithClose(String url) {
        // The target is started before finish, so it opens on top of whatever lies beneath this
        // page.
        ActivityJumpUtils.goToTargetActivity(url, null, null, this, 0);
        finish();
    }

    @JavascriptInterface
    public void jsReload() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WebView calls must run on the UI thread, hence the hop from the bridge thread.
                webView.reload();
            }
        });

    }

    @JavascriptInterface
    public void jsLoadUrl(final String url) {
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // An own page loads in this WebView with the key added. Any other address opens in
                // a new instance, whose initData leaves it unkeyed.
                if (isOwnPage(url)) webView.loadUrl(CalneToCommon.getKeyUrl(url));
                else startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class).putExtra(OTHER_URL, url));
            }
        });
    }

    @JavascriptInterface
    public void openNewPage(String webUrl, String title) {
        // No key is added here; the new instance's initData applies keyUrl when the address is an
        // own page.
        startActivity(new Intent(this, OtherServicesActivity.class).putExtra(OTHER_URL, webUrl).putExtra(OTHER_TITLE, title).putExtra(HIDE_GUIDE, true));
    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }

    @OnClick(R.id.call_calneTo)
    void callCalneTo(View view) {
        // With no cached number, the dialer opens on a bare "tel:" address.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + custumerNum)));
    }

    @OnClick(R.id.join_calneTo)
    void joinCalneTo(View view) {
        // Opens the fixed join page with the button hidden.
        Intent intent = new Intent(this, OtherServicesActivity.class);
        intent.putExtra(OTHER_URL, "https://m.webapp.example/#!/thirdJtyMore");
        intent.putExtra(OTHER_TITLE, "加入第三方服务");
        intent.putExtra(IS_SHOWbUTTON, false);
        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RELOAD_CODE:
                if (resultCode == RESULT_OK) {
                    // Reloads after the intro page from alertPleaseBuy returns RESULT_OK.
                    webView.reload();
                }
                break;
            case LOGIN:
                if (resultCode == RESULT_OK) {
                    // The UPDATE broadcast reaches this instance's receiver, which acts on the
                    // newUrl and close values stored by isLogin. Cancelling the login closes the
                    // page.
                    sendBroadcast(new Intent(OtherServicesActivity.UPDATE));
                } else if (resultCode == RESULT_CANCELED) finish();
                break;
            case SERVICE_LIST_CODE:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case PAY_RESULT_CODE:
                // A successful purchase from any for-result toBuy variant closes this page.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case TEXT_SIZE_CODE:
                if (resultCode == RESULT_OK) {
                    // Reapplies the stored text zoom, defaulting to 100 percent, after the picker
                    // confirms.
                    webView.getSettings().setSupportZoom(true);
                    int textSize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
                    webView.getSettings().setTextZoom(textSize);
                }
                break;
            case 1010:
                if (resultCode == RESULT_OK) {
                    // Uses the dialog texts stored by appShareWithResult.
                    showShareResultDialog(dialogTitle, msg, noText, yesText, dialogUrl, isNoClose, isYesClose);
                }
                break;
        }
    }

    /**
     * 经纪人入驻接口
     *
     * @param type:要申请的个人市场类型
     * @param sub_type:具体类型
     * @param fuwunaem:服务名字
     * @param msg:错误提示
     * @param tag:详细说明标题
     */
    @JavascriptInterface
    public void agencyApplication(String status, String type, String sub_type, String fuwunaem, String msg, String tag) {
        // Status "1" only shows msg as a toast. Any other status opens the application form, with
        // empty type or sub_type sent as 0 and a non-numeric one throwing in parseInt.
        if ("1".equals(status)) {
            ShowToast(msg, Toast.LENGTH_SHORT);
            return;
        }
        startActivity(new Intent(this, ThirdApprove1Activity.class).
                putExtra("APPROVE_TYPE", TextUtils.isEmpty(sub_type) ? 0 : Integer.parseInt(sub_type))
                .putExtra("CATEGORY_TYPE", TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type))
                .putExtra("APPROVE_NAME", fuwunaem)
                .putExtra("APPROVE_TYPE_TAG", tag));

    }

    @JavascriptInterface
    public void reward(String id, String type) {
        // The type string is sent under PARAM_OBJECT_ID, next to the seller id.
        startActivity(new Intent(this, PayRewardActivity.class).putExtra("PARAM_SELLER_ID", id).putExtra("PARAM_OBJECT_ID", type));
    }

    @JavascriptInterface
    public void redbag(String redBagId) {
        try {
            // A non-numeric id throws and is caught, so no page opens.
            int id = Integer.parseInt(redBagId);
            startActivity(new Intent(this, RedBagActivity.class)
                    .putExtra("PARAM_RED_BAG_TYPE", 1)
                    .putExtra("id", id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加到自选和同步自选
     *
     * @param shares_id
     */
    @JavascriptInterface
    public void addMyStock(String shares_id) {
        try {
            MyStocks.MyStock myStock = new MyStocks.MyStock();
            myStock.setStock_code(shares_id);
            // Only runs when the application holds a key. The list is cached per member under
            // "my_stock_list_<member id>", and the code is appended even if it is already present.
            if (!TextUtils.isEmpty(BaseApplication.getKey())) {
                ACache aCache = ACache.get(this);
                ArrayList<MyStocks.MyStock> mlist = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
                if (mlist != null) {
                    // Removes the old entry before writing the updated list back under the same
                    // key.
                    aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                } else {
                    mlist = new ArrayList<>();
                }
                mlist.add(myStock);
                aCache.put("my_stock_list_" + BaseApplication.getMember_id(), mlist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void deleteMyStock(String shares_id) {
        try {
            ACache aCache = ACache.get(this);
            ArrayList<MyStocks.MyStock> mlist = (ArrayList<MyStocks.MyStock>) aCache.getAsObject("my_stock_list_" + BaseApplication.getMember_id());
            if (mlist != null) {
                aCache.remove("my_stock_list_" + BaseApplication.getMember_id());
                // Only the first matching code is removed. A missing list is stored back as an
                // empty one, and a null shares_id throws when compared and is caught.
                for (int i = 0; i < mlist.size(); i++) {
                    if (shares_id.equals(mlist.get(i).getStock_code())) {
                        mlist.remove(i);
                        break;
                    }
                }
            } else {
                mlist = new ArrayList<>();
            }
            aCache.put("my_stock_list_" + BaseApplication.getMember_id(), mlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void customRedbag(String jiage, String goodsName, String redBagPic, String number, String remark, String figure, String title, String shuoming) {
        try {
            // remark becomes the object id and number the red bag type. If either fails to parse,
            // nothing opens and the exception is only logged.
            int remarkInt = Integer.parseInt(remark);
            int number2 = Integer.parseInt(number);
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("PARAM_PAY_FIGURE", jiage);
            intent.putExtra("PARAM_COMMODITY_TYPE_NAME", goodsName);
            intent.putExtra("PARAM_COMMODITY_TYPE_IMAGE", redBagPic);
            intent.putExtra("PARAM_OBJECT_ID", remarkInt);
            intent.putExtra("PARAM_COMMODITY_TYPE", 99);
            intent.putExtra("PARAM_RED_BAG_TYPE", number2);
            intent.putExtra("PARAM_EX_0", figure);
            intent.putExtra("PARAM_EX_1", title);
            intent.putExtra("PARAM_EX_2", shuoming);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setTextSize(final String type) {
        // "1" marks the page as text-size aware; any other value turns the marker off and hides
        // the second right icon.
        if ("1".equals(type)) {
            topbarRight2Index = 0;
        } else topbarRight2Index = -1;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (topbarRight2Index != -1) {
                    // The stored zoom is applied only while the marker is on. Turning it off
                    // leaves the current zoom unchanged.
                    int textSize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
                    webView.getSettings().setTextZoom(textSize);
                }
                mToolBar.showRight2Drawable("1".equals(type), getResources().getDrawable(R.mipmap.icon_text_size));
            }
        });

    }

    /**
     * 显示分享结果
     *
     * @param message   提示文字
     * @param leftText  左边按钮显示文字
     * @param rightText 右侧按钮显示文字
     * @param url       跳转页面网址
     */
    private void showShareResultDialog(String title, final String message, String leftText, final String rightText, final String url, final String isNoClose, final String isYesClose) {
        // Without a message no dialog appears at all, even when the other texts are set.
        if (TextUtils.isEmpty(message)) return;
        // A left text gives a two-button dialog. Otherwise only the confirm button is shown, which
        // jumps to url when present and finishes only when isYesClose is "1".
        if (!TextUtils.isEmpty(leftText)) {
            new AlertDialog(this).builder().setCancelable(true).setMsg(message).setTitle(title).setPositiveButton(rightText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)) {
                        ActivityJumpUtils.goToTargetActivity(url, null, null, OtherServicesActivity.this, 0);
                    }
                    if (!TextUtils.isEmpty(isYesClose) && "1".equals(isYesClose)) finish();
                }
            }).setNegativeButton(leftText, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The cancel button only closes the page when isNoClose is "1"; otherwise it
                    // just dismisses the dialog.
                    if (!TextUtils.isEmpty(isNoClose) && "1".equals(isNoClose))
                        finish();

                }
            }).show();
        } else {
            new AlertDialog(this).builder().setCancelable(true).setMsg(message).setTitle(title).setPositiveButton(rightText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(url)) {
                        ActivityJumpUtils.goToTargetActivity(url, null, null, OtherServicesActivity.this, 0);
                    }
                    if (!TextUtils.isEmpty(isYesClose) && "1".equals(isYesClose)) finish();
                }
            }).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the toolbar's leftClick, but leaves through super.onBackPressed instead of
        // finish.
        if (webView.canGoBack() && !"file:///android_asset/404.html".equals(webView.getUrl())) {
            webView.goBack();
        } else {
            webView.loadData("about:blank", "text/html", "utf8");
            super.onBackPressed();
        }
    }

    class PayResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.calneto.mobile.pay_success")) {
                // Stores the keyed current address in the url field. The delayed task reloads it
                // 500 ms later and passes it through keyUrl again.
                url = webView.getUrl();
                url = keyUrl(url);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(keyUrl(url));
                    }
                }, 500);
            } else if (intent.getAction().equals("com.calneto.mobile.third_pay_success")) {
                // A third-party payment success closes this page outright.
                finish();
            } else if (intent.getAction().equals(RELOAD_ACTION)) {
                // Substring match on the current address, so one refresh value can reload several
                // open pages.
                if (webView.getUrl().contains(intent.getStringExtra("value"))) {
                    webView.reload();
                }
            } else if (intent.getAction().equals("LOGIN")) {
                // Reloads the current page through keyUrl, which adds the key for own pages.
                webView.loadUrl(keyUrl(webView.getUrl()));
            } else if (intent.getAction().equals(UPDATE)) {
                // A stored newUrl takes priority over close. A new instance opens titled from the
                // decoded "title" query value, with the raw value used when decoding throws, and
                // this page stays open.
                if (!TextUtils.isEmpty(newUrl)) {
                    url = newUrl;
                    url = keyUrl(url);
                    HashMap<String, Object> map = ActivityJumpUtils.transUrl(url);
                    try {
                        OtherServicesActivity.this.startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class)
                                .putExtra(OTHER_TITLE, !map.containsKey("title") ? "" : URLDecoder.decode((String) map.get("title")))
                                .putExtra(OTHER_URL, url));
                    } catch (Exception e) {
                        OtherServicesActivity.this.startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class)
                                .putExtra(OTHER_TITLE, !map.containsKey("title") ? "" : (String) map.get("title"))
                                .putExtra(OTHER_URL, url));
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(close)) {
                    if ("1".equals(close)) {
                        finish();
                    } else {
                        // Any close value other than "1" reloads the current page through keyUrl.
                        url = webView.getUrl();
                        url = keyUrl(url);
                        webView.loadUrl(url);
                    }
                } else {
                    // With neither newUrl nor close stored, the current page is reloaded through
                    // keyUrl.
                    url = webView.getUrl();
                    url = keyUrl(url);
                    webView.loadUrl(url);
                }

            } else {
                // Reloads the current page through keyUrl after 500 ms.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        webView.loadUrl(keyUrl(webView.getUrl()));
                    }
                }, 500);
            }
        }

    }
}
