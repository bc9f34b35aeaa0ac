/*
 * Response whose Data carries a seller's performance and account figures: rates over several
 * periods, balances, market value, income and a count of valid rebalancing time this month. Every
 * field is a primitive, so none can be null, and any value the payload never set reads 0, which
 * cannot be told apart from a real zero. Accessors only store and return values; nothing is
 * derived here.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class SellerInfo extends ApiModel<SellerInfo.Data> {

    /**
     * A non-static inner class, so creating one with new needs an enclosing SellerInfo instance.
     */
    public class Data extends BaseModel {
        //累计收益率
        private float total_rate;
        //近一月收益率
        private float month_rate;
        //近一周收益率
        private float week_rate;
        //最大连续盈利天数
        private float day_win_rate;
        //本月有效调仓时间
        private int month_time;
        //累计入金
        private float total_money;
        //当前可用资金
        private float available_balance;
        //当前总市值
        private float marketvalue;
        //累计收益
        private float total_income;

        /**
         * The one field without a note; a float like the rate fields, reading 0 when unset.
         */
        private float total_win_rate;

        public float getTotal_win_rate() {
            return total_win_rate;
        }

        public void setTotal_win_rate(float total_win_rate) {
            this.total_win_rate = total_win_rate;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public float getMonth_rate() {
            return month_rate;
        }

        public void setMonth_rate(float month_rate) {
            this.month_rate = month_rate;
        }

        public float getWeek_rate() {
            return week_rate;
        }

        public void setWeek_rate(float week_rate) {
            this.week_rate = week_rate;
        }

        public float getDay_win_rate() {
            return day_win_rate;
        }

        public void setDay_win_rate(float day_win_rate) {
            this.day_win_rate = day_win_rate;
        }

        /**
         * The only int among these figures; the rest are floats.
         */
        public int getMonth_time() {
            return month_time;
        }

        public void setMonth_time(int month_time) {
            this.month_time = month_time;
        }

        public float getTotal_money() {
            return total_money;
        }

        public void setTotal_money(float total_money) {
            this.total_money = total_money;
        }

        public float getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(float available_balance) {
            this.available_balance = available_balance;
        }

        /**
         * Market value and available balance are kept as separate floats; no total of the two is
         * computed here.
         */
        public float getMarketvalue() {
            return marketvalue;
        }

        public void setMarketvalue(float marketvalue) {
            this.marketvalue = marketvalue;
        }

        public float getTotal_income() {
            return total_income;
        }

        public void setTotal_income(float total_income) {
            this.total_income = total_income;
        }
    }
}
