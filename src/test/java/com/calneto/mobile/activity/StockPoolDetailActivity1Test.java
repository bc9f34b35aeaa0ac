/*
 * Opens the home tab (tab 0), taps the first row of the pool list inside the home list, and reads
 * the detail that opens. The test checks the detail's figures, its run-days line, that a request
 * carried combine_id=3101, that the holdings block is GONE while the seller and 关注 show, and that
 * the chart holds 4 x values.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StockPoolDetailActivity1Test {

    /** Home page: the pool section's first row is a running pool; a tap opens its detail with the figures and chart. */
    @Test
    public void homePoolRowOpensTheRunningPoolsDetail() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        ListView pools = (ListView) list.findViewById(R.id.pool_list);
        // getChildAt(0) is the first row in view, which on the home page is the running pool with
        // combine_id 3101.
        pools.getChildAt(0).performClick();
        AppStart.settle();
        StockPoolDetailActivity1 detail = (StockPoolDetailActivity1) AppStart.next(home);

        List<String> texts = AppStart.shownTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("12.47"));
        assertTrue(texts.toString(), texts.contains("15.00%"));
        assertTrue(texts.toString(), texts.contains("18"));
        // startsWith, because the run-days line goes on past this text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("已运作23个交易日 最长期限60个交易日")));
        // All recorded requests are joined so that one contains() covers them; on failure the
        // message lists them.
        assertTrue(BackendStandIn.received().toString(), String.join("\n", BackendStandIn.received()).contains("combine_id=3101"));
        // A paid pool that is not bought shows the seller and the history, not the holdings.
        assertEquals(View.GONE, detail.findViewById(R.id.authorizedLin).getVisibility());
        assertTrue(texts.toString(), texts.contains("王立新"));
        assertTrue(texts.toString(), texts.contains("关注"));
        com.github.mikephil.charting.charts.LineChart chart = (com.github.mikephil.charting.charts.LineChart) detail.findViewById(R.id.chart);
        assertEquals(4, chart.getData().getXValCount());
    }
}
