/*
 * Tests the settings screen that a signed-in user reaches from the personal page's top-bar button.
 * The settings() helper repeats that sign-in and navigation for every test. The tests cover the
 * stored theme switch and log-out, the password form's checks in order and the request it sends,
 * and the about page with its hotline. They also cover clearing the picture cache and the version
 * check.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    /**
     * Signs in from a fresh main frame and returns the screen opened by the top-bar right button,
     * so each test gets its own signed-in settings screen.
     */
    private static Activity settings() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        return AppStart.next(mine);
    }

    @Test
    public void loggingOutEndsTheSessionAndTheThemeSwitchIsStored() {
        MySettingActivity settings = (MySettingActivity) settings();
        // the box starts as the theme the app shows (dark); unticking it stores the light one
        settings.findViewById(R.id.hqCheckBox).performClick();
        // The value is read with true as the default, so an unwritten preference fails this check
        // rather than passing it.
        assertEquals(false, SharedPreferenceUtil.getInstance(settings.getApplication()).getValue("stock_bg_dark", true));
        AppStart.settle();

        // Log-out is checked three ways: the logout request was sent, the key is empty and the
        // screen is finishing.
        settings.findViewById(R.id.loginOutTv).performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=member&a=logout"));
        assertTrue(StringUtil.isEmpty(BaseApplication.getKey()));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changingThePasswordChecksTheFieldsThenSendsThem() {
        Activity settings = settings();
        settings.findViewById(R.id.update_password).performClick();
        ModifyPasswordActivity modify = (ModifyPasswordActivity) AppStart.next(settings);
        EditText old = (EditText) modify.findViewById(R.id.activity_modify_password_old_password_edittext);
        EditText fresh = (EditText) modify.findViewById(R.id.activity_modify_password_new_password_edittext);
        EditText confirm = (EditText) modify.findViewById(R.id.activity_modify_password_confirm_password_edittext);
        old.setText(SignIn.PASSWORD);
        fresh.setText("newpass1");
        // New and confirm differ, so the mismatch toast appears even though "newpass1" meets the
        // length rule.
        confirm.setText("newpass2");
        modify.findViewById(R.id.activity_modify_password_button).performClick();
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        // The new password is now three letters and still differs from the confirmation; the toast
        // names the length rule, so length is checked before the match.
        fresh.setText("abc");
        modify.findViewById(R.id.activity_modify_password_button).performClick();
        assertEquals("请输入6-20位数字字母或者下划线密码", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        // With both fields at the same 8-character value, every check passes and the request goes
        // out.
        fresh.setText("newpass2");
        modify.findViewById(R.id.activity_modify_password_button).performClick();
        AppStart.settle();
        String sent = AppStart.lastRequest("c=password&a=put");
        assertTrue(sent, sent.contains("old_password=" + SignIn.PASSWORD) && sent.contains("password=newpass2"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void aboutShowsTheContactsFromTheBaseSettingsAndDialsTheHotline() {
        Activity settings = settings();
        settings.findViewById(R.id.introduction_rel).performClick();
        AboutCalneToActivity about = (AboutCalneToActivity) AppStart.next(settings);
        java.util.List<String> texts = AppStart.shownTexts(about.getWindow().getDecorView());
        // The contact texts shown must be the ones given in the base settings answer.
        assertTrue(texts.toString(), texts.contains("calneto_kefu") && texts.contains("@股先生"));
        about.findViewById(R.id.customerPhone).performClick();
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(about).getNextStartedActivity();
        // The hotline tap starts an activity whose data is a tel: URI.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheSameVersionNeedsNoUpdate() throws Exception {
        Activity settings = settings();
        // A 2048-byte file is written into the image loader's own cache directory so the clearing
        // has something to delete.
        java.io.File picture = new java.io.File(com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(settings, "calneto/picture/cache"), "a.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[2048]);
        settings.findViewById(R.id.clear_cache_rel).performClick();
        // Clicking the dialog view with id cancel is what starts the clearing, as the toast and
        // the deleted file then show.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        AppStart.settle();
        // The main looper is idled after settle so the completion toast is posted before it is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertTrue(!picture.exists());

        // data/content.api.vendor.example/vr/one.json: version 516, the one this build is
        settings.findViewById(R.id.check_update).performClick();
        assertEquals("恭喜您正在使用最新版的股先生哟~", ShadowToast.getTextOfLatestToast());
    }
}
