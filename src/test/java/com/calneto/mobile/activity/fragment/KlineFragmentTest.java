package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The daily K-line tab of the stock detail: bars from quote-api.example/kline_data/get.json (sent newest
 * first), moving averages and indicators computed by the app's IndexCalculatingFormula.
 */
@RunWith(RobolectricTestRunner.class)
public class KlineFragmentTest {

    @Test
    public void dailyKlineShowsMovingAveragesAndIndicatorsOfTheLatestBar() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(AppStart.lastRequest("method=kline_data").contains("finalCode=" + code + "&type=day&"));

        View chart = detail.findViewById(R.id.detail_chart_framelayout);
        List<String> texts = AppStart.shownTexts(chart);
        // The default 8/13/21-day averages of the closes at the latest bar (1736.24, 1728.85, 1701.12 by hand,
        // the app sums in floats); oldest and newest dates at the ends of the axis.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1736.24", "13:1728.85", "21:1701.11", "20260901", "20261123")));

        // BOLL: 20-day mean of the closes and two population standard deviations either side.
        detail.findViewById(R.id.button_boll).performClick();
        AppStart.settle();
        texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("MID:1705.01", "UP:1780.34", "LOW:1629.69")));

        // CCI: (typical price - its 14-day mean) / (0.015 * mean deviation).
        detail.findViewById(R.id.button_cci).performClick();
        AppStart.settle();
        assertTrue(AppStart.shownTexts(chart).toString(), AppStart.shownTexts(chart).contains("CCI:-40.99"));
    }

    /** On a device whose language writes decimals with a comma (German), the daily tab still computes the indicators. */
    @Test
    public void indicatorsAreComputedWhereDecimalsAreWrittenWithAComma() {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            StockDetailActivity detail = StockDetailActivityTest.openDetail();
            detail.findViewById(R.id.detail_chart_tab2).performClick();
            AppStart.settle();
            detail.findViewById(R.id.button_cci).performClick();
            AppStart.settle();
            List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
            assertTrue(texts.toString(), texts.contains("CCI:-40.99"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void eightDayTabDrawsThePastDaysAndToday() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab1).performClick();
        AppStart.settle();
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(AppStart.lastRequest("c=sevenkline_data").contains("finalCode=" + code + "&"));
        // sevenkline_data/get.json: two past days (dateZ), then today's points; the axis is labelled per day.
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("11月19日", "11月20日", "11月23日", "1690.50")));
    }

    @Test
    public void weeklyAndMonthlyTabsAskForTheirPeriodAndMergeTodaysQuoteIntoTheLastBar() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        String code = detail.getIntent().getStringExtra("code");
        View chart = detail.findViewById(R.id.detail_chart_framelayout);
        detail.findViewById(R.id.detail_chart_tab3).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("type=week").contains("method=kline_data&v=1.0&finalCode=" + code + "&"));
        // kline_data/get[type=week].json: the week's bar takes today's price (1727.70 for its 1734.00) and adds
        // today's volume, so the 8-week average is (13614.00 - 1734.00 + 1727.70) / 8 and the volume
        // (1259000 + 9055000) / 100 lots; the last label is the day of the bar's latest tick.
        List<String> texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1700.96", "10.31万", "20260529", "2026-11-23")));

        detail.findViewById(R.id.detail_chart_tab4).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("type=month").contains("finalCode=" + code + "&"));
        texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1670.21", "13:1616.28", "20241028", "2026-11-23")));
    }

    @Test
    public void aMinutePeriodPickedFromTheSheetLoadsItsBars() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        String code = detail.getIntent().getStringExtra("code");
        detail.findViewById(R.id.detail_chart_tab5).performClick();
        WatchlistFragmentTest.tapSheetItem("5分钟");
        assertTrue(AppStart.lastRequest("c=fkline_data").contains("finalCode=" + code + "&"));
        assertTrue(AppStart.lastRequest("c=fkline_data").contains("&minutes=5&"));
        assertEquals("[5分]", AppStart.shownTexts(detail.findViewById(R.id.detail_chart_tab5)).toString());
        // fkline_data/get.json: 5-minute bars of one day, labelled month-day and time.
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1721.30", "11-23 09:35", "11-23 13:30")));
    }

    @Test
    public void anErrorAnswerToThePeriodRequestDrawsNoBars() throws Exception {
        // errcode 1007 (token expired): the week's answer, bars and all, is dropped before the chart gets it.
        String week = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/standin/backend/data/quote-api.example/kline_data/get[type=week].json")), "UTF-8");
        StockDetailActivity detail = StockDetailActivityTest.openDetail("quote-api.example/kline_data/get.json",
                week.replace("\"errcode\": 0", "\"errcode\": 1007"));
        detail.findViewById(R.id.detail_chart_tab3).performClick();
        AppStart.settle();
        AppStart.lastRequest("type=week");
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        assertTrue(texts.toString(), !texts.contains("20260529") && !texts.contains("8:1700.96") && !texts.contains("2026-11-23"));
    }

    /**
     * A finger held on a candle of the daily chart: the quote panel and the averages show that candle (bar 50 of
     * kline_data/get.json, oldest first: 20261110); a later tap brings back the latest quote.
     */
    @Test
    public void holdingACandleShowsItsValuesUntilTheNextTap() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        CombinedChart chart = (CombinedChart) detail.findViewById(R.id.fragment_kline_chart_0);
        float x = chart.getPosition(new Entry(0, 50), YAxis.AxisDependency.LEFT).x;
        float y = chart.getViewPortHandler().getContentCenter().y;

        long down = SystemClock.uptimeMillis();
        touch(chart, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        View decor = detail.getWindow().getDecorView();
        // The candle's close, change and rate against its previous close 1717.82, its open, high and low, and the
        // 8-day average of the closes up to it, (1694.40 by hand).
        assertEquals("1725.46", text(detail, R.id.detail_chart_current_price));
        assertEquals("7.64", text(detail, R.id.detail_chart_change_price));
        assertEquals("0.44%", text(detail, R.id.detail_chart_change_rate));
        assertEquals("1717.82", text(detail, R.id.value_ppri));
        assertEquals("1731.46", text(detail, R.id.value_max));
        assertEquals("1717.53", text(detail, R.id.value_min));
        List<String> texts = AppStart.shownTexts(decor);
        assertTrue(texts.toString(), texts.contains("8:1694.40") && !texts.contains("8:1736.24"));
        touch(chart, down, MotionEvent.ACTION_UP, x, y);

        // A tap (no hold) clears the crosshair: the latest quote and averages again.
        long tap = SystemClock.uptimeMillis();
        touch(chart, tap, MotionEvent.ACTION_DOWN, x, y);
        touch(chart, tap, MotionEvent.ACTION_UP, x, y);
        assertEquals("1727.70", text(detail, R.id.detail_chart_current_price));
        texts = AppStart.shownTexts(decor);
        assertTrue(texts.toString(), texts.contains("8:1736.24") && !texts.contains("8:1694.40"));
    }

    /**
     * Two fingers spread on the daily chart: fewer candles fill it, the axis ends name the first and last shown;
     * a drag afterwards keeps that count (the left end follows the right one by the candles shown).
     */
    @Test
    public void pinchingShowsFewerCandlesAndADragKeepsTheirCount() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        CombinedChart chart = (CombinedChart) detail.findViewById(R.id.fragment_kline_chart_0);
        TextView first = (TextView) detail.findViewById(R.id.date0), last = (TextView) detail.findViewById(R.id.date1);
        assertEquals("20260901", first.getText().toString());
        assertEquals("20261123", last.getText().toString());
        // Before any gesture the zoom and move buttons show their first images, and the landscape button its own.
        for (int[] button : new int[][] {{R.id.zoom_in, R.mipmap.zoom_in}, {R.id.zoom_out, R.mipmap.zoom_out},
                {R.id.move_left, R.mipmap.move_left}, {R.id.move_right, R.mipmap.move_right}, {R.id.go_land, R.mipmap.go_land}}) {
            assertEquals(button[1], shadowOf(detail.findViewById(button[0]).getBackground()).getCreatedFromResId());
        }

        // All 60 bars fill the width; the fingers move apart from 80 px to 160 px about the middle: twice the
        // scale, 30 candles, bars 15 to 44.
        float mid = chart.getViewPortHandler().getContentCenter().x, y = chart.getViewPortHandler().getContentCenter().y;
        long down = SystemClock.uptimeMillis();
        touch(chart, down, MotionEvent.ACTION_DOWN, mid - 40, y);
        touch(chart, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), mid - 40, y, mid + 40, y);
        touch(chart, down, MotionEvent.ACTION_MOVE, mid - 60, y, mid + 60, y);
        touch(chart, down, MotionEvent.ACTION_MOVE, mid - 80, y, mid + 80, y);
        touch(chart, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), mid - 80, y, mid + 80, y);
        touch(chart, down, MotionEvent.ACTION_UP, mid - 80, y);
        assertEquals(2f, chart.getScaleX(), 0.01f);
        assertEquals("20260922", first.getText().toString());
        assertEquals("20261102", last.getText().toString());

        // A drag to the left by six candles' width: bars 21 to 50.
        float step = chart.getViewPortHandler().getContentRect().width() * 2 / 60;
        down = SystemClock.uptimeMillis();
        touch(chart, down, MotionEvent.ACTION_DOWN, mid, y);
        touch(chart, down, MotionEvent.ACTION_MOVE, mid - 20, y);
        touch(chart, down, MotionEvent.ACTION_MOVE, mid - 20 - 6 * step, y);
        touch(chart, down, MotionEvent.ACTION_UP, mid - 20 - 6 * step, y);
        assertEquals("20260930", first.getText().toString());
        assertEquals("20261110", last.getText().toString());
    }

    /**
     * 复权 asks for forward-adjusted bars (kline_data/get[fqtype=1].json: the 30.88 dividend taken off the prices
     * before 20261118) and the averages use them; 除权 goes back to the plain bars.
     */
    @Test
    public void theAdjustButtonSwitchesBetweenAdjustedAndPlainBars() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        View chart = detail.findViewById(R.id.detail_chart_framelayout);
        TextView button = (TextView) detail.findViewById(R.id.fq_button);
        assertEquals("复权", button.getText().toString());
        assertTrue(AppStart.lastRequest("method=kline_data").contains("&fqtype=0"));
        // 除权 while the bars are already plain: no new request.
        int sent = AppStart.count("method=kline_data");
        detail.findViewById(R.id.chuquan).performClick();
        AppStart.settle();
        assertEquals(sent, AppStart.count("method=kline_data"));

        button.performClick();
        AppStart.settle();
        assertEquals("除权", button.getText().toString());
        assertTrue(AppStart.lastRequest("method=kline_data").contains("type=day&") && AppStart.lastRequest("method=kline_data").contains("&fqtype=1"));
        // Four of the last eight closes lose 30.88: 1736.245 - 15.44; the 13- and 21-day averages by hand.
        List<String> texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1720.80", "13:1707.47", "21:1676.12")));

        AppStart.settle();
        button.performClick();
        AppStart.settle();
        assertEquals("复权", button.getText().toString());
        assertTrue(AppStart.lastRequest("method=kline_data").contains("&fqtype=0"));
        texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1736.24", "13:1728.85")));
    }

    /** An index (上证指数 from the market tab) is not adjusted: its K-line shows no 复权/除权 controls. */
    @Test
    public void anIndexHasNoPriceAdjustControls() {
        StockDetailActivity detail = StockDetailActivityTest.openIndexDetail();
        detail.findViewById(R.id.detail_chart_tab2).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("method=kline_data").contains("finalCode=sh000001&type=day&"));
        assertEquals(View.GONE, detail.findViewById(R.id.fq_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fuquan).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.chuquan).getVisibility());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sends one touch event to the view; xy holds each finger's x and y. */
    public static void touch(View view, long downTime, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
