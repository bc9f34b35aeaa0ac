package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivityTest {

    /** Home pool section → 查看更多 (the older pool browser, on its pre-sale tab) → a pool opens the older detail; following its adviser is sent. */
    @Test
    public void olderBrowserOpensTheOlderDetailAndFollowsItsAdviser() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        HomeActivity homeTab = (HomeActivity) AppStart.tab(main, 0);
        ((ListView) homeTab.findViewById(R.id.scrollview)).findViewById(R.id.lool_more).performClick();
        AppStart.settle();
        StockPoolActivity browser = (StockPoolActivity) AppStart.next(homeTab);
        shadowOf(browser).getNextStartedActivity(); // the pools guide shown on the first visit
        ListView pools = (ListView) browser.findViewById(R.id.masters_listview);
        assertEquals(3, pools.getCount() - pools.getFooterViewsCount()); // clb.../combineList.json
        pools.getChildAt(0).performClick();
        StockPoolDetailActivity detail = (StockPoolDetailActivity) AppStart.next(browser);
        assertEquals("3051", detail.getIntent().getStringExtra("combine_id"));

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // combine/combineDetail.json: not bought, with holdings: the hint to subscribe and the price
        assertTrue(texts.toString(), texts.contains("王立新"));
        assertTrue(texts.toString(), texts.contains("聚焦消费与医药龙头，中长线持有"));
        assertTrue(texts.toString(), texts.contains("股客已购买了金股,赶快购买查看详情"));
        assertTrue(texts.toString(), texts.contains("￥99.00"));
        TextView follow = (TextView) detail.findViewById(R.id.isFollow);
        assertEquals("关注", follow.getText().toString());

        int before = BackendStandIn.received().size();
        follow.performClick();
        AppStart.settle();
        List<String> all = BackendStandIn.received();
        String sent = String.join("\n", all.subList(before, all.size()));
        assertTrue(sent, sent.contains("/u.api.sample-host.example/index.php?c=favorites&a=post"));
        assertEquals("已关注", follow.getText().toString());
    }
}
