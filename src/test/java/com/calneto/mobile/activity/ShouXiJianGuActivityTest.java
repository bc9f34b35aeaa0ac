/*
 * Drives the chief-picks screen through Robolectric from its home menu entry, and overrides single
 * backend data files per test through BackendStandIn. The service_state answer picks the path: 2
 * finishes the screen and opens a no-data web page, 4 and 3 raise a compliance dialog first, and 1
 * loads the screen with its tabs. Each tab click is followed by AppStart.settle so the answer is
 * bound before rows are read, and NewBigBusinessHomeActivityTest helpers flatten list rows to
 * their shown texts. Two tests first answer a data file with a body that cannot be read, then give
 * back the file from stubs/standin/backend/data, and check that the failed first page is asked for
 * again.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShouXiJianGuActivityTest {

    @Test
    public void withoutTheProductTheChiefPicksGateSendsToItsNoDataPage() {
        // No answer is set here, so the service_state request gets the data file's own answer.
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "首席荐股");
        // wlzx_user/service_state.json answers 2: the member has no such product
        assertTrue(AppStart.lastRequest("a=service_state").contains("asc_id=5"));
        // The gate closes the picks screen instead of showing it, so the next started activity is
        // the page that holds the web view.
        assertTrue(picks.isFinishing());
        OtherServicesActivity page = (OtherServicesActivity) AppStart.next(picks);
        // Robolectric loads no page, so the shadow WebView only records the last address, and only
        // its prefix is checked.
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://m.service.example/#!/thirdNoData"));
    }

    @Test
    public void aHolderSeesTheHoldingsTodaysTradesTheAllocationAndTheExpertViews() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        // the member holds the product (the data file answers 2, no product)
        BackendStandIn.answer("tps.api.quotes.example/wlzx_user/service_state.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"1\"}");
        // With answer 1 the screen stays open and requests its info, holdings and tab data.
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(main, "首席荐股");
        assertTrue(!picks.isFinishing());
        // sxjg_combine/getSxjgInfo.json: the menu, the term and two trades today
        assertEquals("投资策略", text(picks, R.id.menuTv1));
        assertEquals("有效期: 2018-04-01~2018-07-01", text(picks, R.id.validityTime));
        assertEquals("2", text(picks, R.id.todayTradeMsgTv));
        // The error panel stays GONE after a good info answer.
        assertEquals(View.GONE, picks.findViewById(R.id.errorDataLin).getVisibility());

        // 当前持仓 (getCurrentHolding.json): the account and the two holdings
        assertEquals("1,086,200.00", text(picks, R.id.curFund));
        ListView holdings = (ListView) picks.findViewById(R.id.listView);
        // row(holdings, 0) is the first holding's row view, and texts lists its shown strings in
        // view order.
        List<String> row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(holdings, 0));
        assertTrue(row.toString(), row.contains("贵州茅台") && row.contains("27600.00") && row.contains("200") && row.contains("1688.00"));
        // Only the label is checked in the second-to-last text, because the time after it comes
        // from the data.
        assertTrue(row.toString(), row.get(row.size() - 2).startsWith("加仓时间: "));

        // 今日调仓 (getTodayTrading.json, its buy made now: the server's clock is the time now): today's buy
        // under today's date, then the older sale under 历史调仓
        String file = "tps.api.stockapp.example/sxjg_combine/getTodayTrading.json";
        // These are seconds since the epoch, the same unit as the file's time, so the buy carries
        // the current moment.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        // The file is read as UTF-8 and its fixed time is replaced before it is answered, so the
        // buy falls under today's date and not under history.
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8).replace("1525140000", now));
        // The tab click requests getTodayTrading.json, and settle lets the answer fill poolHistory
        // before it is read.
        picks.findViewById(R.id.todayTradeTv).performClick();
        AppStart.settle();
        ListView trades = (ListView) picks.findViewById(R.id.poolHistory);
        row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(trades, 0));
        // Today's date is formatted with the same device clock that gave the replaced time, so the
        // header and the check agree.
        assertTrue(row.toString(), row.get(0).equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())) && row.contains("买") && row.contains("168000.00"));
        row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(trades, 1));
        // Row 1 opens the history section and holds the older sale.
        assertTrue(row.toString(), row.get(0).equals("历史调仓") && row.contains("2018-04-29") && row.contains("卖") && row.contains("五粮液"));
        // The no-trade notice stays hidden because a trade exists today.
        assertEquals(View.GONE, picks.findViewById(R.id.todayNoTrade).getVisibility());

        // 股票配置 (stockConfigure.json): the sectors with their shares
        picks.findViewById(R.id.tradeSettingTv).performClick();
        AppStart.settle();
        // The banking sector checked here is in row 1 of the gridview, not row 0.
        row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row((ListView) picks.findViewById(R.id.gridview), 1));
        assertTrue(row.toString(), row.contains("银行") && row.contains("31.5%") && row.contains("招商银行"));

        // 名家观点 (viewpoint.json)
        picks.findViewById(R.id.masterPointTv).performClick();
        AppStart.settle();
        // The notice over the viewpoint list is hidden once viewpoints have arrived.
        assertEquals(View.GONE, picks.findViewById(R.id.masterPointMsgTv).getVisibility());
        row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row((ListView) picks.findViewById(R.id.pullable_list_view), 0));
        assertTrue(row.toString(), row.contains("盘前观点") && row.contains("消费龙头估值回落，逢低布局"));

        // 续费: sxjg_combine/renew.json asks for a coupon, checkCoupon.json takes it, then the checkout
        picks.findViewById(R.id.goBuyTv).performClick();
        AppStart.settle();
        // The coupon dialog is the latest one shown, and clickText finds its button by text inside
        // its decor view.
        AppStart.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即续费");
        AppStart.settle();
        // The checkout's intent carries commodity type 4. It is read from the picks screen's
        // started activities.
        assertEquals(4, shadowOf(picks).getNextStartedActivity().getIntExtra("PARAM_COMMODITY_TYPE", 0));
    }

    @Test
    public void aPullUpAfterTheHoldingsFailedAsksForTheirFirstPageAgain() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        BackendStandIn.answer("tps.api.quotes.example/wlzx_user/service_state.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"1\"}");
        String file = "tps.api.stockapp.example/sxjg_combine/getCurrentHolding.json";
        // The holdings request gets a body that cannot be read, so the holdings list stays empty.
        BackendStandIn.answer(file, "not an answer");
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(main, "首席荐股");
        ListView holdings = (ListView) picks.findViewById(R.id.listView);
        assertEquals(0, holdings.getAdapter().getCount());
        // the holdings answer again; the pull-up reaches the list's end with nothing in it
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8));
        // The holdings fragment sits in frame_layout, and onLoadMore is called directly with the
        // refresh layout, as a pull-up at the list's end would.
        com.calneto.mobile.activity.fragment.BestRecomendCurPoolFrg pool = (com.calneto.mobile.activity.fragment.BestRecomendCurPoolFrg)
                picks.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        pool.onLoadMore((com.pulltorefresh.PullToRefreshLayout) picks.findViewById(R.id.refreshLayout));
        AppStart.settle();
        // curpage=1 shows that the failed first page is asked for again, not page 2.
        assertTrue(AppStart.lastRequest("a=getCurrentHolding"), AppStart.lastRequest("a=getCurrentHolding").contains("curpage=1"));
        assertEquals("1,086,200.00", text(picks, R.id.curFund));
        List<String> row = NewBigBusinessHomeActivityTest.texts(NewBigBusinessHomeActivityTest.row(holdings, 0));
        assertTrue(row.toString(), row.contains("贵州茅台"));
    }

    @Test
    public void aViewpointPageThatFailedUnderTheHoldingsIsAskedForAgainByTheNextScroll() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        BackendStandIn.answer("tps.api.quotes.example/wlzx_user/service_state.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"1\"}");
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(main, "首席荐股");
        ListView holdings = (ListView) picks.findViewById(R.id.listView);
        int shown = holdings.getAdapter().getCount(); // the two holdings end the list: the expert views follow them
        String file = "master.api.example/sxjg_combine/viewpoint.json";
        // The first viewpoint page fails.
        BackendStandIn.answer(file, "not an answer");
        scrollToTheEnd(picks);
        // The first scroll to the end asks for viewpoint page 1.
        assertTrue(AppStart.lastRequest("a=viewpoint"), AppStart.lastRequest("a=viewpoint").contains("curpage=1"));
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8));
        scrollToTheEnd(picks);
        // The second scroll still asks for page 1, so the failed page was not counted as loaded.
        assertTrue(AppStart.lastRequest("a=viewpoint"), AppStart.lastRequest("a=viewpoint").contains("curpage=1"));
        // The two viewpoints are added to the same list after the holdings.
        assertEquals(shown + 2, holdings.getAdapter().getCount());
    }

    /** The user scrolls the screen up, then down to its end. */
    private static void scrollToTheEnd(ShouXiJianGuActivity picks) {
        android.widget.ScrollView page = (android.widget.ScrollView) picks.findViewById(R.id.scrollView);
        // Scrolling to the top first makes the next scrollTo a real move, so each call reaches the
        // end anew.
        page.scrollTo(0, 0);
        // The child's full height lies past the last position. ScrollView clamps it to the bottom.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        AppStart.settle();
    }

    @Test
    public void theComplianceGateAsksForTheContractOrTheCertificationFirst() {
        MainFrameActivity main = AppStart.toMainFrame();
        // 4: the contract is still to be signed; 立即前往 opens it
        BackendStandIn.answer("tps.api.quotes.example/wlzx_user/service_state.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"4\"}");
        ShouXiJianGuActivity picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(main, "首席荐股");
        // The gate is the latest dialog, and its message and buttons are found by id.
        android.app.Dialog gate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("尊敬的投资者，根据相关的监管要求，您使用的产品需要签订电子合同，请立即前往进行操作。", ((TextView) gate.findViewById(R.id.message)).getText().toString());
        // With answer 4, the cancel id is the button that goes on to the contract.
        gate.findViewById(R.id.cancel).performClick();
        assertTrue(AppStart.next(picks) instanceof ContractAgreementActivity);
        // The gate stops the screen from requesting its info.
        assertEquals(0, AppStart.count("a=getSxjgInfo"));

        // 3: certification and the contract are both asked for; 我知道了 leaves the screen
        BackendStandIn.answer("tps.api.quotes.example/wlzx_user/service_state.json", "{\"code\":1,\"message\":\"ok\",\"data\":\"3\"}");
        // The same main frame opens the screen again, now with answer 3.
        picks = (ShouXiJianGuActivity) SecretActivityTest.openFromHomeMenu(main, "首席荐股");
        gate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) gate.findViewById(R.id.message)).getText().toString().contains("需要合规认证及签订电子合同"));
        gate.findViewById(R.id.submit).performClick(); // 我知道了 leaves the screen
        assertTrue(picks.isFinishing());
    }

    /**
     * Reads the shown text of a TextView by id. An id that is not a TextView fails the cast.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
