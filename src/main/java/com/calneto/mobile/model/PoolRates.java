/*
 * Maps the server's answer holding two rate series: data is a Data object with list and dp_list,
 * each an ArrayList of PoolRate date/rate points. Either list is null if its key is missing.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class PoolRates extends ApiModel<PoolRates.Data> {

    public static class Data extends BaseModel {
        private ArrayList<PoolRate> list;
        private ArrayList<PoolRate> dp_list;
        public ArrayList<PoolRate> getList() {
            return list;
        }

        public ArrayList<PoolRate> getDp_list() {
            return dp_list;
        }
    }

    public static class PoolRate extends BaseModel {
        private String date;
        /**
         * rate is parsed as a float, so a missing key reads as 0.0 and cannot be told from a real
         * zero.
         */
        private float rate;
        public String getDate() {
            return date;
        }

        public float getRate() {
            return rate;
        }
    }
}
