/*
 * Holds the school service's endpoint addresses as compile-time string constants, each made by
 * appending c and a parameters to a private host prefix unlike those of the other classes. Callers
 * pick one constant per action. No constant here adds a v parameter. A few constants share
 * identical strings, so renaming or editing one does not change its twin.
 */
package com.calneto.mobile.net;

/**
 * 学堂接口集合
 *
 */
public class URL_SCHOOL {
    /**
     * Unlike the other classes' hosts, this host is used by this class alone; the trailing
     * question mark lets each constant append its parameters directly.
     */
    private static final String HTTP_HOST_SCHOOL = "https://api.financeschool.example/index.php?";
    //获取播放记录
    public static final String GET_PLAY_REOCRDING = HTTP_HOST_SCHOOL + "c=gxsucenter&a=get_play_reocrding";
    //订阅去掉
    public static final String CANCEL_MY_SUBSCRIBE = HTTP_HOST_SCHOOL + "c=gxsucenter&a=cancelMySubscribe";


    /**
     * Uses the teacher controller that GET_TEACHER_LIST also uses, with a different a value.
     */
    public static final String GET_MASTER_VIDEO_LIST = HTTP_HOST_SCHOOL + "c=gxsteacher&a=teacher_info";
    //获取Vip信息
    public static final String GET_VIP_INFO = HTTP_HOST_SCHOOL + "c=gxsvip&a=get_vip_info";
    //搜索
    public static final String GET_SEARCH = HTTP_HOST_SCHOOL + "c=school&a=search";
    //获取剩余天数
    public static final String GET_REMAIN_DATE = HTTP_HOST_SCHOOL + "c=gxsvip&a=get_member_vip";

    //我的订阅
    public static final String GET_MY_SUBSCRIBE = HTTP_HOST_SCHOOL + "c=gxsucenter&a=mySubscribe";

    //老师列表
    public static final String GET_TEACHER_LIST = HTTP_HOST_SCHOOL + "c=gxsteacher&a=teacher_list";

    //首页栏目
    public static final String GET_INDEX_LIST = HTTP_HOST_SCHOOL + "c=column_app&a=column";

    //订阅并购买专辑
    public static final String SUBSCRIBE_ALBUM = HTTP_HOST_SCHOOL + "c=gxsucenter&a=subscribe_album";

    /**
     * Shares c=gxsucenter with the subscribe, play-record and concern constants; only a differs.
     */
    public static final String GET_SUBSCRIBE_ALBUM_COUNT = HTTP_HOST_SCHOOL + "c=gxsucenter&a=getASubscribeAlbumCount";
    /**
     * The name is kept as spelled, since callers refer to it.
     */
    public static final String POAST_ADD_PLAY_RECORDING = HTTP_HOST_SCHOOL + "c=gxsucenter&a=add_play_recording";
    //听课界面信息
    public static final String GET_PLAY_INFO = HTTP_HOST_SCHOOL + "c=gxsplay&a=index";

    //语音列表
    public static final String GET_VOICE_LIST = HTTP_HOST_SCHOOL + "c=voice&a=get";

    /**
     * Same string as GET_EPISODE_DOWNLOAD_ADDRESS further down.
     */
    public static final String GET_PROGRAM_GUIDE_LIST = HTTP_HOST_SCHOOL + "c=stock_viewpoint&a=one";

    /**
     * Shares c=vc with GET_TOP_10; a=one versus a=get is the only difference.
     */
    public static final String GET_PROGRAM_DETAIL = HTTP_HOST_SCHOOL + "c=vc&a=one";
    //取消关注老师
    public static final String POST_CANCEL_TEACHER = HTTP_HOST_SCHOOL + "c=gxsucenter&a=cancelMyConcern";
    /**
     * Identical to GET_PROGRAM_GUIDE_LIST, so both constants send the same request.
     */
    public static final String GET_EPISODE_DOWNLOAD_ADDRESS = HTTP_HOST_SCHOOL + "c=stock_viewpoint&a=one";
    public static final String GET_TOP_10 = HTTP_HOST_SCHOOL + "c=vc&a=get";
    //搜索列表
    public static final String GET_SEARCH_LIST = HTTP_HOST_SCHOOL + "c=gxssearch&a=index";
    //通用列表
    public static final String GET_GENERIC_LIST = HTTP_HOST_SCHOOL + "c=gxsgeneric_list&a=get_list";
    //通用列表筛选条件
    public static final String GET_GENERIC_FILTER = HTTP_HOST_SCHOOL + "c=gxsgeneric_list&a=index";
    //单集详情
    public static final String GET_EPISODE_DETAIL = HTTP_HOST_SCHOOL + "c=voice&a=one";

    /**
     * The comment list, submit and like constants all use c=gxsplay, the same controller as
     * GET_PLAY_INFO.
     */
    public static final String GET_COMMENT_LIST = HTTP_HOST_SCHOOL + "c=gxsplay&a=comment_list";
    public static final String POST_SUBMIT_COMMENTS = HTTP_HOST_SCHOOL + "c=gxsplay&a=submit_comments";
    public static final String POST_COMMENT_UP = HTTP_HOST_SCHOOL + "c=gxsplay&a=comment_up";

    /**
     * Follows the same c=gxsucenter pattern as POST_CANCEL_TEACHER, with a different a value.
     */
    public static final String POST_CONCERN_TEACHER = HTTP_HOST_SCHOOL + "c=gxsucenter&a=concern_teacher";
    /**
     * Uses a controller that no other constant in this class uses.
     */
    public static final String CHECK_SINGLE_VIDEO = HTTP_HOST_SCHOOL + "c=gxsvideo&a=check_single_video";

}
