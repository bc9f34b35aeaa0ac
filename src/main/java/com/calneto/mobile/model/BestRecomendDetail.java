/*
 * Models an API response describing one recommendation's details: a detail URL, counters and rates
 * kept as Strings, and int flags and long run start and end times. Data has getters only, each
 * String getter maps null to "", and ints and longs default to 0 when absent.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class BestRecomendDetail extends ApiModel<BestRecomendDetail.Data> {

    public static class Data extends BaseModel {
        private String detail_url;//详情地址
        private String trade_number;
        private String run_days;
        private String title;
        private int status;
        private String total_rate;
        private String day_rate;
        private String max_total_rate;
        /**
         * is_read and is_old_combine are int flags returned as stored, so an absent value reads as
         * 0.
         */
        private int is_read;//是否已阅读
        private int is_old_combine; //是否老组合
        private long run_start_time; //运行开始时间
        private long run_expire_time; //运行结束时间

        public String getDetail_url() {
            return detail_url == null ? "" : detail_url;
        }

        /**
         * The getter name differs from the field: trade_number is exposed as getTradeNum, unlike
         * the field-named getters around it.
         */
        public String getTradeNum() {
            return trade_number == null ? "" : trade_number;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getIs_old_combine() {
            return is_old_combine;
        }

        public long getRun_start_time() {
            return run_start_time;
        }

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public String getRun_days() {
            return run_days == null ? "" : run_days;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal_rate() {
            return total_rate == null ? "" : total_rate;
        }

        public String getDay_rate() {
            return day_rate == null ? "" : day_rate;
        }

        public String getMax_total_rate() {
            return max_total_rate == null ? "" : max_total_rate;
        }
    }
}
