/*
 * Describes a settings list response: the ApiModel wrapper carries a Data that is a BaseListModel
 * of SettingBean, and each SettingBean holds four strings whose getters return an empty string in
 * place of null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class BigBusinessSetting extends ApiModel<BigBusinessSetting.Data>{

    public static class Data extends BaseListModel<SettingBean>{

    }
    public static class SettingBean extends BaseModel {
        /**
         * big_img : string
         * big_name : string
         * bigBusiness_id : string
         * is_set : string
         */

        private String big_img;
        private String big_name;
        private String bigBusiness_id;

        public String getBig_img() {
            return null == big_img ? "" : big_img;
        }

        public void setBig_img(String big_img) {
            this.big_img = big_img;
        }

        public String getBig_name() {
            return null == big_name ? "" : big_name;
        }

        public void setBig_name(String big_name) {
            this.big_name = big_name;
        }

        public String getBigBusiness_id() {
            return null == bigBusiness_id ? "" : bigBusiness_id;
        }

        public void setBigBusiness_id(String bigBusiness_id) {
            this.bigBusiness_id = bigBusiness_id;
        }

        /**
         * is_set is a string rather than a boolean, so callers compare its text, and an absent
         * value reads as "" rather than as false.
         */
        public String getIs_set() {
            return null == is_set ? "" : is_set;
        }

        public void setIs_set(String is_set) {
            this.is_set = is_set;
        }

        private String is_set;
    }
}
