/*
 * Holds a status string and two other strings in Data. The getters replace null with "", but the
 * setters store values unchanged, so a null field still reads as empty.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class ShouXiJianGuCoupon extends ApiModel<ShouXiJianGuCoupon.Data> {
    public static class Data extends BaseModel {
        private String status;//优惠码状态
        /**
         * A String rather than a boolean; this class does not interpret its value.
         */
        private String is_introduce_url;
        private String introduce_url_remit;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_introduce_url() {
            return is_introduce_url == null ? "" : is_introduce_url;
        }

        public void setIs_introduce_url(String is_introduce_url) {
            this.is_introduce_url = is_introduce_url;
        }

        public String getIntroduce_url_remit() {
            return introduce_url_remit == null ? "" : introduce_url_remit;
        }

        public void setIntroduce_url_remit(String introduce_url_remit) {
            this.introduce_url_remit = introduce_url_remit;
        }
    }
}
