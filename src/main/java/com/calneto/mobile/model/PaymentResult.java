/*
 * Maps the server's answer to a payment request: data is a single Data object holding appid,
 * mch_id, prepay_id, package, nonce_str, timestamp, sign and end_sign. Each is a read-only string
 * taken as sent, and the model checks none of them, so a missing key comes back as null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class PaymentResult extends ApiModel<PaymentResult.Data> {

    public static class Data extends BaseModel {
        private String appid;
        private String mch_id;
        private String prepay_id;
        @SerializedName("package")
        private String packageValue;
        private String nonce_str;
        private String timestamp;
        private String sign;
        private String end_sign;
        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getEnd_sign() {
            return end_sign;
        }
    }
}
