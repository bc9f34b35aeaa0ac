/*
 * Carries a first-step purchase result: the ApiModel wrapper holds a Data with the goods name, a
 * price, a second titled price, the available deposit and the amount to pay. All amounts are
 * floats that read 0.0 when absent, and the class only stores them, computing no total itself.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class BuyStep1Result extends ApiModel<BuyStep1Result.Data> {
    public static class Data extends BaseModel
    {
        private String goods_name;

        private float price;

        private String xianshi_title;
        private float xianshi_price;

        private float available_predeposit;
        //需要支付金额
        private float pay_total;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getXianshi_title() {
            return xianshi_title;
        }

        public void setXianshi_title(String xianshi_title) {
            this.xianshi_title = xianshi_title;
        }

        public float getXianshi_price() {
            return xianshi_price;
        }

        public void setXianshi_price(float xianshi_price) {
            this.xianshi_price = xianshi_price;
        }

        public float getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(float available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        /**
         * Returns the stored amount; it is not derived from price, xianshi_price or
         * available_predeposit, so setting those leaves it unchanged.
         */
        public float getPay_total() {
            return pay_total;
        }

        public void setPay_total(float pay_total) {
            this.pay_total = pay_total;
        }
    }
}
