/*
 * Binds ApiModel to the nested Data, which holds a balance snapshot: available and blocked amounts
 * as floats, a stock count as an int, and the ratio, daily and total gains, market value and total
 * balance as Strings. Each String field is null-checked on both set and get, so those getters
 * return "" instead of null. The numeric fields use plain accessors and start at 0.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

//组合资产余额
public class AvailableBalance extends ApiModel<AvailableBalance.Data> {

    /**
     * A non-static inner class, so by Java rules each instance is tied to an enclosing
     * AvailableBalance. Creating one outside that class needs the outer.new Data() form.
     */
    public class Data extends BaseModel {
        /**
         * A float holds only about seven significant digits. For example, 12345678.9 is stored as
         * 12345679.0, so large balances lose their fractional part here.
         */
        private float available_balance;
        private float blocked_balance;
        private int stock_num;
        /**
         * This field and the other String amounts below reach callers as text and need parsing
         * before any arithmetic.
         */
        private String position_ratio;
        private String day_gains_losses;
        private String market_value;
        private String total_gains_losses;
        private String total_balance;//总资金

        public float getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(float available_balance) {
            this.available_balance = available_balance;
        }

        public float getBlocked_balance() {
            return blocked_balance;
        }

        public void setBlocked_balance(float blocked_balance) {
            this.blocked_balance = blocked_balance;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public String getPosition_ratio() {
            // Returns "" for a null field, for example one that was never set; the other String
            // getters here behave the same way.
            return position_ratio == null ? "" : position_ratio;
        }

        public void setPosition_ratio(String position_ratio) {
            this.position_ratio = position_ratio == null ? "" : position_ratio;
        }

        public String getMarket_value() {
            return market_value == null ? "" : market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = market_value == null ? "" : market_value;
        }

        public String getTotal_gains_losses() {
            return total_gains_losses == null ? "" : total_gains_losses;
        }

        public void setTotal_gains_losses(String total_gains_losses) {
            this.total_gains_losses = total_gains_losses == null ? "" : total_gains_losses;
        }

        public String getDay_gains_losses() {
            return day_gains_losses == null ? "" : day_gains_losses;
        }

        public void setDay_gains_losses(String day_gains_losses) {
            this.day_gains_losses = day_gains_losses == null ? "" : day_gains_losses;
        }

        public String getTotal_balance() {
            return total_balance == null ? "" : total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance == null ? "" : total_balance;
        }
    }
}
