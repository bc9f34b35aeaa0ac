/*
 * Holds endpoint address constants for one feature area, each formed by appending a controller, an
 * action and, for most, a version value to a shared host prefix.
 */
package com.calneto.mobile.net;

/**
 * 大V 主接口
 * 术语：
 * master:大V
 *
 */
public class URL_BULLS {

    /**
     * Ends in a question mark, so each constant appends bare name=value pairs; every report and
     * report_comment endpoint, and the miscellaneous seller one, adds v=2.1, while MASTER_BULLS
     * carries no version.
     */
    private final static String HTTP_HOST_BULLS = "https://clb.api.service.example/index.php?";
    /**
     * 主要是获取大V嘉宾的是否有公告、告警、择时..等情况
     */
    public static final String MASTER_BULLS= HTTP_HOST_BULLS + "c=seller&a=report";

    /**
     * 大咖详细介绍
     */
    public static final String MASTER_LIST_OTHER_INFO= HTTP_HOST_BULLS + "c=seller&a=miscellaneous&v=2.1";


    /**获取报告详情*/
    public static final String REQUEST_REPORT_DETAIL=HTTP_HOST_BULLS + "c=report&a=reportDetail&v=2.1";


    /**获取报告评论列表*/
    public static final String REQUEST_REPORT_COMMENT_GET_LIST=HTTP_HOST_BULLS+"c=report_comment&a=getList&v=2.1";

    /**获取单条报告评论*/
    public static final String GET_REPORT_COMMENT_DETAIL=HTTP_HOST_BULLS+"c=report_comment&a=getOne&v=2.1";


    /**发表报告评论*/
    public static final String POST_REPORT_COMMENT=HTTP_HOST_BULLS+"c=report_comment&a=post&v=2.1";


    /***对报告评论的取消点赞和点赞*/
    public static final String POST_SUBSCRIBE_REPORT=HTTP_HOST_BULLS+"c=report&a=subscribeReport&v=2.1";

    /**删除报告评论*/
    public static final String POST_REMOVE_REPORT_COMMENT=HTTP_HOST_BULLS+"c=report_comment&a=remove&v=2.1";


/**获取报告列表*/
public static final String REQUEST_REPORT_LIST=HTTP_HOST_BULLS + "c=report&a=reportList&v=2.1";
}
