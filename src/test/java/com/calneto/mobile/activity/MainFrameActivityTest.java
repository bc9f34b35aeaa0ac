/*
 * Exercises the tab host activity under Robolectric. Tests read the static
 * MainFrameActivity.tabHost for tab labels and for the fifth tab's badge. They also read the
 * requests recorded by BackendStandIn, swap in a maintenance answer through a temporary folder,
 * and follow the statistics service binding from start to destroy. The @After hook clears
 * BackendStandIn.DATA_PROPERTY so a per-test data source does not carry into later tests.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standin.backend.BackendStandIn;

/** The tab host and what it starts (A01.3): tabs, start-up requests, the opportunity badge, the maintenance switch. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameActivityTest {

    /**
     * Holds per-test answer files; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void defaultData() {
        System.clearProperty(BackendStandIn.DATA_PROPERTY);
    }

    @Test
    public void startShowsFiveTabsAndSendsTheStartUpRequests() {
        MainFrameActivity main = AppStart.toMainFrame();
        List<String> labels = new ArrayList<>();
        // Labels are read from each tab view's tab_text in tab order, so the expected list fixes
        // the order as well as the names.
        for (int i = 0; i < MainFrameActivity.tabHost.getTabWidget().getTabCount(); i++) {
            labels.add(((TextView) MainFrameActivity.tabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.tab_text)).getText().toString());
        }
        assertEquals("[首页, 要闻, 行情, 投顾, 机会]", labels.toString());

        // The recorded requests are joined into one string, so each start-up request is found by
        // its query fragment whatever order they were sent in.
        String sent = BackendStandIn.received().toString();
        assertTrue(sent, sent.contains("c=st&a=is_maintenance"));
        assertTrue(sent, sent.contains("version=V3.0.3.18042500"));
        assertTrue(sent, sent.contains("c=online&a=online"));
        assertTrue(sent, sent.contains("c=common_type&a=get"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theOpportunityBadgeCountsCapsAndIsClearedByDraggingIt() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Child 4 is the fifth tab, the one whose badge this test drives.
        TextView badge = (TextView) MainFrameActivity.tabHost.getTabWidget().getChildTabViewAt(4).findViewById(R.id.index_text);
        assertEquals(View.GONE, badge.getVisibility());

        // The count travels as the int extra "number" on a NUMBER_REFERENCE broadcast: 7 is shown
        // as is, while 120 is shown capped as "99+".
        main.sendBroadcast(new Intent("NUMBER_REFERENCE").putExtra("number", 7));
        AppStart.settle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        main.sendBroadcast(new Intent("NUMBER_REFERENCE").putExtra("number", 120));
        AppStart.settle();
        assertEquals("99+", badge.getText().toString());

        // Dragging the badge far away clears it and marks all messages read.
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t; the move and the up land on the same far point,
        // so the finger is released where the drag ended.
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 900, 900, 0));
        badge.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 900, 900, 0));
        AppStart.settle();
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(BackendStandIn.received().toString().contains("c=refer&a=get_all"));

        // Both broadcasts are sent before settling, and the badge ends hidden even though a count
        // of 3 came first.
        main.sendBroadcast(new Intent("NUMBER_REFERENCE").putExtra("number", 3));
        main.sendBroadcast(new Intent("android.intent.action.key_timeout"));
        AppStart.settle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aSignedInStartStoresTheUsersPushTags() {
        SignIn.signIn(AppStart.toMainFrame());
        // Clearing the stored tags first means the last assertion can only pass if the relaunch
        // stored them again.
        BaseApplication.setUseTag(null);
        // The count is taken before the relaunch, so the check expects exactly one more getTags
        // request.
        int asked = AppStart.count("c=jpush&a=getTags");
        // The next start of a signed-in user asks for the user's tags again and stores them.
        AppStart.launch();
        assertEquals(asked + 1, AppStart.count("c=jpush&a=getTags"));
        // data/u.api.sample-host.example/jpush/getTags.json
        assertEquals(new HashSet<>(Arrays.asList("member", "risk_c3", "follow_2031")), BaseApplication.getUseTag());
    }

    @Test
    public void maintenanceOpensTheServicePageAndClosesTheTabs() throws Exception {
        // The maintenance check answers data 1 before the frame starts, so the frame finishes
        // during its own start-up.
        HomeShellTest.answer(tmp, "content.api.sampleapp.example/st/is_maintenance.json", "{\"code\":1,\"message\":\"ok\",\"data\":1}");

        MainFrameActivity main = AppStart.toMainFrame();
        assertTrue(main.isFinishing());
        // The started intent must target OtherServicesActivity, with the service page URL and the
        // DIALOG flag set to true.
        Intent next = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(OtherServicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.stockapp.example/App3.0/service.html", next.getStringExtra("other_url"));
        assertTrue(next.getBooleanExtra("DIALOG", false));
    }

    @Test
    public void theStartBindsTheStatisticsServiceWhoseEndSendsTheOfflinePing() {
        MainFrameActivity main = AppStart.toMainFrame();
        org.robolectric.shadows.ShadowApplication app = shadowOf(BaseApplication.getInstance());
        // The private field "connection" is read by reflection so the same object can be matched
        // in both the bound and the unbound lists.
        Object connection = org.robolectric.util.ReflectionHelpers.getField(main, "connection");
        assertTrue(app.getBoundServiceConnections().contains(connection));
        // Leaving the app ends the main frame, which unbinds the service.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        assertTrue(app.getUnboundServiceConnections().contains(connection));

        // Robolectric records the binding but creates no service for it; on a device the platform creates
        // the service on the bind and destroys it once its last client has unbound, as done here.
        org.robolectric.Robolectric.buildService(com.calneto.mobile.service.StatisticsService.class).create().destroy();
        AppStart.settle();
        // The offline request must carry a channel parameter; its value is not checked.
        String offline = AppStart.lastRequest("c=online&a=offline");
        assertTrue(offline, offline.contains("channel="));
    }
}
