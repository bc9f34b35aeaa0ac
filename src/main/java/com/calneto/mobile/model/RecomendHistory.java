/*
 * Models a payload with a new_combine_id and a list of groups, each ListEntity pairing a
 * group_time with a list of StockHistory.History items.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class RecomendHistory extends ApiModel<RecomendHistory.Data>{
    public static class Data extends BaseModel {
        private String new_combine_id;
        private List<ListEntity> position_stock_group_list;

        public String getNew_combine_id() {
            return new_combine_id == null ? "" : new_combine_id;
        }

        public List<ListEntity> getPosition_stock_group_list() {
            return position_stock_group_list;
        }
    }

    public static class ListEntity extends BaseModel {
        private String group_time;

        private List<StockHistory.History> position_stock_list;

        /**
         * Only new_combine_id is null-guarded in this file; this getter and both list getters
         * return the stored value, which can be null.
         */
        public String getGroup_time() {
            return group_time;
        }

        public List<StockHistory.History> getPosition_stock_list() {
            return position_stock_list;
        }
    }
}
