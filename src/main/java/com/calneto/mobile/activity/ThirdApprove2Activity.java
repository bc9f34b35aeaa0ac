/*
 * Collects uploaded document images for an approval request and then submits it. It reads and
 * writes the static ThirdApprove1Activity.approveModel shared with the previous screen. A tap on
 * an image area records which image type is wanted, then an action sheet starts the camera or
 * gallery through SysPhotoCropper. The cropped file is uploaded by the inherited updateFile, and
 * the returned URL is stored on the model. Submit checks which URLs are present for the model's
 * type and slug, posts the model, and on success clears it and finishes with RESULT_OK.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.litesuits.android.async.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.AvatarUploadActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.UpdateFile;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.usercenter.ThirdApproveParam;
import com.calneto.mobile.photocrop.PhotoCropCallBack;
import com.calneto.mobile.photocrop.SysPhotoCropper;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Reads approveModel in onCreate without a null check, so ThirdApprove1Activity must have filled
 * it before this screen opens.
 */
public class ThirdApprove2Activity extends AvatarUploadActivity{
    @Bind(R.id.toolbar)
    CalneToTopBar toolbar;

    @Bind(R.id.idcard_img)
    ImageView idcardImg;
    @Bind(R.id.idcard_img_fan)
    ImageView idcardImgFan;
    @Bind(R.id.zhigezhengshuImg)
    ImageView zhigezhengshuImg;
    @Bind(R.id.yingyezhizhaoImg)
    ImageView yingyezhizhaoImg;
    @Bind(R.id.yingyezhizhaoLin)
    LinearLayout yingyezhizhaoLin;
    @Bind(R.id.zuzhijigouImg)
    ImageView zuzhijigouImg;
    @Bind(R.id.zuzhijigouLin)
    LinearLayout zuzhijigouLin;
    @Bind(R.id.idcardTv)
    TextView idcardTv;
    @Bind(R.id.idcardTip2)
    TextView idcardTip2;
    /**
     * Built in onCreate and used by the click handlers and onActivityResult, so it is non-null for
     * the whole time the screen can receive input.
     */
    private SysPhotoCropper sysPhotoCropper;

    public enum IMAGE_TYPE{
        IDCARD_Z,
        IDCARD_F,
        ZHIGEZHENG,
        YINGYEZHIZHAO,
        ZUZHIJIGOU
    }
    /**
     * Holds the target of the pick in progress. It starts at IDCARD_Z and is overwritten by every
     * tap in onClick.
     */
    private IMAGE_TYPE image_type = IMAGE_TYPE.IDCARD_Z;

