/*
 * Maps the server's answer for one order: data is a single Data object with goods_type,
 * goods_name, order_amount and icon_img. Each is a read-only string taken as sent, so order_amount
 * reaches callers as text and must be parsed before any sum.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class OrderDetail extends ApiModel<OrderDetail.Data> {

    public static class Data extends BaseModel {
        private String goods_type;
        private String goods_name;
        private String order_amount;
        private String icon_img;
        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getIcon_img() {
            return icon_img;
        }
    }
}
