/*
 * Carries a server time value and a trade-day flag in Data, which ApiModel takes as its type
 * argument. Both are stored and returned unchanged.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class ServerTime extends ApiModel<ServerTime.Data> {

    public static class Data extends BaseModel{
        private boolean is_trade_day;
        private long time;

        /**
         * The accessor is named after the field rather than in the isIs_trade_day form. It returns
         * false when unset.
         */
        public boolean is_trade_day() {
            return is_trade_day;
        }

        public void setIs_trade_day(boolean is_trade_day) {
            this.is_trade_day = is_trade_day;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
