/*
 * Holds the plan service's endpoint addresses as compile-time string constants built from one
 * private host prefix plus c, a and optional v query parameters.
 */
package com.calneto.mobile.net;

/**
 * 方案接口集合
 *
 */
public class URL_PLAN {
    /**
     * Same host string as the strategy and stock-pool classes, each held in its own private
     * constant.
     */
    private static final String HTTP_HOST_PLAN = "https://clb.api.stockmentor.example/index.php?";
    //获取方案列表
    public static final String GET_PLAN_LIST = HTTP_HOST_PLAN + "c=plan&a=list";

    /**
     * The today and history lists share c=plan and v=2.0.1 and differ only in the a value.
     */
    public static final String GET_TODAY_LIST = HTTP_HOST_PLAN + "c=plan&a=today_list&v=2.0.1";
    public static final String GET_HISTORY_LIST = HTTP_HOST_PLAN + "c=plan&a=history_list&v=2.0.1";

    //方案详情
    public static final String GET_PLAN_DETAIL = HTTP_HOST_PLAN + "c=plan&a=info&v=1.1";
    public static final String GET_TOP_TEN = HTTP_HOST_PLAN + "c=plan&a=topList&v=2.0";
    //获取导师昨日投资回报率【首页轮播用】
    public static final String GET_YESTODAY_PLAN_RATE_FOR_HOME_PAGE = HTTP_HOST_PLAN + "c=plan&a=getrate";



}
