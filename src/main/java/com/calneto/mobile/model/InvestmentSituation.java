/*
 * Holds summary figures in Situation, a static nested class given to ApiModel as its type
 * argument, so it can be created without an enclosing InvestmentSituation. Every value, including
 * the rates, rank and counts, is stored and returned as raw text with no parsing. Unlike the beans
 * that substitute empty strings, these getters return null for an absent value. Each setter
 * overwrites its field directly, and the list holds NewPoolRates.PoolRateBean entries.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class InvestmentSituation extends ApiModel<InvestmentSituation.Situation> {
    public static class Situation extends BaseModel {
        private String total_rate;//累计盈利
        private String combine_success_rate;//牛人方案成功率
        private String combine_max_rate;//牛人方案最大收益率

        private String stock_success_rate;//个股战果成功率
        private String win_dp_rate;//DP盈利均值
        private String rank;//排名
        private String combine_avg_rate;//方案平均收益
        private String stock_trading_num;//个股战果手数

        /**
         * getList and setList pass the same list reference through without copying, so changes a
         * caller makes to that list are seen by this object.
         */
        private List<NewPoolRates.PoolRateBean> list;

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getCombine_success_rate() {
            return combine_success_rate;
        }

        public void setCombine_success_rate(String combine_success_rate) {
            this.combine_success_rate = combine_success_rate;
        }

        public String getCombine_max_rate() {
            return combine_max_rate;
        }

        public void setCombine_max_rate(String combine_max_rate) {
            this.combine_max_rate = combine_max_rate;
        }

        public String getStock_success_rate() {
            return stock_success_rate;
        }

        public void setStock_success_rate(String stock_success_rate) {
            this.stock_success_rate = stock_success_rate;
        }

        public String getWin_dp_rate() {
            return win_dp_rate;
        }

        public void setWin_dp_rate(String win_dp_rate) {
            this.win_dp_rate = win_dp_rate;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getCombine_avg_rate() {
            return combine_avg_rate;
        }

        public void setCombine_avg_rate(String combine_avg_rate) {
            this.combine_avg_rate = combine_avg_rate;
        }

        public String getStock_trading_num() {
            return stock_trading_num;
        }

        public void setStock_trading_num(String stock_trading_num) {
            this.stock_trading_num = stock_trading_num;
        }

        public List<NewPoolRates.PoolRateBean> getList() {
            return list;
        }

        public void setList(List<NewPoolRates.PoolRateBean> list) {
            this.list = list;
        }
    }
}
