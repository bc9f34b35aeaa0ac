/*
 * Describes a three-level structure: Home11Module binds ApiModel to Data, Data is a BaseListModel
 * of Home11 items, and each Home11 is a BaseADSystemModel parameterized with Bean. Bean carries
 * the per-entry values and nests a Member under member_id_list. Member is a separate BaseADModel
 * with its own member_id. Data and Home11 declare nothing themselves, so all their behavior comes
 * from the base types. Most String getters here substitute an empty string for null, but the
 * object getter getMember_id_list does not.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Home11Module extends ApiModel<Home11Module.Data>{
    /**
     * Declares no members; it only fixes the element type of BaseListModel to Home11.
     */
    public static class Data extends BaseListModel<Home11>{

    }
    public static class Home11 extends BaseADSystemModel<Bean>{

    }
    /**
     * Bean holds both member_id and member_id_list's own member_id. setMember_id changes only the
     * first, so the two can differ, and nothing here keeps them in step.
     */
    public static class Bean extends BaseADModel{
        private String jn_id;
        private int jn_class;
        private String stock_code;
        private String member_id;
        private String plan_rate;
        private String plan_time;
        private String max_rate;
        private String time;
        private String intro;
        /**
         * status and finish_status are plain ints that default to 0. Their setters check no range,
         * so any int value is stored.
         */
        private int status;
        private int finish_status;
        private String is_buy;
        private String is_tp;
        private Member member_id_list;
        /**
         * Kept separately from stock_code. Both getters return "" when unset, so an empty result
         * cannot tell an unset value from an empty one.
         */
        private String stock_scode;

        public String getStock_scode() {
            return stock_scode==null?"":stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getMax_rate() {
            return max_rate==null?"":max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }
        public String getJn_id() {
            return jn_id==null?"":jn_id;
        }

        public void setJn_id(String jn_id) {
            this.jn_id = jn_id;
        }

        public int getJn_class() {
            return jn_class;
        }

        public void setJn_class(int jn_class) {
            this.jn_class = jn_class;
        }



        public String getPlan_rate() {
            return plan_rate==null?"":plan_rate;
        }

        public void setPlan_rate(String plan_rate) {
            this.plan_rate = plan_rate;
        }

        public String getPlan_time() {
            return plan_time==null?"":plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIs_buy() {
            return is_buy==null?"":is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }
        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }
        public String getMember_id() {
            return member_id==null?"":member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getIntro() {
            return intro==null?"":intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
        }

        public String getIs_tp() {
            return is_tp==null?"":is_tp;
        }

        public void setIs_tp(String is_tp) {
            this.is_tp = is_tp;
        }

        /**
         * May return null because there is no fallback here, unlike the String getters. Check this
         * result before calling getMember_name or the other Member getters on it.
         */
        public Member getMember_id_list() {
            return member_id_list;
        }

        public void setMember_id_list(Member member_id_list) {
            this.member_id_list = member_id_list;
        }
    }
    /**
     * Every getter maps null to "", so a Member built with no setter calls yields empty strings
     * throughout.
     */
    public static class Member extends BaseADModel{
        private String member_id;
        private String member_name;
        private String member_type;
        private String seller_avatar;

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

        public String getMember_type() {
            return member_type==null?"":member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getSeller_avatar() {
            return seller_avatar==null?"":seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }
    }
}
