package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MasterHandleModule extends ApiModel<MasterHandleModule.Data> {

    public static class Data extends BaseListModel<MasterHandle> {
    }

    public static class MasterHandle extends BaseADSystemModel<MasterHandleBean> {
    }

    /**
     * Most values, time and total_rate included, are strings; seller_id alone is an int and reads
     * 0 when absent.
     */
    public static class MasterHandleBean extends BaseADModel {
        private String combine_id;
        /**
         * combine_status is a string here but an int in Live.LiveBean.
         */
        private String combine_status;

        public String getCombine_id() {
            return combine_id;
        }

        public String getCombine_status() {
            return combine_status;
        }
        private String avatar;
        private String handle;
        private String seller_name;
        private String stock_name;
        /**
         * stock_scode and stock_code are separate keys; each is filled only from its own JSON key.
         */
        private String stock_scode;
        /**
         * Time is a string here, while CurrentSpaces holds time as a long.
         */
        private String time;
        private String total_rate;

        public String getAvatar() {
            return avatar;
        }

        public String getHandle() {
            return handle;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getStock_name() {
            return stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public String getTime() {
            return time;
        }

        public String getTotal_rate() {
            return total_rate;
        }
        private int seller_id;
        private String stock_code;

        public int getSeller_id() {
            return seller_id;
        }

        public String getStock_code() {
            return stock_code;
        }
    }
}