    /**
     * Passed with the 11 and 10 ratio arguments to setCropSize before each pick, so every image
     * type gets the same crop settings.
     */
    private final int IDCARD_X = 1080;
    private final int IDCARD_Y = 1040;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thirdapprove2activity);
        ButterKnife.bind(this);



        // Type 2 hides the two layouts holding the YINGYEZHIZHAO and ZUZHIJIGOU images, so those
        // two types can only be picked for other types.
        if(ThirdApprove1Activity.approveModel.getType() == 2){//个人认证
            yingyezhizhaoLin.setVisibility(View.GONE);
            zuzhijigouLin.setVisibility(View.GONE);
            idcardTv.setText("身份证照片");
            idcardTip2.setText("需本人手持身份证,保证头像清晰可辨别\n保证身份证信息清晰可见");
        }else{
            idcardTv.setText("法人身份证照片");
            idcardTip2.setText("需保证证件清晰可辨别，身份证信息清晰可见");
        }

        toolbar.setTitle(ThirdApprove1Activity.approveModel.getApproveName());
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                // Finishes without a result code, which leaves approveModel and the URLs already
                // stored on it untouched for the previous screen.
                finish();
            }

        });

        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {
            @Override
            public void onPhotoCropped(Uri uri) {
                // new File(URI) builds a File from the cropper's URI string. Only
                // URISyntaxException is caught here: it is printed and no upload or toast follows.
                try {
                    File imageFile = new File(new URI(uri.toString()));
                    localImg(imageFile);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(ThirdApprove2Activity.this, s, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Chooses the ImageView that will show the preview from image_type. Each enum constant maps to
     * exactly one view.
     */
    private void localImg(File imageFile){
        switch (image_type){
            case IDCARD_Z:
                upLoadImg(imageFile,idcardImg);

                break;
            case IDCARD_F:
                upLoadImg(imageFile,idcardImgFan);

                break;
            case ZHIGEZHENG:
                upLoadImg(imageFile,zhigezhengshuImg);
                break;
            case YINGYEZHIZHAO:
                upLoadImg(imageFile,yingyezhizhaoImg);
                break;
            case ZUZHIJIGOU:
                upLoadImg(imageFile,zuzhijigouImg);
                break;
        }
    }
    /**
     * Hands the file to the inherited updateFile. The listener shows loadingDialog in onStart and
     * dismisses it on success or failure, skipping both once the activity is finishing.
     */
    private void upLoadImg(File imageFile,final ImageView target){
        Log.e("MR.STOCK","imageFile->" + imageFile);
        updateFile(imageFile, new onImageUploadListner() {
            @Override
            public void onSuccess(UpdateFile data,Bitmap bitmap) {
                if(!isFinishing())
                    loadingDialog.dismiss();

                // A null response, null data or empty file_url all end with the same toast, and in
                // those cases neither the model nor the preview changes.
                if(data!=null&&data.getData()!=null){
                    String fileUrl = data.getData().getFile_url();
                    if(TextUtils.isEmpty(fileUrl))
                    {
                        ShowToast("上传失败",Toast.LENGTH_SHORT);
                        return;
                    }
                    // image_type is read when the upload answers, not when it starts. If another
                    // image is tapped before then, the URL is stored under the newer type.
                    switch (image_type){
                        case IDCARD_Z:
                            ThirdApprove1Activity.approveModel.setId_number_img_zheng(fileUrl);
                            break;
                        case IDCARD_F:
                            ThirdApprove1Activity.approveModel.setId_number_img_fan(fileUrl);
                            break;
                        case ZHIGEZHENG:
                            ThirdApprove1Activity.approveModel.setNumber_img(fileUrl);
                            break;
                        case YINGYEZHIZHAO:
                            ThirdApprove1Activity.approveModel.setBusiness_img(fileUrl);
                            break;
                        case ZUZHIJIGOU:
                            ThirdApprove1Activity.approveModel.setOrganize_img(fileUrl);
                            break;
                    }
                    // The preview is set only after a URL is stored, so a shown image always has a
                    // matching URL on the model.
                    target.setImageBitmap(bitmap);
                }else
                    ShowToast("上传失败",Toast.LENGTH_SHORT);


            }

            @Override
            public void onStart() {
                if(!isFinishing())
                    loadingDialog.show();
            }

            @Override
            public void onFailuer(UpdateFile data) {
                if(!isFinishing())
                    loadingDialog.dismiss();

            }
        });
    }
    @OnClick({R.id.idCardLinZ,R.id.idCardLinF,R.id.zhigezhengshuImg,R.id.yingyezhizhaoImg,R.id.zuzhijigouImg})
    void onClick(View v){
        // Crop settings are reset before the type switch, so all five image types share them.
        sysPhotoCropper.setCropSize(11,10,IDCARD_X,IDCARD_Y,false);
        switch (v.getId()){
            case R.id.idCardLinZ:
                image_type = IMAGE_TYPE.IDCARD_Z;
                break;
            case R.id.idCardLinF:
                image_type = IMAGE_TYPE.IDCARD_F;
                break;
            case R.id.zhigezhengshuImg:
                image_type = IMAGE_TYPE.ZHIGEZHENG;
                break;
            case R.id.yingyezhizhaoImg:
                image_type = IMAGE_TYPE.YINGYEZHIZHAO;
                break;
            case R.id.zuzhijigouImg:
                image_type = IMAGE_TYPE.ZUZHIJIGOU;
                break;
        }

        // image_type is already set when the sheet opens, and the cropped result arrives later
        // through onPhotoCropped.
        showDialog();
    }

    /**
     * Builds a two-item action sheet. The first item starts the camera crop flow and the second
     * the gallery crop flow. Both icon callbacks do nothing.
     */
    private void showDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(ThirdApprove2Activity.this).builder();

        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onIconClick(int which) {
                    }

                    @Override
                    public void onClick(int which) {
                        sysPhotoCropper.cropForCamera();
                    }
                });
        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onIconClick(int which) {
                    }

                    @Override
                    public void onClick(int which) {
                        sysPhotoCropper.cropForGallery();
                    }
                });
        dialog.show();
    }

    /**
     * Checks required URLs in a fixed order and shows a toast for the first one missing, so only
     * one problem is reported per tap.
     */
    @OnClick(R.id.approve2_next_btn)
    void submit(View view){
        if(ThirdApprove1Activity.approveModel ==  null)
            return;
        if(StringUtil.isEmpty(ThirdApprove1Activity.approveModel.getId_number_img_zheng())){
            ShowToast("上传身份证正面失败,请重试!",Toast.LENGTH_SHORT);
            return;
        }
        if(StringUtil.isEmpty(ThirdApprove1Activity.approveModel.getId_number_img_fan())){
            ShowToast("上传身份证反面失败,请重试!",Toast.LENGTH_SHORT);
            return;
        }

        // number_img may be empty only when type 1 has slug "private", or another type has slug
        // "famous". For example, type 2 with slug "famous" passes here and then skips the type-1
        // block below.
        if(TextUtils.isEmpty(ThirdApprove1Activity.approveModel.getNumber_img())){
            if(ThirdApprove1Activity.approveModel.getType() == 1){
                if(!"private".equals(ThirdApprove1Activity.approveModel.getSlug())){
                    ShowToast("上传资格证书失败,请重试!",Toast.LENGTH_SHORT);
                    return;
                }
            }else{
                if(!"famous".equals(ThirdApprove1Activity.approveModel.getSlug())){

                    ShowToast("上传资格证书失败,请重试!",Toast.LENGTH_SHORT);
                    return;
                }
            }

        }

        // Type 1 also needs business_img and organize_img. Other types never check them, since
        // their pickers are hidden for type 2.
        if(ThirdApprove1Activity.approveModel.getType() == 1){
            if(TextUtils.isEmpty(ThirdApprove1Activity.approveModel.getBusiness_img())){
                ShowToast("上传营业执照失败,请重试!",Toast.LENGTH_SHORT);
                return;
            }

            if(TextUtils.isEmpty(ThirdApprove1Activity.approveModel.getOrganize_img())){
                ShowToast("上传组织机构代码证书失败,请重试!",Toast.LENGTH_SHORT);
                return;
            }
        }

        submitApprove();
    }

    /**
     * Sends the whole shared model asynchronously through BaseApplication.liteHttp. There is no
     * loading dialog or double-submit guard, so each valid tap sends one request.
     */
    private void submitApprove(){
        BaseApplication.liteHttp.executeAsync(new ThirdApproveParam(ThirdApprove1Activity.approveModel).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if(apiModel == null)
                    return;
                // Only code 1 gives feedback. A null model or any other code returns silently, and
                // the user can tap submit again.
                if(apiModel.getCode() == 1){
                    final BaseDialog messageDialog = new BaseDialog(ThirdApprove2Activity.this);
                    messageDialog.settitle("")
                            .setmessage("您已成功提交申请，我们会尽快与\n您联系，请耐心等待!")
                            .setLeftGone()
                            .setrightbtntext("确定")
                            .setRightonclick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the static model ends this approval session. A
                                    // later screen needs ThirdApprove1Activity to build a new
                                    // model before this activity can be opened again.
                                    ThirdApprove1Activity.approveModel = null;
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                    // The dialog cannot be dismissed by outside touch or back, so the only way out
                    // is the button that clears the model and finishes.
                    messageDialog.setCanceledOnTouchOutside(false);
                    messageDialog.setCancelable(false);
                    messageDialog.show();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                // Failure is passed to the superclass only, with nothing shown on this screen.
                super.onFailure(e, response);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the cropper, so a cancelled camera or gallery call triggers
        // neither onPhotoCropped nor onFailed.
        if (resultCode == RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
        }
    }
}
