/*
 * Response whose Data says whether a stock is available and gives two price bounds, a rise price
 * and a fall price, as floats.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockAvailable extends ApiModel<StockAvailable.Data> {
    public class Data extends BaseModel {
        private boolean is_available;
        /**
         * Both bounds read 0 when unset, so a 0 cannot be told apart from a missing price.
         */
        private float stock_rise_price;
        private float stock_fall_price;

        /**
         * The getter carries the field's own name, is_available(), while the setter is
         * setIs_available; an unset value reads false.
         */
        public boolean is_available() {
            return is_available;
        }

        public void setIs_available(boolean is_available) {
            this.is_available = is_available;
        }

        public float getStock_rise_price() {
            return stock_rise_price;
        }

        public void setStock_rise_price(float stock_rise_price) {
            this.stock_rise_price = stock_rise_price;
        }

        public float getStock_fall_price() {
            return stock_fall_price;
        }

        public void setStock_fall_price(float stock_fall_price) {
            this.stock_fall_price = stock_fall_price;
        }
    }
}
