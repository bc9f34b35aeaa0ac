/*
 * Shows one hot-topic article inside a JavaScript-enabled web view, with a bottom bar for like and
 * favorite and a share action. The article arrives in the intent as a serialized list item, and
 * onCreate reads it, sets the title, picks the special or normal layout, loads the page and
 * registers the activity as the script object App. The page reports its count and its like and
 * favorite state through getData. Those values feed isLike and isCollect, taps change the same
 * flags, and checkBottomMenuData redraws the bar from them.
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
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

public class HotWebView extends BaseFragmentActivity {

    public static final String BEANVALUE="beanvalue";
    @Bind(R.id.activity_webview_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_webview_view)
    ProgressWebView webView;
    //加入底部按钮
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
     * Null when the intent carries no item, in which case onCreate returns before any page is
     * loaded.
     */
    private HotPointEntity.ListBean listBean;
    /**
     * Kept as a string and parsed to int only when a like or favorite request is built; while it
     * is empty, no request is sent.
     */
    private String articleid="";
    private boolean isCollect=false;
    private boolean isLike=false;
    private String share_img="";
    private String share_title="";
    private String share_content="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        listBean = (HotPointEntity.ListBean) getIntent().getSerializableExtra(BEANVALUE);


        topbar.setTitle("热点正文");

        // When is_special is anything but "0", the item gets a share icon, and the page title
        // becomes the article title cut to six characters: "ABCDEFGH" becomes "ABCDEF".
        if(listBean!=null && !"0".equals(listBean.getIs_special())){
            topbar.setRightDrawable(R.mipmap.icon_share,0,0,0);
            if(listBean.getArticle_title().length()>6){
                topbar.setTitle(listBean.getArticle_title().substring(0,6));
            }else{
                topbar.setTitle(listBean.getArticle_title());
            }

        }

        if(listBean==null){
            return;
        }

        articleid=listBean.getArticle_id();
        // Only the "0" case shows the like and favorite bar; special items keep the bar at its
        // layout visibility.
        if("0".equals(listBean.getIs_special())){
            bottonMenuLin.setVisibility(View.VISIBLE);
        }



        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new MyWebClient());
        String keyUrl="";
        String url=listBean.getUrl();
        // URLs containing hot_page.html or pic.html pass through getKeyUrl twice, here and again
        // on the next step; every other URL passes through it once.
        if(url.contains("hot_page.html")||url.contains("pic.html")){
            keyUrl= CalneToCommon.getKeyUrl(url);
        }else{
            keyUrl=url;
        }
        String finalUrl=CalneToCommon.getKeyUrl(keyUrl);
        webView.loadUrl(finalUrl);
        // Exposes the activity's @JavascriptInterface methods, here getData, to page script under
        // the name App.
        webView.addJavascriptInterface(this, "App");
        initAction();

    }

    //设置布局改变
    private void checkBottomMenuData(){
        // Selected state drives both the icon and the label, so each pair is set together from one
        // flag.
        if(isLike){
            zanImgTv.setSelected(true);
            zanTv.setSelected(true);
        }else{
            zanImgTv.setSelected(false);
            zanTv.setSelected(false);
        }

        if(isCollect){
            collectImgTv.setSelected(true);
            collectTv.setSelected(true);
            collectTv.setText("取消收藏");
        }else{
            collectImgTv.setSelected(false);
            collectTv.setSelected(false);
            collectTv.setText("收藏");
        }
    }

    @OnClick(R.id.zan_lin)
    void zanOnclick(View view){

        if(StringUtil.isEmpty(articleid)){
            return;
        }
        int id=Integer.parseInt(articleid);
        // Liking is one way: once isLike is true, whether set by a tap or by the page, further
        // taps stop here.
        if(isLike)
            return;
        // The request is queued with no listener, and the flag is set right after, so the bar
        // shows liked whatever the server answers.
        BaseApplication.liteHttp.executeAsync(new PostLikeRichParam(id, LikeType.News));
        MobclickAgent.onEvent(HotWebView.this, "user_like");
        isLike=true;
        checkBottomMenuData();
    }

    @OnClick(R.id.collect_lin)
    void collectOnclick(View view){
        // The current flag picks remove or add; the flag itself changes only inside the server
        // callback.
        if(isCollect){
            delCollect();
        }else{
            addCollect();
        }
    }

    @OnClick(R.id.share_lin)
    void shareOnclick(View view){
        // The share text is the description cut to 25 characters, so a 40-character description
        // keeps its first 25.
        String title=listBean.getArticle_discription();
        if(title.length()> 25){
            title=title.substring(0,25);
        }
        String url="";
        // Article type "1" shares its title image. Other types share the first description image,
        // or an empty image URL when that list is empty.
        if("1".equals(listBean.getArticle_type())){
            url=listBean.getArticle_title_img();
        }else{
            if (listBean.getArticle_discription_img().size()>0){
                url=listBean.getArticle_discription_img().get(0).getUrl();
            }
        }
        // Unlike the top-bar share, this passes the full title and the item's URL with no host
        // prefix.
        ShareValueUtil.toShare(this, StringUtil.isEmpty(listBean.getArticle_title())?"":listBean.getArticle_title(), title, url, listBean.getUrl());
    }

    //加入收藏
    private void addCollect(){
        if(StringUtil.isEmpty(articleid)){
            return;
        }
        int id=Integer.parseInt(articleid);
        BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.News, id).setHttpListener(new HttpListener<BaseData>(){
            @Override
            public void onSuccess(BaseData t, Response<BaseData> response) {
                super.onSuccess(t, response);
                if(t!=null){
                    // Any code of 1 or more counts as success; a lower code or a failed request
                    // leaves the flag and the bar unchanged.
                    if(t.getCode()>=1){
                        isCollect=true;
                        checkBottomMenuData();
                    }
                }
            }
        }));

    }

    //删除收藏
    private void delCollect(){
        if(StringUtil.isEmpty(articleid)){
            return;
        }
        int id=Integer.parseInt(articleid);
        BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.News, id).setHttpListener(new HttpListener<BaseData>(){
            @Override
            public void onSuccess(BaseData t, Response<BaseData> response) {
                super.onSuccess(t, response);
                if(t!=null){
                    if(t.getCode()>=1){
                        isCollect=false;
                        checkBottomMenuData();
                    }
                }
            }
        }));

    }

    private void initAction(){

        // Left closes the screen; right is the share icon that onCreate sets for special items.
        topbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();

                String title=listBean.getArticle_discription();
                if(title.length()> 25){
                    title=title.substring(0,25);
                }
                String url="";
                if(!StringUtil.isEmpty(listBean.getArticle_title_img())){
                    url=listBean.getArticle_title_img();
                }

                String title_text="";
                if(listBean.getArticle_title().length()>6){
                    title_text=listBean.getArticle_title().substring(0,6);
                }else{
                    title_text=listBean.getArticle_title();
                }


                // The shared link is the item's URL appended to a fixed host prefix, and the title
                // is the same six-character cut shown in the bar.
                ShareValueUtil.toShare(HotWebView.this, title_text, title, url, "https://h5.news.example/"+listBean.getUrl());
                MobclickAgent.onEvent(HotWebView.this, "share_news_num");
            }

        });

    }

    /**
     * Called from page script on a background thread, not the UI thread, so the views are updated
     * on the UI thread. The share_* values are stored but not read anywhere in this class.
     */
    @JavascriptInterface
    public void getData(final String numzan,final boolean iscollect,final boolean islike,String share_img,String share_content,String share_title){

        this.share_img=share_img;
        this.share_title=share_title;
        this.share_content=share_content;

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zanTv.setText(numzan);
                isLike=islike;
                isCollect=iscollect;
                checkBottomMenuData();
            }
        });
    }

}
