/*
 * Binds ApiModel's payload to the nested Data type, which pairs two text fields with a list of
 * PSHMoreItemModel rows.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class PSHMoreRequestModel extends ApiModel<PSHMoreRequestModel.Data>{
    /**
     * Declared static, so it can be created without an enclosing PSHMoreRequestModel instance.
     */
    public static class Data extends BaseModel {
        private String STOCKCODE;
        private String STOCKSNAME;

        /**
         * Has no null guard: getData may return null, and setData keeps the given list reference
         * instead of copying it.
         */
        private List<PSHMoreItemModel> data;

        public String getSTOCKCODE() {
            return STOCKCODE == null ? "" : STOCKCODE;
        }

        public void setSTOCKCODE(String STOCKCODE) {
            this.STOCKCODE = STOCKCODE == null ? "" : STOCKCODE;
        }

        public String getSTOCKSNAME() {
            return STOCKSNAME == null ? "" : STOCKSNAME;
        }

        public void setSTOCKSNAME(String STOCKSNAME) {
            this.STOCKSNAME = STOCKSNAME == null ? "" : STOCKSNAME;
        }

        public List<PSHMoreItemModel> getData() {
            return data;
        }

        public void setData(List<PSHMoreItemModel> data) {
            this.data = data;
        }
    }
}
