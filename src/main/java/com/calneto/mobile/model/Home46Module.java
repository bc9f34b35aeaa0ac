/*
 * Wraps a list of Home46 items. Each item is a BaseADSystemModel whose type parameter is Bean, so
 * the entries it carries are Bean objects with the content and member fields below.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Home46Module extends ApiModel<Home46Module.Data> {

    public static class Data extends BaseListModel<Home46> {
    }

    /**
     * Read-only: each field has only a getter, so values come from the JSON alone, and a key
     * missing from it leaves its field null. member_type is declared after the getters but is a
     * field like the rest.
     */
    public static class Bean extends BaseADModel {
        private String content;
        private String member_id;
        private String member_name;
        private String seller_avatar;

        public String getContent() {
            return content;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }
        private String member_type;

        public String getMember_type() {
            return member_type;
        }
    }

    public static class Home46 extends BaseADSystemModel<Bean> {
    }
}
