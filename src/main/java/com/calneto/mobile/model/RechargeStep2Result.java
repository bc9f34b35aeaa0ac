/*
 * Carries a payload with one string, pay_sn, wrapped by ApiModel; its getter returns the stored
 * value unchanged, so null stays null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RechargeStep2Result extends ApiModel<RechargeStep2Result.Data> {
    public static class Data extends BaseModel{
        private String pay_sn;

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }
    }
}
