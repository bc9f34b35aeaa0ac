/*
 * Models a response whose Data holds one stock's detail header together with a BaseListModel list
 * of Bean entries. The header covers name, codes, date, recommend time and price, news price, day
 * gains, position values, max rate, a follow value, status and a strategy-winning value. Each Bean
 * has text, handle, position ratio, proposal price and time. All String getters in both nested
 * classes return "" for null. Data repeats many of DataSeriesBean's field names but is a separate
 * class, so values never pass between the two without explicit copying.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class DataSeriesDetail extends ApiModel<DataSeriesDetail.Data>{
    public static class Data extends BaseListModel<Bean>{
        private String stock_name;

        /**
         * No setter exists for strategy_winning in Data. None of its methods assign it, so unless
         * the field is written directly this getter returns "".
         */
        public String getStrategy_winning() {
            return strategy_winning==null?"":strategy_winning;
        }

        private String strategy_winning;
        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The field sits below its accessors. A Java field is in scope across the whole class
         * body, so declaration order here changes nothing.
         */
        private String title;
        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode==null?"":stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getDate() {
            return date==null?"":date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRecommend_time() {
            return recommend_time==null?"":recommend_time;
        }

        public void setRecommend_time(String recommend_time) {
            this.recommend_time = recommend_time;
        }

        public String getRecommend_price() {
            return recommend_price==null?"":recommend_price;
        }

        public void setRecommend_price(String recommend_price) {
            this.recommend_price = recommend_price;
        }

        public String getNews_price() {
            return news_price==null?"":news_price;
        }

        public void setNews_price(String news_price) {
            this.news_price = news_price;
        }

        public String getDay_gains() {
            return day_gains==null?"":day_gains;
        }

        public void setDay_gains(String day_gains) {
            this.day_gains = day_gains;
        }

        public String getPosition_brace() {
            return position_brace==null?"":position_brace;
        }

        public void setPosition_brace(String position_brace) {
            this.position_brace = position_brace;
        }

        public String getPosition_ratio() {
            return position_ratio==null?"":position_ratio;
        }

        public void setPosition_ratio(String position_ratio) {
            this.position_ratio = position_ratio;
        }

        private String stock_scode;
        private String stock_code;
        private String date;
        private String recommend_time;
        private String recommend_price;
        private String news_price;
        private String day_gains;
        private String position_brace;
        private String position_ratio;

        /**
         * The accessor pair is named Continue_follow, yet it reads and writes the is_follow field.
         * Code that finds properties by accessor name sees continue_follow, while code that works
         * from field names sees is_follow.
         */
        public String getContinue_follow() {
            return is_follow==null?"":is_follow;
        }

        public void setContinue_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        private String is_follow;

        /**
         * max_rate appears in Data but not in DataSeriesBean, so a row copied from this header
         * into a DataSeriesBean has nowhere to keep it.
         */
        public String getMax_rate() {
            return max_rate==null?"":max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }

        private String max_rate;

        /**
         * A never-set status reads "", the same as a status set to an empty string.
         */
        public String getStock_status() {
            return stock_status==null?"":stock_status;
        }

        public void setStock_status(String stock_status) {
            this.stock_status = stock_status;
        }

        private String stock_status;
    }

    /**
     * Bean is one entry of the inherited list. Like Data, each getter turns null into "", and its
     * fields are declared after the accessors without any effect on behaviour.
     */
    public static class Bean extends BaseModel{
        private String text;

        public String getText() {
            return text==null?"":text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getHandle() {
            return handle==null?"":handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        /**
         * Each Bean keeps its own position_ratio, which is separate from the field of the same
         * name on Data. Setting one never changes the other.
         */
        public String getPosition_ratio() {
            return position_ratio==null?"":position_ratio;
        }

        public void setPosition_ratio(String position_ratio) {
            this.position_ratio = position_ratio;
        }

        public String getProposal_price() {
            return proposal_price==null?"":proposal_price;
        }

        public void setProposal_price(String proposal_price) {
            this.proposal_price = proposal_price;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String handle;
        private String position_ratio;
        private String proposal_price;
        private String time;
    }
}
