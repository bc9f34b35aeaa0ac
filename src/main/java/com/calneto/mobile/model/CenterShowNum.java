/*
 * Envelope carrying six int counters for messages, answers, new combines, reports and untreated
 * asks and questions, each exposed through a getter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class CenterShowNum extends ApiModel<CenterShowNum.Data> {

    public static class Data extends BaseModel {
        /**
         * Every counter is an int, so a key missing from the JSON reads as 0 rather than null.
         */
        private int message_count;
        private int answer_count;
        private int new_combine_count;
        private int report_count;
        private int untreated_ask_count;
        private int untreated_question_count;
        public int getMessage_count() {
            return message_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public int getNew_combine_count() {
            return new_combine_count;
        }

        public int getReport_count() {
            return report_count;
        }

        public int getUntreated_ask_count() {
            return untreated_ask_count;
        }

        public int getUntreated_question_count() {
            return untreated_question_count;
        }
    }
}
