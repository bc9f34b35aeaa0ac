/*
 * Robolectric tests of the two paid pick series, the bull-stock series and the data series. Each
 * test opens a series from the home menu or the home feed and checks what the price answer and the
 * details answer make the page show. An unsubscribed user sees the sales page with its price and
 * web page, and subscribing leads to checkout. BULLS_PAID and DATA_PAID replace the default
 * details answer to play a subscriber, whose picks, history, pick detail and follow box are then
 * checked. The last tests make continueFollow refuse, to show that the follow box is set back on
 * refusal and kept once the server accepts.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class BullSeriesHomeActivityTest {

    @Test
    public void anUnpaidUserSeesTheSalesPageAndSubscribingGoesToTheCheckout() {
        // openFromHomeMenu comes from SecretActivityTest and finds the home-menu entry by its
        // label; the cast pins which activity that label opens.
        BullSeriesHomeActivity series = (BullSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "牛股系列");
        // bigbusiness/getGoodsPrice.json: a priced series shows its sales page
        assertEquals(View.VISIBLE, series.findViewById(R.id.web_layout).getVisibility());
        // The price line joins the price and the period from the price answer in the form ￥price /
        // days天.
        assertEquals("￥198 / 30天", ((TextView) series.findViewById(R.id.price)).getText().toString());

        series.findViewById(R.id.view_detail).performClick();
        // SignIn.through runs on the series page after the tap, and only after it is the next
        // activity read, which must be the checkout.
        SignIn.through(series);
        // bigbusiness/getCowDetails.json answers -3 (not subscribed): the checkout opens for this series
        PayActivity pay = (PayActivity) AppStart.next(series);
        // mCommodityType is read statically from PayActivity; 11 is the commodity type this
        // series' checkout is expected to set.
        assertEquals(11, PayActivity.mCommodityType);
        assertEquals("涨停擒牛", ((TextView) pay.findViewById(R.id.type_name)).getText().toString());
        // The details request must have gone out, since its -3 answer, not the price, is what
        // leads to the checkout.
        assertTrue(AppStart.sent("a=getCowDetails"));
    }

    @Test
    public void eachSeriesOfTheHomeFeedOpensItsOwnPage() {
        // Tab 0 of the main frame is the home feed.
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // Section 120 (type 42): 稳健投资课 (series 2, priced) and 趋势交易营 (series 4, free)
        android.widget.GridView grid = (android.widget.GridView) HomeFeedSectionsTest.section((ListView) home.findViewById(R.id.scrollview), 19).findViewById(R.id.gridview);
        // The first grid cell is the priced series and the second is the free one, in the order
        // the section lists them.
        AppStart.scrollAndTap(grid.getChildAt(0));
        BullSeriesHomeActivity priced = (BullSeriesHomeActivity) AppStart.next(home);
        // getGoodsPrice[bigBusiness_id=2].json: its own sales page
        assertEquals("稳健投资课", priced.topbar.getTitle());
        assertEquals("￥199 / 90天", ((TextView) priced.findViewById(R.id.price)).getText().toString());
        // The loaded page is the one belonging to series 2, read from the WebView shadow's last
        // loaded URL.
        assertEquals("https://h5.api.sample-quotes.example/Bigdeal/able_capture.html",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) priced.findViewById(R.id.webview)).getLastLoadedUrl());

        // The same grid is tapped again from the home activity, which is still in place after the
        // first series opened.
        AppStart.scrollAndTap(grid.getChildAt(1));
        BullSeriesHomeActivity free = (BullSeriesHomeActivity) AppStart.next(home);
        // free (getGoodsPrice[bigBusiness_id=4].json): its picks, getCowDetails[bigBusiness_id=4].json
        assertEquals(View.GONE, free.findViewById(R.id.web_layout).getVisibility());
        assertEquals("趋势交易营", free.topbar.getTitle());
        // row and texts come from NewBigBusinessHomeActivityTest; the first row's texts must name
        // the free series' first pick.
        assertTrue(NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row((ListView) free.findViewById(R.id.listview), 0)).contains("宁德时代"));
    }

    @Test
    public void anUnsubscribedDataSeriesShowsItsOwnSalesPage() {
        // The data series has its own activity and its own price answer, keyed by bigBusiness_id
        // 5.
        DataSeriesHomeActivity series = (DataSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "数据系列");
        // getGoodsPrice[bigBusiness_id=5].json: the data series' price; its page is the rise-data one (id 5)
        assertEquals(View.VISIBLE, series.findViewById(R.id.web_layout).getVisibility());
        assertEquals("￥298 / 30天", ((TextView) series.findViewById(R.id.price)).getText().toString());
        // The web page here differs from the bull series' page, so each series loads its own sales
        // page.
        assertEquals("https://h5.api.finance-portal.example/Bigdeal/data_rise.html",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) series.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    // a subscriber's answers (the data files answer -3, not subscribed)
    private static final String BULLS_PAID = "{\"code\":1,\"message\":\"ok\",\"data\":{\"title\":\"涨停擒牛\",\"instructions\":\"捕捉涨停基因\","
            + "\"success_rate\":\"85\",\"positions_days\":\"3-5天\",\"day_data\":{\"time\":\"1796961600\",\"list\":[{\"stock_code\":\"sh600519\","
            + "\"stock_name\":\"贵州茅台\",\"stock_scode\":\"600519\",\"selected_price\":\"1650.00\",\"news_price\":\"1688.00\",\"selected_max_rate\":\"2.30\"}]},"
            + "\"yester_data\":{\"time\":\"1796875200\",\"list\":[]}}}";
    /**
     * DATA_PAID's single pick carries data_id 21 and is_follow 1, which the detail and follow
     * tests below rely on.
     */
    private static final String DATA_PAID = "{\"code\":1,\"message\":\"ok\",\"data\":{\"title\":\"数据掘金\",\"instructions\":\"量能异动选股\",\"list\":["
            + "{\"data_id\":\"21\",\"stock_code\":\"sh600519\",\"stock_name\":\"贵州茅台\",\"stock_scode\":\"600519\",\"date\":\"1796961600\","
            + "\"recommend_time\":\"1796965200\",\"recommend_price\":\"1650.00\",\"news_price\":\"1688.00\",\"day_gains\":\"1.69\",\"position_ratio\":\"3\","
            + "\"strategy_winning\":\"68\",\"stock_status\":\"1\",\"is_follow\":\"1\"}]}}";

    @After
    public void logOut() {
        // Clears the signed-in key after each test, since several tests here sign in.
        com.calneto.mobile.application.BaseApplication.setKey("");
    }

    @Test
    public void aSubscriberSeesTodaysPicksAndThePastDaysInTheHistory() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        // The subscriber answer is set before the page opens, because the page already shows the
        // subscriber view once it is open.
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/getCowDetails.json", BULLS_PAID);
        BullSeriesHomeActivity series = (BullSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(main, "牛股系列");
        // With a subscriber answer, the sales layout is hidden and success_rate 85 is shown with a
        // percent sign.
        assertEquals(View.GONE, series.findViewById(R.id.web_layout).getVisibility());
        assertEquals("85%", ((TextView) series.findViewById(R.id.rate)).getText().toString());
        assertTrue(NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row((ListView) series.findViewById(R.id.listview), 0)).contains("贵州茅台"));

        // The top bar's right button opens the history.
        series.findViewById(R.id.view_top_bar_button_right).performClick(); // 往期回顾
        BullSeriesHistoryActivity history = (BullSeriesHistoryActivity) AppStart.next(series);
        // The history title is the series title from BULLS_PAID followed by the history label.
        assertEquals("涨停擒牛往期回顾", history.topbar.getTitle());
        // CowHistory.json: two picks on the 10th, none on the 9th
        ListView days = (ListView) history.findViewById(R.id.listview);
        // Two picks on the later day plus one empty row for the earlier day make 3 rows; only a
        // day's first row carries the date header.
        assertEquals(3, days.getAdapter().getCount());
        List<String> first = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(days, 0));
        assertTrue(first.toString(), first.contains("2026-12-10入选2只金股") && first.contains("比亚迪") && first.contains("3.12%"));
        View second = NewBigBusinessHomeActivityTest.row(days, 1);
        // findViewById returns null, so the second pick of a day is laid out without the buy-time
        // view at all, not merely with it hidden.
        assertEquals(null, second.findViewById(R.id.stockBuyTime));
        assertTrue(NewBigBusinessHomeActivityTest.texts(second).contains("隆基绿能"));
        assertTrue(NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(days, 2)).contains("2026-12-09入选0只金股"));

        // a pick opens its stock's detail (sz002594, in the stand-in's stock table), which stays open
        NewBigBusinessHomeActivityTest.row(days, 0).findViewById(R.id.stockInfoLin).performClick();
        // The detail must open for the first history pick's stock code and name.
        StockDetailActivityTest.assertOpensDetail(history, "sz002594", "比亚迪", null);
    }

    @Test
    public void aDataSeriesPickOpensItsDetailAndTheHistoryListsPastPicks() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        // Only the details answer is replaced; the price answer stays the default one.
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/getDataDetails.json", DATA_PAID);
        DataSeriesHomeActivity series = (DataSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(main, "数据系列");
        ListView picks = (ListView) series.findViewById(R.id.listview);
        View pick = NewBigBusinessHomeActivityTest.row(picks, 0);
        assertTrue(NewBigBusinessHomeActivityTest.texts(pick).contains("贵州茅台(600519)"));

        // Tapping the whole row opens the pick's detail.
        pick.performClick();
        DataSeriesDetailActivity detail = (DataSeriesDetailActivity) AppStart.next(series);
        // The detail is requested by the pick's data_id 21 from DATA_PAID.
        assertTrue(AppStart.lastRequest("a=dataStockDetails").contains("data_id=21"));
        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        // dataStockDetails.json: the pick, then its operations (加仓 3成, 建仓)
        assertTrue(texts.toString(), texts.contains("贵州茅台(600519)") && texts.contains("1688.00") && texts.contains("3成"));
        // The detail's list holds the pick's operations, newest first.
        ListView operations = (ListView) detail.findViewById(R.id.listview);
        List<String> first = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(operations, 0));
        // The first operation row is the add-position one, with its recommended price and its
        // publish line.
        assertTrue(first.toString(), first.contains("加") && first.contains("推荐价：1660.00") && first.contains("发布于：2026-12-11"));
        // is_follow 1: following is on; unticking it tells the backend
        android.widget.CheckBox follow = (android.widget.CheckBox) detail.findViewById(R.id.followingCheckBox);
        // The box starts ticked because DATA_PAID has is_follow 1.
        assertTrue(follow.isChecked());
        follow.performClick();
        AppStart.settle();
        String sent = AppStart.lastRequest("a=continueFollow");
        // Unticking sends switchOn=0, tied to the pick by data_id 21.
        assertTrue(sent, sent.contains("data_id=21") && sent.contains("switchOn=0"));

        series.findViewById(R.id.view_top_bar_button_right).performClick(); // 往期回顾
        DataSeriesHistoryActivity history = (DataSeriesHistoryActivity) AppStart.next(series);
        // Unlike the bull series, the data history's title is just the series title from
        // DATA_PAID.
        assertEquals("数据掘金", history.topbar.getTitle());
        texts = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row((ListView) history.findViewById(R.id.listview), 0));
        // The first history row comes from the default history answer and shows its stock with its
        // publish time.
        assertTrue(texts.toString(), texts.contains("招商银行(600036)") && texts.contains("发布时间: 2026-12-06"));
    }

    @Test
    public void aFollowChangeTheServerRefusesSetsTheBoxBack() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/getDataDetails.json", DATA_PAID);
        // continueFollow answers with code 0, which the detail page treats as a refusal.
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/continueFollow.json", "{\"code\":0,\"message\":\"fail\"}");
        DataSeriesHomeActivity series = (DataSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(main, "数据系列");
        NewBigBusinessHomeActivityTest.row((ListView) series.findViewById(R.id.listview), 0).performClick();
        DataSeriesDetailActivity detail = (DataSeriesDetailActivity) AppStart.next(series);
        android.widget.CheckBox follow = (android.widget.CheckBox) detail.findViewById(R.id.followingCheckBox);
        follow.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=continueFollow").contains("switchOn=0"));
        // The request still went out with switchOn=0, but the refusal puts the box back to ticked.
        assertTrue(follow.isChecked());
    }

    @Test
    public void aPicksFollowBoxInTheListShowsWhatTheServerKept() {
        MainFrameActivity main = AppStart.toMainFrame();
        SignIn.signIn(main);
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/getDataDetails.json", DATA_PAID);
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/continueFollow.json", "{\"code\":0,\"message\":\"fail\"}");
        DataSeriesHomeActivity series = (DataSeriesHomeActivity) SecretActivityTest.openFromHomeMenu(main, "数据系列");
        ListView picks = (ListView) series.findViewById(R.id.listview);
        // This test uses the list row's own checkbox, not the detail page's.
        android.widget.CheckBox follow = (android.widget.CheckBox) picks.getChildAt(0).findViewById(R.id.followingCheckBox);
        assertTrue(follow.isChecked());
        // refused: the box is set back
        follow.performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("a=continueFollow").contains("switchOn=0"));
        // The box is read again from the current first child, so a redrawn row is checked as well.
        assertTrue(((android.widget.CheckBox) picks.getChildAt(0).findViewById(R.id.followingCheckBox)).isChecked());
        // accepted: the row drawn again keeps following off
        BackendStandIn.answer("clb.api.stockservice.example/bigbusiness/continueFollow.json", BackendStandIn.DEFAULT_ANSWER);
        follow = (android.widget.CheckBox) picks.getChildAt(0).findViewById(R.id.followingCheckBox);
        follow.performClick();
        AppStart.settle();
        // The row is fetched afresh through row(), so the assertion covers what the list draws
        // from its data after the accepted change.
        assertEquals(false, ((android.widget.CheckBox) NewBigBusinessHomeActivityTest.row(picks, 0).findViewById(R.id.followingCheckBox)).isChecked());
    }
}
