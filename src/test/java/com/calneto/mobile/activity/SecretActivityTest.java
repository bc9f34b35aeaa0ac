/*
 * Covers SecretActivity, the daily-plan screen opened from a home menu entry: its plan list under
 * a top-ten header, the guide toggle, the history tab, and PlanDetailActivity opened from a row or
 * from a link with ActId 43. openFromHomeMenu finds an entry by its text. When the entry is not on
 * the current page, it pages through the menu's ViewPager, then climbs to the nearest clickable
 * ancestor before clicking. pager finds that ViewPager by walking up from the menu's first entry.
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecretActivityTest {

    /** Taps the home menu entry with this title and returns the screen it opened. */
    static Activity openFromHomeMenu(MainFrameActivity main, String title) {
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        View menu = home.findViewById(R.id.scrollview);
        // A null result means the entry is not on the page now shown.
        View item = AppStart.find(menu, title);
        android.support.v4.view.ViewPager pages = pager(menu);
        // Paging starts at 1 because page 0 has already been searched. It stops when the entry is
        // found, when there is no pager, or after the last page. If every page misses, item stays
        // null and the climb below fails.
        for (int page = 1; item == null && pages != null && page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page); // the user swipes the menu to its next page
            AppStart.settle();
            item = AppStart.find(menu, title);
        }
        // The matched text view has no listener of its own, so the helper walks up to the first
        // ancestor that has one; the click only works there.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppStart.settle();
        return AppStart.next(home);
    }

    /** The pager that holds the home menu's pages (the one around its first entry). */
    static android.support.v4.view.ViewPager pager(View menu) {
        // The walk starts at the 股机计划 entry. It returns null if that text is missing or no
        // ancestor is a ViewPager, and the caller then treats the menu as a single page.
        View view = AppStart.find(menu, "股机计划");
        while (view != null && !(view instanceof android.support.v4.view.ViewPager)) {
            // getParent can return a non-View (the view root), which ends the climb with null.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return (android.support.v4.view.ViewPager) view;
    }

    @Test
    public void homeMenuOpensTodaysPlansAndTheTopListOpensAPlan() {
        SecretActivity secret = (SecretActivity) openFromHomeMenu(AppStart.toMainFrame(), "股机计划");
        ListView list = (ListView) secret.findViewById(R.id.plan_list);
        // plan/today_list.json: three plans below the top-ten header
        assertEquals(4, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        // A plan row joins the stock name and the upper-case code with two tabs.
        assertTrue(texts.toString(), texts.contains("贵州茅台\t\tSH600519"));
        assertTrue(texts.toString(), texts.contains("比亚迪"));
        assertTrue(texts.toString(), texts.contains("23.41%"));
        // the bar: 返回, the title and 说明, which shows and hides the guide (shown by itself on the first visit, a tap on it hides it)
        View bar = secret.findViewById(R.id.activity_secret_topbar);
        assertTrue(AppStart.shownTexts(bar).containsAll(java.util.Arrays.asList("返回", "股机计划", "说明")));
        View guide = secret.findViewById(R.id.guide);
        View guideButton = bar.findViewById(R.id.view_top_bar_button_right);
        // The guide is shown on the first visit, so tapping the guide itself hides it; after that
        // the right bar button toggles it on and off.
        AppStart.tap(guide);
        assertEquals(View.GONE, guide.getVisibility());
        AppStart.tap(guideButton);
        assertEquals(View.VISIBLE, guide.getVisibility());
        AppStart.tap(guideButton);
        assertEquals(View.GONE, guide.getVisibility());

        secret.findViewById(R.id.plan0).performClick();
        PlanDetailActivity detail = (PlanDetailActivity) AppStart.next(secret);
        texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("刘晓峰"));
        assertTrue(texts.toString(), texts.contains("策略已结束"));
        assertTrue(texts.toString(), texts.contains("300.00")); // the first stock row's target price
        ListView stocks = (ListView) detail.findViewById(R.id.stock_list);
        // getView builds row 0 off-screen; clicking its layout2 opens the stock detail that
        // assertOpensDetail checks.
        stocks.getAdapter().getView(0, null, stocks).findViewById(R.id.layout2).performClick(); // 比亚迪's row
        StockDetailActivityTest.assertOpensDetail(detail, "sz002594", "比亚迪", "275.10");
    }

    @Test
    public void aPlanNotYetPublishedShowsItsWaitingNoteAndTheHistoryTabListsPastPlans() {
        SecretActivity secret = (SecretActivity) openFromHomeMenu(AppStart.toMainFrame(), "股机计划");
        ListView list = (ListView) secret.findViewById(R.id.plan_list);
        // the third plan of today_list.json (C) has no stock yet
        View row = list.getAdapter().getView(3, null, list);
        TextView note = (TextView) row.findViewById(R.id.note);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals("拉升前兆时更新，敬请期待!", note.getText().toString());
        // With no stock yet, the row shows the waiting note and hides the stock block layout2.
        assertEquals(View.GONE, row.findViewById(R.id.layout2).getVisibility());

        secret.findViewById(R.id.tab1).performClick();
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(secret.findViewById(R.id.framelayout));
        assertTrue(texts.toString(), texts.contains("比亚迪\t\tSZ002594"));
        AppStart.tap(secret.findViewById(R.id.view_top_bar_button_back)); // 返回
        assertTrue(secret.isFinishing());
    }

    /** A plan link (ActId 43) with only a class id shows that plan's subscription note. */
    @Test
    public void aPlanLinkWithOnlyAClassIdShowsTheSubscriptionNote() {
        Activity detail = AppStart.launchLink("calneto://app?ActId=43&class_id=87");
        assertTrue(detail instanceof PlanDetailActivity);
        // A class_id alone, with no other plan id, is enough for the detail to load and fill
        // notice0.
        assertEquals("恭喜您成功订阅股机C计划", ((TextView) detail.findViewById(R.id.notice0)).getText().toString());
    }
}
