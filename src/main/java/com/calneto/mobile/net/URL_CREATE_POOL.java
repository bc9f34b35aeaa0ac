/*
 * Holds the server addresses the app calls for an advisor's own stock pools, internal references,
 * tips, entrusts, comments and question answering, all as string constants with no methods or
 * state. Each public constant is the private host prefix followed by a query string that names a
 * controller in c, an action in a and, for some, an API version in v. Callers take a constant and
 * send their request to it; nothing here needs to be set up first or called in any order.
 */
package com.calneto.mobile.net;

/**
 * Every field is static final and built only from a constant prefix and string literals, so each
 * one is a compile-time constant that Java inlines into the classes that use it. Changing a value
 * therefore only takes effect in callers once they are recompiled as well. No constructor is
 * declared, but none is needed because every member is static.
 */
public class URL_CREATE_POOL {

    /**
     * The prefix already ends with "?", so each suffix starts straight away with its first
     * parameter; for example, ADD_COMBINE becomes this prefix followed by c=combine_new&a=release.
     * None of the constants ends with "&", so any further parameter a caller adds has to begin
     * with "&". The v parameter appears only where it is written: IS_STOCK_MJ sends v=3.0,
     * MASTER_STOCK sends v=1.1, and ADD_COMBINE sends none. Some pairs differ only in that
     * parameter. DELETE_LIVE and DELETE_MASTER_LIVE both name policy and del, and only the second
     * adds v=1.1; TIP_LIST and MASTER_TIP_LIST differ in the same way. Editing this prefix moves
     * every endpoint in the class at once.
     */
    private static final String HTTP_HOST_MASTER = "https://seller.api.sample-advisor.example/index.php?";


    //===================================================================【分割线1，以下为创建股票池】=================================================


    /**
     * 创建、编辑股票池
     */
    public static final String ADD_COMBINE = HTTP_HOST_MASTER + "c=combine_new&a=release";

    /**
     * 我的股票池列表
     */
    public static final String GET_MY_CREATE_POOL = HTTP_HOST_MASTER + "c=combine_new&a=getMyList";
    /**
     * 股票池设置计划时间
     */
    public static final String COMBINE_SET_PLAN_TIME = HTTP_HOST_MASTER + "c=combine_new&a=setPlanTime";
    /**
     * 股票池评价信息列表
     */
    public static final String MASTER_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=getList";
    /**
     * 评论股票池
     */
    public static final String MASTER_RELEASE_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=add";
    /**
     * 删除股票池评论
     */
    public static final String MASTER_DELETE_EXCHANGE = HTTP_HOST_MASTER + "c=combine_new_comments&a=del_comments";


    //===================================================================【分割线2，以下为内参】=================================================

    /**
     * 添加内参
     */
    public static final String ADD_STOCK_LIVE = HTTP_HOST_MASTER + "c=policy&a=add";

    /**
     * 股票是否被打理
     */
    public static final String IS_STOCK_MJ = HTTP_HOST_MASTER + "c=mj&a=is_stock_mj&v=3.0";
    /**
     * 股票是否可用
     */

    public static final String STOCK_AVAILABLE = HTTP_HOST_MASTER + "c=stock_new&a=is_available";


    /**
     * 投顾发布股票打理
     */
    public static final String STOCK_IDEA = HTTP_HOST_MASTER + "c=live_mj&a=pubLiveMj&v=3.0";

    /**
     * 发布观点
     */
    public static final String RELEASE_REASON = HTTP_HOST_MASTER + "c=point&a=post";

    //===================================================================【分割线6，以下为股票池投顾持仓业务】=================================================

    /**
     * 股票池投顾持仓列表
     */
    public static final String ENTRUST_POSITION_LIST = HTTP_HOST_MASTER + "c=combine_new&a=getList";
    /**
     * 股票池的删除和结束
     */
    public static final String DELETE_OR_STOP_POOL = HTTP_HOST_MASTER + "c=entrust_new&a=finishCombine";

    //===================================================================【分割线7，以下为股票池报告】=================================================

    /**
     * 获取我的报告
     */
    public static final String GET_MY_REPORTS = HTTP_HOST_MASTER + "c=report&a=get";

