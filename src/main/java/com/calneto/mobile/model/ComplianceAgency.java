/*
 * Wraps a list of agencies plus two page-level strings in the ApiModel envelope. Data extends
 * BaseListModel typed to AgencyBean and adds bottom_img and banner, and AgencyBean holds logo,
 * code, name and no_deal. Every getter returns "" for null while setters store values as given, so
 * a null that was set still reads back as empty.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class ComplianceAgency extends ApiModel<ComplianceAgency.Data> {
    public static class Data extends BaseListModel<AgencyBean> {

        /**
         * These two belong to the list payload as a whole, not to any single agency.
         */
        private String bottom_img;
        private String banner;

        public String getBottom_img() {
            return bottom_img == null ? "" : bottom_img;
        }

        public void setBottom_img(String bottom_img) {
            this.bottom_img = bottom_img;
        }

        public String getBanner() {
            return banner == null ? "" : banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }

    public static class AgencyBean extends BaseModel {

        private String agency_logo;
        private String agency_code;
        private String agency_name;
        private String no_deal;

        public String getAgency_logo() {
            return agency_logo == null ? "" : agency_logo;
        }

        public void setAgency_logo(String agency_logo) {
            this.agency_logo = agency_logo;
        }

        public String getAgency_code() {
            return agency_code == null ? "" : agency_code;
        }

        public void setAgency_code(String agency_code) {
            this.agency_code = agency_code;
        }

        public String getAgency_name() {
            return agency_name == null ? "" : agency_name;
        }

        public void setAgency_name(String agency_name) {
            this.agency_name = agency_name;
        }

        /**
         * no_deal is kept as a string, so any flag meaning is left to callers, and a missing value
         * reads as "".
         */
        public String getNo_deal() {
            return no_deal == null ? "" : no_deal;
        }

        public void setNo_deal(String no_deal) {
            this.no_deal = no_deal;
        }
    }
}
