/*
 * Collects an investor's real name, ID-card number and front and back ID photos for one agency,
 * with the form's behaviour driven by a numeric status passed in the launching Intent. onCreate
 * reads the extras, then viewlistner picks a mode per status: it loads local photos and saved
 * text, or fetches the server's record through investIdentityInfo, which fills the form in
 * identityInfo. Photos come from a camera or gallery cropper whose output path is one of two local
 * files chosen by PhotoType. Every text change, photo crop or delete re-runs checkUpdate to enable
 * the submit button. Back and submit both save the entered text and image URLs through
 * RuleListActivity and finish with a result code.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.dialog.DialogHelper;
import com.calneto.mobile.dialog.DialogSelectedListener;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.AppBaseSetting;
import com.calneto.mobile.model.InvestIdentity;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.compliance.InvestCommonParam;
import com.calneto.mobile.net.request.compliance.InvestIdentityParam;
import com.calneto.mobile.photocrop.PhotoCropCallBack1;
import com.calneto.mobile.photocrop.SysPhotoCropper1;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.ScreenUtils;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.ClearEditText;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * @description 投基人身份认证
 */

public class InvestIdentityActivity extends BaseFragmentActivity {

    @Bind(R.id.calneToTopBar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.investName)
    ClearEditText investName;  //姓名
    @Bind(R.id.investNumber)
    ClearEditText investNumber; //证件号码
    @Bind(R.id.investTip)
    TextView investTip;
    @Bind(R.id.updatePhotoFront)
    LinearLayout updatePhotoFront;  //身份证正面上传
    @Bind(R.id.updatePhotoReverse)
    LinearLayout updatePhotoReverse; //身份证反面上传
    @Bind(R.id.investPhotoTip)
    TextView investPhotoTip;
    @Bind(R.id.identityFrontImg)
    ImageView identityFrontImg;
    @Bind(R.id.identityReverseImg)
    ImageView identityReverseImg;
    @Bind(R.id.frontDel)
    ImageView frontDel;
    @Bind(R.id.reverseDel)
    ImageView reverseDel;
    @Bind(R.id.identitySubmit)
    Button identitySubmit; //提交

    @Bind(R.id.contentImageView)
    ImageView contentImageView;
    @Bind(R.id.investIdentityLin)
    LinearLayout investIdentityLin;

    /**
     * Agency key read from the AGENCY_ID extra; it may be null, and both network loads return
     * early when it is null or empty.
     */
    private String agency_code = "";
    private String status = "";

    /**
     * Local files for the front and back photos; the cropper writes to them, and whether each file
     * exists is what the checks below treat as "a photo was added".
     */
    private String idCardFilePath0 = "";
    private String idCardFilePath1 = "";

    /**
     * Name and number last received from the server (or restored locally), kept so checkCardUpdate
     * can tell whether the user changed them.
     */
    private String idcardName_net = "";  //认证资料
    private String idcardNum_net = "";

    /**
     * Server image URLs, used to restore the picture after a local photo is deleted and saved back
     * on exit.
     */
    private String front_net_img = "";  //网络正面图
    private String reverse_net_img = "";  //网络反面图

    private final int PHOTO_UP = 1;      //身份证正面
    private final int PHOTO_DOWN = 2;    //身份证反面

    /**
     * Chooses which ImageView and file onPhotoCropped updates; set by the tap on either upload
     * area before the cropper runs.
     */
    private int PhotoType = 1;          //上传身份证正反面标识

    private final int TO_VERIFY = -1;           //=-1 :待验证
    private final int TO_UPDATE = 0;            //0：待完善
    private final int HASE_PASS = 1;            //1:  认证通过
    private final int LOSE_EFFICACY = 2;        //2:  认证失效
    private final int HAS_SKIP = 3;             //3:  已跳过
    private final int OUT_OF_DATE = 4;          //4:  过期
    private final int TO_SUBMIT = 5;            //5: 资料已提交审核
    private final int TO_UPDATE_LAST = 6;        //6:  待更新 过期
    private final int TO_SUBMIT_LAST = 7;        //7:  更新资料已提交
    /**
     * Stays 100 when no "status" extra is given; the branches treat 100 like TO_SUBMIT, meaning a
     * fresh local entry.
     */
    int IdCardStatus = 100;  //认证状态