    /**
     * 发布报告
     */
    public static final String CHANGE_REPORT_STATE = HTTP_HOST_MASTER + "c=report&a=pub";

    /**
     * 结束报告
     */
    public static final String STOP_REPORT = HTTP_HOST_MASTER + "c=report&a=reportEnd";



    /**
     * 是否可添加点金
     */
    public static final String MJ_IS_ADD = HTTP_HOST_MASTER + "c=mj&a=is_add&v=3.0";


    //===================================================================【分割线9，以下为投顾】=================================================

    /**
     * 投顾点金列表
     */
    public static final String SELLER_MJ_LIST = HTTP_HOST_MASTER + "c=mj&a=sellerMjList&v=3.0";

    /**
     * 股票池内参商品列表
     */
    public static final String MASTER_STOCK = HTTP_HOST_MASTER + "c=policy_new&a=combineGoodsList&v=1.1";

    /**
     * 获取所有会员
     */
    public static final String GET_ALL_MEMBER = HTTP_HOST_MASTER + "c=policy_new&a=getAllMember&v=1.1";

    /**
     * 获取投顾信息
     */
    public static final String GET_SELLER_INFO = HTTP_HOST_MASTER + "c=entrust&a=getSellerInfo";

    /**
     * 获取股票信息
     */
    public static final String GET_STOCK_INFO = HTTP_HOST_MASTER + "c=entrust&a=getStockInfo";

    /**
     * 获取股票数量
     */
    public static final String GET_STOCK_NUM = HTTP_HOST_MASTER + "c=entrust_new&a=getStockNum";

    /**
     * 获取持仓流水
     */
    public static final String GET_POSITION_LOG = HTTP_HOST_MASTER + "c=entrust_new&a=positionLog";

    /**
     * 获取股票池可用余额
     */
    public static final String SELLER_GET_AVAILABLE_BALANCE = HTTP_HOST_MASTER +  "c=entrust_new&a=getCombineBalance";

    /**
     * 投顾更新观点
     */
    public static final String UPDATE_MASTER_POINT = HTTP_HOST_MASTER + "c=live_view&a=upLiveView&v=3.0";

    /**
     * 获取投顾评论列表
     */
    public static final String COMMEND_LIST = HTTP_HOST_MASTER + "c=live_comment&a=getSellerComments&v=3.0";

    /**
     * 忽略所有评论
     */
    public static final String SET_COMMEND_READED = HTTP_HOST_MASTER + "c=live_comment&a=ignore_all&v=3.0";

    /**
     * 投顾发布文章接口
     */
    public static final String MASTER_ARTICLE = HTTP_HOST_MASTER + "c=live_articles&a=pubLiveArticle&v=3.0";

    /**
     * 投顾发布直播接口
     */
    public static final String MASTER_RELEASE_LIVE = HTTP_HOST_MASTER + "c=live_release&a=add_live&v=3.0";

    /**
     * 获取报告商品列表
     */
    public static final String MASTER_BULLS = HTTP_HOST_MASTER + "c=policy&a=reportGoodsList&v=1.1";

    /**
     * 转发内参
     */
    public static final String TRANSPOND_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=forwarding_post_new";

    /**
     * 删除内参
     */
    public static final String DELETE_LIVE = HTTP_HOST_MASTER + "c=policy&a=del";

    /**
     * 点金接口
     */
    public static final String ADD_MJ = HTTP_HOST_MASTER + "c=mj&a=add_Mj&v=3.0";

    /**
     * 下架点金
     */
    public static final String OFF_SHELF_MJ = HTTP_HOST_MASTER + "c=mj&a=offShelfMj&v=3.0";

    /**
     * 点金池添加股票
     */
    public static final String SELLER_COMBINE_ADD = HTTP_HOST_MASTER +  "c=seller_combine&a=addStock";

    /**
     * 编辑点金池
     */
    public static final String SELLER_UPDATE_COMBINE = HTTP_HOST_MASTER +  "c=seller_combine&a=updateCombine";

