/*
 * Shows an agreement page in a WebView, collects the user's handwritten signature, uploads the
 * signature image to Alibaba Cloud OSS and then submits the agreement with the uploaded object
 * key. The work is a chain of asynchronous steps. onCreate reads the intent extras and fetches the
 * user, whose mobile number feeds the signature-info request. That request sets the page URL,
 * title, date, status and which views are visible. A signed image later arrives as bytes through
 * the RECEIVE_UPLOAD_IMG broadcast and is uploaded by upLoadSign, whose success stores the key in
 * signature_img for submitAgreement to send. The fields agreementState, hasSign, signature_img and
 * url carry state between these callbacks, the click handlers and the back handling.
 */
package com.calneto.mobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SignatureInfoModel;
import com.calneto.mobile.model.StsContent;
import com.calneto.mobile.model.SubmitAgreement;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.compliance.GetOssUrlRichParam;
import com.calneto.mobile.net.request.compliance.SignatureParam;
import com.calneto.mobile.net.request.compliance.SubmitAgreementParam;
import com.calneto.mobile.net.request.menber.GetUserInfomationRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.MyWebClient;
import com.calneto.mobile.view.ProgressWebView;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class SignAgreementActivity extends BaseFragmentActivity {

    public static final String IS_SKIP = "is_skip";
    /**
     * Intent extra keys read in intentValue; callers put string values under them, and a missing
     * extra reads as null. CONTRACT_SN is also the SharedPreferences key for the contract number
     * returned after a successful submit.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String AGENCY_CODE = "agency_code";
    public static final String CURRENT_GOODS_ID = "current_goods_id";
    public static final String GOODS_NAME = "goods_name";
    public static final String CONTRACT_SN = "contract_sn";
    public static final String GOODS_PRICE = "goods_price";
    public static final String NEW_POOL_BUY_TYPE = "new_pool_buy_type";
    public static final String IMAGEURL = "imageUrl";


    public static final String MEMBER_MOBILE = "MEMBER_MOBILE";
    @Bind(R.id.calneToTopBar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.agreementTv)
    ProgressWebView agreementWeb;
    @Bind(R.id.signData)
    TextView signData;
    @Bind(R.id.signImg)
    ImageView signImg;
    @Bind(R.id.signBtn)
    TextView signBtn;
    @Bind(R.id.submitAgreementTv)
    TextView submitAgreementTv;
    @Bind(R.id.errorText)
    TextView errorText;
    /**
     * Request code for the signing screen; the signature never comes back through onActivityResult
     * but through the broadcast handled by connectionReceiver.
     */
    private final int SIGN_CODE = 100;
    /**
     * Agreement page address taken from the signature info; the WebView error handler reuses it to
     * reload through CalneToCommon.getKeyUrl.
     */
    private String url;
    /**
     * Written by the OSS credential provider with "T" replaced by a space and "Z" removed, so that
     * upLoadSign can parse it with the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    String expiration;

    private String member_mobile = "";
    private String goodsTypeId = "";
    private String agency_code = "";
    /**
     * OSS object key of the uploaded signature; it stays empty until an upload succeeds, and
     * submitAgreement refuses to submit while it is empty.
     */
    private String signature_img = "";
    private String contract_sn = "";
    private String goods_name = "";
    private String current_goods_id = "";
    private String goods_price = "";
    /**
     * Server status of the agreement. The default 3 applies until signature info loads and lies
     * outside the locked set -1, 1, 2, so tapping the image before then still opens the signing
     * screen.
     */
    private int agreementState = 3;
    private String topBarTitle = "";
    private String new_pool_buy_type;

    /**
     * Becomes true once a signature image has been received; from then on both the hardware back
     * key and the top-bar back button ask for confirmation instead of closing at once.
     */
    private boolean hasSign = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_agreement_layout);
        // Views must be bound before intentValue, which attaches listeners to them, and before any
        // network callback touches them.
        ButterKnife.bind(this);
        intentValue();
        // Starts the request chain user info, then signature info; the UI is filled only when that
        // chain succeeds.
        getUserInfo();
        registerBroad();
    }

    private void intentValue() {
        goodsTypeId = getIntent().getStringExtra(GOODS_ID);
        goods_name = getIntent().getStringExtra(GOODS_NAME);
        goods_price = getIntent().getStringExtra(GOODS_PRICE);
        agency_code = getIntent().getStringExtra(AGENCY_CODE);
        current_goods_id = getIntent().getStringExtra(CURRENT_GOODS_ID);
        contract_sn = getIntent().getStringExtra(CONTRACT_SN);
        // Only contract_sn is normalised to an empty string; the other extras are passed to the
        // request params as read, possibly null.
        contract_sn = TextUtils.isEmpty(contract_sn) ? "" : contract_sn;
        new_pool_buy_type = getIntent().getStringExtra(NEW_POOL_BUY_TYPE);

        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                // Top-bar back follows the same rule as the hardware back key in onKeyDown.
                if (hasSign) {
                    setBackBtnAction();
                } else {
                    finish();
                }
            }

        });
        // The agreement page is loaded with JavaScript enabled.
        agreementWeb.getSettings().setJavaScriptEnabled(true);

        agreementWeb.setWebViewClient(new MyWebClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog covers each page load, including links followed inside the
                // page.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops the system
                // from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });

        agreementWeb.setErrorHander(new ProgressWebView.ErrorWeb() {

            @Override
            public void refurbish() {
                // A reload is possible only after getSiguatureInfo has set url; before that a
                // retry does nothing.
                if (!TextUtils.isEmpty(url)) {
                    agreementWeb.loadUrl(CalneToCommon.getKeyUrl(url));
                }

            }
        });

    }


    private void registerBroad() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RECEIVE_UPLOAD_IMG");
        // On API 33 and later the receiver is registered as not exported, so other apps'
        // broadcasts are not delivered; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectionReceiver, intentFilter);
        }
    }

    /**
     * Receives the signed image as bytes under the "imageUrl" extra (the same value as IMAGEURL)
     * and starts the upload before showing the preview.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RECEIVE_UPLOAD_IMG")) {
                byte[] img = intent.getByteArrayExtra("imageUrl");
                if (img != null && img.length >= 0) {
                    // The submit button is made visible below right away, but submitAgreement
                    // still blocks until the upload's success callback fills signature_img.
                    upLoadSign(img);
                    try {
                        Bitmap bitmap = byteToBitmap(img);
                        // If decoding yields null the old image stays, yet the view switch and
                        // hasSign still take effect.
                        if (bitmap != null) {
                            signImg.setImageBitmap(bitmap);
                        }
                        errorText.setVisibility(View.GONE);
                        signBtn.setVisibility(View.GONE);
                        signImg.setVisibility(View.VISIBLE);
                        submitAgreementTv.setVisibility(View.VISIBLE);
                        hasSign = true;
                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    /**
     * Returns null for null input or when decoding throws; BitmapFactory.decodeByteArray itself
     * also returns null for bytes it cannot decode.
     */
    private Bitmap byteToBitmap(byte[] img) {
        try {
            if (img != null) {
                return BitmapFactory.decodeByteArray(img, 0, img.length);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroad in onCreate; the receiver is registered exactly once per
        // instance.
        unregisterReceiver(connectionReceiver);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only after a signature has been received is the back key consumed, by returning true,
        // and replaced by the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && hasSign) {
            setBackBtnAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the left button is given an action here, and it finishes the activity, dropping the
     * signature that has not been submitted.
     */
    private void setBackBtnAction() {
        BaseDialog baseDialog = new BaseDialog(SignAgreementActivity.this);
        baseDialog
                .settitle("")
                .setmessage("请先点击“完成”按钮上传合同,\n如果返回将可能丢失已有内容")
                .setMessageGravity(Gravity.CENTER)
                .setleftbtntext("立即返回")
                .setleftbtntextColor(getResources().getColor(R.color._969696))
                .setrightbtntext("先去提交")
                .setLeftonclick(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        baseDialog.show();

    }


    @OnClick({R.id.signBtn, R.id.signImg, R.id.submitAgreementTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signBtn:
                // The sign button always opens the signing screen, passing the title from
                // signature info, which is an empty string until that request succeeds.
                startActivityForResult(new Intent(this, SignNameDialogActivity.class).putExtra("topBartitle", topBarTitle), SIGN_CODE);
                break;
            case R.id.signImg:
                // Signature is locked while unavailable, under review or approved
                if (agreementState == -1 || agreementState == 1 || agreementState == 2) {

                } else {
                    // Any status outside -1, 1 and 2, including 0 and the default 3, lets the user
                    // re-sign by tapping the image.
                    startActivityForResult(new Intent(this, SignNameDialogActivity.class).putExtra("topBartitle", topBarTitle), SIGN_CODE);
                }
                break;
            case R.id.submitAgreementTv:
                submitAgreement();
                break;
        }
    }

    /**
     * Result data from the signing screen is not used; the signed image is delivered by the
     * RECEIVE_UPLOAD_IMG broadcast instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
    }


    /**
     * Decodes the image file at the given path; a missing file logs the exception and returns
     * null, and content that cannot be decoded also gives null from decodeStream.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis); // /把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * First network step. The signature request needs member_mobile, so any result other than code
     * 1 with data, and any failure, closes the activity with a toast.
     */
    private void getUserInfo() {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new GetUserInfomationRichParam().setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User user, Response<User> response) {
                super.onSuccess(user, response);
                if (user != null && user.getCode() == 1 && user.getData() != null) {
                    member_mobile = user.getData().getMember_mobile();
                    // getSiguatureInfo shows no dialog of its own; its callbacks call
                    // dismissLoadingDialog again when they finish.
                    getSiguatureInfo();
                } else {
                    finish();
                    ShowToast("网络异常，请稍后再试_u", Toast.LENGTH_SHORT);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<User> response) {
                super.onFailure(e, response);
                finish();
                ShowToast("网络异常，请稍后再试_u", Toast.LENGTH_SHORT);
                dismissLoadingDialog();
            }
        }));
    }

    private void getSiguatureInfo() {
        // Sends the mobile number together with every value read from the intent; the response
        // decides the status, the title shared with the signing screen, the page URL and which
        // views are shown.
        liteHttp.executeAsync(new SignatureParam(member_mobile, agency_code, goodsTypeId, contract_sn, goods_name, goods_price, current_goods_id, new_pool_buy_type).setHttpListener(new HttpListener<SignatureInfoModel>() {
            @Override
            public void onSuccess(SignatureInfoModel signatureInfoModel, Response<SignatureInfoModel> response) {
                super.onSuccess(signatureInfoModel, response);
                if (signatureInfoModel != null) {
                    // With a non-null model whose code is not 1, nothing is changed or shown apart
                    // from dismissing the dialog.
                    if (signatureInfoModel.getCode() == 1) {
                        agreementState = signatureInfoModel.getData().getStatus();
                        calneToTopBar.setTitle(signatureInfoModel.getData().getTitle());
                        topBarTitle = signatureInfoModel.getData().getTitle();
                        url = signatureInfoModel.getData().getContent();
                        if (!TextUtils.isEmpty(url)) {
                            agreementWeb.loadUrl(url);
                        }
                        // The server time is in seconds; the 1000L long literal keeps the
                        // multiplication in long, so a value such as 1,700,000,000 becomes
                        // 1,700,000,000,000 ms instead of overflowing int.
                        signData.setText("日期:" + TimeUtil.getTimeStr(signatureInfoModel.getData().getTime() * 1000L, "yyyy-MM-dd"));
                        if (TextUtils.isEmpty(signatureInfoModel.getData().getErrorText())) {
                            errorText.setVisibility(View.GONE);
                        } else {
                            errorText.setText(signatureInfoModel.getData().getErrorText());
                            errorText.setVisibility(View.VISIBLE);
                        }
                        // Statuses -1, 0, 1 and 2 show the existing signature without a sign
                        // button; any other status shows the sign button and loads the stored
                        // image into the still hidden image view. Submit stays hidden in both
                        // cases until a new upload.
                        if (signatureInfoModel.getData().getStatus() != -1 && signatureInfoModel.getData().getStatus() != 0
                                && signatureInfoModel.getData().getStatus() != 1 && signatureInfoModel.getData().getStatus() != 2) {
                            signBtn.setVisibility(View.VISIBLE);
                            signImg.setVisibility(View.GONE);
                            submitAgreementTv.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(signatureInfoModel.getData().getSignature_img())) {
                                ImageLoaderUtil.load(SignAgreementActivity.this, signatureInfoModel.getData().getSignature_img(), signImg, R.drawable.default_image2);
                            }
                        } else {
                            signBtn.setVisibility(View.GONE);
                            signImg.setVisibility(View.VISIBLE);
                            submitAgreementTv.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(signatureInfoModel.getData().getSignature_img())) {
                                ImageLoaderUtil.load(SignAgreementActivity.this, signatureInfoModel.getData().getSignature_img(), signImg, R.drawable.default_image2);
                            }
                        }
                    }
                } else {
                    ShowToast("网络异常，请稍后再试", Toast.LENGTH_SHORT);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<SignatureInfoModel> response) {
                super.onFailure(e, response);
                ShowToast("网络异常，请稍后再试_sub", Toast.LENGTH_SHORT);
                dismissLoadingDialog();
            }
        }));
    }

    private void submitAgreement() {
        // signature_img is set only by a successful OSS upload, so this guard also covers uploads
        // that are still running or have failed.
        if (TextUtils.isEmpty(signature_img)) {
            ShowToast("请先签订合同!", Toast.LENGTH_SHORT);
            return;
        }
        showLoadingDialog();
        // On code 1 the returned contract number is stored, RESULT_OK tells the caller it
        // succeeded, and the activity closes. Null data gives a toast; data with another code only
        // dismisses the dialog.
        liteHttp.executeAsync(new SubmitAgreementParam(goodsTypeId, agency_code, signature_img, goods_name, goods_price, contract_sn, current_goods_id, new_pool_buy_type).setHttpListener(new HttpListener<SubmitAgreement>() {
            @Override
            public void onSuccess(SubmitAgreement submitAgreement, Response<SubmitAgreement> response) {
                super.onSuccess(submitAgreement, response);
                if (submitAgreement != null && submitAgreement.getData() != null) {
                    if (submitAgreement.getCode() == 1) {
                        String contractSn = submitAgreement.getData().getContract_sn();
                        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(CONTRACT_SN, contractSn);
                        ShowToast("提交成功，等待审核", Toast.LENGTH_SHORT);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    ShowToast("网络异常，请稍后再试_sub", Toast.LENGTH_SHORT);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<SubmitAgreement> response) {
                super.onFailure(e, response);
                ShowToast("网络异常，请稍后再试_sub", Toast.LENGTH_SHORT);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * Builds the object key from BaseApplication.time formatted as a date, the agency code, the
     * mobile number and the raw time. For example, agency "A1" and mobile "m" give
     * "<date>/A1/m/contract/<time>.jpg", so uploads at different time values get different keys.
     */
    private void upLoadSign(byte[] localFilePath) {
        showLoadingDialog();
        final String key = TimeUtil.getTimeStr(BaseApplication.time, "yyyy-MM-dd") + "/" + agency_code + "/" + BaseApplication.getMobileNumber() + "/contract/" + BaseApplication.time + ".jpg";
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    StsContent stsContent = BaseApplication.liteHttp.execute(new GetOssUrlRichParam("")).getResult();
                    String akId = stsContent.getData().getAccessKeyId();
                    String sk = stsContent.getData().getAccessKeySecret();
                    String token = stsContent.getData().getSecurityToken();
                    String expiration = stsContent.getData().getExpiration();
                    SignAgreementActivity.this.expiration = expiration;
                    SignAgreementActivity.this.expiration = SignAgreementActivity.this.expiration.replace("T", " ");
                    SignAgreementActivity.this.expiration = SignAgreementActivity.this.expiration.replace("Z", "");
                    return new OSSFederationToken(akId, sk, token, expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // A new client is built for each upload, using the Hangzhou endpoint and the STS provider
        // above.
        OSSClient oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider);

        try {
            // Compares the expiration saved by an earlier token fetch with BaseApplication.time;
            // if parsing throws, the exception is logged and the upload goes on.
            if (TimeUtil.getTimeStamp(expiration, "yyyy-MM-dd HH:mm:ss") <= BaseApplication.time) {
                oss.updateCredentialProvider(credentialProvider);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature bytes are uploaded directly under the generated key; nothing is written to
        // a local file.
        PutObjectRequest put = new PutObjectRequest("heguisys", key, localFilePath);


        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        // View changes in these callbacks are posted with runOnUiThread rather than made in place.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // From here submitAgreement passes its guard and sends this key.
                signature_img = key;
                SignAgreementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitAgreementTv.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissLoadingDialog();
                // An OSS certificate-time failure means the device clock is wrong and gets its own
                // toast; every failure hides submit, so the user must sign again to retry the
                // upload.
                if (clientException != null && clientException.getMessage() != null
                        && clientException.getMessage().contains("Could not validate certificate: current time")) {
                    SignAgreementActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShowToast("上传失败，手机时间异常!", Toast.LENGTH_SHORT);
                            submitAgreementTv.setVisibility(View.GONE);
                        }
                    });
                    return;
                }
                SignAgreementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowToast("上传失败，请重试!", Toast.LENGTH_SHORT);
                        submitAgreementTv.setVisibility(View.GONE);
                    }
                });
            }
        });

    }
}
