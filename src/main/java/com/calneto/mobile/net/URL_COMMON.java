/*
 * Holds general-purpose endpoint address constants built on one content host, covering version and
 * maintenance checks, settings, ads, articles, questions, comments, risk-card state, stock data
 * and server time. Most are the host prefix plus a controller and action query, some with a
 * version value. Two point at static JSON files on another host and skip the prefix. Every member
 * is a compile-time String constant, so its value is inlined into the code that uses it.
 */
package com.calneto.mobile.net;

/**
 * GET_ADV_POSITION_BY_PAGE_CODE and GET_ADV_BY_ADV_POSITION_CODE resolve to the same address, both
 * ending in c=adv&a=one; which result the server gives depends only on the parameters sent,
 * page_code alone or together with adv_position_code, as their comments state. Likewise,
 * GET_ASK_ACTIVE_MASTER, GET_AD_SYSTEM and DATA_CENTER_RETAIL all use c=group_page&a=index. The
 * first and last fix a different page_code and version in the address, and GET_AD_SYSTEM fixes no
 * page_code at all.
 */
public class URL_COMMON {

    /**
     * The prefix ends in a question mark, so each constant appends name=value pairs directly, with
     * GET_TODAY_PROGRAM placing its version pair first. GET_BAD_WORD and GET_STOCK_BASE_LIST use
     * full addresses of their own instead. GET_CURRENT_TIME fixes an extra fp=1 pair alongside its
     * controller and action.
     */
    private final static String HTTP_HOST_COMMON = "https://content.api.service.example/index.php?";

	/****
	 * 检查更新
	 *
	 * */
	public static final String GET_VERSION = HTTP_HOST_COMMON + "c=vr&a=one";
	/****
	 * 检查是不是在维护期
	 *
	 * */
	public static final String GET_MAINTENANCE = HTTP_HOST_COMMON + "c=st&a=is_maintenance";

	/****
	 * 获取基础设置
	 *
	 * */
	public static final String GET_BASE_SETTING = HTTP_HOST_COMMON + "c=st&a=one";

    /**
     * 财聚 上线 发送
     */
    public static final String SEND_ON_LINE = HTTP_HOST_COMMON + "c=online&a=online";

    /**
     * 财聚 下线 发送
     */
    public static final String SEND_OFF_LINE = HTTP_HOST_COMMON + "c=online&a=offline";

	/****
	 * 获取App公共配置
	 *
	 * */
	public static final String GET_CONFIGS = HTTP_HOST_COMMON + "c=special&a=one";


	/***
	 * 应用首页广告位
	 *
	 * */
	public static final String LAUNCH_PAGE = HTTP_HOST_COMMON + "c=launch_page&a=index";

	/***
	 * 获取分享组件的需要文档
	 *
	 * */
	public static final String GET_SHARE_INFO = HTTP_HOST_COMMON + "c=member&a=member_info";

	/***
	 * 热点栏目列表
	 *
	 * */
	public static final String GET_HOTPOINT_TYPE = HTTP_HOST_COMMON + "c=article&a=article&v=1.1";

	/***
	 * 根据热点栏目获取 热点列表
	 *
	 * */
	public static final String GET_HOTPOINT_LIST = HTTP_HOST_COMMON + "c=article&a=hit_article";

	/***
	 * 根據頁面編碼獲取廣告位
	 * @using 传参 page_code:编码
	 * */
	public static final String GET_ADV_POSITION_BY_PAGE_CODE = HTTP_HOST_COMMON + "c=adv&a=one";

	/***
	 * 根據頁面編碼 和 广告位编码 获取 广告
	 * 传参 ：page_code:编码 adv_position_code
	 * */
	public static final String GET_ADV_BY_ADV_POSITION_CODE = HTTP_HOST_COMMON + "c=adv&a=one";

	/***
	 * 获取首页自定义广告
	 *
	 * */
	public static final String GET_TALK_AD = HTTP_HOST_COMMON + "c=custom_ad&a=index&v=2.0.1";

	/***
	 * 财经易懂接口
	 *
	 * */
	public static final String GET_FQA_CLASS = HTTP_HOST_COMMON + "c=agency&a=get";

	/***
	 * 财经易懂接口
	 *
	 * */
	public static final String GET_FQA_LIST = HTTP_HOST_COMMON + "c=agency_service&a=get";

	/***
	 * 财经易懂接口
	 *
	 * */
	public static final String GET_FQA_DETAIL = HTTP_HOST_COMMON + "c=agency_service&a=one";


	/***
	 * 大家都在问列表 3.0
	 *
	 * */
	public static final String GET_ASK_CHOICENESS = HTTP_HOST_COMMON + "c=member_question&a=select_answer&v=3.0";

	/***
	 * 获取该股的问股列表 3.0
	 *
	 * */
	public static final String GET_ASK_LIST_BY_STOCK = HTTP_HOST_COMMON + "c=member_question&a=stock_question&v=3.0";

