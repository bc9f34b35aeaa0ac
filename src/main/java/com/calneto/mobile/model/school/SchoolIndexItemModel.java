/*
 * Describes one entry in the school home header. Its type code, TYPE_SPECIAL 2, TYPE_MASTER 3 or
 * TYPE_VIDEO 4, decides which other fields carry meaning: intro for 2, membership_id for 3,
 * video_id and stocksir_member_id for 4, and play_count for 2 and 4. Strings are normalized from
 * null to empty, and ints read 0 when absent.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

public class SchoolIndexItemModel extends BaseModel {

    /**
     * The constants start at 2, so the default type of 0 matches none of them.
     */
    public static final int TYPE_SPECIAL = 2;      //专题
    public static final int TYPE_MASTER = 3;       //投顾
    public static final int TYPE_VIDEO = 4;        //视频
    /**
     * 头部类型
     */
    private int type;
    /**
     * 头部id
     */
    private int relation_id;
    private int sort;//排序
    /**
     * 图片
     */
    private String img_url;
    /**
     * video id   type为4时有效
     */
    private int video_id;
    /**
     * 标题
     */
    private String title;

    /**
     * 介绍 type为2时有效
     */
    private String intro;
    /**
     * 会员id  type为3时有效
     */
    private int membership_id;
    /**
     * 观看人数 type为2,4时有效
     */
    private int play_count;
    /**
     * 投顾id    type为4时有效
     */
    private int stocksir_member_id;
    public static final int IS_VIP = 1;

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; with a value outside 2 to 4, none of the type-specific fields has a
     * defined meaning.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url == null ? "" : img_url;
    }

    /**
     * Reads 0 for entries that are not videos, since only type 4 fills this field.
     */
    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getMembership_id() {
        return membership_id;
    }

    public void setMembership_id(int membership_id) {
        this.membership_id = membership_id;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro == null ? "" : intro;
    }

    /**
     * Held as an int here, so an unset count cannot be told apart from a real count of zero.
     */
    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getStocksir_member_id() {
        return stocksir_member_id;
    }

    public void setStocksir_member_id(int stocksir_member_id) {
        this.stocksir_member_id = stocksir_member_id;
    }
}
