/*
 * PlanHistory has no fields of its own and only encloses PlanHistoryBean, a row Gson fills from
 * the keys plan_class_id, available_activitepoints, nprice, plan_id and is_buy. Fields and getters
 * are interleaved, which has no effect on parsing.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class PlanHistory extends BaseModel {

    public static class PlanHistoryBean extends BaseModel {
        private int plan_class_id;

        public int getPlan_class_id() {
            return plan_class_id;
        }
        private String available_activitepoints;
        private String nprice;
        private int plan_id;

        public String getAvailable_activitepoints() {
            return available_activitepoints;
        }

        public String getNprice() {
            return nprice;
        }

        public int getPlan_id() {
            return plan_id;
        }
        private boolean is_buy;

        /**
         * Gson reads the is_buy field directly, not through this getter, so a missing key reads as
         * false.
         */
        public boolean is_buy() {
            return is_buy;
        }
    }
}
