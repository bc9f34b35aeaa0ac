package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.fragment.KlineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The full-screen chart, opened from the detail's rotate button on the chart shown there. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailLandActivityTest {

    @Test
    public void landscapeOpensOnTheSameChartAndSwitchesTabs() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        // The rotate button opens the landscape screen on whichever chart the detail shows, so the
        // daily tab is picked and let settle before rotating.
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        Activity land = rotate(detail);
        assertTrue(land instanceof StockDetailLandActivity);

        // The daily K-line with its averages, and the day's quote in the header.
        List<String> texts = AppStart.shownTexts(land.getWindow().getDecorView());
        // The 8-day average is labelled "8:" in front of its value; the rest is the day's quote in
        // the header.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("8:1736.24", "20261123", "1727.70", "37.20 2.20%", "1738.88", "1688.00")));
        // Below the header and the tabs the chart fills the rest of the screen.
        android.view.View chart = land.findViewById(R.id.detail_chart_framelayout);
        // More than half the window's height, so the header and tabs together take less than half.
        assertTrue(chart.getHeight() > land.getWindow().getDecorView().getHeight() / 2);

        // 分时: the intraday chart with its order book.
        land.findViewById(R.id.detail_chart_tab0).performClick();
        AppStart.settle();
        texts = AppStart.shownTexts(land.getWindow().getDecorView());
        // The intraday tab's own labels and figures, read only after the switch has settled.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("五档", "明细", "1726.00", "1725.99", "68%", "55%")));
    }

    /** The detail's 5-minute chart rotated: the landscape screen opens on that period; its own sheet picks 13 minutes. */
    @Test
    public void landscapeKeepsTheMinutePeriodAndPicksAnother() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab5).performClick();
        // The tab opens a sheet of minute periods; picking 5分钟 makes it the chart the rotate
        // button carries over.
        com.calneto.mobile.activity.fragment.WatchlistFragmentTest.tapSheetItem("5分钟");
        Activity land = rotate(detail);
        List<String> texts = AppStart.shownTexts(land.getWindow().getDecorView());
        // The landscape screen opens on the 5-minute period without its own sheet being touched.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("5分", "8:1721.30", "11-23 09:35")));

        land.findViewById(R.id.detail_chart_tab5).performClick();
        com.calneto.mobile.activity.fragment.WatchlistFragmentTest.tapSheetItem("13分钟");
        // Picking 13 minutes must send a new minute-data request for the same stock rather than
        // reuse the 5-minute data.
        assertTrue(AppStart.lastRequest("&minutes=13&").contains("c=fkline_data&v=1.0&finalCode=sh600519&"));
        texts = AppStart.shownTexts(land.getWindow().getDecorView());
        // The period label must replace 5分, not sit beside it.
        assertTrue(texts.toString(), texts.contains("13分") && !texts.contains("5分") && texts.contains("11-23 13:30"));
    }

    /** The rotate button under the detail's chart, tapped as a finger does once the page is scrolled to it: the landscape screen it opens. */
    private static Activity rotate(StockDetailActivity detail) {
        // The button sits below the chart, so the page is scrolled to it before the tap lands.
        AppStart.scrollAndTap(detail.findViewById(R.id.change_orentation));
        return AppStart.next(detail);
    }

    /** A finger held on a candle of the landscape daily chart shows that candle in the header (bar 50: 20261110). */
    @Test
    public void holdingACandleInLandscapeShowsItsValuesInTheHeader() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        Activity land = rotate(detail);
        // Settled again so the landscape chart has its data before a bar's screen position is
        // read.
        AppStart.settle();
        com.github.mikephil.charting.charts.CombinedChart chart =
                (com.github.mikephil.charting.charts.CombinedChart) land.findViewById(R.id.fragment_kline_chart_0);
        // Only x is used: bar index 50 mapped to its screen position. The entry's y of 0 does not
        // matter.
        float x = chart.getPosition(new com.github.mikephil.charting.data.Entry(0, 50),
                com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).x;
        // The content centre keeps the finger inside the plotted area.
        float y = chart.getViewPortHandler().getContentCenter().y;
        long down = android.os.SystemClock.uptimeMillis();
        KlineFragmentTest.touch(chart, down, android.view.MotionEvent.ACTION_DOWN, x, y);
        // The finger is held past the long-press timeout, with 100 ms to spare, so the chart takes
        // it as a hold. A shorter wait would read as a tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(
                java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        // Its close, change and rate, open, high and low, and the 8-day average up to it.
        List<String> texts = AppStart.shownTexts(land.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1725.46", "7.64 0.44%", "1724.53", "1731.46", "1717.53", "8:1694.40")));
        // Lifting with the same down time ends that gesture.
        KlineFragmentTest.touch(chart, down, android.view.MotionEvent.ACTION_UP, x, y);
    }
}
