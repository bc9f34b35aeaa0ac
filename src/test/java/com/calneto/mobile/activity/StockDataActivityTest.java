package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Extended figures of one stock (更多数据 on the detail screen), from quote-api.example/time_data/more.json. */
@RunWith(RobolectricTestRunner.class)
public class StockDataActivityTest {

    @Test
    public void moreDataShowsTheExtendedFiguresAndBoards() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        assertTrue(data instanceof StockDataActivity);
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(AppStart.lastRequest("c=time_data&a=more").contains("finalCode=" + code + "&"));

        List<String> texts = AppStart.shownTexts(data.getWindow().getDecorView());
        // Price, turnover, volume ratio, commission ratio, P/B and the limit prices the app computes from the close.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1727.70", "0.31%", "1.32", "23.15%", "9.12")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1859.55", "1521.45")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("酿酒行业", "白酒概念", "五粮液")));
    }

    /** Another stock's 更多数据 (filled by the stand-in from 茅台's file): no 茅台 board, its own per-share figure. */
    @Test
    public void anotherStockShowsNoBoardsOfTheFileAndItsOwnPerShareFigures() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail("宁德时代", null, null);
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        assertTrue(AppStart.lastRequest("c=time_data&a=more").contains("finalCode=sz300750&"));

        List<String> texts = AppStart.shownTexts(data.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("198.62") && !texts.contains("酿酒行业") && !texts.contains("白酒概念"));
        assertFalse(data.findViewById(R.id.bk_listview).isShown());
        // 每股净资产: 185.20 scaled by 198.62 / 1727.70.
        assertEquals("21.29", ((TextView) data.findViewById(R.id.value21)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void moreDataShowsEachValueBesideItsLabelAndScrollsToTheLastBoard() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);

        // 每股收益 and its value on one row, the row the code hides for an index.
        View label = data.findViewById(R.id.name29);
        View value = data.findViewById(R.id.value29);
        assertSame(data.findViewById(R.id.line14), value.getParent());
        assertSame(label.getParent(), value.getParent());
        assertEquals(label.getTop(), value.getTop());

        // The rows and the board list scroll inside scroll_view, down to the last board.
        ScrollView scroll = (ScrollView) data.findViewById(R.id.scroll_view);
        ListView boards = (ListView) data.findViewById(R.id.bk_listview);
        assertEquals(3, boards.getChildCount());
        View lastBoard = boards.getChildAt(2);
        Rect last = new Rect();
        lastBoard.getDrawingRect(last);
        scroll.offsetDescendantRectToMyCoords(lastBoard, last);
        scroll.scrollTo(0, last.bottom);
        assertTrue(scroll.getScrollY() > 0);
        assertTrue(last.top >= scroll.getScrollY() && last.bottom <= scroll.getScrollY() + scroll.getHeight());
    }

    /** An index's 更多数据 (上证指数 from the market tab's index pager): the figures of its own detail, time_data/get[finalCode=sh000001].json. */
    @Test
    public void anIndexShowsTheFiguresOfItsOwnDetail() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 2);
        View cell = AppStart.find(tab.findViewById(R.id.viewPager), "上证指数");
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        StockDetailActivity detail = (StockDetailActivity) AppStart.next(tab);
        // Price, 涨跌, 涨幅, 换手 and 昨收, on the detail and then on its 更多数据.
        List<String> figures = Arrays.asList("3078.49", "12.35", "0.40%", "0.86%", "3066.14");
        List<String> shown = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(figures));
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        assertTrue(AppStart.lastRequest("c=time_data&a=more").contains("finalCode=sh000001&"));

        List<String> texts = AppStart.shownTexts(data.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(figures) && !texts.contains("66.28"));
    }
}
