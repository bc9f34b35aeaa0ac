/*
 * Wraps a list of ListBean pairs, each tying an other_id to a skilful string. Both stay raw text
 * and have only getters, so entries cannot be edited once read.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class LabelsModel extends ApiModel<LabelsModel.Data> {

    public static class ListBean extends BaseModel {
        private String other_id;
        private String skilful;

        public String getOther_id() {
            return other_id;
        }

        public String getSkilful() {
            return skilful;
        }
    }

    public static class Data extends BaseListModel<ListBean> {
    }
}
