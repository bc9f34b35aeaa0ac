/*
 * Binds ApiModel's payload to the static nested Data type, which pairs two text fields with a list
 * of SeniorStockDetailItemModel rows.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SeniorStockDetailRequestModel extends ApiModel<SeniorStockDetailRequestModel.Data> {

    /**
     * Static, so it is built without an enclosing instance, unlike the inner classes in
     * PSHReadmeRequestModel.
     */
    public static class Data extends BaseModel {
        private String STK_CODE;
        private String STK_NAME;

        /**
         * Stored and returned as given, so callers must null-check getData before iterating.
         */
        private List<SeniorStockDetailItemModel> data;

        public String getSTK_CODE() {
            return STK_CODE == null ? "" : STK_CODE;
        }

        public void setSTK_CODE(String STK_CODE) {
            this.STK_CODE = STK_CODE == null ? "" : STK_CODE;
        }

        public String getSTK_NAME() {
            return STK_NAME == null ? "" : STK_NAME;
        }

        public void setSTK_NAME(String STK_NAME) {
            this.STK_NAME = STK_NAME == null ? "" : STK_NAME;
        }

        public List<SeniorStockDetailItemModel> getData() {
            return data;
        }

        public void setData(List<SeniorStockDetailItemModel> data) {
            this.data = data;
        }
    }
}
