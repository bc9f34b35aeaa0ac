/*
 * Wraps a response whose payload, the nested Date class, gives a text, a price and an int type;
 * both String getters return "" for null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockPoolAffirmModel extends ApiModel<StockPoolAffirmModel.Date> {


    public static class Date extends BaseModel{
        private String text;
        private String price;
        private int type;//  type 3免费组合  大于3其他付费

        public String getText() {
            return text==null?"":text;
        }

        public String getPrice() {
            return price==null?"":price;
        }

        public int getType() {
            return type;
        }
    }
}
