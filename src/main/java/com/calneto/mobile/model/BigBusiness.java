/*
 * Models the payload of a market overview screen as nested plain holders: the ApiModel wrapper
 * carries a Data object, and Data groups a banner list, an ordering list of strings, two
 * short-term stock sections, a hot-sector radar, an agency-index section and a tip string. The
 * three sections share the generic Base<T>, which pairs a title, a holding period, an intro and a
 * textual count with a list of T, while the empty subclasses ShortTerm, Survey and Radar only fix
 * T. The radar goes one level deeper, since each RadarData entry holds its own list of RadarStock.
 * String getters turn null into an empty string, while list and section getters return the stored
 * reference, which can be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

/**
 * 大行情
 * 大行情显示数据模型
 */

public class BigBusiness extends ApiModel<BigBusiness.Data> {

    //data(json object)
    public static class Data extends BaseModel{
        /**
         * banner(json array)
         */
        private ArrayList<Banner> banner;

        /**
         * 大盘情绪位置排序
         */
        private ArrayList<String> order_list;

        /**
         * super_short_term(json object)
         */
        private ShortTerm super_short_term;

        /**
         * short_term(json object)
         */
        private ShortTerm short_term;

        /**
         * The only String in Data, and so the only member whose getter maps null to an empty
         * string; the list and section getters hand back null unchanged.
         */
        private String danger_tips;
        /**
         * 热点雷达
         */
        private Radar hot_bk;

        /**
         * Returns the stored list itself, not a copy, so a caller that sorts or edits it changes
         * what Data holds; null when never set.
         */
        public ArrayList<String> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(ArrayList<String> order_list) {
            this.order_list = order_list;
        }

        /**
         * With danger_tips null this returns "", so a caller can test isEmpty() without a null
         * check; a set value such as "abc" comes back unchanged.
         */
        public String getDanger_tips() {
            return null == danger_tips ? "" : danger_tips;
        }

        public void setDanger_tips(String danger_tips) {
            this.danger_tips = danger_tips;
        }

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        /**
         * super_short_term and short_term share the ShortTerm type, so the same code can read
         * either one; each can be null independently of the other.
         */
        public ShortTerm getSuper_short_term() {
            return super_short_term;
        }

        public void setSuper_short_term(ShortTerm super_short_term) {
            this.super_short_term = super_short_term;
        }

        public ShortTerm getShort_term() {
            return short_term;
        }

        public void setShort_term(ShortTerm short_term) {
            this.short_term = short_term;
        }

        /**
         * Radar's list entries are RadarData, and each of those carries its own nested stock list,
         * so reaching a stock takes two list lookups.
         */
        public Radar getHot_bk() {
            return hot_bk;
        }

        public void setHot_bk(Radar hot_bk) {
            this.hot_bk = hot_bk;
        }

        /**
         * agency_index(json object)
         */
        private Survey agency_index;

        /**
         * Null when the section was never set, in which case calling getList() on the result
         * throws a NullPointerException.
         */
        public Survey getAgency_index() {
            return agency_index;
        }

        public void setAgency_index(Survey agency_index) {
            this.agency_index = agency_index;
        }
    }

    /**
     * Shared shape of the three stock sections. Unlike the entry types it does not extend
     * BaseModel, and it never inspects its list: list_count is a separate string, so it can
     * disagree with list.size() and reads "" when unset even if the list has items.
     */
    public static class Base<T> {

        /**
         * title
         */
        protected String title;

        /**
         * recommend_hold_period
         */
        protected String recommend_hold_period;

        /**
         * strategy_intro
         */
        protected String strategy_intro;

        /**
         * list_count
         */
        protected String list_count;

        /**
         * list(json array)
         */
        protected ArrayList<T> list;
        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRecommend_hold_period() {
            return null == recommend_hold_period ? "" : recommend_hold_period;
        }

        public void setRecommend_hold_period(String recommend_hold_period) {
            this.recommend_hold_period = recommend_hold_period;
        }

        public String getStrategy_intro() {
            return null == strategy_intro ? "" : strategy_intro;
        }

        public void setStrategy_intro(String strategy_intro) {
            this.strategy_intro = strategy_intro;
        }

        /**
         * Returns the count exactly as stored, e.g. "5"; it is text, so a caller needing a number
         * must parse it and must handle "" when no count was set.
         */
        public String getList_count() {
            return null == list_count ? "" : list_count;
        }

        public void setList_count(String list_count) {
            this.list_count = list_count;
        }

        /**
         * Unlike the string getters above, this gives back null when no list was set, so callers
         * must check before iterating; a set list is returned by reference.
         */
        public ArrayList<T> getList() {
            return list;
        }

        public void setList(ArrayList<T> list) {
            this.list = list;
        }

    }

    /**
     * One banner entry holding an image, a title and a link; each getter substitutes "" for null,
     * so callers never receive a null string from it.
     */
    public static class Banner extends BaseModel{
        /**
         * img
         */
        private String img;

        /**
         * title
         */
        private String title;

        /**
         * url
         */
        private String url;

        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return null == img ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return null == url ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Adds no members; it is Base fixed to ShortTermStock, which lets the Data field types name
     * the element type of their list.
     */
    public static class ShortTerm extends Base<ShortTermStock> {

    }
    /**
     * One stock row in a short-term section: code, name, stock_zdf, current price and three
     * point_* values, all held as strings with no numeric conversion.
     */
    public static class ShortTermStock extends BaseModel{
        /**
         * stock_code
         */
        private String stock_code;

        /**
         * stock_name
         */
        private String stock_name;

        /**
         * stock_zdf
         */
        private String stock_zdf;
        /**
         * curr_price
         */
        private String curr_price;

        /**
         * point_start
         */
        private String point_start;

