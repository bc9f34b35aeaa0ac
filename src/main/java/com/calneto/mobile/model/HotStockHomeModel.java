/*
 * Wraps one stock record, not a list, as the Data that ApiModel is bound to. Data is a non-static
 * inner class, so each instance needs an enclosing HotStockHomeModel. It has getters only and no
 * setters, so nothing in this class assigns its fields, and each getter returns "" when its field
 * is null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class HotStockHomeModel extends ApiModel<HotStockHomeModel.Data>{
    public  class Data extends BaseModel{
       private String stock_code;
        private String stock_scode;
        private String stock_name;
        private String stock_new_price;
        private String stock_crat;
        private String stock_hot_degree;

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public String getStock_scode() {
            return stock_scode==null?"":stock_scode;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public String getStock_new_price() {
            return stock_new_price==null?"":stock_new_price;
        }

        public String getStock_crat() {
            return stock_crat==null?"":stock_crat;
        }

        public String getStock_hot_degree() {
            return stock_hot_degree == null ? "" : stock_hot_degree;
        }
    }
}
