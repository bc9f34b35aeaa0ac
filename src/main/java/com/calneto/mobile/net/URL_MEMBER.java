/*
 * Holds the member service's endpoint addresses as string constants, one per action, each built by
 * appending query parameters to a single private host prefix. No method builds or sends a request
 * here; callers read a constant and add their own request data. Most values set a c and an a
 * parameter, and some add a v parameter whose value varies between constants, even within one c
 * value. Several constants resolve to identical strings, so changing one leaves its twins
 * unchanged.
 */
package com.calneto.mobile.net;

/**
 * 会员接口集合
 *
 */
public class URL_MEMBER {
    /**
     * The prefix already ends in a question mark, so each constant appends its key=value pairs
     * directly. Every field is a compile-time constant, so Java inlines the values into the
     * classes that read them; after editing the prefix, those callers must be recompiled to see
     * it.
     */
    private static final String HTTP_HOST_MEMBER = "https://u.api.stockmentor.example/index.php?";
    //获取用户信息
    public static final String GET_USER_INFO = HTTP_HOST_MEMBER + "c=member&a=get";
    //修改用户信息
    public static final String MODIFY_NICKNAME = HTTP_HOST_MEMBER + "c=predeposit&a=get";
    /**
     * Nickname, signature and avatar updates below all pair a=put with a different c value; only c
     * tells them apart.
     */
    public static final String UPDATE_NAME = HTTP_HOST_MEMBER + "c=nickname&a=put";

    // 刷新签名
    public static final String UPDATE_SIGN = HTTP_HOST_MEMBER + "c=signature&a=put";

    /**
     * Shares the put pattern of the nickname and signature constants, with no v parameter.
     */
    public static final String MODIFY_AVATAR = HTTP_HOST_MEMBER + "c=avatar&a=put";

    //修改密码
    public static final String MODIFY_PASSWORD = HTTP_HOST_MEMBER + "c=password&a=put";

    //获取标签
    public static final String GET_LABELS = HTTP_HOST_MEMBER + "c=member&a=get_authentication_other_list";

    //实名认证
    public static final String SUBMIT_APPROVE = HTTP_HOST_MEMBER + "c=member&a=add_member_audit";
    /**
     * Both approval constants stay available with different c and a values, and only this one
     * sends v=2.0, so the caller picks the version by choosing the constant.
     */
    public static final String SUBMIT_APPROVE_2 = HTTP_HOST_MEMBER + "c=certification&a=post&v=2.0";
    //进度查询
    public static final String GET_APPROVE_INFO = HTTP_HOST_MEMBER + "c=certification&a=view_info&v=2.0";
    //获取认证类型
    public static final String GET_APPROVE_TYPE = HTTP_HOST_MEMBER + "c=certification&a=type&v=2.0";
    /**
     * Sits on c=member like the label and approval constants above; the name is kept as spelled
     * because callers refer to it.
     */
    public static final String GET_OPREATION = HTTP_HOST_MEMBER + "c=member&a=get_seller_style_list";
    //签到
    public static final String SIGN = HTTP_HOST_MEMBER + "c=sign&a=post";
    //签到日志
    public static final String GET_SIGN_LOG = HTTP_HOST_MEMBER + "c=sign&a=get";
    //个股最新动态
    public static final String GET_REFER = HTTP_HOST_MEMBER + "c=refer&a=get&v=3.0";
    // 多股最新动态
    public static final String GET_REFER_TAB = HTTP_HOST_MEMBER + "c=refer&a=get_tab&v=2.2";
    /**
     * Uses v=3.0 on the refer controller while GET_REFER_TAB uses v=2.2, so the version is set per
     * constant, not per controller.
     */
    public static final String MEMBER_GET_ALL = HTTP_HOST_MEMBER + "c=refer&a=get_all&v=3.0";
    public static final String MEMBER_SET = HTTP_HOST_MEMBER + "c=refer&a=set&v=3.0";

    //分享统计
    public static final String SHARE_STATISTICS = HTTP_HOST_MEMBER + "c=share&a=post";

    //我的自选股
    public static final String GET_MY_STOCKS = HTTP_HOST_MEMBER + "c=stock&a=get";

    /**
     * Shares c=favorites&a=get with GET_MY_FAVORITES further down; the two strings differ only by
     * the trailing v=1.1.
     */
    public static final String MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get&v=1.1";

    //参考设置与获取
    public static final String SET_REFERENCE_PUSH = HTTP_HOST_MEMBER + "c=refer&a=set_off&v=2.2";

