/*
 * Models a three-level response with no setters: Data holds a list of YearInfo, and each YearInfo
 * holds a year, a reports count and a list of BarDataInfo. Each BarDataInfo holds name, total and
 * percent strings plus a List<Float> of values. The string getters map null to an empty string,
 * while every list getter returns its field as stored, so a missing list comes back null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class OperateAnalyzBean extends ApiModel<OperateAnalyzBean.Data> {

    public static class Data extends BaseModel {
        private List<YearInfo> list;

        public List<YearInfo> getList() {
            return list;
        }
    }

    public static class YearInfo extends BaseModel {
        private String year;
        private List<BarDataInfo> list;
        private int reports_num;

        public int getReports_num() {
            return reports_num;
        }

        public String getYear() {
            return year == null ? "" : year;
        }

        public List<BarDataInfo> getList() {
            return list;
        }
    }

    public static class BarDataInfo extends BaseModel {
        private String total;
        private String name;
        private String percent;
        private List<Float> value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        public String getPercent() {
            return percent == null ? "" : percent;
        }

        public List<Float> getValue() {
            return value;
        }
    }
}
