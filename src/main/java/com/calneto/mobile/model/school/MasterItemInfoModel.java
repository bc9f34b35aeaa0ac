/*
 * Describes one teacher entry: id, name, avatar, intro, follow state and counts, the latest video,
 * an id, and a purchase-button flag. String accessors turn null into an empty string on both read
 * and write. Int fields default to 0. The album reference is passed through unchanged, so it can
 * be null.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

public class MasterItemInfoModel extends BaseModel {
    /**
     * 老师id
     */
    private int id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 头像
     */
    private String img;

    /**
     * 老师介绍
     */
    private String Intro;

    /**
     * 是否关注 0 未关注，其他已关注
     */
    private int is_concern;
    /**
     * 关注数
     */
    private String count;
    /**
     * 观看总数
     */
    private String play_count;

    /**
     * 最近更新的视频
     */
    private VideoItemModel album;
    //投顾id
    private int stocksir_member_id;
    //是否关闭购买 1 开启购买按钮， 0 关闭购买按钮
    private int seller_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getIntro() {
        return Intro == null ? "" : Intro;
    }

    public void setIntro(String intro) {
        Intro = intro == null ? "" : intro;
    }

    /**
     * 0 means not followed, and any other value, not only 1, means followed, so callers should
     * test against 0 rather than 1.
     */
    public int getIs_concern() {
        return is_concern;
    }

    public void setIs_concern(int is_concern) {
        this.is_concern = is_concern;
    }

    /**
     * The follow and view counts are kept as strings, so numeric use needs parsing, and an absent
     * value reads as an empty string.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count == null ? "" : count;
    }

    public String getPlay_count() {
        return play_count == null ? "" : play_count;
    }

    public void setPlay_count(String play_count) {
        this.play_count = play_count == null ? "" : play_count;
    }

    /**
     * Unlike the string getters, this returns null when no album was set.
     */
    public VideoItemModel getAlbum() {
        return album;
    }

    public void setAlbum(VideoItemModel album) {
        this.album = album;
    }

    public int getStocksir_member_id() {
        return stocksir_member_id;
    }

    public void setStocksir_member_id(int stocksir_member_id) {
        this.stocksir_member_id = stocksir_member_id;
    }

    /**
     * 1 shows the purchase button and 0 hides it, so an unset field, which reads 0, hides the
     * button.
     */
    public int getSeller_type() {
        return seller_type;
    }

    public void setSeller_type(int seller_type) {
        this.seller_type = seller_type;
    }
}
