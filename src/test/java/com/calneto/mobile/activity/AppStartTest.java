package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import com.calneto.mobile.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
