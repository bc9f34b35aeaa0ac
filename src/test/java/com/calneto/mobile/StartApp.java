/*
 * A single Robolectric test used as a launcher. AppStart.launch brings the app up, and a first
 * start is walked through the guide by hand. The main frame's current tab is then reported on
 * standard output as text and saved as a PNG of the whole window.
 */
package com.calneto.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calneto.mobile.activity.ActivityGuide;
import com.calneto.mobile.activity.MainFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Start command (run with `mvn -B -q test -Dtest=StartApp`; the normal test run skips it): starts the app from
 * LaunchActivtiy with the backend stand-in, follows it to the main frame (through the guide on a first start),
 * prints the screen shown and its texts, and saves a picture of the window as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity shown = AppStart.launch();
        if (shown instanceof ActivityGuide) {
            System.out.println("First start: " + shown.getClass().getSimpleName() + " shown; going through its pages");
            ViewPager pager = (ViewPager) shown.findViewById(R.id.guide_viewpager);
            // Jumps straight to the last guide page before clicking the start view.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            shown.findViewById(R.id.guide_start).performClick();
            // The guide's next intent is built directly as MainFrameActivity. settle then waits
            // for the requests it sends, so the tab is reported with loaded data.
            Intent next = shadowOf(shown).getNextStartedActivity();
            shown = Robolectric.buildActivity(MainFrameActivity.class, next).setup().get();
            AppStart.settle();
        }
        // The cast throws ClassCastException if launch ended anywhere other than the guide or the
        // main frame.
        MainFrameActivity main = (MainFrameActivity) shown;
        Activity tab = main.getCurrentActivity();
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", tab " + MainFrameActivity.tabHost.getCurrentTab()
                + " (" + tab.getClass().getSimpleName() + ")");
        for (String text : AppStart.shownTexts(tab.getWindow().getDecorView())) {
            // Blank texts are skipped and newlines are flattened, so each shown text prints on one
            // indented line.
            if (!text.trim().isEmpty()) {
                System.out.println("  " + text.trim().replace('\n', ' '));
            }
        }

        View window = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from the class's screen
        // qualifiers; under native graphics mode, draw paints real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates the target directory when it is absent.
        png.getParentFile().mkdirs();
        // try-with-resources closes the stream even if compress throws; PNG is lossless, so the
        // quality argument has no effect.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window (" + window.getWidth() + "x" + window.getHeight() + "): " + png.getPath());
    }
}
