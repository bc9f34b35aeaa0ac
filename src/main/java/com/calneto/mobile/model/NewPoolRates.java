/*
 * Holds a pool rate response as plain getters and setters: NewPoolRates is an ApiModel whose
 * payload type is Data, and Data carries run times, a few string figures, a trading count, a list
 * of Long dates and a list of PoolRateBean points. No method here computes anything. The only
 * logic is that getStop_line and PoolRateBean.getTimestamp turn a null field into an empty string.
 * Every other getter returns its field as stored, so lists and the remaining strings may come back
 * null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class NewPoolRates extends ApiModel<NewPoolRates.Data> {
    public static class Data extends BaseModel {
        /**
         * The run start and expire times have getters but no setters, so nothing in this class
         * writes them; when unset they read as 0.
         */
        private long run_start_time;
        private long run_expire_time;
        private String stop_line;
        private String max_profit;
        private String beat_dp;

        private int trading_num;
        /**
         * dates and list are separate lists, and nothing here ties their sizes or their order to
         * each other.
         */
        private ArrayList<Long> dates;
        private ArrayList<PoolRateBean> list;

        public long getRun_start_time() {
            return run_start_time;
        }

        public long getRun_expire_time() {
            return run_expire_time;
        }

        /**
         * A null stop_line comes back as "", so callers can put the value straight into text
         * without a null check.
         */
        public String getStop_line() {
            return stop_line == null ? "" : stop_line;
        }

        public String getMax_profit() {
            return max_profit;
        }

        public void setMax_profit(String max_profit) {
            this.max_profit = max_profit;
        }

        public String getBeat_dp() {
            return beat_dp;
        }

        public void setBeat_dp(String beat_dp) {
            this.beat_dp = beat_dp;
        }

        public int getTrading_num() {
            return trading_num;
        }

        public void setTrading_num(int trading_num) {
            this.trading_num = trading_num;
        }

        public ArrayList<Long> getDates() {
            return dates;
        }

        public void setDates(ArrayList<Long> dates) {
            this.dates = dates;
        }

        public ArrayList<PoolRateBean> getList() {
            return list;
        }

        public void setList(ArrayList<PoolRateBean> list) {
            this.list = list;
        }
    }

    public static class PoolRateBean extends BaseModel {
        private float rate;
        private float dp_rate;
        /**
         * date is returned as stored and may be null, while timestamp goes through a null-to-""
         * default in its getter.
         */
        private String date;
        private String timestamp;

        public String getTimestamp() {
            return timestamp == null ? "" : timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public float getDp_rate() {
            return dp_rate;
        }

        public void setDp_rate(float dp_rate) {
            this.dp_rate = dp_rate;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
