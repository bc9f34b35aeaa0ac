package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The market tab (行情): indexes, hot boards and the stock list come from the quote host's data files. */
@RunWith(RobolectricTestRunner.class)
public class StockHomeTabActivityTest {

    @Test
    public void marketTabShowsIndexesAndStocks() {
        Activity tab = openMarketTab();
        List<String> header = AppStart.shownTexts(tab.findViewById(R.id.viewPager));
        assertTrue(header.toString(), header.contains("上证指数") && header.contains("3078.49") && header.contains("-18.61(-0.20%)"));
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.hotTradeViewPager)).contains("锂电池"));
        assertTrue(AppStart.shownTexts(tab.findViewById(R.id.hotTradeRel)).contains("热门行业"));

        ListView list = scrollToRows(tab);
        List<String> rows = AppStart.shownTexts(list);
        assertTrue(rows.toString(), rows.contains("贵州茅台") && rows.contains("1726.00") && rows.contains("五粮液"));
    }

    @Test
    public void riseShowsInRiseColourAndFallInFallColour() {
        Activity tab = openMarketTab();
        ListView list = scrollToRows(tab);
        int rise = tab.getResources().getColor(R.color.red1);
        int fall = tab.getResources().getColor(R.color.green1);
        int flat = tab.getResources().getColor(R.color.hq_first_text_dark);
        TextView up = (TextView) row(list, "贵州茅台").findViewById(R.id.index_data0);
        TextView down = (TextView) row(list, "五粮液").findViewById(R.id.index_data0);
        TextView same = (TextView) row(list, "中国平安").findViewById(R.id.index_data0);
        assertEquals("2.10%", up.getText().toString());
        assertEquals(rise, up.getCurrentTextColor());
        assertEquals("-2.45%", down.getText().toString());
        assertEquals(fall, down.getCurrentTextColor());
        assertEquals(flat, same.getCurrentTextColor());
        assertTrue(rise != fall);
    }

    @Test
    public void planEntryOfTheHeadersMenuOpensThePlansScreen() {
        Activity tab = openMarketTab();
        // the header's menu (group_page, hq_home_page) shows the home banner's entries
        AppStart.scrollAndTap(AppStart.find(tab.findViewById(R.id.menu), "股机A计划 每日9:10准时更新"));
        HomeShellTest.assertOpensThePlans(tab);
    }

    /**
     * 行情 → 自选 → 行情 → 资金 → 行情 in trade time (the market list polls every 3 s): the list keeps its one header,
     * and it is polled while it shows, not while another page does.
     */
    @Test
    public void backOnTheMarketPageItsListKeepsOneHeaderAndHiddenIsNotPolled() {
        MainFrameActivity main = AppStart.toMainFrame();
        Calendar tradeTime = Calendar.getInstance();
        tradeTime.set(2018, Calendar.MAY, 2, 10, 0); // the server's clock: a Wednesday's 10:00 where the device is
        BaseApplication.time = tradeTime.getTimeInMillis();
        Activity tab = AppStart.tab(main, 2);
        for (int page : new int[]{R.id.tab_optional, R.id.tab_hq, R.id.tab_zj, R.id.tab_hq}) {
            AppStart.tap(tab.findViewById(page));
            AppStart.settle();
            int polls = AppStart.count("c=stk_sort");
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            AppStart.settle();
            assertEquals(page == R.id.tab_hq, AppStart.count("c=stk_sort") > polls);
        }
        assertEquals(1, ((ListView) tab.findViewById(R.id.stock_list_listview)).getHeaderViewsCount());
    }

    /** The header's carousels are polled again when the page resumes: each shows the new answer's pages, one per dot. */
    @Test
    public void carouselsHoldOnePagePerDotAfterAnotherPoll() {
        Activity tab = openMarketTab();
        AppStart.settle();
        int[][] carousels = {{R.id.viewPager, R.id.pointGridView}, {R.id.hotTradeViewPager, R.id.hotTradePointGridView},
                {R.id.hotConceptViewPager, R.id.hotConceptPointGridView}};
        for (int[] carousel : carousels) {
            int pages = ((ViewPager) tab.findViewById(carousel[0])).getAdapter().getCount();
            assertTrue(pages > 0);
            assertEquals(((GridView) tab.findViewById(carousel[1])).getAdapter().getCount(), pages);
        }
    }

    static Activity openMarketTab() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity tab = AppStart.tab(main, 2);
        assertTrue(tab instanceof StockHomeTabActivity);
        return tab;
    }

    /**
     * Drags the list up slowly with a finger and lets go: the list reports a touch scroll and then idle, on which
     * the fragment binds the rows in view.
     */
    static ListView scrollToRows(Activity tab) {
        return scrollToRows(tab, 2);
    }

    /** As {@link #scrollToRows(Activity)}, with that many drags (four reach the list's last rows). */
    static ListView scrollToRows(Activity tab, int drags) {
        ListView list = (ListView) tab.findViewById(R.id.stock_list_listview);
        int x = list.getWidth() / 2;
        long t = SystemClock.uptimeMillis();
        for (int drag = 0; drag < drags; drag++) {
            int y = list.getHeight() - 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 0; i < 7; i++) {
                t += 300;
                y -= 40;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            t += 1000;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            t += 300;
        }
        AppStart.settle();
        return list;
    }

    /** The row of the stock list whose name cell shows the name. */
    static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameView = (TextView) list.getChildAt(i).findViewById(R.id.index_name);
            if (nameView != null && name.contentEquals(nameView.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }
}
