package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BuyStep2Result extends ApiModel<BuyStep2Result.Data> {

    public static class Data extends BaseModel {
        /**
         * Both values come back from this step as strings; each is null if the server leaves it
         * out.
         */
        private String pay_sn;
        private String object_id;
        public String getPay_sn() {
            return pay_sn;
        }

        public String getObject_id() {
            return object_id;
        }
    }
}
