/*
 * A single callback interface: implementers receive the confirmed order values in one call.
 */
package com.calneto.mobile.activity.fragment;

import com.calneto.mobile.model.stock.StockBase;

/**
 * 盘口下单面板确认后的回调：价格、数量、股票，以及附加信息（备注/密码/来源）。
 */
public interface PanKouCommonListener {
    void onBuyListener(float price, int number, StockBase stockBase, String remark);
}
