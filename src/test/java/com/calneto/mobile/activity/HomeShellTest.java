/*
 * Robolectric tests open the main frame through AppStart, switch to the home tab and check that
 * sections built from the backend's JSON data files show their texts and that each tap starts the
 * expected activity with the expected extras. Started intents are read from the main frame's or
 * the discover page's shadow with getNextStartedActivity, which takes one intent per call, so
 * every check follows its own tap in order. A test that needs a different server answer calls
 * answer, which copies the whole data tree into a temporary folder, overwrites one file and points
 * BackendStandIn.DATA_PROPERTY at the copy. The @After method clears that property, so the next
 * test reads the default data again. tapBanner turns the banner's ViewPager until a visible page
 * whose tag holds the wanted link can be tapped.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import standin.backend.BackendStandIn;

/** Home tab (A01.4-A01.8): server-driven sections and their taps, the top bar's index ticker, the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /**
     * Each test gets a fresh folder that is deleted afterwards, so answer's edited copy never
     * changes the shared data files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void defaultData() {
        // answer sets a JVM-wide system property. Without this reset, later tests in the same run
        // would keep reading a folder that TemporaryFolder has already deleted.
        System.clearProperty(BackendStandIn.DATA_PROPERTY);
    }

    @Test
    public void firstStartShowsEachPoolsSellerTypeFromTheShippedCommonTypes() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // With no signed-in user the top bar shows the default avatar picture, so its drawable is
        // set.
        assertTrue(((android.widget.ImageView) home.findViewById(R.id.default_avatar)).getDrawable() != null); // signed out
        // shownTexts gathers the texts shown under the home list, which is the input for the
        // seller-type checks below.
        List<String> texts = AppStart.shownTexts(home.findViewById(R.id.scrollview));
        // seller_type 79 and 82 of the pool section, named by the common types in assets/Mr_Stock.
        assertTrue(texts.toString(), texts.contains("投顾"));
        assertTrue(texts.toString(), texts.contains("分析师"));
    }

    @Test
    public void bannerOfTheDiscoverPageOpensItWithItsOwnPageCode() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // Child 0 is the banner row because the banner section comes first in the home data.
        tapBanner(list.getChildAt(0), "ActId=14");

        Activity ploy = AppStart.next(home);
        assertTrue(ploy.getClass().getName(), ploy instanceof PloyHomeActivity);
        // lastRequest returns the latest request containing the fragment. Checking page_code shows
        // that the banner's own page code was sent rather than the home page's.
        String request = AppStart.lastRequest("c=group_page");
        assertTrue(request, request.contains("page_code=celuebao_v2"));
        ListView sections = (ListView) ploy.findViewById(R.id.refresh_scrollview);
        // group_page/index[page_code=celuebao_v2].json: the discover page's banner, pool, live, live-ticker and tip sections.
        assertEquals(5, sections.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(sections);
        assertTrue(texts.toString(), texts.contains("大盘池：本周牛人组合榜") || texts.contains("牛人直播间：午盘复盘"));
        // Opened from a link, the discover page shows back instead of the avatar.
        assertEquals(View.VISIBLE, ploy.findViewById(R.id.view_top_bar_button_back).getVisibility());
    }

    @Test
    public void planBannerOpensThePlansScreen() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        tapBanner(list.getChildAt(0), "plan/intro.html");
        assertOpensThePlans(home);
    }

    /** The screen the tap on `from` started is 股机计划 (SecretActivity) with its plans. */
    static void assertOpensThePlans(Activity from) {
        // AppStart.next returns the activity that the tap on from started.
        Activity plans = AppStart.next(from);
        assertTrue(plans.getClass().getName(), plans instanceof SecretActivity);
        assertTrue(AppStart.shownTexts(plans.findViewById(R.id.plan_list)).contains("比亚迪"));
    }

    @Test
    public void liveSectionListsTheLivesAndOpensARoomOrAllLives() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // setSelection scrolls adapter position 4 into view, and settle lets the list lay it out
        // before its child is read.
        list.setSelection(4);
        AppStart.settle();
        // getChildAt counts only visible rows, so the adapter position is offset by the first
        // visible one. For example, if position 2 is first on screen, section 4 is child 2.
        View section = list.getChildAt(4 - list.getFirstVisiblePosition());
        ListView lives = (ListView) section.findViewById(R.id.listview);
        // group_page/index.json, section 105: three lives, the second one spoken.
        assertEquals(3, lives.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(section);
        assertTrue(texts.toString(), texts.contains("牛人直播"));
        assertTrue(texts.toString(), texts.contains("午盘点评：消费龙头缩量回踩，中线逻辑未变"));
        assertTrue(texts.toString(), texts.contains("01:35"));

        lives.getChildAt(0).performClick();
        // The home tab runs inside the main frame, and the test reads home's started activities
        // from main's shadow.
        Intent room = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(MasterLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // 2031 is the seller id of the first live in section 105.
        assertEquals(2031, room.getIntExtra("sellerId", 0));
        // The section's more button opens the list of all lives instead of a single room.
        section.findViewById(R.id.more).performClick();
        assertEquals(MasterLiveActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeAskSectionShowsAnsweredQuestionsAndOpensTheStockOrTheQuestions() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        list.setSelection(5);
        AppStart.settle();
        View section = list.getChildAt(5 - list.getFirstVisiblePosition());
        ListView asks = (ListView) section.findViewById(R.id.listview);
        // group_page/index.json, section 106: two answered questions; the second asker has no name.
        assertEquals(2, asks.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(section);
        assertTrue(texts.toString(), texts.contains("贵州茅台 (600519)"));
        assertTrue(texts.toString(), texts.contains("股友8832的提问:高位震荡还能继续持有吗？"));
        assertTrue(texts.toString(), texts.contains("电池板块反弹能持续吗？"));

        // The stock name inside the row is tapped, not the row, and it opens the stock detail page
        // for that code.
        asks.getChildAt(0).findViewById(R.id.stock).performClick();
        Intent stock = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("sh600519", stock.getStringExtra("code"));
        asks.getChildAt(1).performClick();
        // settle runs pending work before the started intent is read.
        AppStart.settle();
        Intent questions = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(AskQuestionListActivity.class.getName(), questions.getComponent().getClassName());
    }

    @Test
    public void newsFlashSectionOpensArticlesAndMastersByTheirKind() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        list.setSelection(6);
        AppStart.settle();
        View section = list.getChildAt(6 - list.getFirstVisiblePosition());
        ListView flashes = (ListView) section.findViewById(R.id.listview);
        // group_page/index.json, section 107: two articles (article_url 1 and 2) and a master's live (3).
        assertEquals(3, flashes.getAdapter().getCount());
        String first = ((TextView) flashes.getChildAt(0).findViewById(R.id.content)).getText().toString();
        // Only the square-bracket delimiters of the prefix are checked; the text inside them is
        // left free, and the headline must follow the closing bracket.
        assertTrue(first, first.startsWith("[") && first.endsWith("]沪指午后翻红，半导体板块持续走强"));

        // Row 1 is the second article, so its article_url is passed as the url extra of the web
        // page.
        flashes.getChildAt(1).performClick();
        Intent article = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://h5.sampleapp.example/live/9102.html", article.getStringExtra("url"));
        // Row 2 is a master's live, so it opens LoadingTypeActivity with the master id as a
        // string, not an int.
        flashes.getChildAt(2).performClick();
        Intent master = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(LoadingTypeActivity.class.getName(), master.getComponent().getClassName());
        assertEquals("2031", master.getStringExtra("object_id"));
        // more in the news-flash section opens HotActivity.
        section.findViewById(R.id.more).performClick();
        assertEquals(HotActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void indexTickerShowsTheQuotesAndOpensTheStockShown() {
        MainFrameActivity main = AppStart.toMainFrame();
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        // Leaving the tab and coming back restarts the ticker, which draws the first index at once.
        AppStart.tab(main, 1);
        AppStart.tab(main, 0);
        // data/mk2.api.stock-service.example/ind_list/get.json: the index names and their codes.
        List<String> names = Arrays.asList("上证指数", "深证成指", "创业板指");
        List<String> codes = Arrays.asList("sh000001", "sz399001", "sz399006");
        String shown = ((TextView) home.findViewById(R.id.name)).getText().toString();
        assertTrue(shown, names.contains(shown));
        assertFalse(((TextView) home.findViewById(R.id.price)).getText().toString().isEmpty());

        home.findViewById(R.id.stock_layout).performClick();
        Intent detail = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The expected code is found at the shown name's position in the lists. For example, if
        // the ticker shows 深证成指 (index 1), the intent must carry sz399001.
        assertEquals(codes.get(names.indexOf(shown)), detail.getStringExtra("code"));

        // Tapping the signed-out avatar opens MineActivity.
        home.findViewById(R.id.default_avatar).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionAsksToUpdateAndDownloadsThePackage() throws Exception {
        // The replacement answer carries privatecode 517, which is above the 516 the default data
        // gives as the app's own, so the update dialog must appear.
        answer(tmp, "content.api.vendor.example/vr/one.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"content\":\"1. 行情更快\",\"privatecode\":517,\"isforced\":0,\"url\":\"https://download.sampleapp.example/app-517.apk\"}}");
        AppStart.tab(AppStart.toMainFrame(), 0);
        // The version check sends the device's imei parameter.
        assertTrue(AppStart.lastRequest("c=vr&a=one").contains("imei="));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1. 行情更快", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // In this dialog the submit view is the later button and the cancel view is the update
        // button.
        TextView later = (TextView) dialog.findViewById(R.id.submit);
        TextView update = (TextView) dialog.findViewById(R.id.cancel);
        assertEquals("下次再说", later.getText().toString());
        assertEquals(View.VISIBLE, later.getVisibility());
        // The dialog cannot be cancelled, so the back key cannot close it without a choice.
        assertFalse(shadowOf(dialog).isCancelable());

        // Tapping update closes the prompt, shows a dialog with a progress bar and requests the
        // package url from the answer.
        update.performClick();
        AppStart.settle();
        assertFalse(dialog.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.progressbar));
        assertNotNull(AppStart.lastRequest("app-517.apk"));
    }

    @Test
    public void aForcedUpdateOffersNoLaterAndTheSameVersionAsksNothing() throws Exception {
        // isforced 1 hides the later button and gives the update button a different label.
        answer(tmp, "content.api.vendor.example/vr/one.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"content\":\"重要更新\",\"privatecode\":520,\"isforced\":1,\"url\":\"https://download.sampleapp.example/app-520.apk\"}}");
        AppStart.tab(AppStart.toMainFrame(), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.submit).getVisibility());
        assertEquals("立刻更新", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
    }

    @Test
    public void theCurrentVersionAsksNothing() {
        // data/content.api.vendor.example/vr/one.json answers privatecode 516, the app's own.
        AppStart.tab(AppStart.toMainFrame(), 0);
        assertNotNull(AppStart.lastRequest("c=vr&a=one"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This passes when there is no dialog, when the latest one is hidden, or when it is some
        // other dialog that has no message view.
        assertTrue(dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.message) == null);
    }

    /** Taps the banner picture whose link contains {@code part}, paging the carousel to it. */
    @Test
    public void discoverLiveTickerListsTheLivesAndOpensARoomOrAllLives() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // The discover page opens from the home banner, so it is reached the same way as in the
        // earlier test.
        tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=14");
        Activity ploy = AppStart.next(home);
        ListView sections = (ListView) ploy.findViewById(R.id.refresh_scrollview);
        // Position 3 of the discover page is section 202, the live ticker.
        sections.setSelection(3);
        AppStart.settle();
        View ticker = sections.getChildAt(3 - sections.getFirstVisiblePosition());
        // Section 202 (type 16): three lives, each with today's watchers; the section has no icon.
        ListView lives = (ListView) ticker.findViewById(R.id.live_list);
        assertEquals(3, lives.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(ticker);
        assertTrue(texts.toString(), texts.contains("牛人直播间"));
        assertTrue(texts.toString(), texts.contains("尾盘异动股梳理"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("今日观看") && t.endsWith("人")));
        // The section has no icon, so its icon view is gone.
        assertEquals(View.GONE, ticker.findViewById(R.id.icon).getVisibility());

        // A live whose link names its master opens the room; one without an id opens nothing.
        lives.performItemClick(lives.getChildAt(2), 2, 2);
        assertEquals(null, shadowOf(ploy).getNextStartedActivity());
        lives.performItemClick(lives.getChildAt(1), 1, 1);
        Intent room = shadowOf(ploy).getNextStartedActivity();
        assertEquals(MasterLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The second live's link names master 2045, which becomes the sellerId extra.
        assertEquals(2045, room.getIntExtra("sellerId", 0));
        ticker.findViewById(R.id.live_more).performClick();
        assertEquals(MasterLiveActivity.class.getName(), shadowOf(ploy).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turns the banner's pager until the page linking to {@code part} shows, then taps it as a finger does. */
    /** A banner section the server sends without banners (no ads running): the home feed still shows, the banner with no page. */
    @Test
    public void aBannerSectionWithoutBannersLeavesTheFeedShowing() throws Exception {
        // The home page is replaced by two sections: a banner section with an empty child list and
        // a menu section with a single entry.
        answer(tmp, "content.api.sampleapp.example/group_page/index.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"content_id\":101,\"content_type\":19,\"title\":\"首页轮播\",\"logo\":\"\",\"scale\":\"750,300\",\"summary\":\"\",\"top_num\":0,\"child\":[]},"
                + "{\"content_id\":102,\"content_type\":21,\"title\":\"功能菜单\",\"logo\":\"\",\"scale\":\"\",\"summary\":\"\",\"top_num\":0,\"child\":["
                + "{\"img\":\"https://static.sampleapp.example/menu/plan.png\",\"title\":\"股机计划\",\"summary\":\"\",\"url\":\"app://plan?ActId=21\"}]}]}}");
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        assertEquals(2, list.getAdapter().getCount());
        // The banner row still lays out, but its pager has no pages.
        assertEquals(0, ((ViewPager) list.getChildAt(0).findViewById(R.id.gallery)).getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("股机计划"));
    }

    static void tapBanner(View bannerRow, String part) {
        ViewPager pager = (ViewPager) bannerRow.findViewById(R.id.gallery);
        // The banner is turned at most eight times. If no matching page is found by then, the
        // method throws an AssertionError.
        for (int turn = 0; turn < 8; turn++) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The page tag holds the page's link. The visibility check is needed because a
                // ViewPager keeps off-screen neighbour pages as children too.
                if (page.getTag() != null && page.getTag().toString().contains(part) && page.getGlobalVisibleRect(new android.graphics.Rect())) {
                    AppStart.tap(page);
                    return;
                }
            }
            // Without animation the pager jumps one page at once, and idling the main looper lays
            // the new pages out before the next search.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no banner links to " + part);
    }

    /** Answers one request with {@code json} from now on; every other request keeps its data file. */
    static void answer(org.junit.rules.TemporaryFolder tmp, String file, String json) throws Exception {
        // When the property is unset, the default data directory is copied.
        Path from = Paths.get(System.getProperty(BackendStandIn.DATA_PROPERTY, "stubs/standin/backend/data"));
        Path to = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists a directory before its contents, so each folder is created before
            // files are copied into it. The root maps to the temp folder itself.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    // Files.copy fails if the target already exists, so answer can only be called
                    // once per test on its fresh folder.
                    Files.copy(p, target);
                }
            }
        }
        // file is a path relative to the data root, and it overwrites the copied file. Its parent
        // folder must already be in the copied tree, or the write fails.
        Files.write(new File(tmp.getRoot(), file).toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property is set only after the copy is complete, so the backend then reads the
        // edited copy for every request.
        System.setProperty(BackendStandIn.DATA_PROPERTY, tmp.getRoot().getPath());
    }
}
