/*
 * Signs in and opens the follow page of the fourth main tab, then checks its feed. The checks
 * cover the red dot before and after loading, the key on the feed request, the texts shown, the
 * eleven rows built one by one, and that tapping article titles opens each article's page. Two
 * further tests tap a tip's subscribe button to reach the checkout, and tap each post to reach its
 * own detail. attentionTab is the shared path into the feed, and the After method clears the
 * sign-in key.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.fragment.InvestmentAttentionFrg;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** 投顾 tab → 关注 for a signed-in user: the followed advisers' feed (data/u.api.sample-host.example/attention/get.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class InvestmentAttentionFrgTest {

    /**
     * Clears the sign-in key, so later tests start signed out.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void theFollowedFeedShowsPostsAndTipsAndClearsTheRedDot() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        // The red dot is visible before the follow page opens. It must be gone once the feed has
        // loaded.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.attention_red_dot).getVisibility());
        tab.findViewById(R.id.tab_attention).performClick();
        AppStart.settle();
        // Opening the follow page swaps InvestmentAttentionFrg into the investment frame.
        assertTrue(tab.getFragmentManager().findFragmentById(R.id.investment_frame) instanceof InvestmentAttentionFrg);
        assertTrue(AppStart.lastRequest("c=attention&a=get").contains("key=k-"));
        List<String> shown = AppStart.shownTexts(tab.findViewById(R.id.investment_frame));
        assertTrue(shown.toString(), shown.contains("午后关注券商板块，成交量温和放大"));
        assertTrue(shown.contains("芯片设备龙头短线博弈"));
        assertTrue(shown.contains("刘嘉琪"));
        // each row type of the feed (a question, articles, voices, pools in pre-sale, running and over, a 股机) is built
        android.widget.ListView list = (android.widget.ListView) tab.findViewById(R.id.attentionListView);
        // Calls getView for every row with no recycled view, so each row type is inflated and
        // bound. An error in any row type fails the test here.
        for (int i = 0; i < list.getAdapter().getCount(); i++) list.getAdapter().getView(i, null, list);
        assertEquals(11, list.getAdapter().getCount());
        assertFalse(tab.findViewById(R.id.empty_text).isShown()); // the empty-feed text stays hidden under a full feed
        assertEquals(View.GONE, tab.findViewById(R.id.attention_red_dot).getVisibility());

        // an article's title (rows 9005 and 9007) opens 热点正文 on the article's own page
        String[][] articles = {{"4", "半导体设备国产化深度梳理", "9005"}, {"6", "语音解读：算力链的下一站", "9007"}};
        for (String[] article : articles) {
            // The index in the first column is scrolled to the top, so the title view exists and
            // can be found and tapped.
            list.setSelection(Integer.parseInt(article[0])); // the user scrolls the row up
            AppStart.settle();
            AppStart.tap(AppStart.find(list, article[1]));
            Activity page = AppStart.next(tab);
            // The opened page's WebView must have loaded the article page whose id is in the third
            // column.
            String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(loaded, loaded.startsWith("https://h5.sampleapp.example/article/" + article[2] + ".html?"));
        }
    }

    @Test
    public void aTipsSubscribeOpensItsCheckout() {
        Activity tab = attentionTab();
        android.widget.ListView list = (android.widget.ListView) tab.findViewById(R.id.attentionListView);
        // scrollAndTap brings the found button into view before tapping it.
        AppStart.scrollAndTap(AppStart.find(list, "立即订阅")); // row 2, the tip 5101 (短线王, type 88)
        Activity pay = AppStart.next(tab);
        assertTrue(pay instanceof PayActivity);
        assertEquals("短线王", ((android.widget.TextView) pay.findViewById(R.id.type_name)).getText().toString());
        // The checkout requests the purchase details of tip 5101.
        assertTrue(AppStart.lastRequest("c=buy&a=get").contains("5101"));
    }

    @Test
    public void eachPostOpensItsOwnDetail() {
        Activity tab = attentionTab();
        android.widget.ListView list = (android.widget.ListView) tab.findViewById(R.id.attentionListView);
        String[][] posts = {{"午后关注券商板块，成交量温和放大", "88102"}, {"收盘点评：指数缩量震荡，明日关注3200点支撑", "88103"}};
        // Each post must open MasterLiveDetailActivity, request its own policy_id and show the
        // post's text.
        for (String[] post : posts) {
            AppStart.scrollAndTap(AppStart.find(list, post[0]));
            Activity detail = AppStart.next(tab);
            assertTrue(detail instanceof MasterLiveDetailActivity);
            assertTrue(AppStart.lastRequest("a=details").contains("policy_id=" + post[1]));
            List<String> shown = AppStart.shownTexts(detail.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(post[0]));
        }
    }

    /** Signed in, the 投顾 tab's 关注 page once its feed is shown. */
    private static Activity attentionTab() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        // The tap alone only switches the page; settle lets the feed request and its reply
        // complete.
        AppStart.tap(tab.findViewById(R.id.tab_attention));
        AppStart.settle();
        return tab;
    }
}
