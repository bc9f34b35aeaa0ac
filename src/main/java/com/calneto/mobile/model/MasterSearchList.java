/*
 * Models a search result of sellers: the payload MasterArray is a list of Master beans, each a
 * mutable record of seller identity, favourite state and rating figures with plain getters and
 * setters. Nothing is converted or defaulted, so unset Strings read as null, ints and longs as 0,
 * and is_fav as false.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class MasterSearchList extends ApiModel<MasterSearchList.MasterArray> {

    /**
     * Distinct from MastersList.MasterBean: this one carries rate, satisfy and success_rate as
     * Strings where that one has a float total_rate, so values move between them only by
     * conversion.
     */
    public static class Master extends BaseModel {
        private String seller_avatar;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        /**
         * A long count here, while MasterPool.MasterPoolBean keeps fav_num as a String.
         */
        private long fav_num;
        private boolean is_fav;
        private String sign;
        private String rate;
        private String satisfy;
        private String success_rate;

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public long getFav_num() {
            return fav_num;
        }

        public void setFav_num(long fav_num) {
            this.fav_num = fav_num;
        }

        /**
         * The reader is named after the field; the matching writer is setIs_fav.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }


        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

    }

    public static class MasterArray extends BaseListModel<Master> {}

}
