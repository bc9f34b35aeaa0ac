/*
 * Models a detail payload for one item. It holds scalar fields for its id, text, image and counts,
 * a list of related SchoolRecommendModel entries in xgs, and a float fav_num that getFavNumStr
 * turns into display text. Unlike in SchoolBestChoiceModule, click_num here is a string, so it is
 * passed through as received with no formatting.
 */
package com.calneto.mobile.model;

import com.google.gson.annotations.SerializedName;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class SchoolDetail extends ApiModel<SchoolDetail.Data> {


    public static class Data extends BaseModel{
        private int svc_id;
        private String title;
        private String click_num;
        private String time_length;
        private String big_img;
        private String author;
        private String intro;

        /**
         * Names the JSON key explicitly for Gson; the key matches the field name, so the mapping
         * is the same as Gson's default.
         */
        @SerializedName(value = "isfav")
        private boolean isfav;
        private String bonus_amount;
        /**
         * Returned as stored by getXgs, so it is null when the payload has no xgs array.
         */
        private List<SchoolRecommendModel> xgs;
        private String total;
        private long sv_today_click_num;
        /**
         * A float, so getFavNumStr divides it without integer rounding: 15000 / 10000 yields 1.5,
         * not 1.
         */
        private float fav_num;

        public int getSvc_id() {
            return svc_id;
        }

        public void setSvc_id(int svc_id) {
            this.svc_id = svc_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public String getBig_img() {
            return big_img;
        }

        public void setBig_img(String big_img) {
            this.big_img = big_img;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean isfav() {
            return isfav;
        }

        public void setIsfav(boolean isfav) {
            this.isfav = isfav;
        }

        public String getBonus_amount() {
            return bonus_amount;
        }

        public void setBonus_amount(String bonus_amount) {
            this.bonus_amount = bonus_amount;
        }

        public String getTime_length() {
            return time_length;
        }

        public List<SchoolRecommendModel> getXgs() {
            return xgs;
        }

        public void setXgs(List<SchoolRecommendModel> xgs) {
            this.xgs = xgs;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public long getSv_today_click_num() {
            return sv_today_click_num;
        }

        public void setSv_today_click_num(long sv_today_click_num) {
            this.sv_today_click_num = sv_today_click_num;
        }

        public float getFav_num() {
            return fav_num;
        }

        public void setFav_num(float fav_num) {
            this.fav_num = fav_num;
        }
        /**
         * Values above 10000 are divided by 10000, formatted by StringUtil.getFloatOne and
         * suffixed with 万; otherwise they are truncated to int with 人 appended. For example, 15000
         * gives getFloatOne(1.5) plus 万, and 37.8 gives "37人".
         */
        public String getFavNumStr(){
            if (fav_num > 10000){
                return StringUtil.getFloatOne(fav_num / 10000) + "万";
            }else {
                return ((int)fav_num) + "人";
            }
        }
    }
}
