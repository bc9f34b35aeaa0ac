/*
 * Holds the stock-pool service's endpoint addresses as compile-time string constants built from
 * one private host prefix plus c and a parameters. Many endpoints come in pairs whose strings
 * differ only in the controller, combine versus combine_new or income versus income_new, and the
 * caller picks one by constant. None here adds a v parameter.
 */
package com.calneto.mobile.net;

/**
 * 股票池接口集合
 *
 */
public class URL_POOL {
    /**
     * Same host string as the plan and strategy classes, kept in a separate private constant.
     */
    private static final String HTTP_HOST_POOL = "https://clb.api.stockmentor.example/index.php?";
    //股票池参数
    public static final String STOCKPOOL_DETAIL = HTTP_HOST_POOL + "c=combine&a=combineDetail";
    //股票池参数 新
    public static final String STOCKPOOL_DETAIL_NEW = HTTP_HOST_POOL + "c=combine_new&a=combineDetail";

    //当前股票池股票
    public static final String STOCK_IN_POOL = HTTP_HOST_POOL + "c=combine&a=getCurList";
    //当前股票池股票 新
    public static final String STOCK_IN_POOL_NEW = HTTP_HOST_POOL + "c=combine_new&a=getCurList";

    //通过股票池ID获取股票池详情,包括股价状况
    public static final String GET_POOL_INFO_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";

    //历史股票
    public static final String STOCK_HISTORY = HTTP_HOST_POOL + "c=combine&a=getHistoryList";
    //历史股票 	新
    public static final String STOCK_HISTORY_NEW = HTTP_HOST_POOL + "c=combine_new&a=getHistoryList";

    /**
     * This and the following exchange and subscribe constants exist only on combine_new, with no
     * combine counterpart.
     */
    public static final String STOCKPOOL_AFFIRM = HTTP_HOST_POOL + "c=combine_new&a=buyPrompt";

    public static final String SUBSCIBE_STOCK = HTTP_HOST_POOL + "c=combine_new&a=subscribeCombine";

    /**
     * The revenue pair differs only in the controller: income versus income_new.
     */
    public static final String STOCK_REVENUE = HTTP_HOST_POOL + "c=income&a=newList";
    public static final String STOCK_REVENUE_NEW = HTTP_HOST_POOL + "c=income_new&a=newList";

    /**
     * Both of these constants hold the same string as GET_POOL_INFO_BY_ID, so all three send an
     * identical request.
     */
    public static final String GET_CURRENT_STOCK_IN_POOL_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";
    public static final String GET_HISTORY_STOCK_IN_POOL_BY_ID = HTTP_HOST_POOL + "c=sellerService&a=getSellerYearLine";

    /**
     * The exchange list, release, detail and delete constants all use c=combine_new and differ
     * only in a.
     */
    public static final String EXCHANGE_LIST = HTTP_HOST_POOL + "c=combine_new&a=communicationList";

    public static final String RELEASE_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=addMessage";

    public static final String STOCKPOOLDETAIL_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=communication";

    public static final String DELETE_EXCHANGE = HTTP_HOST_POOL + "c=combine_new&a=delMessage";



}