    /**
     * The mixed-case a value and the three-part version are part of the exact string, so rewriting
     * the case would give a different URL.
     */
    public static final String GET_REFERENCE_PUSH_LIST = HTTP_HOST_MEMBER + "c=refer&a=Set_cankao&v=3.0.2";

    //获取IM账号
    public static final String GET_IM_ACCOUNT = HTTP_HOST_MEMBER + "c=im&a=user";

    //发布留言
    public static final String SEND_ASK = HTTP_HOST_MEMBER + "c=member_question&a=post&v=3.0";
    // 最大提问类别
    public static final String QUESTION_GET_COUNT = HTTP_HOST_MEMBER + "c=member_question&a=get_count&v=3.0";
    /**
     * These three and SEND_ASK all use c=member_question with v=3.0 and differ only in the a
     * value.
     */
    public static final String GET_SELLER_QUESTION = HTTP_HOST_MEMBER + "c=member_question&a=my_question&v=3.0";
    public static final String SELLER_QUESTION_GETONE = HTTP_HOST_MEMBER + "c=member_question&a=getOne&v=3.0";
    public static final String SELLER_QUESTION_COMMENT = HTTP_HOST_MEMBER + "c=member_question&a=comment&v=3.0";
    // 我的关注
    public static final String MASTER_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=get&v=3.0.2";
    // 是否有新关注
    public static final String NEW_ATTENTION = HTTP_HOST_MEMBER + "c=attention&a=has_noread_num&v=3.0.2";
    // get_ask_time
    public static final String GET_ASK_TIME = HTTP_HOST_MEMBER + "c=member_question&a=getAskTime&v=3.0";

    /**
     * Also on c=member_question with v=3.0, like the ask-time constant above.
     */
    public static final String SELLER_QUESTION_ISPUB = HTTP_HOST_MEMBER + "c=member_question&a=ispub&v=3.0";
    //获取问答提醒数量
    public static final String GET_NUMBER_OF_QUESTION_OR_ANSWER = HTTP_HOST_MEMBER + "c=seller_question&a=get_notice&v=3.0";
    //获取卖家的历史提问
    public static final String GET_MY_ASK_LIST = HTTP_HOST_MEMBER + "c=question&a=get&v=1.1";

    //评论股票评论
    public static final String SEND_STOCK_COMMENT = HTTP_HOST_MEMBER + "c=bb&a=post&v=1.1";

    //发布评论
    public static final String SEND_ASK_COMMENT = HTTP_HOST_MEMBER + "c=question&a=comment";

    //点赞
    public static final String POST_LIKE = HTTP_HOST_MEMBER + "c=up&a=post";

    //上传图片
    public static final String UPLOAD_IMAGE = HTTP_HOST_MEMBER + "c=file&a=post";
    //上传语音
    public static final String UPLOAD_VOICE = HTTP_HOST_MEMBER + "c=file&a=voice_post";

    //发布评论
    public static final String POST_COMMENT = HTTP_HOST_MEMBER + "c=comment&a=post&v=3.0";

    //发布反馈
    public static final String SEND_FEEDBACK = HTTP_HOST_MEMBER + "c=feedback&a=post";
    /**
     * Same string as SEND_FEEDBACK, so a request made through either constant is identical.
     */
    public static final String POST_INFO = HTTP_HOST_MEMBER + "c=feedback&a=post";
    //反馈历史
    public static final String GET_FEEDBACK_HISTORY = HTTP_HOST_MEMBER + "c=member&a=get_feedback_list";

    /**
     * Carries no v parameter, like most constants in this class without a version suffix.
     */
    public static final String GET_MY_CHECK = HTTP_HOST_MEMBER + "c=paylog&a=get";

    //我的积分
    public static final String GET_MY_POINT = HTTP_HOST_MEMBER + "c=favorites&a=put";
    //积分变动详情
    public static final String GET_MY_POINT_CHANGE_DETAILS = HTTP_HOST_MEMBER + "c=favorites&a=put";
    //获取我的红利
    public static final String GET_BILL = HTTP_HOST_MEMBER + "c=bill&a=log&v=1.1";


