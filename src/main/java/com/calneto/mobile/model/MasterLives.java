/*
 * Models a list response whose Data is a BaseListModel of MasterLiveBean rows. Each row holds a
 * master's id, name, avatar, type, signature, fav_num count, daily hits and latest policy text
 * with its time. Every field has both a getter and a setter, so rows can be built or edited
 * entirely in code.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class MasterLives extends ApiModel<MasterLives.Data> {
    /**
     * Binds BaseListModel to MasterLiveBean so it can serve as the ApiModel type argument.
     */
    public static class Data extends BaseListModel<MasterLiveBean>{}
    public static class MasterLiveBean extends BaseModel{
        private int seller_id;
        private String seller_name;
        private String avatar;
        private int seller_type;
        /**
         * last_policy_time and day_hit_num are long and fav_num is int, so they read 0 when never
         * set, while the string fields read null.
         */
        private long last_policy_time;
        private String last_policy;
        private int fav_num;
        private long day_hit_num;

        public long getDay_hit_num() {
            return day_hit_num;
        }

        public void setDay_hit_num(long day_hit_num) {
            this.day_hit_num = day_hit_num;
        }

        public String getSeller_signature() {
            return seller_signature;
        }

        public void setSeller_signature(String seller_signature) {
            this.seller_signature = seller_signature;
        }

        /**
         * Declared after its accessors; field order has no effect on behaviour.
         */
        private  String seller_signature;





        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getLast_policy() {
            return last_policy;
        }

        public void setLast_policy(String last_policy) {
            this.last_policy = last_policy;
        }

        public long getLast_policy_time() {
            return last_policy_time;
        }

        public void setLast_policy_time(long last_policy_time) {
            this.last_policy_time = last_policy_time;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }
    }

}
