/*
 * Tests for the 财学 tab of the follow screen, which lists a member's subscribed courses.
 * openSubscriptions signs in, opens the tab and checks that page 1 was asked for. unsubscribe
 * long-presses a row and confirms the dialog through click, which searches the dialog's views for
 * the text 确认. Other tests change the cancel or page answers to check a refusal and a failed page
 * load. After each test the stored key is reset so the sign-in does not carry into the next test.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.FollowActivity;
import com.calneto.mobile.application.BaseApplication;
import com.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.BackendStandIn;

/** The school courses a member subscribed to, on the 财学 tab of the follow screen; a long press unsubscribes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FCFragmentTest {

    /**
     * Runs after every test in this class, whatever its result.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void subscribedCoursesShowAndALongPressUnsubscribes() {
        ListView list = openSubscriptions();
        List<String> shown = AppStart.shownTexts(list);
        assertTrue(shown.toString(), shown.contains("K线入门十二讲") && shown.contains("量价关系精讲"));
        // The subscription file holds three courses.
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the course with album_id 3102, which must be the id sent with the cancel
        // request.
        unsubscribe(list, 1);
        String sent = AppStart.lastRequest("a=cancelMySubscribe");
        assertTrue(sent, sent.contains("album_id=3102"));
        assertEquals("取消订阅成功！", ShadowToast.getTextOfLatestToast());
        // The adapter drops the row only after a successful answer, leaving two.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aRefusedUnsubscribeKeepsTheCourseAndSaysWhy() {
        ListView list = openSubscriptions();
        // The refusal answer has code 0, and its message must reach the user as a toast.
        BackendStandIn.answer("api.study-portal.example/gxsucenter/cancelMySubscribe.json",
                "{\"code\":0,\"message\":\"该课程暂不支持取消订阅\",\"data\":\"0\"}");
        unsubscribe(list, 0);
        assertEquals("该课程暂不支持取消订阅", ShadowToast.getTextOfLatestToast());
        // After the refusal all three courses stay.
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnTheNextPullUp() throws Exception {
        ListView list = openSubscriptions();
        Activity follow = (Activity) list.getContext();
        // The course fragment is found by the container it was placed in by the follow screen.
        FCFragment courses = (FCFragment) follow.getFragmentManager().findFragmentById(R.id.follow_frame_layout);
        PullToRefreshLayout layout = (PullToRefreshLayout) follow.findViewById(R.id.pull_to_refresh_layout);
        String file = "api.study-portal.example/gxsucenter/mySubscribe.json";
        // A reply that is not JSON makes the page-2 load fail.
        BackendStandIn.answer(file, "not an answer");
        courses.onLoadMore(layout);
        AppStart.settle();
        // The failed load still asked for page 2.
        assertTrue(AppStart.lastRequest("a=mySubscribe").contains("page=2"));
        // The normal subscription file is restored from the backend data folder.
        BackendStandIn.answer(file, new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8));
        courses.onLoadMore(layout);
        AppStart.settle();
        // A failure must not advance the page counter, so the next pull-up asks for page 2 again.
        assertTrue(AppStart.lastRequest("a=mySubscribe"), AppStart.lastRequest("a=mySubscribe").contains("page=2"));
        // The three rows of page 1 plus the three courses read again from the same file for page 2
        // make 6.
        assertEquals(6, list.getAdapter().getCount());
    }

    private static ListView openSubscriptions() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        Activity follow = AppStart.next(mine);
        assertTrue(follow instanceof FollowActivity);
        follow.findViewById(R.id.follow_tab1).performClick(); // 财学
        AppStart.settle();
        // Opening the tab loads the first page straight away.
        assertTrue(AppStart.lastRequest("a=mySubscribe").contains("page=1"));
        return (ListView) follow.findViewById(R.id.pullable_list_view);
    }

    private static void unsubscribe(ListView list, int row) {
        // The long press goes to the row's view on screen, so row must be among the visible
        // children.
        list.getChildAt(row).performLongClick();
        AppStart.settle();
        // The confirm dialog is the latest one shown, and its views are searched from the window's
        // decor view.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(click(dialog, "确认"));
        AppStart.settle();
    }

    private static boolean click(android.view.View v, String text) {
        // A depth-first search; a view counts only if its whole text equals the given text, and
        // the result is what performClick returns.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // The search stops at the first child subtree that reports a click.
                if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        // False when no view in this subtree has the text, which makes the assertion in
        // unsubscribe fail.
        return false;
    }
}
