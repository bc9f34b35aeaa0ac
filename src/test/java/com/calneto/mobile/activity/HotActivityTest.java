/*
 * Robolectric tests that open the main frame's tab at index 1, a HotActivity, and check its
 * pull-to-refresh news list against answers BackendStandIn serves from its data files. Every test
 * starts through openTab, which reaches the main frame, switches tabs and idles the main looper so
 * the first page is laid out before any assertion. Row 0 of the ListView is a header holding the
 * topic tab strip and the banner pager, so news rows start at position 1; titleAt and allTitles
 * depend on that. Load-more and refresh are driven by calling the activity's PullToRefreshLayout
 * callbacks directly, each followed by AppStart.settle so the answers arrive.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/** Tab 1 (要闻): the hot-topic tabs and the first tab's news list, from data/content.api.vendor.example/article/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HotActivityTest {

    /**
     * A fresh folder for each test, handed to HomeShellTest.answer when a test replaces the
     * banner's data file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void defaultData() {
        // Clears the system property BackendStandIn reads for its data source after every test, so
        // an override cannot carry into the next test.
        System.clearProperty(BackendStandIn.DATA_PROPERTY);
    }

    /**
     * The first tab's first page in server order. Tests compare it both as a prefix, against rows
     * laid out on screen, and whole, against every adapter row.
     */
    private static final List<String> PAGE = Arrays.asList(
            "央行开展2000亿元MLF操作，利率维持2.50%不变",
            "固态电池产业化提速，多家龙头公布中试线进展",
            "北向资金午后加速流入，全天净买入超60亿元",
            "半导体设备国产化率提升，订单能见度延续至明年");

    @Test
    public void firstScreenShowsTheTabsAndTheNewsOfTheFirstTab() {
        HotActivity hot = openTab();
        ListView list = (ListView) hot.findViewById(R.id.pullable_list_view);
        assertEquals("搜索", ((TextView) hot.findViewById(R.id.view_top_bar_button_right)).getText().toString());

        // Child 0 of the list is the header; the tab strip inside it is float_header, whose five
        // children are the topic tabs.
        ViewGroup tabs = (ViewGroup) list.getChildAt(0).findViewById(R.id.float_header);
        assertEquals(5, tabs.getChildCount());
        assertEquals("今日热点", ((TextView) tabs.getChildAt(0).findViewById(R.id.custom_tab_view_text)).getText().toString());
        assertEquals("机构动向", ((TextView) tabs.getChildAt(4).findViewById(R.id.custom_tab_view_text)).getText().toString());

        // Only rows that fit on the 740 dp screen are laid out, so at least three are required and
        // they are compared with that many leading PAGE entries; if four fit, shown must equal all
        // of PAGE.
        List<String> shown = titlesShown(list);
        assertTrue("rows shown: " + shown, shown.size() >= 3);
        assertEquals(PAGE.subList(0, shown.size()), shown);
        // Child 1 is the first news row, so its summary and its first stock chip belong to PAGE's
        // first article.
        assertEquals("中期借贷便利操作量高于当月到期量，市场流动性保持合理充裕。",
                ((TextView) list.getChildAt(1).findViewById(R.id.article_content1)).getText().toString());
        ViewGroup chips = (ViewGroup) list.getChildAt(1).findViewById(R.id.tags);
        assertEquals("工商银行", ((TextView) chips.getChildAt(0).findViewById(R.id.stock_name)).getText().toString());

        // 热点直播 (hit_article[ac_id=12].json): its live rows, each with its text
        tabs.getChildAt(1).performClick();
        AppStart.settle();
        // Header views are subtracted so the 3 counts only the live rows of the second tab's file.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount());
        assertTrue(AppStart.shownTexts(list).contains("【半导体设备】北方华创放量突破前高，板块内中微公司、拓荆科技跟涨。"));
    }

    @Test
    public void loadMoreAsksForTheNextPageAndAppendsIt() {
        HotActivity hot = openTab();
        ListView list = (ListView) hot.findViewById(R.id.pullable_list_view);
        // Request count before the load-more, so requestSince looks only at requests made after
        // this point.
        int before = BackendStandIn.received().size();

        hot.onLoadMore((PullToRefreshLayout) hot.findViewById(R.id.refresh_layout));
        AppStart.settle();

        String request = AppStart.requestSince(before, "c=article&a=hit_article");
        // String.valueOf keeps the failure message readable when no matching request was found and
        // request is null.
        assertTrue(String.valueOf(request), request != null && request.contains("curpage=2"));
        // Header row + the first page + the second page (the stand-in answers every page from the same file).
        assertEquals(1 + 2 * PAGE.size(), list.getAdapter().getCount());
        // Position 1 opens page one and position 1 + 4 = 5 opens page two; both carry PAGE's first
        // title because both pages come from the same answer.
        assertEquals(PAGE.get(0), titleAt(list, 1));
        assertEquals(PAGE.get(0), titleAt(list, 1 + PAGE.size()));
    }

    @Test
    public void anErrorAnswerLeavesTheListAsItWas() {
        HotActivity hot = openTab();
        ListView list = (ListView) hot.findViewById(R.id.pullable_list_view);
        // From here on hit_article answers with code 0 and an empty list; a load-more and then a
        // refresh against it must leave the header plus the original four titles.
        BackendStandIn.answer("content.api.vendor.example/article/hit_article.json", "{\"code\":0,\"message\":\"系统繁忙，请稍后再试\",\"data\":{\"list\":[]}}");
        hot.onLoadMore((PullToRefreshLayout) hot.findViewById(R.id.refresh_layout));
        AppStart.settle();
        hot.onRefresh((PullToRefreshLayout) hot.findViewById(R.id.refresh_layout));
        AppStart.settle();
        assertEquals(1 + PAGE.size(), list.getAdapter().getCount());
        assertEquals(PAGE, allTitles(list));
    }

    @Test
    public void tappingARowDimsItAndOpensTheArticleOnlyWhenItHasAnAddress() {
        HotActivity hot = openTab();
        ListView list = (ListView) hot.findViewById(R.id.pullable_list_view);
        // The title colour a row takes once marked read.
        int read = hot.getResources().getColor(R.color.text_third_title);

        View second = list.getChildAt(2); // no address: only marked read
        second.performClick();
        assertEquals(read, ((TextView) second.findViewById(R.id.article_title1)).getCurrentTextColor());
        // peekNextStartedActivity leaves the queue untouched; null proves the tap started no
        // screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(hot).peekNextStartedActivity());

        // The first row has an article address, so its tap both dims the title and starts
        // OtherServicesActivity with a fixed title and the hot page for article id 90311.
        View first = list.getChildAt(1);
        first.performClick();
        assertEquals(read, ((TextView) first.findViewById(R.id.article_title1)).getCurrentTextColor());
        android.app.Activity article = AppStart.next(hot);
        assertTrue(article instanceof OtherServicesActivity);
        assertEquals("热点正文", article.getIntent().getStringExtra("other_title"));
        assertEquals("https://h5.api.app.example/hot_page.html?article_id=90311", article.getIntent().getStringExtra("other_url"));
    }

    @Test
    public void planBannerOpensThePlansScreen() {
        HotActivity hot = openTab();
        View banner = ((ListView) hot.findViewById(R.id.pullable_list_view)).getChildAt(0);
        // the banner asks for its pages (group_page, redian-banner) a second after it is made
        for (int i = 0; i < 5 && ((android.support.v4.view.ViewPager) banner.findViewById(R.id.gallery)).getAdapter() == null; i++) AppStart.settle();
        // The banner tap and the check for the plans screen are shared with HomeShellTest, so this
        // tab's banner behaves like the one there.
        HomeShellTest.tapBanner(banner, "plan/intro.html");
        HomeShellTest.assertOpensThePlans(hot);
    }

    @Test
    public void aBannerWithoutALinkStaysOnTheNewsWhenTapped() throws Exception {
        // Replaces the banner data with one group of content_type 19 whose only child has an image
        // and a title but no link field.
        HomeShellTest.answer(tmp, "content.api.sampleapp.example/group_page/index.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"content_id\":101,\"content_type\":19,\"title\":\"要闻轮播\",\"logo\":\"\",\"scale\":\"750,300\",\"summary\":\"\",\"top_num\":0,\"child\":["
                + "{\"img\":\"https://static.sampleapp.example/banner/spring_market.png\",\"title\":\"春季行情展望\",\"summary\":\"\"}]}]}}");
        HotActivity hot = openTab();
        View banner = ((ListView) hot.findViewById(R.id.pullable_list_view)).getChildAt(0);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.findViewById(R.id.gallery);
        for (int i = 0; i < 5 && pager.getAdapter() == null; i++) AppStart.settle();
        // A ViewPager keeps off-screen neighbours attached as children, so only children with a
        // visible rect are tapped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getGlobalVisibleRect(new android.graphics.Rect())) AppStart.tap(pager.getChildAt(i));
        }
        AppStart.settle();
        // getNextStartedActivity is null when nothing was started, so the tab stayed on the news.
        assertEquals(null, org.robolectric.Shadows.shadowOf(hot).getNextStartedActivity());
        assertTrue(AppStart.shownTexts(banner).toString(), AppStart.shownTexts(banner).contains("春季行情展望"));
    }

    private static HotActivity openTab() {
        MainFrameActivity main = AppStart.toMainFrame();
        HotActivity hot = (HotActivity) AppStart.tab(main, 1);
        // Runs main-looper tasks posted with delays up to 100 ms, letting the first page load and
        // lay out.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return hot;
    }

    /** Titles of the news rows now laid out on screen, top to bottom. */
    private static List<String> titlesShown(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.article_title1);
            // Rows without article_title1, such as the header, are skipped, so the result holds
            // only news rows.
            if (title != null) titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }

    /** The title the list's adapter renders for row position (header included). */
    private static String titleAt(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, so titles can be read for
        // positions off screen too.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.article_title1)).getText().toString();
    }

    private static List<String> allTitles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the header; this assumes exactly one header row.
        for (int i = 1; i < list.getAdapter().getCount(); i++) titles.add(titleAt(list, i));
        return titles;
    }
}
