/*
 * Models a response whose payload, Data, holds a list of RuleBean entries through BaseListModel,
 * plus header strings for agency name, agency logo, title and warning. Each RuleBean carries seven
 * String fields: a first-item flag, a last status, and verification code, info, name, logo and
 * status. Every String getter in both nested classes returns "" in place of null, so callers can
 * bind or compare values without null checks. Setters store whatever they are given, null
 * included. The outer class only supplies Data as ApiModel's type argument.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class ComplianceRule extends ApiModel<ComplianceRule.Data>{
    /**
     * Data pairs the RuleBean list it inherits from BaseListModel with four header strings that
     * sit beside that list.
     */
    public static class Data extends BaseListModel<RuleBean>{
        private String agency_logo;
        private String agency_name;

        public String getAgency_name() {
            // Null becomes "", so a missing agency name reads as empty text instead of failing on
            // a later string call.
            return agency_name==null?"":agency_name;
        }

        public void setAgency_name(String agency_name) {
            this.agency_name = agency_name;
        }


        private String title;

        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAgency_logo() {
            return agency_logo==null?"":agency_logo;
        }

        public void setAgency_logo(String agency_logo) {
            this.agency_logo = agency_logo;
        }

        private String warning;

        public String getWarning() {
            return warning==null?"":warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }
    }

    /**
     * RuleBean is one list entry, and all its getters follow the same null-to-"" rule. So an entry
     * with no verify_status reads "", and cannot be told apart from one whose status was set to an
     * empty string.
     */
    public static class RuleBean extends BaseModel{
        private String isfirst;
        private String last_status;
        private String verify_code;
        private String verify_info;
        private String verify_name;
        private String verify_logo;
        private String verify_status;

        public String getIsfirst() {
            return isfirst==null?"":isfirst;
        }

        public void setIsfirst(String isfirst) {
            this.isfirst = isfirst;
        }

        public String getLast_status() {
            return last_status==null?"":last_status;
        }

        public void setLast_status(String last_status) {
            this.last_status = last_status;
        }

        public String getVerify_code() {
            return verify_code==null?"":verify_code;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        public String getVerify_info() {
            return verify_info==null?"":verify_info;
        }

        public void setVerify_info(String verify_info) {
            this.verify_info = verify_info;
        }

        public String getVerify_name() {
            return verify_name==null?"":verify_name;
        }

        public void setVerify_name(String verify_name) {
            this.verify_name = verify_name;
        }

        public String getVerify_logo() {
            return verify_logo==null?"":verify_logo;
        }

        public void setVerify_logo(String verify_logo) {
            this.verify_logo = verify_logo;
        }

        public String getVerify_status() {
            return verify_status==null?"":verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }
    }
}
