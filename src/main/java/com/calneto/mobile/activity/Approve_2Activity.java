/*
 * Collects photos of the identity card front, the identity card back and a credential, uploads
 * each one, and submits the application. State is shared through the static
 * Approve1Activity.approveModel: earlier photo URLs are shown from it, each successful upload
 * writes its URL back into it, and submission sends it and then clears it once the user confirms.
 * Tapping a photo area records which slot is being filled in photosize and sets the crop size. The
 * cropper's callback then uploads the cropped file and stores the resulting URL under that same
 * slot. When the launching intent disables editing, the next button returns RESULT_OK without
 * validating.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.AvatarUploadActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.ApproveResult;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.net.request.menber.SubmitApproveParam;
import com.calneto.mobile.photocrop.PhotoCropCallBack;
import com.calneto.mobile.photocrop.SysPhotoCropper;
import com.calneto.mobile.utils.ApproveTitleUtil;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class Approve_2Activity extends AvatarUploadActivity {

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.idcard_img)
    ImageView idcardImg;
    @Bind(R.id.credentials_img)
    ImageView credentialsImg;
    @Bind(R.id.idcard_img_fan)
    ImageView idcardImgFan;
    @Bind(R.id.approve2_next_btn)
    Button approve2_next_btn;
    @Bind(R.id.idCardLinZ)
    LinearLayout idCardLinZ;
    @Bind(R.id.idCardLinF)
    LinearLayout idCardLinF;

    /**
     * Whether editing and submission are allowed; it is set once from the intent in setUiEnable
     * and read by verifyValue.
     */
    private boolean isCommit;
    private SysPhotoCropper sysPhotoCropper;

    private final int HEAD_X = 200;
    private final int HEAD_Y = 200;
    /**
     * Output pixel sizes passed to the cropper: identity cards come out 1080x1040 and credentials
     * 1080x680.
     */
    private final int IDCARD_X = 1080;
    private final int IDCARD_Y = 1040;
    private final int CREDENTIA_X = 1080;
    private final int CREDENTIA_Y = 680;


    /**
     * Request code that, when it returns with RESULT_OK, closes this screen with RESULT_OK; any
     * other OK result is handed to the cropper.
     */
    private final int FINISH = 10000;
    /**
     * Set by each photo click and read again both when the crop arrives and when its upload
     * succeeds.
     */
    private PHOTOSIZE photosize = PHOTOSIZE.IDCARD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve2);
        // initData and intiView use the bound views, so binding must come first; the cropper must
        // exist before any photo click, because clicks call setCropSize on it.
        ButterKnife.bind(this);
        initData();
        intiView();
        setPhotoListner();
    }

    private void setPhotoListner() {
        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {

            @Override
            public void onPhotoCropped(Uri uri) {

                try {
                    // The cropper reports a URI, which is turned into a File through java.net.URI;
                    // this needs a file-scheme URI, and a malformed one is only logged.
                    File imageFile = new File(new URI(uri.toString()));
                    localImg(imageFile);

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String mesage) {
                Toast.makeText(Approve_2Activity.this, mesage, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initData() {
        // Editing defaults to allowed when the extra is absent.
        boolean isCanUpdate = getIntent().getBooleanExtra("IF_CAN_UPDATE_INFO", true);
        setUiEnable(isCanUpdate);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // The title shows the seller type only when the previous step left a model; otherwise the
        // layout title stays.
        if (Approve1Activity.approveModel != null) {
            mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(this, Approve1Activity.approveModel.getSeller_type_id()));
        }
    }

    private void intiView() {
        // Without the shared model there are no earlier uploads to show; otherwise each non-empty
        // stored URL is loaded into its image view.
        if (Approve1Activity.approveModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(Approve1Activity.approveModel.getIdentity_card_img())) {
            ImageLoaderUtil.load(this, Approve1Activity.approveModel.getIdentity_card_img(), idcardImg);
        }
        if (!TextUtils.isEmpty(Approve1Activity.approveModel.getIdentity_card_img2())) {
            ImageLoaderUtil.load(this, Approve1Activity.approveModel.getIdentity_card_img2(), idcardImgFan);
        }

        if (!TextUtils.isEmpty(Approve1Activity.approveModel.getCredentials_img())) {
            ImageLoaderUtil.load(this, Approve1Activity.approveModel.getCredentials_img(), credentialsImg);
        }
    }

    private void setUiEnable(boolean iscommit) {
        isCommit = iscommit;
        approve2_next_btn.setBackgroundResource(R.color.blue_lighter);
        // Disabling the two identity rows and the credentials image blocks new photo picks; the
        // next button stays clickable, so a read-only user can still leave.
        idCardLinZ.setEnabled(iscommit);
        idCardLinF.setEnabled(iscommit);
        credentialsImg.setEnabled(iscommit);
    }

    @OnClick(R.id.approve2_next_btn)
    void nextBtn(View view) {
        verifyValue();
    }

    private void verifyValue() {
        if (isCommit) {
            // A missing approveModel is reported the same way as a missing front photo, so
            // submitting needs the previous step to have set it.
            if (Approve1Activity.approveModel == null || StringUtil.isEmpty(Approve1Activity.approveModel.getIdentity_card_img())) {
                ShowToast("上传身份证正面失败,请重试!", Toast.LENGTH_SHORT);
                return;
            }
            if (StringUtil.isEmpty(Approve1Activity.approveModel.getIdentity_card_img2())) {
                ShowToast("上传身份证反面失败,请重试!", Toast.LENGTH_SHORT);
                return;
            }
            // The credentials photo is optional only for seller type ids 80 and 78; for every
            // other type an empty URL blocks submission.
            if (StringUtil.isEmpty(Approve1Activity.approveModel.getCredentials_img()) && Approve1Activity.approveModel.getSeller_type_id() != 80 && Approve1Activity.approveModel.getSeller_type_id() != 78) {
                ShowToast("上传资格证失败,请重试!", Toast.LENGTH_SHORT);
                return;
            }
            submitApprove();
        } else {
            // In read-only mode, next just returns RESULT_OK to the caller.
            setResult(RESULT_OK);
            finish();
        }
    }


    @OnClick(R.id.idCardLinZ)
    void idCardImg(View view) {
        setPhotoSize(PHOTOSIZE.IDCARD);
        showDialog();
    }

    @OnClick(R.id.idCardLinF)
    void idCardImgF(View view) {
        setPhotoSize(PHOTOSIZE.IDCARD_F);
        showDialog();
    }


    @OnClick(R.id.credentials_img)
    void credentials_img(View view) {
        setPhotoSize(PHOTOSIZE.CREDENTIA);
        showDialog();
    }

    private void setPhotoSize(PHOTOSIZE size) {
        photosize = size;
        // Both identity sides crop at an 11:10 aspect into 1080x1040 output, and credentials crop
        // at 597:347 into 1080x680; the last argument is true for cards and false for credentials.
        switch (size) {
            case IDCARD:
                sysPhotoCropper.setCropSize(11, 10, IDCARD_X, IDCARD_Y, true);
                break;
            case IDCARD_F:
                sysPhotoCropper.setCropSize(11, 10, IDCARD_X, IDCARD_Y, true);
                break;
            case CREDENTIA:
                sysPhotoCropper.setCropSize(597, 347, CREDENTIA_X, CREDENTIA_Y, false);
                break;
        }
    }

    private void showDialog() {
        // Either choice starts the cropper with the size the caller set just before, and the
        // picked image comes back through onActivityResult.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                sysPhotoCropper.cropForCamera();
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped, so a cancelled camera or gallery pick leaves
        // everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == FINISH) {
                setResult(RESULT_OK);
                finish();
            } else {
                sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Chooses the image view for the current slot, so the preview appears where the user tapped.
     */
    private void localImg(File imgFile) {
        switch (photosize) {
            case IDCARD:
                upLoadImg(imgFile, idcardImg);
                break;
            case IDCARD_F:
                upLoadImg(imgFile, idcardImgFan);
                break;
            case CREDENTIA:
                upLoadImg(imgFile, credentialsImg);
                break;

        }
    }

    private void upLoadImg(final File imageFile, final ImageView imageview) {
        Log.e("MR.STOCK", "imageFile->" + imageFile);
        updateFile(imageFile, new onImageUploadListner() {
            @Override
            public void onStart() {
                // The loading dialog is shown or dismissed only while the activity is not
                // finishing.
                if (!Approve_2Activity.this.isFinishing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onSuccess(UpdateFile result, Bitmap photoBitMap) {
                if (!Approve_2Activity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                UpdateFile updateFile = result;
                // A missing response body, an empty URL or a missing shared model all count as
                // failure, and the stored URLs and preview stay unchanged.
                if (updateFile == null || updateFile.getData() == null) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                    return;
                }
                String fileUrl = updateFile.getData().getFile_url();
                if (TextUtils.isEmpty(fileUrl) || Approve1Activity.approveModel == null) {
                    ShowToast("上传失败", Toast.LENGTH_SHORT);
                    return;
                }
                // The URL goes into the model field for the current slot, which is the field
                // verifyValue checks later.
                switch (photosize) {
                    case IDCARD:
                        Approve1Activity.approveModel.setIdentity_card_img(fileUrl);
                        break;
                    case IDCARD_F:
                        Approve1Activity.approveModel.setIdentity_card_img2(fileUrl);
                        break;
                    case CREDENTIA:
                        Approve1Activity.approveModel.setCredentials_img(fileUrl);
                        break;
                }
                // The preview shows the local bitmap passed to the callback rather than reloading
                // the uploaded URL.
                imageview.setImageBitmap(photoBitMap);
            }

            @Override
            public void onFailuer(UpdateFile result) {
                if (!Approve_2Activity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

        });
    }

    /**
     * Slots for the three photos; each maps to one crop size, one image view and one model field.
     */
    private enum PHOTOSIZE {
        IDCARD, IDCARD_F, CREDENTIA
    }

    private void submitApprove() {
        showLoadingDialog();
        // Sends the whole shared model, including the uploaded URLs, as one asynchronous request.
        BaseApplication.liteHttp.executeAsync(new SubmitApproveParam(Approve1Activity.approveModel).setHttpListener(new HttpListener<ApproveResult>() {
            @Override
            public void onSuccess(ApproveResult approveResult, Response<ApproveResult> response) {
                super.onSuccess(approveResult, response);
                dismissLoadingDialog();
                if (approveResult != null) {
                    // A result code of 1 or more counts as success; lower codes show the server's
                    // message instead.
                    if (approveResult.getCode() >= 1) {
                        BaseDialog baseDialog = new BaseDialog(Approve_2Activity.this);
                        baseDialog.settitle("").setmessage("您已成功提交申请，我们会\n尽快处理，请耐心等待！").setLeftGone().setrightbtntext("确定").setRightonclick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The shared model is cleared only when the user confirms. The
                                // dialog cannot be cancelled or dismissed by an outside touch, so
                                // this button is the only way out of it.
                                Approve1Activity.approveModel = null;
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                        baseDialog.setCanceledOnTouchOutside(false);
                        baseDialog.setCancelable(false);
                        baseDialog.show();
                    } else {
                        ShowToast(approveResult.getMessage(), 500);
                    }

                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApproveResult> response) {
                super.onFailure(e, response);
                // On a network failure the dialog closes silently and the model is kept, so the
                // user can press next again.
                dismissLoadingDialog();
            }
        }));

    }
}
