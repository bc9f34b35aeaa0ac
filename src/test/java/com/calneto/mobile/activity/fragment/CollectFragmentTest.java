/*
 * Signs in, opens the follow screen on its 收藏 tab and checks the favourite articles list. One test
 * removes an article with a long press and confirmation, then opens another in H5DetailActivity.
 * The other test swaps in an empty list before opening and expects the button leading to the news.
 * Rows are built straight from the adapter, so the checks do not depend on what the host layout
 * lays out.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.H5DetailActivity;
import com.calneto.mobile.activity.MainFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** Personal centre → 关注 → 收藏: the member's favorite articles (data/u.api.example/favorites/get.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CollectFragmentTest {

    @Test
    public void favoritesListTheSavedArticlesRemoveOneOnALongPressAndOpenAnother() {
        Activity follow = openFavorites(AppStart.toMainFrame());
        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("央行开展逆回购操作 市场流动性保持合理充裕", text(row(list, 0), R.id.object_discription));
        assertEquals("阅读：12860", text(row(list, 0), R.id.object_hits));
        // The second article has no picture, so its image view is hidden rather than left empty.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.object_img).getVisibility());

        // (rows are read through the adapter: the host screen's layout belongs to another area)
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 1);
        // The long press raises a confirmation dialog; only pressing 确认 in it sends the delete.
        AppStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        AppStart.settle();
        // 9002 is the id of the row at position 1, the one long-pressed.
        assertTrue(AppStart.sent("c=favorites&a=del", "object_id=9002"));
        assertEquals(2, list.getAdapter().getCount());
        // With the second article gone, the former third row now sits at position 1.
        assertEquals("北向资金连续三日净流入 白酒板块获加仓", text(row(list, 1), R.id.object_discription));

        list.performItemClick(row(list, 0), 0, 0);
        H5DetailActivity detail = (H5DetailActivity) AppStart.next(follow);
        // The url carries the article id twice, once in the path and once as article_id.
        assertEquals("https://h5.sampleapp.example/article/9001.html?article_id=9001", detail.getIntent().getStringExtra("url"));
        assertTrue(detail.findViewById(R.id.bottonMenuLin).isShown());
    }

    @Test
    public void anEmptyFavoritesPageShowsTheWayToTheNews() {
        MainFrameActivity main = AppStart.toMainFrame();
        // The empty answer is set before the screen opens, so the first load of the list already
        // gets it.
        BackendStandIn.answer("u.api.example/favorites/get.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        Activity follow = openFavorites(main);
        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(follow.findViewById(R.id.go_to_button).isShown());
    }

    /**
     * Each call signs in first, because the follow entry sits on the signed-in personal centre;
     * the settle lets the tab's list load before it is returned.
     */
    private static Activity openFavorites(MainFrameActivity main) {
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.followLin).performClick();
        Activity follow = AppStart.next(mine);
        follow.findViewById(R.id.follow_tab2).performClick();
        AppStart.settle();
        return follow;
    }

    /**
     * Passing no recycled view makes the adapter build a fresh row from its current data each
     * time, even for rows not on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
