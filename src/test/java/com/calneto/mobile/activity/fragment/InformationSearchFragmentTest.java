/*
 * Opens the search screen from the search button of the second main tab and checks its news
 * search. With the box empty it shows two hot lists under plain headings. A keyword sent through
 * the keyboard's search action asks the backend, puts the result totals in the headings and hides
 * the top area. Tapping a heading opens a further screen for that keyword. An answer with no
 * results shows the empty text instead of the lists. Searches are started on the search field
 * directly, so no keyboard is involved.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.HotSearchActivity;
import com.calneto.mobile.activity.MainFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

/** 股讯 search, opened from the search icon of the 要闻 tab (data/content.api.vendor.example/search_new/news.json). */
@RunWith(RobolectricTestRunner.class)
public class InformationSearchFragmentTest {

    @Test
    public void emptyBoxShowsHotListsAndAKeywordShowsResultsWithTheirTotals() {
        AggregateSearchActivity search = openSearch();
        // Texts are read from the search frame only, so views of the rest of the window do not
        // count.
        View root = search.findViewById(R.id.search_frame_layout);
        // Before any search the headings carry no totals.
        assertEquals("热点资讯", text(search, R.id.msi_information_text));
        assertEquals("热门直播", text(search, R.id.msi_live_text));
        assertTrue(search.findViewById(R.id.top_container).isShown());
        ListView articles = (ListView) search.findViewById(R.id.information_search_list);
        assertEquals(3, articles.getAdapter().getCount());
        List<String> shown = AppStart.shownTexts(root);
        assertTrue(shown.toString(), shown.contains("券商板块集体走强，成交额创三个月新高"));
        assertTrue(shown.toString(), shown.contains("阅读：18650"));
        assertTrue(shown.toString(), shown.contains("午间复盘：券商领涨，量能温和放大"));

        // Setting the text alone starts nothing; the editor action with IME_ACTION_SEARCH runs the
        // search as the keyboard's search key would.
        search.mSearchText.setText("券商");
        search.mSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();

        // The keyword travels percent-encoded in UTF-8, so the check looks for its encoded form.
        assertTrue(AppStart.sent("c=search_new&a=news", "keywords=%E5%88%B8%E5%95%86"));
        // The counts in brackets are the totals from the search answer, not the number of rows
        // shown.
        assertEquals("搜索热点(12)", text(search, R.id.msi_information_text));
        assertEquals("搜索直播(5)", text(search, R.id.msi_live_text));
        assertFalse(search.findViewById(R.id.top_container).isShown());

        // The information heading opens HotSearchActivity with the keyword, which then asks for
        // its own article list.
        search.findViewById(R.id.msi_information_container).performClick();
        Activity more = AppStart.next(search);
        assertTrue(more instanceof HotSearchActivity);
        assertEquals("券商", more.getIntent().getStringExtra("PARAM_SEARCH_KEYWORD"));
        assertTrue(AppStart.sent("c=search_article&a=article_list", "%E5%88%B8%E5%95%86"));
        // search_article/article_list.json and search_new/policy.json: three rows each
        assertEquals(3, ((ListView) more.findViewById(R.id.refresh_listview)).getAdapter().getCount());
        assertTrue(AppStart.shownTexts(more.getWindow().getDecorView()).contains("券商三季报业绩分化，头部机构净利润稳增"));
        // The live heading opens its own screen, whose list also holds three rows.
        search.findViewById(R.id.msi_live_container).performClick();
        assertEquals(3, ((ListView) AppStart.next(search).findViewById(R.id.refresh_listview)).getAdapter().getCount());
    }

    @Test
    public void aSearchWithNoResultsShowsTheEmptyText() {
        AggregateSearchActivity search = openSearch();
        // Both totals are zero and both lists empty.
        String noResults = "{\"code\":1,\"message\":\"ok\",\"data\":{\"article_num\":0,\"policy_num\":0,\"article\":[],\"policy\":[]}}";
        // The answer is replaced after the screen opened, so the hot lists were already loaded and
        // only the search gets it.
        BackendStandIn.answer("content.api.vendor.example/search_new/news.json", noResults);
        search.mSearchText.setText("无此内容");
        search.mSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        assertTrue(search.findViewById(R.id.empty_text).isShown());
        // The empty text takes the place of the results scroll view, not a place on top of it.
        assertFalse(search.findViewById(R.id.scroll_view).isShown());
    }

    /**
     * The settle lets the hot lists load before any test reads the screen.
     */
    private static AggregateSearchActivity openSearch() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity hot = AppStart.tab(main, 1);
        hot.findViewById(R.id.view_top_bar_button_right).performClick();
        AggregateSearchActivity search = (AggregateSearchActivity) AppStart.next(hot);
        AppStart.settle();
        return search;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
