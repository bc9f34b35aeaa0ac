/*
 * Collects address constants for two feature areas. Some are API endpoints built by appending a
 * controller and action query to one shared host prefix. Others are absolute addresses of help and
 * rule pages that do not use that prefix. Every member is a static final String, so callers use
 * the class only through its constants and never need an instance.
 */
package com.calneto.mobile.net;

/**
 * All constants are compile-time constants formed from literals, so the Java compiler inlines
 * their values into the classes that use them; an edit here takes effect there only once those
 * classes are recompiled.
 */
public class URL_BIG_BUSINESS {

    /**
     * The prefix already ends in the question mark, so each endpoint appends only name=value pairs
     * joined by ampersands; for example, GET_DATA_SERIES_LIST becomes this prefix followed by
     * c=bigbusiness&a=getDataDetails. Adding another question mark or a leading ampersand would
     * change the query the server receives. Endpoints under c=bigbusiness carry no version value,
     * while every c=damaimai one ends with v=3.0.
     */
    private final static String HTTP_HOST_BIG_BUSINESS = "https://clb.api.service.example/index.php?";
    /**
     * 哔哔王(1号接口)
     */
    public static final String GET_DATA_SERIES_LIST =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=getDataDetails";

    /**
     * 普通用户 看历史哔哔王
     * 哔哔王(3号接口)
     */
    public static final String GET_DATA_SERIES_HISTORY =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=DataHistory";

    /**
     * 普通用户 查看哔哔王券商股列表
     * 哔哔王(4号接口)
     */
    public static final String GET_DATA_SERIES_DETAIL =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=dataStockDetails";

    /**
     * 普通用户 大麦麦会员
     * 大麦麦(1号接口)
     */
    public static final String GET_BULL_SERIES_LIST =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=getCowDetails";

    /**
     * 普通用户 看历史大麦麦
     * 大麦麦(2号接口)
     */
    public static final String GET_BULL_SERIES_HISTORY =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=CowHistory";


    /**
     * 普通用户查看有无购买大买买/哔哔王接口
     */
    public static final String MY_BIG_BUSINESSES =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=getMemberGoods";

    /**
     * 获取商品价格
     */
    public static final String GET_PRICE =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=getGoodsPrice";

    /**
     * 继续关注
     */
    public static final String CONTINUE =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=continueFollow";


    /**
     * 快捷设置
     */
    public static final String SETTING =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=shortcuts";

    /**
     * 案例列表
     */
    public static final String GET_CASE_LIST =HTTP_HOST_BIG_BUSINESS + "c=bigbusiness&a=caseList";

    /**
     * 大麦麦的规则页
     */
    public static final String HTML_BULL_HELP = "https://h5.api.service.example/Bigdeal/strategy.html";

    /**
     * 横盘蓄势案规则页
     */
    public static final String HTML_BULL_1 = "https://h5.api.service.example/Bigdeal/rise_capture.html";

    /**
     * 适时突破案规则页
     */
    public static final String HTML_BULL_2 = "https://h5.api.service.example/Bigdeal/able_capture.html";

    /**
     * 三板斧策略
     */
    public static final String HTML_BULL_3 = "https://h5.api.service.example/Bigdeal/three_capture.html";

    /**
     * 短线起捕案规则页
     */
    public static final String HTML_BULL_4 = "https://h5.api.service.example/Bigdeal/short_capture.html";

    /**
     * 排行榜
     */
    public static final String GET_RADAR =HTTP_HOST_BIG_BUSINESS+"c=damaimai&a=history_bk&v=3.0";

    /**
     * 首页
     */
    public static final String GET_NEW_HOME_PAGE =HTTP_HOST_BIG_BUSINESS+"c=damaimai&a=index&v=3.0";

    /**
     * 首页轮询
     */
    public static final String GET_NEW_PRICE =HTTP_HOST_BIG_BUSINESS+"c=damaimai&a=getPrice&v=3.0";

    /**
     * 主页
     */
    public static final String HTML_NEW_HOME ="http://h5.api.service.example/App3.0/bigdeal_index.html";

    /**
     * 短线起捕规则
     */
    public static final String HTML_BULL_INSTRUCTION_4 ="https://h5.api.service.example/Bigdeal/instructions_dxqn.html";
    /**
     * 适时突破规则
     */
    public static final String HTML_BULL_INSTRUCTION_2 ="https://h5.api.service.example/Bigdeal/instructions_lnqn.html";
    /**
     * 三板斧规则
     */
    public static final String HTML_BULL_INSTRUCTION_3 ="https://h5.api.service.example/Bigdeal/instructions_sxqn.html";
    /**
     * 横盘蓄势规则
     */
    public static final String HTML_BULL_INSTRUCTION_1 ="https://h5.api.service.example/Bigdeal/instructions_zsqn.html";
    /**
     * 券商转售榜规则
     */
    public static final String HTML_DATA_INSTRUCTION_0 ="https://h5.api.service.example/Bigdeal/zsl_operate.html";
    /**
     * 主力净流入榜
     */
    public static final String HTML_DATA_ZHUSHNEGLANG_HOME ="https://h5.api.service.example/Bigdeal/data_rise.html";
    /**
     * 主力涨停榜
     */
    public static final String HTML_DATA_ZHUAZHANGTING_HOME ="https://h5.api.service.example/Bigdeal/data_stop.html";
    /**
     * 券商涨停榜
     */
    public static final String HTML_DATA_HELP_1 ="https://h5.api.service.example/Bigdeal/strategy_ztb.html";
    /**
     * 券商转售榜
     */
    public static final String HTML_DATA_HELP_0 ="https://h5.api.service.example/Bigdeal/strategy_zsl.html";
    /**
     * 哔哔王首页
     */
    public static final String HTML_HOME = "https://h5.api.service.example/Bigdeal/index.html";

    /**
     * An absolute page address like the other HTML constants, independent of the API prefix.
     * GET_SHORT_TERM and GET_SURVEY below share one description but differ in their action,
     * history_qn versus history_agency.
     */
    public static final String HTML_DATA_INSTRUCTION_1 = "https://h5.api.service.example/Bigdeal/zzt_operate.html";


    /**
     * 获取排行榜
     */
    public static final String GET_SHORT_TERM =HTTP_HOST_BIG_BUSINESS+"c=damaimai&a=history_qn&v=3.0";

    /**
     * 获取排行榜
     */
    public static final String GET_SURVEY =HTTP_HOST_BIG_BUSINESS+"c=damaimai&a=history_agency&v=3.0";
}
