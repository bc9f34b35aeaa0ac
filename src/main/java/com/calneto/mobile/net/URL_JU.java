/*
 * Holds two endpoints for the watchlist and stock-opportunity calls, both of which send v=2.1.
 */
package com.calneto.mobile.net;

public class URL_JU {
    private static final String HTTP_HOST = "https://u.api.sample-advisor.example/index.php?";

    /***
     * 获取自选股列表
     */
    public static final String GET_MY_STOCKS = HTTP_HOST + "c=stock&a=get&v=2.1";
    /***
     * 股票机会
     */
    public static final String STOCK_OPPORTUNITY = HTTP_HOST + "c=stock&a=opportunity&v=2.1";

}
