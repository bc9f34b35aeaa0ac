/*
 * Maps the server's answer listing payment methods: data is Data, a BaseListModel of the
 * PaymentBean rows declared after it.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Payment extends ApiModel<Payment.Data> {

    public static class Data extends BaseListModel<PaymentBean> {
    }

    /**
     * One row holding a payment_code and a payment_name string, both read-only after parsing.
     */
    public static class PaymentBean extends BaseModel {
        private String payment_code;
        private String payment_name;
        public String getPayment_code() {
            return payment_code;
        }

        public String getPayment_name() {
            return payment_name;
        }
    }
}
