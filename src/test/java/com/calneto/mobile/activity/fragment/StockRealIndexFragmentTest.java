package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * An index's detail, opened from the market tab's index pager: the index layout (no order book, relabelled
 * figures, news and 盘口 tabs) and its real-time figures (time_data/get[finalCode=sh000001].json).
 */
@RunWith(RobolectricTestRunner.class)
public class StockRealIndexFragmentTest {

    @Test
    public void indexDetailShowsItsFiguresAndTheRealTimeTab() {
        StockDetailActivity detail = StockDetailActivityTest.openIndexDetail();
        assertEquals("sh000001", detail.getIntent().getStringExtra("code"));

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("上证指数", "3078.49", "12.35", "0.40%", "最    高", "上涨数", "1386", "新闻", "盘口")));
        assertFalse(texts.toString(), texts.contains("五档") || texts.contains("研报"));
        // The header's counts (RNUM 1386, FLNUM 802, FNUM 112), each read beside its own label.
        View header = detail.getWindow().getDecorView();
        String up = beside(header, "上涨数"), flat = beside(header, "平盘数"), down = beside(header, "下跌数");
        assertEquals(Arrays.asList("1386", "802", "112"), Arrays.asList(up, flat, down));
        AppStart.lastRequest("type=news&finalCode=sh000001&");

        detail.findViewById(R.id.detail_tab1).performClick();
        AppStart.settle();
        texts = AppStart.shownTexts(detail.findViewById(R.id.stock_detail_framelayout));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("5日涨幅", "1.26%", "8日涨幅", "-0.54%")));
        // The 盘口 tab pairs the counts with their labels as the header does.
        View tab = detail.findViewById(R.id.stock_detail_framelayout);
        assertEquals(Arrays.asList(up, flat, down), Arrays.asList(beside(tab, "上涨家数"), beside(tab, "平盘家数"), beside(tab, "下跌家数")));
    }

    /** The text of the view that follows the shown label {@code label} in its row. */
    private static String beside(View root, String label) {
        View name = AppStart.find(root, label);
        assertTrue(label + " not shown in " + AppStart.shownTexts(root), name != null && name.isShown());
        ViewGroup row = (ViewGroup) name.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(name) + 1)).getText().toString();
    }
}
