/*
 * Describes SpaceNoteBean records through BaseListModel. Each record holds stock identifiers, a
 * long time, a float finish_price, an int finish_amount and an int handle. Unlike most neighboring
 * models, its getters return fields exactly as stored, so unset Strings read as null, not "".
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class SpaceNotes extends ApiModel<SpaceNotes.Data> {
    public static class Data extends BaseListModel<SpaceNoteBean>{

    }
    public static class SpaceNoteBean extends BaseModel{
        private String stock_scode;
        private String stock_name;
        private String stock_code;


        private long time;
        /**
         * Stored as a float, so values are kept only to float precision. For example, 0.1f is held
         * as the nearest float, not exactly 0.1.
         */
        private float finish_price;
        private int finish_amount;
        /**
         * A plain int with no constants here; it reads 0 when unset.
         */
        private int handle;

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

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getFinish_price() {
            return finish_price;
        }

        public void setFinish_price(float finish_price) {
            this.finish_price = finish_price;
        }

        public int getFinish_amount() {
            return finish_amount;
        }

        public void setFinish_amount(int finish_amount) {
            this.finish_amount = finish_amount;
        }

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }
    }
}
