/*
 * Lets the user edit their avatar, nickname and signature, and shows their certification status.
 * The starting values arrive as intent extras. nameWatcher and signWatcher compare edits against
 * them and raise updateName and updateSign, and a successful avatar upload raises updateHeadIcon.
 * The toolbar's right button reads those flags. A nickname change goes through updateUserName,
 * which chains into updateSign when both changed, and the last successful request sets RESULT_OK
 * and finishes. Separately, getApproveTypeList fills the certification row; clicking it opens
 * Approve1Activity, and an OK result from there also closes this screen.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.calneto.mobile.activity.base.AvatarUploadActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.libs.ActionSheetDialog;
import com.calneto.mobile.model.Avatar;
import com.calneto.mobile.model.GetApproveType;
import com.calneto.mobile.model.User;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.menber.GetApprovetypeParm;
import com.calneto.mobile.net.request.menber.UpdateNameParam;
import com.calneto.mobile.net.request.menber.UpdateSignParam;
import com.calneto.mobile.photocrop.PhotoCropCallBack;
import com.calneto.mobile.photocrop.SysPhotoCropper;
import com.calneto.mobile.utils.ApproveTitleUtil;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.utils.badword.SensitiveWordFilter;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.afinal.simplecache.ACache;

/**
 * 修改个人信息
 *
 */
public class SetUserInfoActivity extends AvatarUploadActivity {

    /**
     * Intent extra keys that initView reads for the starting avatar URL, nickname and signature.
     */
    public static final String USER_HEAD = "user_head";
    public static final String USER_NAME = "user_name";
    public static final String USER_SIGN = "user_sign";

    /**
     * Output width and height in pixels given to the cropper together with a 1:1 aspect ratio.
     */
    private final int HEAD_X = 200;
    private final int HEAD_Y = 200;

    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.defaultImg)
    RoundedImageView defaultImg;
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.userSignEt)
    EditText userSignEt;
    @Bind(R.id.textLength)
    TextView textLength;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.clearImg)
    ImageView clearImg;
    @Bind(R.id.notice_container1)
    View mNoticeContainer1;
    @Bind(R.id.notice1)
    TextView mNotice1;
    @Bind(R.id.notice_container)
    View mNoticeContainer;
    @Bind(R.id.notice)
    TextView mNotice;
    @Bind(R.id.approveState)
    TextView approveState;
    @Bind(R.id.masterType)
    TextView masterType;
    @Bind(R.id.approveLin)
    RelativeLayout approveLin;
    @Bind(R.id.changeNameTip)
    TextView changeNameTip;

    /**
     * Starting nickname and signature from the intent, used by the watchers to detect edits.
     * Either becomes null if its extra is missing.
     */
    private String usernameStr = "";
    private String usersign = "";

    private SysPhotoCropper sysPhotoCropper;

    /**
     * Only updateHeadIcon has an explicit initializer; the other two default to false. None of the
     * three is ever reset, so typing back to the original text still counts as a change.
     */
    private boolean updateName, updateSign, updateHeadIcon = false;
    public final String TMP_FILE = BaseApplication.IMAGE_PATH + File.separator + "avater_temp" + ".jpg";
    /**
     * Request code for Approve1Activity. onActivityResult finishes this screen when that activity
     * returns RESULT_OK.
     */
    private final int FINISH_CODE = 110;
    /**
     * Holds the certification data once getApproveTypeList succeeds. While it is null, approveLin
     * clicks do nothing.
     */
    private GetApproveType approveType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_info);
        // Views must be bound before initData and initView touch them.
        ButterKnife.bind(this);
        //判断文件夹在不在  不在就创建
        String path = Environment.getExternalStorageDirectory().getPath()
                + "/account/";
        File file = new File(path);
        // mkdir creates only the last path segment, and its result is ignored.
        if (!file.exists()) {
            file.mkdir();
        }
        // initData attaches the watchers before initView fills the fields, so the intent values
        // pass through them. Those values equal usernameStr and usersign, so no change flag is
        // raised, but signWatcher still sets the counter text.
        initData();
        initView();
        getApproveTypeList();
        sysPhotoCropper = new SysPhotoCropper(this, new PhotoCropCallBack() {
            @Override
            public void onPhotoCropped(Uri uri) {
                //如果是修改头像
                try {
                    // The cropper reports a Uri; converting it through java.net.URI gives a File
                    // for the upload. A malformed URI is only logged, and nothing is uploaded.
                    File file = new File(new URI(uri.toString()));
                    upLoadHead(file);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(SetUserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        sysPhotoCropper.setCropSize(1, 1, HEAD_X, HEAD_Y, true);

    }


    /**
     * 初始化数据
     */
    private void initView() {
        Intent intent = getIntent();
        String face = intent.getStringExtra(USER_HEAD);
        usernameStr = intent.getStringExtra(USER_NAME);
        usersign = intent.getStringExtra(USER_SIGN);

        // Without a face URL, the layout's own image stays. R.mipmap.default_avatar is passed to
        // the loader as the fallback image.
        if (!StringUtil.isEmpty(face)) {
            ImageLoaderUtil.load(this, face, defaultImg, R.mipmap.default_avatar);
        }
        if (!StringUtil.isEmpty(usernameStr)) {
            userName.setText(usernameStr);
            userName.setSelection(userName.getText().toString().length());
        }
        if (!StringUtil.isEmpty(usersign)) {
            userSignEt.setText(usersign);
        }

        // A nickname may be changed only once. After that the field is disabled and right-aligned,
        // and the tip explaining why is shown.
        if (BaseApplication.isNickNameChanged()) {
            userName.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            userName.setEnabled(false);
            changeNameTip.setVisibility(View.VISIBLE);
        } else {
            changeNameTip.setVisibility(View.GONE);
            userName.setGravity(Gravity.CENTER);
            userName.setEnabled(true);
        }

        // Clicking the field keeps the cursor at the end of the text.
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(usernameStr) && usernameStr.length() > 0) {
                    userName.setSelection(userName.getText().toString().length());
                }
            }
        });
        changeNameTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(BaseApplication.isNickNameChanged()){
                    ShowToast("您已修改过一次昵称,无法再次进行修改", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // When nothing changed, no request is sent and the screen stays open.
                if (updateName == false && updateSign == false && !updateHeadIcon) {
                    ShowToast("您未做任何改动", Toast.LENGTH_SHORT);
                    return;
                }

                // Second guard on the 6-char nickname limit; nameWatcher normally trims first, and
                // an unedited long name from the intent is not checked because it is not sent.
                if (updateName && !TextUtils.isEmpty(userName.getText()) && userName.getText().toString().length() > 6) {
                    ShowToast("昵称不能超过6个字符", Toast.LENGTH_SHORT);
                    return;
                }

                // A name change always goes through updateUserName, which calls updateSign itself
                // on success when both changed. An avatar-only change has already been uploaded,
                // so the screen just returns RESULT_OK. When the name or signature changed along
                // with the avatar, the request paths do the finishing.
                if (updateName == true && updateSign == false) {

                    updateUserName();
                } else if (updateName == false && updateSign == true) {
                    updateSign();
                } else if (updateName == true && updateSign == true) {

                    updateUserName();
                } else if (updateHeadIcon) {
                    setResult(RESULT_OK);
                    finish();
                }

            }


        });
        // signWatcher keeps the n/25 counter current and raises updateSign.
        userSignEt.addTextChangedListener(signWatcher);

