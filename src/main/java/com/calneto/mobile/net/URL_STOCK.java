/*
 * Builds the request addresses for quotes, intraday and K-line charts, sector and index rankings,
 * stock profile pages and data-center tables as public string constants. Nearly all of them append
 * a query string to the private host below, and callers read the constants directly. Because each
 * one is a static final String joined only from literals, it is a compile-time constant, and the
 * compiler copies its value into every class that uses it.
 */
package com.calneto.mobile.net;

public class URL_STOCK {

    /**
     * Every constant here except ZJ_TOP_BLACK is built from this value, so changing it moves them
     * all. ZJ_TOP_BLACK writes the same host out in full, so a host change must be made there too.
     * Classes that read these constants hold inlined copies, so they must be recompiled to pick up
     * the new value.
     */
    private static final String HTTP_HOST = "https://mk2.api.stockapp.example";
    /**
     * Unlike the root "/?mod=quote" addresses below, this one sits under the "/quote/" path. Its
     * query starts with "&" directly after the "?".
     */
    public static final String GET_7_DAY_FEN_SHI_CHART = HTTP_HOST + "/quote/?&a=get&c=sevenkline_data";
    /**
     * The sector ("bk") chart and ranking addresses use the same mod=quote, a=get pattern and
     * differ only in the c value.
     */
    public static final String GET_BK_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_time_data";
    public static final String GET_BK_KLINE_CHART = HTTP_HOST + "/?mod=quote&a=get&c=bk_kline_data";
    public static final String GET_CN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort";
    public static final String GET_CN_BOARD_BRAND_ALL = HTTP_HOST + "/?mod=quote&a=get&c=bk_sort_all";
    public static final String GET_CN_INDEX_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=ind_sort";
    public static final String GET_CN_INDEX_LIST = HTTP_HOST + "/?mod=quote&a=get&c=ind_list";
    public static final String GET_CN_STOCK_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=stk_sort";
    public static final String GET_CN_STOCK_IN_BOARD_BRAND = HTTP_HOST + "/?mod=quote&a=get&c=bk_stk_sort";
    public static final String GET_CN_STOCK_LIST = HTTP_HOST + "/?mod=quote&a=get&c=stk_list";
    /**
     * The time-series and detail addresses pin "v=1.0" in the query. Callers that add more
     * parameters should start them with "&".
     */
    public static final String GET_FEN_SHI_CHART = HTTP_HOST + "/?mod=quote&a=get&c=time_data&v=1.0";
    /**
     * The request is chosen by "method=kline_data" rather than by a "c=" value.
     */
    public static final String GET_KLINE_CHART = HTTP_HOST + "/?mod=quote&a=get&method=kline_data&v=1.0";
    /**
     * This address goes through "/index.php/" with no "mod" parameter, so it does not take the
     * same query shape as the mod=quote addresses.
     */
    public static final String GET_KMINLINE_CHART = HTTP_HOST + "/index.php/?a=get&c=fkline_data&v=1.0";
    public static final String GET_MORE_DETAIL_DATA = HTTP_HOST + "/?mod=quote&c=time_data&a=more&v=1.0";
    /**
     * The fixed "appid" value is part of the constant, so every request built from it sends that
     * value.
     */
    public static final String GET_STOCK_BASE = HTTP_HOST + "/base/?appid=gxs&a=get&c=ALL";
    /**
     * The two base-data addresses select their handler through index.php with c and a, not mod.
     * They differ only in the c value, index versus stkbase.
     */
    public static final String GET_STOCK_BASE_DATA = HTTP_HOST + "/index.php?c=index&a=index";
    public static final String GET_STOCK_BASE_DATA_PART = HTTP_HOST + "/index.php?c=stkbase&a=index";
    public static final String GET_STOCK_FUND = HTTP_HOST + "/?mod=quote&a=get&c=zijin_data";
    public static final String GET_STOCK_NEWS_LIST = HTTP_HOST + "/?mod=quote&a=get&c=article";
    public static final String GET_STOCK_NEW_DATA =  HTTP_HOST + "/?mod=stock_page&a=get&c=last_data"; // 获取即成即得数据
    public static final String GET_STOCK_TRANS_DETAILS = HTTP_HOST + "/?mod=quote&a=get&c=dealinfo_data&v=1.0"; // 获取分笔交易
    /**
     * The address ends right after "?", so the caller must supply the whole query, starting with
     * its first parameter and no leading "&".
     */
    public static final String GET_TOKEN = HTTP_HOST + "/token/?";
    public static final String GET_ZHIBIAO_CHART = HTTP_HOST + "/?mod=quote&a=get&c=kline_zhibiao";//获取图标指标
    // 公司信息
    public static final String COMPANY_INFO = HTTP_HOST+"/index.php?c=stock_card&a=base_info&v=1.0";
    // 主力指标
    public static final String COMPANY_MAIN_INDEX = HTTP_HOST+"/index.php?c=stock_card&a=finance_primary&v=1.0";
    // 股票首页
    public static final String STOCK_CARD = HTTP_HOST+"/index.php?c=stock_card&a=index&v=1.0";
    // 获取十大股东
    public static final String COMPANY_STOCK_HANDLER = HTTP_HOST+"/index.php?c=stock_card&a=top_stock&v=1.0";
    // 获取资产负债数据
    public static final String COMPANY_FINANCE = HTTP_HOST+"/index.php?c=stock_card&a=finance_capital&v=1.0";
    // 获取利润表数据
    public static final String COMPANY_INCOME = HTTP_HOST+"/index.php?c=stock_card&a=finance_profit&v=1.0";
    // 获取资金流向数据
    public static final String COMPANY_CASH = HTTP_HOST+"/index.php?c=stock_card&a=finance_cash&v=1.0";
    // 获取龙虎榜前10
    public static final String WINNER_TOP = HTTP_HOST+"/index.php?c=stock_card&a=top_classes&v=1.0";
    // 获取股东变化变化
    public static final String MANAGER_CHANGE = HTTP_HOST+"/index.php?c=stock_card&a=senior_change&v=1.0";
    // 获取主力资金变化
    public static final String HANDLER_CHANGE = HTTP_HOST+"/index.php?c=stock_card&a=holder_change&v=1.0";
    // 获取主力成本分析
    public static final String OPERATE_ANALYZE = HTTP_HOST+"/index.php?c=stock_card&a=operate_analyze&v=1.0";
    // 获取主力盈利分析
    public static final String OPERATE_PROFIT = HTTP_HOST+"/index.php?c=stock_card&a=operate_profit&v=1.0";
    // 获取龙虎榜营业部交易数据
    public static final String HOLDER_TRADE = HTTP_HOST+"/index.php?c=stock_card&a=trade_data&v=1.0";
    // 黑马暗涌 资金指标
    public static final String ZJ_TOP_BLACK = "https://mk2.api.stockapp.example/?c=bk_zijin&a=get&v=1.0";
    // 业绩预告与快报
    public static final String DATA_CENTER_ACHIEVE_TAB = HTTP_HOST+"/index.php?c=data_center&a=achieve_tab&v=1.0";
    // 预增 扭亏 改进
    public static final String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_NEW = HTTP_HOST+"/index.php?c=data_center&a=achieve_report&v=1.0&type=achieve_new";
    // 业绩快报
    public static final String DATA_CENTER_ACHIEVE_REPORT_ACHIEVE_FAST = HTTP_HOST+"/index.php?c=data_center&a=achieve_report&v=1.0&type=achieve_fast";
    // 获取业绩预告与快报筛选项
    public static final String DATA_CENTER_ACHIEVE_FILTER_LIST = HTTP_HOST+"/index.php?c=data_center&a=achieve_filter_list&v=1.0";
    // 停复牌数据
    public static final String DATA_CENTER_STOCK_STOP_RESUME = HTTP_HOST+"/index.php?c=data_center&a=stock_stop_resume&v=1.0";
    // 停复牌 筛选项
    public static final String DATA_CENTER_STOP_RESUME_FILTER = HTTP_HOST+"/index.php?c=data_center&a=stop_resume_filter&v=1.0";
    // 大宗交易
    public static final String DATA_CENTER_BANSELL = HTTP_HOST+"/index.php?c=data_center&a=bansell&v=1.0";
    // 大宗交易统计详情
    public static final String DATA_CENTER_BANSELL_DETAIL = HTTP_HOST+"/index.php?c=data_center&a=bansell_detail&v=1.0";
    // 游资动向
    public static final String DATA_CENTER_LOOSE_STOCK = HTTP_HOST+"/index.php?c=data_center&a=loose_stock&v=1.0";
    // 游资动向详情
    public static final String DATA_CENTER_LOOSE_STOCK_DETAIL = HTTP_HOST+"/index.php?c=data_center&a=loose_stock_detail&v=1.0";
    // 龙虎榜详情 -- 机构动向
    public static final String DATA_CENTER_SENIOR_DETAIL = HTTP_HOST+"/index.php?c=data_center&a=senior_detail&v=1.0";
    // 龙虎榜详情 -- 机构动向
    public static final String DATA_CENTER_SENIOR_STOCK = HTTP_HOST+"/index.php?c=data_center&a=senior_stock&v=1.0";



}
