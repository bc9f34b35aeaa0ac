/*
 * Drives the messages page of the fourth main tab under Robolectric after a sign-in. It checks the
 * category list built from the backend's answers, the second screen a category opens, and the
 * long-press sheet that pins, unpins or deletes a category. Both tests start from openMessages,
 * which signs in, switches tabs and lets queued work run before any row is read. Rows are then
 * read by index, so each assertion depends on the order the list holds at that moment.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.NewMessageSecondActivity;
import com.calneto.mobile.activity.ReferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** 机会 tab, its 消息 page: the message categories of the signed-in member and the messages of one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class NewMessageCenterFragmentTest {

    @Test
    public void categoriesShowTheirUnreadCountsAndOpenTheirMessages() {
        ReferenceActivity tab = openMessages();
        ListView list = (ListView) tab.findViewById(R.id.listview);
        // Rows are read with getChildAt, whose index matches the adapter position only while the
        // list is scrolled to its top and every row fits on the screen the qualifiers set; a
        // smaller screen would shift or drop rows.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("组合消息", text(list.getChildAt(0), R.id.title));
        assertEquals("您订阅的价值成长精选一号调仓了", text(list.getChildAt(0), R.id.content));
        assertEquals("3", text(list.getChildAt(0), R.id.number));
        assertEquals("99+", text(list.getChildAt(1), R.id.number));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.number).getVisibility());

        // The click must do two things: start the second screen and send the request tagged
        // combine. AppStart.next takes the activity the tab started.
        list.getChildAt(0).performClick();
        Activity second = AppStart.next(tab);
        assertTrue(second instanceof NewMessageSecondActivity);
        // The request is matched by its query fragment plus a parameter value, so the category's
        // tag, combine, is what selects its messages.
        assertTrue(AppStart.sent("c=refer_new&a=message_center", "tags=combine"));
        ListView messages = (ListView) second.findViewById(R.id.listview);
        assertEquals(3, messages.getAdapter().getCount());
        assertTrue(AppStart.shownTexts(messages).toString(), AppStart.shownTexts(messages).contains("王立新"));
        assertTrue(AppStart.shownTexts(messages).contains("总价: ")); // a pool's trade (template 101) with its price
    }

    @Test
    public void pinningMovesACategoryToTheTopAndDeletingRemovesIt() {
        ReferenceActivity tab = openMessages();
        ListView list = (ListView) tab.findViewById(R.id.listview);

        // The long-press opens an action sheet. settle lets the pin request and whatever follows
        // it finish before the first row is read again, where the pinned category is now expected.
        list.getChildAt(1).performLongClick();
        sheetItem("置顶").performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=refer_new&a=placedTop", "plan"));
        assertEquals("计划提醒", text(list.getChildAt(0), R.id.title));

        list.getChildAt(2).performLongClick();
        sheetItem("删除").performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=refer_new&a=delClass", "system"));
        // Two categories remain after the delete, with 组合消息 expected at index 1 for the unpin step
        // below.
        assertEquals(2, list.getAdapter().getCount());

        // 组合消息 is pinned; the stand-in's answer to unpinning carries no data, which the code takes as a refusal
        int loads = AppStart.count("c=refer_new&a=message&");
        // The load count is taken before the unpin. An equal count afterwards means no reload
        // followed the unpin, so the row keeps its place.
        list.getChildAt(1).performLongClick();
        sheetItem("取消置顶").performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=refer_new&a=clearPlacedTop", "combine"));
        assertEquals(loads, AppStart.count("c=refer_new&a=message&"));
        assertEquals("组合消息", text(list.getChildAt(1), R.id.title));
    }

    /**
     * Signs in on the main frame and shows tab 4's message page. settle lets the category request
     * be answered before the caller reads rows.
     */
    private static ReferenceActivity openMessages() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        ReferenceActivity tab = (ReferenceActivity) AppStart.tab(main, 4);
        tab.findViewById(R.id.tab_message).performClick();
        AppStart.settle();
        return tab;
    }

    /** The row of the action sheet now shown that carries {@code label}. */
    private static View sheetItem(String label) {
        // The latest dialog is the sheet the last long-press opened. The label's view is found
        // inside its decor view, and its parent, the row, is returned as the view to click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View found = AppStart.find(sheet.getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no sheet item " + label);
        return (View) found.getParent();
    }

    /**
     * Casts to TextView, so the id must name a TextView inside the row; an id the row lacks fails
     * with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
