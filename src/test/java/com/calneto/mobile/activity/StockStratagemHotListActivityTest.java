/*
 * Opens a stock detail whose stock belongs to some picks, taps its pick flag and checks that
 * StockStratagemHotListActivity asks for the picks holding that stock and lists them. The detail
 * comes from StockDetailActivityTest.openDetail, so the stock code checked in the request is the
 * one that helper opens.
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

@RunWith(RobolectricTestRunner.class)
public class StockStratagemHotListActivityTest {

    @Test
    public void aStocksPicksFlagListsThePicksHoldingIt() {
        StockDetailActivity detail = StockDetailActivityTest.openDetail();
        // mj/stock_in_guji.json: the stock is in some picks, so its flag shows
        View flag = detail.findViewById(R.id.flag_miaoji);
        assertEquals(View.VISIBLE, flag.getVisibility());
        flag.performClick();
        StockStratagemHotListActivity hot = (StockStratagemHotListActivity) AppStart.next(detail);
        String request = AppStart.lastRequest("a=mjListByStock");
        // The parameter name and the code are checked apart, so the test does not depend on how
        // the value is written after the equals sign.
        assertTrue(request, request.contains("stock_code=") && request.contains("600519"));
        ListView list = (ListView) hot.findViewById(R.id.refresh_listview);
        // mj/mjListByStock.json: two picks
        assertEquals(2, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("白酒龙头波段"));
        // The pick's price shows with two decimals and the 元 suffix.
        assertTrue(texts.toString(), texts.contains("28.00元"));
    }
}
