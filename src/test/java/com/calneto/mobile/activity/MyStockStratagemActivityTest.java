package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

/** An adviser's own 股计 from the personal centre, and the way to publishing a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyStockStratagemActivityTest {

    private static final String SELLER = "{\"code\":1,\"message\":\"ok\",\"data\":{\"member_id\":10086,\"member_name\":\"股友10086\","
            + "\"member_avatar\":\"\",\"key\":\"k-10086-standin\",\"signature\":\"价值投资\",\"seller_type\":1,\"policy_status\":1,"
            + "\"is_published_mj\":true,\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":false,\"answer\":true,\"mj\":true}}}";

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void myPicksListThenPublishingWithNoStockIsNotSent() {
        Activity mine = openMyPicks();
        ListView list = (ListView) mine.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        List<String> shown = AppStart.shownTexts(list);
        assertTrue(shown.toString(), shown.contains("半导体设备"));

        mine.findViewById(R.id.view_top_bar_button_right).performClick(); // 发布: is_add says a new one may be published
        AppStart.settle();
        Activity add = AppStart.next(mine);
        assertTrue(add instanceof AddStockStratagemActivity);
        add.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertEquals("请添加股票", ShadowToast.getTextOfLatestToast());
        for (String r : BackendStandIn.received()) assertTrue(r, !r.contains("c=mj&a=add"));
    }

    @Test
    public void theWeeksLimitReachedKeepsTheAddScreenShut() {
        Activity mine = openMyPicks();
        BackendStandIn.answer("seller.api.quotes.example/mj/is_add.json", "{\"code\":1,\"message\":\"ok\",\"data\":false}");
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        assertEquals("您在本周内发布股计的数量已经达到上限，暂时不能再发布股计", ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(mine).getNextStartedActivity());
    }

    private static Activity openMyPicks() {
        MainFrameActivity main = AppStart.toMainFrame();
        BackendStandIn.answer("u.api.service.example/member/get.json", SELLER);
        Activity centre = SignIn.signIn(main);
        centre.findViewById(R.id.guJiLin).performClick();
        Activity mine = AppStart.next(centre);
        assertTrue(mine.getClass().getName(), mine instanceof MyStockStratagemActivity);
        return mine;
    }
}
