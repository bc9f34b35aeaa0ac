/*
 * Shows an article or topic page in a WebView and links it to native like, favorite, share and
 * image-save actions. The launching Intent supplies the url, an isspecial mode and optional
 * favorite and like types. onCreate configures the WebView, sends every tapped link to another
 * activity instead of loading it in place, and exposes this activity to page script as "App". The
 * page reports article state through getData, which fills the shared fields (isLike, isCollect,
 * likeNum, des, title, img) that the bottom menu, share buttons and like/favorite requests later
 * read. Like and favorite need a login key; without one, LoginActivity is started and
 * onActivityResult replays the pending action after a successful login.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.net.URLDecoder;
import java.util.HashMap;

public class H5DetailActivity extends BaseFragmentActivity {

    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_webview_view)
    ProgressWebView webView;
    @Bind(R.id.zanImgTv)
    TextView zanImgTv;
    @Bind(R.id.zanTv)
    TextView zanTv;
    @Bind(R.id.collectImgTv)
    TextView collectImgTv;
    @Bind(R.id.collectTv)
    TextView collectTv;
    @Bind(R.id.bottonMenuLin)
    LinearLayout bottonMenuLin;

    /**
     * Intent extra keys read in onCreate; FAVORITETYPE and LIKETYPE below are also extra keys.
     */
    public static final String LEARN_DETAIL = "learn_detail";
    public static final String URL = "url";
    public static final String IS_SPECIAL = "isspecial";
    private String url;
    private String articleid = "";
    private boolean isCollect = false;
    private boolean isLike = false;
    private String articleTitle;
    private String img;
    private String des;
    private String title;
    private String likeNum = "";
    /**
     * Tag forwarded to every ShareValueUtil.toShare call from this screen; it stays empty unless
     * isspecial is "0" or "1" or the learn-detail flag is set.
     */
    private String DETAIL_TYPE = "";
    public static final String FAVORITETYPE = "favoritetype";
    private FavoriteType favorityType = FavoriteType.News;
    public static final String LIKETYPE = "liketype";
    private LikeType likeType = LikeType.News;

    /**
     * Dialog settings stored by appShareWithResult and read back in onActivityResult when request
     * code 1010 returns RESULT_OK.
     */
    String dialogTitle;
    String msg;
    String noText;
    String yesText;
    String dialogUrl;
    String isNoClose;
    String isYesClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        topbar.setTitle("正文");

        // Both types fall back to News when the extra is absent, so later requests never receive a
        // null type.
        favorityType = (FavoriteType) getIntent().getSerializableExtra(FAVORITETYPE);
        likeType = (LikeType) getIntent().getSerializableExtra(LIKETYPE);
        if (favorityType == null)
            favorityType = FavoriteType.News;
        if (likeType == null)
            likeType = LikeType.News;


        // "0" shows the bottom like/favorite/share menu, "1" adds a share icon to the top bar, and
        // "2" hides the menu; any other value leaves the layout default untouched.
        String isspecial = getIntent().getStringExtra(IS_SPECIAL);
        if (!StringUtil.isEmpty(isspecial)) {
            if ("0".equals(isspecial)) {
                bottonMenuLin.setVisibility(View.VISIBLE);
                DETAIL_TYPE = "redian-zixunxiangqing";
            } else if ("1".equals(isspecial)) {
                topbar.setRightDrawable(R.mipmap.icon_share, 0, 0, 0);
                DETAIL_TYPE = "redian-zhuanti";
            } else if ("2".equals(isspecial)) {
                bottonMenuLin.setVisibility(View.GONE);
            }
        }

        // Runs after the isspecial branch, so the learn-detail flag overrides whatever tag was set
        // there.
        if (getIntent().getBooleanExtra(LEARN_DETAIL, false)) {
            DETAIL_TYPE = "redian-xueguxiangqing";
        }

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Every load goes to the network, so the like and favorite state the page reports is
        // fetched fresh each time.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(false);
        }
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                HashMap<String,Object> stringStringHashMap = ActivityJumpUtils.transUrl(url);
                // The match is a plain substring test on the url, so when the parsed map lacks a
                // shares_id value the stock screen opens with code "0".
                if(url.contains("shares_id")) {
                    String code = "0";
                    if(stringStringHashMap.containsKey("shares_id")) {
                         code = (String) stringStringHashMap.get("shares_id");
                    }
                    startActivity(
                            new Intent(H5DetailActivity.this, StockDetailActivity.class)
                                    .putExtra("code", code));
                } else {
                    // A non-empty ActId hands routing to ActivityJumpUtils; otherwise the link
                    // opens in OtherServicesActivity with its decoded title.
                    if(stringStringHashMap.containsKey("ActId")&&!TextUtils.isEmpty((String)stringStringHashMap.get("ActId"))) {
                        ActivityJumpUtils.goToTargetActivity(url,stringStringHashMap,OtherServicesActivity.class,H5DetailActivity.this,0);
                    } else {
                        String title = "";
                        if(stringStringHashMap.containsKey("title")) {
                            try {
                                // On a decoding exception the raw, undecoded title value is used
                                // instead.
                                title = URLDecoder.decode((String) stringStringHashMap.get("title"));
                            } catch (Exception e) {
                                title =  (String) stringStringHashMap.get("title");
                                e.printStackTrace();
                            }

                        }

                        Intent intent = new Intent(H5DetailActivity.this,OtherServicesActivity.class);
                        // Only links containing "dsffw_more" ask OtherServicesActivity to show its
                        // button.
                        if(url.contains("dsffw_more")){
                            intent.putExtra("is_showbutton",true);
                        }else{
                            intent.putExtra("is_showbutton",false);
                        }
                        intent.putExtra("other_url",url);
                        intent.putExtra("other_title",title);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });
        url = getIntent().getStringExtra(URL);
        // For these pages the query parameters are read from the getKeyUrl result; loadUrl below
        // passes the url through getKeyUrl again.
        if (url.contains("learn_stock.html") || url.contains("hot_page.html") || url.contains("pic.html") || url.contains("hot_page_live.html"))
            url = CalneToCommon.getKeyUrl(url);
        HashMap<String, String> params = ActivityJumpUtils.transUrl2(url);
        // Absent when the url has no article_id; like, favorite and the bottom-menu refresh all
        // return early on an empty id, and the analytics event is counted only when it is present.
        articleid = params.get("article_id");
        if (!TextUtils.isEmpty(articleid)) {
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("article_id",articleid);
            MobclickAgent.onEvent(this,"view_news_total",hashMap);
        }

        webView.loadUrl(CalneToCommon.getKeyUrl(url));
        // Page script reaches getUrl, getData, appShare, redbag, appShareWithResult and pageError
        // through the "App" object.
        webView.addJavascriptInterface(this, "App");
        initAction();
        try {
            topbar.setTitle(params.get("title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);

                try {
                    // The page's own title is applied only when the url carries no title
                    // parameter, so a url title always wins.
                    if (StringUtil.isEmpty(params.get("title")))
                        topbar.setTitle(webTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);

    }

    @Override
    protected void onResume() {
        super.onResume();
        closeKeyWord();
    }

    /**
     * Does nothing without an article id. Syncs the selected state of the like and favorite views
     * with isLike and isCollect. The like text is replaced only by a non-empty argument, so
     * callers pass "" to keep the count already shown, and a title received from getData overrides
     * the top bar title.
     */
    private void checkBottomMenuData(String like) {
        if (StringUtil.isEmpty(articleid)) return;
        if (isLike) {
            zanImgTv.setSelected(true);
            zanTv.setSelected(true);
        } else {
            zanImgTv.setSelected(false);
            zanTv.setSelected(false);
        }

        if (isCollect) {
            collectImgTv.setSelected(true);
            collectTv.setSelected(true);
            collectTv.setText("已收藏");
        } else {
            collectImgTv.setSelected(false);
            collectTv.setSelected(false);
            collectTv.setText("收藏");
        }

        if (!StringUtil.isEmpty(like)) {
            zanTv.setText(like);
        }

        if (!StringUtil.isEmpty(title))
            topbar.setTitle(title);

    }

    /**
     * Request codes 1 and 2 tell onActivityResult which action to replay after login.
     */
    private static final int ZAN_LOGIN_CODE = 1;

    /**
     * Returns true only when BaseApplication holds a non-empty key; otherwise it opens
     * LoginActivity for a result and returns false, and the action resumes in onActivityResult.
     */
    private boolean isLogin(int requestCode) {
        if (!StringUtil.isEmpty(BaseApplication.getKey()) && BaseApplication.getKey() != null)
            return true;
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, requestCode);
        return false;
    }

    @OnClick(R.id.zan_lin)
    void zanOnclick(View v) {
        if (StringUtil.isEmpty(articleid)) return;
        final int articleidInt = Integer.parseInt(articleid);

        if (!isLogin(ZAN_LOGIN_CODE)) return;

        zanClick(articleidInt);

    }

    /**
     * Liking is one-way: a second tap only shows a toast. The request is sent without a listener,
     * and the count is raised on screen straight away; e.g. likeNum "41" shows number2CnUnit(42).
     * If parsing fails, like stays 0 and the text becomes "1"; if only the formatting fails, the
     * plain number plus one is shown.
     */
    private void zanClick(int articleidInt) {
        if (isLike) {
            ShowToast("您已经赞过", Toast.LENGTH_SHORT);
            return;
        }

        //赞(文章)
        PostLikeRichParam param = new PostLikeRichParam(articleidInt,likeType);
        BaseApplication.liteHttp.executeAsync(param);
        MobclickAgent.onEvent(this,"user_like");
        if (!StringUtil.isEmpty(likeNum)) {
            int like = 0;
            try {
                like = Integer.parseInt(likeNum);
                zanTv.setText(CalneToCommon.number2CnUnit(like + 1));
            } catch (Exception e) {
                e.printStackTrace();
                zanTv.setText(String.valueOf(like + 1));
            }
        }
        isLike = true;
        // Passes "" so the count just written is not overwritten.
        checkBottomMenuData("");
    }

    private static final int COLLECT_LOGIN_CODE = 2;

    @OnClick(R.id.collect_lin)
    void collectOnclick(View v) {

        if (!isLogin(COLLECT_LOGIN_CODE)) return;

        collectClick();

    }

    /**
     * Toggles the favorite: removes it if the article is already saved, otherwise adds it.
     */
    private void collectClick() {
        if (isCollect) {
            delCollect();
        } else {
            addCollect();
        }
    }

    @OnClick(R.id.share_lin)
    void shareOnclick(View v) {
        // Does nothing until getData has supplied a description. A blank article title falls back
        // to the first 30 characters of des, e.g. a 45-character description gives its first 30.
        if (des == null) return;
        MobclickAgent.onEvent(this,"share_news_num");
        if (articleTitle == null || TextUtils.isEmpty(articleTitle.trim())) {
            if (des.length() > 30)
                articleTitle = des.substring(0, 30);
            else
                articleTitle = des;
        }
        // Shares with an empty image argument.
        ShareValueUtil.toShare(this, "", ShareValueUtil.shareModeWord2(articleTitle), "", url, DETAIL_TYPE, articleid);
    }

    private void addCollect() {
        if (StringUtil.isEmpty(articleid)) return;
        int articleidInt = Integer.parseInt(articleid);
        PostFavoriteRichParam paramFavorite = new PostFavoriteRichParam(favorityType, articleidInt);
        paramFavorite.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // isCollect flips only after the server answers with a code of 1 or more; a null
                // result or a lower code leaves the state and the menu unchanged.
                if (data == null || data.getCode() < 1)
                    return;
                isCollect = true;
                checkBottomMenuData("");
                ShowToast("收藏成功,请到股中心查看", Toast.LENGTH_SHORT);
            }
        });
        BaseApplication.liteHttp.executeAsync(paramFavorite);
    }

    private void delCollect() {
        if (StringUtil.isEmpty(articleid)) return;
        int articleidInt = Integer.parseInt(articleid);
        DeleteFavoriteRichParam params = new DeleteFavoriteRichParam(favorityType, articleidInt);
        params.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // Same rule as addCollect: the saved state is cleared only on a code of 1 or more.
                if (data == null || data.getCode() < 1)
                    return;
                isCollect = false;
                checkBottomMenuData("");
            }
        });
        BaseApplication.liteHttp.executeAsync(params);
    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // Blanks the page before finishing, as onBackPressed also does.
                webView.loadData("about:blank", "text/html", "utf8");
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // Same rule as appShare: an empty description stops the share, and longer ones are
                // cut to 30 characters.
                if (TextUtils.isEmpty(des)) {
                    ShowToast("分享内容不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                String shareDes = "";
                if (des.length() > 30)
                    shareDes = des.substring(0, 30);
                else
                    shareDes = des;
                ShareValueUtil.toShare(H5DetailActivity.this, articleTitle, ShareValueUtil.shareModeWord2(shareDes), img, url, DETAIL_TYPE, articleid);
            }
        });


        // The error handler reloads the same key-processed url.
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }

    /**
     * Called from page script off the UI thread, so the dialog is posted with runOnUiThread. The
     * image is saved under IMAGE_PATH with a millisecond timestamp name, and the toast appears as
     * soon as "save" is tapped, before the asynchronous download ends.
     */
    @JavascriptInterface
    public void getUrl(final String imgurl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseDialog dialog = new BaseDialog(H5DetailActivity.this);
                dialog.settitle("")
                        .setmessage("是否保存当前图片")
                        .setleftbtntext("取消")
                        .setrightbtntext("保存")
                        .setRightonclick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                BaseApplication.liteHttp.executeAsync(new FileRequest(imgurl, BaseApplication.IMAGE_PATH + "/" + System.currentTimeMillis() + ".jpg"));
                                H5DetailActivity.this.ShowToast("图片已保存至" + BaseApplication.IMAGE_PATH, Toast.LENGTH_SHORT);
                            }
                        });
                dialog.show();
            }
        });
    }

    @JavascriptInterface
    public void getData(String likeNum, boolean isCollect, boolean isLike, String img, String des, String title, String articleTitle) {
        this.img = img;
        this.des = des;
        this.title = title;
        this.articleTitle = articleTitle;
        this.isLike = isLike;
        this.isCollect = isCollect;
        this.likeNum = likeNum;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    checkBottomMenuData(CalneToCommon.number2CnUnit(Float.parseFloat(likeNum)));
                } catch (Exception e) {
                    e.printStackTrace();
                    checkBottomMenuData(likeNum);
                }
            }
        });

    }

    //分享
    @JavascriptInterface
    public void appShare(String articleTitle, String des, String img, String url, String detail_type, String articleId) {
        if (TextUtils.isEmpty(des)) {
            ShowToast("分享内容不能为空", Toast.LENGTH_SHORT);
            return;
        }
        String shareDes = "";
        if (des.length() > 30)
            shareDes = des.substring(0, 30);
        else
            shareDes = des;
        ShareValueUtil.toShare(H5DetailActivity.this, articleTitle, ShareValueUtil.shareModeWord2(shareDes), img, url, detail_type, articleId);
    }

    /**
     * 红包页面
     *
     * @param activeId
     */

    @JavascriptInterface
    public void redbag(String activeId) {
        // Opens RedBagActivity with type 1 and the given activity id.
        startActivity(new Intent(H5DetailActivity.this, RedBagActivity.class)
                .putExtra("PARAM_RED_BAG_TYPE", 1).putExtra("id", activeId));
    }

    @JavascriptInterface
    public void appShareWithResult(String sharemode, String articleTitle, String des, String img, String url, String detail_type, String articleId,
                                   String dialogTitle, String msg, String noText, String yesText, String dialogUrl, String isNoClose, String isYesClose) {
        this.dialogTitle = dialogTitle;
        this.msg = msg;
        this.noText = noText;
        this.yesText = yesText;
        this.dialogUrl = dialogUrl;
        this.isNoClose = isNoClose;
        this.isYesClose = isYesClose;

        if (TextUtils.isEmpty(des)) {
            ShowToast("分享内容不能为空", Toast.LENGTH_SHORT);
            return;
        }
        String shareDes = "";
        if (des.length() > 30)
            shareDes = des.substring(0, 30);
        else
            shareDes = des;
        ShareValueUtil.toShare(H5DetailActivity.this, articleTitle, ShareValueUtil.shareModeWord2(shareDes), img, url, detail_type, articleId);
    }

    /**
     * 处理当前页面错误
     */
    @JavascriptInterface
    public void pageError() {
        // Replaces this screen with ErrorActivity when the page reports an error.
        Intent intent = new Intent(this, ErrorActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled login drops the pending like or favorite.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ZAN_LOGIN_CODE:

                    // Re-checks the id because the login round trip replays the like without going
                    // through zanOnclick.
                    if (StringUtil.isEmpty(articleid)) return;
                    zanClick(Integer.parseInt(articleid));

                    break;
                case COLLECT_LOGIN_CODE:

                    collectClick();

                    break;
            }

            //分享结果
            if (requestCode == 1010) {
                if (resultCode == RESULT_OK) {
                    showShareResultDialog(dialogTitle, msg, noText, yesText, dialogUrl, isNoClose, isYesClose);
                }
            }
        }
    }

    /**
     * Shows nothing without a message. A non-empty noText gives a two-button dialog, otherwise
     * only the positive button. The positive button opens url when present; each button finishes
     * this activity only when its close flag is exactly "1". Neither dialog can be cancelled.
     */
    private void showShareResultDialog(String dialogTitle, String msg, String noText, String yesText, final String url, String isNoClose, final String isYesClose) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (!TextUtils.isEmpty(noText)) {
            new AlertDialog(H5DetailActivity.this).builder().setMsg(msg).setTitle(dialogTitle)
                    .setPositiveButton(yesText, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            if (!TextUtils.isEmpty(url)) {
                                //不为空去url界面
                                ActivityJumpUtils.goToTargetActivity(url, null, null, H5DetailActivity.this, 0);
                            }
                            if (!TextUtils.isEmpty(isYesClose)) {
                                if ("1".equals(isYesClose)) {
                                    finish();
                                }
                            }
                        }
                    }).setCancelable(false).setNegativeButton(noText, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (!TextUtils.isEmpty(isNoClose)) {
                        if ("1".equals(isNoClose)) {
                            finish();
                        }
                    }
                }
            }).show();
        } else {
            new AlertDialog(H5DetailActivity.this).builder().setMsg(msg).setTitle(dialogTitle)
                    .setPositiveButton(yesText, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {

                            if (!TextUtils.isEmpty(url)) {
                                //不为空去url界面
                                ActivityJumpUtils.goToTargetActivity(url, null, null, H5DetailActivity.this, 0);
                            }
                            if (!TextUtils.isEmpty(isYesClose)) {
                                if ("1".equals(isYesClose)) {
                                    finish();
                                }
                            }
                        }
                    }).setCancelable(false).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the WebView content before the default back handling finishes the activity.
        webView.loadData("about:blank", "text/html", "utf8");
        super.onBackPressed();
    }
}
