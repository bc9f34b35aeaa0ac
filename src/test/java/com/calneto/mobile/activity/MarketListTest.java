/*
 * Tests the market tab's stock list, reached through the helpers in StockHomeTabActivityTest. One
 * test taps a named row and expects the detail to open with that row's code, name and price. The
 * other taps columns in the list's header row, and then in the pinned header copy that appears
 * after scrolling. After each tap it checks the sort part of the latest stk_sort request.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



/** The market list (行情) below its header: a tapped row opens that stock, a tapped column sorts the list by it. */
@RunWith(RobolectricTestRunner.class)
public class MarketListTest {

    /** 诺瓦星云 (sz301589, stk_sort/get.json's last row): its detail finds it in the stock table and stays open with the row's name and price. */
    @Test
    public void tappedRowOpensThatStock() {
        Activity tab = StockHomeTabActivityTest.openMarketTab();
        // Scrolling to row 4 first gives the named row a laid-out view to find and click.
        ListView list = StockHomeTabActivityTest.scrollToRows(tab, 4);
        View row = StockHomeTabActivityTest.row(list, "诺瓦星云");
        assertTrue(AppStart.shownTexts(row).contains("312.40"));
        int position = list.getPositionForView(row);
        // performItemClick needs the row's adapter position and id, and both are taken from the
        // list itself.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        StockDetailActivityTest.assertOpensDetail(tab, "sz301589", "诺瓦星云", "312.40");
    }

    @Test
    public void columnsOfTheHeaderAndOfItsPinnedCopySortByWhatTheirCellsShow() {
        Activity tab = StockHomeTabActivityTest.openMarketTab();
        View header = ((ListView) tab.findViewById(R.id.stock_list_listview)).getChildAt(0);
        assertEquals("成交量", ((android.widget.TextView) header.findViewById(R.id.stok_list_header_data6)).getText().toString());
        // A tap on data6 asks for sortType=1 on TVOL; the following tap on data14 asks for
        // sortType=0 on LTGB.
        header.findViewById(R.id.stok_list_header_data6).performClick();
        AppStart.settle();
        assertSorted("sortType=1&pageNo=1&pageSize=30&sortField=TVOL");
        header.findViewById(R.id.stok_list_header_data14).performClick();
        AppStart.settle();
        assertSorted("sortType=0&pageNo=1&pageSize=30&sortField=LTGB");
        // After scrolling, the pinned copies are tapped, and data6 must give the same TVOL query
        // as the header row did.
        StockHomeTabActivityTest.scrollToRows(tab);
        tab.findViewById(R.id.floatHeaderData6).performClick();
        AppStart.settle();
        assertSorted("sortType=1&pageNo=1&pageSize=30&sortField=TVOL");
        tab.findViewById(R.id.floatHeaderData7).performClick();
        AppStart.settle();
        // Only the field is checked for data7, not its sort type.
        assertSorted("sortField=TVAL");
    }

    private static void assertSorted(String query) {
        // Everything from "&fromPage" on is cut off, so the check covers only the sort part of the
        // last stk_sort request.
        String sent = AppStart.lastRequest("c=stk_sort").split("&fromPage")[0];
        assertTrue(sent, sent.contains(query));
    }
}
