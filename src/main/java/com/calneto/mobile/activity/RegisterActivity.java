/*
 * Runs one screen for two flows picked by the intent: creating an account, or resetting a
 * forgotten password. Both use a phone number passed in as an extra and a verification code.
 * Clicks bound through ButterKnife send the code by SMS or voice call, check the form, and post it
 * asynchronously through the application's shared liteHttp client; every listener closes the
 * loading dialog and writes errors into the notice view. BaseApplication owns the countdown timer
 * and its voice-call flag, which outlive this activity, so onCreate rebinds the timer callback and
 * initAction rebuilds the button states from them.
 */
package com.calneto.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.users.FindPasswordRichParam;
import com.calneto.mobile.net.request.users.RegisterRichParam;
import com.calneto.mobile.net.request.users.SendVerificationCodeRichParam;
import com.calneto.mobile.utils.MD5Utils;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.afinal.simplecache.ACache;

public class RegisterActivity extends BaseFragmentActivity {

    /**
     * Intent extra key that selects the flow. REG and PASSWORD are its two values; initAction
     * falls back to REG when the extra is missing.
     */
    public static final String TYPE="type";
    public static final int REG=0;
    public static final int PASSWORD=1;
    @Bind(R.id.activity_register_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.activity_register_password_edittext)
    EditText passwordeEditText;
    @Bind(R.id.activity_register_validationcode_edittext)
    EditText validationCodeText;
    @Bind(R.id.activity_register_validationcode_button)
    TextView validationCodeButton;
    @Bind(R.id.activity_register_telphone_button)
    TextView telphoneButton;
    @Bind(R.id.activity_register_telphone_value)
    TextView telphoneValue;
    @Bind(R.id.activity_register_telphone_layout)
    RelativeLayout telphoneLayout;
    @Bind(R.id.activity_register_text)
    TextView text;
    @Bind(R.id.activity_register_button)
    Button registerButton;
    @Bind(R.id.activity_register_inviter_code_edittext)
    EditText mInviterCode;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.notice)
    TextView notice;

    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.xieyi_layout)
    LinearLayout xieyiLayout;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.view_pw)
    ImageView viewPw;

    /**
     * Registered in onCreate and released in onDestroy; it is given this activity and the code
     * field.
     */
    ReadSmsContentObserver readSmsContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initAction, which reads and changes the bound views right away.
        ButterKnife.bind(this);
        initAction();
        // Registered with notifyForDescendants set to true, so a change to any row under the SMS
        // provider URI also reaches the observer.
        readSmsContent = new ReadSmsContentObserver(new Handler(), this, validationCodeText);
        //注册短信内容观察者
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, readSmsContent);

        ((BaseApplication) getApplication()).getSmsTimer().setTimerCallback(new BaseApplication.ISmsTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The shared voice-call flag picks how the tick is drawn. In voice mode the
                // countdown is shown on the voice button and the voice hint is hidden; in SMS mode
                // it is shown on the resend button. Both buttons stay unclickable while the timer
                // runs.
                if(BaseApplication.getInstance().isTelphone()){
                    validationCodeButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                    validationCodeButton.setClickable(false);
                    validationCodeButton.setText("重新获取");
                    telphoneLayout.setClickable(false);
                    // Integer division drops the part of a second, e.g. 59500 ms shows as 59s.
                    telphoneButton.setText("发送中(" + millisUntilFinished / 1000 + "s)");
                    // setFlags replaces the whole paint flag set, anti-aliasing included, which is
                    // why anti-aliasing is turned back on in the next line.
                    telphoneButton.getPaint().setFlags(0);
                    telphoneButton.getPaint().setAntiAlias(true);//抗锯齿
                    telphoneButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                    telphoneValue.setVisibility(View.GONE);
                }else {
                    validationCodeButton.setClickable(false);
                    validationCodeButton.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                    validationCodeButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                    telphoneLayout.setClickable(false);
                    telphoneButton.setText("发送语音验证码");
                    telphoneButton.getPaint().setFlags(8);
                    telphoneButton.getPaint().setAntiAlias(true);//抗锯齿
                    telphoneButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                    telphoneValue.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                    telphoneValue.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                // Clearing the voice flag when the countdown ends means the next countdown is
                // drawn in SMS mode unless getValidationCode sets it again.
                if(BaseApplication.getInstance().isTelphone())
                    BaseApplication.getInstance().setIsTelphone(false);
                validationCodeButton.setText("重新获取");
                validationCodeButton.setClickable(true);
                validationCodeButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.home_ask_blue));
                telphoneLayout.setClickable(true);
                telphoneButton.setText("发送语音验证码");
                telphoneButton.getPaint().setFlags(8);
                telphoneButton.getPaint().setAntiAlias(true);//抗锯齿
                telphoneButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_second_title));
                telphoneValue.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_second_title));
                telphoneValue.setVisibility(View.VISIBLE);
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

        // Both values come only from the launching intent. registerBtn and getValidationCode later
        // read telephone, and type picks the server code type and the submit action.
        telephone=getIntent().getStringExtra(PHONE);
        type=getIntent().getIntExtra(TYPE,REG);
        switch (type){
            case REG:
                divider.setVisibility(View.VISIBLE);
                xieyiLayout.setVisibility(View.VISIBLE);
                mInviterCode.setVisibility(View.VISIBLE);
                registerButton.setText("注册");
                // is_invitation 为 "2" 时不显示邀请码
                if(CalneToCommon.getAppBaseSetting(this) != null && "2".equals(CalneToCommon.getAppBaseSetting(this).getIs_invitation())){
                    divider.setVisibility(View.GONE);
                    mInviterCode.setVisibility(View.GONE);
                }
                break;
            // A reset needs no agreement and no invite code, so those views are hidden and the
            // button becomes a plain confirm.
            case PASSWORD:
                divider.setVisibility(View.GONE);
                xieyiLayout.setVisibility(View.GONE);
                mInviterCode.setVisibility(View.GONE);
                registerButton.setText("确定");
                break;
        }

        //下划线
        telphoneButton.getPaint().setFlags(8);
        telphoneButton.getPaint().setAntiAlias(true);//抗锯齿

        validationCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(validationCodeText.getText().toString())){
                    validationCodeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_reg_msg_2,0,0,0);
                }else{
                    validationCodeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_reg_msg,0,0,0);
                }
                if(!TextUtils.isEmpty(passwordeEditText.getText().toString()) && !TextUtils.isEmpty(validationCodeText.getText().toString())){
                    registerButton.setBackgroundResource(R.drawable.sky_blue_full_button);
                }else {
                    registerButton.setBackgroundResource(R.drawable.gray_full_button);
                }
            }
        });


        passwordeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(passwordeEditText.getText().toString())) {
                    passwordeEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw_2, 0, 0, 0);
                } else {
                    passwordeEditText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pw, 0, 0, 0);
                }
                if (!TextUtils.isEmpty(passwordeEditText.getText().toString()) && !TextUtils.isEmpty(validationCodeText.getText().toString())) {
                    registerButton.setBackgroundResource(R.drawable.sky_blue_full_button);
                } else {
                    registerButton.setBackgroundResource(R.drawable.gray_full_button);
                }
            }
        });
        mInviterCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(mInviterCode.getText().toString())) {
                    mInviterCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invite_code_2, 0, 0, 0);
                } else {
                    mInviterCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invite_code, 0, 0, 0);
                }

            }
        });

        if(!TextUtils.isEmpty(telephone))
            phoneText.setText(Html.fromHtml("验证码已发送至 <font color='#222222'>"+telephone+"</font>"));

        // If no countdown is running when the screen opens, one starts at once. Otherwise the
        // locked state is drawn straight away without a number, and the next onTick fills in the
        // seconds.
        if (((BaseApplication) getApplication()).getSmsTimer().isFinish()) {
            ((BaseApplication)getApplication()).getSmsTimer().start();
        }else {
            if(BaseApplication.getInstance().isTelphone()){
                validationCodeButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                validationCodeButton.setClickable(false);
                validationCodeButton.setText("重新获取");
                telphoneLayout.setClickable(false);
                telphoneButton.setText("发送中");
                telphoneButton.getPaint().setFlags(0);
                telphoneButton.getPaint().setAntiAlias(true);//抗锯齿
                telphoneButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                telphoneValue.setVisibility(View.GONE);
            }else {
                validationCodeButton.setClickable(false);
                validationCodeButton.setText("重新获取");
                validationCodeButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                telphoneLayout.setClickable(false);
                telphoneButton.setText("发送语音验证码");
                telphoneButton.getPaint().setFlags(8);
                telphoneButton.getPaint().setAntiAlias(true);//抗锯齿
                telphoneButton.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                telphoneValue.setTextColor(RegisterActivity.this.getResources().getColor(R.color.text_third_title));
                telphoneValue.setVisibility(View.VISIBLE);
            }
        }

    }


    @OnClick(R.id.activity_register_validationcode_button)
    void validationCode(View view){
        // The second argument is false, so this button always asks for an SMS code.
        getValidationCode(telephone,false);
    }

    @OnClick(R.id.activity_register_telphone_layout)
    void telphoneLayout(View view){
        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.settitle("友情提示").setmessage(CalneToCommon.getAppBaseSetting(this).getAccount_risk_tips())
                .setMessageGravity(Gravity.CENTER).setrightbtntext("继续接听").setCancel(false).setleftbtntext("取消")
                .setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getValidationCode(telephone, true);
                    }
                });
        baseDialog.show();
    }

    @OnClick(R.id.activity_register_button)
    void registerBtn(View view){
        // A quiet return matches the grey button state: with either required field empty the click
        // does nothing, and no notice is shown.
        if(TextUtils.isEmpty(passwordeEditText.getText().toString()) || TextUtils.isEmpty(validationCodeText.getText().toString()))
            return;

        String validationcodetext = validationCodeText.getText().toString();
        String passwordetext = passwordeEditText.getText().toString();
        String inviterCodetext = mInviterCode.getText().toString();

        // matches needs the whole string to fit, so the number must be exactly 11 digits and start
        // with 1: one fixed digit, one free digit, then nine more.
        if(!telephone.matches("^[1][0-9]\\d{9}")){
            notice.setText("请输入正确手机号");
            return;
        }
        if(StringUtil.isEmpty(validationcodetext)){
            notice.setText("请输入验证码");
            return;
        }
        if(StringUtil.isEmpty(passwordetext)){
            notice.setText("请输入密码");
            return;
        }
        // Only 6 to 20 ASCII letters or digits pass, so a 5-character password or one with a space
        // is turned away here, before any request.
        if(!passwordetext.matches("^[A-Za-z0-9]{6,20}$")){
            notice.setText("请输入6-20位英文数字密码");
            return;
        }

        // The lowercase 32-character MD5 hex is sent in place of the typed password. The typed
        // text is kept only if the helper returns an empty string. The same value fills both the
        // password and the confirmation parameters.
        String passwordMd5 = MD5Utils.textToMD5L32(passwordetext);
        if(!TextUtils.isEmpty(passwordMd5))passwordetext = passwordMd5;
        if(type==REG)
            register(telephone, validationcodetext, passwordetext, passwordetext, inviterCodetext);
        else
            forgetPassword(telephone,validationcodetext,passwordetext, passwordetext);

    }
    @Override
    protected void onDestroy() {
        // This undoes the registration in onCreate; if it were skipped, the provider would keep
        // the observer, and with it this activity and its views, after the screen closes.
        getContentResolver().unregisterContentObserver(readSmsContent);
        super.onDestroy();
    }

    @OnClick(R.id.activity_register_text)
    public void onClick(View view) {
        // The id check makes sure only the agreement text opens the agreement page, passed as the
        // url extra.
        if (view.getId() == R.id.activity_register_text) {
            Intent intent = new Intent(RegisterActivity.this, AgreementDialogActivity.class);
            intent.putExtra("url", "https://h5.api.app.example/service_agreement.html?code=tongyong");
            startActivity(intent);
        }
    }

    String telephone;
    int type;
    public static final String PHONE = "phone";

    /**
     * The code type comes from the screen flow (reg or find), and telphone picks voice-call or SMS
     * delivery. On a response code of 1 the shared voice flag is set before the timer starts, so
     * the first tick already draws the right mode.
     */
    private void getValidationCode(String username,final boolean telphone) {
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new SendVerificationCodeRichParam(username,
                type==REG? SendVerificationCodeRichParam.VerificationCodeType.reg : SendVerificationCodeRichParam.VerificationCodeType.find,
                telphone?SendVerificationCodeRichParam.SendType.TELPHONE:SendVerificationCodeRichParam.SendType.SMS)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData s, Response<BaseData> response) {
                        super.onSuccess(s, response);
                        dismissLoadingDialog();
                        // Any response code other than 1 counts as refused, and the server's
                        // message is shown without starting the countdown.
                        if (s.getCode() == 1) {
                            if(telphone){
                                BaseApplication.getInstance().setIsTelphone(true);
                            }else {
                                BaseApplication.getInstance().setIsTelphone(false);
                                // Only the SMS path rewrites the sent-to line; a voice request
                                // leaves the line as it is.
                                if(!TextUtils.isEmpty(telephone))
                                    phoneText.setText(Html.fromHtml("验证码已发送至 <font color='#222222'>"+telephone+"</font>"));
                            }
                            ((BaseApplication)getApplication()).getSmsTimer().start();
                        } else {
                            notice.setText(s.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        // Transport failures do not start the timer, so the buttons stay clickable
                        // for another try.
                        notice.setText("网络异常，请稍后再试");
                    }
                })
        );
    }

    /**
     * Sends the hashed password as both the new password and its confirmation. On success it
     * stores the credentials locally, returns RESULT_OK to the caller and closes the screen.
     */
    private void forgetPassword(final String mobile, String sc, final String password, String confirmPassword){
        showLoadingDialog();
        BaseApplication.liteHttp.executeAsync(new FindPasswordRichParam(mobile,sc,password,confirmPassword)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData s, Response<BaseData> response) {
                        super.onSuccess(s, response);
                        dismissLoadingDialog();
                        if (s.getCode() == 1) {
                            // password here is the MD5 value from registerBtn, not the typed text.
                            CalneToCommon.savePassword(mobile,password);
                            ShowToast("重置密码成功", Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }else
                            notice.setText(s.getMessage());

                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        notice.setText("重置密码失败，请稍后再试");
                    }
                })
        );
    }

    /**
     * On success the server-issued key, member id and name are put into BaseApplication. The
     * channel is reported to analytics, the phone and hashed password are saved, and the user
     * object is cached. Two broadcasts tell other screens that the login state and avatar have
     * changed, then RESULT_OK is returned and the screen closes.
     */
    private void register(final String mobile, String sc, final String password, String confirmPassword,String invitation) {
        showLoadingDialog();
        // The reported client string combines a fixed prefix, the channel name and a fixed build
        // label.
        String clientVersion = "gxs_android_"+BaseApplication.channelName+"_V3.0.3.18042500";
        BaseApplication.liteHttp.executeAsync(new RegisterRichParam(mobile, sc, password, confirmPassword,invitation,clientVersion)
                .setHttpListener(new HttpListener<User>(true) {
                    @Override
                    public void onSuccess(User s, Response<User> response) {
                        super.onSuccess(s, response);
                        dismissLoadingDialog();
                        if (s.getCode() == 1) {
                            BaseApplication.setKey(s.getData().getKey());
                            BaseApplication.setMember_id(s.getData().getMember_id());
                            BaseApplication.setUsername(s.getData().getMember_name());
                            HashMap<String,String> hashmap = new HashMap<String, String>();
                            hashmap.put("channel", BaseApplication.channelName);
                            MobclickAgent.onEvent(RegisterActivity.this, "regist_channel", hashmap);

                            BaseApplication.setTelePhone(mobile);
                            CalneToCommon.savePassword(mobile,password);
                            //缓存用户数据30天
                            ACache.get(RegisterActivity.this).put("user", s.getData(), ACache.TIME_DAY * 30);

                            sendBroadcast(new Intent().setAction("com.calneto.mobile.avatar_change"));
                            sendBroadcast(new Intent().setAction("LOGIN"));
                            setResult(RESULT_OK);
                            finish();
                        }else
                            notice.setText(s.getMessage());

                    }

                    @Override
                    public void onFailure(HttpException e, Response<User> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        notice.setText("注册失败，请稍后再试");

                    }
                })
        );
    }

    /**
     * Starts false as a Java field default, and onClick() flips it on every tap of the eye icon.
     */
    boolean isShowPw;
    @OnClick(R.id.view_pw)
    public void onClick() {
        if (isShowPw) {
            passwordeEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isShowPw = false;
            viewPw.setImageResource(R.mipmap.icon_pw_gone);
        } else {
            passwordeEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isShowPw = true;
            viewPw.setImageResource(R.mipmap.icon_pw_visible);
        }
        int position = 0;
        if (!TextUtils.isEmpty(passwordeEditText.getText())) {
            position = passwordeEditText.length();
        }
        passwordeEditText.setSelection(position);
    }
}
