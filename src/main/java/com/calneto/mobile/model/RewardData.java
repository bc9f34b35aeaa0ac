package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class RewardData extends ApiModel<RewardData.Data> {

    /**
     * min, max and banner all arrive as strings. Parse min and max before comparing them: as text,
     * "10" sorts before "9".
     */
    public static class Data extends BaseModel {
        private String banner;
        private String max;
        private String min;
        public String getBanner() {
            return banner;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }
    }
}
