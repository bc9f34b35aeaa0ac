/*
 * Collects a mobile number for registration or password recovery, chosen by the TYPE extra, and
 * hands it on to RegisterActivity. A tap on the submit button first checks the number. If the
 * application's SMS timer has finished, a verification code is requested, and RegisterActivity
 * opens only when the server answers code 1; otherwise RegisterActivity opens at once without a
 * new request. When RegisterActivity returns RESULT_OK, this screen passes RESULT_OK to its own
 * caller and closes.
 */
package com.calneto.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.users.SendVerificationCodeRichParam;
import com.calneto.mobile.view.ClearEditText;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class InputMobileActivity extends BaseFragmentActivity {


    /**
     * Extra key used both to read the mode from the caller and to forward it to RegisterActivity.
     */
    public static final String TYPE = "type";

    public static final int REG = 0;//注册
    public static final int PASSWORD = 1;//找回密码

    /**
     * Mode read in init; it defaults to REG when the extra is absent.
     */
    int type;

    @Bind(R.id.activity_login_topbar)
    CalneToTopBar activityLoginTopbar;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.activity_login_username_edittext)
    ClearEditText activityLoginUsernameEdittext;
    @Bind(R.id.activity_login_button)
    Button activityLoginButton;
    @Bind(R.id.activity_login_forget_password_textview)
    TextView activityLoginForgetPasswordTextview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_mobile);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.activity_login_button, R.id.activity_login_forget_password_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_login_button:
                //判断验证码发送按钮是否已经倒计时完毕
                if(((BaseApplication)getApplication()).getSmsTimer().isFinish()) {
                    // An empty field does nothing and leaves the notice text unchanged.
                    if (!TextUtils.isEmpty(activityLoginUsernameEdittext.getText().toString())) {
                        final String phone = activityLoginUsernameEdittext.getText().toString();
                        // The whole input must be 1 followed by exactly ten digits: "13800000000"
                        // passes, while the ten-digit "1380000000" or a number with spaces shows
                        // the error.
                        if(!phone.matches("^[1][0-9]\\d{9}")){
                            notice.setText("请输入正确手机号");
                            return;
                        }
                        getValidationCode(phone);
                    }
                } else{
                    if (!TextUtils.isEmpty(activityLoginUsernameEdittext.getText().toString())) {
                        final String phone = activityLoginUsernameEdittext.getText().toString();
                        if(!phone.matches("^[1][0-9]\\d{9}")){
                            notice.setText("请输入正确手机号");
                            return;
                        }
                        notice.setText("");
                        startActivityForResult(new Intent(InputMobileActivity.this,
                                RegisterActivity.class).putExtra("phone", phone)
                                .putExtra(TYPE, type), REQUEST_CODE);
                    }
                }
                break;
            case R.id.activity_login_forget_password_textview:
                // The link to the login screen replaces this screen instead of stacking on top of
                // it.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void getValidationCode(final String phone) {
        // Both the success and failure callbacks close this dialog. REG mode asks for a
        // registration code, and every other value, even an unknown one, asks for a recovery code.
        showLoadingDialog();
        //向服务器发送验证码
        BaseApplication.liteHttp.executeAsync(new SendVerificationCodeRichParam(phone,
                type == REG ? SendVerificationCodeRichParam.VerificationCodeType.reg
                        : SendVerificationCodeRichParam.VerificationCodeType.find)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        dismissLoadingDialog();
                        // Only code 1 continues; any other code shows the server's message in the
                        // notice line.
                        if (baseData.getCode() == 1) {//成功
                            notice.setText("");
                            startActivityForResult(new Intent(InputMobileActivity.this,
                                    RegisterActivity.class).putExtra("phone", phone)
                                    .putExtra(TYPE, type), REQUEST_CODE);
                        } else {
                            notice.setText(baseData.getMessage()
                            );
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        notice.setText("网络异常，请稍后再试");
                    }
                }));
    }

    /**
     * Matches the result from RegisterActivity in onActivityResult; any other request code is
     * ignored there.
     */
    private static final int REQUEST_CODE = 10;

    /**
     * 初始化函数
     */
    private void init() {
        activityLoginTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        //获取type的类型并初始化界面
        type = getIntent().getIntExtra(TYPE, 0);

        // A mode other than REG or PASSWORD leaves the title unset and the login link at its
        // layout visibility.
        switch (type) {
            case REG:
                activityLoginTopbar.setTitle("注册");
                activityLoginForgetPasswordTextview.setVisibility(View.VISIBLE);
                break;
            case PASSWORD:
                activityLoginTopbar.setTitle("找回密码");
                activityLoginForgetPasswordTextview.setVisibility(View.GONE);
                break;
        }

        activityLoginUsernameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gets the gray button and the icon_login_mobile_2 icon, and any
                // text gets the blue button. This only restyles the views, since onClick checks
                // for empty input itself.
                if (TextUtils.isEmpty(activityLoginUsernameEdittext.getText()
                        .toString())) {
                    activityLoginButton.setBackgroundResource(R.drawable.gray_full_button);
                    activityLoginUsernameEdittext.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile_2,
                            0, 0, 0);
                } else {
                    activityLoginButton.setBackgroundResource(R.drawable.sky_blue_full_button);
                    activityLoginUsernameEdittext.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_mobile,
                            0, 0, 0);
                }
            }
        });
    }

    @Override
    public void finish() {
        // getCurrentFocus can return null when nothing has focus; the catch swallows the resulting
        // exception so super.finish still runs.
        try {
            ((InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from RegisterActivity closes this screen too and reports RESULT_OK upward;
        // any other result leaves the screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
