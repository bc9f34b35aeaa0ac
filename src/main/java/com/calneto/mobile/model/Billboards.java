/*
 * Models a list response whose entries describe sellers: Billboards wraps a Data that is a
 * BaseListModel of BillboardBean, and each bean carries identity, avatar, favourite state and
 * several rate figures. Every getter here returns its field as stored, so absent strings come back
 * as null, unlike the empty-string defaults in neighbouring models; the primitive is_fav reads
 * false when never set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Billboards extends ApiModel<Billboards.Data>{
    public static class Data extends BaseListModel<BillboardBean> {

    }

    public static class BillboardBean extends BaseModel{

        /**
         * Join date kept as text and returned as stored, possibly null.
         */
        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        /**
         * 入会日期
         */
        private String join_time;
        private String avatar;
        private String seller_id;
        private String seller_name;
        private String seller_type;
        private String fav_num;
        /**
         * Primitive boolean, so a missing value cannot be told apart from an explicit false.
         */
        private boolean is_fav;
        /**
         * 总收益率
         */
        private String total_rate;
        private String sign;
        /**
         * 组合收益率
         */
        private String combine_max_rate;
        private String combine_success_rate;

        /**
         * jn_win_rate and jn_max_rate are separate strings; no rate here is computed from another,
         * including combine_* and total_rate.
         */
        private String jn_win_rate;

        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate) {
            this.jn_win_rate = jn_win_rate;
        }

        public String getJn_max_rate() {
            return jn_max_rate;
        }

        public void setJn_max_rate(String jn_max_rate) {
            this.jn_max_rate = jn_max_rate;
        }

        /**
         * 绝牛最大收益率
         */
        private String jn_max_rate;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(String seller_type) {
            this.seller_type = seller_type;
        }

        /**
         * fav_num is a string count, so arithmetic on it needs a null check and parsing first.
         */
        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Both combine_* values are strings passed through without formatting or null
         * substitution.
         */
        public String getCombine_max_rate() {
            return combine_max_rate;
        }

        public void setCombine_max_rate(String combine_max_rate) {
            this.combine_max_rate = combine_max_rate;
        }

        public String getCombine_success_rate() {
            return combine_success_rate;
        }

        public void setCombine_success_rate(String combine_success_rate) {
            this.combine_success_rate = combine_success_rate;
        }


    }
}
