package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BullSeries extends ApiModel<BullSeries.Data> {

    /** One day's picks: its time (seconds, as a string) and the stocks under "list". */
    public static class DayData extends BaseListModel<BullSeriesBean> {
        private String time;

        public String getTime() {
            return time;
        }
    }

    public static class Data extends BaseModel {
        private String title;
        private String instructions;
        /**
         * success_rate and positions_days are strings as sent, not numbers.
         */
        private String success_rate;
        private String positions_days;
        /**
         * Today and yesterday share the DayData shape; either stays null when its key is absent.
         */
        private DayData day_data;
        private DayData yester_data;

        public String getTitle() {
            return title;
        }

        public String getPositions_days() {
            return positions_days;
        }

        public DayData getDay_data() {
            return day_data;
        }

        public DayData getYester_data() {
            return yester_data;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getSuccess_rate() {
            return success_rate;
        }
    }
}
