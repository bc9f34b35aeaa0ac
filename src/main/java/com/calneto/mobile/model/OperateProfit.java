/*
 * Models a profit response whose Data groups three sections, each as a title object plus data
 * points. EpspTitle goes with EpspData, ProfitTitle with LineData under profit, and IncomeTitle
 * with LineData under income_total and IncomeBarData under income. Most string getters map null to
 * an empty string. LineData and EpspData keep their numbers as strings and parse them to float on
 * each get, treating null or empty text as 0. LineData also returns 0 for text that fails to
 * parse, while EpspData lets the parse exception through.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class OperateProfit extends ApiModel<OperateProfit.Data> {

    public static class Data extends BaseModel {
        private EpspTitle epsp_title;
        private List<EpspData> epsp;
        private ProfitTitle profit_title;
        private List<LineData> profit;
        private List<LineData> income_total;
        private List<IncomeBarData> income;
        private IncomeTitle income_title;

        public IncomeTitle getIncome_title() {
            return income_title;
        }

        public List<IncomeBarData> getIncome() {
            return income;
        }

        public List<LineData> getIncome_total() {
            return income_total;
        }

        public ProfitTitle getProfit_title() {
            return profit_title;
        }

        public List<LineData> getProfit() {
            return profit;
        }

        public EpspTitle getEpsp_title() {
            return epsp_title;
        }

        public List<EpspData> getEpsp() {
            return epsp;
        }
    }

    public static class EpspTitle extends BaseModel {
        private String year;
        private String tag;
        private String value;

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    public static class ProfitTitle extends BaseModel {
        private String year;
        private String tag;
        private String profit_curr;
        private String profit_raido;

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getProfit_curr() {
            return profit_curr == null ? "" : profit_curr;
        }

        public String getProfit_raido() {
            return profit_raido == null ? "" : profit_raido;
        }
    }

    public static class LineData extends BaseModel {
        private String year;
        private String value;
        private String radio;

        public String getYear() {
            return year == null ? "" : year;
        }

        /**
         * Parses on every call, so reading the value in a loop pays the parse each time. For
         * example, "12.5" gives 12.5f, and null or "" gives 0 through TextUtils.isEmpty. "abc"
         * raises NumberFormatException, which the catch turns into 0, so a 0 here cannot tell a
         * real zero from bad input.
         */
        public float getValue() {
            try {
                return TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Applies the same parsing as getValue to radio: "-3.2" gives -3.2f, and unparseable text
         * gives 0.
         */
        public float getRadio() {
            try {
                return TextUtils.isEmpty(radio) ? 0 : Float.parseFloat(radio);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public static class EpspData extends BaseModel {
        private String year;
        private String epsp;

        public String getYear() {
            return year == null ? "" : year;
        }

        /**
         * Only null or empty text maps to 0. There is no catch, so text such as "n/a" makes
         * Float.parseFloat throw NumberFormatException to the caller.
         */
        public float getEpsp() {
            return TextUtils.isEmpty(epsp) ? 0 : Float.parseFloat(epsp);
        }
    }

    public static class IncomeTitle extends BaseModel {
        private String year;//报告期
        private String tag;//证券简称
        private String income_curr;//营业收入
        /**
         * Unlike the LineData numbers, income_raido is stored as a float field and returned
         * directly, reading 0 when unset.
         */
        private float income_raido;//同比增长（%）

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getIncome_curr() {
            return income_curr == null ? "" : income_curr;
        }


        public float getIncome_raido() {
            return income_raido;
        }

    }

    public static class IncomeBarData extends BaseModel {
        private String year;
        private String total;
        /**
         * getList returns the stored list unchanged and may return null, while getYear and
         * getTotal never return null.
         */
        private List<Float> list;

        public String getYear() {
            return year == null ? "" : year;
        }

        public List<Float> getList() {
            return list;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }
    }
}
