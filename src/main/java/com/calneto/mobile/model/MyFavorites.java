/*
 * Models a favorites-list API response. MyFavorites binds ApiModel to Data, and Data is a
 * BaseListModel whose elements are MyFavorite records. Each MyFavorite holds the favorited
 * object's fields as plain getters and setters. Only getFavNum derives a value, turning the stored
 * participant count string into display text.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

public class MyFavorites extends ApiModel<MyFavorites.Data> {
    /**
     * Adds no members of its own; it only fixes the list element type to MyFavorite.
     */
    public class Data extends BaseListModel<MyFavorite> {
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing MyFavorites instance.
     */
    public class MyFavorite extends BaseModel {
        private int object_id;//收藏ID (int)
        private String object_img;//收藏图片
        private String object_title;//收藏的标题
        private String object_discription;//收藏的摘要
        private String object_hits;//收藏的热度
        /**
         * Unlike the other descriptive fields it is a long, so callers read it as a number, not
         * text.
         */
        private long object_time;//收藏的收藏时间
        private String object_fav_num;// 参与人数
        private String object_week_rate;
        private String object_time_length;
        private String object_url;
        private String object_type_id;
        private String object_total_rate;
        public String getObject_total_rate() {
            return object_total_rate;
        }

        public void setObject_total_rate(String object_total_rate) {
            this.object_total_rate = object_total_rate;
        }
        public String getObject_type_id() {
            return object_type_id;
        }

        public void setObject_type_id(String object_type_id) {
            this.object_type_id = object_type_id;
        }

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }

        public String getObject_img() {
            return object_img;
        }

        public void setObject_img(String object_img) {
            this.object_img = object_img;
        }

        public String getObject_title() {return object_title;}

        public void setObject_title(String object_title) {this.object_title = object_title;}

        public String getObject_discription() {
            return object_discription;
        }

        public void setObject_discription(String object_discription) {
            this.object_discription = object_discription;
        }

        public String getObject_hits() {
            return object_hits;
        }

        public void setObject_hits(String object_hits) {
            this.object_hits = object_hits;
        }

        public long getObject_time() {
            return object_time;
        }

        public void setObject_time(long object_time) {
            this.object_time = object_time;
        }

        public String getObject_fav_num() {
            return object_fav_num;
        }

        public void setObject_fav_num(String object_fav_num) {
            this.object_fav_num = object_fav_num;
        }

        public String getObject_week_rate() {
            return object_week_rate;
        }

        public void setObject_week_rate(String object_week_rate) {
            this.object_week_rate = object_week_rate;
        }

        public String getObject_time_length() {
            return object_time_length;
        }

        public void setObject_time_length(String object_time_length) {
            this.object_time_length = object_time_length;
        }

        public String getObject_url() {
            return object_url;
        }

        public void setObject_url(String object_url) {
            this.object_url = object_url;
        }

        /**
         * Builds display text from object_fav_num with the suffix "人", or with "万" for counts
         * scaled down by 10000.
         */
        public String getFavNum() {
            // A null or empty count yields "0人" without parsing.
            if (StringUtil.isEmpty(object_fav_num)) {
                return "0人";
            }
            // Any non-empty text that is not a number makes Float.valueOf throw
            // NumberFormatException, which escapes to the caller.
            float fav = Float.valueOf(object_fav_num);
            // The test is strict, so "10000" takes the else branch and gives "10000人", while
            // "12345" becomes 1.2345 and is formatted by getFloatOne before "万" is appended.
            if (fav > 10000) {
                float favTen = fav / 10000f;
                StringUtil.getFloatOne(favTen);
                return StringUtil.getFloatOne(favTen) + "万";
            } else {
                // The cast truncates toward zero, so "99.9" shows as "99人".
                return (int) fav + "人";
            }
        }
    }
}
