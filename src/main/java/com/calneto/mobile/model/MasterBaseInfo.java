/*
 * Describes a response whose payload is a BaseInfo record of a seller's profile. Every field,
 * including counts, flags and rates, is held as a String. Getters return fields as stored, so each
 * can be null, and setters store whatever they receive.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 大师基本信息
 */
public class MasterBaseInfo extends ApiModel<MasterBaseInfo.BaseInfo> {
    public static class BaseInfo extends BaseModel{
        private String avatar;
        private String seller_id;
        private String seller_name;
        private String fav_num;
        private String sign;
        private String seller_type;
        /**
         * Kept as a String, so a caller testing favourite state must compare or parse the text
         * itself rather than read a boolean.
         */
        private String is_fav;
        private String total_rate;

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

        /**
         * This count is a String, so arithmetic on it needs parsing first, and Integer.parseInt
         * would throw on null or non-numeric text.
         */
        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public String getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(String is_fav) {
            this.is_fav = is_fav;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(String seller_type) {
            this.seller_type = seller_type;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }
    }
}
