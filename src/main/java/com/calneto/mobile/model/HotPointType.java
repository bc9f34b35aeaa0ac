/*
 * Wraps a plain list of ListBean entries, each with five ac_ strings: code, id, name and two icon
 * values, ac_icon and ac_df_icon.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class HotPointType extends ApiModel<HotPointType.Data> {

    /**
     * Every value is a String, ac_id included, so comparing ids means comparing text; nothing here
     * checks that code or id is present.
     */
    public static class ListBean extends BaseModel {
        private String ac_code;
        private String ac_df_icon;
        private String ac_icon;
        private String ac_id;
        private String ac_name;

        public String getAc_code() {
            return ac_code;
        }

        public String getAc_df_icon() {
            return ac_df_icon;
        }

        public String getAc_icon() {
            return ac_icon;
        }

        public String getAc_id() {
            return ac_id;
        }

        public String getAc_name() {
            return ac_name;
        }
    }

    public static class Data extends BaseListModel<ListBean> {
    }
}
