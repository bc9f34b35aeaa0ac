/*
 * Models a payload whose fields all live in RemainingDaysBean; Data extends it without adding
 * anything, so the ApiModel payload type and the bean share one shape. status and service_time
 * read as empty strings when null, while rebound_url is returned as stored. The four long fields
 * read as 0 when never set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RemainingDays extends ApiModel<RemainingDays.Data> {
    public static class RemainingDaysBean extends BaseModel{
        private String status;
        private String service_time;
        private String rebound_url;
        private long deduction_code_end_data;
        private long days;
        private long again_days;
        private long all_days;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getService_time() {
            return service_time == null ? "" : service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getRebound_url() {
            return rebound_url;
        }

        public void setRebound_url(String rebound_url) {
            this.rebound_url = rebound_url;
        }

        public long getDeduction_code_end_data() {
            return deduction_code_end_data;
        }

        public void setDeduction_code_end_data(long deduction_code_end_data) {
            this.deduction_code_end_data = deduction_code_end_data;
        }

        public long getDays() {
            return days;
        }

        public void setDays(long days) {
            this.days = days;
        }

        public long getAgain_days() {
            return again_days;
        }

        public void setAgain_days(long again_days) {
            this.again_days = again_days;
        }

        public long getAll_days() {
            return all_days;
        }

        public void setAll_days(long all_days) {
            this.all_days = all_days;
        }


    }

    /**
     * Empty subclass so the payload type can be named RemainingDays.Data while reusing every field
     * and accessor of the bean.
     */
    public static class Data extends RemainingDaysBean {

    }

}
