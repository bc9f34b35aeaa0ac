/*
 * Holds the full set of fields for a single item, more than Tip.TipBean carries: fist_ and second_
 * buy prices with matching win and lose rates, buy notes, is_fav with fav_num, seller name, avatar
 * and type, and three advice prices. TipDetail binds ApiModel to the nested Data class. Most
 * getters return the stored value unchanged, so an unset String comes back null. getNew_price,
 * getGains and the three advice getters instead turn null into an empty string, so callers can use
 * those results in string operations without a null check. The advice prices have getters but no
 * setters in this class.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class TipDetail extends ApiModel<TipDetail.Data> {
    /**
     * Shares many field names with Tip.TipBean but not all of their types. price is a float here
     * and a String there, while arrive_rate and plan_rate are Strings here and floats there, so
     * code that copies between the two must convert these fields.
     */
    public static class Data extends BaseModel {
        private String fist_win_rate;
        private String second_win_rate;
        private String fist_lose_rate;
        private String second_lose_rate;
        private String max_rate;
        private String jn_buy_notes;
        /**
         * is_buy and is_fav are booleans but is_delist is a String. If never set, is_delist is
         * null, while the two booleans default to false.
         */
        private boolean is_buy;
        private String is_delist;
        private int jn_id;
        private boolean is_fav;
        private int fav_num;
        private int type;
        private int plan_time;
        private String arrive_rate;
        private String plan_rate;
        private String cur_rate;
        private String stock_name;
        private String stock_code;
        private String new_price;
        private String gains;
        private String gains_fall;
        private String short_intro;
        /**
         * price is the only price field kept as a float; the buy, advice, new and stock prices are
         * all Strings.
         */
        private float price;
        private String sale_num;
        private String price_analysis;
        private String fist_buy_price;
        private String second_buy_price;
        /**
         * time is stored as a long and returned unchanged, and this class does no date conversion
         * on it.
         */
        private long time;
        private String jn_class;
        private int status;
        private String signature;
        private String stock_price;
        private String stock_scode;
        private int seller_id;
        private String seller_name;
        private String seller_avatar;
        private int seller_type;
        private String jn_win_rate;
        private String advice_buy_price;  // 建议买入价格
        private String advice_win_price;  // 止盈价格
        private String advice_lose_price;  // 止损价格
        /**
         * Returns advice_buy_price, or "" when it is null, so a missing value reads as empty text.
         * A null gives "", while a stored "10.50" comes back as "10.50".
         */
        public String getAdvice_buy_price() {
            return advice_buy_price == null ? "" : advice_buy_price;
        }

        /**
         * Applies the same null-to-empty rule as getAdvice_buy_price, here to advice_win_price.
         */
        public String getAdvice_win_price() {
            return advice_win_price == null ? "" : advice_win_price;
        }

        /**
         * Applies the same null-to-empty rule, here to advice_lose_price. None of the three advice
         * fields has a setter in this class.
         */
        public String getAdvice_lose_price() {
            return advice_lose_price == null ? "" : advice_lose_price;
        }

        /**
         * Returns signature as stored, which may be null; unlike getNew_price, it applies no
         * empty-string default.
         */
        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getIs_delist() {
            return is_delist;
        }

        public void setIs_delist(String is_delist) {
            this.is_delist = is_delist;
        }

        public int getJn_id() {
            return jn_id;
        }

        public void setJn_id(int jn_id) {
            this.jn_id = jn_id;
        }

        /**
         * Boolean reader named is_fav() rather than given a get or is prefix; it pairs with
         * setIs_fav.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate) {
            this.jn_win_rate = jn_win_rate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getJn_class() {
            return jn_class;
        }

        public void setJn_class(String jn_class) {
            this.jn_class = jn_class;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        /**
         * Returns new_price, or "" if it was never set or was set to null. setNew_price stores
         * null as given, and the substitution happens only on read.
         */
        public String getNew_price() {
            return new_price == null? "" :new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getStock_price() {
            return stock_price;
        }

        public void setStock_price(String stock_price) {
            this.stock_price = stock_price;
        }

        /**
         * Follows the same read-time rule as getNew_price: a null gains comes back as "".
         * gains_fall, read next, gets no such default.
         */
        public String getGains() {
            return gains == null? "" :gains;
        }

        public void setGains(String gains) {
            this.gains = gains;
        }

        public String getGains_fall() {
            return gains_fall;
        }

        public void setGains_fall(String gains_fall) {
            this.gains_fall = gains_fall;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getPrice_analysis() {
            return price_analysis;
        }

        public void setPrice_analysis(String price_analysis) {
            this.price_analysis = price_analysis;
        }

        /**
         * fist_buy_price and second_buy_price sit alongside the fist_ and second_ win and lose
         * rates. All of them are Strings returned unchanged, and any may be null.
         */
        public String getFist_buy_price() {
            return fist_buy_price;
        }

        public void setFist_buy_price(String fist_buy_price) {
            this.fist_buy_price = fist_buy_price;
        }

        public String getSecond_buy_price() {
            return second_buy_price;
        }

        public void setSecond_buy_price(String second_buy_price) {
            this.second_buy_price = second_buy_price;
        }

        public String getFist_win_rate() {
            return fist_win_rate;
        }

        public void setFist_win_rate(String fist_win_rate) {
            this.fist_win_rate = fist_win_rate;
        }

        public String getSecond_win_rate() {
            return second_win_rate;
        }

        public void setSecond_win_rate(String second_win_rate) {
            this.second_win_rate = second_win_rate;
        }

        public String getFist_lose_rate() {
            return fist_lose_rate;
        }

        public void setFist_lose_rate(String fist_lose_rate) {
            this.fist_lose_rate = fist_lose_rate;
        }

        public String getSecond_lose_rate() {
            return second_lose_rate;
        }

        public void setSecond_lose_rate(String second_lose_rate) {
            this.second_lose_rate = second_lose_rate;
        }

        public String getShort_intro() {
            return short_intro;
        }

        public void setShort_intro(String short_intro) {
            this.short_intro = short_intro;
        }

        public String getPlan_rate() {
            return plan_rate;
        }

        public void setPlan_rate(String plan_rate) {
            this.plan_rate = plan_rate;
        }

        public String getCur_rate() {
            return cur_rate;
        }

        public void setCur_rate(String cur_rate) {
            this.cur_rate = cur_rate;
        }

        public String getArrive_rate() {
            return arrive_rate;
        }

        public void setArrive_rate(String arrive_rate) {
            this.arrive_rate = arrive_rate;
        }

        /**
         * Returns price as a float, which is 0.0f when never set, whereas Tip.TipBean returns its
         * price as a String.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        /**
         * Boolean reader named is_buy(), the same name used in Tip.TipBean, so both classes expose
         * this flag in the same way.
         */
        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public String getJn_buy_notes() {
            return jn_buy_notes;
        }

        public void setJn_buy_notes(String jn_buy_notes) {
            this.jn_buy_notes = jn_buy_notes;
        }
    }
}
