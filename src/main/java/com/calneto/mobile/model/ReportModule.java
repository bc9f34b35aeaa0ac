package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.bulls.ReportListItemBean;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ReportModule extends ApiModel<ReportModule.Data> {

    /**
     * Each row is an ad-system module, and its reports sit under that module's "child" key.
     */
    public static class Data extends BaseListModel<Report> {
    }

    public static class Report extends BaseADSystemModel<ReportBean> {
    }

    /**
     * Adds no fields of its own. It is a named type so the nesting reads Data, Report, ReportBean.
     */
    public static class ReportBean extends ReportListItemBean {
    }
}
