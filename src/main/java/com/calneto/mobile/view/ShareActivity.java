/*
 * Shows a share sheet for one item and sends it to Sina Weibo, QQ, WeChat friends or WeChat
 * Moments through the Umeng share SDK. onCreate builds the shared ShareAction and calls getValue,
 * which reads the title, content, target URL, image and statistics ids from Intent extras and
 * fills in defaults. A click on a platform first checks that its client is installed, rewrites
 * share_title and share_contect using marker words, and shares a web card or plain text. The
 * outcome reaches umShareListener, which reports a status string to the server ("1" from onResult,
 * "2" from onError, "3" from onCancel) and closes the screen. The text fields are rewritten in
 * place, so a later click works on text an earlier click has already changed.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.common.ShareStaticSuccessParam;
import com.calneto.mobile.net.request.menber.ShareStaticParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.StringUtil;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends BaseFragmentActivity {



    /**
     * The id list matches the generated binder; each platform has an image and a row id that share
     * one case.
     */
    @OnClick({R.id.emptyView,
            R.id.wxcircleImg, R.id.wxcircleLin, R.id.wxImg, R.id.wxLin,
            R.id.sinaImg, R.id.sinaLin, R.id.qqImg, R.id.qqLin,R.id.cancelTv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                // Cancel reports an empty platform with status "3" before closing.
                shareStatisticsSuccess("","3");
                finish();
                break;
            case R.id.sinaLin:
            case R.id.sinaImg:
                // If the client is missing, a toast is shown and the sheet stays open so another
                // platform can be picked.
                if (!checkAppinstalled(SINA)) {
                    ShowToast("请先安装微博客户端",Toast.LENGTH_SHORT);
                } else {
                    // Marker words in the content pick the platform-specific wording
                    if(share_contect.contains("hotNews")){
                        share_contect =  share_contect.replace("hotNews","【股先生财讯- 炒股难就用股先生】");
                    }else if(share_contect.contains("School")){
                        share_contect =  share_contect.replace("School","跟专家，学炒股，");
                    }else if(share_contect.contains("schoolDetail")){
                        share_contect =  share_contect.replace("schoolDetail","【跟专家学炒股，来股先生】");
                    }else if(share_contect.contains("msterDetail")){
                        share_contect =  share_contect.replace("msterDetail",share_title);
                    }
                    // With fitWxCircletitle Sina gets plain text plus image; otherwise it gets the
                    // same kind of web card as the other platforms.
                    if(fitWxCircletitle){
                        String title = share_title;
                        String content = share_contect;
                        // Content longer than 20 characters is cut to its first 21, e.g. 30
                        // characters become 21 followed by "...", the fixed tag and the URL tagged
                        // with &p=sina; shorter content is kept whole.
                        if(!StringUtil.isEmpty(content)&& content.length()>20) {
                            content = title+"\n"+share_contect.substring(0, 21) + "...@财学堂官博 " + share_tartgerUrl+"&p=sina";
                        }else{
                            content = title+"\n"+content + "...@财学堂官博 " + share_tartgerUrl+"&p=sina";
                        }
                        shareAction.withText(content).withMedia(image);
                        shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                    }else{
                        UMWeb umWeb = new UMWeb(share_tartgerUrl+"&p=sina");
                        umWeb.setTitle(share_title);
                        umWeb.setThumb(image);
                        umWeb.setDescription(share_contect);
                        shareAction.withMedia(umWeb);
                        shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                    }

                    // Marks that a client was launched so onResume closes the sheet when the user
                    // comes back.
                    hasShare = true;
                }
                break;
            case R.id.qqLin:
            case R.id.qqImg:
                if (!checkAppinstalled(QQ)) {
                    ShowToast("请先安装QQ",Toast.LENGTH_SHORT);
                } else {
                    // For QQ the marker is removed and a fixed title replaces share_title; a
                    // msterDetail marker is only removed and keeps the passed title.
                    if(share_contect.contains("hotNews")){
                        share_contect =  share_contect.replace("hotNews","");
                        share_title = "股先生财讯";
                    }else if(share_contect.contains("School")){
                        share_contect =  share_contect.replace("School","");
                        share_title = "跟专家，学炒股";
                    }else if(share_contect.contains("schoolDetail")){
                        share_contect =  share_contect.replace("schoolDetail","");
                        share_title = "跟专家学炒股，来股先生";
                    }else if(share_contect.contains("msterDetail")){
                        share_contect =  share_contect.replace("msterDetail","");
                    }
                    // The p parameter tags the link with the platform it was shared to.
                    UMWeb umWeb = new UMWeb(share_tartgerUrl+"&p=qq");
                    umWeb.setTitle(share_title);
                    umWeb.setThumb(image);
                    umWeb.setDescription(share_contect);
                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                    hasShare = true;
                }
                break;
            case R.id.wxcircleLin:
            case R.id.wxcircleImg:
                if (!checkAppinstalled(WX)) {
                    ShowToast("请先安装微信客户端",Toast.LENGTH_SHORT);
                } else {
                    // Moments applies the same replacements as Sina except the hotNews text, but
                    // the card below has only a title and thumbnail, with no description.
                    if(share_contect.contains("hotNews")){
                        share_contect =  share_contect.replace("hotNews","【股先生财讯】");
                    }else if(share_contect.contains("School")){
                        share_contect =  share_contect.replace("School","跟专家，学炒股，");
                    }else if(share_contect.contains("schoolDetail")){
                        share_contect =  share_contect.replace("schoolDetail","【跟专家学炒股，来股先生】");
                    }else if(share_contect.contains("msterDetail")){
                        share_contect =  share_contect.replace("msterDetail",share_title);
                    }
                    UMWeb umWeb = new UMWeb(share_tartgerUrl+"&p=wx_circle");
                    umWeb.setTitle(share_title);
                    umWeb.setThumb(image);
                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    hasShare = true;
                }
                break;
            case R.id.wxLin:
            case R.id.wxImg:
                if (!checkAppinstalled(WX)) {
                    ShowToast("请先安装微信客户端",Toast.LENGTH_SHORT);
                } else {
                    // WeChat friends uses the same marker handling as QQ.
                    if(share_contect.contains("hotNews")){
                        share_contect =  share_contect.replace("hotNews","");
                        share_title = "股先生财讯";
                    }else if(share_contect.contains("School")){
                        share_contect =  share_contect.replace("School","");
                        share_title = "跟专家，学炒股";
                    }else if(share_contect.contains("schoolDetail")){
                        share_contect =  share_contect.replace("schoolDetail","");
                        share_title = "跟专家学炒股，来股先生";
                    }else if(share_contect.contains("msterDetail")){
                        share_contect =  share_contect.replace("msterDetail","");
                    }
                    UMWeb umWeb = new UMWeb(share_tartgerUrl+"&p=wx");
                    umWeb.setTitle(share_title);
                    umWeb.setThumb(image);
                    umWeb.setDescription(share_contect);
                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                    hasShare = true;
                }
                break;
            // Tapping outside the sheet closes it without sending statistics.
            case R.id.emptyView:
                finish();
                break;
        }
    }

    /**
     * Created in onCreate and given its callback in getValue; each click sets its platform, which
     * onResume reads.
     */
    private ShareAction shareAction;
    /**
     * Sent only when both object_id and type_code are non-empty; the request runs asynchronously
     * and the listener just defers to the default success handling.
     */
    private void shareStatistics(String platform){
        if(TextUtils.isEmpty(object_id)||TextUtils.isEmpty(type_code))
            return ;
        BaseApplication.liteHttp.executeAsync(new ShareStaticParam(type_code,object_id,platform)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                        super.onSuccess(baseStringData, response);
                    }
                }));

    }
    /**
     * Sent only when the app holds a user key and object_id is non-empty; status carries the
     * outcome code chosen by the caller.
     */
    private void shareStatisticsSuccess(String platform,String status){
        if(TextUtils.isEmpty(BaseApplication.getKey())||TextUtils.isEmpty(object_id))
            return ;
        BaseApplication.liteHttp.executeAsync(new ShareStaticSuccessParam(object_id,platform,status)
                .setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                        super.onSuccess(baseStringData, response);
                    }
                }));

    }

    private final int defaultImg = R.mipmap.share_icon;
    /**
     * Intent extra keys that callers use to pass the share data into getValue.
     */
    public static String SHARE_IMGURL = "share_imgurl";
    public static String SHARE_TITLE = "share_title";
    public static String SHARE_CONTENT = "share_content";
    public static String SHARE_TARGETURL = "share_targeturl";
    public static String SHARE_TYPE_CODE = "share_type_code";
    public static String SHARE_OBJECT_ID = "share_object_id";
    public static String SHARE_FIT_WXTITLE = "share_fit_wxtitle";
    public static String SHARE_TYPE = "share_type";

    /**
     * Selectors for checkAppinstalled.
     */
    private final int WX = 1;
    private final int QQ = 2;
    private final int SINA = 3;
    /**
     * Set in getValue, either from the image URL or from the bundled share_icon bitmap.
     */
    UMImage image;
    Bitmap bitmap = null;
    private String share_title = "";
    private String share_contect = "";
    private String share_tartgerUrl = "";
    private String type_code = "";
    private String object_id = "";
    /**
     * Read from SHARE_FIT_WXTITLE (default false) and used only in the Sina branch.
     */
    private boolean fitWxCircletitle;

    private UMShareAPI mShareAPI;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareconfig);
        // Binding must follow setContentView so the click targets already exist.
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get( this );
        // shareAction must exist before getValue, which sets its callback.
        shareAction=new ShareAction(this);
        getValue();
        // Turns off the Umeng share editor.
        Config.OpenEditor =false;
        setDialog(true);
    }
    private void getValue() {
        String imgurl = getIntent().getStringExtra(SHARE_IMGURL);
        share_title =  getIntent().getStringExtra(SHARE_TITLE);
        share_contect = getIntent().getStringExtra(SHARE_CONTENT);
        share_tartgerUrl = getIntent().getStringExtra(SHARE_TARGETURL);
        type_code = getIntent().getStringExtra(SHARE_TYPE_CODE);
        object_id = getIntent().getStringExtra(SHARE_OBJECT_ID);
        fitWxCircletitle = getIntent().getBooleanExtra(SHARE_FIT_WXTITLE,false);
        // Without an image URL, the bundled share_icon is decoded and used as the thumbnail.
        if (StringUtil.isEmpty(imgurl)) {
            bitmap =  BitmapFactory.decodeResource(this.getResources(),R.mipmap.share_icon);
            image = new UMImage(this, bitmap);
        } else
            image = new UMImage(this,imgurl);
        // Sets PNG output and scaled compression for the thumbnail.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // Empty title or content is replaced with fixed text, and empty content also triggers a
        // toast.
        if(StringUtil.isEmpty(share_title)){
            share_title = "炒股难就用股先生";
        }
        if(StringUtil.isEmpty(share_contect)){
            share_contect="【股先生】";
            ShowToast("分享内容为空",Toast.LENGTH_SHORT);
        }
        // An empty URL gets the default site; otherwise, unless it contains jump.html, is_shows=1
        // is added with the right separator, e.g. x?id=5 becomes x?id=5&is_shows=1 and x becomes
        // x?is_shows=1.
        if(StringUtil.isEmpty(share_tartgerUrl)) {
            share_tartgerUrl = "http://www.share-site.example/";
        }else{
            if(!share_tartgerUrl.contains("jump.html")){
                if(share_tartgerUrl.contains("?")){
                    share_tartgerUrl+="&is_shows=1";
                }else{
                    share_tartgerUrl+="?is_shows=1";
                }

            }

        }
        shareAction.setCallback(umShareListener);
    }
    private boolean hasShare =false;
    @Override
    protected void onResume() {
        super.onResume();
        // Once a platform is set, returning to this screen reports it with status "3".
        if(shareAction.getPlatform()!=null)
            shareStatisticsSuccess(shareAction.getPlatform().toString(),"3");
        // Closes the sheet after a launched share even if no listener callback has arrived.
        if(hasShare)
        finish();
    }

    /**
     * Passes activity results to UMShareAPI so the SDK can deliver share results from clients that
     * return this way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success reports status "1" and also sends the type-code statistics, then returns
            // RESULT_OK to the caller.
            ShowToast("分享成功",Toast.LENGTH_SHORT);
            if(platform!=null) {
                shareStatisticsSuccess(platform.toString(),"1");
                shareStatistics(platform.toString());

            }
            setResult(RESULT_OK);
            finish();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failure reports status "2" and closes.
            ShowToast("分享失败",Toast.LENGTH_SHORT);
            if(platform!=null) {
                shareStatisticsSuccess(platform.toString(),"2");
            }
            finish();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling inside the client reports status "3" and closes.
            if(platform!=null) {
                shareStatisticsSuccess(platform.toString(),"3");
            }
            finish();
        }
    };


    /**
     * n must be WX, QQ or SINA; any other value returns false. WeChat is checked through the WxPay
     * API and the others through the Umeng SDK.
     */
    private boolean checkAppinstalled(int n) {
        boolean result = false;
        switch (n) {
            case WX:
                WxPay wxPay = new WxPay(this);
                result = wxPay.api.isWXAppInstalled();
                break;
            case QQ:
                result = isQQClientAvailable(this);
                break;
            case SINA:
                result = isWeiboInstalled(this);
                break;
        }
        return result;
    }
    /**
     * Asks the Umeng SDK whether the QQ client is installed, passing this activity.
     */
    private boolean isQQClientAvailable(Context context) {
        return mShareAPI.isInstall(this,SHARE_MEDIA.QQ);
    }
    /**
     * Asks the Umeng SDK whether the Sina Weibo client is installed, passing this activity.
     */
    private boolean isWeiboInstalled(Context context) {
        return mShareAPI.isInstall(this,SHARE_MEDIA.SINA);
    }


}
