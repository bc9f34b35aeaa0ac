/*
 * Checks the overlays the app lays over whatever screen is current. push hands a JPush custom
 * message straight to JpushReceiver and settles. A text pop-up then appears as a dialog, and a
 * picture pop-up as a DialogFragment tagged push_img. The policy ball test starts again from the
 * launch screen, with a settings answer that names a ball picture. The audio test starts a report
 * from the home feed, and the price alert test broadcasts STOCK_WARM. Static state in
 * BaseApplication is reset where a test depends on it or changes it.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.BuildConfig;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.receiver.JpushReceiver;
import com.calneto.mobile.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

/** Overlays any screen shows over itself (A01.11): the pushed pop-up, as text or as a picture, the policy ball and the audio bar. */
@RunWith(RobolectricTestRunner.class)
public class GlobalOverlayTest {

    /**
     * A text pop-up with a link shows its title and message. Its submit button reads 关闭 and its
     * cancel button reads 查看, and tapping 查看 opens the linked screen, a PloyHomeActivity here.
     */
    @Test
    public void aPushedPopupShowsOverTheScreenAndItsViewButtonOpensTheLink() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        push(home, "{\"type\":\"popup\",\"title\":\"盘中提示\",\"msg_content\":\"大盘池今日更新\","
                + "\"url\":\"https://h5.sampleapp.example/discover/index.html?ActId=14\"}");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("盘中提示", ((TextView) dialog.findViewById(R.id.titletext)).getText().toString());
        assertEquals("大盘池今日更新", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("关闭", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        TextView view = (TextView) dialog.findViewById(R.id.cancel);
        assertEquals("查看", view.getText().toString());

        view.performClick();
        Activity ploy = AppStart.next(home);
        assertTrue(ploy.getClass().getName(), ploy instanceof PloyHomeActivity);
    }

    /**
     * A picture pop-up opens its link when its image is tapped and removes itself. A pop-up with
     * neither title nor url falls back to the 温馨提示 title and shows one 确认 button that only closes
     * it.
     */
    @Test
    public void aPushedPictureOpensItsPageOnTapAndAPopupWithoutLinkOnlyConfirms() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        push(home, "{\"type\":\"popup\",\"img_pop_up\":\"1\",\"msg_content\":\"https://static.sampleapp.example/push/gift.png\","
                + "\"url\":\"https://h5.sampleapp.example/gift.html?ActId=32\"}");

        // The picture pop-up is found by its push_img tag in the screen's fragment manager.
        DialogFragment picture = (DialogFragment) home.getFragmentManager().findFragmentByTag("push_img");
        assertNotNull(picture);
        picture.getDialog().findViewById(R.id.img).performClick();
        AppStart.settle();
        // ActId 32: the app's own H5 page.
        Activity page = AppStart.next(home);
        assertTrue(page.getClass().getName(), page instanceof BaseWebViewActivity);
        assertEquals("https://h5.sampleapp.example/gift.html?ActId=32", page.getIntent().getStringExtra("url"));
        // Once its link has opened, the fragment is no longer added.
        assertTrue(!picture.isAdded());

        push(home, "{\"type\":\"popup\",\"msg_content\":\"系统维护将于今晚进行\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.titletext)).getText().toString());
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.submit).getVisibility());
        TextView confirm = (TextView) dialog.findViewById(R.id.cancel);
        assertEquals("确认", confirm.getText().toString());
        confirm.performClick();
        AppStart.settle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void thePolicyBallOfTheSettingsShowsOnOtherScreensAndItsTapOpensTheLives() throws Exception {
        // As in a new process: no forced update has disabled the ball.
        BaseApplication.disableLiveBall = false;
        // disableLiveBall is static and is cleared just above, because a value left by an earlier
        // test would hide the ball.
        BackendStandIn.start();
        // The settings answer is the stored one.json with only global_policy_img filled in; every
        // other setting stays as stored.
        String settings = new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data/content.api.sampleapp.example/st/one.json")),
                StandardCharsets.UTF_8).replace("\"global_policy_img\":\"\"", "\"global_policy_img\":\"https://static.sampleapp.example/policy/ball.png\"");
        BackendStandIn.answer("content.api.sampleapp.example/st/one.json", settings);
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("app_code", BuildConfig.VERSION_CODE + "");
        LaunchActivtiy launch = Robolectric.buildActivity(LaunchActivtiy.class).setup().get();
        // Four seconds of main-looper time let the launch screen move on and start the main frame.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        MainFrameActivity main = (MainFrameActivity) AppStart.next(launch);
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);

        // The search screen is no tab: the downloaded ball floats over it.
        home.findViewById(R.id.search_layout).performClick();
        Activity search = AppStart.next(home);
        ViewGroup root = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        // The ball is the last child of the root layout under the content view.
        View ball = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.VISIBLE, ball.getVisibility());

        // A down and an up 50 ms apart, moving only a few pixels, make a tap; the ball answers it
        // by starting MasterLiveActivity.
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 12, 11, 0));
        assertEquals(MasterLiveActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAudioLinkShowsTheAudioBarOnTheNextScreenAndItsPauseHidesIt() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        android.widget.ListView list = (android.widget.ListView) home.findViewById(R.id.scrollview);
        try {
            // The home feed's service grid (section 135) links the morning voice report (ActId 95).
            list.setSelection(34);
            AppStart.settle();
            // setSelection brings position 34 on screen, but getChildAt counts only laid-out rows,
            // so the first visible position is subtracted.
            list.getChildAt(34 - list.getFirstVisiblePosition()).findViewById(R.id.layout4).performClick();
            AppStart.settle();
            assertEquals("早盘语音播报", BaseApplication.getAudioTitle());
            // The link opens no screen: the router hands its intent, now the status broadcast, on as it is.
            Intent link = shadowOf((Activity) main).getNextStartedActivity();
            assertEquals("AUDIO_STATUS", (link != null ? link : shadowOf(home).getNextStartedActivity()).getAction());

            // The next screen shows the playing report's bar at its foot.
            home.findViewById(R.id.search_layout).performClick();
            Activity search = AppStart.next(home);
            View decor = search.getWindow().getDecorView();
            assertTrue(AppStart.shownTexts(decor).toString(), AppStart.shownTexts(decor).contains("早盘语音播报"));
            // Its button pauses the report (status 0), which takes the bar away.
            AppStart.clickText(decor, "||");
            AppStart.settle();
            assertEquals(0, BaseApplication.getStatus());
            assertTrue(!AppStart.shownTexts(decor).contains("早盘语音播报"));
        } finally {
            // As a new process would: no report playing.
            BaseApplication.setAudioTitle("");
        }
    }

    @Test
    public void aPriceAlertShowsOverTheInviteScreen() {
        AppStart.toMainFrame();
        // nothing in the app opens this screen: it is started by its intent
        Activity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // the alert the push receiver sends for a "hq" message
        invite.sendBroadcast(new Intent("STOCK_WARM").putExtra("msg_content", "贵州茅台股价涨到1800.00").putExtra("object_id", "sh600519"));
        AppStart.settle();
        Dialog alert = null;
        // The main frame may show an alert of its own, so the dialog is picked by owner. Each
        // dialog's context is unwrapped through ContextWrapper base contexts until it is the
        // invite screen or no longer a wrapper, and the last showing match is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && owner != invite) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (owner == invite && dialog.isShowing()) alert = dialog; // not the main frame's own
        }
        assertNotNull(alert);
        assertEquals("贵州茅台股价涨到1800.00", ((TextView) alert.findViewById(R.id.message)).getText().toString());
    }

    /** Delivers a JPush custom message to the app's receiver, as the push service does. */
    private static void push(Activity activity, String extras) {
        // MESSAGE is left empty; the pop-up's content travels only in the EXTRA JSON.
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "")
                .putExtra("cn.jpush.android.EXTRA", extras);
        // onReceive is called directly with the application context rather than through a
        // broadcast, and settle then runs whatever it posted.
        new JpushReceiver().onReceive(activity.getApplicationContext(), message);
        AppStart.settle();
    }
}
