/*
 * Checks fingerprint login against Robolectric's fingerprint shadow, and fingerSensor must run
 * first in each test. The first test switches fingerprint login on from settings: a password
 * check, then the fingerprint screen's result. It then signs out and signs in again by
 * fingerprint, checking that the server key comes back. The second test shows the login screen
 * refusing the finger before fingerprint login has been switched on.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.backend.BackendStandIn;

/** Fingerprint login (A13.1, A13.7). The device's part: a sensor with one enrolled finger; the platform's key store, which
 * Robolectric lacks, is where the fingerprint screen's own check stops, so its answer is handed back as the platform gives it. */
@RunWith(RobolectricTestRunner.class)
public class FingerLoginTest {

    /** The device's part: fingerprint permission, a sensor and one enrolled finger. */
    private static void fingerSensor() {
        // Permission, system feature, hardware and the enrolled finger are set separately on the
        // application's shadows, so every screen that queries the platform sees the same device.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // The state is set on the shadow of the application's own FingerprintManager, the instance
        // the screens get from getSystemService.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fingerprintLoginIsOpenedInSettingsThenSignsInWithTheSavedPassword() {
        fingerSensor();

        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        MySettingActivity settings = (MySettingActivity) AppStart.next(mine);
        assertTrue(settings.findViewById(R.id.fingerLoginRel).isShown());
        settings.findViewById(R.id.fingerLogin).performClick();
        OpenFingerActivity open = (OpenFingerActivity) AppStart.next(settings);
        open.findViewById(R.id.openFingerTv).performClick();
        AppStart.settle();
        // The expected width is 280 dp turned into pixels by the display density and rounded.
        AppStart.assertDialogWidth(ShadowDialog.getLatestDialog(), Math.round(280 * open.getResources().getDisplayMetrics().density), "请输入登录密码"); // its root's 280 dp
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passWord)).setText(SignIn.PASSWORD);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("a=checkPassword"));
        // The opening screen asked for the fingerprint screen for a result. The test builds that
        // screen from the same intent, and later answers the same intent.
        Intent verify = shadowOf(open).getNextStartedActivityForResult().intent;
        FingerActivity finger = org.robolectric.Robolectric.buildActivity(FingerActivity.class, verify).setup().get();
        assertEquals(1, verify.getIntExtra("type", 0)); // the screen's 请验证指纹以开启指纹登录 mode
        // its crypto setup needs the key store Robolectric lacks: after its retries the screen tells of the failure
        assertEquals("识别失败", ((TextView) finger.findViewById(R.id.finger_hint)).getText().toString());
        // RESULT_OK is handed back for the same intent, which makes the opening screen finish.
        shadowOf(open).receiveResult(verify, Activity.RESULT_OK, null);
        assertTrue(open.isFinishing());

        settings.findViewById(R.id.loginOutTv).performClick();
        AppStart.settle();
        // Signing out empties the saved key, so the key checked at the end can only come from the
        // new login.
        assertTrue(StringUtil.isEmpty(BaseApplication.getKey()));
        mine.findViewById(R.id.login_btn).performClick();
        LoginActivity login = (LoginActivity) AppStart.next(mine);
        assertEquals(SignIn.PHONE, ((EditText) login.findViewById(R.id.activity_login_username_edittext)).getText().toString());
        assertTrue(login.findViewById(R.id.finger).isShown());
        // Requests stored before this index are skipped by requestSince, so only the fingerprint
        // login's own request can match.
        int before = BackendStandIn.received().size();
        login.findViewById(R.id.finger).performClick();
        Intent fingerAgain = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FingerActivity.class.getName(), fingerAgain.getComponent().getClassName());
        // An OK result from the fingerprint screen makes the login screen send a user login
        // request.
        shadowOf(login).receiveResult(fingerAgain, Activity.RESULT_OK, null);
        AppStart.settle();
        assertTrue(AppStart.requestSince(before, "c=user&a=login") != null);
        assertEquals("k-10086-standin", BaseApplication.getKey());
    }

    /**
     * A phone number is typed without a password, and the finger is tapped before fingerprint
     * login was ever switched on. A dialog explains this, and no screen is started.
     */
    @Test
    public void withoutFingerprintLoginOpenedTheFingerAsksForThePassword() {
        fingerSensor();
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        home.findViewById(R.id.default_avatar).performClick();
        Activity mine = AppStart.next(home);
        mine.findViewById(R.id.login_btn).performClick();
        LoginActivity login = (LoginActivity) AppStart.next(mine);
        SignIn.type(login, SignIn.PHONE, "");
        login.findViewById(R.id.finger).performClick();
        assertTrue(AppStart.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您还没有开启指纹登录，请使用密码登录，然后进入设置中开启指纹登录"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
