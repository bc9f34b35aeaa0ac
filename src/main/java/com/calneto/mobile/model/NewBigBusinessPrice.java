/*
 * Wraps one record of three String values whose getters each turn null into an empty string, so
 * display code never sees null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class NewBigBusinessPrice extends ApiModel<NewBigBusinessPrice.Data> {
    /**
     * A static nested class, so it can be built without a NewBigBusinessPrice instance.
     */
    public static class Data extends BaseModel {
        private String period_price;
        private String days;
        private String period_name;

        public String getPeriod_price() {
            // The setter stores null as given, so this guard is what keeps callers from receiving
            // it; an unset period_price reads as "".
            if (null == period_price) {
                return "";
            }
            return period_price;
        }

        public void setPeriod_price(String period_price) {
            this.period_price = period_price;
        }

        public String getDays() {
            if (null == days) {
                return "";
            }
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getPeriod_name() {
            if (null == period_name) {
                return "";
            }
            return period_name;
        }

        public void setPeriod_name(String period_name) {
            this.period_name = period_name;
        }
    }
}
