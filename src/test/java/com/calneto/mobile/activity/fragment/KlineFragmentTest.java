package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.StockDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(StockDetailActivityTest.sent("method=kline_data").contains("finalCode=" + code + "&type=day&"));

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

    @Test
    public void eightDayTabDrawsThePastDaysAndToday() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.detail_chart_tab1).performClick();
        AppStart.settle();
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(StockDetailActivityTest.sent("c=sevenkline_data").contains("finalCode=" + code + "&"));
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
        assertTrue(StockDetailActivityTest.sent("type=week").contains("method=kline_data&v=1.0&finalCode=" + code + "&"));
        // kline_data/get[type=week].json: the week's bar takes today's price (1727.70 for its 1734.00) and adds
        // today's volume, so the 8-week average is (13614.00 - 1734.00 + 1727.70) / 8 and the volume
        // (1259000 + 9055000) / 100 lots; the last label is the day of the bar's latest tick.
        List<String> texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1700.96", "10.31万", "20260529", "2026-11-23")));

        detail.findViewById(R.id.detail_chart_tab4).performClick();
        AppStart.settle();
        assertTrue(StockDetailActivityTest.sent("type=month").contains("finalCode=" + code + "&"));
        texts = AppStart.shownTexts(chart);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("8:1670.21", "13:1616.28", "20241028", "2026-11-23")));
    }

    @Test
    public void aMinutePeriodPickedFromTheSheetLoadsItsBars() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        String code = detail.getIntent().getStringExtra("code");
        detail.findViewById(R.id.detail_chart_tab5).performClick();
        tapSheetItem("5分钟");
        assertTrue(StockDetailActivityTest.sent("c=fkline_data").contains("finalCode=" + code + "&"));
        assertTrue(StockDetailActivityTest.sent("c=fkline_data").contains("&minutes=5&"));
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
        StockDetailActivityTest.sent("type=week");
        List<String> texts = AppStart.shownTexts(detail.findViewById(R.id.detail_chart_framelayout));
        assertTrue(texts.toString(), !texts.contains("20260529") && !texts.contains("8:1700.96") && !texts.contains("2026-11-23"));
    }

    /** Taps the row of the action sheet now shown that carries the text. */
    public static void tapSheetItem(String text) {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View item = find(sheet.getWindow().getDecorView(), text);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        AppStart.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
