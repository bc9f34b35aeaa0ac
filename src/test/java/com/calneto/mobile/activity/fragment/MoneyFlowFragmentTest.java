/*
 * Tests for the market tab's money-flow page (资金), reached through openMoneyFlow, which picks tab
 * index 2 and then its tab_zj switch. They read the stock list and the four board grids, then
 * follow the 更多 images to the stock or board rankings. The checks look at the texts drawn and at
 * the sort request each screen sends. Later tests check sorting by a header, opening a board's
 * detail, and that a drag on a short ranking loads nothing more.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.BoardFundActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;
import com.calneto.mobile.activity.StockFundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The market tab's money-flow page (资金): stock in/out-flow lists and board grids, "更多" to the full rankings. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFlowFragmentTest {

    @Test
    public void moneyFlowShowsStocksAndBoardsAndMoreOpensTheStockRanking() {
        Activity tab = openMoneyFlow();
        List<String> stocks = AppStart.shownTexts(tab.findViewById(R.id.singleStockListView));
        // Both an in-flow and an out-flow figure must show, in the units and signs the list
        // formats.
        assertTrue(stocks.toString(), stocks.contains("宁德时代") && stocks.contains("8.26亿") && stocks.contains("-325.00万"));
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.conceptInGridView)).contains("锂电池"));
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.tradeInGridView)).contains("白酒"));
        List<String> out = AppStart.shownTexts(tab.findViewById(R.id.conceptOutGridView)); // the out-flow ranking
        assertTrue(out.toString(), out.contains("国产芯片") && out.contains("-4.68亿"));

        tab.findViewById(R.id.stockInImage).performClick();
        Activity ranking = AppStart.next(tab);
        assertTrue(ranking instanceof StockFundActivity);
        List<String> rows = AppStart.shownTexts(ranking.findViewById(R.id.fund_listview));
        assertTrue(rows.toString(), rows.contains("贵州茅台") && rows.contains("1726.00") && rows.contains("5.12亿"));
        // The in-flow ranking opens sorted by ZLVAL1 with sortType 0, page 1 and 30 rows per page.
        assertTrue(AppStart.lastRequest("c=stk_sort").contains("sortType=0&pageNo=1&pageSize=30&sortField=ZLVAL1"));
    }

    @Test
    public void tappingARankingHeaderSortsByItsColumnAndTapsAgainReverse() {
        Activity tab = openMoneyFlow();
        tab.findViewById(R.id.stockOutImage).performClick();
        Activity ranking = AppStart.next(tab);
        // The out-flow image opens the same ranking with sortType 1.
        assertTrue(AppStart.lastRequest("c=stk_sort").contains("sortType=1&pageNo=1&pageSize=30&sortField=ZLVAL1"));

        ranking.findViewById(R.id.header_data3).performClick();
        AppStart.settle();
        // The first tap on header_data3 switches the field to CRAT and starts at sortType 0.
        assertTrue(AppStart.lastRequest("c=stk_sort").contains("sortType=0&pageNo=1&pageSize=30&sortField=CRAT"));
        ranking.findViewById(R.id.header_data3).performClick();
        AppStart.settle();
        // A second tap on the same header flips it to sortType 1 and leaves the field unchanged.
        assertTrue(AppStart.lastRequest("c=stk_sort").contains("sortType=1&pageNo=1&pageSize=30&sortField=CRAT"));
        // The tapped header stays selected so it marks the active column.
        assertTrue(ranking.findViewById(R.id.header_data3).isSelected());
    }

    @Test
    public void boardMoreOpensTheBoardRankingOfItsKindAndDirection() {
        Activity tab = openMoneyFlow();
        tab.findViewById(R.id.conceptOutImg).performClick();
        Activity ranking = AppStart.next(tab);
        assertTrue(ranking instanceof BoardFundActivity);
        // The trailing & keeps requests whose command only begins with bk_sort from matching.
        String request = AppStart.lastRequest("c=bk_sort&");
        // The concept out-flow image sends sortType 1 with bkType 2.
        assertTrue(request, request.contains("sortType=1") && request.contains("bkType=2") && request.contains("sortField=ZLVAL1"));
        List<String> rows = AppStart.shownTexts(ranking.findViewById(R.id.fund_listview));
        assertTrue(rows.toString(), rows.contains("锂电池") && rows.contains("半导体"));
        assertEquals("板块资金排行", ((TextView) ranking.findViewById(R.id.view_top_bar_text_title)).getText().toString());
    }

    /** The board rankings (bk_sort_all): 软件开发 (bk0737) of the industry out-flow opens its detail. */
    @Test
    public void aBoardOpensItsDetail() {
        Activity tab = openMoneyFlow();
        AppStart.clickText(tab.findViewById(R.id.tradeOutGridView), "软件开发");
        // The board opens the stock detail screen with the code, name and price of its ranking
        // row.
        StockDetailActivityTest.assertOpensDetail(tab, "bk0737", "软件开发", "1265.70");
    }

    /** The ranking's one short page (stk_sort: 5 rows of 30): a drag on it asks for no further page and adds no rows. */
    @Test
    public void draggingAShortRankingAsksForNoFurtherPage() {
        Activity tab = openMoneyFlow();
        tab.findViewById(R.id.stockInImage).performClick();
        Activity ranking = AppStart.next(tab);
        android.widget.ListView list = (android.widget.ListView) ranking.findViewById(R.id.fund_listview);
        int rows = list.getAdapter().getCount();
        // The count of ranking requests is taken after the first page loaded, so only the drag can
        // raise it.
        int before = AppStart.count("c=stk_sort");
        android.graphics.Rect shown = new android.graphics.Rect();
        // The visible rectangle is in window coordinates, so the events sent to the root view land
        // on the list.
        list.getGlobalVisibleRect(shown);
        long t = android.os.SystemClock.uptimeMillis();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        View window = list.getRootView();
        // A down press at the list's centre, two moves 100 and 200 pixels up, then the release,
        // all within 150 ms, make an upward drag.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 200, 0));
        AppStart.settle();
        // The first page held 5 rows of a possible 30, so the list knows there is no further page
        // and sends no request.
        assertEquals(before, AppStart.count("c=stk_sort"));
        // The row count is unchanged as well, so nothing was appended.
        assertEquals(rows, list.getAdapter().getCount());
    }

    private static Activity openMoneyFlow() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 2);
        // tab_zj switches the market tab to its money-flow page, and settle lets its replies
        // arrive.
        tab.findViewById(R.id.tab_zj).performClick();
        AppStart.settle();
        return tab;
    }
}
