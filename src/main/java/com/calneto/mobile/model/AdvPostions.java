/*
 * Binds ApiModel to Data, a BaseListModel of AdvPostion entries, each of which holds only an
 * ap_code string with a getter and setter and no null default.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class AdvPostions extends ApiModel<AdvPostions.Data> {
    public static class Data extends BaseListModel<AdvPostion> {

    }

    public static class AdvPostion extends BaseModel {
        private String ap_code;

        public String getAp_code() {
            return ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }
    }
}
