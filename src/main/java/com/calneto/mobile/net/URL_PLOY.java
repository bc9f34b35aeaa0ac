/*
 * Holds the strategy service's endpoint addresses as compile-time string constants, each made by
 * appending c, a and sometimes v parameters to a private host prefix. Several constants share a
 * controller and action and differ only by the v value or by nothing at all, so callers pick the
 * version through the constant they use.
 */
package com.calneto.mobile.net;

/**
 * 策略接口集合
 *
 */
public class URL_PLOY {
    /**
     * Same host string as the plan and pool classes, declared separately, so editing one class
     * leaves the others unchanged.
     */
    private static final String HTTP_HOST_PLOY = "https://clb.api.stockmentor.example/index.php?";
    //获取大额单列表
    public static final String GET_LIVES_LIST = HTTP_HOST_PLOY + "c=home&a=get_policy";

    //获取明灯方案列表
    public static final String GET_MASTER_LIST = HTTP_HOST_PLOY + "c=seller&a=get";
    //获取明灯方案列表
    public static final String MASTER_LIST = HTTP_HOST_PLOY + "c=seller&a=get";
    //获取明灯方案列表
    public static final String MASTER_LIST_SEARCH = HTTP_HOST_PLOY + "c=seller&a=get&v=2.0";
    //获取明灯方案列表 2.1
    public static final String MASTER_LIST_SEARCH_2_1 = HTTP_HOST_PLOY + "c=seller&a=get&v=2.1";
    /**
     * The two stock-state constants differ only in the controller: combine versus combine_new.
     */
    public static final String STOCK_STATE = HTTP_HOST_PLOY + "c=combine&a=getCombineById&v=1.1";
    public static final String STOCK_STATE_NEW = HTTP_HOST_PLOY + "c=combine_new&a=getCombineById&v=1.1";

    public static final String ADD_QUESTION = HTTP_HOST_PLOY + "c=policy&a=questionsPost&v=1.1";
    /**
     * HOT_TIPS is the same request with v=1.1 added.
     */
    public static final String GET_HOT_TIPS = HTTP_HOST_PLOY + "c=jn&a=getListHotJns";
    public static final String HOT_TIPS = HTTP_HOST_PLOY + "c=jn&a=getListHotJns&v=1.1";
    /**
     * Uses v=3.0 while the question-posting constant above uses v=1.1.
     */
    public static final String QUESTION_COMMON_DATA = HTTP_HOST_PLOY + "c=policy&a=questions&v=3.0";

    //推荐导师
    public static final String GET_RECOMMEND_MASTER = HTTP_HOST_PLOY + "c=seller&a=getHomeList";
    //盈利榜
    public static final String GET_ALL_RANK_MASTER = HTTP_HOST_PLOY + "c=home&a=seller_list";
    //盈利榜
    public static final String GET_RANK_MASTER = HTTP_HOST_PLOY + "c=home&a=sellerall_list";


}
