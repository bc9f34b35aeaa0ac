package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ThridFeedback extends ApiModel<ThridFeedback.Data> {

    public static class Data extends BaseModel {
        /**
         * A missing key reads false, the same as an explicit false from the server.
         */
        private boolean status;
        private String mobile;
        public boolean isStatus() {
            return status;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