//表情过滤
        userSignEt.setFilters(new InputFilter[]{
                emojiFilter
        });
        userName.addTextChangedListener(nameWatcher);
        // Gaining focus shows the one-time-change dialog and the clear button; losing focus hides
        // the button.
        userName.setOnFocusChangeListener(focusChangeListener);


    }

    @OnClick(R.id.sui_modify_avatar_container)
    void maContainerClick(View view) {
        // Both items hand off to sysPhotoCropper. Its result returns through onActivityResult and
        // then onPhotoCropped, which uploads the file.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        sysPhotoCropper.cropForCamera();
                    }

                    @Override
                    public void onIconClick(int which) {

                    }
                });
        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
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

    @OnClick(R.id.clearImg)
    void clearImg(View view) {
        // Clearing the text fires nameWatcher, which raises updateName when the starting name was
        // not empty.
        userName.setText("");
    }

    /**
     * 成功之后处理图片
     */
    private void upLoadHead(File file) {
        // upLoad comes from AvatarUploadActivity; this listener only updates this screen.
        upLoad(file, new OnAvatarUploadListener() {
            @Override
            public void onStart() {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Avatar avatar, Bitmap bitmap) {
                if (progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
                    progressbar.setVisibility(View.GONE);
                }
                // Only code 1 counts as success. Any other code, or a null avatar, shows the
                // failure toast.
                if (avatar != null && avatar.getCode() == 1) {
                    defaultImg.setImageBitmap(bitmap);
                    ShowToast("修改头像成功", Toast.LENGTH_SHORT);
                    // Lets the toolbar's right button leave with RESULT_OK even when the name and
                    // signature are unchanged.
                    updateHeadIcon = true;
                    // Evicting the server's avatar URL from the disk cache and clearing the memory
                    // cache make image views load the picture again instead of showing the old
                    // one.
                    ImageLoader.getInstance().getDiskCache().remove(avatar.getData().getMember_avatar());
                    ImageLoader.getInstance().clearMemoryCache();
                    // A random value from 0 to 999998 is saved under the same key as the broadcast
                    // action. The broadcast then notifies registered receivers that the avatar
                    // changed.
                    String myrandom = "" + new Random().nextInt(999999);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("com.calneto.mobile.avatar_change", myrandom);
                    SetUserInfoActivity.this.sendBroadcast(new Intent().setAction("com.calneto.mobile.avatar_change"));
                    BaseApplication.isChangeAvatar = false;
                } else {
                    ShowToast("修改头像失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onLoading(long count, long current) {
            }

            @Override
            public void onFailure(Avatar avatar) {
                if (progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
                    progressbar.setVisibility(View.GONE);
                }
                ShowToast("修改头像失败,请重试!", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 显示确认对话框
     */
    private void updateNameDialog() {
        // The dialog only informs: the left button is hidden, and the right button just moves the
        // cursor to the end without blocking editing.
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle("")
                .setmessage("您只有一次修改用户名的机会")
                .setmessageColor(getResources().getColor(R.color.blue_lighter))
                .setLeftGone()
                .setleftbtntextColor(getResources().getColor(R.color.text_third_title))
                .setrightbtntext("确定")
                .setrightbtntextColor(getResources().getColor(R.color.blue_lighter))
                .setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userName.setSelection(userName.getText().toString().length());
                    }
                });
        dialog.show();
    }

    /**
     * 修改昵称
     */
    private void updateUserName() {
        // The name is trimmed before both the check and the request, so surrounding spaces are
        // never sent.
        final String newUsername = userName.getText().toString().trim();
        // If any sensitive word is found, the words are listed in mNotice and no request is sent.
        // A clean name hides any earlier notice.
        Set<String> matchers = new SensitiveWordFilter(this).getSensitiveWord(newUsername, 2);
        if(matchers!=null && matchers.size()>0){
            mNotice.setText("用户名中包含敏感词 " + StringUtil.join(matchers,","));
            mNoticeContainer.setVisibility(View.VISIBLE);
            return;
        }
        mNoticeContainer.setVisibility(View.GONE);
        BaseApplication.liteHttp.executeAsync(new UpdateNameParam(newUsername).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                // A code of 1 or more is success. The new name goes to BaseApplication and to the
                // cached user, and that cache entry is rewritten with a 30-day lifetime (86400 s ×
                // 30 = 2,592,000 s).
                if (model != null && model.getCode() >= 1) {
                    ShowToast("修改昵称成功", Toast.LENGTH_SHORT);
                    BaseApplication.setUsername(newUsername);
                    ACache aCache = ACache.get(SetUserInfoActivity.this);
                    User.Data user1 = (User.Data) aCache.getAsObject("user");
                    if (user1 != null) {
                        user1.setMember_name(newUsername);
                        aCache.put("user", user1, 86400 * 30);//缓存一个月
                    }
                    // Disables further edits at once, matching the one-change rule that initView
                    // applies.
                    userName.setEnabled(false);
                    // When the signature also changed, it is sent now and updateSign's success
                    // finishes the screen. Otherwise this request finishes it.
                    if (updateSign) {
                        updateSign();
                    }
                    if (updateName && !updateSign) {
                        setResult(RESULT_OK);
                        finish();
                    }

                } else {
                    // On a rejected response the screen stays open, so the user can submit again.
                    ShowToast(model == null ? "修改昵称失败" : model.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 修改个性签名
     */
    private void updateSign() {
        // Unlike the name, the signature is sent untrimmed.
        final String newSign = userSignEt.getText().toString();
        // Applies the same sensitive-word gate as updateUserName, reporting in the second notice
        // area.
        Set<String> matchers = new SensitiveWordFilter(this).getSensitiveWord(newSign, 2);
        if(matchers!=null && matchers.size()>0){
            mNotice1.setText("个性签名中包含敏感词 " + StringUtil.join(matchers,","));
            mNoticeContainer1.setVisibility(View.VISIBLE);
            return;
        }
        mNoticeContainer1.setVisibility(View.GONE);
        BaseApplication.liteHttp.executeAsync(new UpdateSignParam(newSign).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel model, Response<ApiModel> response) {
                super.onSuccess(model, response);
                if (model != null && model.getCode() >= 1) {
                    ShowToast("修改签名成功", Toast.LENGTH_SHORT);
                    // Together, these two checks finish with RESULT_OK whenever updateSign is set,
                    // whether this call came straight from the toolbar or was chained from
                    // updateUserName.
                    if (!updateName && updateSign) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    if (updateName && updateSign) {

                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    ShowToast(model != null ? model.getMessage() : "修改签名失败", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ApiModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void getApproveTypeList() {
        BaseApplication.liteHttp.executeAsync(new GetApprovetypeParm().setHttpListener(
                new HttpListener<GetApproveType>() {
                    @Override
                    public void onSuccess(GetApproveType approveType, Response<GetApproveType> response) {
                        super.onSuccess(approveType, response);
                        // The response must have both the model and its data. Here a code of 0 or
                        // more is accepted, whereas the update calls need 1 or more.
                        if (approveType != null && approveType.getData() != null) {
                            if (approveType.getCode() >= 0) {
                                SetUserInfoActivity.this.approveType = approveType;
                                // For status 2, the label comes from the app's seller type rather
                                // than from the server's type name.
                                if (approveType.getData().getCertification_status() == 2) {
                                    masterType.setText(ApproveTitleUtil.getApproveName(BaseApplication.getSellerType()));
                                    approveState.setText("已通过");
                                } else {
                                    masterType.setText(approveType.getData().getCertification_type_name());
                                    approveState.setText(stateToName(approveType.getData().getCertification_status()));
                                }
                                // The row is shown only for a nonzero seller type. Until this
                                // response arrives, the layout's default visibility holds.
                                if (BaseApplication.getSellerType() != 0) {
                                    approveLin.setVisibility(View.VISIBLE);
                                } else {
                                    approveLin.setVisibility(View.GONE);
                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<GetApproveType> response) {
                        super.onFailure(e, response);
                    }
                }));
    }


    /**
     * Maps status codes 0 to 3 to display text. Any other code yields an empty string.
     */
    private String stateToName(int stateCode) {
        String stateName = "";
        switch (stateCode) {
            case 0:
                stateName = "未认证";
                break;
            case 1:
                stateName = "已通过";
                break;
            case 2:
                stateName = "已通过";
                break;
            case 3:
                stateName = "未审核";
                break;
        }
        return stateName;
    }

    @OnClick(R.id.approveLin)
    void approveLin() {
        // Does nothing until getApproveTypeList has stored data.
        if (approveType != null && approveType.getData() != null) {
            Intent approve = new Intent(this, Approve1Activity.class);
            approve.putExtra("PARAM_APPROVE_TYPE", BaseApplication.getSellerType());
            approve.putExtra("list_value", approveType);
            approve.putExtra("IF_CAN_UPDATE_INFO", false);
            // Status 3 also forbids changing identity; for other statuses that extra is left
            // unset.
            if (approveType.getData().getCertification_status() == 3) {
                approve.putExtra("IF_CAN_CHANGE_IDENTITY", false);
            }
            startActivityForResult(approve, FINISH_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled camera or gallery pick is dropped.
        // The cropper receives every OK result, including Approve1Activity's, and the FINISH_CODE
        // check then closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            sysPhotoCropper.handlerOnActivtyResult(requestCode, resultCode, data);
            if (FINISH_CODE == requestCode) {
                finish();
            }
        }
    }


    /**
     * 输入内容监听器
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A match anywhere in the inserted text rejects the whole insertion, not only the
            // matching characters.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            // Caps the signature at 25 characters based on the current length of dest. Example:
            // with 22 characters present and 6 pasted, 28 > 24 and surplus is 3, so only the first
            // 3 are kept, giving 25. Returning null accepts source unchanged.
            int surplus = 25 - dest.length();
            if (source.length() + dest.length() > 24) {
                if (dest.length() >= 25) {
                    return "";
                } else if (surplus > 0) {
                    return source.subSequence(0, surplus);
                } else {
                    return "";
                }
            }
            return null;
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // This runs on every focus gain, so the dialog reappears each time the field is
            // focused.
            if (hasFocus) {
                updateNameDialog();
                userName.setSelection(userName.getText().toString().length());
                clearImg.setVisibility(View.VISIBLE);
            } else {
                clearImg.setVisibility(View.GONE);
            }

        }
    };

    TextWatcher signWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            if (!StringUtil.isEmpty(s.toString())) {
                // s.length() counts UTF-16 chars, the same unit as the 25 cap in emojiFilter.
                textLength.setText(s.length() + "/25");
            } else {
                textLength.setText("0/25");
            }
            // If the USER_SIGN extra was missing, usersign is null and any text event raises the
            // flag.
            if (!s.toString().equals(usersign)) {
                updateSign = true;
            }
        }
    };


    TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }

            // Likewise, a missing USER_NAME extra leaves usernameStr null, so the first text event
            // raises updateName.
            if (!s.toString().equals(usernameStr)) {
                updateName = true;
            }
            // Cuts the text to its first 6 characters, so 'abcdefg' becomes 'abcdef'. setText
            // re-enters this watcher, which then sees 6 characters and stops. An unedited long
            // name from the intent is not cut, because updateName stays false.
            if (updateName && s.length() > 6) {
                String value = s.toString().substring(0, 6);
                userName.setText(value);
                userName.setSelection(userName.getText().toString().length());
            }

        }
    };



}
