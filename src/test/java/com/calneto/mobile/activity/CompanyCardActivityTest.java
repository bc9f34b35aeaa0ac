package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

/** A stock's F10 card (股名片 tab of the stock screen) and the company screens it opens (data/quote-api.example/stock_card/). */
@RunWith(RobolectricTestRunner.class)
public class CompanyCardActivityTest {

    @Test
    public void theCardListsItsSectionsAndItsFirstShortcutOpensTheCompanyProfile() {
        StockDetailActivity stock = openStock("贵州茅台");
        String code = stock.getIntent().getStringExtra("code");
        assertTrue(sent("c=stock_card&a=index", "finalCode=" + code));
        GridView shortcuts = (GridView) stock.findViewById(R.id.gridView);
        assertEquals(5, shortcuts.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(stock.findViewById(R.id.containLin));
        assertTrue(texts.toString(), texts.contains("最新财报"));
        assertTrue(texts.toString(), texts.contains("2023年度每10股派现308.76元（含税）"));

        assertEquals("公司概况", ((TextView) shortcuts.getChildAt(0).findViewById(R.id.companyInfoBtn)).getText().toString());
        shortcuts.getChildAt(0).findViewById(R.id.companyInfoBtn).performClick();
        Activity company = AppStart.next(stock);
        assertTrue(company.getClass().getName(), company instanceof CompanyCardActivity);
        assertTrue(sent("c=stock_card&a=base_info", code));
        List<String> profile = AppStart.shownTexts(company.findViewById(R.id.companyFrame));
        assertTrue(profile.toString(), profile.contains("贵州茅台酒股份有限公司"));
        assertTrue(profile.toString(), profile.contains("日常消费-食品饮料-白酒"));
    }

    static StockDetailActivity openStock(String name) {
        Activity tab = StockHomeTabActivityTest.openMarketTab();
        ListView list = StockHomeTabActivityTest.scrollToRows(tab);
        View row = StockHomeTabActivityTest.row(list, name);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return (StockDetailActivity) AppStart.next(tab);
    }

    static boolean sent(String query, String part) {
        for (String request : BackendStandIn.received()) {
            if (request.contains(query) && request.contains(part)) return true;
        }
        return false;
    }
}
