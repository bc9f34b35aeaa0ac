/*
 * Reuses the announcement rows, rendering and click handling, and overrides only the detail page
 * name and the read-record group.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;

/**
 * 个股详情“研报”列表：行数据和显示与公告列表相同，只是打开研报详情页、单独记已读。
 */
public class StockReportAdapter extends StockAnnoAdapter {

    public StockReportAdapter(Context context) {
        super(context);
    }

    @Override
    protected String detailPage() {
        return "report_detail.html";
    }

    @Override
    protected String readGroup() {
        return "REPORT";
    }
}
