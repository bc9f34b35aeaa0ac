/*
 * Holds the request addresses for the recommendation-combination, compliance-check, survey,
 * reward, coupon and application services as compile-time constants on one host. Most of them use
 * the sxjg_combine controller. The compliance, survey, reward, combination-list and application
 * addresses name other controllers. None of these addresses carries a version parameter.
 */
package com.calneto.mobile.net;

public class URL_THIRD_SERVICE {
    /**
     * The "?" at the end lets each constant start directly with "c=". Changing this host re-points
     * every address in the class.
     */
    private static final String HTTP_HOST = "https://tps.api.stockapp.example/index.php?";
    public final static String SHOU_XI_JIAN_GU_HOME = HTTP_HOST + "c=sxjg_combine&a=getAdvList"; // 首席荐股
    public final static String BEST_RECOMEND_TODAY_TRADE = HTTP_HOST + "c=sxjg_combine&a=getTodayTrading"; // 首席荐股 今日交易
    public final static String BEST_RECOMEND_DETAIL = HTTP_HOST + "c=sxjg_combine&a=getcombineTitle"; // 首席荐股 标题
    public final static String BEST_RECOMEND_STOCK = HTTP_HOST + "c=sxjg_combine&a=getSxjgInfo"; // 首席荐股 荐股详情
    /**
     * Both this and MASTER_VIEWPOINT call sxjg_combine, with the actions getCurList and viewpoint.
     */
    public final static String CUR_POOL = HTTP_HOST + "c=sxjg_combine&a=getCurList";
    public final static String BEST_RECOMEND_CUR_POOL = HTTP_HOST + "c=sxjg_combine&a=getCurrentHolding"; // 澳客荐股 当前组合
    public final static String MASTER_VIEWPOINT = HTTP_HOST + "c=sxjg_combine&a=viewpoint";
    public final static String POOL_HISTORY = HTTP_HOST + "c=sxjg_combine&a=getHistoryList"; // 澳客荐股 历史记录
    public final static String RECOMEND_DETAIL = HTTP_HOST + "c=sxjg_combine&a=combineDetail"; // 组合推荐
    public final static String RECOMEND_GRAPH_DATA = HTTP_HOST + "c=sxjg_combine&a=newList"; // 组合推荐折线图数据
    public final static String SHOU_XI_JIAN_GU_PAY_MORE = HTTP_HOST + "c=sxjg_combine&a=renew"; // 首席荐股 续费
    /**
     * This address and the next two leave sxjg_combine and call wlzx_user, return_visit_survey and
     * sxjg_info.
     */
    public final static String CHECK_HE_GUI = HTTP_HOST + "c=wlzx_user&a=service_state"; // 核查是否回购过个股
    public final static String CHECK_FEEDBACK = HTTP_HOST + "c=return_visit_survey&a=checkSurvey"; // 回访调查
    public final static String GET_REWARD_DATA = HTTP_HOST + "c=sxjg_info&a=sxjgAndZtfyRewardInfo"; // 获取刚和富翁的内容、是否类型、是否超时
    public final static String CHECK_COUPON_CODE = HTTP_HOST + "c=sxjg_combine&a=checkCoupon"; // 验证代金券
    public final static String SHOU_XI_JIAN_GU_SOTCK_CONFIGURE = HTTP_HOST + "c=sxjg_combine&a=stockConfigure"; // 组合配比
    /**
     * This address calls the sxjg_combination controller, which is separate from sxjg_combine.
     */
    public final static String SXJG_COMBINATION_LIST = HTTP_HOST + "c=sxjg_combination&a=combination"; // 组合推荐

    public final static String APPROVE = HTTP_HOST + "c=application&a=apply"; // 新版我要实盘
}
