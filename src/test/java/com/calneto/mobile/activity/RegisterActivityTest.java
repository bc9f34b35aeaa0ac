/*
 * Robolectric tests of the register and password-recovery flows, both reached from the personal
 * centre that the home tab's default avatar opens. Each flow enters a mobile number on
 * InputMobileActivity, which sends a verification code and opens RegisterActivity, where the code
 * and a password are entered. Registration first checks that bad numbers and passwords are caught
 * locally. It then expects the reg request to carry the number, the code and the
 * MD5Utils.textToMD5L32 hash of the password, the key to be stored, and the screen to finish.
 * Recovery uses the same two screens with a find request, a toast and a finish.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static Activity mine() {
        // Tab 0 is the home tab, and its default avatar opens the personal centre, which holds the
        // register and login buttons.
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        home.findViewById(R.id.default_avatar).performClick();
        return AppStart.next(home);
    }

    @Test
    public void registeringSendsACodeThenCreatesTheAccountAndSignsIn() {
        Activity mine = mine();
        mine.findViewById(R.id.registerBtn).performClick();
        InputMobileActivity input = (InputMobileActivity) AppStart.next(mine);
        EditText phone = (EditText) input.findViewById(R.id.activity_login_username_edittext);
        phone.setText("2390013900");
        input.findViewById(R.id.activity_login_button).performClick();
        // A ten-digit number fails the check, and the notice is set by the click itself, before
        // anything is settled.
        assertEquals("请输入正确手机号", ((TextView) input.findViewById(R.id.notice)).getText().toString());
        AppStart.settle();

        phone.setText("13900139000");
        input.findViewById(R.id.activity_login_button).performClick();
        AppStart.settle();
        // Only with a valid number does the send request go out, and it carries that number.
        assertTrue(AppStart.lastRequest("c=verification&a=send").contains("13900139000"));
        RegisterActivity register = (RegisterActivity) AppStart.next(input);
        ((EditText) register.findViewById(R.id.activity_register_validationcode_edittext)).setText("4821");
        ((EditText) register.findViewById(R.id.activity_register_password_edittext)).setText("abc_123");
        register.findViewById(R.id.activity_register_button).performClick();
        // abc_123 is long enough but is rejected because the underscore is neither a letter nor a
        // digit; the notice appears at once.
        assertEquals("请输入6-20位英文数字密码", ((TextView) register.findViewById(R.id.notice)).getText().toString());
        AppStart.settle();

        ((EditText) register.findViewById(R.id.activity_register_password_edittext)).setText("abc123");
        register.findViewById(R.id.activity_register_button).performClick();
        AppStart.settle();
        String reg = AppStart.lastRequest("c=user&a=reg");
        // The request is matched against the hash computed with the same MD5Utils.textToMD5L32
        // call the app uses, next to the number and the code.
        assertTrue(reg, reg.contains("13900139000") && reg.contains("4821") && reg.contains(MD5Utils.textToMD5L32("abc123")));
        // A successful registration signs the user in, which is seen through the key that
        // BaseApplication.getKey returns.
        assertEquals("k-10087-standin", BaseApplication.getKey());
        assertTrue(register.isFinishing());
    }

    @Test
    public void recoveringThePasswordResetsItWithTheCode() {
        Activity mine = mine();
        mine.findViewById(R.id.login_btn).performClick();
        LoginActivity login = (LoginActivity) AppStart.next(mine);
        login.findViewById(R.id.activity_login_forget_password_textview).performClick();
        InputMobileActivity input = (InputMobileActivity) AppStart.next(login);
        // The same input screen shows the recovery title when it is opened from the
        // forgotten-password link.
        assertTrue(AppStart.shownTexts(input.getWindow().getDecorView()).contains("找回密码"));
        ((EditText) input.findViewById(R.id.activity_login_username_edittext)).setText("13800138000");
        input.findViewById(R.id.activity_login_button).performClick();
        AppStart.settle();
        RegisterActivity reset = (RegisterActivity) AppStart.next(input);
        // In reset mode, RegisterActivity labels its button as a confirmation instead of
        // registration.
        assertEquals("确定", ((TextView) reset.findViewById(R.id.activity_register_button)).getText().toString());
        ((EditText) reset.findViewById(R.id.activity_register_validationcode_edittext)).setText("7730");
        ((EditText) reset.findViewById(R.id.activity_register_password_edittext)).setText("newpass9");
        reset.findViewById(R.id.activity_register_button).performClick();
        AppStart.settle();
        String find = AppStart.lastRequest("c=password&a=find");
        assertTrue(find, find.contains("13800138000") && find.contains("7730"));
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
    }
}
