/*
 * Lets a member change their password. A tap on the commit button runs modifyPwd, which checks the
 * three fields in a fixed order and stops at the first problem with a toast. Only when every check
 * passes does modifyPassword send the request asynchronously. On success the activity stores the
 * new password for the current phone number through CalneToCommon and closes. finish is overridden
 * so the soft keyboard is hidden whenever the screen closes, whether from the top bar or after a
 * successful change.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.menber.ModifyPasswordRichParam;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class ModifyPasswordActivity extends BaseFragmentActivity {

    @Bind(R.id.activity_modify_password_old_password_edittext)
    EditText oldPasswordEditText;
    @Bind(R.id.activity_modify_password_new_password_edittext)
    EditText passwordEditText;
    @Bind(R.id.activity_modify_password_confirm_password_edittext)
    EditText passwordConfirmEditText;
    @Bind(R.id.activity_modify_password_button)
    Button commitButton;
    @Bind(R.id.activity_modify_password_topbar)
    CalneToTopBar topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        // The top bar's left button closes the screen through the overridden finish, which also
        // hides the keyboard.
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @OnClick(R.id.activity_modify_password_button)
    void modifyPwd(View v) {
        String oldPassword = oldPasswordEditText.getText().toString();
        final String newPassword = passwordEditText.getText().toString();
        String confirmPassword = passwordConfirmEditText.getText().toString();
        // Checks run top to bottom, so with an empty old password and a short new one only the
        // old-password message is shown.
        if (StringUtil.isEmpty(oldPassword)) {
            ShowToast("请输入您的当前密码！", Toast.LENGTH_SHORT);
            return;
        } else if (StringUtil.isEmpty(newPassword)) {
            ShowToast("请输入您的新密码！", Toast.LENGTH_SHORT);
            return;
        } else if (newPassword.length()<6) {
            ShowToast("请输入6-20位数字字母或者下划线密码", Toast.LENGTH_SHORT);
            return;
        } else if (StringUtil.isEmpty(confirmPassword)) {
            ShowToast("请输入确认密码！", Toast.LENGTH_SHORT);
            return;
        } else if (!newPassword.equals(confirmPassword)) {
            ShowToast("两次输入的密码不一致！", Toast.LENGTH_SHORT);
            return;
        }
        modifyPassword(oldPassword, newPassword, confirmPassword);
    }


    /**
     * newp is final because the anonymous listener below uses it to store the password after the
     * server answers.
     */
    private void modifyPassword(String old, final String newp, String confirm) {
        BaseApplication.liteHttp.executeAsync(new ModifyPasswordRichParam(old, newp, confirm)
                .setHttpListener(new HttpListener<BaseData>(true) {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        // A null body or a code below 1 shows the server's message, or the fixed
                        // fallback text when there is no body, and the screen stays open for
                        // another try.
                        if (baseData == null || baseData.getCode() < 1) {
                            ShowToast(baseData != null ? baseData.getMessage() : "修改失败", Toast.LENGTH_SHORT);
                            return;
                        }
                        ShowToast("修改成功", Toast.LENGTH_SHORT);
                        // The password is stored only after the server accepts the change, so a
                        // failed request leaves the stored value untouched.
                        CalneToCommon.savePassword(BaseApplication.getTelePhone(),newp);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        // A transport failure reaches only the base handler; no toast is shown
                        // here and the screen stays open.
                        super.onFailure(e, response);
                    }
                }));

    }

    // hide the soft keyboard before closing; failures are ignored
    @Override
    public void finish() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null and the resulting exception is
            // caught, so closing still goes ahead.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        // Outside the try block, so the activity closes even when hiding the keyboard fails.
        super.finish();
    }
}
