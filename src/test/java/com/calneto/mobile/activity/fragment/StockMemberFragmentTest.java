/*
 * These Robolectric tests cover a board's detail page, reached from the market tab's board
 * ranking. They check the member list and its request, the column header that stays pinned on
 * scroll, the "more" link to the whole board, and a member row opening a stock. They also check
 * that the tabs pin under a real drag gesture and that an empty answer is tolerated. Every test
 * enters through openBoardDetail, which can override the member-list answer before the detail
 * opens. Sent requests are checked through AppStart.lastRequest, using the c=bk_stk_sort command
 * as the key.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockBoardHomeTabActivityTest;
import com.calneto.mobile.activity.StockDetailActivityTest;
import com.calneto.mobile.activity.StockListInBoardActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.BackendStandIn;


/** A board's detail page lists the board's stocks (StockMemberFragment), reached from the board ranking; "查看更多" opens them all. */
@RunWith(RobolectricTestRunner.class)
public class StockMemberFragmentTest {

    /**
     * This is the key under which BackendStandIn answers the member list. The drag test also reads
     * the default answer from the data folder at this same relative path, so the two must stay in
     * step.
     */
    private static final String MEMBERS = "mk2.api.stock-service.example/bk_stk_sort/get.json";

    @Test
    public void boardDetailListsItsStocksByChangeAndMoreOpensTheWholeBoard() {
        Activity detail = openBoardDetail();
        View memberPage = detail.findViewById(R.id.stock_detail_framelayout);
        ListView members = (ListView) memberPage.findViewById(R.id.stock_list_listview);
        List<String> rows = AppStart.shownTexts(members);
        // the board's own row, first in the answer, is not a member
        assertTrue(rows.toString(), !rows.contains("锂电池") && rows.contains("宁德时代") && rows.contains("国轩高科") && rows.contains("次新"));
        String sent = AppStart.lastRequest("c=bk_stk_sort");
        // The detail asks for the first page of ten members, sorted on CRAT with sortType 0.
        assertTrue(sent, sent.contains("bkid=bk0478&sortType=0&pageNo=1&pageSize=10&sortField=CRAT"));
        // The page dragged a little: the list's column names stay pinned under the tabs, on the list header's background.
        detail.findViewById(R.id.stock_detail_floatScrollView).scrollTo(0, 60);
        View pinned = detail.findViewById(R.id.stock_detail_layout3);
        assertEquals("[名称, 涨幅%, 现价, 涨跌, 主力净流入, 量比, 换手率%, 总手, 金额, 最高, 最低, 市盈率, 总市值, 流通市值, 总股本, 流通股本]",
                AppStart.shownTexts(pinned).toString());
        // The pinned header's background must be a ColorDrawable, or the cast fails. Its colour
        // must also equal the dark list-title resource.
        assertEquals(detail.getResources().getColor(R.color.hq_home_stock_list_title_bg_dark), ((android.graphics.drawable.ColorDrawable) pinned.getBackground()).getColor());

        // Clicking "more" is expected to start StockListInBoardActivity, titled with the board's
        // name and showing members beyond the first page.
        memberPage.findViewById(R.id.more).performClick();
        Activity all = AppStart.next(detail);
        assertTrue(all instanceof StockListInBoardActivity);
        List<String> shown = AppStart.shownTexts(all.getWindow().getDecorView());
        assertEquals("锂电池", ((TextView) all.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        assertTrue(shown.toString(), shown.contains("赣锋锂业") && shown.contains("38.75"));
        // Unlike the detail's own request, this one carries no pageNo or pageSize between sortType
        // and sortField.
        assertTrue(AppStart.lastRequest("c=bk_stk_sort").contains("bkid=bk0478&sortType=0&sortField=CRAT"));
    }

    /** A member row opens that stock's detail, on the row's price. */
    @Test
    public void aMemberRowOpensThatStocksDetail() {
        Activity detail = openBoardDetail();
        AppStart.clickText(detail.findViewById(R.id.stock_detail_framelayout), "国轩高科");
        // assertOpensDetail checks that the started detail carries this code and name, and shows
        // the price 23.48 taken from the row.
        StockDetailActivityTest.assertOpensDetail(detail, "sz002074", "国轩高科", "23.48");
    }

    /**
     * With the window's focus, as on a device, the detail's tabs stay in the page until a finger's drag brings their top
     * to the page's top, then pin there with the member list's header (a page of twelve members: room to scroll so far).
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void withWindowFocusTheTabsPinOnceDraggedToTheTop() throws Exception {
        // This loads the default member answer so the test can lengthen it rather than write a new
        // one.
        JSONObject board = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/backend/data/" + MEMBERS)), "UTF-8"));
        JSONArray rows = board.getJSONArray("data");
        // Each pass appends a copy of row i, skipping row 0 (the board's own row). That adds eight
        // members, so the page can scroll past the tabs. Every index read already exists as long
        // as the answer starts with two rows.
        for (int i = 1; i <= 8; i++) rows.put(rows.get(i));
        Activity detail = openBoardDetail(board.toString());
        ((ShadowViewRootImpl) Shadow.extract(detail.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        AppStart.settle();
        View page = detail.findViewById(R.id.stock_detail_floatScrollView);
        View tabs = detail.findViewById(R.id.stock_detail_layout2);
        View header = detail.findViewById(R.id.stock_detail_layout3);
        // This is the scroll distance at which the tabs' container reaches the page's top, and it
        // is the threshold the two drag phases straddle.
        int top = detail.findViewById(R.id.stock_detail_layout0).getTop();

        // Every event reuses this down time, so the down, the moves and the up form one gesture.
        long down = SystemClock.uptimeMillis();
        // The finger starts 10 px above the page's bottom edge, leaving nearly the full height to
        // drag upward.
        int y = page.getHeight() - 10;
        KlineFragmentTest.touch(page, down, MotionEvent.ACTION_DOWN, 100, y);
        // This drags upward in 10 px steps but stops before dy reaches top - 20. The page should
        // have scrolled partway, with the tabs still inside layout0 and the header hidden.
        for (int dy = 10; dy < top - 20; dy += 10) KlineFragmentTest.touch(page, down, MotionEvent.ACTION_MOVE, 100, y - dy);
        assertTrue(page.getScrollY() + " of " + top, page.getScrollY() > 0 && page.getScrollY() < top);
        assertEquals(detail.findViewById(R.id.stock_detail_layout0), tabs.getParent());
        assertFalse(header.isShown());
        // This carries on in 10 px steps up to top + 30, past the threshold. The tabs should now
        // be moved into layout1 and the pinned header shown.
        for (int dy = top - 20; dy < top + 40; dy += 10) KlineFragmentTest.touch(page, down, MotionEvent.ACTION_MOVE, 100, y - dy);
        assertTrue(page.getScrollY() + " of " + top, page.getScrollY() >= top);
        assertEquals(detail.findViewById(R.id.stock_detail_layout1), tabs.getParent());
        assertTrue(header.isShown());
        // This lifts the finger further along the same line, ending the gesture.
        KlineFragmentTest.touch(page, down, MotionEvent.ACTION_UP, 100, y - top - 40);
    }

    /** A board whose member list comes back empty leaves the list empty and the detail open. */
    @Test
    public void anEmptyMemberListLeavesTheDetailOpen() {
        // An empty data array with a total of "0" is the shape of an empty answer.
        Activity detail = openBoardDetail("{\"errcode\":0,\"total\":\"0\",\"data\":[]}");
        // The empty answer must neither close the detail nor break the adapter.
        assertFalse(detail.isFinishing());
        ListView members = (ListView) detail.findViewById(R.id.stock_detail_framelayout).findViewById(R.id.stock_list_listview);
        assertEquals(0, members.getAdapter().getCount());
    }

    /** The first board of the market tab's board ranking (锂电池), opened as a user does, once its member list is filled. */
    private static Activity openBoardDetail() {
        // A null argument keeps the default member answer.
        return openBoardDetail(null);
    }

    /** As {@link #openBoardDetail()}, with the stand-in answering the member list with {@code members} unless null. */
    private static Activity openBoardDetail(String members) {
        Activity boards = StockBoardHomeTabActivityTest.openBoards(R.id.hotConceptRel);
        // The override has to be in place before the click below, because the detail requests its
        // members as it opens.
        if (members != null) BackendStandIn.answer(MEMBERS, members);
        ((ListView) boards.findViewById(R.id.stock_list_listview)).getChildAt(0).findViewById(R.id.layout0).performClick();
        Activity detail = AppStart.next(boards);
        // Three settles in a row are needed, so that the member list's delayed first request has
        // been answered by the time callers inspect the list.
        AppStart.settle();
        AppStart.settle();
        AppStart.settle(); // the member list polls first 2 s after it opens
        return detail;
    }
}
