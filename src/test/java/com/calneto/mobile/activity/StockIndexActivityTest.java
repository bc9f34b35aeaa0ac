/*
 * Opens the index list the way a user reaches it: main frame, market tab (tab 2), the header pager
 * moved to its second page, a click on the visible "更多" cell, then the activity that click starts.
 * The first test checks the title, the rows, the default sort sent with c=ind_sort, and that a row
 * opens its detail. The second checks that header taps change the sent sort field and order and
 * which header is selected. Each test builds its own screen through openIndexList.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The index list (StockIndexActivity), reached from the "更多" cell after the market header's indexes. */
@RunWith(RobolectricTestRunner.class)
public class StockIndexActivityTest {

    @Test
    public void moreAfterTheIndexesOpensTheSortableIndexList() {
        Activity index = openIndexList();
        assertEquals("指数", ((android.widget.TextView) index.findViewById(R.id.view_top_bar_text_title)).getText().toString());
        ListView list = (ListView) index.findViewById(R.id.stock_index_listview);
        List<String> rows = AppStart.shownTexts(list);
        assertTrue(rows.toString(), rows.contains("创业板指") && rows.contains("1803.25") && rows.contains("32.15亿"));
        // With no header tapped, the first load sorts on CRAT with sortType=0;
        // lastRequest("c=ind_sort") reads the latest such request.
        assertTrue(AppStart.lastRequest("c=ind_sort").contains("sortType=0&sortField=CRAT"));

        // 科创50 (sh000688), the list's last row: its detail stays open with the row's name and price.
        View row = list.getChildAt(4);
        assertTrue(AppStart.shownTexts(row).toString(), AppStart.shownTexts(row).containsAll(java.util.Arrays.asList("科创50", "998.12")));
        row.findViewById(R.id.layout0).performClick();
        // The detail's "list" extra must hold 5 entries, one for each row of this list.
        StockDetailActivity detail = StockDetailActivityTest.assertOpensDetail(index, "sh000688", "科创50", "998.12");
        assertEquals(5, detail.getIntent().getStringArrayListExtra("list").size());
    }

    @Test
    public void headerTapsSortByTheirColumnAndFlipTheOrderEachTime() {
        Activity index = openIndexList();
        // The order of taps matters: TVOL tapped first sends sortType=1, then ZSZ, a different
        // column, sends sortType=0; only the header tapped last stays selected.
        index.findViewById(R.id.header_data3).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=ind_sort").contains("sortType=1&sortField=TVOL"));
        index.findViewById(R.id.header_data9).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=ind_sort").contains("sortType=0&sortField=ZSZ"));
        assertTrue(index.findViewById(R.id.header_data9).isSelected());
        assertTrue(!index.findViewById(R.id.header_data3).isSelected());
    }

    private static Activity openIndexList() {
        Activity tab = AppStart.tab(AppStart.toMainFrame(), 2);
        ViewPager pager = (ViewPager) tab.findViewById(R.id.viewPager);
        pager.setCurrentItem(1); // the swipe to the header's second page of indexes
        AppStart.settle();
        View more = findMore(pager);
        ((View) more.getParent()).performClick();
        Activity index = AppStart.next(tab);
        assertTrue(index instanceof StockIndexActivity);
        return index;
    }

    /** The "更多" cell shown after the indexes. */
    private static View findMore(View view) {
        // Depth-first search that returns the first match; a view with this id that is not VISIBLE
        // is passed over, and its children are still searched.
        if (view.getId() == R.id.view_stock_more && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findMore(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
