/*
 * Shows an article page in a WebView, with a bottom bar for liking, favouriting and sharing it.
 * The article id comes from the launching intent's URL and keys the like and favourite requests.
 * The page's JavaScript calls getData through the "App" interface to supply the initial like and
 * favourite state and the share text, and the views are updated on the UI thread. Liking only goes
 * one way and is also recorded locally through CalneToCommon. Favouriting toggles, and its flag
 * changes only after the server replies with a code of 1 or more.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostLikeRichParam;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

public class ArtcleWebViewActivity extends BaseFragmentActivity {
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

    public static final String BEANVALUE = "beanvalue";
    /**
     * Stays empty until onCreate parses it, and the like and favourite handlers return early while
     * it is empty.
     */
    private String articleid = "";
    private boolean isCollect = false;
    private boolean isLike = false;
    private String url;
    private String title;
    private String des;
    private String img;

    private HotPointEntity.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        topbar.setTitle("热点正文");
        bottonMenuLin.setVisibility(View.VISIBLE);
        // JavaScript must be on for the page to reach getData through the interface registered
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new MyWebClient());

        url = getIntent().getStringExtra("url");
        // Reads the article_id query parameter of the raw intent URL, the same URL that is later
        // passed to sharing.
        articleid = ActivityJumpUtils.transUrl2(url).get("article_id");

        // The page is loaded from the URL after CalneToCommon.getKeyUrl transforms it, not from
        // the raw URL.
        webView.loadUrl(CalneToCommon.getKeyUrl(url));
        webView.addJavascriptInterface(this, "App");
        initAction();
    }


    /**
     * Redraws the bottom bar from isLike and isCollect. The like views change only when the
     * article is recorded locally as liked, and otherwise keep whatever getData set.
     */
    private void checkBottomMenuData() {
        if (StringUtil.isEmpty(articleid)) {
            return;
        }
        // Parsing and re-stringifying normalises the id, so "007" is looked up as "7". A
        // non-numeric id throws NumberFormatException.
        if (CalneToCommon.isLiked(this, Integer.parseInt(articleid) + "", 1)) {
            if (isLike) {
                zanImgTv.setSelected(true);
                zanTv.setSelected(true);
            } else {
                zanImgTv.setSelected(false);
                zanTv.setSelected(false);
            }
        }

        if (isCollect) {
            collectImgTv.setSelected(true);
            collectTv.setSelected(true);
            // While favourited, the label offers to cancel the favourite ("取消收藏"). Otherwise it
            // reads "收藏".
            collectTv.setText("取消收藏");
        } else {
            collectImgTv.setSelected(false);
            collectTv.setSelected(false);
            collectTv.setText("收藏");
        }
    }

    @OnClick(R.id.zan_lin)
    void zanOnclick(View v) {
        if (StringUtil.isEmpty(articleid)) {
            return;
        }
        int id = Integer.parseInt(articleid);
        // A like is never undone. The tap is ignored if the article is already recorded locally
        // under type 1 or the page reported it as liked.
        if (CalneToCommon.isLiked(this, id + "", 1)) {
            return;
        }
        if (isLike) {
            return;
        }
        // The request's result is not awaited. The local record and flag are set at once, so later
        // taps are ignored even if the request fails.
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(id, LikeType.LEARN));
        MobclickAgent.onEvent(this, "user_like");

        CalneToCommon.like(this, id + "", 1);
        isLike = true;
        checkBottomMenuData();
    }

    @OnClick(R.id.collect_lin)
    void collectOnclick(View v) {
        // Chooses the action from the last confirmed state, which comes from getData or a
        // successful favourite response.
        if (isCollect) {
            delCollect();
        } else {
            addCollect();
        }
    }

    @OnClick(R.id.share_lin)
    void shareOnclick(View v) {
        // title, des and img stay null until the page has called getData.
        ShareValueUtil.toShare(this, title, des, img, url);
    }

    private void addCollect() {
        if (StringUtil.isEmpty(articleid)) {
            return;
        }
        int id = Integer.parseInt(articleid);

        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Learn, id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null) {
                    // Only a code of 1 or more counts as success. Any other reply, or a null body,
                    // leaves the flag and views unchanged.
                    if (baseData.getCode() >= 1) {
                        isCollect = true;
                        checkBottomMenuData();
                    }
                }

            }
        }));
    }


    private void delCollect() {
        if (StringUtil.isEmpty(articleid)) {
            return;
        }
        int id = Integer.parseInt(articleid);
        BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Learn, id).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null) {
                    // Mirrors addCollect. The flag is cleared only after the server confirms.
                    if (baseData.getCode() >= 1) {
                        isCollect = false;
                        checkBottomMenuData();
                    }
                }

            }
        }));
    }


    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                // The top bar's left button closes the activity.
                finish();
            }

        });
    }

    // Called by the page's JavaScript to pass the article's favourite/like state and share info.
    @JavascriptInterface
    public void getData(final boolean is_fav, final boolean is_like, final String img, final String des, final String title) {
        // These share fields are written on the thread that runs the JavaScript bridge. Only the
        // flags and view changes are posted to the UI thread.
        this.img = img;
        this.des = des;
        this.title = title;
        // JavascriptInterface methods do not run on the main thread, so the view updates have to
        // be posted with runOnUiThread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isCollect = is_fav;
                isLike = is_like;
                try {
                    if (is_like) {
                        zanImgTv.setSelected(true);
                        zanTv.setSelected(true);
                    } else {
                        zanImgTv.setSelected(false);
                        zanTv.setSelected(false);
                    }
                    if (is_fav) {
                        collectImgTv.setSelected(true);
                        collectTv.setSelected(true);
                        collectTv.setText("取消收藏");
                    } else {
                        collectImgTv.setSelected(false);
                        collectTv.setSelected(false);
                        collectTv.setText("收藏");
                    }
                } catch (Exception e) {
                }

            }
        });

    }
}
