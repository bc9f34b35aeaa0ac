/*
 * Robolectric tests that go from the main frame to the advisers list and assert on what it
 * requests and shows. The path is tab index 3, then the text 名家榜 inside investment_frame. Each
 * test either calls openList or repeats its steps after changing a reply with
 * BackendStandIn.answer. Assertions read recorded requests that contain "c=seller&a=get", texts
 * shown in the list, and adapter counts for the list, the recommended grid and the banner pager.
 * textOf builds a single row from the adapter so any position can be read.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.backend.BackendStandIn;

/** 投顾 tab → 名家榜: the advisers list (data/api.stockapp.example/seller/get.json) and where its rows lead. */
@RunWith(RobolectricTestRunner.class)
public class MasterListActivityTest {

    @Test
    public void menuOpensTheAdvisersListFilledFromTheServer() {
        MasterListActivity list = openList();
        // The first list request carries seller_class=1. The second test switches away from this
        // class with otherCheckBox.
        assertTrue(AppStart.lastRequest("c=seller&a=get").contains("seller_class=1"));
        ListView rows = (ListView) list.findViewById(R.id.masters_listview);
        // Four rows come from the served seller list. The third test relies on position 3 being
        // the row whose seller_type is 0.
        assertEquals(4, rows.getAdapter().getCount());
        List<String> first = AppStart.shownTexts(list.findViewById(R.id.masters_listview));
        assertTrue(first.toString(), first.contains("陈明远"));
        // The follower count is expected with a thousands separator (37,060) and the rate with two
        // decimals and a percent sign (68.50%).
        assertTrue(first.contains("粉丝：37,060"));
        assertTrue(first.contains("68.50%"));
        assertTrue(first.contains("半导体板块回调到位，关注龙头低吸机会"));
        // Row 1 is expected to read 已关注 instead of 关注, and row 2 to show the play time 01:15.
        assertEquals("已关注", textOf(rows, 1, R.id.view_home_recommend_masters_follow));
        assertEquals("01:15", textOf(rows, 2, R.id.playTime));
        // seller/miscellaneous.json: the three recommended advisers above the list
        assertEquals(3, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.gridview)).getAdapter().getItemCount());
    }

    @Test
    public void aSortChoiceAndTheSecondClassAskTheServerAgain() {
        MasterListActivity list = openList();
        list.findViewById(R.id.selectLin).performClick();
        AppStart.settle();
        // The sort choices sit in a PopupWindow, so they are reached through the shadow of the
        // application and not through the activity's view tree.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppStart.clickText(pop.getContentView(), "满意度");
        AppStart.settle();
        String sorted = AppStart.lastRequest("c=seller&a=get");
        // Choosing 满意度 must send orderby=3 and restart paging at curpage=1. The label inside
        // selectLin must then read the chosen text.
        assertTrue(sorted, sorted.contains("orderby=3") && sorted.contains("curpage=1"));
        assertEquals("满意度", ((TextView) list.findViewById(R.id.selectLin).findViewById(R.id.textView)).getText().toString());

        // Switching class keeps the chosen sort, so the new request carries both seller_class=2
        // and orderby=3.
        list.findViewById(R.id.otherCheckBox).performClick();
        AppStart.settle();
        String other = AppStart.lastRequest("c=seller&a=get");
        assertTrue(other, other.contains("seller_class=2") && other.contains("orderby=3"));
    }

    @Test
    public void followingWhileLoggedOutAsksForLoginAndARowWithNoTypeOpensTheErrorScreen() {
        MasterListActivity list = openList();
        ListView rows = (ListView) list.findViewById(R.id.masters_listview);
        // The favorites request count is taken first, so the check below shows that the follow tap
        // added none while logged out.
        int sent = AppStart.count("c=favorites");
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.view_home_recommend_masters_follow).performClick();
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(sent, AppStart.count("c=favorites"));

        // A seller_type of 0 leads to MasterInfoErrorActivity and not to an adviser page. On that
        // screen toOtherMaster finishes it and starts MasterListActivity.
        rows.getAdapter().getView(3, null, rows).performClick(); // 周以安: seller_type 0
        Activity error = AppStart.next(list);
        assertTrue(error instanceof MasterInfoErrorActivity);
        error.findViewById(R.id.toOtherMaster).performClick();
        assertTrue(error.isFinishing());
        assertTrue(AppStart.next(error) instanceof MasterListActivity);
    }

    /** 名师学院: a teacher followed while logged out is followed once the user signs in, and his row says so. */
    @Test
    public void aTeacherFollowedWhileLoggedOutIsFollowedAfterSigningIn() {
        MasterListActivity list = openList();
        // Both replies are set before schoolCheckBox is clicked, so the school tab loads this
        // single teacher with is_concern 0 and the follow has an answer.
        BackendStandIn.answer("api.study-portal.example/gxsteacher/teacher_list.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[{\"id\":7101,\"name\":\"林思远\",\"is_concern\":0,\"album\":{\"name\":\"均线实战\"}}]}}");
        BackendStandIn.answer("api.study-portal.example/gxsucenter/concern_teacher.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"关注成功\"}");
        list.findViewById(R.id.schoolCheckBox).performClick();
        AppStart.settle();
        ListView rows = (ListView) list.findViewById(R.id.school_list_view);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.follow_btn).performClick();
        // The follow tap is made while logged out and is completed by signing in. The test then
        // expects a concern_teacher request for teacher 7101 and the row rebuilt as 已关注.
        SignIn.through(list);
        assertTrue(AppStart.sent("a=concern_teacher", "teacher_id=7101"));
        assertEquals("已关注", textOf(rows, 0, R.id.follow_btn));
    }

    /** An empty banner list shows no banner page, and the recommended advisers below it still fill. */
    @Test
    public void anEmptyBannerListShowsNoPageAndTheAdvisersStillFill() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 3);
        // The banner reply is replaced before 名家榜 is tapped, because the list screen asks for it
        // as it opens. Here banner is empty and ylk holds one entry.
        BackendStandIn.answer("clb.api.vendor.example/seller/miscellaneous.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"show_jn_or_stock\":1,\"banner\":[],"
                        + "\"ylk\":[{\"seller_id\":\"10231\",\"seller_name\":\"陈明远\",\"seller_type\":1}]}}");
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        MasterListActivity list = (MasterListActivity) AppStart.next(tab);
        // The empty banner array gives the pager 0 pages, while the single ylk entry still gives
        // the grid 1 item.
        assertEquals(0, ((android.support.v4.view.ViewPager) list.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.gridview)).getAdapter().getItemCount());
    }

    /**
     * MasterSearchFragmentTest shares this path to the list.
     */
    static MasterListActivity openList() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        return (MasterListActivity) AppStart.next(tab);
    }

    /**
     * Passing no recycled view makes the adapter build a fresh row, so a row can be read whether
     * or not the ListView has laid it out.
     */
    static String textOf(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
