package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class PloyPoolModule extends ApiModel<PloyPoolModule.Data> {

    public static class Data extends BaseListModel<PloyPool> {
    }

    public static class PloyPool extends BaseADSystemModel<PloyPoolBean> {
    }

    /**
     * A pool row of the home feed: the home adapter lists these as StockPool.Entity rows and
     * opens their url; openHistory is the local state of the row's history toggle.
     */
    public static class PloyPoolBean extends StockPool.Entity {
        /**
         * Not transient, so Gson reads an "openHistory" key if one is sent and writes it back on
         * serialization. Otherwise it starts false.
         */
        private boolean openHistory;

        public boolean isOpenHistory() {
            return openHistory;
        }

        public void setOpenHistory(boolean openHistory) {
            this.openHistory = openHistory;
        }
    }
}
