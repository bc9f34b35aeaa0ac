package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

/**
 * 数据中心 (ActId 86), opened as a pushed link opens it, and its module screens
 * (data/mk2.api.stockapp.example/data_center/).
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterMainActivityTest {

    @Test
    public void restrictedShareUnlocksListTheWatchlistGroupFirstAndOpenAStocksDetail() {
        DataCenterMainActivity center = openDataCenter();
        Activity xsjj = open(center, R.id.item_xsjj);
        ListView list = (ListView) xsjj.findViewById(R.id.refresh_listview);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("自选股解禁一览", text(list.getChildAt(0), R.id.type_text_container));
        assertEquals("贵州茅台", text(list.getChildAt(0), R.id.SNAM));
        assertEquals("解禁个股一览", text(list.getChildAt(1), R.id.type_text_container));
        assertEquals("宁德时代", text(list.getChildAt(1), R.id.SNAM));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.title_item_container).getVisibility());

        list.getChildAt(1).findViewById(R.id.item_content_container).performClick();
        Activity detail = AppStart.next(xsjj);
        assertEquals("300750", detail.getIntent().getStringExtra(DataCenterXSJJDetailActivity.PARAM_STOCK_CODE));
        assertTrue(sent("a=bansell_detail", "300750"));
        assertEquals("宁德时代(300750)限售解禁明细一览", ((TextView) detail.findViewById(R.id.header_text)).getText().toString());
        ListView rows = (ListView) detail.findViewById(R.id.refresh_listview);
        // two date groups, each followed by its holders
        assertEquals(5, rows.getAdapter().getCount());
        assertEquals("2024-06-11", text(rows.getChildAt(0), R.id.be_lifted_time));
        assertEquals("厦门瑞庭投资有限公司", text(rows.getChildAt(1), R.id.HOLDER_NAME));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.item_title_container).getVisibility());
    }

    static DataCenterMainActivity openDataCenter() {
        MainFrameActivity main = AppStart.toMainFrame();
        main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"notice\",\"url\":\"https://h5.api.app.example/data.html?ActId=86\"}"));
        AppStart.settle();
        return (DataCenterMainActivity) AppStart.next(main);
    }

    static Activity open(Activity from, int tile) {
        from.findViewById(tile).performClick();
        return AppStart.next(from);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean sent(String query, String part) {
        for (String request : BackendStandIn.received()) {
            if (request.contains(query) && request.contains(part)) return true;
        }
        return false;
    }

    static List<String> shown(Activity activity) {
        return AppStart.shownTexts(activity.getWindow().getDecorView());
    }
}
