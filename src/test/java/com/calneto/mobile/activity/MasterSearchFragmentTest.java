/*
 * Robolectric tests for AggregateSearchActivity, opened by the right top bar button of the
 * advisers list, on the tab that searches advisers. Each test idles the main looper for 400 ms so
 * the delayed page load runs before anything is checked. The tests then type into search_text and
 * check several things. They look at the requests containing "c=seller&a=get&v=2.0", the swap from
 * scroll_view to search_list, and the follow button on a found row. Two tests call onNewIntent
 * with PARAM_TYPE 1 to bring the running screen back to this tab. They check that typing still
 * sends exactly one search and that the field still takes input.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;


/** 名家榜 → search: the 股客 tab of the search screen (data/api.stockapp.example/seller/get.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MasterSearchFragmentTest {

    @Test
    public void typingANicknameSearchesAdvisersAndShowsThem() {
        MasterListActivity list = MasterListActivityTest.openList();
        list.findViewById(R.id.view_top_bar_button_right).performClick();
        Activity search = AppStart.next(list);
        assertTrue(search instanceof AggregateSearchActivity);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); // the page loads 200 ms after it opens
        // Settling after the idle lets the reply to the load be shown before the texts are read.
        AppStart.settle();
        // no keyword yet: the recommended advisers (the same request with an empty keyword)
        List<String> before = AppStart.shownTexts(search.findViewById(R.id.scroll_view));
        assertTrue(before.toString(), before.contains("刘嘉琪"));

        ((EditText) search.findViewById(R.id.search_text)).setText("陈明远");
        AppStart.settle();
        // The request is URL-decoded so the keyword can be matched in the characters it was typed
        // in.
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("c=seller&a=get&v=2.0"));
        assertTrue(sent, sent.contains("keyword=陈明远"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_list).getVisibility());
        // Results replace the recommendations, so search_list becomes visible and scroll_view is
        // gone.
        assertEquals(View.GONE, search.findViewById(R.id.scroll_view).getVisibility());
        android.widget.ListView results = (android.widget.ListView) search.findViewById(R.id.pullable_list_view);
        // Four advisers are found. The first carries the typed name and reads 关注, so it is not
        // followed yet.
        assertEquals(4, results.getAdapter().getCount());
        View first = results.getAdapter().getView(0, null, results);
        assertEquals("陈明远", ((android.widget.TextView) first.findViewById(R.id.masters_name)).getText().toString());
        assertEquals("关注", ((android.widget.TextView) first.findViewById(R.id.masters_follow)).getText().toString());
    }

    /** Signed in, 关注 on a found adviser follows once; the row then reads 已关注 and a second tap sends nothing. */
    @Test
    public void aFollowedAdviserIsNotFollowedAgainOnASecondTap() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signing in before the tab is opened lets the follow tap send a favorites request instead
        // of asking for login.
        SignIn.signIn(main);
        Activity tab = AppStart.tab(main, 3);
        AppStart.clickText(tab.findViewById(R.id.investment_frame), "名家榜");
        Activity list = AppStart.next(tab);
        list.findViewById(R.id.view_top_bar_button_right).performClick();
        Activity search = AppStart.next(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        ((EditText) search.findViewById(R.id.search_text)).setText("陈明远");
        AppStart.settle();
        android.widget.ListView results = (android.widget.ListView) search.findViewById(R.id.pullable_list_view);
        // The first laid-out row is tapped, and its follow button is later read back from that
        // same child position.
        AppStart.tap(results.getChildAt(0).findViewById(R.id.masters_follow));
        AppStart.settle();
        // One favorites request after the first tap and still one after the second, with 已关注 shown
        // between them.
        assertEquals(1, AppStart.count("c=favorites&a=post"));
        android.widget.TextView follow = (android.widget.TextView) results.getChildAt(0).findViewById(R.id.masters_follow);
        assertEquals("已关注", follow.getText().toString());
        AppStart.tap(follow);
        AppStart.settle();
        assertEquals(1, AppStart.count("c=favorites&a=post"));
    }

    /** The search screen brought back to the 股客 tab asks for the advisers once per keyword typed. */
    @Test
    public void theScreenBroughtBackSearchesOncePerKeyword() {
        MasterListActivity list = MasterListActivityTest.openList();
        list.findViewById(R.id.view_top_bar_button_right).performClick();
        AggregateSearchActivity search = (AggregateSearchActivity) AppStart.next(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        // PARAM_TYPE 1 brings the running screen back to the advisers tab. The second idle lets
        // the delayed load run again.
        search.onNewIntent(new android.content.Intent(search, AggregateSearchActivity.class).putExtra(AggregateSearchActivity.PARAM_TYPE, 1));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        // The count is taken after that reload, so the typed keyword alone must add exactly one
        // request: 5 before means 6 after.
        int before = AppStart.count("c=seller&a=get&v=2.0");
        search.mSearchText.setText("陈明远");
        AppStart.settle();
        assertEquals(before + 1, AppStart.count("c=seller&a=get&v=2.0"));
    }

    /** The screen brought back to the 股客 tab after the 股票 tab was tapped still takes typing. */
    @Test
    public void theScreenBroughtBackAfterTheStockTabStillTakesTyping() {
        MasterListActivity list = MasterListActivityTest.openList();
        list.findViewById(R.id.view_top_bar_button_right).performClick();
        AggregateSearchActivity search = (AggregateSearchActivity) AppStart.next(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        // search_tab0 is tapped first, so the screen is on another tab when the intent brings it
        // back.
        AppStart.tap(search.findViewById(R.id.search_tab0));
        AppStart.settle();
        search.onNewIntent(new android.content.Intent(search, AggregateSearchActivity.class).putExtra(AggregateSearchActivity.PARAM_TYPE, 1));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.settle();
        // isShown checks that the field and its parents are visible, and onCheckIsTextEditor
        // checks that it still accepts text input.
        assertTrue(search.mSearchText.isShown());
        assertTrue(search.mSearchText.onCheckIsTextEditor());
    }
}
