/*
 * Signs a user in by phone number and password or, where the device supports it, by fingerprint,
 * then stores the session and returns RESULT_OK to the caller. onCreate binds the views, then
 * initAction hides the fingerprint controls when unsupported and wires the input watchers. The
 * login button validates input and calls login, which hashes the password and posts it
 * asynchronously. A successful response writes the session fields into BaseApplication, caches the
 * user, requests push tags through getUserTag and broadcasts the change before finishing. The
 * fingerprint button opens FingerActivity, and on its OK result onActivityResult replays login
 * with the hash saved by an earlier password login.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.finger.FingerprintUtil;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.model.JPushTag;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.menber.JPushTagParam;
import com.calneto.mobile.net.request.users.LoginRichParam;
import com.calneto.mobile.utils.MD5Utils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ClearEditText;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.Set;

import org.afinal.simplecache.ACache;

/**
 * Finishes with RESULT_OK only after a successful login or registration, and with RESULT_CANCELED
 * from the top bar or back key.
 */
public class LoginActivity extends BaseFragmentActivity {


    /**
     * Request code for FingerActivity; its OK result makes onActivityResult log in with the stored
     * password instead of the typed one.
     */
    private static final int REQUEST_CODE_FINGER = 2;
    /**
     * Request code for the registration flow; its OK result ends this screen as a successful
     * login.
     */
    private static final int REQUEST_CODE_REGISTER = 1;

