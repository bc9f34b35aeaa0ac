/*
 * Lists the web pages the app opens: indicator help pages, order, bonus and sale pages, stock news
 * and report pages, agreements, help and sharing pages. Some constants join the public
 * HTTP_HOST_HTML prefix to a path, and others are full literal addresses on this host or another
 * one. Constants that end in "?" expect the caller to append a query string. The rest are complete
 * pages or carry a fixed query.
 */
package com.calneto.mobile.net;

/**
 * Holds constants only; every member is static final, so no instance is needed.
 */
public class URL_HTML {
    /**
     * The prefix is public and has no trailing slash, so each path joined to it begins with "/".
     * Editing it moves only the constants built from it, such as BUY_ORDER, PLAN and DOWLOAD.
     * Constants written as full literals, such as STOCK_NEWS, stay where they are.
     */
    public static final String HTTP_HOST_HTML = "https://h5.api.sample-advisor.example";

    // 购买订单
    public static final String BUY_ORDER = HTTP_HOST_HTML + "/u/order_buy2.1.0.html?";

    // 红包
    public static final String GIFT_TOP = HTTP_HOST_HTML + "/u/bonus.html?";

    // 股票计划
    public static final String GUJI = HTTP_HOST_HTML + "/u/stock_plan.html?";

    // App指标成就页面
    public static final String intro_chengjiu = HTTP_HOST_HTML + "/achievement.html";
    /**
     * The numeric suffix does not match the page name: _1 opens gj4.html.
     */
    public static final String intro_zhibiao_1 = HTTP_HOST_HTML + "/gj4.html";

    /**
     * This one opens gj2.html.
     */
    public static final String intro_zhibiao_2 = HTTP_HOST_HTML + "/gj2.html";

    /**
     * This one opens gj3.html.
     */
    public static final String intro_zhibiao_3 = HTTP_HOST_HTML + "/gj3.html";

    // KDJ
    public static final String intro_zhibiao_kdj = HTTP_HOST_HTML + "/kdj.html";

    // BOLL
    public static final String intro_zhibiao_boll = HTTP_HOST_HTML + "/boll.html";

    // CCI
    public static final String intro_zhibiao_cci = HTTP_HOST_HTML + "/cci.html";

    //TRIX 趋势追踪
    public static final String intro_zhibiao_trix = HTTP_HOST_HTML + "/trix.html";

    //OBV 能量潮
     public static final String intro_zhibiao_obv = HTTP_HOST_HTML + "/obv.html";

    //tvol 均量线
    public static final String intro_zhibiao_tvol = HTTP_HOST_HTML + "/volume.html";

    //mtm 动量指标
    public static final String intro_zhibiao_mtm = HTTP_HOST_HTML + "/mtm.html";

    //macd 指标说明
    public static final String intro_zhibiao_macd = HTTP_HOST_HTML + "/directions.html";

    //第三方更多页面
    public static final String JOINMRSTOCK = "https://m.sample-advisor.example/#!/thirdJtyMore";

    //第三方对接页面
    public static final String THIRD_SERVICE = "https://m.sample-advisor.example/#!/thirdIndex";

    //第三方投顾反馈页面
    public static final String FEEDBACK = "http://m.sample-advisor.example/third/thirdReviewPage.html";

    //续费页面
    public static final String XUFEI = "https://m.sample-advisor.example/#!/thirdNoData";

    //投顾订单售卖页面
    public static final String VIP_SELL = "https://h5.api.sample-advisor.example/u/seller_order_sale2.0.8.html?";

    //会员订单售卖页面
    public static final String NOR_VIP_SELL = "https://h5.api.sample-advisor.example/u/member_order_sale.html?";

    //个股新闻、公告、研报
    public static final String STOCK_NEWS = "https://h5.api.sample-advisor.example/news_detail.html";
    /**
     * The address is written out in full rather than built from HTTP_HOST_HTML. It has no trailing
     * "?", so any query added to it has to begin with "?".
     */
    public static final String STOCK_ANNO = "https://h5.api.sample-advisor.example/announcement_detail.html";
    /**
     * This is built the same way as STOCK_ANNO, as a full literal with no query marker.
     */
    public static final String STOCK_REPORT = "https://h5.api.sample-advisor.example/report_detail.html";
    /**
     * This is also a full literal, and it is not affected by HTTP_HOST_HTML.
     */
    public static final String STOCK_GMP = "https://h5.api.sample-advisor.example/gmp.html";

    /**
     * This forms a pair with STOCK_GMP_LIGHT; both sit under the Bigdeal path and differ only in
     * the page file name.
     */
    public static final String STOCK_GMP_DARK = "https://h5.api.sample-advisor.example/Bigdeal/market_gg_blue.html";//夜间模式
    /**
     * This is the counterpart of STOCK_GMP_DARK, with the same path and a different file name.
     */
    public static final String STOCK_GMP_LIGHT = "https://h5.api.sample-advisor.example/Bigdeal/market_gg_white.html"; //白天模式

    /**
     * This is a full literal page address with no query string.
     */
    public static final String GUJIZN = "https://h5.api.sample-advisor.example/gjzn.html";

    //帮助中心
    public static final String HELP = "https://h5.api.sample-advisor.example/fq_list.html";

    //分享地址
    public static final String SHARE_URL = "https://h5.api.sample-advisor.example/share.html?";

    //服务页面
    public static final String WEIHU = "https://h5.api.sample-advisor.example/App3.0/gxs_service.html";

    //指纹协议
    public static final String FINGER_AGREMENT = "http://h5.api.sample-advisor.example/fingerprint.html";

    //常见问题
    public static final String FAQ = "http://h5.api.sample-advisor.example/App3.0/operation_desc.html?ActId=34";


    /**
     * This opens the shared service agreement page with its code parameter fixed. JINGRONGWAIBAO,
     * GOUMAIXIEYI and COMMON open the same page and differ only in the code value.
     */
    public static final String CAIXUETANG = "https://h5.api.sample-advisor.example/service_agreement.html?code=cxt_vip";

    //学炒股
    public static final String LEARN_STOCK = "https://h5.api.sample-advisor.example/LearnStock/index1.html";

    /**
     * This is a full literal shop page address that is not tied to HTTP_HOST_HTML.
     */
    public static final String CALNETO_SHOP ="https://h5.api.sample-advisor.example/gxssc.html";

    //金融服务外包协议
    public static final String JINGRONGWAIBAO = "https://h5.api.sample-advisor.example/service_agreement.html?code=goumai";

    //购买协议
    public static final String GOUMAIXIEYI = "https://h5.api.sample-advisor.example/service_agreement.html?code=goumaixieyi";

    /**
     * This is the same agreement page again, with code fixed to tongyong.
     */
    public static final String COMMON = "https://h5.api.sample-advisor.example/service_agreement.html?code=tongyong";

    /**
     * The address stops at "code=", so a code value is meant to be appended. For example,
     * appending goumai gives exactly the address held in JINGRONGWAIBAO.
     */
    public static final String SANFANGXIEYI = "https://h5.api.sample-advisor.example/service_agreement.html?code=";

    /**
     * This is a full literal page address, with no query marker at the end.
     */
    public static final String MESSAGE_CENTER = "https://h5.api.sample-advisor.example/message_center.html";

    // 计划
    public static final String PLAN = HTTP_HOST_HTML + "/gj.html";

    /**
     * This joins the HTTP_HOST_HTML prefix to the jump page path, so editing the prefix moves it
     * too.
     */
    public static final String DOWLOAD = HTTP_HOST_HTML + "/jump.html";


}
