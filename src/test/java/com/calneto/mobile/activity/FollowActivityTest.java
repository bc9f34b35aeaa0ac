/*
 * Opens the followed-advisers list from the signed-in personal page. It checks that the list
 * request carries the sign-in key and that the names and tab are shown. It then unfollows the
 * first row through a long press and a confirm dialog, and checks that the list is fetched again.
 * The After method clears the stored key, so the next test starts signed out.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Personal centre → 关注: the followed advisers (data/u.api.service.example/favorites/get.json), unfollow on a long press. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FollowActivityTest {

    /**
     * Resets the sign-in key after each test, so the signed-in state set here does not carry into
     * later tests.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void followedAdvisersShowAndALongPressUnfollows() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        Activity follow = AppStart.next(mine);
        assertTrue(follow instanceof FollowActivity);
        // The list request must carry the signed-in key, which is recognised by its k- prefix.
        assertTrue(AppStart.lastRequest("c=favorites&a=get").contains("key=k-"));
        List<String> shown = AppStart.shownTexts(follow.getWindow().getDecorView());
        
        assertTrue(shown.toString(), shown.contains("刘嘉琪"));
        assertTrue(shown.contains("赵思琳"));
        // A height above zero shows the tab text was actually laid out. That depends on the fixed
        // screen size set in @Config.
        assertTrue(follow.findViewById(R.id.follow_tab0).findViewById(R.id.custom_tab_view_text).getHeight() > 0); // 股客

        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        // getChildAt(0) is the first laid-out row, so the list must have been drawn before this
        // line runs.
        list.getChildAt(0).performLongClick();
        AppStart.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel).performClick(); // the dialog's right button: 确定
        AppStart.settle();
        String sent = AppStart.lastRequest("c=favorites&a=del");
        assertTrue(sent, sent.contains("object_id=10487"));
        // Two fetches are expected: the first when the screen opens, the second after the delete.
        assertEquals(2, AppStart.count("c=favorites&a=get")); // reloaded after the unfollow
    }
}