	/***
	 * 获取问股详情
	 *
	 * */
	public static final String GET_ASK_DETAIL = HTTP_HOST_COMMON + "c=question&a=one";

	/**
	 * 股票讨论列表
	 */
	public static final String GET_STOCK_DISCUSS_LIST = HTTP_HOST_COMMON + "c=bb&a=get&v=1.2";

	/****
	 * 敏感词库
	 * */
	public static final String GET_BAD_WORD = "https://static.service.example/badwords.json";

    /****
     * 敏感词
     * */
    public static final String BADWORD_VERIFICATION = HTTP_HOST_COMMON + "c=badword&a=get";

	/**
	 * 获取股票基础数据
	 */
	public static final String GET_STOCK_BASE_LIST = "https://static.service.example/hq_info.json";

	/**
	 * 获取板块基础数据 Sector
	 */
	public static final String GET_BOARD_BASE_LIST = HTTP_HOST_COMMON + "c=sector&a=get";

	/**
	 * 获取 板块股池 列表
	 */
	public static final String GET_INDUSTRY_POOL_LIST = HTTP_HOST_COMMON + "c=sectorpool&a=get";

	/**
	 * 强势追踪
	 */
	public static final String SEARCH_NEWS = HTTP_HOST_COMMON + "c=search_new&a=news&v=3.0";


	/**
	 * 获取推荐大V
	 */
	public static final String GET_RECOMMEND_MASTER = HTTP_HOST_COMMON + "c=cycle_recommend&a=getList&v=2.0.1";

	/**
	 * 获取大V策略看点新闻
	 */
	public static final String SEARCH_ARTICLE_LIST = HTTP_HOST_COMMON + "c=search_article&a=article_list&v=3.0";

	/**
	 * 获取大V策略看点行业时间轴
	 */
	public static final String SEARCH_POLICY_LIST = HTTP_HOST_COMMON + "c=search_new&a=policy&v=3.0";

	/**
	 * 活跃大V 3.0
	 */
	public static final String GET_ASK_ACTIVE_MASTER = HTTP_HOST_COMMON + "c=group_page&a=index&page_code=wengu_v3&v=3.0";

	/**
	 * 获取热门股票及解答信息 3.0
	 */
	public static final String GET_HOT_STOCK_IN_ASK = HTTP_HOST_COMMON + "c=member_question&a=hot_question&v=3.0";

	/**
	 * 活跃大V回答
	 */
	public static final String ACTIVE_ANSWER = HTTP_HOST_COMMON + "c=member_question&a=active_seller&v=3.0";
	/**
	 * 系统广告
	 */
	public static final String GET_AD_SYSTEM = HTTP_HOST_COMMON + "c=group_page&a=index&v=3.0";


	/**
	 * 获取评论
	 */
	public static final String GET_COMMENTS = HTTP_HOST_COMMON + "c=comment&a=get&v=1.1";

	/**
	 * 获取风险卡状态
	 */
	public static final String IS_RISK = HTTP_HOST_COMMON + "c=risk&a=isRisk";

	/**
	 * 更新风险卡
	 */
	public static final String ADD_RISK = HTTP_HOST_COMMON + "c=risk&a=addRisk";

	/**
	 * 阅读风险卡
	 */
	public static final String READ_RISK = HTTP_HOST_COMMON + "c=risk&a=updateRisk";

	/**
	 * 热点股票 信息
	 */
	public static final String HOT_STOCK_HOME = HTTP_HOST_COMMON + "c=stock&a=info&v=3.0";

	/**
	 * 热点股票 大V列表（有答）
	 */
	public static final String HOT_STOCK_ASK = HTTP_HOST_COMMON + "c=question&a=stock_question_list&v=3.0";

	/**
	 * 热点股票 新闻
	 */
	public static final String HOT_STOCK_NEWS = HTTP_HOST_COMMON + "c=article&a=seller_article";

	/**
	 * 数据中心
	 */
	public final static String DATA_CENTER_RETAIL = HTTP_HOST_COMMON + "c=group_page&a=index&page_code=data_center_retail&v=2.0.1";

	/**
	 * 是否有计划更新
	 */
	public final static String IS_PLAN_RELEASE = HTTP_HOST_COMMON + "c=plan&a=is_release";


	/**
	 * 获取普通成员、主编、编辑身份
	 */
	public final static String MASTER_TYPE = HTTP_HOST_COMMON + "c=member&a=getState";

	/**
	 * 获取周期类型及策略类型
	 */
	public final static String GET_COMMON_TYPE = HTTP_HOST_COMMON + "c=common_type&a=get";
	/**
	 * 获取今日节目列表
	 */
	public final static String GET_TODAY_PROGRAM = HTTP_HOST_COMMON + "v=1.1&c=group_page&a=getList";
	/**
	 * 获取服务器当前时间
	 */
	public final static String GET_CURRENT_TIME = HTTP_HOST_COMMON + "c=time&a=get_current_time&fp=1";

	/**
	 * 获取文档
	 */
	public final static String GET_DOCUMENT = HTTP_HOST_COMMON + "c=document&a=one";

}