        /**
         * point_pressure
         */
        private String point_pressure;

        /**
         * point_brace
         */
        private String point_brace;

        /**
         * A second code string kept beside stock_code; the two are stored and returned
         * independently, so setting one leaves the other unchanged.
         */
        private String stock_scode;

        public String getStock_scode() {
            return null == stock_scode ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return null == stock_code ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return null == stock_name ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        /**
         * stock_zdf stays a string, so numeric use needs parsing, and the "" returned for a
         * missing value makes Float.parseFloat throw NumberFormatException unless the caller tests
         * for it first.
         */
        public String getStock_zdf() {
            return null == stock_zdf ? "" : stock_zdf;
        }

        public void setStock_zdf(String stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public String getCurr_price() {
            return null == curr_price ? "" : curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        /**
         * The three point_* getters behave alike: each returns its string as given, or "" when it
         * was never set.
         */
        public String getPoint_start() {
            return null == point_start ? "" : point_start;
        }

        public void setPoint_start(String point_start) {
            this.point_start = point_start;
        }

        public String getPoint_pressure() {
            return null == point_pressure ? "" : point_pressure;
        }

        public void setPoint_pressure(String point_pressure) {
            this.point_pressure = point_pressure;
        }

        public String getPoint_brace() {
            return null == point_brace ? "" : point_brace;
        }

        public void setPoint_brace(String point_brace) {
            this.point_brace = point_brace;
        }
    }

    //agency_index(json object)
    public static class Survey extends Base<SurevyStock> {

    }

    /**
     * Row type for the agency-index section; it repeats the stock fields of ShortTermStock without
     * sharing a base class with it, and carries agency_index where ShortTermStock has the point_*
     * values.
     */
    public static class SurevyStock extends BaseModel{
        /**
         * stock_code
         */
        private String stock_code;

        /**
         * stock_name
         */
        private String stock_name;

        /**
         * stock_zdf
         */
        private String stock_zdf;
        /**
         * curr_price
         */
        private String curr_price;

        private String stock_scode;

        /**
         * Shares its name with Data.agency_index, but here it is one string per stock, whereas
         * Data's field of that name holds the whole Survey section.
         */
        private String agency_index;

        public String getStock_code() {
            return null == stock_code ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return null == stock_name ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_zdf() {
            return null == stock_zdf ? "" : stock_zdf;
        }

        public void setStock_zdf(String stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public String getCurr_price() {
            return null == curr_price ? "" : curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        public String getStock_scode() {
            return null == stock_scode ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getAgency_index() {
            return null == agency_index ? "" : agency_index;
        }

        public void setAgency_index(String agency_index) {
            this.agency_index = agency_index;
        }
    }

    //hot_bk(json object)
    public static class Radar extends Base<RadarData> {

    }
    /**
     * One entry of the radar section: a sector name, two code strings, a date string, bk_zdf and
     * its own list of RadarStock. It does not extend Base, so this list is separate from Radar's
     * list and has no title or count beside it.
     */
    public static class RadarData extends BaseModel{
        /**
         * find_date
         */
        private String find_date;

        /**
         * bk_name
         */
        private String bk_name;

        /**
         * bk_scode
         */
        private String bk_scode;

        /**
         * Held apart from bk_scode; each has its own getter and setter, and neither is derived
         * from the other.
         */
        private String bk_code;

        /**
         * bk_zdf
         */
        private String bk_zdf;

        /**
         * list(json array)
         */
        private ArrayList<RadarStock> list;

        /**
         * The date is kept as text exactly as set; nothing here parses or formats it.
         */
        public String getFind_date() {
            return null == find_date ? "" : find_date;
        }

        public void setFind_date(String find_date) {
            this.find_date = find_date;
        }

        public String getBk_name() {
            return null == bk_name ? "" : bk_name;
        }

        public void setBk_name(String bk_name) {
            this.bk_name = bk_name;
        }

        public String getBk_scode() {
            return null == bk_scode ? "" : bk_scode;
        }

        public void setBk_scode(String bk_scode) {
            this.bk_scode = bk_scode;
        }

        public String getBk_code() {
            return null == bk_code ? "" : bk_code;
        }

        public void setBk_code(String bk_code) {
            this.bk_code = bk_code;
        }

        public String getBk_zdf() {
            return null == bk_zdf ? "" : bk_zdf;
        }

        public void setBk_zdf(String bk_zdf) {
            this.bk_zdf = bk_zdf;
        }

        /**
         * Returns the nested stock list by reference, or null when the entry carried none; the ""
         * fallback of the scalar getters does not apply to lists.
         */
        public ArrayList<RadarStock> getList() {
            return list;
        }

        public void setList(ArrayList<RadarStock> list) {
            this.list = list;
        }
    }
    /**
     * Stock row inside a radar entry: the common stock strings plus hot_point, each getter mapping
     * null to "".
     */
    public static class RadarStock extends BaseModel{
        /**
         * stock_code
         */
        private String stock_code;

        /**
         * stock_name
         */
        private String stock_name;

        /**
         * stock_zdf
         */
        private String stock_zdf;
        /**
         * curr_price
         */
        private String curr_price;

        /**
         * hot_point
         */
        private String hot_point;

        private String stock_scode;

        public String getStock_scode() {
            return null == stock_scode ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return null == stock_code ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return null == stock_name ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_zdf() {
            return null == stock_zdf ? "" : stock_zdf;
        }

        public void setStock_zdf(String stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public String getCurr_price() {
            return null == curr_price ? "" : curr_price;
        }

        public void setCurr_price(String curr_price) {
            this.curr_price = curr_price;
        }

        public String getHot_point() {
            return null == hot_point ? "" : hot_point;
        }

        public void setHot_point(String hot_point) {
            this.hot_point = hot_point;
        }
    }
}
