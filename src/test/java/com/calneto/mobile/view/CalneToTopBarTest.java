/*
 * Walks tabs 1 to 4 of the main frame and checks each tab's CalneToTopBar. The bar must show the
 * tab's title, show no text holding the listed fragments, and be one 48dp row high. Its message
 * badge must stay hidden until setMsgNum gives a count, then be gone again at zero.
 */
package com.calneto.mobile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MainFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalneToTopBarTest {

    @Test
    public void eachTabsTopBarIsOneRowWithItsTitleAndNoBadgeWithoutACount() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Tab indexes run from 1 to 4, so titles[i - 1] is the title expected for tab i.
        String[] titles = {"要闻", "行情", "投顾", "机会"};
        for (int i = 1; i <= 4; i++) {
            Activity tab = AppStart.tab(main, i);
            CalneToTopBar bar = (CalneToTopBar) tab.findViewById(R.id.toolbar);
            List<String> texts = AppStart.shownTexts(bar);
            assertTrue(texts.toString(), texts.contains(titles[i - 1]));
            for (String text : texts) {
                assertFalse(texts.toString(), text.contains("top bar") || text.contains("top Bar") || text.contains("view_"));
            }
            // the title, the left slot and the right buttons share one 48dp row
            int row = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, tab.getResources().getDisplayMetrics()));
            assertEquals(titles[i - 1], row, bar.getHeight());
            assertFalse(bar.findViewById(R.id.topBarFl).isShown());
            bar.setMsgNum(3);
            assertTrue(bar.findViewById(R.id.topBarFl).isShown());
            assertTrue(AppStart.shownTexts(bar).contains("3"));
            bar.setMsgNum(0);
            // Zero must make the badge GONE rather than INVISIBLE, so it takes no space in the
            // row.
            assertEquals(View.GONE, bar.findViewById(R.id.topBarFl).getVisibility());
        }
    }
}
