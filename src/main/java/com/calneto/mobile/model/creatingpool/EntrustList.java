/*
 * Binds ApiModel to the nested Data, a BaseListModel of the nested Entrust. Each Entrust row
 * carries an id, two stock codes and a name, a status, the requested and finished amounts and
 * prices, a handle value, a time, a contract number and an undo flag. Every accessor stores or
 * returns its field unchanged. The Strings may stay null, and the numbers start at 0 until they
 * are set.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class EntrustList extends ApiModel<EntrustList.Data> {

    /**
     * Non-static, so each instance is tied to an enclosing EntrustList.
     */
    public class Data extends BaseListModel<Entrust> {
    }


    /**
     * A non-static inner class that extends BaseModel. It is Serializable through that root and is
     * still tied to an enclosing EntrustList instance.
     */
    public class Entrust extends BaseModel {

        private int entrust_id;
        /**
         * stock_code and stock_scode are two separate String fields, each with its own accessors.
         */
        private String stock_code;
        private String stock_scode;
        private String stock_name;
        private int status;
        /**
         * Both this amount and finish_amount are ints, while the two prices below are floats.
         */
        private int entrust_amount;
        private int finish_amount;
        private float entrust_price;
        private float finish_price;
        /**
         * Stored and returned as an int, with no check on its range.
         */
        private int handle;
        /**
         * A plain long with no conversion; 0 means no value was set.
         */
        private long entrust_time;
        private String contract_no;
        //是否撤单  0 否 1是
        private int is_undo_flag;

        public int getEntrust_id() {
            return entrust_id;
        }

        public void setEntrust_id(int entrust_id) {
            this.entrust_id = entrust_id;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getEntrust_amount() {
            return entrust_amount;
        }

        public void setEntrust_amount(int entrust_amount) {
            this.entrust_amount = entrust_amount;
        }

        public int getFinish_amount() {
            return finish_amount;
        }

        public void setFinish_amount(int finish_amount) {
            this.finish_amount = finish_amount;
        }

        public float getEntrust_price() {
            return entrust_price;
        }

        public void setEntrust_price(float entrust_price) {
            this.entrust_price = entrust_price;
        }

        public float getFinish_price() {
            return finish_price;
        }

        public void setFinish_price(float finish_price) {
            this.finish_price = finish_price;
        }

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        public long getEntrust_time() {
            return entrust_time;
        }

        public void setEntrust_time(long entrust_time) {
            this.entrust_time = entrust_time;
        }

        public String getContract_no() {
            // Returns the stored value as is, so it may be null.
            return contract_no;
        }

        public void setContract_no(String contract_no) {
            this.contract_no = contract_no;
        }

        public int getIs_undo_flag() {
            // Returns the int as is; this class does not limit it to the values its field comment
            // names.
            return is_undo_flag;
        }

        public void setIs_undo_flag(int is_undo_flag) {
            this.is_undo_flag = is_undo_flag;
        }
    }
}
