/*
 * Opens the best-handle view from the watchlist's name header and checks its two parts. One is my
 * stock list. The other is the panel for the chosen stock, which starts on the first stock and
 * shows its order book labels. Choosing another row moves the panel to that stock. The panel
 * toggle hides it, and choosing any stock shows it again.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.WatchlistFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The best-handle view (BestHandleActivity), from the watchlist's name header: my stocks beside the chosen one's panel. */
@RunWith(RobolectricTestRunner.class)
public class BestHandleActivityTest {

    @Test
    public void myStocksBesideThePanelOfTheChosenOneWhichCanBeHidden() {
        // The watchlist tab is opened with the helper from WatchlistFragmentTest, so both tests
        // start from the same screen.
        Activity tab = WatchlistFragmentTest.openWatchlist();
        tab.findViewById(R.id.stock_board_header_data).performClick();
        Activity best = AppStart.next(tab);
        assertTrue(best instanceof BestHandleActivity);
        ListView list = (ListView) best.findViewById(R.id.stock_list_listview);
        List<String> rows = AppStart.shownTexts(list);
        assertTrue(rows.toString(), rows.contains("宁德时代") && rows.contains("贵州茅台") && rows.contains("五粮液"));
        assertTrue(AppStart.shownTexts(best.findViewById(R.id.layout)).contains("宁德时代(300750)")); // the first stock's panel
        assertTrue(AppStart.shownTexts(best.findViewById(R.id.layout)).contains("卖1")); // its order book's labels

        // The click goes to layout0 inside the row rather than to the row, and the settle lets the
        // new stock's quote fill the panel.
        list.getChildAt(1).findViewById(R.id.layout0).performClick();
        AppStart.settle();
        assertTrue(AppStart.shownTexts(best.findViewById(R.id.layout)).contains("贵州茅台(600519)"));

        best.findViewById(R.id.switch_pankou).performClick();
        // The toggle hides the whole panel container, with GONE rather than INVISIBLE.
        assertEquals(View.GONE, best.findViewById(R.id.layout).getVisibility());
        list.getChildAt(2).findViewById(R.id.layout0).performClick(); // choosing a stock brings the panel back
        assertEquals(View.VISIBLE, best.findViewById(R.id.layout).getVisibility());
    }
}
