package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class DataSeries extends ApiModel<DataSeries.Data> {

    /** Page payload: title, instructions and the stocks under "list". */
    public static class Data extends BaseListModel<DataSeriesBean> {
        /**
         * Both stay null when the payload lacks them; the getters return them unchanged.
         */
        private String title;
        private String instructions;

        public String getTitle() {
            return title;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
