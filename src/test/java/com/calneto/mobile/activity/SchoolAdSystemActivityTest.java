/*
 * Tests reach the school ad screen (SchoolAdSystemActivity) from two places: a discover page
 * section's 更多 button and a home feed section's 更多 button. Each checks that the group_page request
 * carries the section's content id, that the rows show the episodes' titles and details, and that
 * a row opens the play screen for its sv_id. The discover page and the ad screen request the same
 * PAGE path, so the first test swaps that answer between them. @Config fixes a 360 by 740 dp
 * screen, which decides which rows are laid out as list children.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.backend.BackendStandIn;

/** A school programme section's 更多 opens the school ad page: the section's episodes, asked for by its content id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SchoolAdSystemActivityTest {

    /**
     * One path serves both the discover page and the ad page; its answer is whatever was
     * registered last.
     */
    private static final String PAGE = "content.api.sampleapp.example/group_page/index.json";
    /** The discover page with one school programme section (content id 301), as its server may lay it out. */
    private static final String DISCOVER = "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[{\"content_id\":301,\"content_type\":13,"
            + "\"title\":\"财学堂·每日一课\",\"logo\":\"\",\"top_num\":4,\"child\":[{\"sv_id\":6101,\"title\":\"第1课 看懂分时图\",\"img\":\"\","
            + "\"time\":1525140000,\"url\":\"calneto://app?ActId=22\"}]}]}}";

    @Test
    public void aProgrammeSectionsMoreListsItsEpisodes() throws Exception {
        // Tab 0 of the main frame is the home screen.
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // Registered before the banner tap, because the page that tap opens makes the request.
        BackendStandIn.answer(PAGE, DISCOVER);
        // The home list's first child holds the banner pager; the banner whose tag contains
        // ActId=14 opens the discover page.
        tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=14");
        Activity ploy = AppStart.next(home);
        ListView sections = (ListView) ploy.findViewById(R.id.refresh_scrollview);
        // Child 0 is the single section in DISCOVER.
        View section = sections.getChildAt(0);
        assertTrue(AppStart.shownTexts(section).contains("财学堂·每日一课"));

        // the page for content id 301 answers as its data file
        BackendStandIn.answer(PAGE, new String(Files.readAllBytes(new File(
                "stubs/standin/backend/data/content.api.sampleapp.example/group_page/index[content_id=301].json").toPath()), StandardCharsets.UTF_8));
        // The answer was replaced with the content-301 data file just before this tap, since the
        // ad page asks the same path.
        section.findViewById(R.id.more).performClick();
        Activity ad = AppStart.next(ploy);
        assertTrue(ad instanceof SchoolAdSystemActivity);
        // The request is URL-encoded, so it is decoded before the parameter is matched.
        String sent = URLDecoder.decode(AppStart.lastRequest("c=group_page"), "UTF-8");
        assertTrue(sent, sent.contains("content_id=301"));
        ListView list = (ListView) ad.findViewById(R.id.listview);
        // The data file lists three episodes; row 1 is the second, with a length of 10:05.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("第2课 均线的用法", ((android.widget.TextView) row.findViewById(R.id.sd_title)).getText().toString());
        assertEquals("10:05", ((android.widget.TextView) row.findViewById(R.id.sd_time_length)).getText().toString());

        // Row 2 is built fresh through the adapter, and its item layout is clicked; it should open
        // sv_id 6103.
        list.getAdapter().getView(2, null, list).findViewById(R.id.sd_item_layout).performClick();
        Intent play = shadowOf(ad).getNextStartedActivity();
        assertEquals(SchoolPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(6103, play.getIntExtra("PARAM_SV_ID", 0));
    }

    @Test
    public void theHotCoursesMoreListsTheCoursesAndALessonOpens() throws Exception {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        // Section 132 (type 22) shows two of its three courses; its 更多 asks for all of them. The user scrolls it
        // into view below the index bar that stays over the feed's top
        ListView feed = (ListView) home.findViewById(R.id.scrollview);
        // The feed is brought to the section at position 30; the next line expects that section's
        // 更多 in the row at adapter position 31.
        HomeFeedSectionsTest.section(feed, 30);
        // Subtracting the first visible position turns the adapter position into a child index:
        // with position 28 first, row 31 is child 3. scrollAndTap brings it clear of the index bar
        // before tapping.
        AppStart.scrollAndTap(feed.getChildAt(31 - feed.getFirstVisiblePosition()).findViewById(R.id.more));
        Activity ad = AppStart.next(home);
        String sent = URLDecoder.decode(AppStart.lastRequest("c=group_page"), "UTF-8");
        assertTrue(sent, sent.contains("content_id=132"));
        // index[content_id=132].json: the three courses with their plays, lengths and days
        ListView list = (ListView) ad.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        // The shown texts of the third row include its title, play count, length and day.
        java.util.List<String> texts = AppStart.shownTexts(list.getChildAt(2));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("第3课 量比与换手率", "7310", "09:40", "2018-04-29")));

        AppStart.tap(list.getChildAt(2).findViewById(R.id.sd_item_layout));
        // The tap opens the play screen with the lesson's sv_id, and the voice/one answer for 6103
        // fills its title and intro.
        Activity play = AppStart.next(ad);
        assertEquals(6103, play.getIntent().getIntExtra("PARAM_SV_ID", 0));
        // voice/one[sv_id=6103].json: the lesson's own title and intro
        texts = AppStart.shownTexts(play.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("第3课 量比与换手率") && texts.contains("量比看活跃，换手看分歧"));
    }

    /**
     * Looks through the pager's attached pages for one whose tag contains part, and clicks the
     * first match. If none matches, it moves one item forward without smooth scrolling and idles,
     * so the new page is attached before the next look. It gives up with an AssertionError after 8
     * moves.
     */
    private static void tapBanner(View bannerRow, String part) {
        ViewPager pager = (ViewPager) bannerRow.findViewById(R.id.gallery);
        for (int turn = 0; turn < 8; turn++) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getTag() != null && page.getTag().toString().contains(part)) {
                    page.performClick();
                    return;
                }
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no banner links to " + part);
    }
}
