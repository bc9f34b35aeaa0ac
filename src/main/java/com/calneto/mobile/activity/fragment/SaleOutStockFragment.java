package com.calneto.mobile.activity.fragment;

/**
 * 卖出股票
 */
public class SaleOutStockFragment extends PanKouCommonFragment {



}
