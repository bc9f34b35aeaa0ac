/*
 * Carries a single-field payload, the pay_total amount as a float, wrapped by ApiModel as its Data
 * type.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RechargeStep1Result extends ApiModel<RechargeStep1Result.Data>{
    public static class Data extends BaseModel{
       private float pay_total;

        public float getPay_total() {
            return pay_total;
        }

        public void setPay_total(float pay_total) {
            this.pay_total = pay_total;
        }
    }
}
