/*
 * Same Data, Home53, Bean nesting as the other home modules, with Data and Home53 declaring no
 * members of their own. Bean holds one member's profile values. Every String getter returns "" in
 * place of null, and the one boolean, is_fav, defaults to false.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Home53Module extends ApiModel<Home53Module.Data>{
    public static class Data extends BaseListModel<Home53>{}
    public static class Home53 extends BaseADSystemModel<Bean>{}
    /**
     * Nothing here links is_fav to fav_num. Flipping is_fav leaves fav_num unchanged, so a caller
     * that changes one must update the other itself if the two should agree.
     */
    public static class Bean extends BaseADModel{
        private String member_id;
        private String member_name;
        private String seller_avatar;
        private String point_text;
        private String member_type;
        /**
         * Held as a String, not a number. getFav_num returns "" when the field is unset, so a
         * caller that needs a count must parse it and handle the empty case.
         */
        private String fav_num;
        private String signature;
        /**
         * Read through is_fav() rather than an isIs_fav-style name; setIs_fav is the only writer
         * in this class.
         */
        private boolean is_fav;
        public String getMember_id() {
            return member_id==null?"":member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getSeller_avatar() {
            return seller_avatar==null?"":seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public String getPoint_text() {
            return point_text==null?"":point_text;
        }

        public void setPoint_text(String point_text) {
            this.point_text = point_text;
        }

        public String getMember_type() {
            return member_type==null?"":member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getFav_num() {
            return fav_num==null?"":fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public String getSignature() {
            return signature==null?"":signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }
    }
}
