/*
 * Starts StockListActivity with the backend stopped and checks that a failed first page leaves the
 * screen open with an empty list. The main frame is reached before the stop, so only the list's
 * own request fails. The finally block restarts the backend so later tests still get answers even
 * when an assertion fails.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The stock list (A03.10, nothing reaches it from the start): started with its intent over the main frame. */
@RunWith(RobolectricTestRunner.class)
public class StockListActivityTest {

    @Test
    public void aFirstPageThatCannotBeReachedLeavesTheListEmpty() throws Exception {
        MainFrameActivity main = AppStart.toMainFrame();
        BackendStandIn.stop(); // the server cannot be reached
        try {
            main.startActivity(new Intent(main, StockListActivity.class));
            Activity stocks = AppStart.next(main);
            // A failed load must not close the screen; the adapter exists but holds zero rows.
            assertFalse(stocks.isFinishing());
            assertEquals(0, ((ListView) stocks.findViewById(R.id.stock_list_listview)).getAdapter().getCount());
        } finally {
            BackendStandIn.start();
        }
    }
}
