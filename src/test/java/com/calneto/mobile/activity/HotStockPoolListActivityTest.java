/*
 * Drives the hot stock pool screen under Robolectric, opening it each time through
 * openFromAdviserTab and then clicking, broadcasting or swapping backend answers. Each test checks
 * what the screen and the screens it leads to show, which activity is started next, and which
 * requests BackendStandIn recorded. The routes covered are the loading router that picks a pool
 * detail by its state, and the pool browser with its running and industry tabs, its top row layout
 * and its paging. Error paths are covered as well: a failed state lookup, and a failed next page
 * that has to be asked for again.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.model.StockPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class HotStockPoolListActivityTest {

    /** Opens 牛股池 from the adviser tab's menu (ActId 37). */
    static HotStockPoolListActivity openFromAdviserTab() {
        // Tab index 3 of the main frame is the adviser tab. Its menu's fourth child, at index 3,
        // is the entry that opens this screen.
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        RecyclerView menu = (RecyclerView) tab.findViewById(R.id.topMenuRecycler);
        // The click goes to the masterName view inside the menu row rather than to the row itself.
        // Settling comes before AppStart.next reads the started activity.
        menu.getChildAt(3).findViewById(R.id.masterName).performClick();
        AppStart.settle();
        return (HotStockPoolListActivity) AppStart.next(tab);
    }

    @Test
    public void adviserMenuOpensDailyStockWithRunningAndPreSalePools() {
        HotStockPoolListActivity hot = openFromAdviserTab();
        // Texts are gathered from the whole decor view, so one list covers the stocks, both pool
        // lists and the feed. Passing texts.toString() as the message prints everything that was
        // shown when a check fails.
        List<String> texts = AppStart.shownTexts(hot.getWindow().getDecorView());
        // combine_new/combine.json
        assertTrue(texts.toString(), texts.contains("恒瑞医药"));
        assertTrue(texts.toString(), texts.contains("陈明远"));
        assertTrue(texts.toString(), texts.contains("北方华创"));
        assertTrue(texts.toString(), texts.contains("稳健价值精选池"));
        assertTrue(texts.toString(), texts.contains("消费龙头预售池"));
        assertTrue(texts.toString(), texts.contains("张先生(138****2201)刚刚订阅了股池"));
        assertTrue(texts.toString(), texts.contains("王先生(137****0532)刚刚发了红包"));
    }

    /** A confirmed payment (WXPayEntryActivity's broadcast) reloads the page; the subscription feed lists each entry once. */
    @Test
    public void aConfirmedPaymentReloadsTheFeedWithoutRepeatingIt() {
        HotStockPoolListActivity hot = openFromAdviserTab();
        // The broadcast uses the PayActivity.PAY_SUCCESS action and is limited to the app's own
        // package. Settling lets the reload finish before the feed is read.
        hot.sendBroadcast(new android.content.Intent(PayActivity.PAY_SUCCESS).setPackage(hot.getPackageName()));
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(hot.findViewById(R.id.operateLin));
        // Only the operateLin feed is read. A reload that added the same entries again beside the
        // old ones would make this count 2 instead of 1.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "张先生(138****2201)刚刚订阅了股池"));
    }

    /** The daily stock goes through LoadingTypeActivityNew, which asks the pool's state and opens the running pool's detail. */
    @Test
    public void dailyStockRoutesByThePoolsStateToItsDetail() {
        HotStockPoolListActivity hot = openFromAdviserTab();
        hot.findViewById(R.id.stockLin).performClick();
        // Clicking stockLin starts LoadingTypeActivityNew, which finishes itself once it has
        // routed.
        LoadingTypeActivityNew loading = (LoadingTypeActivityNew) AppStart.next(hot);
        assertTrue(loading.isFinishing());
        StockPoolDetailActivityNew1 detail = (StockPoolDetailActivityNew1) AppStart.next(loading);
        // The detail screen gets combine id 3051, the running pool that the state lookup picked.
        assertEquals("3051", detail.getIntent().getStringExtra("combine_id"));
        // All recorded requests are joined into one string, so the check passes if any request
        // asked getCombineById.
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/api.stockapp.example/index.php?c=combine_new&a=getCombineById"));
    }

    /** 更多 on the running list opens the pool browser on its running tab, listing combineList.json; its top row reads apart on a 360 dp screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void moreOpensThePoolBrowserOnTheRunningTab() {
        HotStockPoolListActivity hot = openFromAdviserTab();
        hot.findViewById(R.id.runningPoolMore).performClick();
        StockPoolActivityNew pools = (StockPoolActivityNew) AppStart.next(hot);
        // Opening from the running list's more link must leave the running tab checked.
        assertTrue(((RadioButton) pools.findViewById(R.id.runningRadioBtn)).isChecked());
        List<String> texts = AppStart.shownTexts(pools.findViewById(R.id.fraglayout));
        assertTrue(texts.toString(), texts.contains("稳健价值精选池"));
        ListView list = (ListView) pools.findViewById(R.id.masters_listview);
        // Footer views are subtracted so that only the pool rows from combineList.json are
        // counted.
        assertEquals(3, list.getCount() - list.getFooterViewsCount());
        assertEquals("医药创新成长池", ((StockPool.Entity) list.getItemAtPosition(2)).getTitle());
        // The running tab's request carries status=1.
        assertTrue(String.join("\n", BackendStandIn.received()).contains("status=1"));
        // the industry tab: sectorpool/get.json's sectors
        AppStart.tap(pools.findViewById(R.id.industryRadioBtn));
        AppStart.settle();
        texts = AppStart.shownTexts(pools.findViewById(R.id.fraglayout));
        assertTrue(texts.toString(), texts.contains("半导体") && texts.contains("白酒"));
        // the top row with 行业股池 checked (its widest): 返回, the four tabs and 说明 in turn, each on one line, 4 dp apart at least
        int[] row = {R.id.buttonBack, R.id.toSellRadioBtn, R.id.runningRadioBtn, R.id.overRadioBtn, R.id.industryRadioBtn, R.id.searchImg};
        // The 4 dp minimum gap is turned into pixels. At a density of 2 this gives 8 px.
        float end = 0, apart = 4 * pools.getResources().getDisplayMetrics().density;
        for (int i = 0; i < row.length; i++) {
            TextView text = (TextView) pools.findViewById(row[i]);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // start is where the glyphs begin in window coordinates: the view's x, plus its left
            // compound padding, plus the first line's left offset. Because it is measured at the
            // glyphs and not the view's edge, views that overlap but whose text does not would
            // still pass.
            float start = at[0] + text.getCompoundPaddingLeft() + text.getLayout().getLineLeft(0);
            assertEquals(text.getText().toString(), 1, text.getLineCount());
            // The first item only has to start at or after 0. Every later item must start at least
            // apart beyond end, the right edge of the previous item's text.
            assertTrue(text.getText() + " apart", start >= (i == 0 ? 0 : end + apart));
            end = start + text.getLayout().getLineWidth(0);
        }
        // If the last item's right edge is within the window width, the whole row fits on the 360
        // dp screen.
        assertTrue(end <= pools.getWindow().getDecorView().getWidth());
    }

    /** A state answer that is not a success leaves the route with its error toast and opens no pool. */
    @Test
    public void failedStateLookupOpensNoPool() {
        HotStockPoolListActivity hot = openFromAdviserTab();
        // A code of 0 with a message is the state answer that counts as not a success.
        BackendStandIn.answer("api.stockapp.example/combine_new/getCombineById.json", "{\"code\":0,\"message\":\"fail\"}");
        hot.findViewById(R.id.stockLin).performClick();
        LoadingTypeActivityNew loading = (LoadingTypeActivityNew) AppStart.next(hot);
        assertTrue(loading.isFinishing());
        // The router is finishing, shows the network error toast, and starts nothing after it.
        assertEquals("网络错误!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    /** In the pool browser, a next page that failed is asked for again when the finger next stops at the list's foot. */
    @Test
    public void aFailedNextPageOfThePoolBrowserIsAskedForAgain() throws Exception {
        HotStockPoolListActivity hot = openFromAdviserTab();
        hot.findViewById(R.id.runningPoolMore).performClick();
        StockPoolActivityNew pools = (StockPoolActivityNew) AppStart.next(hot);
        ListView list = (ListView) pools.findViewById(R.id.masters_listview);
        String file = "clb.api.stockapp.example/combine_new/combineList.json";
        // A body that cannot be parsed makes the request for page 2 fail.
        BackendStandIn.answer(file, "not an answer");
        AppStart.dragUp(list);
        // The drag to the list's foot asked for page 2.
        assertTrue(AppStart.lastRequest("a=combineList"), AppStart.lastRequest("a=combineList").contains("curpage=2"));
        // The normal answer is restored from the file under stubs/standin/backend/data, read as
        // UTF-8.
        BackendStandIn.answer(file, new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8));
        AppStart.dragUp(list);
        // Page 2 is asked for again, which shows that the failed attempt did not move the page
        // counter on.
        assertTrue(AppStart.lastRequest("a=combineList"), AppStart.lastRequest("a=combineList").contains("curpage=2"));
        // Six rows are expected: the first page's 3 plus the 3 read again from the same file for
        // page 2.
        assertEquals(6, list.getCount() - list.getFooterViewsCount());
    }
}
