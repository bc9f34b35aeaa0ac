package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;

/** One stock's detail screen, opened from a row of the market list (quote-api.example data files). */
@RunWith(RobolectricTestRunner.class)
public class StockDetailActivityTest {

    /** Market tab, then a tap on a stock row, as a user opens the detail screen. */
    public static StockDetailActivity openDetail() {
        // Opens the detail of 贵州茅台 with no file replaced.
        return openDetail(null, null);
    }

    /** As {@link #openDetail()}, with the stand-in answering {@code file} with {@code json} (after the app's start). */
    public static StockDetailActivity openDetail(String file, String json) {
        return openDetail("贵州茅台", file, json);
    }

    static StockDetailActivity openDetail(String name, String file, String json) {
        Activity tab = StockHomeTabActivityTest.openMarketTab();
        // The replacement is set after the market tab opens and before the tap, so only requests
        // sent from then on get it.
        if (file != null) BackendStandIn.answer(file, json);
        ListView list = StockHomeTabActivityTest.scrollToRows(tab);
        View row = StockHomeTabActivityTest.row(list, name);
        int position = list.getPositionForView(row);
        // performItemClick passes the position and id, so the ListView's item listener runs as it
        // would on a real tap.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return (StockDetailActivity) AppStart.next(tab);
    }