    @Bind(R.id.activity_login_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_login_username_edittext)
    ClearEditText username;
    @Bind(R.id.activity_login_password_edittext)
    ClearEditText password;
    @Bind(R.id.activity_login_register_textview)
    TextView register;
    @Bind(R.id.activity_login_forget_password_textview)
    TextView forget;
    @Bind(R.id.view_pw)
    ImageView viewPw;
    /**
     * Single place for validation and server error messages; it is cleared before each new
     * attempt.
     */
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.activity_login_button)
    Button activityLoginButton;
    /**
     * finger, fingerLayout and fingerText are always hidden or shown together.
     */
    @Bind(R.id.finger)
    View finger;
    @Bind(R.id.finger_layout)
    RelativeLayout fingerLayout;
    @Bind(R.id.finger_text)
    TextView fingerText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        // Any exception while probing fingerprint support is treated the same as no support, so
        // the three views are hidden on every failure path.
        try {
            // The SDK version is checked before hasDevice, so hardware is only queried on a
            // supported version.
            if (!FingerprintUtil.getInstance(this).checkSDKVersion()) {
                finger.setVisibility(View.GONE);
                fingerLayout.setVisibility(View.GONE);
                fingerText.setVisibility(View.GONE);
            } else if (!FingerprintUtil.getInstance(this).hasDevice()) {
                finger.setVisibility(View.GONE);
                fingerLayout.setVisibility(View.GONE);
                fingerText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finger.setVisibility(View.GONE);
            fingerLayout.setVisibility(View.GONE);
            fingerText.setVisibility(View.GONE);
        }
        // The top bar's left button cancels the login, just as the back key does.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                LoginActivity.this.setResult(RESULT_CANCELED);
                LoginActivity.this.finish();
            }
        });
        username.setText(BaseApplication.getTelePhone());
        // With a prefilled number the cursor goes straight to the password field.
        if (!TextUtils.isEmpty(username.getText().toString())) {
            password.requestFocus();
            username.clearFocus();
        }
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button and icons turn active only when both fields are non-empty. This
                // changes looks only: the button stays clickable and loginBtn does the real
                // checks.
                if (!TextUtils.isEmpty(password.getText().toString()) && !TextUtils.isEmpty(username.getText().toString())) {
                    activityLoginButton.setBackgroundResource(R.drawable.sky_blue_full_button);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw, 0, 0, 0);
                    username.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile, 0, 0, 0);
                } else {
                    activityLoginButton.setBackgroundResource(R.drawable.gray_full_button);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw_2, 0, 0, 0);
                    username.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile_2, 0, 0, 0);
                }
            }
        });
        // Mirrors the username watcher so that an edit in either field updates the shared styling.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(password.getText().toString()) && !TextUtils.isEmpty(username.getText().toString())) {
                    activityLoginButton.setBackgroundResource(R.drawable.sky_blue_full_button);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw, 0, 0, 0);
                    username.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile, 0, 0, 0);
                } else {
                    activityLoginButton.setBackgroundResource(R.drawable.gray_full_button);
                    password.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw_2, 0, 0, 0);
                    username.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile_2, 0, 0, 0);
                }
            }
        });
    }

    /**
     * md5 is true for a typed password and false when replaying the stored value after
     * fingerprint, which was already hashed when it was saved.
     */
    private void login(final String username, final String pwd, final boolean md5) {
        if (this != null && !isFinishing()) {
            loadingDialog.show();
        }

        String md5Password = null;
        if (md5) {
            md5Password = MD5Utils.textToMD5L32(pwd);
            // If hashing yields an empty result, the raw password is sent and saved instead.
            if (TextUtils.isEmpty(md5Password)) {
                md5Password = pwd;
            }
        }
        notice.setText("");
        // A final copy is needed because the anonymous listener captures it for savePassword.
        final String finalMd5Password = md5Password;
        BaseApplication.liteHttp.executeAsync(new LoginRichParam(username, md5 ? md5Password : pwd).setHttpListener(new HttpListener<User>(true) {
            @Override
            public void onSuccess(User user, Response<User> response) {
                super.onSuccess(user, response);
                // The dialog is dismissed only while the activity is still alive, since the
                // response can arrive after it closes.
                if (LoginActivity.this != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }

                // A null body is reported the same way as a network failure.
                if (user == null) {
                    notice.setText("网络异常，请稍后再试");
                    return;
                }

                // Code 1 is success: the key, member id, seller type, name, phone and avatar URL
                // become the current session in BaseApplication.
                if (user.getCode() == 1) {
                    BaseApplication.setKey(user.getData().getKey());
                    BaseApplication.setMember_id(user.getData().getMember_id());
                    BaseApplication.setSellerType(user.getData().getSeller_type());
                    BaseApplication.setUsername(user.getData().getMember_name());
                    // The number stored is the one submitted, not the one returned by the server.
                    BaseApplication.setTelePhone(username);
                    BaseApplication.setAvatarUrl(user.getData().getMember_avatar());
                    // Only a typed login saves the hash; a fingerprint replay leaves the stored
                    // value as it is.
                    if (md5) {
                        CalneToCommon.savePassword(username, finalMd5Password);
                    }
                    // The user data is cached for 30 * 24 * 60 * 60 = 2,592,000 seconds, which is
                    // 30 days.
                    ACache.get(LoginActivity.this).put("user", user.getData(), 30 * 24 * 60 * 60);
                    // The tag request runs on its own; the activity finishes without waiting for
                    // it.
                    getUserTag();
                    try {
                        // Drops the cached avatar so a changed picture at the same URL is
                        // reloaded. A cache failure must not block the login, so it is only
                        // logged.
                        ImageLoader.getInstance().getDiskCache().remove(user.getData().getMember_avatar());
                        ImageLoader.getInstance().clearMemoryCache();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LoginActivity.this.sendBroadcast(new Intent().setAction("com.calneto.mobile.avatar_change"));
                    LoginActivity.this.sendBroadcast(new Intent().setAction("LOGIN"));
                    LoginActivity.this.setResult(RESULT_OK);
                    LoginActivity.this.finish();
                } else if (user.getCode() == -6) {
                    new AlertDialog(LoginActivity.this).builder()
                            .setMsg(user.getMessage())
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                } else {
                    // Any other code shows the server's message inline under the form.
                    notice.setText(user.getMessage());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<User> response) {
                super.onFailure(e, response);
                if (LoginActivity.this != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Transport failures always show the same network error text.
                notice.setText("网络异常，请稍后再试");
            }
        }));
    }

    /**
     * Fetches the user's push tags after login and registers them. A failure is ignored and does
     * not affect the login result.
     */
    private void getUserTag() {
        BaseApplication.liteHttp.executeAsync(new JPushTagParam().setHttpListener(new HttpListener<JPushTag>() {
            @Override
            public void onSuccess(JPushTag o, Response<JPushTag> response) {
                super.onSuccess(o, response);
                // A null response or a negative code skips tag handling entirely.
                if (o == null || o.getCode() < 0) {
                    return;
                }
                Set<String> sets = new HashSet<>();
                // tagLogin runs before the data check, so it fires even when the response carries
                // no tag list.
                com.calneto.mobile.utils.JPushTag.tagLogin();
                if (o.getData() == null) {
                    return;
                }
                // The HashSet removes duplicates; a list [a, b, a] becomes {a, b} before it is
                // stored and registered.
                for (String tag : o.getData().getList()) {
                    sets.add(tag);
                }
                BaseApplication.setUseTag(sets);
                com.calneto.mobile.utils.JPushTag.addAllUserTag(sets);
            }

            @Override
            public void onFailure(HttpException e, Response<JPushTag> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Checks run in order: number present, password present, then password length. The first
     * failure writes to notice and stops.
     */
    @OnClick(R.id.activity_login_button)
    void loginBtn(View v) {
        notice.setText("");
        String mobile = username.getText().toString().trim();
        String pwd = password.getText().toString().trim();


        if (StringUtil.isEmpty(mobile)) {
            notice.setText("请输入手机号");
            return;
        }
        if (StringUtil.isEmpty(pwd)) {
            notice.setText("请输入密码");
            return;
        }

        // The length counts the trimmed text. For example, 5 characters is rejected, 6 to 20 are
        // accepted and 21 is rejected.
        if (pwd.length() < 6 || pwd.length() > 20) {
            notice.setText("密码不能小于6位,大于20位");
            return;
        }

        login(mobile, pwd, true);
    }

    /**
     * Type 0 starts the registration flow, and its result is handled in onActivityResult.
     */
    @OnClick(R.id.activity_login_register_textview)
    void register(View v) {
        Intent intent = new Intent(this, InputMobileActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }


    /**
     * Type 1 starts password recovery. It is started without a request code, so nothing comes back
     * here.
     */
    @OnClick(R.id.activity_login_forget_password_textview)
    void forget(View v) {
        Intent intent = new Intent(this, InputMobileActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            // The recommend screen is posted one second ahead, so it runs after this activity has
            // already returned RESULT_OK and finished.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    startRecommendMaster(true);
                }
            }, 1000);
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_FINGER && resultCode == RESULT_OK) {
            // The stored password is looked up by whatever number is in the field now, the same
            // key onViewClicked checked for the fingerprint flag.
            String mobile = username.getText().toString().trim();
            login(mobile, CalneToCommon.getPassword(mobile), false);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before closing. Any failure, for example when no view has focus, is
        // swallowed so finish always reaches super.finish.
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the result to RESULT_CANCELED after the default back handling.
        LoginActivity.this.setResult(RESULT_CANCELED);
    }

    /**
     * 是否显示密码
     */
    boolean isShowPw = false;

    @OnClick(R.id.view_pw)
    public void onClick() {
        // Toggles between masked and plain text and switches the eye icon to match isShowPw.
        if (isShowPw) {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShowPw = false;
            viewPw.setImageResource(R.mipmap.icon_pw_gone);
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShowPw = true;
            viewPw.setImageResource(R.mipmap.icon_pw_visible);
        }
        // Moves the cursor back to the end of the text after the change, or to 0 when the field is
        // empty.
        password.setSelection(TextUtils.isEmpty(password.getText()) ? 0 : password.length());
    }

    /**
     * Runs a chain of preconditions before opening FingerActivity: system permission, enrolled
     * fingerprint, a number entered, and fingerprint login enabled for that number. Each failure
     * shows a message and returns.
     */
    @OnClick(R.id.finger)
    public void onViewClicked() {
        if (!FingerprintUtil.getInstance(this).hasPermission()) {
            new AlertDialog(this).builder().setTitle("提示")
                    .setMsg("您还没有开启指纹识别权限，请进入手机系统设置中开启")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setNegativeButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The settings button opens the general system settings, and a
                                // failure to launch it is only logged.
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
            return;
        }
        if (!FingerprintUtil.getInstance(this).hasFinger()) {
            new AlertDialog(this).builder().setTitle("提示")
                    .setMsg("您还没有录入指纹，请进入手机系统设置中录入")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setNegativeButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
            return;
        }
        notice.setText("");
        String mobile = username.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            notice.setText("请输入手机号");
            return;
        }
        // Fingerprint login is enabled per phone number and defaults to false when no setting
        // exists.
        boolean fingerState = CalneToCommon.getFingerState(mobile, false);
        if (!fingerState) {
            new AlertDialog(this).builder().setTitle("提示")
                    .setMsg("您还没有开启指纹登录，请使用密码登录，然后进入设置中开启指纹登录")
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return;
        }
        // The result comes back to onActivityResult under REQUEST_CODE_FINGER, which then logs in
        // without hashing.
        startActivityForResult(new Intent(this, FingerActivity.class), REQUEST_CODE_FINGER);
    }

}
