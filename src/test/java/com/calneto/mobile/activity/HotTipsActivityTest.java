/*
 * Opens the hot-tips list from the fourth main tab and checks its two rows. Tapping a tip first
 * asks for the seller's state. When the seller is valid, the tip's detail opens, and its buy
 * button leads to the checkout after sign-in. The second test makes the state reply return
 * seller_state 0 and member_type 0, so the same kind of tap lands on the error screen instead.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** 投顾 tab → 热门锦囊 (ActId 31): hot tips (data/api.stockapp.example/jn/getListHotJns.json), a tip opens after its seller's state is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HotTipsActivityTest {

    @Test
    public void hotTipsListAndATipOpensItsDetail() {
        HotTipsActivity hot = openHotTips();
        ListView list = (ListView) hot.findViewById(R.id.hot_tips_listview);
        assertEquals(2, list.getAdapter().getCount());
        // Builds the first row through the adapter, so its texts and click listener can be used
        // without scrolling.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("陈明远", ((TextView) first.findViewById(R.id.masterName)).getText().toString());
        assertEquals("芯片设备龙头短线博弈", ((TextView) first.findViewById(R.id.tipNameF)).getText().toString());
        // Clicking the built row fires its listener, which sends the state request for seller
        // 10231 before any screen opens.
        first.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=member&a=getState").contains("10231"));
        Activity tip = AppStart.next(hot);
        assertTrue(tip instanceof TipDetailActivity);
        // The detail screen loads tip 5101 through the payDetail request.
        assertTrue(AppStart.lastRequest("a=payDetail").contains("jn_id=5101"));
        // its type 88 is a tip type of common_type/get.json: its name heads the page, and 立即购买 opens the checkout
        assertEquals("短线王", ((TextView) tip.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        // The first buy tap needs a sign-in, which SignIn.through completes. Only the second tap
        // is expected to reach the checkout.
        tip.findViewById(R.id.buyTv).performClick();
        AppStart.settle();
        com.calneto.mobile.SignIn.through(tip);
        tip.findViewById(R.id.buyTv).performClick();
        AppStart.settle();
        assertTrue(AppStart.next(tip) instanceof PayActivity);
    }

    @Test
    public void aTipWhoseSellerIsNoLongerValidOpensTheErrorScreen() {
        HotTipsActivity hot = openHotTips();
        // The state reply is replaced before the tap, so the seller is reported as not valid.
        BackendStandIn.answer("content.api.example/member/getState.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"seller_state\":\"0\",\"member_type\":\"0\"}}");
        ListView list = (ListView) hot.findViewById(R.id.hot_tips_listview);
        list.getAdapter().getView(1, null, list).performClick();
        AppStart.settle();
        assertTrue(AppStart.next(hot) instanceof MasterInfoErrorActivity);
    }

    private static HotTipsActivity openHotTips() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Tab index 3 is the one holding the investment frame that contains the hot-tips entry.
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "热门锦囊");
        AppStart.settle(); // the router starts it from a posted task
        HotTipsActivity hot = (HotTipsActivity) AppStart.next(tab);
        // The list asks for page 1 when it first loads.
        assertTrue(AppStart.lastRequest("a=getListHotJns").contains("curpage=1"));
        return hot;
    }
}
