/*
 * Tests for the stock picks list (股计), opened from the home menu. They check its two tabs and the
 * first page's rows, the type filter's request, paging and opening a pick's detail. A further test
 * checks that the price filter falls back to its all item when the server's settings list no
 * prices. Pages sit in picks.mViewPager, and child 0 is the hot picks page. The first-visit guide
 * must be tapped away before any filter tap reaches the page.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import standin.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StockStratagemListActivityTest {

    @Test
    public void homeMenuOpensTheStockPicksAndARowOpensItsDetail() {
        // openFromHomeMenu finds the home menu entry by its label and returns the screen it
        // starts.
        StockStratagemListActivity picks = (StockStratagemListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "股计");
        assertEquals("[热销股计, 已结束]", AppStart.shownTexts(picks.findViewById(R.id.tabs)).toString());
        // Child 0 of the pager is the first tab's page, which holds its own refresh list.
        ListView list = (ListView) picks.mViewPager.getChildAt(0).findViewById(R.id.refresh_listview);
        // mj/mjList.json: three picks
        assertEquals(3, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("消费复苏三剑客"));
        assertTrue(texts.toString(), texts.contains("68.00元"));
        assertTrue(texts.toString(), texts.contains("140人已订阅"));
        // 类型 (once a tap has put away the guide a first visit shows) drops its types down one under another: a finger on
        // the last, 中长线, filters the picks by it
        AppStart.tap(picks.findViewById(R.id.guide));
        AppStart.tap(picks.mViewPager.getChildAt(0).findViewById(R.id.filter_type));
        // The type choices live in a popup window, found through the application's latest popup
        // rather than the activity's views.
        AppStart.tap(AppStart.find(shadowOf(picks.getApplication()).getLatestPopupWindow().getContentView(), "中长线"));
        AppStart.settle();
        // After choosing 中长线, the newest mjList request must carry class_id=92.
        assertTrue(AppStart.lastRequest("a=mjList"), AppStart.lastRequest("a=mjList").contains("class_id=92"));

        list.getChildAt(0).performClick();
        StockStratagemDetailActivity detail = (StockStratagemDetailActivity) AppStart.next(picks);
        texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("白酒、家电与免税三条主线，持有周期一个月"));
        assertTrue(texts.toString(), texts.contains("王立新"));
    }

    @Test
    public void aSubscribeTapThatAskedForTheLoginReloadsThePicksFromTheFirstPage() {
        StockStratagemListActivity picks = (StockStratagemListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "股计");
        AppStart.tap(picks.findViewById(R.id.guide));
        View page = picks.mViewPager.getChildAt(0);
        // The hot page's fragment comes from the pager adapter, so its paging method can be called
        // directly.
        com.calneto.mobile.activity.fragment.stratagem.StratagemListFragment hot = (com.calneto.mobile.activity.fragment.stratagem.StratagemListFragment)
                ((com.calneto.mobile.activity.adapter.CommonStatePagerAdapter) picks.mViewPager.getAdapter()).getItem(0);
        // onLoadMore is called directly in place of a pull-up, and it must ask for curpage=2.
        hot.onLoadMore((com.pulltorefresh.PullToRefreshLayout) page.findViewById(R.id.refresh_layout));
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=mjList"), AppStart.lastRequest("a=mjList").contains("curpage=2"));

        // The subscribe tap on a row needs a login; SignIn.through completes it and comes back to
        // the list.
        AppStart.tap(AppStart.find(page.findViewById(R.id.refresh_listview), "订阅"));
        SignIn.through(picks);
        // After the login the list starts over, so the newest mjList request is for curpage=1 even
        // though page 2 had been loaded.
        assertTrue(AppStart.lastRequest("a=mjList"), AppStart.lastRequest("a=mjList").contains("curpage=1"));
    }

    /** A server whose settings set no prices: its answer must come before the app's first start, so the screen is opened with its intent. */
    @Test
    public void thePriceFilterOpensWhenTheServerSetsNoPrices() throws Exception {
        String file = "content.api.sampleapp.example/st/one.json";
        // The settings answer is read from the file the backend normally serves, so only the price
        // list changes.
        String setting = new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8);
        // The replace matches the exact text of the price array, and if the file's text differs
        // nothing is changed.
        BackendStandIn.answer(file, setting.replace("\"mj_price\":[\"0\",\"18\",\"38\"]", "\"mj_price\":[]"));
        // The activity is built directly, with no AppStart.toMainFrame, so the edited settings are
        // what the first start reads.
        StockStratagemListActivity picks = Robolectric.buildActivity(StockStratagemListActivity.class).setup().get();
        AppStart.settle();
        AppStart.tap(picks.findViewById(R.id.guide));
        // no prices: 价格 drops down its all item alone
        AppStart.tap(picks.mViewPager.getChildAt(0).findViewById(R.id.filter_price));
        // With an empty price list the popup holds only the all item, 价格.
        assertEquals("[价格]", AppStart.shownTexts(shadowOf(picks.getApplication()).getLatestPopupWindow().getContentView()).toString());
    }
}
