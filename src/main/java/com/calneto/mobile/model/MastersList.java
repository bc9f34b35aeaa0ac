/*
 * Models a list of sellers: Data is a list of the nested MasterBean. Each bean is a mutable record
 * of avatar, id, name, type, favourite count and state, a float total rate and a sign text.
 * Accessors store and return values unchanged, so unset Strings read as null and numbers as 0.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class MastersList extends ApiModel<MastersList.Data> {


    /**
     * Not the Master.MasterBean that Masters lists, so code importing both must qualify the name
     * to pick the right one.
     */
    public static class MasterBean extends BaseModel{
        private String seller_avatar;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        private long fav_num;
        private boolean is_fav;
        /**
         * The only rate in these models kept as a float. MasterPool and MasterSearchList keep
         * rates as Strings, so copying across needs parsing or formatting, and float precision
         * applies here.
         */
        private float total_rate;
        private String sign;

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

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    
    public static class Data  extends BaseListModel<MasterBean>{

    }
}
