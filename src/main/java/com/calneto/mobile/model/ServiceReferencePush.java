/*
 * Maps the server's answer listing push switches grouped by agency: data is Data, a BaseListModel
 * of ServiceReferencePushBean rows. Each row is read-only apart from the public setting field,
 * which the client attaches.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ServiceReferencePush extends ApiModel<ServiceReferencePush.Data> {

    public static class ServiceReferencePushBean extends BaseModel {
        private String agency_id;
        private String agency_name;
        private String is_open;
        private String object;
        private String refer_id;
        private String type_describe;
        /**
         * transient makes Gson skip this field both when parsing and when writing JSON. It is null
         * after parsing and holds a ReferenceSetting, a pending switch change, only once client
         * code assigns one.
         */
        public transient ReferenceSetting setting;

        public String getAgency_id() {
            return agency_id;
        }

        public String getAgency_name() {
            return agency_name;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getObject() {
            return object;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public String getType_describe() {
            return type_describe;
        }
    }

    public static class Data extends BaseListModel<ServiceReferencePushBean> {
    }
}
