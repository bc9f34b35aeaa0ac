/*
 * Describes a response whose payload, DataList, holds a list of MainIndexInfo records, each a flat
 * set of string-valued report fields. Callers read the list through getData and then read each
 * field through its getter. MainIndexInfo declares no setters, so its fields have to be filled
 * from outside its own code. Every getter maps a null field to a fallback, so display code needs
 * no null checks.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class MainIndexBean extends ApiModel<MainIndexBean.DataList> {

    /**
     * Each getter returns "" for a null field, except getTAG_NAME, which returns "--". A non-null
     * value, even an empty one, is returned unchanged.
     */
    public static class MainIndexInfo extends BaseModel {
        private String TAG_NAME;

        public String getRIS_TR() {
            return RIS_TR == null ? "" : RIS_TR;
        }

        public String getRIS_OP() {
            return RIS_OP == null ? "" : RIS_OP;
        }

        public String getRIS_MNP() {
            return RIS_MNP == null ? "" : RIS_MNP;
        }

        private String RPT_YEAR;

        private String RIS_TR;
        private String RIS_OP;
        private String RIS_MNP;


        public String getPS_CR() {
            return PS_CR == null ? "" : PS_CR;
        }

        public String getPS_UP() {
            return PS_UP == null ? "" : PS_UP;
        }

        public String getROER() {
            return ROER == null ? "" : ROER;
        }

        public String getROER_DED() {
            return ROER_DED == null ? "" : ROER_DED;
        }

        public String getSEL_RINT() {
            return SEL_RINT == null ? "" : SEL_RINT;
        }

        public String getSEL_NINT() {
            return SEL_NINT == null ? "" : SEL_NINT;
        }

        public String getINC_H() {
            return INC_H == null ? "" : INC_H;
        }

        private String BPS;
        private String EPSNED;
        private String EPSP;
        private String INC_B;
        private String INC_I;
        private String INC_J;
        private String RPT_TAG;

        public String getDU_MNP() {
            return DU_MNP == null ? "" : DU_MNP;
        }

        private String INC_C;
        private String PS_UP;

        private String ROER; // 净资产收益率
        private String ROER_DED; // 权益净利率
        private String DU_MNP; // 同比增长率
        private String PS_CR;
        private String SEL_RINT;
        private String SEL_NINT; // [3年净利润复合增长率]
        private String INC_H; // 3年主营收入复合增长率

        public String getINC_C() {
            return INC_C == null ? "" : INC_C;
        }

        /**
         * This is the only getter with a "--" fallback, so a missing TAG_NAME shows as a
         * placeholder rather than a blank.
         */
        public String getTAG_NAME() {
            return TAG_NAME == null ? "--" : TAG_NAME;
        }

        public String getRPT_YEAR() {
            return RPT_YEAR == null ? "" : RPT_YEAR;
        }

        public String getRPT_TAG() {
            return RPT_TAG == null ? "" : RPT_TAG;
        }

        public String getINC_J() {
            return INC_J == null ? "" : INC_J;
        }

        public String getINC_I() {
            return INC_I == null ? "" : INC_I;
        }

        public String getINC_B() {
            return INC_B == null ? "" : INC_B;
        }

        public String getEPSP() {
            return EPSP == null ? "" : EPSP;
        }

        public String getEPSNED() {
            return EPSNED == null ? "" : EPSNED;
        }

        public String getBPS() {
            return BPS == null ? "" : BPS;
        }
    }

    public static class DataList extends BaseModel {
        private List<MainIndexInfo> list;

        /**
         * Returns the field as stored, with no empty-list default, so a payload without a list
         * yields null and callers must check before iterating.
         */
        public List<MainIndexInfo> getData() {
            return list;
        }
    }
}
