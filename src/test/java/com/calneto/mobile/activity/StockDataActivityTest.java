package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Extended figures of one stock (更多数据 on the detail screen), from quote-api.example/time_data/more.json. */
@RunWith(RobolectricTestRunner.class)
public class StockDataActivityTest {

    @Test
    public void moreDataShowsTheExtendedFiguresAndBoards() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        detail.findViewById(R.id.more).performClick();
        Activity data = AppStart.next(detail);
        assertTrue(data instanceof StockDataActivity);
        String code = detail.getIntent().getStringExtra("code");
        assertTrue(AppStart.lastRequest("c=time_data&a=more").contains("finalCode=" + code + "&"));

        List<String> texts = AppStart.shownTexts(data.getWindow().getDecorView());
        // Price, turnover, volume ratio, commission ratio, P/B and the limit prices the app computes from the close.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1727.70", "0.31%", "1.32", "23.15%", "9.12")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1859.55", "1521.45")));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("酿酒行业", "白酒概念", "五粮液")));
    }
}
