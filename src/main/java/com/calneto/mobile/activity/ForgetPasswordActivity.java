/*
 * Lets a user reset a password with a phone number and an SMS verification code. onCreate binds
 * the views, registers an SMS content observer that is given validationCodeText, and hooks the
 * application-wide SMS timer so the code button shows a countdown and cannot be clicked while the
 * timer runs. The code button requests a code and starts that timer only when the server accepts
 * the request. The submit button checks the fields in a fixed order, sends the reset request, and
 * closes the screen when the server returns code 1. onDestroy unregisters the observer registered
 * in onCreate.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.calneto.mobile.activity.observer.ReadSmsContentObserver;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.users.FindPasswordRichParam;
import com.calneto.mobile.net.request.users.SendVerificationCodeRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

/**
 * 忘记密码界面。
 */
public class ForgetPasswordActivity extends BaseFragmentActivity {

    @Bind(R.id.activity_forget_password_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_forget_password_button)
    Button commitButton;
    @Bind(R.id.activity_forget_password_validationcode_button)
    TextView validationCodeButton;
    @Bind(R.id.activity_forget_password_phone_edittext)
    EditText phoneEditText;
    @Bind(R.id.activity_forget_password_validationcode_edittext)
    EditText validationCodeText;
    @Bind(R.id.activity_forget_password_confirm_password_edittext)
    EditText passwordConfirmEditText;
    @Bind(R.id.activity_forget_password_password_edittext)
    EditText passwordeEditText;
    /**
     * Created and registered in onCreate, unregistered in onDestroy; both ends are needed so the
     * observer does not outlive the screen.
     */
    ReadSmsContentObserver readSmsContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initAction();
        readSmsContent = new ReadSmsContentObserver(new Handler(), this, validationCodeText);
        // notifyForDescendants is true, so changes under any sub-URI of the SMS provider also
        // reach the observer.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, readSmsContent);

        ((BaseApplication) getApplication()).getSmsTimer().setTimerCallback(new BaseApplication.ISmsTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                validationCodeButton.setClickable(false);
                // Long division truncates, so 45300 ms left shows 45 seconds until resend.
                validationCodeButton.setText((millisUntilFinished / 1000) + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Restores the button text and clickability once the countdown ends.
                validationCodeButton.setText("获取短信验证码");
                validationCodeButton.setClickable(true);
            }
        });
    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

        });
    }

    @OnClick(R.id.activity_forget_password_button)
    void forget(View view) {
        String phone = phoneEditText.getText().toString();
        String code = validationCodeText.getText().toString();
        String password = passwordeEditText.getText().toString();
        String passwordConfirm = passwordConfirmEditText.getText().toString();
        // The checks run top to bottom and stop at the first failure with a toast, so only one
        // problem is reported per tap.
        if (StringUtil.isEmpty(phone)) {
            ShowToast("请输入手机号！", Toast.LENGTH_SHORT);
            return;
        } else if (!phone.matches("^[1][0-9]\\d{9}")) {
            ShowToast("请输入正确手机号", Toast.LENGTH_SHORT);
            return;
        } else if (StringUtil.isEmpty(code)) {
            ShowToast("请输入验证码！", Toast.LENGTH_SHORT);
            return;
        } else if (StringUtil.isEmpty(password)) {
            ShowToast("请输入密码！", Toast.LENGTH_SHORT);
            return;
        } else if (!password.matches("^[A-Za-z0-9]{6,20}$")) {
            ShowToast("密码为6-20位字母数字", Toast.LENGTH_SHORT);
            return;
        } else if (StringUtil.isEmpty(passwordConfirm)) {
            ShowToast("请输入确认密码！", Toast.LENGTH_SHORT);
            return;
        } else if (!password.equals(passwordConfirm)) {
            ShowToast("两次密码不一致，请重新输入！", Toast.LENGTH_SHORT);
            return;
        }
        // Reached only after every check passes; both password fields are sent, even though they
        // are already known to be equal.
        forgetPassword(phone, code, password, passwordConfirm);
    }

    @OnClick(R.id.activity_forget_password_validationcode_button)
    void validationCode(View view) {
        // Only emptiness is checked here; the phone format is validated only on submit.
        String phone = phoneEditText.getText().toString();
        if (StringUtil.isEmpty(phone)) {
            ShowToast("请输入手机号！", Toast.LENGTH_SHORT);
            return;
        }
        getValidationCode(phone);
    }

    /**
     * 客户端忘记密码
     *
     * @param phone
     * @param smsCode
     * @param newPassword1
     * @param newPassword2
     */
    private void forgetPassword(String phone, String smsCode, String newPassword1, String newPassword2) {
        // loadingDialog comes from the base activity and is shown only while this screen is not
        // finishing.
        if (this != null && !this.isFinishing()) {
            loadingDialog.show();
        }
        // The request runs asynchronously, so its callbacks can arrive after the user has left;
        // that is why the dialog is dismissed only when the screen is not finishing.
        BaseApplication.liteHttp.executeAsync(new FindPasswordRichParam(phone,  smsCode,  newPassword1,  newPassword2)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData response, Response<BaseData> response1) {
                        super.onSuccess(response, response1);
                        if (ForgetPasswordActivity.this != null && !ForgetPasswordActivity.this.isFinishing()){
                            loadingDialog.dismiss();
                        }
                        // Code 1 means the reset succeeded and the screen closes. Any other code
                        // shows the server's message and keeps the inputs so the user can retry.
                        if (response.getCode() == 1) {
                            ShowToast("重置密码成功", Toast.LENGTH_SHORT);
                            finish();
                        }else{
                            ShowToast(response.getMessage(),Toast.LENGTH_SHORT);
                        }
                    }

                    // Called when the request itself fails rather than being answered, so only a
                    // generic message is shown.
                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (ForgetPasswordActivity.this != null && !ForgetPasswordActivity.this.isFinishing()){
                            loadingDialog.dismiss();
                        }
                        ShowToast("重置密码失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }));
    }


    /**
     * 获取忘记密码的验证码
     *
     * @param phone
     */
    private void getValidationCode(String phone) {
        BaseApplication.liteHttp.executeAsync(new SendVerificationCodeRichParam(phone, SendVerificationCodeRichParam.VerificationCodeType.find)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData response, Response<BaseData> response1) {
                        super.onSuccess(response, response1);
                        // The countdown starts only after the server reports success, so a
                        // rejected request leaves the button clickable at once.
                        if (response.getCode() == 1) {
                            ShowToast("验证码短信已发送", Toast.LENGTH_SHORT);
                            ((BaseApplication) getApplication()).getSmsTimer().start();
                        } else {
                            ShowToast(response.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        ShowToast("验证码短信发送失败，请稍后再试", Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * Hides the soft keyboard before closing. getCurrentFocus can return null, and any exception
     * here is ignored so super.finish always runs.
     */
    @Override
    public void finish() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the observer before the activity is torn down, so SMS changes no longer
        // reach this screen's code field.
        getContentResolver().unregisterContentObserver(readSmsContent);
        super.onDestroy();
    }
}
