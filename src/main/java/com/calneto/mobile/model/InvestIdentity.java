/*
 * Models one identity record: a name, an ID card number, idcard_up_url, idcard_down_url and an
 * info string. Every getter returns the stored text or "" when null, so callers cannot tell an
 * absent value from an empty one.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class InvestIdentity extends ApiModel<InvestIdentity.Data> {

    public static class Data extends BaseModel {
        private String real_name;
        private String idcard_num;
        private String idcard_up_url;
        private String idcard_down_url;
        private String idcard_info;

        public String getReal_name() {
            return real_name == null ? "" : real_name;
        }

        public String getIdcard_num() {
            return idcard_num == null ? "" : idcard_num;
        }

        public String getIdcard_up_url() {
            return idcard_up_url == null ? "" : idcard_up_url;
        }

        public String getIdcard_down_url() {
            return idcard_down_url == null ? "" : idcard_down_url;
        }

        public String getIdcard_info() {
            return idcard_info == null ? "" : idcard_info;
        }
    }
}
