/*
 * Models a response whose Data holds a list of CashInfo records, each a flat set of string values
 * under coded field names plus a tag name and start and end dates. Nothing here parses, sums or
 * checks the values; each getter only substitutes a default for null. Data and CashInfo declare
 * getters only, so their private fields can be filled just by reflection, for example by a
 * field-based JSON mapper, and outside code cannot change them afterwards.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class ComCashBean extends ApiModel<ComCashBean.Data> {
    public static class Data extends BaseModel {
        /**
         * list has no setter, and its getter returns the stored reference or null, so callers must
         * check for null before iterating.
         */
        private List<CashInfo> list;

        public List<CashInfo> getList() {
            return list;
        }
    }

    /**
     * Each of the 35 fields has exactly one getter and no setter. Each coded value is a separate
     * string; although some names share prefixes, no code here relates them, so no value is
     * computed from or checked against another.
     */
    public static class CashInfo extends BaseModel{

        /**
         * C110101 : 0.67
         * C110301 : 0
         * C110401 : 0
         * C110000 : 0.67
         * ENDDATE : 20170301
         * TAG_NAME : 创业板
         * C120101 : 0
         * C120301 : 0.33
         * C120401 : 0
         * C120501 : 0
         * C120000 : 0.33
         * C100000 : 1
         * STARTDATE : 20170228
         */

        private String C110101;
        private String C110301;
        private String C110401;
        private String C110000;
        private String ENDDATE;
        private String TAG_NAME;
        private String C120101;
        private String C120301;
        private String C120401;
        private String C120501;
        private String C120000;
        private String C100000;
        /**
         * STARTDATE and ENDDATE stay as text, so ordering or comparing them needs parsing by the
         * caller; their getters return "" when missing.
         */
        private String STARTDATE;
        /**
         * C310301 : 0
         * C210201 : 0
         * C210301 : 0
         * C210401 : 0
         * C210000 : 0
         * C220101 : 0
         * C220201 : 0
         * C220301 : 0
         * C220000 : 0
         * C200000 : 0
         * C310111 : 0
         * C310501 : 0
         * C310000 : 0
         * C320301 : 0
         * C320801 : 0
         * C320701 : 0
         * C320000 : 0
         * C300000 : 0
         * C410101 : 0
         * C410201 : 0
         * C413201 : 0
         * C413301 : 0
         */

        private String C310301;
        /**
         * A second group declared after the first; each has a getter later in the class, and like
         * the first group none has a setter.
         */
        private String C210201;
        private String C210301;
        private String C210401;
        private String C210000;
        private String C220101;
        private String C220201;
        private String C220301;
        private String C220000;
        private String C200000;
        private String C310111;
        private String C310501;
        private String C310000;
        private String C320301;
        private String C320801;
        private String C320701;
        private String C320000;
        private String C300000;
        private String C410101;
        private String C410201;
        private String C413201;
        private String C413301;

        /**
         * Unlike every other getter here, a missing TAG_NAME reads as "--" rather than "": null
         * gives "--" and a set name comes back unchanged, so an isEmpty() test never detects it as
         * missing.
         */
        public String getTAG_NAME() {
            return null == TAG_NAME ? "--" : TAG_NAME;
        }

        public String getSTARTDATE() {
            return null == STARTDATE ? "" : STARTDATE;
        }

        public String getENDDATE() {
            return null == ENDDATE ? "" : ENDDATE;
        }

        /**
         * Each coded getter returns the raw string, such as "0", or "" when the field was absent;
         * Float.parseFloat("") throws NumberFormatException, so numeric callers must test for ""
         * first.
         */
        public String getC110101() {
            return null == C110101 ? "" : C110101;
        }

        public String getC110301() {
            return null == C110301 ? "" : C110301;
        }

        public String getC110401() {
            return null == C110401 ? "" : C110401;
        }

        public String getC110000() {
            return null == C110000 ? "" : C110000;
        }

        public String getC120101() {
            return null == C120101 ? "" : C120101;
        }

        public String getC120301() {
            return null == C120301 ? "" : C120301;
        }

        public String getC120401() {
            return null == C120401 ? "" : C120401;
        }

        public String getC120501() {
            return null == C120501 ? "" : C120501;
        }

        public String getC120000() {
            return null == C120000 ? "" : C120000;
        }

        public String getC100000() {
            return null == C100000 ? "" : C100000;
        }

        public String getC310301() {
            return null == C310301 ? "" : C310301;
        }

        public String getC210201() {
            return null == C210201 ? "" : C210201;
        }

        public String getC210301() {
            return null == C210301 ? "" : C210301;
        }

        public String getC210401() {
            return null == C210401 ? "" : C210401;
        }

        public String getC210000() {
            return null == C210000 ? "" : C210000;
        }

        public String getC220101() {
            return null == C220101 ? "" : C220101;
        }

        public String getC220201() {
            return null == C220201 ? "" : C220201;
        }

        public String getC220301() {
            return null == C220301 ? "" : C220301;
        }

        public String getC220000() {
            return null == C220000 ? "" : C220000;
        }

        public String getC200000() {
            return null == C200000 ? "" : C200000;
        }

        public String getC310111() {
            return null == C310111 ? "" : C310111;
        }

        public String getC310501() {
            return null == C310501 ? "" : C310501;
        }

        public String getC310000() {
            return null == C310000 ? "" : C310000;
        }

        public String getC320301() {
            return null == C320301 ? "" : C320301;
        }

        public String getC320801() {
            return null == C320801 ? "" : C320801;
        }

        public String getC320701() {
            return null == C320701 ? "" : C320701;
        }

        public String getC320000() {
            return null == C320000 ? "" : C320000;
        }

        public String getC300000() {
            return null == C300000 ? "" : C300000;
        }

        public String getC410101() {
            return null == C410101 ? "" : C410101;
        }

        public String getC410201() {
            return null == C410201 ? "" : C410201;
        }

        public String getC413201() {
            return null == C413201 ? "" : C413201;
        }

        public String getC413301() {
            return null == C413301 ? "" : C413301;
        }
    }
}
