/*
 * Binds ApiModel to the nested Data, which holds two lists of ReportTagBean and one list of
 * ReportListItemBean. Each list is stored and returned as the same reference, and stays null until
 * its setter runs.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class ReportListBean extends ApiModel<ReportListBean.Data> {

    public static class Data extends BaseModel{
        /**
         * Both this list and module_tags hold the same ReportTagBean type; they differ only in
         * which field they are stored in.
         */
        private List<ReportTagBean> event_tags;
        private List<ReportTagBean> module_tags;
        /**
         * Its entries are the same ReportListItemBean type that ReportFavoritesListBean lists.
         */
        private List<ReportListItemBean> report_list;

        public List<ReportTagBean> getEvent_tags() {
            return event_tags;
        }

        public void setEvent_tags(List<ReportTagBean> event_tags) {
            this.event_tags = event_tags;
        }

        public List<ReportTagBean> getModule_tags() {
            return module_tags;
        }

        public void setModule_tags(List<ReportTagBean> module_tags) {
            this.module_tags = module_tags;
        }

        public List<ReportListItemBean> getReport_list() {
            return report_list;
        }

        public void setReport_list(List<ReportListItemBean> report_list) {
            this.report_list = report_list;
        }
    }
}
