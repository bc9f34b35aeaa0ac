package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockBoardHomeTabActivityTest;
import com.calneto.mobile.activity.StockDetailActivityTest;
import com.calneto.mobile.activity.StockListInBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** A board's detail page lists the board's stocks (StockMemberFragment), reached from the board ranking; "查看更多" opens them all. */
@RunWith(RobolectricTestRunner.class)
public class StockMemberFragmentTest {

    @Test
    public void boardDetailListsItsStocksByChangeAndMoreOpensTheWholeBoard() {
        Activity detail = openBoardDetail();
        View memberPage = detail.findViewById(R.id.stock_detail_framelayout);
        ListView members = (ListView) memberPage.findViewById(R.id.stock_list_listview);
        List<String> rows = AppStart.shownTexts(members);
        // the board's own row, first in the answer, is not a member
        assertTrue(rows.toString(), !rows.contains("锂电池") && rows.contains("宁德时代") && rows.contains("国轩高科") && rows.contains("次新"));
        String sent = AppStart.lastRequest("c=bk_stk_sort");
        assertTrue(sent, sent.contains("bkid=bk0478&sortType=0&pageNo=1&pageSize=10&sortField=CRAT"));
        // The page dragged a little: the list's column names stay pinned under the tabs, on the list header's background.
        detail.findViewById(R.id.stock_detail_floatScrollView).scrollTo(0, 60);
        View pinned = detail.findViewById(R.id.stock_detail_layout3);
        assertEquals("[名称, 涨幅%, 现价, 涨跌, 主力净流入, 量比, 换手率%, 总手, 金额, 最高, 最低, 市盈率, 总市值, 流通市值, 总股本, 流通股本]",
                AppStart.shownTexts(pinned).toString());
        assertEquals(detail.getResources().getColor(R.color.hq_home_stock_list_title_bg_dark), ((android.graphics.drawable.ColorDrawable) pinned.getBackground()).getColor());

        memberPage.findViewById(R.id.more).performClick();
        Activity all = AppStart.next(detail);
        assertTrue(all instanceof StockListInBoardActivity);
        List<String> shown = AppStart.shownTexts(all.getWindow().getDecorView());
        assertEquals("锂电池", ((TextView) all.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        assertTrue(shown.toString(), shown.contains("赣锋锂业") && shown.contains("38.75"));
        assertTrue(AppStart.lastRequest("c=bk_stk_sort").contains("bkid=bk0478&sortType=0&sortField=CRAT"));
    }

    /** A member row opens that stock's detail, on the row's price. */
    @Test
    public void aMemberRowOpensThatStocksDetail() {
        Activity detail = openBoardDetail();
        AppStart.clickText(detail.findViewById(R.id.stock_detail_framelayout), "国轩高科");
        StockDetailActivityTest.assertOpensDetail(detail, "sz002074", "国轩高科", "23.48");
    }

    /** The first board of the market tab's board ranking (锂电池), opened as a user does, once its member list is filled. */
    private static Activity openBoardDetail() {
        Activity boards = StockBoardHomeTabActivityTest.openBoards(R.id.hotConceptRel);
        ((ListView) boards.findViewById(R.id.stock_list_listview)).getChildAt(0).findViewById(R.id.layout0).performClick();
        Activity detail = AppStart.next(boards);
        AppStart.settle();
        AppStart.settle();
        AppStart.settle(); // the member list polls first 2 s after it opens
        return detail;
    }
}
