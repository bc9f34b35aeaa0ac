/*
 * Robolectric tests of the recommended-masters screen that a signed-in user reaches on the next
 * app start. openAfterSignIn signs in, launches the main frame again, and takes the activity
 * started from its current tab. Masters start out listed as chosen, and tapping a row's root
 * toggles that row. Commit sends the ids that are still chosen in one batch_seller request. A
 * successful answer shows a toast and finishes the screen; with nothing chosen no request is sent,
 * and a refused answer leaves the screen open.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import standin.backend.BackendStandIn;

/** New-user onboarding (A01.9): a signed-in user's next start offers the recommended masters to follow at once. */
@RunWith(RobolectricTestRunner.class)
public class RecommendMasterActivityTest {

    @Test
    public void theNextStartOffersTheMastersAndFollowsTheOnesLeftChosen() throws Exception {
        RecommendMasterActivity recommend = openAfterSignIn();
        ListView list = (ListView) recommend.findViewById(R.id.listview);
        // data/content.api.sampleapp.example/cycle_recommend/getList.json: three masters, all chosen.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("陈思远", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("正在直播：消费龙头的中线逻辑", ((TextView) list.getChildAt(0).findViewById(R.id.live)).getText().toString());

        // Tapping row 1 unchooses that master, so its id must be missing from the request.
        list.getChildAt(1).findViewById(R.id.root).performClick();
        recommend.findViewById(R.id.commit).performClick();
        AppStart.settle();

        String sent = AppStart.lastRequest("c=favorites&a=batch_seller");
        // The request is URL-decoded first so that the id list can be matched as written; it holds
        // the two ids that are still chosen, 2031 and 2058.
        assertTrue(sent, URLDecoder.decode(sent, StandardCharsets.UTF_8.name()).contains("object_ids=[2031,2058]"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void nothingChosenSendsNothingAndARefusedFollowKeepsTheList() {
        RecommendMasterActivity recommend = openAfterSignIn();
        ListView list = (ListView) recommend.findViewById(R.id.listview);
        // One tap on each of the three rows unchooses all of them.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).findViewById(R.id.root).performClick();
        }
        recommend.findViewById(R.id.commit).performClick();
        AppStart.settle();
        // With nothing chosen, commit must not send a request at all.
        assertFalse(AppStart.sent("c=favorites&a=batch_seller"));

        // Row 2 is chosen again so that commit has something to send, and the answer is set to
        // code 0 with a failure message.
        list.getChildAt(2).findViewById(R.id.root).performClick();
        BackendStandIn.answer("u.api.sample-host.example/favorites/batch_seller.json", "{\"code\":0,\"message\":\"关注失败\",\"data\":0}");
        recommend.findViewById(R.id.commit).performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=favorites&a=batch_seller"));
        // After a refused follow the screen is not finished, so the list stays available.
        assertFalse(recommend.isFinishing());
    }

    private static RecommendMasterActivity openAfterSignIn() {
        SignIn.signIn(AppStart.toMainFrame());
        // This second launch is the next start that the test names; the recommendation screen is
        // expected to be started from the current tab's activity.
        MainFrameActivity again = (MainFrameActivity) AppStart.launch();
        Activity home = again.getCurrentActivity();
        Activity next = AppStart.next(home);
        // The class name is the failure message, so a wrong screen is named in the report.
        assertTrue(next.getClass().getName(), next instanceof RecommendMasterActivity);
        return (RecommendMasterActivity) next;
    }
}
