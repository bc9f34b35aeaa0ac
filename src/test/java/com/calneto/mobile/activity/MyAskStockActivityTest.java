/*
 * Robolectric tests for the screen that the ActId=23 link opens, where the user's stock questions
 * sit in three tabs. Each test launches the screen through AppStart.launchLink, switches tab by
 * clicking ask_tab2, and calls AppStart.settle so the tab's reply is shown before anything is
 * read. The first test reads every text under the window's decor view. The second swaps the
 * question/get.json reply with BackendStandIn.answer before the tab switch and then drives the
 * list adapter directly.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyAskStockActivityTest {

    @Test
    public void myStockQuestionsLinkOpensTheAnswersAwaitingMyComment() throws Exception {
        Activity page = AppStart.launchLink("calneto://app?ActId=23");
        assertTrue(page instanceof MyAskStockActivity);
        List<String> texts = AppStart.shownTexts(page.getWindow().getDecorView());
        // the to-comment tab first, from question/get.json
        assertTrue(texts.toString(), texts.contains("未回复") && texts.contains("待评论") && texts.contains("已评论"));
        // Each check passes the whole text list as its failure message, so a miss prints
        // everything that was on screen.
        assertTrue(texts.toString(), texts.contains("茅台近期回调，现在可以加仓吗？"));
        assertTrue(texts.toString(), texts.contains("短期在1650元附近有支撑，可分批低吸。") && texts.contains("陈明远"));

        // the commented tab: each row shows its answer, no view's own id name
        page.findViewById(R.id.ask_tab2).performClick();
        // Without settle, the texts read next could still be those of the first tab.
        AppStart.settle();
        texts = AppStart.shownTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("年线附近缩量，180元为止损位。") && !texts.contains("ask evaluate content"));
    }

    @Test
    public void aRecycledCommentedRowShowsOnlyItsOwnStars() throws Exception {
        Activity page = AppStart.launchLink("calneto://app?ActId=23");
        // Both rows have status 2. The first carries score 4 and the second score 0, so the second
        // row is the one that must come out without stars.
        BackendStandIn.answer("u.api.service.example/question/get.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"answer_intro\":\"短期在1650元附近有支撑，可分批低吸。\",\"comment\":\"很有帮助\",\"intro\":\"茅台近期回调，现在可以加仓吗？\",\"score\":4,\"seller_name\":\"陈明远\",\"status\":2,\"stock_code\":\"sh600519\",\"stock_name\":\"贵州茅台\"},"
                + "{\"answer_intro\":\"年线附近缩量，180元为止损位。\",\"comment\":\"\",\"intro\":\"宁德时代跌破年线，是否需要止损？\",\"score\":0,\"seller_name\":\"孙浩然\",\"status\":2,\"stock_code\":\"sz300750\",\"stock_name\":\"宁德时代\"}]}}");
        page.findViewById(R.id.ask_tab2).performClick();
        AppStart.settle();
        ListView list = (ListView) page.findViewById(R.id.pullable_list_view);
        // the first row's five stars, then the list reuses that row for the unrated second one
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(5, ((ViewGroup) row.findViewById(R.id.rating_bar_container)).getChildCount());
        // Passing the first row back as convertView is what ListView does when it recycles a row;
        // a container still holding five children would show the first answer's stars on the
        // second.
        row = list.getAdapter().getView(1, row, list);
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.rating_bar_container)).getChildCount());
    }
}
