package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Answer of a settings save: the records the server stored, matched back to the pending changes.
 */
public class ReferSettingResult extends ApiModel<ReferSettingResult.Data> {

    public static class Data extends BaseListModel<ReferSettingBean> {
    }

    public static class ReferSettingBean extends BaseModel {
        private String id;
        /**
         * object and object_id name the pending change this stored record answers.
         */
        private String object;
        private String object_id;

        public String getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public String getObject_id() {
            return object_id;
        }
    }
}
