/*
 * Holds one recommended item, the element type of SchoolDetail.xgs, with svc_-prefixed id, text,
 * image and count fields, a bonus_amount and a favourite flag. svc_comment_num and svc_click_num
 * are strings and pass through as received, while getFavNum formats the float svc_fav_num.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

public class SchoolRecommendModel extends BaseModel {


    private int svc_id;
    private String svc_title;
    private String svc_img;
    /**
     * A float, so getFavNum can divide it by 10000 and keep the fraction before formatting.
     */
    private float svc_fav_num;
    private String bonus_amount;
    private String svc_author;
    private String svc_intro;
    private String svc_comment_num;
    private String svc_click_num;
    private boolean isfav;

    public int getSvc_id() {
        return svc_id;
    }

    public void setSvc_id(int svc_id) {
        this.svc_id = svc_id;
    }

    public String getSvc_title() {
        return svc_title;
    }

    public void setSvc_title(String svc_title) {
        this.svc_title = svc_title;
    }

    public String getSvc_img() {
        return svc_img;
    }

    public void setSvc_img(String svc_img) {
        this.svc_img = svc_img;
    }

    public float getSvc_fav_num() {
        return svc_fav_num;
    }

    public void setSvc_fav_num(float svc_fav_num) {
        this.svc_fav_num = svc_fav_num;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public String getSvc_author() {
        return svc_author;
    }

    public void setSvc_author(String svc_author) {
        this.svc_author = svc_author;
    }

    public String getSvc_intro() {
        return svc_intro;
    }

    public void setSvc_intro(String svc_intro) {
        this.svc_intro = svc_intro;
    }

    public String getSvc_comment_num() {
        return svc_comment_num;
    }

    public void setSvc_comment_num(String svc_comment_num) {
        this.svc_comment_num = svc_comment_num;
    }

    public String getSvc_click_num() {
        return svc_click_num;
    }

    public void setSvc_click_num(String svc_click_num) {
        this.svc_click_num = svc_click_num;
    }

    public boolean isfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    /**
     * Above 10000 it returns StringUtil.getFloatOne(svc_fav_num / 10000) plus 万; otherwise it
     * returns the value truncated to int plus 人. For example, 12345 gives getFloatOne(1.2345) plus
     * 万, and 500.9 gives "500人".
     */
    public String getFavNum(){
        if (svc_fav_num > 10000){
            return StringUtil.getFloatOne(svc_fav_num / 10000) + "万";
        }else {
            return ((int)svc_fav_num) + "人";
        }
    }
}
