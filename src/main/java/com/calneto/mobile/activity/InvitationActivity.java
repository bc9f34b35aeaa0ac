/*
 * Shows the member's invitation card and lets them copy the invite code or share an invitation web
 * page. onCreate binds views, prepares the Umeng share objects and calls initData. Its async
 * request fills the name, type label, avatar, QR image and code, and keeps the member name, type
 * value and type name that onClick later feeds into the share text. onClick checks that the chosen
 * platform's app is installed, builds a UMWeb and sends it through the single shareAction, whose
 * callback umShareListener reports the outcome. onActivityResult passes results back to UMShareAPI
 * to close that loop.
 */
package com.calneto.mobile.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.ShareMemberInfo;
import com.calneto.mobile.net.request.common.GetShareInfoRichParam;
import com.calneto.mobile.pay.WxPay;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ShareValueUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Locale;

/**
 * 二维码模块
 *
 */
public class InvitationActivity extends BaseFragmentActivity {

    @Bind(R.id.my_setting_topbar)
    CalneToTopBar mySettingTopbar;
    @Bind(R.id.avatar)
    RoundedImageView avatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.qr_code)
    ImageView qrCode;
    @Bind(R.id.invitation_code)
    TextView invitationCode;
    @Bind(R.id.layout_code)
    LinearLayout layoutCode;
    @Bind(R.id.friends)
    TextView friends;
    @Bind(R.id.wx)
    TextView wx;
    @Bind(R.id.wb)
    TextView wb;
    @Bind(R.id.qq)
    TextView qq;

    /**
     * Every share links to URL and uses IMAGE_URL as its thumbnail.
     */
    private final String URL = "https://m.sharehost.example";
    private final String IMAGE_URL = "https://static.sharehost.example/logo.png";
    /**
     * memberName, typeName and typeValue are set by initData's success callback; a share tapped
     * before it arrives uses null, null and 0.
     */
    private String memberName;
    UMImage image;
    private String typeName;
    private int typeValue;

    private UMShareAPI mShareAPI;
    private ShareAction shareAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_invitaion);
        ButterKnife.bind(this);

        // The share API and the one ShareAction must exist before initData, which attaches
        // umShareListener to shareAction.
        mShareAPI = UMShareAPI.get(this);
        shareAction = new ShareAction(this);
        image = new UMImage(this, IMAGE_URL);

        initData();

        // The top bar's left button closes the screen.
        this.mySettingTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        Config.OpenEditor = false;
    }

    private void initData() {
        this.showLoadingDialog();
        GetShareInfoRichParam infoRichParam = new GetShareInfoRichParam();
        // The request runs asynchronously; both the success and the failure callback dismiss the
        // loading dialog shown just above.
        BaseApplication.liteHttp.executeAsync(infoRichParam.setHttpListener(new HttpListener<ShareMemberInfo>() {
            @Override
            public void onSuccess(ShareMemberInfo shareMemberInfo, Response<ShareMemberInfo> response) {
                super.onSuccess(shareMemberInfo, response);
                dismissLoadingDialog();
                // A null body or null data leaves every view at its layout default, as does a
                // failed request.
                if (shareMemberInfo != null && shareMemberInfo.getData() != null) {
                    invitationCode.setText(shareMemberInfo.getData().getYaoqinghaoyou_share_num());
                    memberName = shareMemberInfo.getData().getMember_name();
                    name.setText(memberName);

                    try {
                        // member_type arrives as a string: "3" gives typeValue 3 and a lookup in
                        // the Seller type table. A non-numeric value throws here, leaving
                        // typeValue unchanged and the label hidden.
                        typeValue = Integer.valueOf(shareMemberInfo.getData().getMember_type());
                        CommonType.CommonTypeBean bean = CommonTypeUtils.getInstance().selectCommonTypeBean(typeValue, CommonTypeUtils.Type.Seller);
                        // With no matching bean the label is hidden and typeName keeps its
                        // previous value, null at first.
                        if (bean != null) {
                            typeName = bean.getType_name();
                            type.setVisibility(View.VISIBLE);
                            type.setText(typeName);
                            // parseColor throws on a malformed color string, which the catch below
                            // also turns into a hidden label.
                            type.setBackgroundColor(Color.parseColor(bean.getType_color()));
                        } else {
                            type.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        type.setVisibility(View.GONE);
                    }
                    // Avatar and QR image load with local placeholder images.
                    ImageLoaderUtil.load(InvitationActivity.this, shareMemberInfo.getData().getMember_avatar(), avatar, R.mipmap.default_avatar);
                    ImageLoaderUtil.load(InvitationActivity.this, shareMemberInfo.getData().getImg_url(), qrCode, R.mipmap.icon_qr_code);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ShareMemberInfo> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));

        // Registered once; every later share through shareAction reports to umShareListener.
        shareAction.setCallback(umShareListener);
    }

    /**
     * Shared by all five bound views; the switch on the view id picks the action.
     */
    @OnClick({R.id.layout_code, R.id.wx, R.id.friends, R.id.wb, R.id.qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_code: // 复制邀请码
                // Copies only when a code has been loaded, so an empty field gives no copy and no
                // toast.
                if (!TextUtils.isEmpty(invitationCode.getText())) {
                    ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(invitationCode.getText());
                    ShowToast("复制成功", Toast.LENGTH_LONG);
                }
                break;
            case R.id.friends: // 朋友圈
                // Moments uses the combined text, word3 and word4 joined by a full-width comma, as
                // both title and description.
                if (checkAppinstalled(0)) {
                    String word3 = ShareValueUtil.shareModeWord3(typeValue, typeName, memberName);
                    String word4 = ShareValueUtil.shareModeWord4();
                    UMWeb umWeb = new UMWeb(URL);
                    umWeb.setThumb(new UMImage(InvitationActivity.this, IMAGE_URL));
                    umWeb.setTitle(word3 + "，" + word4);
                    umWeb.setDescription(word3 + "，" + word4);

                    // The reused shareAction gets the new page first, then the platform, and
                    // share() hands it to the platform app.
                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                } else {
                    ShowToast("请先安装微信", Toast.LENGTH_LONG);
                }
                break;
            case R.id.wx: // 微信
                // WeChat, like QQ below, splits the text: word3 is the title and word4 the
                // description.
                if (checkAppinstalled(1)) {
                    String word3 = ShareValueUtil.shareModeWord3(typeValue, typeName, memberName);
                    UMWeb umWeb = new UMWeb(URL);
                    umWeb.setThumb(new UMImage(InvitationActivity.this, IMAGE_URL));
                    umWeb.setTitle(word3);
                    umWeb.setDescription(ShareValueUtil.shareModeWord4());

                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                } else {
                    ShowToast("请先安装微信", Toast.LENGTH_LONG);
                }
                break;
            case R.id.wb: // 微博
                // Weibo uses a fixed title and puts the combined text in the description.
                if (checkAppinstalled(3)) {
                    String word3 = ShareValueUtil.shareModeWord3(typeValue, typeName, memberName);
                    String word4 = ShareValueUtil.shareModeWord4();
                    UMWeb umWeb = new UMWeb(URL);
                    umWeb.setThumb(new UMImage(InvitationActivity.this, IMAGE_URL));
                    umWeb.setTitle("炒股难就用股先生");
                    umWeb.setDescription(word3 + "，" + word4);

                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                } else {
                    ShowToast("请先安装微博", Toast.LENGTH_LONG);
                }
                break;
            case R.id.qq: // qq
                if (checkAppinstalled(2)) {
                    String word3 = ShareValueUtil.shareModeWord3(typeValue, typeName, memberName);
                    UMWeb umWeb = new UMWeb(URL);
                    umWeb.setThumb(new UMImage(InvitationActivity.this, IMAGE_URL));
                    umWeb.setTitle(word3);
                    umWeb.setDescription(ShareValueUtil.shareModeWord4());

                    shareAction.withMedia(umWeb);
                    shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                } else {
                    ShowToast("请先安装QQ", Toast.LENGTH_LONG);
                }
                break;
        }
    }

    /**
     * Maps the codes used by onClick: 0 and 1 both mean WeChat and ask the WeChat API held by
     * WxPay, 2 is QQ and 3 is Weibo. Any other code returns false.
     */
    private boolean checkAppinstalled(int type){
        switch (type){
            case 0://朋友圈
            case 1://wx
                WxPay wxApi = new WxPay(this);
                return wxApi.api.isWXAppInstalled();
            case 2://Qq
                return isQQClientAvailable(this);
            case 3://微博
                return isWeiboInstalled(this);
        }
        return false;
    }

    /**
     * Scans every installed package and compares its lowercased name with the QQ package name; a
     * null list counts as not installed.
     */
    private boolean isQQClientAvailable(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName.toLowerCase(Locale.ENGLISH);
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same scan for the Weibo package, returning false when no PackageManager is
     * available.
     */
    private boolean isWeiboInstalled(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        if (pm == null) {
            return false;
        }
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        for (PackageInfo p : installedPackages) {
            String p_n = p.packageName.toLowerCase(Locale.ENGLISH);
            if ("com.sina.weibo".equals(p_n)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Created with the activity instance, so it exists before initData hands it to shareAction.
     * Success and error show a toast, while cancel and start do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ShowToast("分享成功", Toast.LENGTH_LONG);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ShowToast("分享失败", Toast.LENGTH_LONG);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results coming back from the platform apps must reach UMShareAPI, which completes the
        // share and calls umShareListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
