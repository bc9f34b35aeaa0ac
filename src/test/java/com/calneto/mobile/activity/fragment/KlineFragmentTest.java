package com.calneto.mobile.activity.fragment;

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
}
