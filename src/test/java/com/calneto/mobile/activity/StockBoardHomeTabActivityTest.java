/*
 * Checks the board ranking screen StockBoardHomeTabActivity as opened from the market tab's
 * hot-industry and hot-concept entries. It covers which kind is preselected, the bk_sort request
 * sent, the rows shown, and opening a board's detail. openBoards is the shared route: tab index 2,
 * then the given entry. Request checks count matches in AppStart's request log rather than reading
 * the last request, because the market tab underneath may send bk_sort requests of its own.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** Board rankings (StockBoardHomeTabActivity), opened from the market header's hot industries / concepts. */
@RunWith(RobolectricTestRunner.class)
public class StockBoardHomeTabActivityTest {

    @Test
    public void hotIndustriesOpenTheIndustryRankingWhoseRowOpensTheBoard() {
        Activity boards = openBoards(R.id.hotTradeRel);
        // The hot-industry entry preselects radiobutton2; the request that follows uses bkType=1
        // sorted by ZDF.
        assertTrue(((RadioButton) boards.findViewById(R.id.radiobutton2)).isChecked());
        assertEquals("热门行业/概念", ((android.widget.TextView) boards.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        // the ranking's own request (15 rows a page): in trade time the market tab beneath polls its header's boards too
        assertTrue(AppStart.count("c=bk_sort&", "pageSize=15", "bkType=1", "sortField=ZDF") > 0);
        ListView list = (ListView) boards.findViewById(R.id.stock_list_listview);
        List<String> rows = AppStart.shownTexts(list);
        // A row shows the board name, a stock, a pair of counts such as 86/12 and a percentage.
        assertTrue(rows.toString(), rows.contains("锂电池") && rows.contains("宁德时代") && rows.contains("86/12") && rows.contains("7.42%"));

        list.getChildAt(0).findViewById(R.id.layout0).performClick();
        // The detail is read as the next started intent, not run: it must target
        // StockDetailActivity with the board's code bk0478 in the code extra.
        Intent detail = shadowOf(boards).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bk0478", detail.getStringExtra("code"));
    }

    @Test
    public void choosingAnotherKindRanksThoseBoards() {
        Activity boards = openBoards(R.id.hotConceptRel);
        // The concept entry starts with bkType=2. radiobutton4 then switches to bkType=3, and its
        // rows appear inside board_frame_layout.
        assertTrue(AppStart.count("c=bk_sort&", "pageSize=15", "bkType=2") > 0);
        boards.findViewById(R.id.radiobutton4).performClick();
        AppStart.settle();
        assertTrue(AppStart.count("c=bk_sort&", "pageSize=15", "bkType=3") > 0);
        assertTrue(((RadioButton) boards.findViewById(R.id.radiobutton4)).isChecked());
        assertTrue(AppStart.shownTexts(boards.findViewById(R.id.board_frame_layout)).contains("半导体"));
    }

    /** A finger's drag over a ranking shorter than one page asks for no bigger page. */
    @Test
    public void aDragOverAShortRankingAsksForNoBiggerPage() {
        Activity boards = openBoards(R.id.hotTradeRel);
        ListView list = (ListView) boards.findViewById(R.id.stock_list_listview);
        // The touch starts 10 pixels below the top of the last visible row, moves up 30 pixels
        // every 100 ms for 150 pixels in all, then lifts.
        int x = list.getWidth() / 2;
        int y = list.getChildAt(list.getChildCount() - 1).getTop() + 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 150, 0));
        AppStart.settle();
        // A pageSize=30 request would be the bigger page; a ranking that already fits in one page
        // of 15 must never ask for it.
        assertEquals(0, AppStart.count("c=bk_sort&", "pageSize=30"));
    }

    /** The board ranking that the market tab's header entry {@code entry} opens. */
    public static Activity openBoards(int entry) {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 2);
        tab.findViewById(entry).performClick();
        Activity boards = AppStart.next(tab);
        assertTrue(boards instanceof StockBoardHomeTabActivity);
        return boards;
    }
}
