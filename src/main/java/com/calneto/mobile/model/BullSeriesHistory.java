package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BullSeriesHistory extends ApiModel<BullSeriesHistory.Data> {

    /**
     * Same shape as BullSeries.DayData, but a separate type.
     */
    public static class DayData extends BaseListModel<BullSeriesBean> {
        private String time;

        public String getTime() {
            return time;
        }
    }

    /**
     * data is a list of days, each with its time and its stocks.
     */
    public static class Data extends BaseListModel<DayData> {
    }
}
