/*
 * Robolectric tests for the adviser home, the main frame's tab at index 3, covering the recommend
 * page's content from seller_recommend.json and seller_policy.json, a pool whose price is missing,
 * the page opening at its top, each menu item's screen, the industry pool tab and the attention
 * tab. Login state is set through BaseApplication.setKey before the tab is opened, and reset after
 * every test. Several tests run in native graphics mode on a 360 dp by 740 dp screen so layout and
 * visibility are measured as a phone would draw them.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.InvestmentRecomendFrg;
import com.calneto.mobile.application.BaseApplication;

import standin.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvestmentAdviserHomeActivityTest {

    @After
    public void logOut() {
        // Resets the member key that redDotShowsWhenFollowedAdvisersHaveUnreadPosts sets, so that
        // login does not carry into later tests.
        BaseApplication.setKey("");
    }

    @Test
    public void recommendPageShowsAdvisersPoolsAndAnswersFromTheServer() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 3);
        assertTrue(tab instanceof InvestmentAdviserHomeActivity);
        List<String> texts = AppStart.shownTexts(tab.findViewById(R.id.investment_frame));
        // seller_recommend.json: menu, live advisers, pools, and answered questions
        assertTrue(texts.contains("名家榜"));
        assertTrue(texts.contains("牛股池"));
        assertTrue(texts.contains("陈明远"));
        assertTrue(texts.contains("赵思琳"));
        assertTrue(texts.contains("稳健价值精选池"));
        assertTrue(texts.contains("消费龙头预售池"));
        assertTrue(texts.contains("贵州茅台 600519 茅台近期回调，现在可以加仓吗？"));
        assertTrue(texts.contains("中国平安 601318 中国平安适合长期持有吗？"));
        // seller_policy.json: the first live adviser's viewpoints in the pager
        assertTrue(texts.contains("早盘半导体设备股集体走强，北方华创放量突破前高"));
        // its second page of three
        ((android.support.v4.view.ViewPager) tab.findViewById(R.id.pointViewPager)).setCurrentItem(1, false);
        AppStart.settle();
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.pointViewPager)).contains("上午收盘前减仓一成，锁定部分利润"));
    }

    @Test
    public void aPoolWithNoPriceStillShowsOnTheRecommendPage() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        String file = "app.backend.example/seller/seller_recommend.json";
        // Reads the data file straight from disk so the edited copy differs from the default only
        // in the removed field.
        String recommend = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8);
        // Removes the first "price": "98" pair along with its trailing comma so the JSON stays
        // valid; the answer is set before the tab opens so the first load gets it.
        BackendStandIn.answer(file, recommend.replaceFirst("\"price\":\\s*\"98\",", "")); // 稳健价值精选池 without its price
        Activity tab = AppStart.tab(main, 3);
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.investment_frame)).contains("稳健价值精选池"));
    }

    /** 推荐 opens at its top: its menu shows, not scrolled off by a list inside the page taking the first focus. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void recommendPageOpensAtItsMenu() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        // The scroll view must still be at 0 after the first layout and focus pass.
        assertEquals(0, tab.findViewById(R.id.scrollView).getScrollY());
        // getGlobalVisibleRect is true only if part of 名家榜 is on screen.
        assertTrue(AppStart.find(tab.findViewById(R.id.topMenuRecycler), "名家榜").getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** A finger's tap on each item of 推荐's menu opens its screen (seller_recommend.json's ActIds 10, 38, 19, 37, 31). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void eachMenuItemOpensItsScreenByFinger() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        View menu = tab.findViewById(R.id.topMenuRecycler);
        // Parallel arrays: each item's text and the screen class its tap must start, in menu
        // order.
        String[] items = {"名家榜", "直播间", "免费问股", "牛股池", "热门锦囊"};
        Class<?>[] screens = {MasterListActivity.class, MasterLiveActivity.class, AskActivity.class, HotStockPoolListActivity.class, HotTipsActivity.class};
        for (int i = 0; i < items.length; i++) {
            AppStart.tap(AppStart.find(menu, items[i]));
            AppStart.settle(); // the router starts some from a posted task
            // The item text is the assertion's message, so a failure names the item that routed
            // wrong.
            assertEquals(items[i], screens[i], AppStart.next(tab).getClass());
        }
    }

    /** 牛股池, 更多, its industry tab (sectorpool/get.json). */
    private static Activity openIndustryPools() {
        // Uses the stock-pool screen's own route, then its 更多 and its industry tab, settling so
        // the sectors load.
        HotStockPoolListActivity hot = HotStockPoolListActivityTest.openFromAdviserTab();
        hot.findViewById(R.id.runningPoolMore).performClick();
        Activity pools = AppStart.next(hot);
        AppStart.tap(pools.findViewById(R.id.industryRadioBtn));
        AppStart.settle();
        return pools;
    }

    /** The industry tab: a tap on 银行 unfolds it (its level 3.0 three of five stars), a tap on its stock opens that stock's detail. */
    @Test
    public void anIndustryPoolsStockOpensTheStocksDetail() {
        Activity pools = openIndustryPools();
        ExpandableListView sectors = (ExpandableListView) pools.findViewById(R.id.industry_pool_listview);
        View bank = AppStart.find(sectors, "银行");
        AppStart.tap(bank);
        // 银行 is group 2, the third sector in the data, and the tap must have expanded it.
        assertTrue(sectors.isGroupExpanded(2));
        // The RatingBar sits in the group row, two parents above the sector's name.
        RatingBar stars = (RatingBar) ((View) bank.getParent().getParent()).findViewById(R.id.ratingBar);
        // five stars wide, three of them full
        assertEquals(5 * stars.getProgressDrawable().getIntrinsicWidth(), stars.getWidth());
        // Progress over max must be exactly 3/5, that is level 3.0 of five stars, with no
        // tolerance.
        assertEquals(3f / 5, (float) stars.getProgress() / stars.getMax(), 0f);
        // A stock row shows its name and code separated by a tab character.
        AppStart.tap(AppStart.find(sectors, "工商银行\t601398"));
        StockDetailActivityTest.assertOpensDetail(pools, "sh601398", "工商银行", null);
    }

    /** The industry tab: a sector's name stands on its band in the sector's colour (半导体's "fe5722", given without "#") and reads on it. */
    @Test
    public void aSectorsNameStandsOnItsColour() {
        TextView name = (TextView) AppStart.find(openIndustryPools().findViewById(R.id.industry_pool_listview), "半导体");
        View band = (View) name.getParent();
        assertEquals(R.id.parernt_name_layout, band.getId());
        // The data gives fe5722 without "#", so the expected colour adds it before parsing.
        assertEquals(Color.parseColor("#fe5722"), ((ColorDrawable) band.getBackground()).getColor());
        assertTrue(band.getWidth() > 0 && band.getHeight() > 0);
        // The name's colour must reach a contrast ratio of at least 4.5 against its band, as
        // StockDataActivityTest.contrast measures it.
        assertTrue(StockDataActivityTest.contrast(name.getCurrentTextColor(), name) >= 4.5);
    }

    @Test
    public void attentionTabAsksLoggedOutUserToLogIn() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 3);
        // logged out: no unread check, so no red dot
        assertEquals(View.GONE, tab.findViewById(R.id.attention_red_dot).getVisibility());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains every activity started so far so the next one read is the one the attention tap
        // starts.
        while (app.getNextStartedActivity() != null) {
        }
        tab.findViewById(R.id.tab_attention).performClick();
        Intent next = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The recommend fragment stays in the frame; the login screen opens over it instead of
        // switching tabs.
        assertTrue(tab.getFragmentManager().findFragmentById(R.id.investment_frame) instanceof InvestmentRecomendFrg);
    }

    @Test
    public void redDotShowsWhenFollowedAdvisersHaveUnreadPosts() {
        MainFrameActivity main = AppStart.toMainFrame();
        // The key is set before the tab opens because the unread check runs when the tab is
        // created.
        BaseApplication.setKey("test-member-key");
        Activity tab = AppStart.tab(main, 3);
        // has_noread_num.json says 3 unread
        assertEquals(View.VISIBLE, tab.findViewById(R.id.attention_red_dot).getVisibility());
    }
}
