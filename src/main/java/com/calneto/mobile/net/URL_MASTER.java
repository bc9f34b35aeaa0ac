/*
 * Holds the endpoints used to read advisor and stock-pool data: policy lists and details, tips,
 * pool details and position changes, yield curves, recommendations and question answers. Each one
 * is the private host prefix followed by a c/a query, and some also carry v=3.0 or v=1.1. Every
 * field is a static final compile-time constant that callers inline.
 */
package com.calneto.mobile.net;

public class URL_MASTER {
	/**
	 * The prefix ends with "?", so each suffix begins with its first parameter. GET_MASTER_LIVE
	 * and MASTER_LIVES resolve to the same address. INVESTMENT_MASTER_POINT already carries a
	 * seller_id parameter inside its query. Editing this prefix moves every endpoint in the class.
	 */
	private static final String HTTP_HOST_MASTER = "https://clb.api.sample-advisor.example/index.php?";


	/**
	 * 获取策略详情
	 */
	public static final String GET_POLICY_DETAILS = HTTP_HOST_MASTER + "c=policy_new&a=details&v=3.0";
	/***
	 * 获取策略列表
	 */
	public static final String GET_MASTER_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=getPolicyList&v=3.0";

	/***
	 * 获取策略列表
	 */
	public static final String MASTER_LIVES = HTTP_HOST_MASTER + "c=policy_new&a=getPolicyList&v=3.0";

	/***
	 * 获取投顾列表
	 */
	public static final String MASTER_LIVE_LIST = HTTP_HOST_MASTER + "c=policy_new&a=policySellers&v=3.0";

	/**
	 * 获取锦囊
	 */
	public static final String GET_MASTER_TIPS = HTTP_HOST_MASTER + "c=jn&a=getListBySeller";

	/**
	 * 获取股票池详情数据
	 */
	public static final String GET_MASTER_INVESTMENT = HTTP_HOST_MASTER + "c=combine&a=get_info";

	/**
	 * 获取股票池列表
	 */
	public static final String STOCKPOOL_LIST = HTTP_HOST_MASTER + "c=combine_new&a=combineList";

	/**
	 * 热门股票池
	 */
	public static final String HOT_STOCKPOOL = HTTP_HOST_MASTER + "c=combine_new&a=combine";

	/**
	 * 个股内参
	 */
	public static final String HOT_STOCK_LIVE = HTTP_HOST_MASTER + "c=seller&a=stock_policy&v=3.0";

	/**
	 * 获取投顾收益曲线
	 */
	public static final String GET_MASTER_YIELD_CURVE = HTTP_HOST_MASTER + "c=income&a=sellerList";

	/**
	 * 大盘风向标
	 */
	public static final String GET_WIND_VANE = HTTP_HOST_MASTER + "c=dp_wind&a=info";

	/**
	 * 投顾策略详情
	 */
	public static final String GET_MASTER_PLOY = HTTP_HOST_MASTER + "c=policy&a=get";

	/**
	 * 获取投顾锦囊详情
	 */
	public static final String GET_MASTER_TIP_DETAIL = HTTP_HOST_MASTER + "c=jn&a=payDetail&v=1.1";

	/**
	 * 投顾主页股票池详情
	 */
	public static final String MASTERDETAIL_COMBINE = HTTP_HOST_MASTER + "c=combine_new&a=sellerCombineList";

	/**
	 * 推荐投顾
	 */
	public static final String INVESTMENT_RECOMEND = HTTP_HOST_MASTER + "c=seller&a=seller_recommend&v=3.0";

	/**
	 * 投顾内参
	 */
	public static final String INVESTMENT_MASTER_POINT = HTTP_HOST_MASTER + "c=seller&a=seller_policy&seller_id=681&v=3.0";

	/**
	 * 投资情况统计
	 */
	public static final String INVESTMENT_SITUATION = HTTP_HOST_MASTER + "c=seller_new&a=investmentSituation";


	/**
	 * 股票池收益曲线
	 */
	public static final String GET_POOL_YIELD_CURVE = HTTP_HOST_MASTER + "c=income&a=list";

	/**
	 * 锦囊
	 */
	public static final String MASTER_CENTER_TIPS = HTTP_HOST_MASTER + "c=jn&a=getListBySeller&v=1.1";

	/**
	 * 股票池当前调仓列表
	 */
	public static final String GET_POOL_CURRENT_SPACE = HTTP_HOST_MASTER + "c=combine&a=get_cur_list";

	/**
	 * 股票池历史调仓列表
	 */
	public static final String GET_POOL_SPACE_NOTE = HTTP_HOST_MASTER + "c=combine&a=get_history_list";

	/**
	 * 股票池头部信息
	 */
	public static final String GET_POOL_BY_ID = HTTP_HOST_MASTER + "c=combine&a=get_base_info";

	/**
	 * This resolves to the same address as TEACHER_BASEINFO, the seller controller's getSellerInfo
	 * action with no version parameter.
	 */
	public static final String GET_MASTER_INFO = HTTP_HOST_MASTER + "c=seller&a=getSellerInfo";

	/**
	 * This is identical in value to GET_MASTER_INFO, so either name reaches the same endpoint.
	 */
	public static final String TEACHER_BASEINFO = HTTP_HOST_MASTER + "c=seller&a=getSellerInfo";

	/**
	 * 免费股票池
	 */
	public static final String COMBINE_FREECOMBINE = HTTP_HOST_MASTER + "c=combine_new&a=freeCombine";

	/**
	 * 投顾问答数据
	 */
	public static final String STOCK_FAQ = HTTP_HOST_MASTER + "c=member_question&a=questionBySeller&v=3.0";
}
