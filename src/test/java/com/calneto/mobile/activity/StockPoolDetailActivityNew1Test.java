/*
 * Robolectric tests open the stock pool detail screen and check what it draws and where its taps
 * lead. They reach it either from the adviser tab's pool list or, signed in, from the follow
 * screen's 免费股池 tab, through the helpers firstPool and subscribedPool. Server replies come from
 * BackendStandIn. A test that needs a different pool replaces the combineDetail or communication
 * answer before the row is tapped, because the detail asks for them as it opens. Visible texts are
 * gathered with AppStart.shownTexts and checked by exact match, so each expected string must be a
 * whole TextView text.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivityNew1Test {

    /** Adviser tab: a running pool's row opens its detail: figures, holdings, trades, guidance and the buy bar; drawn for real (texts wrap as on a device), the trades and the holdings' hint show below the chart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adviserTabPoolRowOpensTheRunningPoolsDetail() {
        // Tab index 3 is the adviser tab, and the pool list must be laid out before getChildAt can
        // return a row.
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        ListView pools = (ListView) tab.findViewById(R.id.stockPoolListView);
        // getChildAt(0) is the first row on screen, which is the list's first pool because nothing
        // has scrolled.
        pools.getChildAt(0).performClick();
        // AppStart.next returns the activity that the tab just started, so the cast fails if the
        // click opened any other screen.
        StockPoolDetailActivityNew1 detail = (StockPoolDetailActivityNew1) AppStart.next(tab);

        // The decor view spans the whole window, so a text counts wherever it is drawn: header,
        // sections or the buy bar.
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // combine_new/combineDetail.json: a paid running pool (98) the user has not subscribed to
        assertTrue(texts.toString(), texts.contains("稳健价值精选池"));
        assertTrue(texts.toString(), texts.contains("累计收益"));
        assertTrue(texts.toString(), texts.contains("12.36%"));
        assertTrue(texts.toString(), texts.contains("精选低估值蓝筹，严格止损，追求稳健收益"));
        // trades (getHistoryList.json) show; holdings and guidance stay behind the subscription
        assertTrue(texts.toString(), texts.contains("贵州茅台"));
        assertTrue(texts.toString(), texts.contains("海天味业"));
        assertTrue(texts.toString(), texts.contains("全部持仓金股，请订阅或偷看后查看"));
        assertTrue(texts.toString(), texts.contains("更多操盘指导，请订阅或偷看后查看"));
        assertTrue(texts.toString(), texts.contains("陈明远的历史组合"));
        assertTrue(texts.toString(), texts.contains("消费龙头季度组合"));
        assertTrue(texts.toString(), texts.contains("偷看一下"));
        assertTrue(texts.toString(), texts.contains("立即订阅"));
        // A non-zero height exists only after real measuring and layout, which the NATIVE graphics
        // mode on this test provides.
        assertTrue(detail.findViewById(R.id.curPosEmpty).getHeight() > 0); // the holdings' hint below the trades is drawn
        // a trade below the chart opens its stock's detail (sh603288)
        AppStart.scrollAndTap(AppStart.find(detail.findViewById(R.id.stockPoolDetailSortView), "海天味业"));
        // The opened stock detail must carry this code, name and price.
        StockDetailActivityTest.assertOpensDetail(detail, "sh603288", "海天味业", "31.20");

        // Logged out, subscribing asks for the login first.
        detail.findViewById(R.id.buyTv2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pool that is neither running nor ended (here: pre-sale, status 0) is not shown on this screen: the error screen opens instead. */
    @Test
    public void poolOfAnotherStatusOpensTheErrorScreen() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        // Status 0 is neither 1 (running) nor 2 (ended), and the answer must be in place before
        // firstPool taps the row.
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"combine_id\":3051,\"title\":\"稳健价值精选池\",\"status\":0,\"price\":98}}");
        StockPoolDetailActivityNew1 detail = firstPool(tab);
        // The detail finishes itself as soon as it reads the status, so nothing of the pool stays
        // on screen.
        assertTrue(detail.isFinishing());
        assertEquals(ErrorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A guidance answer of code 0 leaves the 操盘指导 section its title alone: no placeholder count or hint is drawn. */
    @Test
    public void guidanceAnsweredWithCodeZeroDrawsNoPlaceholder() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        // Only the guidance request gets the code-0 reply, and every other section keeps its
        // normal answer.
        BackendStandIn.answer("pool.api.example/combine_new/communication.json", "{\"code\":0,\"message\":\"error\"}");
        StockPoolDetailActivityNew1 detail = firstPool(tab);
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stockPoolDetailSortView));
        // The section title must be drawn, while neither literal "msg Num" nor "empty" may appear
        // among its texts.
        assertTrue(texts.toString(), texts.contains("操盘指导") && !texts.contains("msg Num") && !texts.contains("empty"));
    }

    /** Logged out, 关注 on an ended pool asks for the login; back signed in, the follow for its adviser is sent. */
    @Test
    public void endedPoolFollowsItsAdviserAfterTheLogin() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        // The pool has status 2 and is_fav false, so 关注 sends a follow for seller_id 10487.
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"combine_id\":3051,"
                + "\"title\":\"稳健价值精选池\",\"status\":2,\"price\":0,\"seller_id\":10487,\"permissions\":1,\"is_position\":1,\"is_fav\":false}}");
        StockPoolDetailActivityNew1 detail = firstPool(tab);
        // The tap comes while logged out, so it starts the login and holds the follow back.
        AppStart.scrollAndTap(detail.findViewById(R.id.atttionTv));
        // The request count is taken here so that sentSince sees only the traffic from the login
        // onward.
        int before = BackendStandIn.received().size();
        SignIn.through(detail);
        String sent = AppStart.sentSince(before);
        // The adviser's seller_id from the answer above must go out as object_id.
        assertTrue(sent, sent.contains("c=favorites&a=post") && sent.contains("object_id=10487"));
    }

    /** A running pool first shown on the blue panel (is_position 2) and pulled to refresh onto the white one (is_position 1) draws its labels dark. */
    @Test
    public void refreshedPoolDrawsItsLabelsDarkOnTheWhitePanel() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 3);
        // The JSON is left open after is_position, so the two answers differ only in that value.
        String detailJson = "{\"code\":1,\"message\":\"ok\",\"data\":{\"combine_id\":3051,\"title\":\"稳健价值精选池\",\"status\":1,\"price\":98,\"is_position\":";
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json", detailJson + "2}}");
        StockPoolDetailActivityNew1 detail = firstPool(tab);
        // The new answer is installed before the refresh, so the refresh reads is_position 1 while
        // the screen still shows the blue panel.
        BackendStandIn.answer("pool.api.example/combine_new/combineDetail.json", detailJson + "1}}");
        // onRefresh is called directly with the screen's own layout in place of a pull gesture.
        detail.onRefresh((com.pulltorefresh.PullToRefreshLayout) detail.findViewById(R.id.refresh_layout));
        AppStart.settle();
        assertEquals("最高收益", ((android.widget.TextView) detail.findViewById(R.id.valueTag1)).getText().toString());
        for (int id : new int[]{R.id.valueTag1, R.id.valueTag2, R.id.valueTag3}) {
            // Each of the three labels must carry exactly this colour after the refresh, not the
            // colour it had on the blue panel.
            assertEquals(0xFF222222, ((android.widget.TextView) detail.findViewById(id)).getCurrentTextColor());
        }
    }

    /** The adviser tab's first pool (稳健价值精选池, 3051), opened by its row: the pool's detail. */
    static StockPoolDetailActivityNew1 firstPool(Activity tab) {
        ((ListView) tab.findViewById(R.id.stockPoolListView)).getChildAt(0).performClick();
        // The caller must have installed any changed answers before this tap, since the detail
        // loads while starting.
        return (StockPoolDetailActivityNew1) AppStart.next(tab);
    }

    /** Follows → 免费股池 → row i: the pool's detail. */
    private static StockPoolDetailActivityNew1 subscribedPool(int i) {
        // Signing in is needed because the follow screen and its subscribed pools belong to a
        // member.
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        FollowActivity follow = (FollowActivity) AppStart.next(mine);
        // follow_tab3 is the 免费股池 tab, and settle lets its list reply arrive before the rows are
        // read.
        follow.findViewById(R.id.follow_tab3).performClick();
        AppStart.settle();
        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        // getView builds row i straight from the adapter, so the row can be clicked even when it
        // is not laid out on screen; row 0 is pool 3066 (running) and row 1 is pool 2990 (ended).
        list.getAdapter().getView(i, null, list).performClick();
        return (StockPoolDetailActivityNew1) AppStart.next(follow);
    }

    /** An ended pool (status 2) shows its trades with 全部调仓 but, in place of the holdings figures, the picture with 关注 for its adviser, which sends the follow; a trade below the chart opens its stock. */
    @Test
    public void endedPoolShowsItsTradesAndFollowsItsAdviser() {
        StockPoolDetailActivityNew1 detail = subscribedPool(1);
        // The detail receives the pool id as a string extra named combine_id.
        assertEquals("2990", detail.getIntent().getStringExtra("combine_id"));
        // An ended pool keeps the 全部调仓 link but hides the holdings block and its 更多, and shows the
        // picture block with 关注.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.poolHistoryMore).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.curPoolMore).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.curPoolLin).getVisibility());
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.topImageViewLin).getVisibility());
        // The user is already signed in here, so the follow must go out straight after the tap,
        // with no login step.
        int before = BackendStandIn.received().size();
        AppStart.scrollAndTap(detail.findViewById(R.id.atttionTv));
        AppStart.settle();
        String sent = AppStart.sentSince(before);
        assertTrue(sent, sent.contains("c=favorites&a=post") && sent.contains("object_id=10487"));
        AppStart.scrollAndTap(AppStart.find(detail.findViewById(R.id.stockPoolDetailSortView), "海天味业"));
        StockDetailActivityTest.assertOpensDetail(detail, "sh603288", "海天味业", "31.20");
    }

    /** 短线热点追踪池 (2990, ended) draws all three of its guidance messages (communication.json) above 股池介绍. */
    @Test
    public void endedPoolDrawsAllItsGuidance() {
        StockPoolDetailActivityNew1 detail = subscribedPool(1);
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.stockPoolDetailSortView));
        assertTrue(texts.toString(), texts.contains("今天减仓海天味业，锁定部分利润，仓位降到四成。")
                && texts.contains("恒瑞医药建仓两成，理由见调仓说明。") && texts.contains("组合开始运作，首笔买入贵州茅台。"));
    }

    /** 科技成长先锋池 (3066, running): below its guidance the chart's dates, stop line and 运行期 are drawn. */
    @Test
    public void runningPoolDrawsTheChartBelowItsGuidance() {
        StockPoolDetailActivityNew1 detail = subscribedPool(0);
        // The resource entry name is the failure message, so a failing check names the view that
        // was not drawn.
        for (int id : new int[]{R.id.date1, R.id.stopLine, R.id.runDataText}) {
            assertTrue(detail.getResources().getResourceEntryName(id), detail.findViewById(id).getHeight() > 0);
        }
    }

    /** A subscribed free pool (follows → 免费股池) shows its holdings and trades with their 更多: the full holdings list and the full trade history. */
    @Test
    public void subscribedPoolOpensAllHoldingsAndAllTrades() {
        StockPoolDetailActivityNew1 detail = subscribedPool(0);
        // combineDetail[combine_id=3066].json: free, subscribed (permissions 1), running
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("伊利股份"));
        // 更多 for holdings shows only because this pool is subscribed.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.curPoolMore).getVisibility());

        detail.findViewById(R.id.curPoolMore).performClick();
        CurPoolListActivity holdings = (CurPoolListActivity) AppStart.next(detail);
        // The holdings list gets the pool id under the key combineId, not combine_id as the detail
        // does.
        assertEquals("3066", holdings.getIntent().getStringExtra("combineId"));
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/pool.api.example/index.php?c=combine_new&a=getCurList"));
        ListView held = (ListView) holdings.findViewById(R.id.curPoolListView);
        // Header views are subtracted so that only the three data rows of getCurList.json are
        // counted.
        assertEquals(3, held.getCount() - held.getHeaderViewsCount()); // getCurList.json
        List<String> shown = AppStart.shownTexts(holdings.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("18"));
        assertTrue(shown.toString(), shown.contains("贵州茅台"));
        // a holding's name opens that stock's detail (sh600887, at its row's price 28.10)
        AppStart.clickText(holdings.getWindow().getDecorView(), "伊利股份");
        StockDetailActivityTest.assertOpensDetail(holdings, "sh600887", "伊利股份", "28.10");

        detail.findViewById(R.id.poolHistoryMore).performClick();
        StockHistoryActivity trades = (StockHistoryActivity) AppStart.next(detail);
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/pool.api.example/index.php?c=combine_new&a=getHistoryList"));
        ListView history = (ListView) trades.findViewById(R.id.poolHistoryListView);
        // The trade history list has no header here, so the adapter count itself must be 3.
        assertEquals(3, history.getAdapter().getCount()); // getHistoryList.json
        List<String> rows = AppStart.shownTexts(trades.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("海天味业"));
        // a trade's name opens that stock's detail (sh603288)
        AppStart.clickText(trades.getWindow().getDecorView(), "海天味业");
        StockDetailActivityTest.assertOpensDetail(trades, "sh603288", "海天味业", "31.20");
    }
}
