/*
 * Models a list of trade records. StockHistory wraps ListEntyti, a BaseListModel of History
 * entries, and each entry describes one finished order with its stock, price, amount, money,
 * times, reason, a handle code and the op_cw_begin/op_cw_end pair. The getters for op_cw_begin,
 * op_cw_end and finish_money map null to an empty string, while the rest return the stored value
 * as is. showHistoryTag is a per-entry flag that the constructor clears and that changes only
 * through its setter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockHistory extends ApiModel<StockHistory.ListEntyti> {
    /**
     * Adds nothing beyond fixing the element type to History.
     */
    public static class ListEntyti extends BaseListModel<History> {

    }

    public static class History extends BaseModel {
        private String finish_amount;
        private String finish_price;
        /**
         * Plain int, so an absent value reads as 0; the meaning of each code is not defined in
         * this class.
         */
        private int handle;
        private String finish_time;
        private String stock_name;
        private String create_time;
        private String stock_scode;
        private String stock_code;
        private String reason;
        private String finish_money;
        private String op_cw_begin;
        private String op_cw_end;
        private boolean showHistoryTag;

        public boolean isShowHistoryTag() {
            return showHistoryTag;
        }

        public void setShowHistoryTag(boolean showHistoryTag) {
            this.showHistoryTag = showHistoryTag;
        }

        /**
         * An empty result here can come from either a null field or an empty value, and this
         * getter does not tell the two apart.
         */
        public String getOp_cw_begin() {
            return op_cw_begin==null?"":op_cw_begin;
        }

        public void setOp_cw_begin(String op_cw_begin) {
            this.op_cw_begin = op_cw_begin;
        }

        public String getOp_cw_end() {
            return op_cw_end==null?"":op_cw_end;
        }

        public void setOp_cw_end(String op_cw_end) {
            this.op_cw_end = op_cw_end;
        }

        /**
         * Sets showHistoryTag to false explicitly, which is also the Java default for a boolean
         * field, so every new History starts untagged.
         */
        public History()
        {
            showHistoryTag  = false;
        }
        public void setFinish_money(String finish_money) {
            this.finish_money = finish_money;
        }

        public String getFinish_money() {
            return finish_money==null?"":finish_money;
        }


        /**
         * Times are kept as Strings with no parsing, so sorting or formatting them falls to the
         * caller.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        /**
         * stock_scode and stock_code are separate fields, and nothing here derives one from the
         * other.
         */
        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getFinish_price() {
            return finish_price;
        }

        public void setFinish_price(String finish_price) {
            this.finish_price = finish_price;
        }

        public String getFinish_amount() {
            return finish_amount;
        }

        public void setFinish_amount(String finish_amount) {
            this.finish_amount = finish_amount;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        /**
         * Returns the raw int with no range check; any value the field holds comes back unchanged.
         */
        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
