/*
 * Opens a stock's detail screen through StockDetailActivityTest and walks its lower tabs. For each
 * tab it checks that the list request carries the stock's code and article type and that the shown
 * rows hold the answered titles and times. It also checks that tapping a row starts
 * WebViewActivity with the article's page. A second test checks the fund tab's figures and that
 * its two main flow fields are drawn in different colours. The lower tabs share one frame layout,
 * so visibleList picks the list of whichever tab child is shown.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;
import com.calneto.mobile.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The lower tabs of the stock detail: announcements, news and research reports from quote-api.example/article/get[finalCode=sh600519].json. */
@RunWith(RobolectricTestRunner.class)
public class StockInfoTabsTest {

    @Test
    public void announcementNewsAndReportTabsListTheStocksArticles() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        // Each tab request must carry the code from the detail's own intent, so the test holds for
        // whatever stock openDetail chose.
        String code = detail.getIntent().getStringExtra("code");

        detail.findViewById(R.id.detail_tab0).performClick();
        AppStart.settle();
        // The fragment ends with & so the code must be followed by another parameter, not be the
        // prefix of a longer code.
        AppStart.lastRequest("type=announcement&finalCode=" + code + "&");
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        assertTrue(texts.toString(), texts.contains("贵州茅台：关于召开2026年第二次临时股东大会的通知") && texts.contains("2026-11-23 18:30"));

        // A row opens the article's page.
        ListView shown = visibleList(detail);
        shown.getChildAt(0).performClick();
        // getNextStartedActivity takes the oldest intent from the shadow's queue, so each call
        // consumes one started activity.
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The url must point at the announcement detail page and end with the article's path, so
        // the path has to be the last thing appended.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("announcement_detail.html") && page.getStringExtra("url").endsWith("path=2026/11/23/a0001"));

        // Settling between tab clicks lets the work left by the page start and the previous tab
        // finish before the next tab is clicked.
        AppStart.settle();
        detail.findViewById(R.id.detail_tab1).performClick();
        AppStart.settle();
        AppStart.lastRequest("type=news&finalCode=" + code + "&");
        AppStart.settle();
        detail.findViewById(R.id.detail_tab3).performClick();
        AppStart.settle();
        AppStart.lastRequest("type=report&finalCode=" + code + "&");
        // Tab 3 holds reports. Its fourth row, index 3, must open report_detail.html, so at least
        // four report rows must be laid out.
        visibleList(detail).getChildAt(3).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").contains("report_detail.html"));
    }

    @Test
    public void fundTabShowsTodaysFlowsByClass() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_tab5).performClick();
        AppStart.settle();
        AppStart.lastRequest("c=zijin_data");
        // quote-api.example/zijin_data/get.json: main force, hot money, then huge to small orders.
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        // Figures are matched as formatted text with two decimals and a leading minus sign where
        // negative, so a change in rounding or sign formatting breaks the match; containsAll
        // ignores their order.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("38.62", "33.49", "5.13", "21.40", "-2.94")));
        android.widget.TextView in = (android.widget.TextView) detail.findViewById(R.id.main_in);
        android.widget.TextView out = (android.widget.TextView) detail.findViewById(R.id.main_out);
        // Only that the two colours differ is checked, not which colour each one takes.
        assertTrue(in.getCurrentTextColor() != out.getCurrentTextColor());
    }

    /** The list of the lower tab that is shown. */
    static ListView visibleList(StockDetailActivity detail) {
        // Only shown children of the frame are searched, and the first one holding a listview
        // wins. If none is shown, it throws an AssertionError.
        android.view.ViewGroup frame = (android.view.ViewGroup) detail.findViewById(R.id.stock_detail_framelayout);
        for (int i = 0; i < frame.getChildCount(); i++) {
            android.view.View child = frame.getChildAt(i);
            if (child.isShown()) {
                ListView list = (ListView) child.findViewById(R.id.listview);
                if (list != null) return list;
            }
        }
        throw new AssertionError("no list shown");
    }
}
