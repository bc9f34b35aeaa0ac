/*
 * Walks from a stock's detail to the moving-average settings and back. The path is the second
 * chart tab, then the average label, then the period fields. A period of 300 and an empty period
 * are each refused with a toast while the screen stays open. Valid periods close the screen, and
 * handing RESULT_OK back to the detail makes the chart's labels show averages for the new periods.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Moving-average settings, opened from the daily K-line's 均线 label; the chart redraws with the saved periods. */
@RunWith(RobolectricTestRunner.class)
public class MaLineActivityTest {

    @Test
    public void savedPeriodsRedrawTheDailyAverages() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        detail.findViewById(R.id.ma_name).performClick();
        // The start request is only peeked, so AppStart.next can still take it; the same intent is
        // needed later for receiveResult.
        Intent request = shadowOf(detail).peekNextStartedActivity();
        MaLineActivity settings = (MaLineActivity) AppStart.next(detail);
        // Before any edit, the first period field holds 8.
        assertEquals("8", ((EditText) settings.findViewById(R.id.ma_0)).getText().toString());

        // Out of range: refused, nothing saved.
        ((EditText) settings.findViewById(R.id.ma_0)).setText("300");
        settings.findViewById(R.id.view_top_bar_button_right).performClick();
        assertEquals("请填写不大于250的周期哟~", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        AppStart.settle();
        ((EditText) settings.findViewById(R.id.ma_1)).setText("");
        settings.findViewById(R.id.view_top_bar_button_right).performClick();
        assertEquals("请填写周期哟~", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        ((EditText) settings.findViewById(R.id.ma_0)).setText("5");
        ((EditText) settings.findViewById(R.id.ma_1)).setText("10");
        settings.findViewById(R.id.view_top_bar_button_right).performClick();
        assertTrue(settings.isFinishing());
        // Robolectric does not deliver a finished activity's result on its own, so the test hands
        // RESULT_OK to the detail for the captured request.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        AppStart.settle();
        // 5- and 10-day averages of the closes at the latest bar (kline_data/get.json).
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        // Period 21 was never edited and keeps its label, while 5 and 10 replace the first two
        // periods.
        assertTrue(texts.toString(), texts.contains("5:1732.77") && texts.contains("10:1734.75") && texts.contains("21:1701.11"));
    }
}
