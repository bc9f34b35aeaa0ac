package com.calneto.mobile.enu;

/**
 * 收藏类型
 */

public enum FavoriteType {
    /**
     * Learn and School are separate values though both label a classroom.
     */
    News,   //资讯
    School,     //课堂
    Master,      //大咖说股
    Learn    //学堂
}
