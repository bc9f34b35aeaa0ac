/*
 * Models a list of tip modules: Data is a list of the nested MasterTip, each a BaseADSystemModel
 * wrapping a MasterTipBean. MasterTipBean extends HotTipData.HotTipEntity with author, link and
 * stock-code fields, and its accessors store and return values unchanged.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class MasterTipModule extends ApiModel<MasterTipModule.Data> {
    public static class Data extends BaseListModel<MasterTip> {

    }

    /**
     * This nested class shadows the top-level com.calneto.mobile.model.MasterTip inside this file;
     * references here resolve to the nested one.
     */
    public static class MasterTip extends BaseADSystemModel<MasterTipBean> {

    }

    /**
     * Adds six fields on top of HotTipData.HotTipEntity, all plain values with no null handling.
     */
    public static class MasterTipBean extends HotTipData.HotTipEntity {

        private String jn_intro;
        private String url;
        private String member_name;
        private String stock_code;
        /**
         * The field name starts with a capital M. Its accessors are getMember_type and
         * setMember_type, and the setter assigns it without this because the parameter member_type
         * differs from the field only in case.
         */
        private int Member_type;
        private String stock_fcode;

        public int getMember_type() {
            return Member_type;
        }

        public void setMember_type(int member_type) {
            Member_type = member_type;
        }


        public String getStock_fcode() {
            return stock_fcode;
        }

        public void setStock_fcode(String stock_fcode) {
            this.stock_fcode = stock_fcode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getJn_intro() {
            return jn_intro;
        }

        public void setJn_intro(String jn_intro) {
            this.jn_intro = jn_intro;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
