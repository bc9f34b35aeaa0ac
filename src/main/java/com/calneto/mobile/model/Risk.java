package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Risk extends ApiModel<Risk.Data> {

    /**
     * Both fields stay null when the server leaves their keys out.
     */
    public static class Data extends BaseModel {
        private String type;
        private String content;
        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
