/*
 * Describes a response whose Data is a BaseListModel of MasterBuying items, each a
 * BaseADSystemModel typed with MasterBuyingBean. MasterBuyingBean holds one buy record as strings:
 * stock identifiers, the seller and their figures, combine details, status and price. Every getter
 * maps a null field to "", and setters store their argument as given, so a null set through a
 * setter still reads back as "".
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 大师买入列表
 */
public class MasterBuyingModule extends ApiModel<MasterBuyingModule.Data> {

    public static class Data extends BaseListModel<MasterBuying>{

    }

    /**
     * Adds no members, so the item type comes entirely from BaseADSystemModel with
     * MasterBuyingBean as its type argument.
     */
    public static class MasterBuying extends BaseADSystemModel<MasterBuyingBean>{

    }

    public static class MasterBuyingBean extends BaseModel{

        private String time;
        /**
         * stock_scode and stock_code are separate fields with separate accessors, so a caller must
         * pick the one it needs rather than treat them as one value.
         */
        private String stock_scode;
        private String stock_code;
        private String stock_name;
        private String position_stock_log_id;
        private String handle;

        private String seller_id;
        private String combine_id;
        private String status;
        /**
         * Price is kept as text, so numeric comparison needs parsing. Because the getter returns
         * "" for null, that parse must also handle empty text.
         */
        private String price;
        private String combine_auth;
        private String seller_name;

        /**
         * Seller name, total rate and avatar sit on each buy record alongside seller_id.
         */
        private String seller_total_rate;
        private String seller_avatar;


        public String getSeller_total_rate() {
            return seller_total_rate == null ? "" : seller_total_rate;
        }

        /**
         * Stores null unchanged; the change to "" happens only on read, in the getter above.
         */
        public void setSeller_total_rate(String seller_total_rate) {
            this.seller_total_rate = seller_total_rate;
        }

        public String getSeller_avatar() {
            return seller_avatar == null ? "" : seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_scode() {
            return stock_scode == null ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPosition_stock_log_id() {
            return position_stock_log_id == null ? "" : position_stock_log_id;
        }

        public void setPosition_stock_log_id(String position_stock_log_id) {
            this.position_stock_log_id = position_stock_log_id;
        }

        public String getHandle() {
            return handle == null ? "" : handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public String getSeller_id() {
            return seller_id == null ? "" : seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getCombine_id() {
            return combine_id == null ? "" : combine_id;
        }

        public void setCombine_id(String combine_id) {
            this.combine_id = combine_id;
        }

        /**
         * Status is free text here, and the getter gives "" when it is unset, so an empty status
         * and a missing one read the same.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCombine_auth() {
            return combine_auth == null ? "" : combine_auth;
        }

        public void setCombine_auth(String combine_auth) {
            this.combine_auth = combine_auth;
        }


    }
}
