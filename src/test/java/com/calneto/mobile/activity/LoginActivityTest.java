/*
 * Drives sign-in on the real screens under Robolectric. One test signs in with the shared SignIn
 * helper, then checks the stored session key and the username in the last login request. The other
 * goes from the home tab's avatar to the personal page and then to the login screen. There it
 * checks that an empty phone, a short password and a backend refusal each put their message in the
 * notice view and leave the screen open.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signingInStoresTheKeyTheBackendGives() {
        // After SignIn.signIn, BaseApplication must hold the key from the login answer, and the
        // last login request must carry SignIn.PHONE as its username.
        SignIn.signIn(AppStart.toMainFrame());
        assertEquals("k-10086-standin", BaseApplication.getKey());
        String login = AppStart.lastRequest("c=user&a=login");
        assertTrue(login, login.contains("username=" + SignIn.PHONE));
    }

    @Test
    public void theLoginScreenChecksItsFieldsAndShowsARefusal() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        home.findViewById(R.id.default_avatar).performClick();
        Activity mine = AppStart.next(home);
        mine.findViewById(R.id.login_btn).performClick();
        LoginActivity login = (LoginActivity) AppStart.next(mine);
        TextView notice = (TextView) login.findViewById(R.id.notice);
        View button = login.findViewById(R.id.activity_login_button);

        // The first two notices are read before settle, so the empty-phone and password-length
        // messages are already set while the click runs.
        SignIn.type(login, "", SignIn.PASSWORD);
        button.performClick();
        assertEquals("请输入手机号", notice.getText().toString());
        AppStart.settle();
        SignIn.type(login, SignIn.PHONE, "12345");
        button.performClick();
        assertEquals("密码不能小于6位,大于20位", notice.getText().toString());
        AppStart.settle();

        // The login endpoint is made to answer code -1 with a message, so the screen must show
        // that message, stay open and store no key.
        BackendStandIn.answer("login.api.app-backend.example/user/login.json", "{\"code\":-1,\"message\":\"密码错误\"}");
        SignIn.type(login, SignIn.PHONE, "wrong-password");
        button.performClick();
        AppStart.settle();
        assertEquals("密码错误", notice.getText().toString());
        assertFalse(login.isFinishing());
        // The key may be null or empty after a refusal; valueOf followed by removing "null" turns
        // both into "", so either one passes.
        assertEquals("", String.valueOf(BaseApplication.getKey()).replace("null", ""));
    }
}
