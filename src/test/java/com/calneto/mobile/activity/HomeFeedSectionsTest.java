/*
 * Drives the home tab's section list under Robolectric and checks what each section shows and what
 * its taps start. Each test opens the main frame, takes its first tab's ListView and scrolls a
 * section into view by adapter position with section. It then reads the texts the section shows
 * and clicks its parts. After each click, started takes the Intent the hosting activity recorded,
 * so each call of started answers exactly one click. Login flows run through SignIn.through after
 * the click that asked for them, and requests the app sent are read back with AppStart.lastRequest
 * and AppStart.sent.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

/** Home feed (A01.4): the list sections appended to group_page/index.json after the news flash, as a user scrolls to them and taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedSectionsTest {

    /**
     * Returns the child view showing the given adapter position. ListView keeps children only for
     * rows laid out on screen and numbers them from the first visible row, so the position is
     * shifted by getFirstVisiblePosition. For example, selecting 28 with row 26 first on screen
     * gives child 2. On the home feed the position is the section's content id minus 101: section
     * 108 sits at position 7 and section 136 at 35. If the row is still off screen after settling,
     * getChildAt gives null.
     */
    static View section(ListView list, int position) {
        list.setSelection(position);
        // setSelection only asks for a new layout, so pending main-looper work has to run before
        // the children for the new position exist.
        AppStart.settle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The home tab's index carousel (section 28), shown with the quote service's four indices. */
    private static View indexCarousel(ListView list) {
        // The quote service lists four indices: the carousel pads them to two pages of three,
        // the last two slots leading to all indices.
        BackendStandIn.answer("mk2.api.stock-service.example/ind_list/get.json", "{\"errcode\":0,\"total\":\"4\",\"data\":["
                + "{\"SCOD\":\"000001\",\"SNAM\":\"上证指数\",\"NPRI\":\"3078.49\",\"CVAL\":\"12.35\",\"CRAT\":\"0.40\",\"FCOD\":\"sh000001\"},"
                + "{\"SCOD\":\"399001\",\"SNAM\":\"深证成指\",\"NPRI\":\"9364.72\",\"CVAL\":\"-18.61\",\"CRAT\":\"-0.20\",\"FCOD\":\"sz399001\"},"
                + "{\"SCOD\":\"399006\",\"SNAM\":\"创业板指\",\"NPRI\":\"1803.25\",\"CVAL\":\"5.08\",\"CRAT\":\"0.28\",\"FCOD\":\"sz399006\"},"
                + "{\"SCOD\":\"000300\",\"SNAM\":\"沪深300\",\"NPRI\":\"3650.10\",\"CVAL\":\"0\",\"CRAT\":\"0\",\"FCOD\":\"sh000300\"}]}");

        // Section 129 (type 5): the index carousel, refreshed from the quote service once shown.
        View indices = section(list, 28);
        // The second settle lets the quote-service answer registered above reach the carousel's
        // views before the caller reads them.
        AppStart.settle();
        return indices;
    }

    /**
     * Runs pending work, then pops the next Intent recorded by this activity's shadow. Each call
     * consumes one entry, and it returns null when nothing was started, which the tests use to
     * prove a click opened nothing. The activity passed must be the one that starts the screen:
     * the main frame for the home feed, the discover activity for its own sections.
     */
    private static Intent started(Activity main) {
        AppStart.settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void masterDealsAndHotStocksOpenThePoolTheStockAndTheMaster() {
        // toMainFrame and tab(main, 0) give the home tab's activity, and R.id.scrollview is the
        // ListView whose positions the tests pass to section.
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 108 (type 28): a buy, a sell and a buy of three masters.
        View deals = section(list, 7);
        // The deals section nests its own ListView. Its rows are counted through the adapter, so
        // the count of 3 does not depend on how many rows happen to be laid out.
        ListView rows = (ListView) deals.findViewById(R.id.listview);
        assertEquals(3, rows.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(deals);
        assertTrue(texts.toString(), texts.contains("牛人操作"));
        // The direction labels hold a line break between their two characters, so the whole string
        // is matched, newline included.
        assertTrue(texts.toString(), texts.contains("买\n入"));
        assertTrue(texts.toString(), texts.contains("卖\n出"));
        assertTrue(texts.toString(), texts.contains("宁德时代 (300750)"));
        assertTrue(texts.toString(), texts.contains("总收益 12.5%"));

        // A tap on the whole row opens the pool detail. The pool id travels as a String extra,
        // which is why "5501" is quoted.
        rows.getChildAt(0).performClick();
        Intent pool = started(main);
        assertEquals(StockPoolDetailActivity.class.getName(), pool.getComponent().getClassName());
        assertEquals("5501", pool.getStringExtra("combine_id"));
        // A combine_status other than "0" opens the other pool detail.
        rows.getChildAt(1).performClick();
        assertEquals(StockPoolDetailActivity1.class.getName(), started(main).getComponent().getClassName());
        // The inner stock and name views answer their own clicks and start other screens than the
        // row does. The stock travels by its prefixed code, sz300750, while the row shows the bare
        // 300750.
        rows.getChildAt(1).findViewById(R.id.stock).performClick();
        assertEquals("sz300750", started(main).getStringExtra("code"));
        rows.getChildAt(2).findViewById(R.id.name).performClick();
        Intent master = started(main);
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        // The id is read as an int with 0 as the default, so a missing extra fails the comparison
        // instead of passing.
        assertEquals(2052, master.getIntExtra("id", 0));
        // The section's more button leads to the full pool list instead of a single pool.
        deals.findViewById(R.id.more).performClick();
        assertEquals(StockPoolActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 109 (type 49): hot stocks ranked; a row opens its stock's hot page (the row adapter reports action 0).
        View hot = section(list, 8);
        texts = AppStart.shownTexts(hot);
        assertTrue(texts.toString(), texts.contains("牛人热议股"));
        assertTrue(texts.toString(), texts.contains("五粮液"));
        assertTrue(texts.toString(), texts.contains("热度 81"));
        ListView stocks = (ListView) hot.findViewById(R.id.listview);
        // The second row is tapped. Its code and name travel as two String extras under upper-case
        // keys.
        stocks.getChildAt(1).performClick();
        Intent hotStock = started(main);
        assertEquals(MasterHotStockActivity.class.getName(), hotStock.getComponent().getClassName());
        assertEquals("sh600036", hotStock.getStringExtra("STOCK_CODE"));
        assertEquals("招商银行", hotStock.getStringExtra("STOCK_NAME"));
    }

    @Test
    public void recommendedMastersAndHotArticlesOpenTheMasterAndTheArticleAndFollowAfterTheLogin() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // The home feed's adapter holds 36 rows, positions 0 to 35. Position 35, content id 136,
        // is the last one these tests reach.
        assertEquals(36, list.getAdapter().getCount());

        // Section 110 (type 53): two masters, the second already followed and without a point.
        View masters = section(list, 9);
        List<String> texts = AppStart.shownTexts(masters);
        assertTrue(texts.toString(), texts.contains("推荐牛人"));
        assertTrue(texts.toString(), texts.contains("他们都在说"));
        assertTrue(texts.toString(), texts.contains("粉丝数:12860"));
        assertTrue(texts.toString(), texts.contains("消费龙头回踩是中线布局机会"));
        ListView rows = (ListView) masters.findViewById(R.id.listview);
        // The follow label is read per row: "关注" for a master not yet followed and "已关注" for the
        // one already followed.
        assertEquals("关注", ((TextView) rows.getChildAt(0).findViewById(R.id.fav)).getText().toString());
        assertEquals("已关注", ((TextView) rows.getChildAt(1).findViewById(R.id.fav)).getText().toString());
        // The second master has no point, so its point_layout is GONE and takes no space.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.point_layout).getVisibility());
        rows.getChildAt(0).performClick();
        // The first master's row starts a screen carrying id 2031, the same id the follow request
        // below has to name.
        assertEquals(2031, started(main).getIntExtra("id", 0));

        // Section 111 (type 54): hot articles; a row tapped by a finger opens its article's page.
        View articles = section(list, 10);
        ListView titles = (ListView) articles.findViewById(R.id.listview);
        assertEquals(3, titles.getAdapter().getCount());
        // AppStart.next(home) returns the activity that was actually started, not its Intent, so
        // the loaded URL of its WebView can be read. startsWith leaves room for anything the page
        // appends after the article's address.
        AppStart.tap(titles.getChildAt(1).findViewById(R.id.title));
        Activity page = AppStart.next(home);
        assertTrue(page instanceof OtherServicesActivity);
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.sampleapp.example/article/8902.html"));
        // A performClick on the first title goes the Intent route instead, with the URL and title
        // as the other_url and other_title extras.
        titles.getChildAt(0).findViewById(R.id.title).performClick();
        Intent article = started(main);
        assertEquals(OtherServicesActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/article/8901.html", article.getStringExtra("other_url"));
        assertEquals("热点正文", article.getStringExtra("other_title"));

        // Following needs a signed-in user: signed out, the tap opens the login; once signed in, the follow is sent.
        rows = (ListView) section(list, 9).findViewById(R.id.listview);
        rows.getChildAt(0).findViewById(R.id.fav).performClick();
        // SignIn.through completes the login that the signed-out click on fav opened, after which
        // the pending follow is carried out.
        SignIn.through(home);
        String follow = AppStart.lastRequest("c=favorites&a=post");
        assertTrue(follow, follow.contains("object_id=2031"));
        // The label is taken from a fresh getView on the adapter rather than from the on-screen
        // child, so the check sees the adapter's data after the follow whether or not the list has
        // laid out again.
        assertEquals("已关注", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.fav)).getText().toString());
    }

    @Test
    public void hotSpotAnswersAskRankingAndReportsOpenTheMasterTheQuestionsAndTheReport() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 112 (type 46): a hot spot told by its title (no image) and two masters' answers.
        View spot = section(list, 11);
        List<String> texts = AppStart.shownTexts(spot);
        assertTrue(texts.toString(), texts.contains("热点解读"));
        assertTrue(texts.toString(), texts.contains("半导体设备迎来订单拐点"));
        assertTrue(texts.toString(), texts.contains("短线情绪偏热，追高需控制仓位。"));
        // With no image in the hot spot's data, img is GONE and the title alone tells the spot.
        assertEquals(View.GONE, spot.findViewById(R.id.img).getVisibility());
        ListView answers = (ListView) spot.findViewById(R.id.listview);
        // The second answer's user name opens the master by id 2045. The first answer's content
        // instead opens a screen keyed by sellerId, the answering master's 2031.
        answers.getChildAt(1).findViewById(R.id.ask_user_name).performClick();
        Intent master = started(main);
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(2045, master.getIntExtra("id", 0));
        answers.getChildAt(0).findViewById(R.id.answer_content).performClick();
        assertEquals(2031, started(main).getIntExtra("sellerId", 0));

        // Section 113 (type 47): answered questions; the answer opens the stock's questions, more asks one.
        View ranking = section(list, 12);
        texts = AppStart.shownTexts(ranking);
        assertTrue(texts.toString(), texts.contains("问股排行"));
        assertTrue(texts.toString(), texts.contains("大盘今天怎么看？"));
        assertTrue(texts.toString(), texts.contains("缩量震荡，控制仓位等待方向。"));
        ListView questions = (ListView) ranking.findViewById(R.id.listview);
        // The answer text opens the stock's question list. Only the presence of PARAM_STOCK is
        // checked, not its value.
        questions.getChildAt(0).findViewById(R.id.ask_content).performClick();
        Intent asks = started(main);
        assertEquals(AskQuestionListActivity.class.getName(), asks.getComponent().getClassName());
        assertTrue(asks.hasExtra("PARAM_STOCK"));
        ranking.findViewById(R.id.more).performClick();
        assertEquals(AskActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 114 (type 37): bull reports; a row opens its report, more the report list.
        View reports = section(list, 13);
        texts = AppStart.shownTexts(reports);
        assertTrue(texts.toString(), texts.contains("牛股报告"));
        assertTrue(texts.toString(), texts.contains("动力电池格局再梳理"));
        ListView rows = (ListView) reports.findViewById(R.id.listview);
        // performItemClick goes through the list's item-click listener with position 1 and id 1,
        // as a tap on the second row would, instead of a click handler on the row view.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent report = started(main);
        assertEquals(BullsDetailActivity.class.getName(), report.getComponent().getClassName());
        // The report page reads its id as a long.
        assertEquals(6602L, report.getLongExtra("PARAM_BULLS_ID", 0L));
        // more leads to the full report list instead of a single report.
        reports.findViewById(R.id.more).performClick();
        assertEquals(BullsListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void theAskRankingsStockLinkOpensTheStocksDetail() {
        // Only the home tab is needed, because the stock detail is checked through the home
        // activity rather than through the main frame's recorded Intents.
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // Section 113 (type 47): the first question starts with its stock's link, 贵州茅台 600519
        ListView questions = (ListView) section((ListView) home.findViewById(R.id.scrollview), 12).findViewById(R.id.listview);
        TextView question = (TextView) questions.getChildAt(0).findViewById(R.id.ask_ranking_text);
        assertEquals("贵州茅台 600519 还能继续持有吗？", question.getText().toString());
        // The question text is a Spanned, and exactly one ClickableSpan is expected, over the
        // stock's name and code at its start.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) question.getText()).getSpans(0, question.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        // The span's onClick is called directly with the TextView as its widget, so no touch
        // position has to be worked out. assertOpensDetail then checks the opened detail for code
        // sh600519, the shown name and a null last argument.
        links[0].onClick(question);
        StockDetailActivityTest.assertOpensDetail(home, "sh600519", "贵州茅台", null);
    }

    @Test
    public void menuEntriesOpenTheirLinkOrTheScreenEachMenuNames() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 102 (type 21): each entry of the menu's first page, tapped by a finger, opens the screen it names, with its data.
        String[][] first = {{"股机计划", "SecretActivity", "比亚迪"}, {"牛人组合", "StockPoolActivityNew", "稳健价值精选池"},
                {"直播间", "MasterLiveActivity", "陈明远的直播间"}, {"免费问股", "AskActivity", "赵思琳"}, {"财学堂", "SchoolActivity", "新手必修课"}};
        // Each entry holds the menu label to find, the simple class name expected to open and a
        // text the opened screen must show. entry[0] is also the assertion message, so a failure
        // names the entry.
        for (String[] entry : first) {
            // The section is looked up again on each pass, because the previous pass started
            // another activity, so each tap works on the row view laid out at position 1 at that
            // moment.
            AppStart.tap(AppStart.find(section(list, 1), entry[0]));
            Activity opened = AppStart.next(home);
            assertEquals(entry[0], entry[1], opened.getClass().getSimpleName());
            // Texts are read from the opened activity's decor view, so the expected item from its
            // data must be on screen there, not merely loaded.
            List<String> body = AppStart.shownTexts(opened.getWindow().getDecorView());
            assertTrue(entry[0] + ": " + body, body.contains(entry[2]));
        }

        // Section 115 (type 31): two entries; the second has no title and keeps the layout's word.
        View two = section(list, 14);
        List<String> texts = AppStart.shownTexts(two);
        assertTrue(texts.toString(), texts.contains("牛人直播大厅"));
        assertTrue(texts.toString(), texts.contains("38位牛人在线"));
        assertTrue(texts.toString(), texts.contains("特色服务"));
        // The second entry has no title but keeps the layout's own word, and its slot stays
        // VISIBLE.
        assertEquals(View.VISIBLE, two.findViewById(R.id.layout1).getVisibility());
        // A link without ActId opens the screen the entry names, with the link's parameters.
        two.findViewById(R.id.layout0).performClick();
        Intent live = started(main);
        assertEquals(MasterLiveActivity.class.getName(), live.getComponent().getClassName());
        // Only the presence of the parms extra is checked, not its content.
        assertTrue(live.hasExtra("parms"));
        two.findViewById(R.id.layout1).performClick();
        Intent service = started(main);
        assertEquals(OtherServicesActivity.class.getName(), service.getComponent().getClassName());
        // The link's URL is passed unchanged as other_url, query string included.
        assertEquals("https://h5.sampleapp.example/service/index.html?ActId=0&title=service", service.getStringExtra("other_url"));

        // Section 116 (type 32): a grid of four school entries, the last without a name.
        View grid = section(list, 15);
        android.widget.GridView cells = (android.widget.GridView) grid.findViewById(R.id.gridview);
        // The adapter holds all four cells, the nameless last one included.
        assertEquals(4, cells.getAdapter().getCount());
        texts = AppStart.shownTexts(grid);
        assertTrue(texts.toString(), texts.contains("视频课"));
        assertTrue(texts.toString(), texts.contains("读书会"));
        // A school cell opens SchoolCommonActivity. Only the class of the started screen is
        // checked.
        cells.getChildAt(1).performClick();
        assertEquals(SchoolCommonActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 128 (type 52): two of three entry slots filled, so the third is gone; an entry opens its link.
        View entries = section(list, 27);
        texts = AppStart.shownTexts(entries);
        assertTrue(texts.toString(), texts.contains("极速开户"));
        assertTrue(texts.toString(), texts.contains("专属服务"));
        // Only two of the three slots have data, so layout2 is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, entries.findViewById(R.id.layout2).getVisibility());
        entries.findViewById(R.id.layout1).performClick();
        assertEquals("https://h5.sampleapp.example/vip/index.html?ActId=0&title=vip", started(main).getStringExtra("other_url"));
    }

    @Test
    public void tipAndBuyingCardsOpenTheTipTheStockThePoolAndTheMaster() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 117 (type 11, home page): three tip cards; a running tip shows its planned space,
        // a closed one its best return; the second hides its stock ("**").
        View tips = section(list, 16);
        android.view.ViewGroup cards = (android.view.ViewGroup) tips.findViewById(R.id.content_layout);
        // The three tip cards are direct children of content_layout rather than rows of a list, so
        // they are counted with getChildCount.
        assertEquals(3, cards.getChildCount());
        List<String> texts = AppStart.shownTexts(tips);
        assertTrue(texts.toString(), texts.contains("牛人锦囊"));
        assertTrue(texts.toString(), texts.contains("20日预期空间"));
        assertTrue(texts.toString(), texts.contains("10日最高收益"));
        assertTrue(texts.toString(), texts.contains("8.25%"));
        assertTrue(texts.toString(), texts.contains("刘一鸣"));
        // The second card's stock is hidden, so a click on its code starts nothing and started
        // returns null. The click on the first card's code then shows that the section does open
        // stocks when one is shown.
        cards.getChildAt(1).findViewById(R.id.code).performClick();
        assertNull(started(main));
        cards.getChildAt(0).findViewById(R.id.code).performClick();
        assertEquals("sh600519", started(main).getStringExtra("code"));
        // back_layout of the first card opens the tip itself, id 4401, rather than its stock.
        cards.getChildAt(0).findViewById(R.id.back_layout).performClick();
        Intent tip = started(main);
        assertEquals(TipDetailActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(4401, tip.getIntExtra("id", 0));
        // member_layout of the third card opens that card's master, id 2052.
        cards.getChildAt(2).findViewById(R.id.member_layout).performClick();
        assertEquals(2052, started(main).getIntExtra("id", 0));
        tips.findViewById(R.id.more).performClick();
        assertEquals(HotTipsActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 118 (type 40): three buys laid two to a column; the odd one leaves its pair's place empty.
        View buying = section(list, 17);
        // Three buys two to a column make two columns, 3 divided by 2 rounded up. The second
        // column holds only the third buy, so its second slot layout1 is INVISIBLE and keeps its
        // width rather than collapsing.
        android.view.ViewGroup columns = (android.view.ViewGroup) buying.findViewById(R.id.content_layout);
        assertEquals(2, columns.getChildCount());
        assertEquals(View.INVISIBLE, columns.getChildAt(1).findViewById(R.id.layout1).getVisibility());
        texts = AppStart.shownTexts(buying);
        assertTrue(texts.toString(), texts.contains("牛人正在买"));
        // The name and the bracketed code are joined by a tab character.
        assertTrue(texts.toString(), texts.contains("贵州茅台\t(600519)"));
        // A buy whose stock is hidden shows "***" in place of name and code.
        assertTrue(texts.toString(), texts.contains("***"));
        assertTrue(texts.toString(), texts.contains("-3.2%"));
        // layout0 of the first column opens LoadingTypeActivityNew for pool "5501", passed as
        // object_id, not combine_id.
        columns.getChildAt(0).findViewById(R.id.layout0).performClick();
        Intent pool = started(main);
        assertEquals(LoadingTypeActivityNew.class.getName(), pool.getComponent().getClassName());
        assertEquals("5501", pool.getStringExtra("object_id"));
        // name1, the name in the first column's second slot, opens that master, id 2045.
        columns.getChildAt(0).findViewById(R.id.name1).performClick();
        assertEquals(2045, started(main).getIntExtra("id", 0));
        // more opens the pool list with SELECT_MENU 1. The default of 0 keeps a missing extra from
        // passing.
        buying.findViewById(R.id.more).performClick();
        Intent pools = started(main);
        assertEquals(StockPoolActivityNew.class.getName(), pools.getComponent().getClassName());
        assertEquals(1, pools.getIntExtra("SELECT_MENU", 0));
    }

    @Test
    public void seriesSectionsOpenTheirSeriesAndAnUnpaidProductStaysShut() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 119 (type 41): a free data series without a link opens its series page; one with a link opens the link.
        View data = section(list, 18);
        List<String> texts = AppStart.shownTexts(data);
        assertTrue(texts.toString(), texts.contains("数据掘金"));
        assertTrue(texts.toString(), texts.contains("资金流向日报"));
        assertTrue(texts.toString(), texts.contains("本月人气:1260"));
        ListView series = (ListView) data.findViewById(R.id.listview);
        // The first series has no link, so it opens DataSeriesHomeActivity with its id "301" as a
        // String.
        series.getChildAt(0).performClick();
        Intent dataSeries = started(main);
        assertEquals(DataSeriesHomeActivity.class.getName(), dataSeries.getComponent().getClassName());
        assertEquals("301", dataSeries.getStringExtra("id"));
        // The second series has a link, so it goes to OtherServicesActivity instead.
        series.getChildAt(1).performClick();
        assertEquals(OtherServicesActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 120 (type 42): bull series in a grid, priced or free.
        View bulls = section(list, 19);
        texts = AppStart.shownTexts(bulls);
        assertTrue(texts.toString(), texts.contains("牛人系列"));
        assertTrue(texts.toString(), texts.contains("￥199"));
        assertTrue(texts.toString(), texts.contains("免费"));
        android.widget.GridView grid = (android.widget.GridView) bulls.findViewById(R.id.gridview);
        // The second grid cell opens the bull series page with its id "4", passed as a String.
        grid.getChildAt(1).performClick();
        Intent bullSeries = started(main);
        assertEquals(BullSeriesHomeActivity.class.getName(), bullSeries.getComponent().getClassName());
        assertEquals("4", bullSeries.getStringExtra("id"));

        // Section 121 (type 43): no news series yet, so its notice shows.
        View news = section(list, 20);
        // With no news series in the data, the empty view is VISIBLE and carries its notice text.
        assertEquals(View.VISIBLE, news.findViewById(R.id.empty).getVisibility());
        assertEquals("资讯系列准备中，敬请期待", ((TextView) news.findViewById(R.id.empty)).getText().toString());

        // Section 122 (type 44): an unpaid product (permissions -1) opens nothing; a paid one opens its link.
        View products = section(list, 21);
        grid = (android.widget.GridView) products.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // The first product is unpaid, so the click starts nothing and started returns null.
        grid.getChildAt(0).performClick();
        assertNull(started(main));
        // The second product is paid and opens its link, with the query string passed as it
        // stands.
        grid.getChildAt(1).performClick();
        Intent paid = started(main);
        assertEquals(OtherServicesActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/series/502.html?ActId=0&title=g502", paid.getStringExtra("other_url"));
    }

    @Test
    public void topicCarouselAndStrategyCardsOpenTheTopicTheStrategyOrTheLogin() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 123 (type 50): three topic images in the carousel; a page opens its link.
        View carousel = section(list, 22);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) carousel.findViewById(R.id.viewpager);
        // The count is read through getRealDataCount of ThreeDImagePagerAdapter rather than
        // getCount, so it is measured against the three topics in the data.
        assertEquals(3, ((com.calneto.mobile.view.ThreeDImagePagerAdapter) pager.getAdapter()).getRealDataCount());
        // The image of the pager's first child is clicked. Only the topic path prefix is checked,
        // so any of the three topics' links passes.
        pager.getChildAt(0).findViewById(R.id.img).performClick();
        Intent topic = started(main);
        assertEquals(OtherServicesActivity.class.getName(), topic.getComponent().getClassName());
        assertTrue(topic.getStringExtra("other_url"), topic.getStringExtra("other_url").startsWith("https://h5.sampleapp.example/topic/"));

        // Section 124 (type 58): a priced strategy offers to buy; a free or bought one offers to look.
        View strategies = section(list, 23);
        android.view.ViewGroup cards = (android.view.ViewGroup) strategies.findViewById(R.id.content_layout);
        assertEquals(3, cards.getChildCount());
        List<String> texts = AppStart.shownTexts(strategies);
        assertTrue(texts.toString(), texts.contains("股票策略"));
        assertTrue(texts.toString(), texts.contains("低估值蓝筹轮动"));
        assertTrue(texts.toString(), texts.contains("326"));
        // The first strategy is priced and not bought, so its option_btn is VISIBLE. The second
        // and third have option_btn GONE, and the second shows take_container instead.
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.option_btn).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(1).findViewById(R.id.option_btn).getVisibility());
        assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.take_container).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(2).findViewById(R.id.option_btn).getVisibility());
        // A click on the whole third card opens the strategy detail with PARAM_MJ_ID 7703.
        cards.getChildAt(2).performClick();
        Intent detail = started(main);
        assertEquals(StockStratagemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7703, detail.getIntExtra("PARAM_MJ_ID", 0));
        // The avatar on the second card opens its master, id 2045, rather than the strategy.
        cards.getChildAt(1).findViewById(R.id.avatar).performClick();
        assertEquals(2045, started(main).getIntExtra("id", 0));
        // Buying needs a signed-in user: signed out, the tap opens the login.
        cards.getChildAt(0).findViewById(R.id.option_btn).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // more opens the strategy list.
        strategies.findViewById(R.id.more).performClick();
        assertEquals(StockStratagemListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void planSectionShowsEachPlanByItsClassAndSellsThePaidOnes() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 125 (type 30): plans A (free), B and C, placed by the letter of their class name.
        View plans = section(list, 24);
        List<String> texts = AppStart.shownTexts(plans);
        assertTrue(texts.toString(), texts.contains("A计划(免费)"));
        assertTrue(texts.toString(), texts.contains("交易日9:20更新"));
        assertTrue(texts.toString(), texts.contains("拉升前兆时更新"));
        // The B plan lands in the name1 slot because of its class letter, not its position in the
        // data.
        assertEquals("B计划", ((TextView) plans.findViewById(R.id.name1)).getText().toString());
        // layout0 holds the free A plan, which opens SecretActivity without going through payment.
        plans.findViewById(R.id.layout0).performClick();
        assertEquals(SecretActivity.class.getName(), started(main).getComponent().getClassName());
        // A paid plan goes to the checkout with its class (the plan type 86 of the shipped common types).
        plans.findViewById(R.id.layout1).performClick();
        Intent pay = started(main);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(86, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        // The commodity type expected here is 1, unlike the 9 expected for a pool's pay screen
        // further below.
        assertEquals(1, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
    }

    @Test
    public void boardSectionFetchesTheLeadingBoardsAndOpensABoardOrAllBoards() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 126 (type 9) carries no child: the boards come from the quote service's board ranking.
        View boards = section(list, 25);
        // A further settle lets the board-ranking reply arrive and fill the grid before its
        // adapter is read.
        AppStart.settle();
        android.widget.GridView grid = (android.widget.GridView) boards.findViewById(R.id.gridview);
        // Only a non-empty grid is required, because the number of boards comes from the ranking
        // reply rather than from the section's data.
        assertTrue(grid.getAdapter().getCount() > 0);
        List<String> texts = AppStart.shownTexts(boards);
        assertTrue(texts.toString(), texts.contains("锂电池"));
        assertTrue(texts.toString(), texts.contains("宁德时代"));
        // The first cell opens the board's stock list with the board code bk0478.
        grid.getChildAt(0).performClick();
        Intent board = started(main);
        assertEquals(StockListInBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("bk0478", board.getStringExtra("code"));
        boards.findViewById(R.id.more).performClick();
        assertEquals(StockBoardHomeTabActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void poolHandleSectionOpensARunningPoolItsMasterOrAllPools() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 127 (type 39): a running pool and a finished one, each in its own row layout.
        View pools = section(list, 26);
        ListView rows = (ListView) pools.findViewById(R.id.listview);
        // Two rows are in the adapter and the empty view is GONE, so the section is showing data
        // rather than its notice.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.GONE, pools.findViewById(R.id.empty).getVisibility());
        List<String> texts = AppStart.shownTexts(pools);
        assertTrue(texts.toString(), texts.contains("牛人调仓"));
        assertTrue(texts.toString(), texts.contains("价值成长精选一号"));
        // The running pool's row opens StockPoolDetailActivityNew1 with combine_id "3101" as a
        // String.
        rows.getChildAt(0).performClick();
        Intent pool = started(main);
        assertEquals(StockPoolDetailActivityNew1.class.getName(), pool.getComponent().getClassName());
        assertEquals("3101", pool.getStringExtra("combine_id"));
        pools.findViewById(R.id.more).performClick();
        Intent all = started(main);
        assertEquals(StockPoolActivityNew.class.getName(), all.getComponent().getClassName());
        // hide_avatar is read with false as the default, so only an explicit true passes.
        assertTrue(all.getBooleanExtra("hide_avatar", false));
    }

    @Test
    public void aFreePoolOfThePoolsSectionIsSubscribedAfterTheLoginTheTapAskedFor() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 103 (type 1): the free running pool 3102 offers 免费订阅. Signed out, the tap opens the login;
        // once signed in, the section is asked for again and the pool subscribed.
        ListView rows = (ListView) section(list, 2).findViewById(R.id.pool_list);
        // Child 1 of pool_list is the free pool 3102. The settle after the click lets the login
        // screen start before SignIn.through completes it.
        rows.getChildAt(1).findViewById(R.id.poolBuyTv).performClick();
        AppStart.settle();
        SignIn.through(home);
        // sent checks for a group_page index request naming content_id=103, the section's own id,
        // made after the sign-in.
        assertTrue(AppStart.sent("c=group_page&a=index", "content_id=103"));
        assertTrue(AppStart.lastRequest("a=subscribeCombine"), AppStart.lastRequest("a=subscribeCombine").contains("combine_id=3102"));
        // The success message is read from the newest dialog's titletext.
        assertEquals("订阅成功", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.titletext)).getText().toString());
        // The button label comes from a fresh getView for row 1, so it reflects the adapter's data
        // after the subscription.
        assertEquals("已订阅", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.poolBuyTv)).getText().toString());
    }

    @Test
    public void aPaidPoolOfThePoolsSectionGoesOnToThePayScreenAfterTheLoginTheTapAskedFor() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 103 (type 1): the pre-sell pool 3104 (128) offers 立即订阅. Signed out, the tap opens the login;
        // once signed in, the section is asked for again and the pool's pay screen opens.
        ListView rows = (ListView) section(list, 2).findViewById(R.id.pool_list);
        // Child 3 is the pre-sell pool 3104, whose button has to read "立即订阅" before the click.
        TextView buy = (TextView) rows.getChildAt(3).findViewById(R.id.poolBuyTv);
        assertEquals("立即订阅", buy.getText().toString());
        buy.performClick();
        AppStart.settle();
        SignIn.through(home);
        assertTrue(AppStart.sent("c=group_page&a=index", "content_id=103"));
        Intent pay = started(main);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // After login the pay screen gets the pool id 3104 as an int and commodity type 9.
        assertEquals(3104, pay.getIntExtra("PARAM_OBJECT_ID", 0));
        assertEquals(9, pay.getIntExtra("PARAM_COMMODITY_TYPE", 0));
    }

    @Test
    public void indexCarouselAndGoldStocksShowTheQuoteServicesValuesAndOpenTheStock() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        View indices = indexCarousel(list);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) indices.findViewById(R.id.pager_banner);
        // Two pages: four indices plus two slots for all indices make six, which fill two pages of
        // three.
        assertEquals(2, pager.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(indices);
        assertTrue(texts.toString(), texts.contains("上证指数"));
        assertTrue(texts.toString(), texts.contains("3078.49"));
        // The change and rate are joined by a tab and the rate gets a percent sign: CVAL -18.61
        // and CRAT -0.20 become "-18.61\t(-0.20%)".
        assertTrue(texts.toString(), texts.contains("-18.61\t(-0.20%)"));
        // Pages are found by their tags "0" and "1" rather than by the pager's child order. On
        // page 0, child 1 is the second index, so the detail gets sz399001 together with the list
        // of all four codes.
        android.view.ViewGroup page = (android.view.ViewGroup) pager.findViewWithTag("0");
        page.getChildAt(1).performClick();
        Intent stock = started(main);
        assertEquals(StockDetailActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("sz399001", stock.getStringExtra("code"));
        assertEquals(4, stock.getStringArrayListExtra("list").size());
        // The next-page control turns the carousel to page 1. The settle lets the turn finish
        // before the page is read.
        indices.findViewById(R.id.view_home_stock_next_layout).performClick();
        AppStart.settle();
        page = (android.view.ViewGroup) pager.findViewWithTag("1");
        texts = AppStart.shownTexts(page);
        assertTrue(texts.toString(), texts.contains("沪深300"));
        assertTrue(texts.toString(), texts.contains("更多"));
        // Page 1 holds the fourth index as child 0 and the two padding slots as children 1 and 2,
        // so child 2 opens StockIndexActivity.
        page.getChildAt(2).performClick();
        assertEquals(StockIndexActivity.class.getName(), started(main).getComponent().getClassName());

        // Section 130 (type 7): two gold stocks, their quotes asked for by their codes.
        View gold = section(list, 29);
        // A settle lets the quote request for the gold stocks complete before their prices are
        // read.
        AppStart.settle();
        texts = AppStart.shownTexts(gold);
        assertTrue(texts.toString(), texts.contains("宁德时代"));
        assertTrue(texts.toString(), texts.contains("(300750)"));
        assertTrue(texts.toString(), texts.contains("198.62"));
        assertTrue(texts.toString(), texts.contains("贵州茅台"));
        String quote = AppStart.lastRequest("quote-api.example/index.php?c=index&a=index");
        // The two codes travel in one list parameter whose comma may arrive encoded as %2C, so it
        // is decoded before matching. The order follows the section's two stocks.
        assertTrue(quote, quote.replace("%2C", ",").contains("list=sz300750,sh600519"));
        // layout2 holds the second gold stock, which opens with code sh600519.
        gold.findViewById(R.id.view_home_best_stock_layout2).performClick();
        assertEquals("sh600519", started(main).getStringExtra("code"));
    }

    @Test
    public void indexCarouselTurnsItsPagesByItselfAndBackToTheFirst() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        View indices = indexCarousel(list);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) indices.findViewById(R.id.pager_banner);
        assertEquals(2, pager.getAdapter().getCount());
        View window = main.getWindow().getDecorView();
        // The window is drawn onto an ARGB_8888 bitmap of its own size, so the carousel's drawing
        // code runs on every frame sampled below.
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Every 2.5 s the carousel turns to its next page, from the last back to the first.
        for (int page : new int[]{1, 0, 1}) {
            ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
            assertEquals(page, pager.getCurrentItem());
            // the frames the screen draws while the page slides in
            for (int frame = 0; frame < 3; frame++) {
                // Each slide is sampled three times, 400 ms apart, and the whole window is drawn
                // each time.
                ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
                window.draw(screen);
            }
        }
    }

    @Test
    public void schoolSectionsOpenTheChannelTheCourseAndAllCourses() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 131 (type 12): three channels with their followers.
        View channels = section(list, 30);
        List<String> texts = AppStart.shownTexts(channels);
        assertTrue(texts.toString(), texts.contains("推荐频道"));
        assertTrue(texts.toString(), texts.contains("K线入门"));
        assertTrue(texts.toString(), texts.contains("1.3万关注"));
        assertTrue(texts.toString(), texts.contains("860人关注"));
        android.widget.GridView cells = (android.widget.GridView) channels.findViewById(R.id.recommend_grid_view);
        // The second channel cell opens the channel's detail.
        cells.getChildAt(1).performClick();
        Intent channel = started(main);
        assertEquals(SchoolDetailActivity.class.getName(), channel.getComponent().getClassName());
        // parms is a Serializable HashMap holding the channel id as the String "72".
        assertEquals("72", ((java.util.HashMap<?, ?>) channel.getSerializableExtra("parms")).get("id"));

        // Section 132 (type 22): three courses, of which top_num shows two; a course opens its own lesson.
        View courses = section(list, 31);
        texts = AppStart.shownTexts(courses);
        assertTrue(texts.toString(), texts.contains("热门课程"));
        android.widget.GridView grid = (android.widget.GridView) courses.findViewById(R.id.hot_grid_view);
        // top_num limits the grid to two of the three courses, so the third title must be absent
        // from the shown texts.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(texts.toString(), texts.contains("第2课 均线的用法"));
        assertTrue(texts.toString(), !texts.contains("第3课 量比与换手率"));
        // scrollAndTap scrolls the second course's title into view before tapping it, and
        // next(home) returns the started lesson activity.
        AppStart.scrollAndTap(grid.getChildAt(1).findViewById(R.id.title));
        Activity course = AppStart.next(home);
        assertEquals(SchoolPlayActivity.class, course.getClass());
        // gxsplay/index[video_id=6102].json: the lesson's own title and intro
        assertTrue(AppStart.lastRequest("c=gxsplay"), AppStart.lastRequest("c=gxsplay").contains("video_id=6102"));
        texts = AppStart.shownTexts(course.getWindow().getDecorView());
        // The page has to show both the lesson's title and its intro, which come from the lesson
        // request made with video_id=6102.
        assertTrue(texts.toString(), texts.contains("第2课 均线的用法") && texts.contains("均线的支撑、压力与交叉"));
        courses.findViewById(R.id.more).performClick();
        Intent all = started(main);
        assertEquals(SchoolAdSystemActivity.class.getName(), all.getComponent().getClassName());
        // content_id is held in parms as a number, 132, unlike the String id of a channel above.
        assertEquals(132, ((java.util.HashMap<?, ?>) all.getSerializableExtra("parms")).get("content_id"));
    }

    @Test
    public void anAudioLessonPlaysFromTheFeedAndASecondTapPausesIt() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // ShadowMediaPlayer plays only data sources given media info, so the file is registered
        // below with 205000 ms. That is 3 × 60 + 25 seconds, the "03:25" shown in the row.
        String voice = "http://media.sampleapp.example/voice/6201.mp3";
        // The device can play the lesson's file (205 s long).
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(voice),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(205000, 0));

        // Section 133 (type 24): two lessons with their length, album and day.
        View audios = section(list, 32);
        List<String> texts = AppStart.shownTexts(audios);
        assertTrue(texts.toString(), texts.contains("早盘前瞻：量能决定方向"));
        assertTrue(texts.toString(), texts.contains("03:25"));
        assertTrue(texts.toString(), texts.contains("晨间必听"));
        ListView lessons = (ListView) audios.findViewById(R.id.view_home_school_audios_listview);
        assertEquals(2, lessons.getAdapter().getCount());
        View row = lessons.getChildAt(0);

        // The play click records the URL in BaseApplication.mAudiosURL and caches it in ACache
        // under the lesson id "6201" before playback. The settle then lets the player prepare and
        // start.
        row.findViewById(R.id.play_container).performClick();
        assertEquals(voice, com.calneto.mobile.application.BaseApplication.mAudiosURL);
        assertEquals(voice, org.afinal.simplecache.ACache.get(home).getAsString("6201"));
        AppStart.settle();
        assertTrue(com.calneto.mobile.application.BaseApplication.mediaPlayer.isPlaying());
        // Once playing, the row's progressBar is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.progressBar).getVisibility());

        // The same lesson again pauses it.
        row.findViewById(R.id.play_container).performClick();
        // A second click on the same lesson pauses it: the shared player stops playing and
        // BaseApplication.isAudioPause is set.
        assertTrue(!com.calneto.mobile.application.BaseApplication.mediaPlayer.isPlaying());
        assertTrue(com.calneto.mobile.application.BaseApplication.isAudioPause);
    }

    @Test
    public void theAudioLessonsLetGoOfThePlayerBroadcastsWhenTheHomeScreenCloses() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        // Showing the lessons' section is what registers the player receivers checked next.
        section((ListView) home.findViewById(R.id.scrollview), 32); // Section 133 (type 24): the lessons' list
        Intent stop = new Intent("android.intent.action.main_stop_player");
        // The receiver is looked up on the application's shadow, since the stop-player action is a
        // broadcast to the whole app.
        assertTrue(shadowOf(home.getApplication()).hasReceiverForIntent(stop));

        main.finish(); // the app is left with back: the main frame and its home tab close
        // callActivityOnDestroy runs the main frame's onDestroy, since finish alone only requests
        // the close. isDestroyed then shows that the home tab went down with it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        assertTrue(home.isDestroyed());
        // Both the stop and the start receivers must be gone, so no broadcast reaches the
        // destroyed home screen.
        assertTrue(shadowOf(home.getApplication()).getReceiversForIntent(stop).isEmpty());
        assertTrue(shadowOf(home.getApplication()).getReceiversForIntent(new Intent("android.intent.action.main_start_player")).isEmpty());
    }

    @Test
    public void mastersBoardOpensTheMasterAndFollowsAfterTheLogin() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 134 (type 17): two masters, the second already followed.
        View board = section(list, 33);
        List<String> texts = AppStart.shownTexts(board);
        assertTrue(texts.toString(), texts.contains("名家榜"));
        assertTrue(texts.toString(), texts.contains("王立新"));
        assertTrue(texts.toString(), texts.contains("十年实盘，稳健为先"));
        ListView rows = (ListView) board.findViewById(R.id.matser_list);
        assertEquals("关注", ((TextView) rows.getChildAt(0).findViewById(R.id.view_home_recommend_masters_follow)).getText().toString());
        assertEquals("已关注", ((TextView) rows.getChildAt(1).findViewById(R.id.view_home_recommend_masters_follow)).getText().toString());
        // The second master's row opens its detail with id 2045.
        rows.getChildAt(1).performClick();
        Intent master = started(main);
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(2045, master.getIntExtra("id", 0));
        // The look-more button opens the full master list.
        board.findViewById(R.id.lool_more).performClick();
        assertEquals(MasterListActivity.class.getName(), started(main).getComponent().getClassName());

        // Following needs a signed-in user: signed out, the tap opens the login; once signed in, the follow is sent.
        rows.getChildAt(0).findViewById(R.id.view_home_recommend_masters_follow).performClick();
        SignIn.through(home);
        String follow = AppStart.lastRequest("c=favorites&a=post");
        assertTrue(follow, follow.contains("object_id=2031"));
    }

    @Test
    public void linkGridsShowTheirEntriesAndOpenTheTappedLink() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);

        // Section 135 (type 51): five of ten slots filled; the empty ones keep their place.
        View services = section(list, 34);
        List<String> texts = AppStart.shownTexts(services);
        assertTrue(texts.toString(), texts.contains("投资日历"));
        assertTrue(texts.toString(), texts.contains("国债逆回购"));
        // Slots count from layout0, so the fifth and last filled one is layout4 and stays VISIBLE.
        // layout5, the first empty one, is INVISIBLE, so it keeps its place in the grid.
        assertEquals(View.VISIBLE, services.findViewById(R.id.layout4).getVisibility());
        assertEquals(View.INVISIBLE, services.findViewById(R.id.layout5).getVisibility());
        // layout2 opens its link as other_url, with the query string unchanged.
        services.findViewById(R.id.layout2).performClick();
        Intent fund = started(main);
        assertEquals(OtherServicesActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/fund/index.html?ActId=0&title=fund", fund.getStringExtra("other_url"));

        // Section 136 (type 57): three of six slots filled.
        View topics = section(list, 35);
        texts = AppStart.shownTexts(topics);
        assertTrue(texts.toString(), texts.contains("半导体"));
        // Three of six slots are filled, layout0 to layout2, so layout3 is INVISIBLE.
        assertEquals(View.INVISIBLE, topics.findViewById(R.id.layout3).getVisibility());
        topics.findViewById(R.id.layout1).performClick();
        assertEquals("https://h5.sampleapp.example/topic/chip.html?ActId=0&title=chip", started(main).getStringExtra("other_url"));
    }

    @Test
    public void discoverTipsOpenTheTipItsMasterOrTheUnlistedMastersPage() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        // The discover page is reached through the banner entry whose link holds ActId=14. Its
        // sections sit in R.id.refresh_scrollview, where content id 203 is at position 4.
        HomeShellTest.tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=14");
        Activity ploy = AppStart.next(home);
        ListView sections = (ListView) ploy.findViewById(R.id.refresh_scrollview);

        // Section 203 (type 11 on the discover page): the masters' tips as a list.
        View tips = section(sections, 4);
        List<String> texts = AppStart.shownTexts(tips);
        assertTrue(texts.toString(), texts.contains("牛人锦囊"));
        assertTrue(texts.toString(), texts.contains("陈明远"));
        ListView rows = (ListView) tips.findViewById(R.id.master_tips_list);
        assertEquals(2, rows.getAdapter().getCount());
        // The second tip's row opens its tip, id 5201. started is read from ploy, since the
        // discover activity starts these screens.
        rows.getChildAt(1).performClick();
        Intent tip = started(ploy);
        assertEquals(TipDetailActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(5201, tip.getIntExtra("id", 0));
        // The tapped tip's master: a listed one opens the master, one not listed (member type 0) the error page.
        rows.getChildAt(0).findViewById(R.id.masterInfoLin).performClick();
        // The first row's master is listed and opens id 10231.
        Intent master = started(ploy);
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        assertEquals(10231, master.getIntExtra("id", 0));
        rows.getChildAt(1).findViewById(R.id.masterInfoLin).performClick();
        assertEquals(ErrorActivity.class.getName(), started(ploy).getComponent().getClassName());
        // more on the discover page's tips opens the same HotTipsActivity as the home tab's tips
        // section.
        tips.findViewById(R.id.master_tips_more).performClick();
        assertEquals(HotTipsActivity.class.getName(), started(ploy).getComponent().getClassName());
    }

    /** A buying-card section without a title and a strategy whose master and class the server left out (the discover page's answer): both sections are drawn. */
    @Test
    public void anUntitledBuyingSectionAndAStrategyWithoutMasterOrClassAreDrawn() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        // The reply is registered before the banner tap, so the discover page's first section
        // request receives it. It holds section 118 with no title and no child, and section 124
        // with one strategy whose entry carries member_id and class_id but nothing more about
        // either.
        BackendStandIn.answer("content.api.sampleapp.example/group_page/index.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"content_id\":118,\"content_type\":40,\"logo\":\"\",\"scale\":\"\",\"summary\":\"\",\"top_num\":0,\"child\":[]},"
                + "{\"content_id\":124,\"content_type\":58,\"title\":\"股票策略\",\"logo\":\"\",\"scale\":\"\",\"summary\":\"\",\"top_num\":0,\"child\":[{\"id\":7701,\"mj_id\":7701,\"class_id\":3,"
                + "\"title\":\"低估值蓝筹轮动\",\"intro\":\"估值修复叠加分红，月度轮动\",\"sell_num\":326,\"create_time\":1717381800,\"member_id\":2031,\"status\":1,\"stock_list\":[],\"is_buy\":false,\"price\":\"99\"}]}]}}");
        HomeShellTest.tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=14");
        Activity ploy = AppStart.next(home);
        ListView sections = (ListView) ploy.findViewById(R.id.refresh_scrollview);
        // The adapter holds exactly the two sections of the reply, so neither was dropped.
        assertEquals(2, sections.getAdapter().getCount());
        // The absent title shows as an empty string in R.id.title, and the untitled section is
        // still laid out at position 0.
        assertEquals("", ((TextView) section(sections, 0).findViewById(R.id.title)).getText().toString());
        // The strategy's own title must be among the shown texts, so the card was drawn without
        // its master's or class's details.
        List<String> texts = AppStart.shownTexts(section(sections, 1));
        assertTrue(texts.toString(), texts.contains("低估值蓝筹轮动"));
    }
}
