/*
 * Envelope for the hot-questions answer. Data carries the question count, a stock list and a
 * question list.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.List;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class AskHotModel extends ApiModel<AskHotModel.Data> {

    /**
     * A code/name pair with setters. Data's stock_list holds Stock, a different type, not this
     * class.
     */
    public static class StockModel extends BaseModel {
        private String stock_code;
        private String stock_name;

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }
    }

    public static class Data extends BaseModel {
        /**
         * Kept as a String, so callers must parse it to get a number.
         */
        private String question_num;
        /**
         * Gson leaves these lists null when their key is absent, so callers should null-check
         * them.
         */
        private List<Stock> stock_list;
        private List<AskQuestionModel> question_list;
        public String getQuestion_num() {
            return question_num;
        }

        public List<Stock> getStock_list() {
            return stock_list;
        }

        public List<AskQuestionModel> getQuestion_list() {
            return question_list;
        }
    }
}
