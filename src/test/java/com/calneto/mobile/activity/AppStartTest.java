/*
 * Robolectric tests of the app's start. A first start ends on the guide, and a returning user ends
 * on the main frame's home tab. Going through the guide's pages reaches the main frame and lets
 * the next launch skip the guide. A crash on a background thread is counted at the feedback
 * address before the default handler runs.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsTheGuide() {
        assertTrue(AppStart.launch() instanceof ActivityGuide);
    }

    @Test
    public void returningUserReachesTheMainFrameWithTheHomeTab() {
        MainFrameActivity main = AppStart.toMainFrame();
        assertTrue(main.getCurrentActivity() instanceof HomeActivity);
    }

    @Test
    public void goingThroughTheGuideReachesTheMainFrameAndTheNextStartSkipsIt() {
        Activity guide = AppStart.launch();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        View start = guide.findViewById(R.id.guide_start);
        // The start button shows on the last page only.
        assertEquals(View.GONE, start.getVisibility());
        // Page 0 is already current, so the loop moves through pages 1 to count-1, ending on the
        // last page, the only one that shows the start button.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
        }
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());
        // The guide finishes itself, so a back press would not return to it.
        assertTrue(guide.isFinishing());
        MainFrameActivity main = Robolectric.buildActivity(MainFrameActivity.class, next).setup().get();
        AppStart.settle();
        assertTrue(main.getCurrentActivity() instanceof HomeActivity);

        // This second launch sets no app_code itself, so reaching the main frame rests on what the
        // finished guide left behind.
        assertTrue(AppStart.launch() instanceof MainFrameActivity);
    }

    /**
     * A crash on any thread is reported to the feedback address before the platform's handler (which ends the
     * process on a device; here one that notes what had been sent) gets it.
     */
    @Test
    public void aCrashIsReportedBeforeTheProcessEnds() throws Exception {
        AppStart.toMainFrame();
        // The -1 tells a handler that never ran apart from one that ran and counted no report.
        final int[] reported = {-1};
        // This handler is put in place before init, so it is the default one already set when the
        // crash handler is installed. The count it takes shows what had been sent by the time it
        // got the crash.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                reported[0] = AppStart.count("/u.api.crashfeedback.example/", "type=crash_android");
            }
        });
        com.valnebex.crash.CrashHandler.getInstance().init(true, false);
        Thread crashing = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("crash");
            }
        });
        crashing.start();
        // The uncaught-exception handlers run on the dying thread before it ends, so reported[0]
        // is set once join returns.
        crashing.join();
        // Exactly one means the report went out and went out once.
        assertEquals(1, reported[0]);
    }
}