    /**
     * 点金池列表
     */
    public static final String GET_SELLER_COMBINE_LIST = HTTP_HOST_MASTER +  "c=seller_combine&a=getList";
    /**
     * 点金池可用列表
     */
    public static final String GET_AVAILABLE_LIST = HTTP_HOST_MASTER +  "c=seller_combine&a=getAvailableList";

    /**
     * 修改股票池价格
     */
    public static final String MODIFY_POOL_PRICE = HTTP_HOST_MASTER +  "c=seller_combine&a=changeCombinePrice";

    /**
     * 股票池校验时间
     */
    public static final String CREATE_POOL_CHECK_TIME = HTTP_HOST_MASTER +  "c=seller_combine&a=checkTime";

    /**
     * 获取股票池发布时间
     */
    public static final String GET_PUB_TIME = HTTP_HOST_MASTER +  "c=seller_combine&a=getPubTime";

    /**
     * 发布股票池时候校验是否超过最大股票池数量
     */
    public static final String CHECK_COMBINE_NUM = HTTP_HOST_MASTER +  "c=seller_combine&a=checkCombineNum";

    /**
     * 内参商品列表
     */
    public static final String PRODUCT_SELECT = HTTP_HOST_MASTER + "c=policy&a=goodsList";

    /**
     * 投顾锦囊列表
     */
    public static final String TIP_LIST = HTTP_HOST_MASTER + "c=jn&a=getListBySellers";

    /**
     * 是否可发布锦囊
     */
    public static final String IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_add";
    /**
     * 发布锦囊
     */
    public static final String ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=postJn";

    /**
     * 删除锦囊
     */
    public static final String DELETE_TIP = HTTP_HOST_MASTER + "c=jn&a=deleteJn";

    /**
     * 投顾锦囊下架接口
     */
    public static final String TIP_UNSHELVEREL = HTTP_HOST_MASTER + "c=jn&a=belowShelves";

    /**
     * 内参置顶
     */
    public static final String TOP_LIVE = HTTP_HOST_MASTER + "c=policy_new&a=PolicyPlacedTop";

    /**
     * 更新内参名称
     */
    public static final String UPDATE_LIVE_NAME = HTTP_HOST_MASTER + "c=policy&a=updatePolicyName&v=1.1";

    /**
     * 股票是否已有锦囊
     */
    public static final String JUDGE_IS_ADD_TIP = HTTP_HOST_MASTER + "c=jn&a=is_stock_jn";

    /**
     * 委托列表
     */
    public static final String GET_ENTRUST_LIST = HTTP_HOST_MASTER + "c=entrust_new&a=entrustList";

    /**
     * 更改股票池发布状态
     */
    public static final String CHANGE_PUB_STATUS = HTTP_HOST_MASTER + "c=combine_new&a=changePubStatus";

    /**
     * 锦囊内参
     */
    public static final String MASTER_TIP = HTTP_HOST_MASTER + "c=policy&a=jnGoodsList&v=1.1";

    /**
     * 多个投顾的锦囊
     */
    public static final String MASTER_TIP_LIST = HTTP_HOST_MASTER + "c=jn&a=getListBySellers&v=1.1";

    /**
     * 撤销委托
     */

    public static final String REVOKE_ENTRUST = HTTP_HOST_MASTER + "c=entrust_new&a=revoke";

    /**
     * 投顾问题管理
     */
    public static final String LIVE_QUESTION_ANSWER = HTTP_HOST_MASTER + "c=member_question&a=question_manage&v=3.0";

    /**
     * 投顾获取提问的个数
     */
    public static final String ANSWER_GET_COUNT = HTTP_HOST_MASTER + "c=member_question&a=get_count&v=3.0";

    /**
     * 投顾回答问题
     */
    public static final String MASTER_ANSWER_THE_QUESTION = HTTP_HOST_MASTER + "c=member_question&a=answer_post&v=3.0";

    /**
     * 投顾回答详情
     */
    public static final String MASTER_QUESTION_INFO = HTTP_HOST_MASTER + "c=member_question&a=sellerAnswerInfo&v=3.0";

    /**
     * 删除投顾内参
     */
    public static final String DELETE_MASTER_LIVE = HTTP_HOST_MASTER + "c=policy&a=del&v=1.1";

}
