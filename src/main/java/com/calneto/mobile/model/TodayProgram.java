package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class TodayProgram extends ApiModel<TodayProgram.Data> {

    /**
     * One programme of the day's bill; the same JSON item as the school audio bean, so the bill
     * screen can treat its rows as SchoolProgramModule.SchoolProgramBean.
     */
    public static class ProgramBean extends SchoolProgramModule.SchoolProgramBean {
    }

    /**
     * Rows come under "list", and each one can be passed wherever a SchoolProgramBean is expected.
     */
    public static class Data extends BaseListModel<ProgramBean> {
    }
}
