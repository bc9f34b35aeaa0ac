/*
 * Models an overview response whose payload is a flat set of numeric rates and ranks plus one
 * style string. Data adds nothing to MasterOverviewBean, so the ApiModel payload type exposes
 * exactly the bean's getters and setters. Each field is a plain value with no derived or parsed
 * accessors.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class MasterOverview extends ApiModel<MasterOverview.Data> {
    /**
     * Empty subclass that names the payload type; any field added to MasterOverviewBean appears
     * here too.
     */
    public static class Data extends MasterOverview.MasterOverviewBean {
    }

    public static class MasterOverviewBean extends BaseModel{
        /**
         * Rates are float and ranks are int, so unset values read 0 rather than null; seller_style
         * is the only string.
         */
        private float month_rate;
        private float total_rate;
        private String seller_style;
        private float week_win_rate;
        private float month_win_rate;
        /**
         * Ranks are stored as given, with no bound or ordering check between week and month.
         */
        private int week_rank;
        private int month_rank;
        private float week_rate;

        public float getWeek_rate() {
            return week_rate;
        }

        public void setWeek_rate(float week_rate) {
            this.week_rate = week_rate;
        }

        public float getMonth_rate() {
            return month_rate;
        }

        public void setMonth_rate(float month_rate) {
            this.month_rate = month_rate;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public String getSeller_style() {
            return seller_style;
        }

        public void setSeller_style(String seller_style) {
            this.seller_style = seller_style;
        }

        public float getWeek_win_rate() {
            return week_win_rate;
        }

        public void setWeek_win_rate(float week_win_rate) {
            this.week_win_rate = week_win_rate;
        }

        public float getMonth_win_rate() {
            return month_win_rate;
        }

        public void setMonth_win_rate(float month_win_rate) {
            this.month_win_rate = month_win_rate;
        }

        public int getWeek_rank() {
            return week_rank;
        }

        public void setWeek_rank(int week_rank) {
            this.week_rank = week_rank;
        }

        public int getMonth_rank() {
            return month_rank;
        }

        public void setMonth_rank(int month_rank) {
            this.month_rank = month_rank;
        }

    }
}
