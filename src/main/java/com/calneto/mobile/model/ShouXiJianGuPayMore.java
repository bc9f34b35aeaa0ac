package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ShouXiJianGuPayMore extends ApiModel<ShouXiJianGuPayMore.Data> {

    /**
     * status and message here belong to data. They are separate from the envelope's own code and
     * message.
     */
    public static class Data extends BaseModel {
        private String status;
        private String message;
        /** "1": ask for a coupon code first, "0": go straight to payment */
        private String is_show_coupon;
        /** page opened from the notice dialog */
        private String font_introduce_url;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the raw string. A missing key gives null, not "0", so compare against "1" with
         * the literal first.
         */
        public String getIs_show_coupon() {
            return is_show_coupon;
        }

        public String getFont_introduce_url() {
            return font_introduce_url;
        }
    }
}
