/*
 * Runs the data-centre screen and its module screens end to end under Robolectric. openDataCenter
 * reaches the centre from the main frame through a notification-opened broadcast, open taps a tile
 * and returns the activity that AppStart.next gives for it, and text reads one TextView inside a
 * row. Each test opens a module, checks the rows drawn from the server answers, then follows a
 * click to the next screen and checks with AppStart.sent the request it made. A test that needs a
 * different answer registers it with BackendStandIn.answer before the request that reads it is
 * made. Several checks read laid-out rows through getChildAt, which depends on the fixed 360×740
 * dp size set on the class.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.backend.BackendStandIn;

/**
 * 数据中心 (ActId 86), opened as a pushed link opens it, and its module screens
 * (data/mk2.api.stockapp.example/data_center/).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class DataCenterMainActivityTest {

    /**
     * The unlock list mixes group headers into its rows: row 0 heads the watchlist group, row 1
     * heads the general group, and row 2 belongs to row 1's group, so its title is hidden.
     */
    @Test
    public void restrictedShareUnlocksListTheWatchlistGroupFirstAndOpenAStocksDetail() {
        DataCenterMainActivity center = openDataCenter();
        Activity xsjj = open(center, R.id.item_xsjj);
        ListView list = (ListView) xsjj.findViewById(R.id.refresh_listview);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("自选股解禁一览", text(list.getChildAt(0), R.id.type_text_container));
        assertEquals("贵州茅台", text(list.getChildAt(0), R.id.SNAM));
        assertEquals("解禁个股一览", text(list.getChildAt(1), R.id.type_text_container));
        assertEquals("宁德时代", text(list.getChildAt(1), R.id.SNAM));
        assertEquals("8600.00万", text(list.getChildAt(1), R.id.GBSM)); // bansell.json's GBSM in 万股
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.title_item_container).getVisibility());

        // Tapping row 1's content area, not its header, is what opens that stock's detail screen.
        list.getChildAt(1).findViewById(R.id.item_content_container).performClick();
        Activity detail = AppStart.next(xsjj);
        // The detail gets the plain six-digit code as an extra, and the request it makes must
        // carry the same code.
        assertEquals("300750", detail.getIntent().getStringExtra(DataCenterXSJJDetailActivity.PARAM_STOCK_CODE));
        assertTrue(AppStart.sent("a=bansell_detail", "300750"));
        assertEquals("宁德时代(300750)限售解禁明细一览", ((TextView) detail.findViewById(R.id.header_text)).getText().toString());
        ListView rows = (ListView) detail.findViewById(R.id.refresh_listview);
        // two date groups, each followed by its holders
        assertEquals(5, rows.getAdapter().getCount());
        // Row 0 is a date-group row that carries the group's date, percentage and value totals,
        // while row 1 is a holder row whose own title strip is hidden.
        assertEquals("2024-06-11", text(rows.getChildAt(0), R.id.be_lifted_time));
        assertEquals("厦门瑞庭投资有限公司", text(rows.getChildAt(1), R.id.HOLDER_NAME));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.item_title_container).getVisibility());
        // bansell_detail.json in 万 as the code reads it: the holders' shares add up to the list's 8600.00万
        assertEquals("5200.00万", text(rows.getChildAt(1), R.id.UNLTD_VOL));
        assertEquals("3400.00万", text(rows.getChildAt(2), R.id.UNLTD_VOL));
        assertEquals("1.95%", text(rows.getChildAt(0), R.id.holder_total));
        assertEquals("160.00亿", text(rows.getChildAt(0), R.id.unltd_val_total));
        // a holder on top: the pinned header shows its group's total, not the total scaled again
        ((DataCenterXSJJDetailActivity) detail).onScrollListener.onScroll(rows, 1, 4, 5);
        assertEquals("160.00亿", text(detail.findViewById(R.id.title_container), R.id.unltd_val_total));
    }

    /**
     * Only the detail answer is replaced, after the list has loaded, so the list still has its
     * four rows and only the detail receives null data with hasmore false.
     */
    @Test
    public void anUnlockDetailWithNoDataAndNoMorePagesShowsAnEmptyList() {
        Activity xsjj = open(openDataCenter(), R.id.item_xsjj);
        BackendStandIn.answer("mk2.api.stockapp.example/data_center/bansell_detail.json",
                "{\"code\":1,\"message\":\"ok\",\"hasmore\":false,\"data\":null}");
        ListView list = (ListView) xsjj.findViewById(R.id.refresh_listview);
        list.getChildAt(1).findViewById(R.id.item_content_container).performClick();
        Activity detail = AppStart.next(xsjj);
        assertTrue(AppStart.sent("a=bansell_detail", "300750"));
        // With no data and no further pages, the adapter must end up empty rather than fail on the
        // null array.
        assertEquals(0, ((ListView) detail.findViewById(R.id.refresh_listview)).getAdapter().getCount());
    }

    /**
     * Rows 0 and 1 each head a group (watchlist first), and row 2 shares row 1's group, so its
     * header container is hidden.
     */
    @Test
    public void executiveHoldingChangesColourTheChangeTypeAndOpenTheStocksDetail() {
        Activity ggcgbd = open(openDataCenter(), R.id.item_ggcgbd);
        ListView list = (ListView) ggcgbd.findViewById(R.id.refresh_scroll_View);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("自选股高管持股变动", text(list.getChildAt(0), R.id.header_text));
        assertEquals("高管持股变动", text(list.getChildAt(1), R.id.header_text));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.header_title_container).getVisibility());
        TextView type = (TextView) list.getChildAt(1).findViewById(R.id.TYPE);
        assertEquals("减持", type.getText().toString());
        // A 减持 change is drawn in the green colour resource, and the other change type in row 2
        // uses red_search, so the colour follows the change type.
        assertEquals(ggcgbd.getResources().getColor(R.color.green), type.getCurrentTextColor());
        assertEquals(ggcgbd.getResources().getColor(R.color.red_search),
                ((TextView) list.getChildAt(2).findViewById(R.id.TYPE)).getCurrentTextColor());
        assertEquals("0.0568%", text(list.getChildAt(1), R.id.BDBN));

        // 美的集团's row opens 美的集团's detail
        assertEquals("美的集团", text(list.getChildAt(2), R.id.SNAM));
        // The tap goes to layout0 inside the row, and the request must carry finalCode for that
        // row's stock, 000333.
        list.getChildAt(2).findViewById(R.id.layout0).performClick();
        Activity detail = AppStart.next(ggcgbd);
        assertTrue(AppStart.sent("a=senior_detail", "finalCode=000333"));
        assertEquals("美的集团(000333)高管持股明细一览", ((TextView) detail.findViewById(R.id.top_header_text)).getText().toString());
        ListView rows = (ListView) detail.findViewById(R.id.refresh_listview);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("方洪波", text(rows.getChildAt(0), R.id.NAME));
        assertEquals("董事长", text(rows.getChildAt(0), R.id.POST));
    }

    /**
     * The dispersion list is requested sorted by PCT. Row 1 shows the 自选 tag, while row 0 hides
     * it, so the tag follows each stock's own flag.
     */
    @Test
    public void holderDispersionListsTheCurrentPeriodUnfoldsARowAndOpensItsHistory() {
        Activity psh = open(openDataCenter(), R.id.item_bsh);
        assertTrue(AppStart.sent("a=loose_stock&", "sortField=PCT"));
        ListView list = (ListView) psh.findViewById(R.id.refresh_listview);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("招商银行", text(row, R.id.SNAM));
        assertEquals("-5.62%", text(row, R.id.PCT));
        assertEquals("2024-06-10", text(row, R.id.UPDATE));
        assertEquals("自选", text(list.getChildAt(1), R.id.newsStockTag));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.newsStockTag).getVisibility());

        // Unfolding switches the button to 收起 and shows the extra container with one view per
        // sub_data entry, two for row 0.
        row.findViewById(R.id.unfold_btn).performClick();
        AppStart.settle();
        // The row is read again after settling because the list may redraw its child views once
        // the unfold is applied.
        row = list.getChildAt(0);
        assertEquals("收起", text(row, R.id.unfold_btn));
        assertTrue(row.findViewById(R.id.more_container).isShown());
        assertEquals(2, ((android.view.ViewGroup) row.findViewById(R.id.more_item_container)).getChildCount());

        // The third row's history: the title and rows are 中国平安's.
        list.getChildAt(2).findViewById(R.id.look_more).performClick();
        Activity detail = AppStart.next(psh);
        assertTrue(AppStart.sent("a=loose_stock_detail", "finalCode=sh601318"));
        assertEquals("中国平安(601318)", ((TextView) detail.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        ListView history = (ListView) detail.findViewById(R.id.refresh_listview);
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("715880", text(history.getChildAt(1), R.id.TOT_HOLDER));
        assertEquals("-1.36%", text(history.getChildAt(1), R.id.AVG_PCT_CHNG));
    }

    /**
     * The replaced answer gives row 0 one sub_data entry and row 1 an empty one, and both rows are
     * unfolded.
     */
    @Test
    public void anUnfoldedRowWithNoHolderHistoryShowsNoneOfAnotherRows() {
        DataCenterMainActivity center = openDataCenter();
        // the second row has no holder history
        BackendStandIn.answer("mk2.api.stockapp.example/data_center/loose_stock.json", "{\"code\":1,\"message\":\"ok\",\"hasmore\":false,\"data\":["
                + "{\"COD\":\"sh600036\",\"SCOD\":\"600036\",\"SNAM\":\"招商银行\",\"PCT\":\"-5.62\",\"UPDATE\":\"2024-06-10\",\"LIST_NAME\":\"\","
                + "\"sub_data\":[{\"DECLAREDATE\":\"2024-06-10\",\"TOT_HOLDER\":\"512345\",\"AVG_PCT_CHNG\":\"-5.62\",\"SCR_NAME\":\"筹码集中\"}]},"
                + "{\"COD\":\"sh601318\",\"SCOD\":\"601318\",\"SNAM\":\"中国平安\",\"PCT\":\"2.14\",\"UPDATE\":\"2024-06-07\",\"LIST_NAME\":\"\",\"sub_data\":[]}]}");
        Activity psh = open(center, R.id.item_bsh);
        ListView list = (ListView) psh.findViewById(R.id.refresh_listview);
        list.getChildAt(0).findViewById(R.id.unfold_btn).performClick();
        list.getChildAt(1).findViewById(R.id.unfold_btn).performClick();
        AppStart.settle();
        // the second row drawn in the first row's view
        View row = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("中国平安", text(row, R.id.SNAM));
        assertEquals(0, ((android.view.ViewGroup) row.findViewById(R.id.more_item_container)).getChildCount());
    }

    @Test
    public void aHolderHistoryWithNoDataAndNoMorePagesShowsAnEmptyList() {
        Activity psh = open(openDataCenter(), R.id.item_bsh);
        BackendStandIn.answer("mk2.api.stockapp.example/data_center/loose_stock_detail.json",
                "{\"code\":1,\"message\":\"ok\",\"hasmore\":false,\"data\":null}");
        ListView list = (ListView) psh.findViewById(R.id.refresh_listview);
        list.getChildAt(2).findViewById(R.id.look_more).performClick();
        Activity detail = AppStart.next(psh);
        assertTrue(AppStart.sent("a=loose_stock_detail", "finalCode=sh601318"));
        assertEquals(0, ((ListView) detail.findViewById(R.id.refresh_listview)).getAdapter().getCount());
    }

    /**
     * The search is started for a result, so its intent is captured before AppStart.next consumes
     * the started activity. That intent is later handed back with the search's result intent.
     */
    @Test
    public void aStockSearchedOnTheDispersionScreenOpensItsHolderHistory() {
        Activity psh = open(openDataCenter(), R.id.item_bsh);
        psh.findViewById(R.id.search_text).performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(psh).peekNextStartedActivityForResult().intent;
        Activity search = AppStart.next(psh);
        StockSearchTest.type(search, "3", "0", "0", "7", "5", "0");
        ListView results = (ListView) search.findViewById(R.id.pullable_list_view);
        // A search hit shows the name, the bare code and an 添加 button.
        assertEquals(java.util.Arrays.asList("宁德时代", "300750", "添加"), AppStart.shownTexts(results));

        // Picking the row finishes the search, and delivering its result to the dispersion screen
        // opens the picked stock's history, requested as sz300750.
        results.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        org.robolectric.Shadows.shadowOf(psh).receiveResult(pick, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        Activity detail = AppStart.next(psh);
        assertTrue(AppStart.sent("a=loose_stock_detail", "finalCode=sz300750"));
        assertEquals("宁德时代(300750)", ((TextView) detail.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        ListView history = (ListView) detail.findViewById(R.id.refresh_listview);
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("239740", text(history.getChildAt(0), R.id.TOT_HOLDER));
        assertEquals("5.70%", text(history.getChildAt(0), R.id.AVG_PCT_CHNG));
        assertEquals("2024-03-31", text(history.getChildAt(1), R.id.DECLAREDATE));
    }

    /**
     * Here the first hit is picked through its add_stock button instead of a row tap. The result
     * still opens a history screen, which AppStart.next takes off the queue before the second
     * search.
     */
    @Test
    public void theNextDispersionSearchKeepsThePickedStockAsAddedAndRefusesItsAddButton() {
        Activity psh = open(openDataCenter(), R.id.item_bsh);
        psh.findViewById(R.id.search_text).performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(psh).peekNextStartedActivityForResult().intent;
        Activity search = AppStart.next(psh);
        StockSearchTest.type(search, "600", "0", "3", "6");
        ((ListView) search.findViewById(R.id.pullable_list_view)).getChildAt(0).findViewById(R.id.add_stock).performClick();
        org.robolectric.Shadows.shadowOf(psh).receiveResult(pick, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        AppStart.next(psh);

        // the second search is told the last pick and lists it in the history of picks
        psh.findViewById(R.id.search_text).performClick();
        // The second search intent carries the last pick as PARAM_SELECTED_STOCK in its
        // exchange-prefixed form.
        assertEquals("sh600036", org.robolectric.Shadows.shadowOf(psh).peekNextStartedActivityForResult().intent
                .getStringExtra(AggregateSearchActivity.PARAM_SELECTED_STOCK));
        Activity again = AppStart.next(psh);
        ListView picks = (ListView) again.findViewById(R.id.search_history_list);
        // The earlier pick appears in the search history with 已添加 in place of 添加.
        assertEquals(java.util.Arrays.asList("招商银行", "600036", "已添加"), AppStart.shownTexts(picks));
        // Adding the same stock again must only show the toast and must leave the search open.
        picks.getChildAt(0).findViewById(R.id.add_stock).performClick();
        assertEquals("您已经添加了此股票", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());
    }

    @Test
    public void theDispersionReadmeListsMoreToolsAndATileOpensItsScreen() {
        // Two nested opens lead from the centre to the dispersion screen and then to its readme,
        // which loads its tool tiles from the group_page request for data_center_retail.
        Activity readme = open(open(openDataCenter(), R.id.item_bsh), R.id.psh_readme);
        assertTrue(AppStart.sent("c=group_page&a=index", "data_center_retail"));
        android.view.ViewGroup tools = (android.view.ViewGroup) readme.findViewById(R.id.more_profit_container);
        assertEquals(3, tools.getChildCount());
        assertEquals("限售解禁", text(tools.getChildAt(0), R.id.profit_name));
        tools.getChildAt(0).performClick();
        // The first tile, 限售解禁, leads to the same unlock list that the centre's item_xsjj tile
        // opens.
        assertTrue(AppStart.next(readme) instanceof DataCenterXSJJActivity);
    }

    /**
     * Rows are built with getView and a null convertView, so the checks do not depend on which
     * rows are laid out. The suspension period is drawn as two dates split by a newline.
     */
    @Test
    public void suspensionsSearchByKeywordAndFilterByTheChosenItems() {
        Activity tfp = open(openDataCenter(), R.id.item_tfp);
        ListView list = (ListView) tfp.findViewById(R.id.refresh_listview);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("东方财富", text(row, R.id.SNAM));
        assertEquals("2024-06-12至\n2024-06-19", text(row, R.id.st_op_time));
        assertEquals("利空", text(row, R.id.type));
        // without a sign-in there is no watchlist to switch to
        assertEquals(View.GONE, tfp.findViewById(R.id.auto_select_btn).getVisibility());

        ((TextView) tfp.findViewById(R.id.search_text)).setText("东方");
        AppStart.settle();
        // Typing a keyword and settling must produce a stock_stop_resume request with the keyword
        // URL-encoded.
        assertTrue(AppStart.sent("a=stock_stop_resume", "keyword=%E4%B8%9C%E6%96%B9"));

        tfp.findViewById(R.id.yjgg_filter).performClick();
        Activity filter = AppStart.next(tfp);
        assertEquals("停复牌", ((TextView) filter.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        android.view.ViewGroup groups = (android.view.ViewGroup) filter.findViewById(R.id.filter_container);
        assertEquals(2, groups.getChildCount());
        assertEquals("影响", text(groups.getChildAt(1), R.id.title));
        android.widget.GridView grid = (android.widget.GridView) groups.getChildAt(0).findViewById(R.id.other_item_grid_view);
        // One item is picked in each of the two filter groups. The second pick reads from the
        // second group's grid adapter.
        grid.getAdapter().getView(2, null, grid).performClick(); // 资产重组
        ((android.widget.GridView) groups.getChildAt(1).findViewById(R.id.other_item_grid_view)).getAdapter()
                .getView(1, null, grid).performClick(); // 利空
        filter.findViewById(R.id.selected_done).performClick();

        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // receiveResult gets an intent aimed at the filter's component, taking the place of the
        // intent that started the filter, so the result reaches that request. The next request
        // must then carry the choices in ref_code.
        org.robolectric.Shadows.shadowOf(tfp).receiveResult(shadow.getResultIntent().setComponent(filter.getComponentName()),
                Activity.RESULT_OK, shadow.getResultIntent());
        AppStart.settle();
        assertTrue(AppStart.sent("a=stock_stop_resume", "ref_code=13%2C22"));
    }

    /**
     * The tab labels come from the server answer, and the list's YYSR figure is rescaled from 万元
     * to 亿, so 1249.44亿.
     */
    @Test
    public void earningsReportsShowTheServersTabsAndSearchAfterTheTypingPause() {
        Activity yjgg = open(openDataCenter(), R.id.item_yjgg);
        assertEquals("业绩公告", ((TextView) yjgg.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        List<String> tabs = AppStart.shownTexts(yjgg.findViewById(R.id.tabs));
        assertTrue(tabs.toString(), tabs.contains("业绩快报") && tabs.contains("业绩预告"));
        ListView list = (ListView) yjgg.findViewById(R.id.refresh_listview);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("比亚迪", text(row, R.id.SNAM));
        assertEquals("预增", text(row, R.id.newsStockTag));
        assertEquals("1249.44亿", text(row, R.id.YYSR)); // achieve_report.json's YYSR in 万元
        // The number of achieve_fast requests made so far is the baseline for the single-request
        // check that follows.
        int searches = AppStart.count("type=achieve_fast");

        ((TextView) yjgg.findViewById(R.id.search_text)).setText("比亚");
        ((TextView) yjgg.findViewById(R.id.search_text)).setText("比亚迪");
        // Two keyword changes are made back to back, then the main looper is idled 600 ms so the
        // typing pause runs out before the request count is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        // two keystrokes inside the pause make one request, with the whole keyword
        assertEquals(searches + 1, AppStart.count("type=achieve_fast"));
        assertTrue(AppStart.sent("type=achieve_fast", "keyword=%E6%AF%94%E4%BA%9A%E8%BF%AA"));
    }

    /**
     * The forecast tab loads page 1 of achieve_new. Row 0 has both range ends, so its spacer text
     * is empty.
     */
    @Test
    public void theForecastTabListsItsRangesAndARowOpensTheStock() {
        Activity yjgg = open(openDataCenter(), R.id.item_yjgg);
        ListView list = forecastTab(yjgg);
        assertTrue(AppStart.sent("type=achieve_new", "page=1"));
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("比亚迪", text(row, R.id.SNAM));
        assertEquals("2024-07-12", text(row, R.id.DATE));
        assertEquals("30.00", text(row, R.id.GRCEIL));
        assertEquals("15.00", text(row, R.id.GRFLOR));
        assertEquals("", text(row, R.id.grflor_spacing));
        // a forecast without a range shows a dash in its place
        View noRange = list.getAdapter().getView(2, null, list);
        assertEquals("--", text(noRange, R.id.grflor_spacing));
        assertEquals("", text(noRange, R.id.GRCEIL));
        assertEquals("--", text(noRange, R.id.epsflor_spacing));

        // the row's code (COD, sz002594) is one of the stand-in's stock table: the detail stays open
        row.findViewById(R.id.stock_container).performClick();
        StockDetailActivityTest.assertOpensDetail(yjgg, "sz002594", "比亚迪", null);
    }

    /**
     * The report answer is replaced with an empty data array and hasmore false before the forecast
     * tab loads.
     */
    @Test
    public void anEmptyForecastAnswerShowsTheEmptyNoteWithoutTheHeader() {
        Activity yjgg = open(openDataCenter(), R.id.item_yjgg);
        BackendStandIn.answer("mk2.api.stockapp.example/data_center/achieve_report.json",
                "{\"code\":1,\"message\":\"ok\",\"hasmore\":false,\"data\":[]}");
        ListView list = forecastTab(yjgg);
        // The list's third ancestor is the page view that holds both the empty note and the column
        // header, so both are looked up from there.
        View page = (View) list.getParent().getParent().getParent();
        assertTrue(page.findViewById(R.id.empty_container).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.header_container).getVisibility());
    }

    /** Taps the earnings screen's second tab (业绩预告) and returns its list. */
    private static ListView forecastTab(Activity yjgg) {
        // The tab container's first child is the strip of tab views, and its child 1 is the second
        // tab.
        android.view.ViewGroup strip = (android.view.ViewGroup) ((android.view.ViewGroup) yjgg.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(1).performClick();
        AppStart.settle();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) yjgg.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The tab's list is read from page 1's fragment view, taken through the pager's adapter
        // once the current item is confirmed to be 1.
        View page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        return (ListView) page.findViewById(R.id.refresh_listview);
    }

    /**
     * The pager must have exactly the two pages named by the tabs. The industries list has no
     * child views, so no empty cells are drawn.
     */
    @Test
    public void hotBoardsOfferIndustriesAndConcepts() {
        Activity board = open(openDataCenter(), R.id.item_hot_board);
        List<String> tabs = AppStart.shownTexts(board.findViewById(R.id.tabs));
        assertEquals(java.util.Arrays.asList("热门行业", "热门概念"), tabs);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) board.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // no hot-board reports come with the app yet: the industries tab shows no blank cells
        View page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals(0, ((ListView) page.findViewById(R.id.list_view)).getChildCount());
    }

    /**
     * The broadcast copies a tapped push notification, whose extra JSON carries a url with
     * ActId=86. The main frame handles it, and settling lets it start the data centre before
     * AppStart.next returns it.
     */
    static DataCenterMainActivity openDataCenter() {
        MainFrameActivity main = AppStart.toMainFrame();
        main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"notice\",\"url\":\"https://h5.api.app.example/data.html?ActId=86\"}"));
        AppStart.settle();
        return (DataCenterMainActivity) AppStart.next(main);
    }

    /**
     * Clicks the tile view with this id on the from screen and returns the activity that
     * AppStart.next reports as started by it.
     */
    static Activity open(Activity from, int tile) {
        from.findViewById(tile).performClick();
        return AppStart.next(from);
    }

    /**
     * Casts the found view to TextView, so it throws if the id is missing from the row or names a
     * view of another type.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