    private SysPhotoCropper1 sysPhotoCropper;

    /**
     * Copied from app settings; only the value 1 counts as on, and when off the photo section is
     * hidden and photos are not required.
     */
    private int switchOn = 1;  //默认开启


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_identity_layout);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, so each value below can be null.
        agency_code = getIntent().getStringExtra(AGENCY_ID);
        status = getIntent().getStringExtra("status");
        idCardFilePath0 = getIntent().getStringExtra("path_idcard_0");
        idCardFilePath1 = getIntent().getStringExtra("path_idcard_1");

        // Empty paths make the later new File(...).exists() checks false, so a missing extra reads
        // as "no local photo".
        idCardFilePath0 = idCardFilePath0 == null ? "" : idCardFilePath0;
        idCardFilePath1 = idCardFilePath1 == null ? "" : idCardFilePath1;

        // A non-numeric status makes parseInt throw; for example "5" parses to 5 and selects the
        // TO_SUBMIT branch in viewlistner.
        if (!TextUtils.isEmpty(status)) {
            IdCardStatus = Integer.parseInt(status);
        }

        AppBaseSetting.Data appBaseSetting = CalneToCommon.getAppBaseSetting(this);
        if (appBaseSetting != null) {
            switchOn = appBaseSetting.getIdcard_shielding();
        }

        // viewlistner needs IdCardStatus and switchOn already set, since it branches on both.
        topBarListner();
        viewlistner();
        investCommonInfo();
    }

    private void viewlistner() {
        // Validates only when the number field loses focus: a non-empty value whose length is
        // neither 15 nor 18 shows a toast; for example 17 characters warns, while empty text is
        // left alone.
        investNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(investNumber.getText())) {
                        if (investNumber.getText().toString().length() != 15 && investNumber.getText().length() != 18) {
                            ShowToast("请填写正确身份证号", Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        });


        // The cropper reports back through this callback; onPhotoCropped receives the cropped file
        // path, but displays the stored path for the active side.
        sysPhotoCropper = new SysPhotoCropper1(this, new PhotoCropCallBack1() {
            @Override
            public void onFailed(String message) {
                ShowToast("上传失败!", Toast.LENGTH_SHORT);
            }

            @Override
            public void onPhotoCropped(String path) {
                try {
                    File imageFile = new File(path);
                    // Size is in whole KB by integer division. For example, 307,199 bytes gives
                    // 299 and passes, while 308,224 bytes gives 301 and is rejected. The oversized
                    // file is removed from disk.
                    long size = getFileSizes(imageFile) / 1024;
                    if (size > 300) {
                        deleteFile(path);
                        setSubmitBtnEnable(checkUpdate());
                        ShowToast("照片大小不能超过300K,请重新添加", Toast.LENGTH_SHORT);
                        return;
                    }
                    // PhotoType was set by the tap that opened the chooser, so PHOTO_UP refreshes
                    // the front image and its delete icon, anything else the back.
                    if (PhotoType == PHOTO_UP) {
                        frontDel.setVisibility(View.VISIBLE);
                        identityFrontImg.setImageBitmap(getLoacalBitmap(idCardFilePath0));

                    } else {
                        reverseDel.setVisibility(View.VISIBLE);
                        identityReverseImg.setImageBitmap(getLoacalBitmap(idCardFilePath1));
                    }
                    setSubmitBtnEnable(checkUpdate());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Asks for a 1:1 crop at 720 by 720 pixels; the meaning of the last flag lives in
        // SysPhotoCropper1.
        sysPhotoCropper.setCropSize(1, 1, 720, 720, false);

        // New or already-submitted local entries load nothing from the server and show the locally
        // saved photos and text.
        if (IdCardStatus == TO_SUBMIT || IdCardStatus == 100) {
            //本地
            if (new File(idCardFilePath0).exists())
                identityFrontImg.setImageBitmap(getLoacalBitmap(idCardFilePath0));
            if (new File(idCardFilePath1).exists())
                identityReverseImg.setImageBitmap(getLoacalBitmap(idCardFilePath1));

            showDelImg();
            // Runs before the text watchers are attached at the end of this method, so prefilling
            // the fields does not itself re-run checkUpdate.
            showLocalIdCardNum();
        } else if (IdCardStatus == TO_VERIFY) {
            investIdentityInfo();
            setViewEnable(DissEnableAll);
            setSubmitBtnEnable(false);
        } else if (IdCardStatus == TO_UPDATE || IdCardStatus == LOSE_EFFICACY) {
            investIdentityInfo();
            setViewEnable(EnableAll);
            setSubmitBtnEnable(false);
            showDelImg();
        } else if (IdCardStatus == HASE_PASS) {
            investIdentityInfo();
            setViewEnable(DissEnableAll);
            setSubmitBtnEnable(false);
        } else if (IdCardStatus == OUT_OF_DATE || IdCardStatus == TO_UPDATE_LAST || IdCardStatus == TO_SUBMIT_LAST) {
            investIdentityInfo();
            setViewEnable(Other);
            setSubmitBtnEnable(false);
            showDelImg();
        }

        investName.addTextChangedListener(textWatcher);
        investNumber.addTextChangedListener(textWatcher);


        // With the switch off the photo section is hidden, and checkImgUpdate then always passes.
        if (!switchOn()) {
            investIdentityLin.setVisibility(View.GONE);
        }
    }

    /**
     * Each delete icon is shown only when its local photo file exists, and that file's image
     * replaces the current one.
     */
    private void showDelImg() {
        if (new File(idCardFilePath0).exists()) {
            identityFrontImg.setImageBitmap(getLoacalBitmap(idCardFilePath0));
            frontDel.setVisibility(View.VISIBLE);
        } else {
            frontDel.setVisibility(View.GONE);
        }

        if (new File(idCardFilePath1).exists()) {
            identityReverseImg.setImageBitmap(getLoacalBitmap(idCardFilePath1));
            reverseDel.setVisibility(View.VISIBLE);
        } else {
            reverseDel.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the text saved for this agency and also treats it as the baseline that
     * checkCardUpdate compares against.
     */
    private void showLocalIdCardNum() {
        investName.setText(RuleListActivity.getName(agency_code));
        investNumber.setText(RuleListActivity.getIdNumber(agency_code));
        idcardName_net = RuleListActivity.getName(agency_code);
        idcardNum_net = RuleListActivity.getIdNumber(agency_code);
    }

    /**
     * Uses available() as the size, which for a local file is its remaining length; a missing file
     * is created empty and reports 0.
     */
    public long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * Copies in 1024-byte chunks until read returns no more bytes; returns 0 on success and -1 if
     * any step throws.
     */
    public int CopySdcardFile(String fromFile, String toFile) {

        try {
            InputStream fosfrom = new FileInputStream(fromFile);
            OutputStream fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();
            return 0;

        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * 加载本地图片
     */
    public static Bitmap getLoacalBitmap(String url) {
        // Returns null when the file cannot be opened or decoded, which setImageBitmap accepts and
        // shows as no image.
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Modes for setViewEnable; EnableAll and DefaultView produce the same state.
     */
    private final int EnableAll = 1;

    private final int DissEnableAll = 2;

    private final int DefaultView = 0;

    private final int Other = 3;

    /**
     * 可否点击
     */
    private void setViewEnable(int mode) {
        if (mode == EnableAll) {
            investName.setEnabled(true);
            investNumber.setEnabled(true);
            investName.setClearVisible(true);
            investNumber.setClearVisible(true);
            updatePhotoFront.setEnabled(true);
            updatePhotoReverse.setEnabled(true);
        } else if (mode == DissEnableAll) {
            investName.setEnabled(false);
            investNumber.setEnabled(false);
            investName.setClearVisible(false);
            investNumber.setClearVisible(false);
            updatePhotoFront.setEnabled(false);
            updatePhotoReverse.setEnabled(false);
        } else if (mode == DefaultView) {
            investName.setEnabled(true);
            investNumber.setEnabled(true);
            investName.setClearVisible(true);
            investNumber.setClearVisible(true);
            updatePhotoFront.setEnabled(true);
            updatePhotoReverse.setEnabled(true);
        } else {
            investName.setEnabled(false);
            investNumber.setEnabled(false);
            investName.setClearVisible(false);
            investNumber.setClearVisible(false);
            updatePhotoFront.setEnabled(true);
            updatePhotoReverse.setEnabled(true);
        }
    }

    /**
     * Decides whether leaving should ask for confirmation, using the same status groups as
     * checkUpdate.
     */
    private boolean checkShowExitDialog() {
        if (IdCardStatus == TO_UPDATE || IdCardStatus == LOSE_EFFICACY) {
            return checkCardExitDialog() || checkImgExitDialog();
        } else if (IdCardStatus == OUT_OF_DATE || IdCardStatus == TO_UPDATE_LAST || IdCardStatus == TO_SUBMIT_LAST) {
            return checkImgExitDialog();
        } else if (IdCardStatus == 100 || IdCardStatus == TO_SUBMIT) {
            // For a fresh or submitted entry, any typed text or either local photo is enough to
            // warn.
            return !TextUtils.isEmpty(investNumber.getText()) || !TextUtils.isEmpty(investName.getText()) || new File(idCardFilePath0).exists() || new File(idCardFilePath1).exists();
        }
        // Remaining statuses, such as HASE_PASS or HAS_SKIP, warn only when the text differs from
        // the baseline and a local photo exists.
        return checkCardExitDialog() && checkImgExitDialog();
    }

    /**
     * Same rules as checkCardUpdate except for new entries, where one filled field is enough
     * instead of both.
     */
    private boolean checkCardExitDialog() {
        String name_edt = "";
        if (!TextUtils.isEmpty(investName.getText())) {
            name_edt = investName.getText().toString().trim();
        }

        String idcard_edt = "";
        if (!TextUtils.isEmpty(investNumber.getText())) {
            idcard_edt = investNumber.getText().toString().trim();
        }

        if (IdCardStatus == TO_SUBMIT || IdCardStatus == 100) {
            return !TextUtils.isEmpty(name_edt) || !TextUtils.isEmpty(idcard_edt);
        } else if (IdCardStatus == TO_UPDATE || IdCardStatus == LOSE_EFFICACY) {
            // Both fields must be filled and at least one must differ from the server values; for
            // example, server "X" and "123" with the user changing only the number gives true.
            return !TextUtils.isEmpty(name_edt) && !TextUtils.isEmpty(idcard_edt) && (!idcardName_net.equals(name_edt) || !idcardNum_net.equals(idcard_edt));
        } else {
            // Other statuses compare trimmed text to the baseline, so clearing a field also counts
            // as a change.
            return !name_edt.equals(idcardName_net) || !idcard_edt.equals(idcardNum_net);
        }
    }

    private boolean checkImgExitDialog() {
        if (IdCardStatus == TO_SUBMIT || IdCardStatus == 100) {
            return new File(idCardFilePath0).exists() || new File(idCardFilePath1).exists();
        } else {
            return new File(idCardFilePath0).exists() || new File(idCardFilePath1).exists();
        }
    }

    /**
     * Result feeds setSubmitBtnEnable. For statuses 0 and 2 a text change or a photo is enough;
     * for 4, 6 and 7 only photos matter; all others need both.
     */
    private boolean checkUpdate() {
        if (IdCardStatus == TO_UPDATE || IdCardStatus == LOSE_EFFICACY) {
            return checkCardUpdate() || checkImgUpdate();
        } else if (IdCardStatus == OUT_OF_DATE || IdCardStatus == TO_UPDATE_LAST || IdCardStatus == TO_SUBMIT_LAST) {
            return checkImgUpdate();  //仅判断图片
        }
        // For example, status 100 with a name, a 15- or 18-character number and both photo files
        // present gives true.
        return checkCardUpdate() && checkImgUpdate();
    }

    private boolean checkCardUpdate() {
        String name_edt = "";
        if (!TextUtils.isEmpty(investName.getText())) {
            name_edt = investName.getText().toString().trim();
        }

        String idcard_edt = "";
        if (!TextUtils.isEmpty(investNumber.getText())) {
            idcard_edt = investNumber.getText().toString().trim();
        }

        if (IdCardStatus == TO_SUBMIT || IdCardStatus == 100) {
            return !TextUtils.isEmpty(name_edt) && !TextUtils.isEmpty(idcard_edt);
        } else if (IdCardStatus == TO_UPDATE || IdCardStatus == LOSE_EFFICACY) {
            return !TextUtils.isEmpty(name_edt) && !TextUtils.isEmpty(idcard_edt) && (!idcardName_net.equals(name_edt) || !idcardNum_net.equals(idcard_edt));
        } else {
            return !name_edt.equals(idcardName_net) || !idcard_edt.equals(idcardNum_net);
        }
    }

    private boolean switchOn() {
        return switchOn == 1;
    }

    /**
     * New entries need both photo files; other statuses accept either one.
     */
    private boolean checkImgUpdate() {

        if (!switchOn()) {
            return true;
        }
        if (IdCardStatus == TO_SUBMIT || IdCardStatus == 100) { //新增必须填写
            return new File(idCardFilePath0).exists() && new File(idCardFilePath1).exists();
        }
        return new File(idCardFilePath0).exists() || new File(idCardFilePath1).exists();
    }

    /**
     * The top bar's left button runs the same exit logic as the hardware back key.
     */
    private void topBarListner() {
        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                setBackBtnAction();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the activity does not finish before setBackBtnAction has saved
        // the input and decided on a dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            setBackBtnAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面返回
     */
    private void setBackBtnAction() {
        // Saves the current text and server image URLs for this agency on every back press,
        // whether or not the user later confirms leaving.
        String name_edt = TextUtils.isEmpty(investName.getText()) ? "" : investName.getText().toString();
        String idCardNo_edt = TextUtils.isEmpty(investNumber.getText()) ? "" : investNumber.getText().toString();
        RuleListActivity.saveIdInfo(agency_code, name_edt, idCardNo_edt);
        RuleListActivity.saveNetIdcardImageUrl(agency_code, front_net_img, reverse_net_img);

        // Awaiting verification always finishes at once, without a dialog or a result code.
        if (IdCardStatus == TO_VERIFY) {  // 待验证
            finish();
        } else {
            // When there are unsaved changes the dialog's left button leaves with result 1; its
            // right button only dismisses, keeping the user on the page.
            if (checkShowExitDialog()) {
                BaseDialog dialog = new BaseDialog(this);
                dialog.settitle("").setmessage("您完成的内容还没有提交,\n如果返回将可能丢失已有内容").setMessageGravity(Gravity.CENTER).setleftbtntext("立即返回").setleftbtntextColor(getResources().getColor(R.color._969696)).setrightbtntext("先去提交").setLeftonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(1);
                        finish();
                    }
                });

                dialog.show();
            } else {
                // Leaving without changes returns result 2 unless the status is passed.
                if (IdCardStatus != HASE_PASS && IdCardStatus != TO_VERIFY) {
                    setResult(2);
                }
                finish();
            }
        }
    }

    /**
     * 获取投基人身份认证信息
     */
    private void investIdentityInfo() {
        // No request is made without an agency code, so no loading dialog is shown.
        if (TextUtils.isEmpty(agency_code))
            return;

        showLoadingDialog();
        liteHttp.executeAsync(new InvestIdentityParam(agency_code).setHttpListener(new HttpListener<InvestIdentity>() {
            @Override
            public void onSuccess(InvestIdentity investIdentity, Response<InvestIdentity> response) {
                super.onSuccess(investIdentity, response);
                // The form is filled only when the body and its data are present and the code is
                // 1; the loading dialog is dismissed in every success and failure case.
                if (investIdentity != null && investIdentity.getData() != null) {
                    InvestIdentity.Data data = investIdentity.getData();
                    if (investIdentity.getCode() == 1) {
                        identityInfo(data);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<InvestIdentity> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 获取认证说明图片
     */
    private void investCommonInfo() {
        // Loads the explanatory image for this agency; with no agency code the image view keeps
        // its layout state.
        if (TextUtils.isEmpty(agency_code))
            return;

        liteHttp.executeAsync(new InvestCommonParam("identify_notice", agency_code).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel agencyCommonApi, Response<ApiModel> response) {
                super.onSuccess(agencyCommonApi, response);
                if (agencyCommonApi != null && agencyCommonApi.getData() != null) {
                    // The data is used as the image URL, and an empty one hides the image view.
                    String contentUrl = agencyCommonApi.getData().toString();
                    if (TextUtils.isEmpty(contentUrl)) {
                        contentImageView.setVisibility(View.GONE);
                        return;
                    }
                    ImageLoaderUtil.load(InvestIdentityActivity.this, contentUrl, contentImageView);
                    try {
                        HashMap<String, String> params = ActivityJumpUtils.transUrl2(contentUrl);
                        // Height is derived from the w and h query values; for example w=750,
                        // h=300 gives scale 2.5, so a 1080-pixel-wide screen yields a 432-pixel
                        // height. A missing or non-numeric value throws and leaves the default
                        // size.
                        float scale = Float.parseFloat(params.get("w")) / Float.parseFloat(params.get("h"));
                        float height = ScreenUtils.getScreenWidth(InvestIdentityActivity.this) / scale;
                        ViewGroup.LayoutParams layoutParams = contentImageView.getLayoutParams();
                        layoutParams.height = (int) height;
                        layoutParams.width = ScreenUtils.getScreenWidth(InvestIdentityActivity.this);
                        contentImageView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    contentImageView.setVisibility(View.GONE);
                }
            }

        }));
    }

    /**
     * @param identityInfo
     * @description 身份证信息显示
     */
    private void identityInfo(InvestIdentity.Data identityInfo) {

        // Server values become the baseline for change checks before any locally saved text
        // replaces what is displayed.
        idcardName_net = identityInfo.getReal_name();
        idcardNum_net = identityInfo.getIdcard_num();

        front_net_img = identityInfo.getIdcard_up_url();
        reverse_net_img = identityInfo.getIdcard_down_url();

        investName.setText(identityInfo.getReal_name());
        investNumber.setText(identityInfo.getIdcard_num());

        // Locally saved text, when non-empty, overrides the server's, so unsent edits survive a
        // reload.
        if (!TextUtils.isEmpty(RuleListActivity.getName(agency_code))) {
            investName.setText(RuleListActivity.getName(agency_code));
        }

        if (!TextUtils.isEmpty(RuleListActivity.getIdNumber(agency_code))) {
            investNumber.setText(RuleListActivity.getIdNumber(agency_code));
        }
        if (!TextUtils.isEmpty(identityInfo.getIdcard_info())) {
            investPhotoTip.setText(identityInfo.getIdcard_info());
            investPhotoTip.setVisibility(View.VISIBLE);
        } else {
            investPhotoTip.setVisibility(View.GONE);
        }

        // A local photo file takes priority over the server image URL for each side.
        if (new File(idCardFilePath0).exists()) {
            identityFrontImg.setImageBitmap(getLoacalBitmap(idCardFilePath0));
        } else if (!TextUtils.isEmpty(identityInfo.getIdcard_up_url())) {
            ImageLoaderUtil.load(this, identityInfo.getIdcard_up_url(), identityFrontImg, R.mipmap.sfzzm_default_img);
        }

        if (new File(idCardFilePath1).exists()) {
            identityReverseImg.setImageBitmap(getLoacalBitmap(idCardFilePath1));
        } else if (!TextUtils.isEmpty(identityInfo.getIdcard_down_url())) {
            ImageLoaderUtil.load(this, identityInfo.getIdcard_down_url(), identityReverseImg, R.mipmap.sfzfm_default_img);
        }
    }

    /**
     * Deletes only an existing regular file and reports false in every case; the result is not
     * used here.
     */
    @Override
    public boolean deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static final String AGENCY_ID = "agency_id";

    @OnClick({R.id.updatePhotoFront, R.id.frontDel, R.id.updatePhotoReverse, R.id.reverseDel, R.id.identitySubmit})
    public void onClick(View v) {

        // Each case maps one tapped view id to its action.
        switch (v.getId()) {
            case R.id.updatePhotoFront:
                PhotoType = PHOTO_UP;
                // Copies the value stored under "idCardFilePath0" into the "idCardFilePath" key
                // before the chooser opens.
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("idCardFilePath", SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("idCardFilePath0", ""));
                setPhoto();
                // Points the cropper's output at the front file, the same path that onPhotoCropped
                // and showDelImg read for the front image.
                sysPhotoCropper.setOutPutPath(idCardFilePath0);
                break;
            case R.id.frontDel:
                // Deleting the local photo falls back to the server image if there is one,
                // otherwise to the default picture, then re-checks submit.
                deleteFile(idCardFilePath0);

                if (!TextUtils.isEmpty(front_net_img)) {

                    ImageLoaderUtil.load(this, front_net_img, identityFrontImg, R.mipmap.sfzzm_default_img);
                } else {
                    identityFrontImg.setImageResource(R.mipmap.sfzzm_default_img);  //默认
                }
                frontDel.setVisibility(View.GONE);
                setSubmitBtnEnable(checkUpdate());
                break;
            case R.id.updatePhotoReverse:
                PhotoType = PHOTO_DOWN;
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("idCardFilePath", SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("idCardFilePath1", ""));
                setPhoto();
                sysPhotoCropper.setOutPutPath(idCardFilePath1);
                break;
            case R.id.reverseDel:
                deleteFile(idCardFilePath1);
                if (!TextUtils.isEmpty(reverse_net_img)) {

                    ImageLoaderUtil.load(this, reverse_net_img, identityReverseImg, R.mipmap.sfzfm_default_img);
                } else {
                    identityReverseImg.setImageResource(R.mipmap.sfzfm_default_img);  //默认
                }
                reverseDel.setVisibility(View.GONE);
                setSubmitBtnEnable(checkUpdate());
                break;
            case R.id.identitySubmit:
                String name_edt = TextUtils.isEmpty(investName.getText()) ? "" : investName.getText().toString();
                String idCardNo_edt = TextUtils.isEmpty(investNumber.getText()) ? "" : investNumber.getText().toString();

                // Checks only the length, as on focus loss; for example a 16-character number is
                // rejected and the screen stays open.
                if (idCardNo_edt.length() != 15 && idCardNo_edt.length() != 18) {
                    ShowToast("请填写正确身份证号", Toast.LENGTH_SHORT);
                    return;
                }

                // Saves the text and server image URLs for this agency, then returns RESULT_OK.
                RuleListActivity.saveIdInfo(agency_code, name_edt, idCardNo_edt);
                RuleListActivity.saveNetIdcardImageUrl(agency_code, front_net_img, reverse_net_img);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * 选择身份证照片来源
     */
    private void setPhoto() {
        // Offers camera or gallery; both paths crop into the output path the caller sets.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();

        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // If the camera cannot be opened, a dialog offers the app settings screen.
                if (isCameraCanUse()) {
                    sysPhotoCropper.cropForCamera();
                } else {
                    DialogSelectedListener dialogSelectedListener = new DialogSelectedListener() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // Confirming opens the applications settings and also finishes this
                            // screen.
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            startActivity(intent);
                            finish();
                        }
                    };
                    DialogHelper.showSkipDialog(InvestIdentityActivity.this, dialogSelectedListener, "权限", "请在手机设置中允许股先生使用摄像头", "前往设置", "取消");
                }

            }

            @Override
            public void onIconClick(int which) {
            }
        });
        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                sysPhotoCropper.cropForGallery();
            }

            @Override
            public void onIconClick(int which) {
            }
        });
        dialog.show();
    }

    /**
     * 判断当前应用是否能使用相机
     */
    public static boolean isCameraCanUse() {
        // Probes by opening camera 0 and applying its parameters; any exception means false, and
        // the camera is released either way so the cropper can open it later.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
            Camera.Parameters ms = mCamera.getParameters();
            mCamera.setParameters(ms);
        } catch (Exception e) {
            canUse = false;
        } finally {
            if (mCamera != null) {
                mCamera.release();
            }
        }
        return canUse;
    }

    /**
     * Shared by both text fields, so any edit to either re-runs checkUpdate.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setSubmitBtnEnable(checkUpdate());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Besides enabling or disabling, it swaps the background between blue and grey to show the
     * state.
     */
    private void setSubmitBtnEnable(boolean b) {
        if (b) {
            identitySubmit.setEnabled(true);
            identitySubmit.setBackgroundResource(R.drawable.sky_blue_full_button);
        } else {
            identitySubmit.setEnabled(false);
            identitySubmit.setBackgroundResource(R.drawable.gray_bg_full_round);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results reach the cropper, so a cancelled camera or gallery pick never
        // calls its callback.
        if (resultCode == this.RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }
    }

}
