package com.calneto.mobile.enu;

/**
 * 点赞类型
 */

public enum LikeType {
    /**
     * Constant case is mixed; callers must match names exactly.
     */
    News,   //资讯
    MasterLive,     //大咖直播
    Discuss,      //直播讨论区
    LEARN,    //学堂
    COMMENT,//评论点赞
    BULLS   //牛股挑战赛
}
