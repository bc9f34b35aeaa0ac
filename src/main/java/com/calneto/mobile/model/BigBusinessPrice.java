/*
 * Envelope holding a goods name with its price and days. Both price and days are strings, so
 * callers must parse them before doing any arithmetic.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BigBusinessPrice extends ApiModel<BigBusinessPrice.Data> {

    public static class Data extends BaseModel {
        private String price;
        private String days;
        private String goods_name;
        public String getPrice() {
            return price;
        }

        public String getDays() {
            return days;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
