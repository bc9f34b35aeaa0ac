package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class AnswerQuestionCount extends ApiModel<AnswerQuestionCount.Data> {

    /**
     * Gson leaves any missing count at 0, which looks the same as a real zero.
     */
    public static class Data extends BaseModel {
        private int count1;
        private int count2;
        private int count3;
        public int getCount1() {
            return count1;
        }

        public int getCount2() {
            return count2;
        }

        public int getCount3() {
            return count3;
        }
    }
}