    //获取推送消息列表
    public static final String GET_MESSAGE_LIST = HTTP_HOST_MEMBER + "c=refer_new&a=message_center&v=3.0";
    //获取消息数量
    public static final String GET_MESSAGE_NUM = HTTP_HOST_MEMBER + "c=refer&a=message_read&v=3.0.2";
    //删除推送消息分类
    public static final String DELETE_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=delClass&v=2.0";
    //设置置顶消息分类
    public static final String SET_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER + "c=refer_new&a=placedTop&v=2.0";
    //清除完全置顶
    public static final String CLEAR_MESSAGE_CATEGORY_TOP = HTTP_HOST_MEMBER + "c=refer_new&a=clearPlacedTop&v=2.0";
    //清除消息中心置顶
    public static final String CLEAR_MESSAGE_NOTICE = HTTP_HOST_MEMBER + "c=refer_new&a=clearTopMessages&v=2.0";
    //获取推送消息分类
    public static final String GET_MESSAGE_CATEGORY = HTTP_HOST_MEMBER + "c=refer_new&a=message&v=3.0";
    //获取个股最新动态新消息
    public static final String REFER_NEW_CANKAO_AND_MSG = HTTP_HOST_MEMBER + "c=refer_new&a=cankaoAndMsg&v=3.0";
    //修改参考窗读取状态
    public static final String REFER_READ = HTTP_HOST_MEMBER + "c=refer&a=read&v=2.0";
    //获取个人已读消息
    public static final String MESSAGE_TYPELIST = HTTP_HOST_MEMBER + "c=message&a=type";
    //清空已读消息
    public static final String CLEAR_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=clear";
    //获取系统消息
    public static final String GET_SYSTEM_MESSAGES = HTTP_HOST_MEMBER + "c=message&a=get";
    //删除一条消息
    public static final String DELETE_SYSTEM_MESSAGE = HTTP_HOST_MEMBER + "c=message&a=del";

    //导师时间
    public static final String REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_days";
    //大额单导师时间
    public static final String REMAINING_DAYS_BIG_BUSINESS = HTTP_HOST_MEMBER + "c=plan&a=remaining_bigbuy_days";
    //第三方服务导师时间
    public static final String THRID_SERVICE_REMAINING_DAYS = HTTP_HOST_MEMBER + "c=plan&a=remaining_agency_days";
    //用户点亮成就
    public static final String LIGHT_ACHIEVER = HTTP_HOST_MEMBER + "c=achiever&a=light_achiever";
    //获取用户成就列表
    public static final String GET_USER_ACHIEVERS = HTTP_HOST_MEMBER + "c=achiever&a=get";
    /**
     * The stock, favorites, sign and bill controllers used here also appear in constants above,
     * each with its own a value.
     */
    public static final String GET_MY_ORDERS = HTTP_HOST_MEMBER + "c=order&a=get";
    public static final String DELETE_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=del";
    public static final String IS_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=check";
    public static final String POST_MY_STOCK = HTTP_HOST_MEMBER + "c=stock&a=post";
    /**
     * Shares c=stock with the list, delete, check and post constants; only a=put sets it apart.
     */
    public static final String STOCK_ALARM = HTTP_HOST_MEMBER + "c=stock&a=put";
    public static final String COUNT_SEARCH_STOCK = HTTP_HOST_MEMBER + "c=stock_log&a=index";
    /**
     * Same c and a as MY_FAVORITES but without the v parameter.
     */
    public static final String GET_MY_FAVORITES = HTTP_HOST_MEMBER + "c=favorites&a=get";
    public static final String POST_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=post";
    public static final String IS_SIGN = HTTP_HOST_MEMBER + "c=sign&a=check";
    public static final String DELETE_FAVORITE = HTTP_HOST_MEMBER + "c=favorites&a=del";
    public static final String POST_FOVARITE_MASTERS = HTTP_HOST_MEMBER + "c=favorites&a=batch_seller";
    public static final String GET_MY_TRANSACTION_DETAILS = HTTP_HOST_MEMBER + "c=pdlog&a=get";
    public static final String GET_FAVORITES_REPORT = HTTP_HOST_MEMBER + "c=favorites&a=report";
    public static final String DELETE_BILL = HTTP_HOST_MEMBER + "c=bill&a=put";
    /**
     * Resolves to exactly the same string as GET_MY_STOCKS.
     */
    public static final String MODIFY_STOCK_SORT = HTTP_HOST_MEMBER + "c=stock&a=get";
    /**
     * The one c=stock constant that adds a version, v=2.1.
     */
    public static final String STOCK_PROMPT = HTTP_HOST_MEMBER + "c=stock&a=prompt&v=2.1";
    public static final String GET_ALARM_LIST = HTTP_HOST_MEMBER + "c=stock&a=getWarningList";
    public static final String GET_ALARM_INFO = HTTP_HOST_MEMBER + "c=stock&a=getWarningOne";
    /**
     * Uses a controller that appears nowhere else in this class.
     */
    public static final String TAG_LIST = HTTP_HOST_MEMBER + "c=jpush&a=getTags";

}
