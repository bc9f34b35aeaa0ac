/*
 * Checks the watchlist hub's three tabs in turn after signing in and opening it from the personal
 * centre. The first tab lists quotes of my stocks. The second radio button switches the shared
 * board frame to money flow. The third switches to news, and opening it clears the unread prompt.
 * Each switch is followed by a settle so the frame's new content is loaded before its texts are
 * read. Tapping a news row starts WebViewActivity with the article address.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The watchlist hub (AutoSelectActivity), opened from the personal centre's 自选 entry: quotes, money flow and news of my stocks. */
@RunWith(RobolectricTestRunner.class)
public class AutoSelectActivityTest {

    @Test
    public void hubShowsMyStocksTheirMoneyFlowAndTheirNews() {
        // signIn returns the personal-centre screen that holds the zixuanLin entry.
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.zixuanLin).performClick();
        Activity hub = AppStart.next(mine);
        assertTrue(hub instanceof AutoSelectActivity);
        assertEquals("自选股", ((android.widget.TextView) hub.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.prompt).getVisibility()); // 2 unread
        assertTrue(AppStart.shownTexts(hub.findViewById(R.id.board_frame_layout)).contains("宁德时代"));

        hub.findViewById(R.id.radiobutton2).performClick();
        AppStart.settle();
        List<String> fund = AppStart.shownTexts(hub.findViewById(R.id.board_frame_layout));
        // The second tab swaps the board frame's content, so the same frame now shows inflow and
        // outflow amounts.
        assertTrue(fund.toString(), fund.contains("五粮液") && fund.contains("-4.18亿") && fund.contains("23.10亿"));

        hub.findViewById(R.id.radiobutton3).performClick();
        AppStart.settle();
        // Only the news tab clears the unread prompt, which was still visible after the money-flow
        // tab.
        assertEquals(View.GONE, hub.findViewById(R.id.prompt).getVisibility());
        ListView news = (ListView) hub.findViewById(R.id.pullable_list_view);
        List<String> rows = AppStart.shownTexts(news);
        assertTrue(rows.toString(), rows.contains("研报") && rows.contains("宁德时代发布新一代储能电池，能量密度提升两成"));
        // Child 1 is the second laid-out row of the news list, the one whose article address is
        // checked below.
        news.getChildAt(1).performClick();
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.api.stocknews.example/news_detail.html?appid=YOUR_APP_ID&path=20261212/300750_n1", page.getStringExtra("url"));
    }
}
