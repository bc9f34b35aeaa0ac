/*
 * Binds ApiModel to the nested Data, a BaseListModel of the nested Available. Each Available entry
 * holds an id, a title, a type, a status and a stock count, all with plain getters and setters and
 * no defaults.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class AvailableModel extends ApiModel<AvailableModel.Data> {

    /**
     * Non-static, so each instance is tied to an enclosing AvailableModel.
     */
    public class Data extends BaseListModel<Available> {

    }

    /**
     * Also a non-static inner class, and unlike the other models it does not extend BaseModel. It
     * is therefore not Serializable through that root.
     */
    public class Available {
        private int combine_id;
        private String title;
        private int combine_type;
        private int status;
        private int stock_num;

        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getTitle() {
            // Returns the stored value as is, so it may be null.
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCombine_type() {
            return combine_type;
        }

        public void setCombine_type(int combine_type) {
            this.combine_type = combine_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }
    }
}
