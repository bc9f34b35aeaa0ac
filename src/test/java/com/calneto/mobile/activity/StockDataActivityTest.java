package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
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
        // The trailing "&" keeps the check from passing when the code is only a prefix of a longer
        // finalCode.
        assertTrue(AppStart.lastRequest("c=time_data&a=more").contains("finalCode=" + code + "&"));

        List<String> texts = AppStart.shownTexts(data.getWindow().getDecorView());
        // Price, turnover, volume ratio, commission ratio, P/B and the limit prices the app computes from the close.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1727.70", "0.31%", "1.32", "23.15%", "9.12")));
        // These are the limit prices at 10% either side of the 1690.50 close. For example, 1690.50
        // × 1.1 = 1859.55 and 1690.50 × 0.9 = 1521.45.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1859.55", "1521.45")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("酿酒行业", "白酒概念", "五粮液")));
    }

    /**
     * No trades yet (open, low and high 0): every label and value, the white "--" included, reads against the
     * background it is drawn on (WCAG 4.5:1). A price at its last close takes the same layout with the value
     * painted hq_first_text_dark, so that colour is checked on the price's cell too.
     */
    @Test
    public void moreDataBeforeTheFirstTradeReadsAgainstItsBackground() throws Exception {
        String more = new String(Files.readAllBytes(Paths.get(
                "stubs/standin/backend/data/quote-api.example/time_data/more.json")), "UTF-8");
        StockDetailActivity detail = StockDetailActivityTest.openDetail("quote-api.example/time_data/more.json",
                more.replaceAll("\"(OPRI|LPRI|HPRI)\": \"[0-9.]+\"", "\"$1\": \"0\""));
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        TextView price = (TextView) data.findViewById(R.id.value0);
        assertEquals("--", price.getText().toString());

        List<TextView> shown = new ArrayList<>();
        shown.add((TextView) data.findViewById(R.id.title));
        // Every id from name0/value0 to name29/value29 must exist in the layout, or the loop below
        // gets a null view.
        for (int i = 0; i <= 29; i++) {
            for (String id : new String[] {"name", "value"}) {
                shown.add((TextView) data.findViewById(data.getResources().getIdentifier(id + i, "id", data.getPackageName())));
            }
        }
        for (TextView text : shown) {
            // Hidden rows, such as those the code hides for an index, are not drawn and so are not
            // checked.
            if (!text.isShown()) continue;
            double ratio = contrast(text.getCurrentTextColor(), text);
            assertTrue(data.getResources().getResourceEntryName(text.getId()) + " \"" + text.getText() + "\" " + ratio, ratio >= 4.5);
        }
        // The price cell is checked a second time in hq_first_text_dark, the colour it takes at
        // its last close.
        assertTrue(contrast(data.getResources().getColor(R.color.hq_first_text_dark), price) >= 4.5);
    }

    /** WCAG contrast of {@code color} on the first opaque ColorDrawable behind {@code view}, else the theme's background. */
    static double contrast(int color, View view) {
        Integer back = null;
        // The walk stops at the first opaque ColorDrawable. getCurrent() resolves a state list to
        // its drawn state, and semi-transparent colours are passed over, not blended. It also ends
        // when the parent is no longer a View.
        for (Object v = view; back == null && v instanceof View; v = ((View) v).getParent()) {
            Drawable drawn = ((View) v).getBackground() == null ? null : ((View) v).getBackground().getCurrent();
            if (drawn instanceof ColorDrawable && Color.alpha(((ColorDrawable) drawn).getColor()) == 255) back = ((ColorDrawable) drawn).getColor();
        }
        if (back == null) {
            // With no opaque colour found, the theme's colorBackground is used, or white if the
            // theme does not set one.
            TypedArray theme = view.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
            back = theme.getColor(0, Color.WHITE);
            theme.recycle();
        }
        float text = Color.luminance(color), behind = Color.luminance(back);
        // This is the WCAG ratio (lighter + 0.05) / (darker + 0.05). For example, white on black
        // gives 1.05 / 0.05 = 21, and 4.5 is the bar for normal text.
        return (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05);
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

    /** 更多数据 opens at its first row (最新): the board list lower down does not take the first focus and scroll the page to it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void moreDataOpensAtItsFirstRow() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        // The native graphics mode and a fixed 360×740 dp screen give the views real sizes, so any
        // scroll caused by focus shows up in getScrollY.
        assertEquals(0, AppStart.next(detail).findViewById(R.id.scroll_view).getScrollY());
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
        // The same parent and the same top mean the label and its value sit side by side on one
        // row.
        assertSame(data.findViewById(R.id.line14), value.getParent());
        assertSame(label.getParent(), value.getParent());
        assertEquals(label.getTop(), value.getTop());

        // The rows and the board list scroll inside scroll_view, down to the last board.
        ScrollView scroll = (ScrollView) data.findViewById(R.id.scroll_view);
        ListView boards = (ListView) data.findViewById(R.id.bk_listview);
        // getChildCount counts only laid-out rows, so all three boards must be laid out at this
        // screen size.
        assertEquals(3, boards.getChildCount());
        View lastBoard = boards.getChildAt(2);
        Rect last = new Rect();
        lastBoard.getDrawingRect(last);
        // This puts the rect into scroll_view's coordinates. scrollTo then clamps to the furthest
        // scroll possible, and the board must still lie wholly inside the viewport.
        scroll.offsetDescendantRectToMyCoords(lastBoard, last);
        scroll.scrollTo(0, last.bottom);
        assertTrue(scroll.getScrollY() > 0);
        assertTrue(last.top >= scroll.getScrollY() && last.bottom <= scroll.getScrollY() + scroll.getHeight());
    }

    /** A board row (the dark one the code inflates) reads on one line, board, rate, leading stock, rate, each readable. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aBoardRowReadsOnOneLineAgainstItsBackground() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        View row = ((ListView) AppStart.next(detail).findViewById(R.id.bk_listview)).getChildAt(0);

        int[] ids = {R.id.bk_name, R.id.bk_rate, R.id.stock_name, R.id.stock_rate};
        List<String> expected = Arrays.asList("酿酒行业", "1.25%", "五粮液", "-2.45%");
        for (int i = 0; i < ids.length; i++) {
            TextView text = (TextView) row.findViewById(ids[i]);
            assertEquals(expected.get(i), text.getText().toString());
            // An equal top and a left edge at or past the previous right edge keep the four texts
            // on one line, in order, without overlap.
            assertEquals(row.findViewById(ids[0]).getTop(), text.getTop());
            if (i > 0) assertTrue(text.getLeft() >= row.findViewById(ids[i - 1]).getRight());
        }
        // Each text against the background it is drawn on.
        for (int id : ids) {
            TextView text = (TextView) row.findViewById(id);
            assertTrue(text.getText() + " contrast", contrast(text.getCurrentTextColor(), text) >= 4.5);
        }
    }

    /** A board row opens that board's detail. */
    @Test
    public void aBoardRowOpensThatBoardsDetail() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        AppStart.clickText(data.findViewById(R.id.bk_listview), "白酒概念");
        StockDetailActivityTest.assertOpensDetail(data, "bk0815", "白酒概念", null);
    }

    /** An index's 更多数据 (上证指数 from the market tab's index pager): the figures of its own detail, time_data/get[finalCode=sh000001].json. */
    @Test
    public void anIndexShowsTheFiguresOfItsOwnDetail() {
        StockDetailActivity detail = StockDetailActivityTest.openIndexDetail();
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
