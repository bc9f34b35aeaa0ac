/*
 * Holds a list of achiever records: Achievers binds ApiModel to its nested Data, which is a
 * BaseListModel of Achiever, and each Achiever carries seven string fields with plain getters and
 * setters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Achievers extends ApiModel<Achievers.Data> {
    public static class Data extends BaseListModel<Achiever> {

    }

    /**
     * No getter here applies a null default, so a caller gets null back for any field that was
     * never set and must check before using the value.
     */
    public static class Achiever extends BaseModel {
        /**
         * Declared apart from the other six fields but stored and read the same way, with no
         * fallback to achiever_icon when it is null.
         */
        private String achiever_gray_icon;

        public String getAchiever_gray_icon() {
            return achiever_gray_icon;
        }

        public void setAchiever_gray_icon(String achiever_gray_icon) {
            this.achiever_gray_icon = achiever_gray_icon;
        }

        private String achiever_code;
        private String achiever_url;
        private String achiever_name;
        private String achiever_icon;
        private String achiever_explain;
        /**
         * Kept as a String rather than a boolean, so any test of this flag has to compare text.
         */
        private String activated;
        public String getAchiever_code() {
            return achiever_code;
        }

        public void setAchiever_code(String achiever_code) {
            this.achiever_code = achiever_code;
        }

        public String getAchiever_url() {
            return achiever_url;
        }

        public void setAchiever_url(String achiever_url) {
            this.achiever_url = achiever_url;
        }

        public String getAchiever_name() {
            return achiever_name;
        }

        public void setAchiever_name(String achiever_name) {
            this.achiever_name = achiever_name;
        }

        public String getAchiever_icon() {
            return achiever_icon;
        }

        public void setAchiever_icon(String achiever_icon) {
            this.achiever_icon = achiever_icon;
        }

        public String getAchiever_explain() {
            return achiever_explain;
        }

        public void setAchiever_explain(String achiever_explain) {
            this.achiever_explain = achiever_explain;
        }

        public String getActivated() {
            return activated;
        }

        public void setActivated(String activated) {
            this.activated = activated;
        }

    }
}
