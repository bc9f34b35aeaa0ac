/*
 * Models a response whose Data is a BaseListModel of DataSeriesBean rows plus one bigBusiness_name
 * string. That string's getter turns null into "", just as the row getters do.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class DataSeriesHistory extends ApiModel<DataSeriesHistory.Data>{
    public static class Data extends BaseListModel<DataSeriesBean>{
        private String bigBusiness_name;

        public String getBigBusiness_name() {
            return bigBusiness_name==null?"":bigBusiness_name;
        }

        public void setBigBusiness_name(String bigBusiness_name) {
            this.bigBusiness_name = bigBusiness_name;
        }
    }
}
