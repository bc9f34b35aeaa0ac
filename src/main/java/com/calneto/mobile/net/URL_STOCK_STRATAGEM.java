/*
 * Holds the request addresses for stratagem lists, details, per-stock lookups and holding state.
 * Each one appends "c=mj", an action and "v=3.0" to a shared host.
 */
package com.calneto.mobile.net;

public class URL_STOCK_STRATAGEM {

    /**
     * This value ends in "?", so each constant adds its first parameter with no separator.
     */
    private static final String HTTP_HOST_STOCK_STRATAGEM = "https://clb.api.stockapp.example/index.php?";
    public final static String GET_STOCK_STRATAGEM_LIST = HTTP_HOST_STOCK_STRATAGEM + "c=mj&a=mjList&v=3.0"; // 获取妙计
    public final static String GET_STOCK_STRATAGEM_DETAIL = HTTP_HOST_STOCK_STRATAGEM + "c=mj&a=mjDetail&v=3.0"; // 获取妙计详情
    public final static String GET_STRATAGEM_LIST_BY_STOCK_CODE = HTTP_HOST_STOCK_STRATAGEM + "c=mj&a=mjListByStock&v=3.0"; // 新版获取个股关联妙计
    public final static String GET_MIAOJI_STATE = HTTP_HOST_STOCK_STRATAGEM + "c=mj&a=stock_in_guji&v=3.0"; // 获取个股妙计持股状态
}
