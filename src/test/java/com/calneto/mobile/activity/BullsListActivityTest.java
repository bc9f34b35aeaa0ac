/*
 * Exercises the bull-report list opened from the home menu's 今日牛股 entry and the report detail it
 * leads to. The list shows reportList.json's three reports and can be filtered by a hot-sector tag
 * from a popup. The detail shows the report, its stock, a free-take button, and comments whose
 * replies open on a page of their own. Taking a free report sends one subscribe request and shows
 * a success dialog. The later tests check that the detail header, the hot-filter header and the
 * star row are each laid out once. Requests are checked through AppStart.lastRequest and
 * AppStart.count.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BullsListActivityTest {

    @Test
    public void homeMenuOpensTheBullReportsAndAReportOpensItsDetail() throws java.io.IOException {
        BullsListActivity bulls = (BullsListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "今日牛股");
        ListView list = (ListView) bulls.findViewById(R.id.refresh_listview);
        // report/reportList.json: three reports
        assertEquals(3, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("储能订单爆发，龙头迎戴维斯双击"));
        assertTrue(texts.toString(), texts.contains("SZ300750"));
        assertTrue(texts.toString(), texts.contains("刘晓峰"));
        // 热门板块 drops its tags down one under another: a finger on 半导体 filters the reports by it
        AppStart.tap(bulls.findViewById(R.id.filter_hot));
        // The tag is found by its text inside the latest popup window's content, so the popup must
        // already be showing.
        AppStart.tap(AppStart.find(shadowOf(bulls.getApplication()).getLatestPopupWindow().getContentView(), "半导体"));
        AppStart.settle();
        // The tag chosen in the popup reaches the list request as tag_id=22.
        assertTrue(AppStart.lastRequest("a=reportList").contains("tag_id=22"));

        // The comment list is served again with only its hasmore field switched to true. The file
        // is read from the stubs directory relative to the working directory, so the rest of its
        // data is unchanged.
        standin.backend.BackendStandIn.answer("clb.api.sample.example/report_comment/getList.json", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/standin/backend/data/clb.api.sample.example/report_comment/getList.json")), "UTF-8").replace("\"hasmore\":\"false\"", "\"hasmore\":\"true\""));
        // performItemClick on position 0 goes through the list's item listener, the same path a
        // user's tap takes.
        list.performItemClick(list.getChildAt(0), 0, 0);
        BullsDetailActivity detail = (BullsDetailActivity) AppStart.next(bulls);
        texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("储能订单爆发，龙头迎戴维斯双击"));
        assertTrue(texts.toString(), texts.contains("宁德时代 300750"));
        // a free report not yet taken: take it free, no comment bar
        assertTrue(texts.toString(), texts.contains("免费领取"));
        // report_comment/getList.json: two comments below the report
        ListView comments = (ListView) detail.findViewById(R.id.pullable_list_view);
        // Selecting position 1 scrolls the comments past the report header so the first comment's
        // row is laid out.
        comments.setSelection(1);
        AppStart.settle();
        texts = AppStart.shownTexts(comments);
        assertTrue(texts.toString(), texts.contains("储能这波逻辑清晰，跟了"));
        // its replies: three below it, all four (report_comment/getOne.json) on its own page
        AppStart.clickText(comments, "查看更多1条回复");
        ListView replies = (ListView) AppStart.next(detail).findViewById(R.id.pullable_list_view);
        // Header and footer views are subtracted, so only reply rows are counted: all 4 from
        // getOne.json.
        assertEquals(4, replies.getAdapter().getCount() - replies.getHeaderViewsCount() - replies.getFooterViewsCount());
        assertTrue(AppStart.shownTexts(replies).toString(), AppStart.shownTexts(replies).contains("注意仓位控制")); // the list has its height
    }

    @Test
    public void takingAFreeReportSubscribesToIt() {
        MainFrameActivity main = AppStart.toMainFrame();
        com.calneto.mobile.SignIn.signIn(main);
        BullsListActivity bulls = (BullsListActivity) SecretActivityTest.openFromHomeMenu(main, "今日牛股");
        ListView list = (ListView) bulls.findViewById(R.id.refresh_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        BullsDetailActivity detail = (BullsDetailActivity) AppStart.next(bulls);
        // Counting before and after shows that the button sends exactly one subscribe request.
        int before = AppStart.count("a=subscribeReport");
        detail.findViewById(R.id.take_free_btn).performClick();
        AppStart.settle();
        assertEquals(before + 1, AppStart.count("a=subscribeReport"));
        String sent = AppStart.lastRequest("a=subscribeReport");
        // The subscribe request must carry 8101.
        assertTrue(sent, sent.contains("8101"));
        // the dialog closes itself a second after it shows, and each frame drawn meanwhile moves the clock on
        assertEquals("订阅成功", ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.titletext)).getText().toString());
    }

    @Test
    public void aReportsDetailShowsItsHeaderOnce() {
        BullsListActivity bulls = (BullsListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "今日牛股");
        ListView list = (ListView) bulls.findViewById(R.id.refresh_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        BullsDetailActivity detail = (BullsDetailActivity) AppStart.next(bulls);
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.pullable_list_view));
        // the list's header: one report, bound (no copy left with the layout's own labels)
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "阅读全文"));
        // The bound header shows the comment count (2), and the layout's own placeholder label is
        // absent.
        assertTrue(texts.toString(), texts.contains("评论（2）") && !texts.contains("全部评论"));
    }

    @Test
    public void theHotFilterShowsOneHeaderWithItsTitle() {
        BullsListActivity bulls = (BullsListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "今日牛股");
        // Comparing with a one-item list shows the hot filter displays exactly one text, its
        // title.
        assertEquals(java.util.Arrays.asList("热门板块"), AppStart.shownTexts(bulls.findViewById(R.id.filter_hot)));
    }

    @Test
    public void aReportsStockShowsOneRowOfFiveStars() {
        BullsListActivity bulls = (BullsListActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "今日牛股");
        ListView list = (ListView) bulls.findViewById(R.id.refresh_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        android.view.ViewGroup stars = (android.view.ViewGroup) AppStart.next(bulls).findViewById(R.id.bulls_star_view);
        // One child in the star view means one row, and its star list holds exactly five stars.
        assertEquals(1, stars.getChildCount());
        assertEquals(5, ((android.view.ViewGroup) stars.findViewById(R.id.star_list)).getChildCount());
    }
}
