/*
 * Maps the server's answer listing selectable products: data is Data, a BaseListModel of Product
 * rows. Each Product carries goods_id, goods_price, goods_title, goods_type and goods_type_icon as
 * read-only strings taken as sent.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ProductSelect extends ApiModel<ProductSelect.Data> {

    public static class Product extends BaseModel {
        private String goods_id;
        /**
         * goods_price stays text, so a caller that totals or compares prices must parse it first
         * and handle null for a missing key.
         */
        private String goods_price;
        private String goods_title;
        private String goods_type;
        private String goods_type_icon;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_type_icon() {
            return goods_type_icon;
        }
    }

    public static class Data extends BaseListModel<Product> {
    }
}
