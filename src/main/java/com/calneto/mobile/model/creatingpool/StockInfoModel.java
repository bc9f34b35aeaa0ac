/*
 * Response whose Data pairs a combine_status code with one PositionStock holding the position id,
 * two int amounts, a cost price and the id of the pool it belongs to. Data and PositionStock are
 * both inner classes of StockInfoModel, so each needs an enclosing instance to be built with new.
 * Accessors only store and return values.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockInfoModel extends ApiModel<StockInfoModel.Data> {

    public class Data extends BaseModel {
        /**
         * An int code with no listed meanings here; it reads 0 when unset.
         */
        private int combine_status;
        private PositionStock position_stock;

        public int getCombine_status() {
            return combine_status;
        }

        public void setCombine_status(int combine_status) {
            this.combine_status = combine_status;
        }

        /**
         * Returns the stored reference, which stays null if no position was set, so check it
         * before reading its fields.
         */
        public PositionStock getPosition_stock() {
            return position_stock;
        }

        public void setPosition_stock(PositionStock position_stock) {
            this.position_stock = position_stock;
        }
    }

    public class PositionStock extends BaseModel {
        private int position_id;
        /**
         * Both amounts are whole numbers held as int and read 0 when unset.
         */
        private int use_balance;
        private int stock_real;
        private float cost_price;
        /**
         * Same name and int type as combine_id in MyCreatePoolBean.
         */
        private int combine_id;

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public int getUse_balance() {
            return use_balance;
        }

        public void setUse_balance(int use_balance) {
            this.use_balance = use_balance;
        }

        public int getStock_real() {
            return stock_real;
        }

        public void setStock_real(int stock_real) {
            this.stock_real = stock_real;
        }

        public float getCost_price() {
            return cost_price;
        }

        public void setCost_price(float cost_price) {
            this.cost_price = cost_price;
        }

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }
    }
}
