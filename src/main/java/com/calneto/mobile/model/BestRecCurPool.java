/*
 * Models an API response holding a portfolio summary with initial capital, current assets,
 * cumulative profit and loss, and position, plus a list of per-stock holdings in ListEntity. Both
 * nested types are read-only: they have getters but no setters or constructors, so their private
 * fields can only be filled by reflection. Every String getter maps null to "". getTime is the
 * only place that converts a value, parsing the quote time String into a long.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class BestRecCurPool extends ApiModel<BestRecCurPool.Data> {

    /**
     * The summary figures are Strings, so they arrive and are returned without numeric parsing,
     * and a missing figure reads as "".
     */
    public static class Data extends BaseModel {
        private String initialCapit; //初始资金
        private String currentAssets; //当前总资产
        private String totalProfitAndLoss; //累计盈亏
        private String position; //仓位

        public String getInitialCapit() {
            return initialCapit == null ? "" : initialCapit;
        }

        public String getCurrentAssets() {
            return currentAssets == null ? "" : currentAssets;
        }

        public String getTotalProfitAndLoss() {
            return totalProfitAndLoss == null ? "" : totalProfitAndLoss;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        /**
         * The holdings list is returned as stored, so it is null when absent rather than empty.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }

    /**
     * One holding row; all fields are Strings, including prices, ratios and counts, so callers do
     * their own parsing.
     */
    public static class ListEntity extends BaseModel {
        private String position_ratio;
        private String trade_number;
        private String total_gains_losses;
        private String id;
        private String stock_name;
        private String stock_code;
        private String entrust_status;//委托状态
        private String market_value;
        private String cost_price;
        private String stock_real;
        private String earnings;
        private String profit_loss_ratio;
        private String combine_id;
        private String stock_scode;
        private String stock_available;
        private String now_price;
        /**
         * Kept as a String field but exposed only as a long through getTime; there is no String
         * getter for it.
         */
        private String time; //实时行情更新时间

        public String getPosition_ratio() {
            return position_ratio == null ? "" : position_ratio;
        }

        public String getTrade_number() {
            return trade_number == null ? "" : trade_number;
        }

        public String getTotal_gains_losses() {
            return total_gains_losses == null ? "" : total_gains_losses;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public String getMarket_value() {
            return market_value == null ? "" : market_value;
        }

        public String getCost_price() {
            return cost_price == null ? "" : cost_price;
        }

        public String getStock_real() {
            return stock_real == null ? "" : stock_real;
        }

        public String getStock_available() {
            return stock_available == null ? "" : stock_available;
        }

        public String getEarnings() {
            return earnings == null ? "" : earnings;
        }

        public String getProfit_loss_ratio() {
            return profit_loss_ratio == null ? "" : profit_loss_ratio;
        }

        public String getCombine_id() {
            return combine_id == null ? "" : combine_id;
        }

        public String getStock_scode() {
            return stock_scode == null ? "" : stock_scode;
        }

        public String getNow_price() {
            return now_price == null ? "" : now_price;
        }

        public String getEntrust_status() {
            return entrust_status == null ? "" : entrust_status;
        }

        /**
         * A null or empty time gives 0, and any other value goes through Long.parseLong. For
         * example, "1500" returns 1500, while a non-numeric string such as "12:30" throws
         * NumberFormatException out of this getter.
         */
        public long getTime() {
            return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        }
    }
}
