package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class StockPoolState extends ApiModel<StockPoolState.Data> {

    public static class Data extends BaseModel {
        /**
         * Both are ints, so a missing key reads 0 and cannot be told apart from an explicit 0.
         */
        private int is_pub;
        private int status;
        public int getIs_pub() {
            return is_pub;
        }

        public int getStatus() {
            return status;
        }
    }
}
