/*
 * These Robolectric tests cover the watchlist page, reached by signing in, taking main-frame tab 2
 * and selecting tab_optional. The default answers give three stocks, one of them pinned. The tests
 * check order, quotes, opening a stock, column sorting, long-press delete and pin, a failed
 * delete, the empty state and the index strip. openWatchlist is the shared entry and is public so
 * other tests can reuse it. list() and names() read rows in on-screen order, tapSheetItem works
 * the long-press action sheet, and decode makes recorded requests readable.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.StockDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** The market tab's watchlist (自选), signed in: my stocks with their quotes, sorted, tapped, deleted and pinned. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistFragmentTest {

    @Test
    public void watchlistShowsMyStocksWithTheirQuotesAndOpensOne() {
        Activity tab = openWatchlist();
        ListView list = list(tab);
        // the pinned stock first, then by change, largest first
        assertEquals(Arrays.asList("宁德时代", "贵州茅台", "五粮液"), names(list));
        List<String> shown = AppStart.shownTexts(list);
        // These are the quote values from the default index answer: one price and two change
        // rates.
        assertTrue(shown.toString(), shown.contains("198.62") && shown.contains("5.59%") && shown.contains("-2.45%"));
        // One quote request names all three codes, comma-joined in the displayed order.
        assertTrue(decode(AppStart.lastRequest("c=index&a=index")).contains("sz300750,sh600519,sz000858"));

        // Child 1 is 贵州茅台, given the order checked above.
        list.getChildAt(1).findViewById(R.id.layout0).performClick();
        // The start may be recorded on the hosting main frame or on the tab activity itself, so
        // both are checked.
        Intent detail = shadowOf(tab.getParent()).getNextStartedActivity();
        if (detail == null) detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sh600519", detail.getStringExtra("code"));
    }

    @Test
    public void aTappedColumnHeaderReordersMyStocksByThatColumn() {
        Activity tab = openWatchlist();
        // After the first header tap the pinned stock moves to last, so a column sort overrides
        // pinning.
        tab.findViewById(R.id.stock_board_header_data0).performClick();
        AppStart.settle();
        ListView list = list(tab);
        assertEquals(Arrays.asList("五粮液", "贵州茅台", "宁德时代"), names(list));
        // The second column puts yet another order on the same three stocks.
        tab.findViewById(R.id.stock_board_header_data1).performClick();
        AppStart.settle();
        assertEquals(Arrays.asList("贵州茅台", "宁德时代", "五粮液"), names(list));
    }

    @Test
    public void longPressDeletesAStockOrPinsItAboveThePinnedOne() {
        Activity tab = openWatchlist();
        ListView list = list(tab);
        // Child 2 is 五粮液, and its long press opens the action sheet.
        list.getChildAt(2).findViewById(R.id.layout0).performLongClick();
        tapSheetItem("删除自选股");
        // The delete request carries the stock's code, and the row is gone from the list once
        // settled.
        assertTrue(decode(AppStart.lastRequest("c=stock&a=del")).contains("sz000858"));
        assertEquals(Arrays.asList("宁德时代", "贵州茅台"), names(list));

        // After the delete, child 1 is still 贵州茅台. Pinning is checked only through its request,
        // not through the list's order afterwards.
        list.getChildAt(1).findViewById(R.id.layout0).performLongClick();
        tapSheetItem("置顶");
        String pin = decode(AppStart.lastRequest("c=stock&a=put"));
        assertTrue(pin, pin.contains("sh600519") && pin.contains("sort=4"));
    }

    @Test
    public void aDeleteTheBackendDoesNotAnswerKeepsTheStockAndSaysSo() {
        Activity tab = openWatchlist();
        ListView list = list(tab);
        list.getChildAt(2).findViewById(R.id.layout0).performLongClick();
        // The backend address is saved so the finally block can restore it for later tests, even
        // if the tap throws.
        String backend = System.getProperty(standin.backend.BackendRoute.PROPERTY);
        System.setProperty(standin.backend.BackendRoute.PROPERTY, "http://127.0.0.1:1"); // nothing listens there
        try {
            tapSheetItem("删除自选股");
        } finally {
            System.setProperty(standin.backend.BackendRoute.PROPERTY, backend);
        }
        // A delete that cannot reach the backend shows a toast and leaves all three stocks in
        // place.
        assertEquals("删除失败，请稍后重试!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("宁德时代", "贵州茅台", "五粮液"), names(list));
    }

    @Test
    public void anEmptyWatchlistOffersToAddStocksThroughSearch() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        // An empty list answer is set before the tab opens, so the first load sees no stocks.
        BackendStandIn.answer("u.api.service.example/stock/get.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        Activity tab = AppStart.tab(main, 2);
        tab.findViewById(R.id.tab_optional).performClick();
        AppStart.settle();
        // With no stocks, the column header is hidden and the empty container offers the add
        // button.
        assertEquals(View.GONE, tab.findViewById(R.id.stock_board_header_layout).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.empty_container).getVisibility());
        tab.findViewById(R.id.selected_add).performClick();
        Intent search = shadowOf(tab.getParent()).getNextStartedActivity();
        if (search == null) search = shadowOf(tab).getNextStartedActivity();
        assertEquals(com.calneto.mobile.activity.AggregateSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    /** The index strip above my stocks moves 创业板指 to the third place and keeps every other index. */
    @Test
    public void theIndexStripKeepsEveryIndexWithChiNextThird() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        // The answer lists four indices in order, with 创业板指 last.
        BackendStandIn.answer("mk2.api.stock-service.example/ind_list/get.json", "{\"errcode\":0,\"total\":\"4\",\"data\":["
                + "{\"SCOD\":\"000001\",\"SNAM\":\"上证指数\",\"NPRI\":\"3078.49\",\"CVAL\":\"12.35\",\"CRAT\":\"0.40\",\"FCOD\":\"sh000001\"},"
                + "{\"SCOD\":\"399001\",\"SNAM\":\"深证成指\",\"NPRI\":\"9364.72\",\"CVAL\":\"-18.61\",\"CRAT\":\"-0.20\",\"FCOD\":\"sz399001\"},"
                + "{\"SCOD\":\"000300\",\"SNAM\":\"沪深300\",\"NPRI\":\"3650.10\",\"CVAL\":\"0\",\"CRAT\":\"0\",\"FCOD\":\"sh000300\"},"
                + "{\"SCOD\":\"399006\",\"SNAM\":\"创业板指\",\"NPRI\":\"1803.25\",\"CVAL\":\"5.08\",\"CRAT\":\"0.28\",\"FCOD\":\"sz399006\"}]}");
        Activity tab = AppStart.tab(main, 2);
        tab.findViewById(R.id.tab_optional).performClick();
        AppStart.settle();
        // The strip is looked up from the header's parent, just as list() does, so the hidden
        // market page's views are not matched.
        android.support.v4.view.ViewPager strip = (android.support.v4.view.ViewPager) ((View) tab.findViewById(R.id.stock_board_header_layout).getParent()).findViewById(R.id.viewPager);
        strip.setCurrentItem(1, false); // the second page too
        AppStart.settle();
        List<String> names = new ArrayList<>();
        // The regex keeps texts made of non-digits optionally followed by digits. For example
        // 沪深300 and 更多 pass, while 3078.49 or -18.61 fail, so prices and changes are dropped.
        for (String text : AppStart.shownTexts(strip)) if (text.matches("\\D+\\d*")) names.add(text);
        assertEquals(Arrays.asList("上证指数", "深证成指", "创业板指", "沪深300", "更多"), names);
    }

    /**
     * This is shared with other tests: it signs in, opens the market tab's watchlist and settles
     * until its rows are drawn.
     */
    public static Activity openWatchlist() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 2);
        tab.findViewById(R.id.tab_optional).performClick();
        AppStart.settle();
        return tab;
    }

    /** The watchlist's own list: the market page beside it, hidden, has a list of that id too. */
    private static ListView list(Activity tab) {
        // Searching only under the header's parent limits the lookup to the watchlist's own
        // subtree.
        return (ListView) ((View) tab.findViewById(R.id.stock_board_header_layout).getParent()).findViewById(R.id.stock_list_listview);
    }

    /**
     * Only attached children are read, so the result reflects rows laid out on screen, in their
     * display order.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.index_name)).getText().toString());
        }
        return names;
    }

    /** Taps the row of the action sheet that shows the text. */
    public static void tapSheetItem(String text) {
        // This takes the most recently shown dialog, which is the sheet opened by the preceding
        // long press.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View item = AppStart.find(sheet.getWindow().getDecorView(), text);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        AppStart.settle();
    }

    private static String decode(String request) {
        try {
            // UTF-8 is always available on the Java platform. The catch exists only to turn the
            // checked exception into an unchecked one.
            return java.net.URLDecoder.decode(request, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
