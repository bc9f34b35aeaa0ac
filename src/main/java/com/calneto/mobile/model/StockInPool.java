/*
 * Models holdings in a pool. StockInPool wraps Entity, a BaseListModel of StockEntity rows that
 * also carries pool-level stock_real, trade_number and total_gains_losses. Each StockEntity
 * describes one holding with its name, codes, prices, earnings, ratio, entrust status and market
 * value. Entity's String getters map null to "", as do two of StockEntity's; the other StockEntity
 * getters return the raw field. Entity's fields and three StockEntity fields have getters only.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockInPool extends ApiModel<StockInPool.Entity> {

    /**
     * Adds summary fields alongside the inherited list, and these fields have no setters.
     */
    public static class Entity extends BaseListModel<StockEntity> {

        private String stock_real;
        /**
         * An int, so an absent count reads 0.
         */
        private int trade_number;
        private String total_gains_losses;//总盈亏

        public String getStock_real() {
            return stock_real==null?"":stock_real;
        }

        public int getTrade_number() {
            return trade_number;
        }

        public String getTotal_gains_losses() {
            return total_gains_losses==null?"":total_gains_losses;
        }

    }

    public static class StockEntity extends BaseModel {
        private String stock_name;
        private String stock_scode;
        private String stock_code;
        /**
         * Shares its name with the Entity field, but its getter returns null rather than "" when
         * unset, so the two levels need different null handling.
         */
        private String stock_real;
        private String stock_available;
        /**
         * A long with no unit conversion in this class; unset it reads 0.
         */
        private long time;
        private String now_price;
        private String cost_price;
        private String earnings;//盈亏
        private String profit_loss_ratio;
        private String entrust_status;
        private String market_value;

        public String getStock_available() {
            return stock_available==null?"":stock_available;
        }

        public String getMarket_value() {
            return market_value==null?"":market_value;
        }

        /**
         * Returns the field as is, possibly null, unlike its neighbours stock_available and
         * market_value.
         */
        public String getEntrust_status() {
            return entrust_status ;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getProfit_loss_ratio() {
            return profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = profit_loss_ratio;
        }
    }


}
