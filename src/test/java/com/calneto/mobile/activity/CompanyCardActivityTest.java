/*
 * Opens a stock from the market tab and walks its F10 card and the screens its five shortcuts
 * open. By position these are 0 company profile, 1 finance, 2 shareholders, 3 share changes and 4
 * top traders. Requests are checked with AppStart.sent against a c=stock_card action and the stock
 * code from the stock screen's "code" intent extra. Changed answers are registered with
 * BackendStandIn.answer before the tap that triggers their request. openStock, openCompany and
 * financeTab do the navigation, and column and lists read the visible pull list.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** A stock's F10 card (股名片 tab of the stock screen) and the company screens it opens (data/quote-api.example/stock_card/). */
@RunWith(RobolectricTestRunner.class)
public class CompanyCardActivityTest {

    @Test
    public void theCardListsItsSectionsAndItsFirstShortcutOpensTheCompanyProfile() {
        StockDetailActivity stock = openStock("贵州茅台");
        // The code in the intent is the one the card requests must carry as finalCode.
        String code = stock.getIntent().getStringExtra("code");
        assertTrue(AppStart.sent("c=stock_card&a=index", "finalCode=" + code));
        GridView shortcuts = (GridView) stock.findViewById(R.id.gridView);
        // Five shortcut cells, and the other tests reach each screen by these positions.
        assertEquals(5, shortcuts.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(stock.findViewById(R.id.containLin));
        assertTrue(texts.toString(), texts.contains("最新财报"));
        assertTrue(texts.toString(), texts.contains("2023年度每10股派现308.76元（含税）"));

        assertEquals("公司概况", ((TextView) shortcuts.getChildAt(0).findViewById(R.id.companyInfoBtn)).getText().toString());
        shortcuts.getChildAt(0).findViewById(R.id.companyInfoBtn).performClick();
        Activity company = AppStart.next(stock);
        assertTrue(company.getClass().getName(), company instanceof CompanyCardActivity);
        // The profile request has to carry the same stock code as the card request.
        assertTrue(AppStart.sent("c=stock_card&a=base_info", code));
        List<String> profile = AppStart.shownTexts(company.findViewById(R.id.companyFrame));
        assertTrue(profile.toString(), profile.contains("贵州茅台酒股份有限公司"));
        assertTrue(profile.toString(), profile.contains("日常消费-食品饮料-白酒"));

        // radiobutton2 is the 经营分析 tab, and settle is needed before checking its request.
        company.findViewById(R.id.radiobutton2).performClick(); // 经营分析
        AppStart.settle();
        assertTrue(AppStart.sent("c=stock_card&a=operate_analyze", code));
        ListView years = (ListView) company.findViewById(R.id.listView);
        assertEquals(2, years.getAdapter().getCount());
        // getView(0, null, years) builds the row straight from the adapter, so the check does not
        // depend on the row being laid out.
        assertEquals("2023年经营分析", ((TextView) years.getAdapter().getView(0, null, years).findViewById(R.id.yearData)).getText().toString());
    }

    /** Another stock, with no card or profile data of its own: its card and profile show none of 贵州茅台's company. */
    @Test
    public void anotherStocksCardAndProfileShowNoneOfTheFirstStocksCompany() {
        StockDetailActivity stock = openStock("宁德时代");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.companyInfoBtn).performClick();
        Activity company = AppStart.next(stock);
        assertTrue(AppStart.sent("c=stock_card&a=base_info", "finalCode=sz300750"));
        // The card's and the profile's texts are joined into one string, so a single contains
        // check covers both screens.
        String shown = AppStart.shownTexts(stock.findViewById(R.id.containLin)) + " " + AppStart.shownTexts(company.findViewById(R.id.companyFrame));
        assertFalse(shown, shown.contains("茅台") || shown.contains("白酒") || shown.contains("遵义"));
    }

