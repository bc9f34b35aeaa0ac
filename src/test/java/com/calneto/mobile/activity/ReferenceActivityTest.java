/*
 * Robolectric tests of the main frame's tab at index 4, a feed of reference rows. They check how
 * the four rows of the feed answer are drawn, with the unread count shown in mReferenceSum.
 * Tapping an unread row must send a refer set request with its id, recolour its title and lower
 * the count from 2 to 1. Two quick taps on the tab view must send one more refer get request, and
 * a row reached by scrolling must show its question text. touch builds the taps from raw
 * MotionEvents, and text reads one TextView of a row.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ReferenceActivityTest {

    @Test
    public void opportunityTabShowsTheReferenceFeed() {
        ReferenceActivity tab = openTab();
        ListView list = tab.findViewById(R.id.reference_listview);
        assertEquals(4, list.getAdapter().getCount());
        // At least three rows must be laid out for the getChildAt calls on rows 0 to 2 below; the
        // fourth is reached by scrolling in the last test.
        assertTrue(list.getChildCount() >= 3);
        assertEquals("央行下调存款准备金率0.5个百分点，释放长期资金约1万亿元", text(list.getChildAt(0), R.id.object_title));
        assertEquals("林志远", text(list.getChildAt(0), R.id.seller_name));
        assertEquals("政策解读", text(list.getChildAt(0), R.id.type_text));
        assertEquals("短线锦囊·第128期", text(list.getChildAt(1), R.id.reference_commodity_title));
        // a read stratagem row drops the '#' marks of its content
        assertEquals("北方华创(002371)放量突破前高，关注国产替代主线", text(list.getChildAt(2), R.id.object_title));
        assertEquals("2", tab.mReferenceSum.getText().toString());
    }

    @Test
    public void tappingAnUnreadRowMarksItRead() {
        ReferenceActivity tab = openTab();
        ListView list = tab.findViewById(R.id.reference_listview);
        // Read and unread rows differ by title colour, so both colours are looked up from
        // resources and compared by value.
        int unread = tab.getResources().getColor(R.color.text_first_title);
        int read = tab.getResources().getColor(R.color.text_third_title);
        TextView title = list.getChildAt(0).findViewById(R.id.object_title);
        assertEquals(unread, title.getCurrentTextColor());

        list.getChildAt(0).performClick();
        AppStart.settle();

        assertTrue(AppStart.sent("c=refer&a=set", "90031"));
        // The row view is fetched again after settling, so the check reads the title as it is
        // drawn after the update.
        title = list.getChildAt(0).findViewById(R.id.object_title);
        assertEquals(read, title.getCurrentTextColor());
        assertEquals("1", tab.mReferenceSum.getText().toString());
    }

    @Test
    public void doubleTapOnTheTabReloadsTheFeed() {
        ReferenceActivity tab = openTab();
        // Counting the refer get requests beforehand makes the check independent of how many
        // requests opening the tab made.
        int before = AppStart.count("c=refer&a=get");
        View tabView = MainFrameActivity.tabHost.getTabWidget().getChildTabViewAt(4);
        // Each DOWN/UP pair shares its own downTime. The second DOWN comes 150 ms after the first
        // and 100 ms after the first UP, a gap the tab is expected to take as a double tap.
        long t = SystemClock.uptimeMillis();
        touch(tabView, t, t, MotionEvent.ACTION_DOWN);
        touch(tabView, t, t + 50, MotionEvent.ACTION_UP);
        touch(tabView, t + 150, t + 150, MotionEvent.ACTION_DOWN);
        touch(tabView, t + 150, t + 200, MotionEvent.ACTION_UP);
        AppStart.settle();

        // The double tap must trigger exactly one reload, and the reloaded feed still has four
        // rows.
        assertEquals(before + 1, AppStart.count("c=refer&a=get"));
        ListView list = tab.findViewById(R.id.reference_listview);
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void aQuestionsRowShowsItsText() {
        ReferenceActivity tab = openTab();
        ListView list = tab.findViewById(R.id.reference_listview);
        list.setSelection(3); // the user scrolls to row 4, 90028: an answered question, drawn as text
        AppStart.settle();
        // getChildAt counts only the rows on screen, so adapter position 3 is shifted by the first
        // visible position; for example, if row 3 is the first visible row, it is child 0.
        View row = list.getChildAt(3 - list.getFirstVisiblePosition());
        assertEquals("林志远", text(row, R.id.seller_name));
        assertTrue(row.findViewById(R.id.object_title).isShown());
        assertTrue(text(row, R.id.object_title), text(row, R.id.object_title).contains("宁德时代(300750)现在还能持有吗？"));
    }

    private static ReferenceActivity openTab() {
        MainFrameActivity main = AppStart.toMainFrame();
        return (ReferenceActivity) AppStart.tab(main, 4);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void touch(View view, long downTime, long time, int action) {
        // The event is placed at point 10,10 of the view with no meta state, and it is recycled
        // once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
