/*
 * Robolectric tests for the splash screen LaunchActivtiy and the launch pictures the home tab
 * prefetches for it. Opening the main frame first downloads the pictures to storage and caches
 * their list in ACache under "launch"; a LaunchActivtiy built after that shows a picture, and
 * tapping it starts both WebViewActivity with the picture's page and MainFrameActivity, then
 * finishes. With no pictures it shows part0, whose skip button opens the main frame and passes
 * along the intent's deep link. The stored app_code, compared with the build's version code,
 * decides whether this start is the first after an update.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.BuildConfig;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.LaunchPageModel;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.SharedPreferenceUtil;

import org.afinal.simplecache.ACache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The splash (A01.1) and the launch pictures the home tab prefetches for it (A01.7). */
@RunWith(RobolectricTestRunner.class)
public class LaunchSplashTest {

    @Test
    public void theNextStartShowsAPrefetchedPictureWhoseTapOpensItsPage() {
        // Opening the main frame is what makes the home tab fetch and store the launch pictures.
        AppStart.toMainFrame();
        // data/content.api.sampleapp.example/launch_page/index.json: two pictures, both downloaded and listed.
        List<String> names = new ArrayList<>();
        for (File f : FileUtils.getImagesFromSD()) {
            names.add(f.getName());
        }
        assertTrue(names.toString(), names.contains("launch_0603.png") && names.contains("launch_0610.png"));
        @SuppressWarnings("unchecked")
        List<LaunchPageModel.ListBean> cached = (List<LaunchPageModel.ListBean>) ACache.get(BaseApplication.getInstance()).getAsObject("launch");
        assertEquals(2, cached.size());

        // A splash built after the prefetch, as on the app's next start.
        LaunchActivtiy launch = Robolectric.buildActivity(LaunchActivtiy.class).setup().get();
        assertEquals(View.VISIBLE, launch.findViewById(R.id.launch_).getVisibility());
        assertEquals(View.GONE, launch.findViewById(R.id.part0).getVisibility());
        launch.findViewById(R.id.launch_).performClick();

        // The tap opens the main frame and, over it, the picture's page.
        Intent page = shadowOf(launch).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(MainFrameActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // The page address travels in a HashMap under "parms"; either picture may be shown, so
        // either page is accepted.
        String url = (String) ((HashMap<?, ?>) page.getSerializableExtra("parms")).get("url");
        assertTrue(url, url.equals("https://h5.sampleapp.example/launch/0603.html?from=launch")
                || url.equals("https://h5.sampleapp.example/launch/0610.html?from=launch"));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void tappingThePictureOnANewVersionsFirstStartOpensNoGuideLater() {
        AppStart.toMainFrame();
        // an older version's code: this start is the first after an update, so the guide is due
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("app_code", "1");
        LaunchActivtiy launch = Robolectric.buildActivity(LaunchActivtiy.class).setup().get();
        launch.findViewById(R.id.launch_).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainFrameActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

        // Four seconds of main-looper time lets any delayed start of the guide run; none must
        // come.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void withoutPicturesSkipOpensTheMainFrameWithTheDeepLink() {
        // Storing the current version code means no update is pending, so no guide is due.
        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("app_code", BuildConfig.VERSION_CODE + "");
        Uri link = Uri.parse("calneto://open?ActId=14");
        LaunchActivtiy launch = Robolectric.buildActivity(LaunchActivtiy.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // Nothing was prefetched in this test, so the picture is hidden and part0 shown.
        assertEquals(View.GONE, launch.findViewById(R.id.launch_).getVisibility());
        assertEquals(View.VISIBLE, launch.findViewById(R.id.part0).getVisibility());

        launch.findViewById(R.id.skip).performClick();
        Intent main = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), main.getComponent().getClassName());
        // The main frame receives the deep link unchanged as its data.
        assertEquals(link, main.getData());

        // The deep link is routed once the tabs are up: ActId 14 opens the discover page.
        Activity frame = Robolectric.buildActivity(MainFrameActivity.class, main).setup().get();
        AppStart.settle();
        // The route runs after the tabs are up, possibly from a delayed task, so the looper is
        // idled 600 ms before the started screen is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(PloyHomeActivity.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
    }
}