    @Test
    public void theTopTradersShortcutListsTheDaysOnTheBoardWithTheirBranches() {
        StockDetailActivity stock = openStock("贵州茅台");
        GridView shortcuts = (GridView) stock.findViewById(R.id.gridView);
        // Cell 4 is the top-traders shortcut.
        shortcuts.getChildAt(4).findViewById(R.id.companyInfoBtn).performClick();
        Activity winners = AppStart.next(stock);
        assertTrue(winners.getClass().getName(), winners instanceof WinnersActivity);
        assertTrue(AppStart.sent("c=stock_card&a=top_classes", stock.getIntent().getStringExtra("code")));
        ListView list = (ListView) winners.findViewById(R.id.listView);
        View day = list.getAdapter().getView(0, null, list);
        assertEquals("2024-06-07", ((TextView) day.findViewById(R.id.itemTime)).getText().toString());
        assertEquals("上榜理由:日涨幅偏离值达7%", ((TextView) day.findViewById(R.id.itemReason)).getText().toString());
        // in_value in the unit the code reads (it divides by 10000), beside 净额 in yuan
        assertEquals("8.12亿", ((TextView) day.findViewById(R.id.buyInTotalPrice)).getText().toString());
        // 净额 is shown in yuan converted to 亿, next to the buy-in total, which is read in a
        // different unit.
        assertEquals("3.52亿", ((TextView) day.findViewById(R.id.buyInMoney)).getText().toString());
        ListView buyers = (ListView) day.findViewById(R.id.buyInListView);
        assertEquals(2, buyers.getAdapter().getCount());
        View first = buyers.getAdapter().getView(0, null, buyers);
        assertEquals("机构专用", ((TextView) first.findViewById(R.id.companyName)).getText().toString());
        // The empty view stays hidden once the list has rows.
        assertEquals(View.GONE, winners.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void theShareChangesShortcutShowsBlockTradesThenHolderAndExecutiveChanges() {
        StockDetailActivity stock = openStock("贵州茅台");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(3).findViewById(R.id.companyInfoBtn).performClick();
        Activity changes = AppStart.next(stock);
        assertTrue(changes.getClass().getName(), changes instanceof DataTradeActivity);
        // column reads the buyIn cell of every row in the visible pull list, so the list order is
        // checked as well.
        assertEquals(Arrays.asList("机构专用", "华泰证券上海武定路"), column(changes, R.id.buyIn));
        // TVOLUME in 万元 as the code reads it: 2万 and 1万 shares at the rows' prices
        assertEquals(Arrays.asList("1688.00（元）", "1650.50（元）"), column(changes, R.id.tradePrice));
        // The total is the volume times the price, 2万 × 1688.00 = 3376.00万 and 1万 × 1650.50 =
        // 1650.50万.
        assertEquals(Arrays.asList("3376.00万（元）", "1650.50万（元）"), column(changes, R.id.tradeTotalPrice));

        // Switching tabs changes which pull list is shown, and column then reads whichever one is
        // visible.
        changes.findViewById(R.id.holderChange).performClick();
        AppStart.settle();
        assertEquals(Arrays.asList("0.02%", "-0.15%"), column(changes, R.id.changeRate));

        changes.findViewById(R.id.managerChange).performClick();
        AppStart.settle();
        assertEquals(Arrays.asList("王莉", "蒋焰"), column(changes, R.id.changeName));
        // The executive changes come from a request of their own carrying the stock code.
        assertTrue(AppStart.sent("c=stock_card&a=senior_change", stock.getIntent().getStringExtra("code")));
    }

    @Test
    public void theProfitTabOfTheOperatingAnalysisTitlesItsChartsFromTheLatestReport() {
        Activity company = openCompany(true);
        company.findViewById(R.id.radioBtn2).performClick(); // 利润构成
        AppStart.settle();
        // Only the finalCode= prefix is checked here, because openCompany does not return the
        // stock code.
        assertTrue(AppStart.sent("c=stock_card&a=operate_profit", "finalCode="));
        assertEquals("2023年年报营收1505.60亿元，同比增长18.04%", text(company, R.id.title1));
        assertEquals("2023年年报净利747.34亿元，同比增长19.16%", text(company, R.id.title2));
        assertEquals("2023年年报每股收益（EPS）59.49元", text(company, R.id.title3));
        // each chart's right axis runs from the lowest to the highest growth (EPS: value, in yuan) of its years
        assertEquals(Arrays.asList("18.04%", "14.16%", "10.29%"),
                Arrays.asList(text(company, R.id.rightLabel3), text(company, R.id.rightLabel2), text(company, R.id.rightLabel1)));
        // The profit chart's right axis shows its highest growth at label 1.
        assertEquals("12.34%", text(company, R.id.profitRightLabel1));
        // The EPS axis shows the value in yuan without a percent sign, so its top label equals the
        // latest EPS of 59.49.
        assertEquals("59.49", text(company, R.id.epsRightLabel3));
        // The combined chart has four x values, one per year the answer covers.
        assertEquals(4, ((com.github.mikephil.charting.charts.CombinedChart) company.findViewById(R.id.combineChart2)).getData().getXValCount());
    }

    @Test
    public void aRejectedProfitAnswerLeavesTheChartsUntitled() {
        Activity company = openCompany(false);
        company.findViewById(R.id.radioBtn2).performClick();
        AppStart.settle();
        // A code 0 answer leaves the titles and axis labels as empty strings instead of keeping
        // older text.
        assertEquals("", text(company, R.id.title1));
        assertEquals("", text(company, R.id.epsRightLabel3));
    }

    /** The company screen's operating-analysis tab; without data the profit request is answered with a refusal. */
    private static Activity openCompany(boolean withProfit) {
        StockDetailActivity stock = openStock("贵州茅台");
        if (!withProfit) {
            // The refusal is registered before the company screen opens, well ahead of the request
            // the profit tab makes.
            BackendStandIn.answer("quote-api.example/stock_card/operate_profit.json", "{\"code\":0,\"message\":\"no data\"}");
        }
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.companyInfoBtn).performClick();
        Activity company = AppStart.next(stock);
        // openCompany leaves the 经营分析 tab open, so callers only need to tap its 利润构成 button.
        company.findViewById(R.id.radiobutton2).performClick();
        AppStart.settle();
        return company;
    }

    /**
     * Reads a view's text by id. The cast fails if the view is not a TextView, and the call fails
     * if the id is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theShareholdersShortcutShowsHolderCountsAndTheTopTenHolders() {
        StockDetailActivity stock = openStock("贵州茅台");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(2).findViewById(R.id.companyInfoBtn).performClick();
        Activity holders = AppStart.next(stock);
        assertTrue(holders.getClass().getName(), holders instanceof StockholderDataActivity);
        List<String> floatHolders = AppStart.shownTexts(holders.findViewById(R.id.recycleContainLin2));
        // The float-holder block lists its heading and column label before the holder names, in
        // this exact order.
        assertEquals(Arrays.asList("十大流通股东", "股东名称", "中国贵州茅台酒厂(集团)有限责任公司", "香港中央结算有限公司"), floatHolders);
        assertEquals("贵州省国有资本运营有限责任公司", AppStart.shownTexts(holders.findViewById(R.id.recycleContainLin3)).get(3));
        // the price axis runs from the lowest to the highest close of the chart's periods
        assertEquals("1780.00", ((TextView) holders.findViewById(R.id.graphRight3)).getText().toString());
        assertEquals("1726.00", ((TextView) holders.findViewById(R.id.graphRight1)).getText().toString());
        assertEquals(2, ((android.support.v7.widget.RecyclerView) holders.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        // With data present, both the chart's empty view and the float-holder empty view stay
        // hidden.
        assertEquals(View.GONE, holders.findViewById(R.id.chartEmpty).getVisibility());
        assertEquals(View.GONE, holders.findViewById(R.id.ltgdEmptyView).getVisibility());
    }

    /** A stock with no holder history: the answer has no chart list, and the screen shows its empty chart. */
    @Test
    public void aStockWithoutHolderHistoryShowsTheEmptyChart() {
        StockDetailActivity stock = openStock("贵州茅台");
        // This answer has no chart_data key at all, and that absence alone has to bring up the
        // empty chart.
        BackendStandIn.answer("quote-api.example/stock_card/top_stock.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"sdata\":[],\"bdata\":[],\"ltdata\":[],\"data\":[]}}");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(2).findViewById(R.id.companyInfoBtn).performClick();
        Activity holders = AppStart.next(stock);
        assertTrue(holders.getClass().getName(), holders instanceof StockholderDataActivity);
        assertEquals(View.VISIBLE, holders.findViewById(R.id.chartEmpty).getVisibility());
    }

    @Test
    public void theFinanceShortcutShowsTheMainIndicatorsAndReloadsThemForAReportKind() {
        StockDetailActivity stock = openStock("贵州茅台");
        String code = stock.getIntent().getStringExtra("code");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(1).findViewById(R.id.companyInfoBtn).performClick();
        Activity finance = AppStart.next(stock);
        assertTrue(finance.getClass().getName(), finance instanceof CompanyFinanceActivity);
        // The four tab labels have to appear in this order, since financeTab selects pages by
        // index.
        List<String> tabs = AppStart.shownTexts(finance.findViewById(R.id.slidingTab));
        assertEquals(Arrays.asList("主要指标", "利润表", "资产负债表", "现金流量表"), tabs);
        // The finance screen opens on tag=0.
        assertTrue(AppStart.sent("c=stock_card&a=finance_primary", "tag=0"));
        List<String> periods = AppStart.shownTexts(finance.findViewById(R.id.reportTimeRV));
        assertEquals(Arrays.asList("2024一季报", "2023年报"), periods);
        assertTrue(AppStart.shownTexts(finance.findViewById(R.id.recyclerView3)).contains("19.16"));

        finance.findViewById(R.id.radioBtnYear).performClick();
        AppStart.settle();
        // The year button reloads the indicators with tag=4 for the same stock.
        assertTrue(AppStart.sent("c=stock_card&a=finance_primary", "tag=4"));
        assertTrue(AppStart.sent("c=stock_card&a=finance_primary", "finalCode=" + code));
    }

    @Test
    public void aReportKindWithoutIndicatorsShowsNoneOfThePeriodsBefore() {
        StockDetailActivity stock = openStock("贵州茅台");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(1).findViewById(R.id.companyInfoBtn).performClick();
        Activity finance = AppStart.next(stock);
        assertEquals(Arrays.asList("2024一季报", "2023年报"), AppStart.shownTexts(finance.findViewById(R.id.reportTimeRV)));
        BackendStandIn.answer("quote-api.example/stock_card/finance_primary.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        finance.findViewById(R.id.radioBtnYear).performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=stock_card&a=finance_primary", "tag=4"));
        // After an empty answer the period strip is cleared instead of keeping the two periods
        // loaded before.
        assertEquals(Arrays.asList(), AppStart.shownTexts(finance.findViewById(R.id.reportTimeRV)));
    }

