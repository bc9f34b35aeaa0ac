/*
 * Has the same shape as BullSeriesModule: Data lists DataSeries ad-system entries, and each entry
 * wraps DataSeriesBean items describing one series.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class DataSeriesModule extends ApiModel<DataSeriesModule.Data> {

    /**
     * Inside this class, DataSeries resolves to the nested class below, not to the package's
     * top-level DataSeries response class.
     */
    public static class Data extends BaseListModel<DataSeries> {
    }

    /**
     * Extends BaseADSystemModel with DataSeriesBean as the item type and adds no members of its
     * own.
     */
    public static class DataSeries extends BaseADSystemModel<DataSeriesBean> {
    }

    public static class DataSeriesBean extends BaseADModel {
        private String id;

        public String getId() {
            return id;
        }
        private String big_img;
        private String big_intro;
        private String big_name;
        private String days;
        /**
         * heat_num is a String here, while BullSeriesModule declares it as an int. Callers must
         * parse it before doing numeric work.
         */
        private String heat_num;
        private String permissions;
        /**
         * price, like days and permissions, is kept as the raw string from the JSON.
         */
        private String price;

        public String getBig_img() {
            return big_img;
        }

        public String getBig_intro() {
            return big_intro;
        }

        public String getBig_name() {
            return big_name;
        }

        public String getDays() {
            return days;
        }

        public String getHeat_num() {
            return heat_num;
        }

        public String getPermissions() {
            return permissions;
        }

        public String getPrice() {
            return price;
        }
    }
}
