/*
 * Signs in, follows the personal centre's follow entry into FollowActivity and switches to the tab
 * behind follow_tab4. It then checks that the favourite reports list shows the rows of its answer
 * and that tapping one opens BullsDetailActivity for that report.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.BullsDetailActivity;
import com.calneto.mobile.activity.FollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BullsTakeFragmentTest {

    @Test
    public void theFavouriteReportsTabListsThemAndOneOpensItsDetail() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        FollowActivity follow = (FollowActivity) AppStart.next(mine);
        follow.findViewById(R.id.follow_tab4).performClick();
        // The tab loads its list after the click, so the list is read only once pending work has
        // run.
        AppStart.settle();
        // Searching inside follow_frame_layout keeps the lookup to the open tab's content, not any
        // other view with the same id in the window.
        ListView list = (ListView) follow.findViewById(R.id.follow_frame_layout).findViewById(R.id.pullable_list_view);
        // favorites/report.json: two favourite reports
        assertEquals(2, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("高端白酒动销回暖"));
        assertTrue(texts.toString(), texts.contains("王立新"));

        // This drives the list's item listener as a tap would; the id argument is 0, so the 8103
        // checked below comes from the row's data.
        list.performItemClick(list.getChildAt(0), 0, 0);
        BullsDetailActivity detail = (BullsDetailActivity) AppStart.next(follow);
        assertEquals(8103L, detail.getIntent().getLongExtra("PARAM_BULLS_ID", 0));
    }
}