    @Test
    public void theFinanceStatementTabsShowTheIncomeBalanceAndCashTablesByPeriod() {
        StockDetailActivity stock = openStock("贵州茅台");
        String code = stock.getIntent().getStringExtra("code");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(1).findViewById(R.id.companyInfoBtn).performClick();
        Activity finance = AppStart.next(stock);

        View income = financeTab(finance, 1);
        assertTrue(AppStart.sent("c=stock_card&a=finance_profit", "finalCode=" + code));
        List<String> texts = AppStart.shownTexts(income.findViewById(R.id.recyclerView1));
        // The first two texts are the first period and its first value.
        assertEquals(Arrays.asList("2024一季报", "464.85亿"), texts.subList(0, 2));
        assertTrue(AppStart.shownTexts(income).contains("营业总收入"));
        assertEquals(View.GONE, income.findViewById(R.id.emptyLin).getVisibility());
        finance.findViewById(R.id.radioBtnYear).performClick(); // the period goes to the page in view
        AppStart.settle();
        assertTrue(AppStart.sent("c=stock_card&a=finance_profit", "tag=4"));
        // Only the page in view reloads, so the balance request with tag=4 has not gone out yet.
        assertFalse(AppStart.sent("c=stock_card&a=finance_capital", "tag=4"));

        View balance = financeTab(finance, 2);
        // Opening the balance page afterwards requests it with tag=4, so the chosen report kind
        // carries over between pages.
        assertTrue(AppStart.sent("c=stock_card&a=finance_capital", "tag=4"));
        assertEquals(Arrays.asList("2024一季报", "464.85亿"), AppStart.shownTexts(balance.findViewById(R.id.recyclerView1)).subList(0, 2));

        View cash = financeTab(finance, 3);
        assertTrue(AppStart.sent("c=stock_card&a=finance_cash", "tag=4"));
        assertEquals("464.85亿", AppStart.shownTexts(cash.findViewById(R.id.recyclerView1)).get(1));
    }

