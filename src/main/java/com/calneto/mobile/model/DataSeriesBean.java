/*
 * Holds one row of stock-related strings: name and two codes, date, recommend time and price,
 * follow flag, news price, day gains, position values, a strategy-winning value and a status.
 * Every getter maps null to "", so unset fields read as empty text. Several fields are declared
 * below the accessors that use them. In Java a field's scope is the whole class body, so this
 * layout has no effect on behaviour.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class DataSeriesBean extends BaseModel{
    private String data_id;

    public String getData_id() {
        return data_id==null?"":data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }


    /**
     * stock_scode and stock_code are independent fields with their own null-to-"" getters, so a
     * caller that needs both must read both.
     */
    private String stock_name;
    private String stock_scode;
    private String stock_code;
    private String date;
    private String recommend_time;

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

    /**
     * is_follow is text, not a boolean. Callers compare strings, and a missing value reads ""
     * rather than false.
     */
    public String getIs_follow() {
        return is_follow==null?"":is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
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

    /**
     * There is no setter for strategy_winning, so no method of this class assigns it. Unless the
     * field is written directly, this getter returns "".
     */
    public String getStrategy_winning() {
        return strategy_winning==null?"":strategy_winning;
    }

    private String recommend_price;
    private String is_follow;
    private String news_price;
    private String day_gains;
    private String position_brace;
    private String position_ratio;
    private String strategy_winning;

    /**
     * stock_status follows the same rule: it reads "" until setStock_status stores a non-null
     * value.
     */
    public String getStock_status() {
        return stock_status==null?"":stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    private String stock_status;

}
