/*
 * Describes a response whose Data holds a list of ManagerChangeInfo rows, each made of five string
 * fields whose getters turn null into "".
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

/**
 * 高管持股变化 Bean
 */
public class ManagerChangeBean extends ApiModel<ManagerChangeBean.Data> {

    public static class Data extends BaseModel {
        private List<ManagerChangeInfo> list;

        /**
         * No default is applied here, so this returns null when the list was never set.
         */
        public List<ManagerChangeInfo> getList() {
            return list;
        }
    }

    public static class ManagerChangeInfo extends BaseModel {
        private String CHNG_DATE;
        private String HOLDER;
        private String CHNG_VOL;
        private String CHEG_EP;
        private String CHNG_RSN;

        /**
         * Like the other four getters, maps a null field to "" and passes any other value through.
         */
        public String getCHNG_DATE() {
            return CHNG_DATE == null ? "" : CHNG_DATE;
        }

        public String getHOLDER() {
            return HOLDER == null ? "" : HOLDER;
        }

        public String getCHNG_VOL() {
            return CHNG_VOL == null ? "" : CHNG_VOL;
        }

        public String getCHEG_EP() {
            return CHEG_EP == null ? "" : CHEG_EP;
        }

        public String getCHNG_RSN() {
            return CHNG_RSN == null ? "" : CHNG_RSN;
        }
    }
}