    @Test
    public void aRejectedIncomeAnswerShowsTheEmptyNote() {
        StockDetailActivity stock = openStock("贵州茅台");
        BackendStandIn.answer("mk2.api.stock-service.example/stock_card/finance_profit.json", "{\"code\":0,\"message\":\"no data\"}");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(1).findViewById(R.id.companyInfoBtn).performClick();
        View income = financeTab(AppStart.next(stock), 1);
        // isShown also needs every ancestor to be visible, so the empty note has to really show on
        // the income page.
        assertTrue(income.findViewById(R.id.emptyLin).isShown());
    }

    /** Taps the finance screen's tab at that position and returns the page it shows. */
    private static View financeTab(Activity finance, int position) {
        // The tab bar's first child is the strip that holds one view per tab, and position indexes
        // into it.
        ViewGroup strip = (ViewGroup) ((ViewGroup) finance.findViewById(R.id.slidingTab)).getChildAt(0);
        strip.getChildAt(position).performClick();
        AppStart.settle();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) finance.findViewById(R.id.viewPager);
        // The pager has to have moved to the tapped tab, so a tap that misses fails here instead
        // of on a later view lookup.
        assertEquals(position, pager.getCurrentItem());
        // getItem(position) has to return the fragment already attached to the pager. A freshly
        // created one would have no view, and getView would return null.
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView();
    }

    @Test
    public void aStockWithoutHolderDataShowsTheEmptyNotes() {
        StockDetailActivity stock = openStock("贵州茅台");
        BackendStandIn.answer("quote-api.example/stock_card/top_stock.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"sdata\":[],\"bdata\":[],\"ltdata\":[],\"data\":[],\"chart_data\":[]}}");
        ((GridView) stock.findViewById(R.id.gridView)).getChildAt(2).findViewById(R.id.companyInfoBtn).performClick();
        Activity holders = AppStart.next(stock);
        // With every list empty, including chart_data, all four empty notes show.
        assertTrue(holders.findViewById(R.id.chartEmpty).isShown());
        assertTrue(holders.findViewById(R.id.viewPagerEmpty).isShown());
        assertTrue(holders.findViewById(R.id.ltgdEmptyView).isShown());
        assertTrue(holders.findViewById(R.id.gdEmptyView).isShown());
        // The chart's top axis label stays empty when there are no periods to take a close from.
        assertEquals("", ((TextView) holders.findViewById(R.id.graphRight3)).getText().toString());
    }

    /** The texts of one cell of every row of the list now shown. */
    private static List<String> column(Activity activity, int cell) {
        // Reads every row through getView(i, null, shown), so rows off screen are included as
        // well.
        List<String> out = new java.util.ArrayList<>();
        ListView shown = null;
        for (ListView list : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<ListView>())) {
            // Keeps the last visible list with id pullListView. If none is visible, shown stays
            // null and the loop below throws NullPointerException.
            if (list.isShown() && list.getId() == R.id.pullListView) shown = list;
        }
        for (int i = 0; i < shown.getAdapter().getCount(); i++) {
            out.add(((TextView) shown.getAdapter().getView(i, null, shown).findViewById(cell)).getText().toString());
        }
        return out;
    }

    /**
     * Walks the view tree depth first and adds every ListView to found in visit order, returning
     * the same list it was given. A ListView is a ViewGroup, so its children are searched too.
     */
    private static List<ListView> lists(View view, List<ListView> found) {
        if (view instanceof ListView) found.add((ListView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Opens the market tab, scrolls to its rows, finds the row showing that name and clicks it
     * with its adapter position and id. The cast fails if that row opens another screen.
     */
    static StockDetailActivity openStock(String name) {
        Activity tab = StockHomeTabActivityTest.openMarketTab();
        ListView list = StockHomeTabActivityTest.scrollToRows(tab);
        View row = StockHomeTabActivityTest.row(list, name);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return (StockDetailActivity) AppStart.next(tab);
    }
}
