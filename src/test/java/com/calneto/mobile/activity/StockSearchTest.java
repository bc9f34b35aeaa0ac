package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** Stock search (AggregateSearchActivity, tab 股票) from the market tab's search button: the local stock table, typed on the stock keyboard. */
@RunWith(RobolectricTestRunner.class)
public class StockSearchTest {

    @Test
    public void typedCodeFindsTheStockWhoseRowOpensIt() {
        Activity search = openSearch(AppStart.tab(AppStart.toMainFrame(), 2));
        assertTrue(search.findViewById(R.id.search_tab0).findViewById(R.id.custom_tab_view_text).getHeight() > 0); // 股票
        type(search, "600", "5", "1", "9");
        ListView results = (ListView) search.findViewById(R.id.pullable_list_view);
        assertEquals(java.util.Arrays.asList("贵州茅台", "600519", "加自选"), AppStart.shownTexts(results));

        results.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sh600519", detail.getStringExtra("code"));
        AppStart.settle();
        String count = AppStart.lastRequest("c=stock_log");
        assertTrue(count, count.contains("sh600519"));

        // the opened stock is kept in the search history, shown again once the box is empty, until it is cleared
        type(search, "清空");
        assertEquals(View.VISIBLE, search.findViewById(R.id.scroll_view).getVisibility());
        List<String> history = AppStart.shownTexts(search.findViewById(R.id.search_history_list));
        assertEquals(java.util.Arrays.asList("贵州茅台", "600519", "加自选"), history);
        // a search that finds nothing, then the box emptied: the history again, without the empty text over it
        type(search, "300", "9", "9", "9");
        assertTrue(AppStart.shownTexts(search.getWindow().getDecorView()).contains("没有找到相关股票"));
        type(search, "清空");
        List<String> shown = AppStart.shownTexts(search.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(history) && !shown.contains("没有找到相关股票"));
        search.findViewById(R.id.clear_history).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.search_history_list).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.clear_history).getVisibility());
    }

    @Test
    public void lettersSearchThePinyinInitialsAndNoMatchShowsTheEmptyText() {
        Activity search = openSearch(AppStart.tab(AppStart.toMainFrame(), 2));
        type(search, "ABC", "W", "L", "Y");
        assertEquals("wly", ((TextView) search.findViewById(R.id.search_text1)).getText().toString().toLowerCase());
        assertTrue(AppStart.shownTexts(search.findViewById(R.id.pullable_list_view)).contains("五粮液"));

        type(search, "Q");
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.pull_to_refresh_layout).getVisibility());
    }

    @Test
    public void addingToTheWatchlistAsksToSignInFirst() {
        Activity search = openSearch(AppStart.tab(AppStart.toMainFrame(), 2));
        type(search, "300", "7", "5", "0");
        ListView results = (ListView) search.findViewById(R.id.pullable_list_view);
        results.getChildAt(0).findViewById(R.id.add_selected).performClick();
        SignIn.through(search); // the tap opened the login screen; nothing was added
        assertFalse(AppStart.sent("c=stock&a=post"));

        TextView add = (TextView) results.getChildAt(0).findViewById(R.id.add_selected);
        add.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=stock&a=post").contains("sz300750"));
        assertEquals("已添加", add.getText().toString());
    }

    @Test
    public void keysComeBackOnTheBoxAfterAResultWasOpened() {
        Activity search = openSearch(AppStart.tab(AppStart.toMainFrame(), 2));
        View box = search.findViewById(R.id.search_text1), keys = search.findViewById(R.id.input_layout);
        AppStart.tap(box); // a finger on the box, once the keys the screen opens with are up
        type(search, "600", "5", "1", "9");
        ListView results = (ListView) search.findViewById(R.id.pullable_list_view);
        AppStart.tap(results.getChildAt(0)); // the row opens the detail and hides the keys
        assertFalse(AppStart.find(keys, "确定").isShown());
        android.app.Instrumentation platform = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        platform.callActivityOnPause(search); // the detail opens over the search screen, which comes back on back
        Activity detail = AppStart.next(search);
        assertTrue(detail instanceof StockDetailActivity);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        platform.callActivityOnResume(search);

        AppStart.tap(box); // the keys come back, and typing on them searches again
        assertTrue(AppStart.shownTexts(keys).containsAll(java.util.Arrays.asList("600", "000", "DEL", "确定")));
        for (String key : new String[] {"清空", "000", "8", "5", "8"}) AppStart.tap(AppStart.find(keys, key));
        assertEquals(java.util.Arrays.asList("五粮液", "000858", "加自选"), AppStart.shownTexts(results));
    }

    @Test
    public void theScreenReusedToPickAnAlarmStockHandsThePickedStockBack() {
        AggregateSearchActivity search = (AggregateSearchActivity) openSearch(AppStart.tab(AppStart.toMainFrame(), 2));
        // the running search screen is brought back to pick a stock for an alarm
        search.onNewIntent(new Intent(search, AggregateSearchActivity.class)
                .putExtra(AggregateSearchActivity.PARAM_STOCK_ACTION, "alarm_stock")
                .putExtra(AggregateSearchActivity.PARAM_STOCK_TYPE, 1));
        type(search, "600", "5", "1", "9");
        ((ListView) search.findViewById(R.id.pullable_list_view)).getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(shadowOf(search).getResultIntent().hasExtra("data"));
    }

    static Activity openSearch(Activity tab) {
        tab.findViewById(R.id.view_top_bar_button_right).performClick();
        Activity search = AppStart.next(tab);
        assertTrue(search instanceof AggregateSearchActivity);
        return search;
    }

    /** Taps keys of the stock keyboard. */
    static void type(Activity search, String... keys) {
        View box = search.findViewById(R.id.search_text1); // a tap on the box brings the stock keyboard up
        long t = android.os.SystemClock.uptimeMillis();
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        for (String key : keys) {
            View button = AppStart.find(search.findViewById(R.id.input_layout), key);
            button.performClick();
        }
        AppStart.settle();
    }
}