    /** 上证指数's detail, opened from the market tab's index pager. */
    public static StockDetailActivity openIndexDetail() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 2);
        View cell = AppStart.find(tab.findViewById(R.id.viewPager), "上证指数");
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        return (StockDetailActivity) AppStart.next(tab);
    }

    /**
     * The detail that a tap on {@code from} started: it stays open (its code is in the stock table, hq_info.json) on
     * {@code code}'s name and, unless null, the price its row shows (QuoteFill's answer for the code).
     */
    public static StockDetailActivity assertOpensDetail(Activity from, String code, String name, String price) {
        StockDetailActivity detail = (StockDetailActivity) AppStart.next(from);
        assertEquals(code, detail.getIntent().getStringExtra("code"));
        assertFalse(code + " is not in the stock table: its detail shut", detail.isFinishing());
        assertEquals(name, ((TextView) detail.findViewById(R.id.view_top_bar_stock_name)).getText().toString());
        if (price != null) assertEquals(price, ((TextView) detail.findViewById(R.id.detail_chart_current_price)).getText().toString());
        return detail;
    }

    /** On a 720 dp screen the detail opens at its top, its price row shown: the stock card's grid lower down does not take the first focus and scroll the page to it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp")
    public void detailOpensAtItsTop() {
        assertEquals(0, openDetail().findViewById(R.id.stock_detail_floatScrollView).getScrollY());
    }

    @Test
    public void detailShowsTheQuoteOfTheTappedStock() {
        StockDetailActivity detail = openDetail();
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(AppStart.lastRequest("c=time_data").contains("finalCode=" + code + "&"));

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // time_data/get.json: the last minute point's price and change, the day's figures and the board.
        assertTrue(texts.toString(), texts.contains("贵州茅台") && texts.contains("600519"));
        // The change is the price less the 1690.50 close: 1727.70 − 1690.50 = 37.20, and 37.20 /
        // 1690.50 ≈ 2.20%.
        assertTrue(texts.toString(), texts.contains("1727.70") && texts.contains("37.20") && texts.contains("2.20%"));
        assertTrue(texts.toString(), texts.contains("1690.50") && texts.contains("1738.88") && texts.contains("1688.00"));
        assertTrue(texts.toString(), texts.contains("酿酒行业") && texts.contains("1.25%"));
        // A price above the close is painted red1.
        assertEquals(detail.getResources().getColor(R.color.red1),
                ((android.widget.TextView) detail.findViewById(R.id.detail_chart_current_price)).getCurrentTextColor());
    }

    /** A finger swipe up pins the news tabs' bar above the page and scrolls on to the page's end. */
    @Test
    public void swipingUpPinsTheTabBarAndReachesTheEnd() {
        StockDetailActivity detail = openDetail();
        View page = detail.findViewById(R.id.stock_detail_floatScrollView);
        long down = android.os.SystemClock.uptimeMillis();
        // This sends eleven events at x=100: DOWN at y=600, MOVEs from 550 to 150 in 50 px steps,
        // and UP at 150, where the last move ended. That is a 450 px drag upward with no jump at
        // release.
        for (int i = 0; i <= 10; i++) {
            com.calneto.mobile.activity.fragment.KlineFragmentTest.touch(page, down,
                    i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP
                            : android.view.MotionEvent.ACTION_MOVE, 100, 600 - 50 * Math.min(i, 9));
        }
        AppStart.settle();
        assertTrue(page.getScrollY() > 0);
        // Pinning moves stock_detail_layout2 under stock_detail_layout1.
        assertEquals(detail.findViewById(R.id.stock_detail_layout1), detail.findViewById(R.id.stock_detail_layout2).getParent());
        assertTrue(detail.findViewById(R.id.detail_tab0).isShown());
        // 100000 is clamped to the page's largest scroll, which is its end.
        page.scrollTo(0, 100000);
        AppStart.settle();
        View end = detail.findViewById(R.id.stock_detail_framelayout);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The view must be partly visible, and its visible rect must reach its own bottom edge.
        assertTrue(end.getLocalVisibleRect(shown) && shown.bottom == end.getHeight());
    }

    /** Another stock of the list: its own name and price, and its daily K-line with its averages. */
    @Test
    public void anotherStockShowsItsOwnQuoteAndDailyKLine() {
        StockDetailActivity detail = openDetail("宁德时代", null, null);
        assertEquals("sz300750", detail.getIntent().getStringExtra("code"));
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("宁德时代") && texts.contains("300750") && texts.contains("198.62") && !texts.contains("酿酒行业"));
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("method=kline_data").contains("finalCode=sz300750&"));
        // kline_data/get.json filled for 宁德时代 by the stand-in: the 8-day average of its closes.
        texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        // This is the 8-day average label over the closes filled for 宁德时代.
        assertTrue(texts.toString(), texts.contains("8:199.60"));
    }

    @Test
    public void orderBookAndTickTradesLeadToTheTradeList() {
        StockDetailActivity detail = openDetail();
        // Five asks above five bids; the volumes are the data's shares in lots of 100.
        List<String> book = AppStart.shownTexts(detail.findViewById(R.id.fragment_mini_chart_fragmentlayout));
        // The order is fixed: asks from 卖五 down to 卖一, then bids from 买一 to 买五.
        assertEquals("[卖五, 1728.00, 29, 卖四, 1727.50, 24, 卖三, 1727.00, 19, 卖二, 1726.50, 14, 卖一, 1726.00, 9, "
                + "买一, 1725.99, 12, 买二, 1725.49, 19, 买三, 1724.99, 26, 买四, 1724.49, 33, 买五, 1723.99, 40]", book.toString());

        detail.findViewById(R.id.fragment_mini_chart_tab1).performClick();
        AppStart.settle();
        List<String> ticks = AppStart.shownTexts(detail.findViewById(R.id.fragment_mini_chart_fragmentlayout));
        assertTrue(ticks.toString(), ticks.containsAll(java.util.Arrays.asList("10:09:50", "1726.00", "3", "查看更多")));

        detail.findViewById(R.id.detials).performClick();
        Activity trades = AppStart.next(detail);
        assertTrue(trades instanceof StockTradeDetailsActivity);
        assertTrue(AppStart.lastRequest("c=dealinfo_data").contains("finalCode=" + detail.getIntent().getStringExtra("code") + "&"));
        List<String> rows = AppStart.shownTexts(trades.findViewById(R.id.listview));
        // dealinfo_data/get.json, newest first.
        assertEquals("[14:59:57, 1726.00, 5, 14:59:54, 1725.75, 8, 14:59:51, 1725.50, 11]", rows.subList(0, 9).toString());
    }

    @Test
    public void addToWatchlistAsksForLoginThenAddsAndDeletes() {
        StockDetailActivity detail = openDetail();
        String code = detail.getIntent().getStringExtra("code");
        TextView add = (TextView) detail.findViewById(R.id.stock_detail_add);
        assertEquals("加自选", add.getText().toString());

        // Signed out: the tap opens the login screen; once signed in, the stock is added.
        add.performClick();
        // This is answered before signing in, so the requests made during sign-in get it.
        BackendStandIn.answer("u.api.service.example/stock/check.json", "{\"code\":1,\"message\":\"ok\",\"data\":{}}");
        SignIn.through(detail);
        // The add asked for before the login is carried out once signed in.
        assertTrue(AppStart.lastRequest("c=stock&a=post").contains("stock_code=" + code));
        assertEquals("删自选", add.getText().toString());

        add.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=stock&a=del").contains("stock_code=" + code));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("加自选", add.getText().toString());
    }

    @Test
    public void menuActionsOpenTheStocksStrategiesAndAskAfterLogin() {
        StockDetailActivity detail = openDetail();
        String code = detail.getIntent().getStringExtra("code");
        // mj/stock_in_guji.json marks the stock as one the strategies pick: the flag shows and opens them.
        View flag = detail.findViewById(R.id.flag_miaoji);
        assertTrue(flag.isShown());
        flag.performClick();
        AppStart.settle();
        android.content.Intent picks = shadowOf(detail).getNextStartedActivity();
        assertEquals(StockStratagemHotListActivity.class.getName(), picks.getComponent().getClassName());
        assertEquals(code, picks.getStringExtra("PARAM_STOCK_CODE"));

        // The top bar's ask button needs a login, then opens the question screen for this stock.
        detail.findViewById(R.id.view_top_bar_button_more).performClick();
        SignIn.through(detail);
        android.content.Intent ask = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaidQuestionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(code, ask.getStringExtra("PARM_CODE"));
    }

    @Test
    public void suspendedStockShowsDashesAndTokenErrorsLeaveTheQuoteEmpty() throws Exception {
        String minute = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/standin/backend/data/quote-api.example/time_data/get.json")), "UTF-8");
        // Turning "tp" from 0 to 1 makes the stock read as suspended. It relies on the file's
        // exact "tp": "0" spacing.
        StockDetailActivity detail = openDetail("quote-api.example/time_data/get.json", minute.replace("\"tp\": \"0\"", "\"tp\": \"1\""));
        assertEquals("停牌", ((TextView) detail.findViewById(R.id.detail_chart_change_price)).getText().toString());
        assertEquals("--", ((TextView) detail.findViewById(R.id.value_max)).getText().toString());
        assertEquals("--", ((TextView) detail.findViewById(R.id.value_tval)).getText().toString());
        assertEquals("酿酒行业", ((TextView) detail.findViewById(R.id.value_bk)).getText().toString());
    }

    /** 所属行业 (time_data/get.json's HYCODE) opens that board's detail. */
    @Test
    public void theIndustryOpensItsBoardsDetail() {
        StockDetailActivity detail = openDetail();
        detail.findViewById(R.id.value_bk).performClick();
        assertOpensDetail(detail, "bk0477", "酿酒行业", null);
    }

    @Test
    public void anErrorAnswerLeavesTheQuoteAndOrderBookEmpty() {
        // errcode 1008 (token expired): the answer is dropped before any view is filled.
        StockDetailActivity detail = openDetail("quote-api.example/time_data/get.json", "{\"errcode\":1008}");
        assertEquals("", ((TextView) detail.findViewById(R.id.detail_chart_current_price)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.value_ppri)).getText().toString());
        List<String> book = AppStart.shownTexts(detail.findViewById(R.id.fragment_mini_chart_fragmentlayout));
        assertTrue(book.toString(), !book.contains("1726.00") && !book.contains("1725.99"));
    }

    @Test
    public void theTopBarArrowsStepThroughTheIndexList() {
        StockDetailActivity detail = openIndexDetail();
        java.util.ArrayList<String> codes = detail.getIntent().getStringArrayListExtra("list");
        assertEquals("[sh000001, sz399001, sz399006]", codes.toString());

        // Right: the next index of the list; the screen is replaced, not stacked.
        detail.findViewById(R.id.view_top_bar_button_right).performClick();
        StockDetailActivity next = (StockDetailActivity) AppStart.next(detail);
        // The next index replaces this screen, so the current one finishes, and the full list is
        // passed on unchanged.
        assertTrue(detail.isFinishing());
        assertEquals("sz399001", next.getIntent().getStringExtra("code"));
        assertEquals(codes, next.getIntent().getStringArrayListExtra("list"));
        // The request is matched on the new code with type=00, so a leftover request for sh000001
        // cannot satisfy it.
        assertTrue(AppStart.lastRequest("finalCode=sz399001&type=00").contains("c=time_data"));
    }

    @Test
    public void alertAsksForLoginThenOpensTheAlertFormForThisStock() {
        StockDetailActivity detail = openDetail();
        String code = detail.getIntent().getStringExtra("code");
        detail.findViewById(R.id.stock_detail_warning).performClick();
        SignIn.through(detail);
        Activity alarm = AppStart.next(detail);
        assertTrue(alarm instanceof AlarmActivity);
        assertEquals(code, alarm.getIntent().getStringExtra("code"));
        // The form shows the quote the detail holds: time_data/get.json's price and change rate.
        assertEquals("贵州茅台(600519)", ((TextView) alarm.findViewById(R.id.name)).getText().toString());
        // These match the detail's figures from time_data/get.json, not a fresh quote.
        assertEquals("1727.70", ((TextView) alarm.findViewById(R.id.price)).getText().toString());
        assertEquals("2.20%", ((TextView) alarm.findViewById(R.id.rate)).getText().toString());
    }
}
