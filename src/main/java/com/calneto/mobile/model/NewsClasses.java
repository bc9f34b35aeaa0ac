/*
 * Wraps a news class response: NewsClasses is an ApiModel whose payload Data adds nothing to
 * BaseListModel typed with NewsClass. NewsClass is a flat bean of ids, a code, a name and a sort
 * value, reached through plain getters and setters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class NewsClasses extends ApiModel<NewsClasses.Data> {
    public static class Data extends BaseListModel<NewsClass> {
    }

    public static class NewsClass extends BaseModel {
        /**
         * The int fields ac_id, ac_parent_id and ac_sort read as 0 until set, and the String
         * getters return null rather than an empty string.
         */
        private int ac_id;
        private String ac_code;
        private String ac_name;
        private int ac_parent_id;
        private int ac_sort;

        public int getAc_id() {
            return ac_id;
        }

        public void setAc_id(int ac_id) {
            this.ac_id = ac_id;
        }

        public String getAc_code() {
            return ac_code;
        }

        public void setAc_code(String ac_code) {
            this.ac_code = ac_code;
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public int getAc_parent_id() {
            return ac_parent_id;
        }

        public void setAc_parent_id(int ac_parent_id) {
            this.ac_parent_id = ac_parent_id;
        }

        public int getAc_sort() {
            return ac_sort;
        }

        public void setAc_sort(int ac_sort) {
            this.ac_sort = ac_sort;
        }
    }
}
