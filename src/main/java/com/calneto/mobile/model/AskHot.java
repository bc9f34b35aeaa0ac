package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class AskHot extends BaseModel {

    /**
     * This is a separate type from AskHotModel.StockModel, though both use the same two JSON keys.
     */
    public static class StockModel extends BaseModel {
        private String stock_code;
        private String stock_name;

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }
    }
}
