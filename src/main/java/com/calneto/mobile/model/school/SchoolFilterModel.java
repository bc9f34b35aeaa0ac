/*
 * Response wrapper holding the filter options for a course list: a type-tag list, a teacher-order
 * list, a list of other filter groups, and a mark_info string. Only mark_info is normalized to an
 * empty string. The three lists are returned exactly as stored.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SchoolFilterModel extends ApiModel<SchoolFilterModel.Data> {
    public static class Data extends BaseModel {
        private List<SchoolTypeFilterModel> tureTagSort;
        private List<SchoolMjFilterModel> teacherOrder;
        private List<SchoolOtherFilterModel> others;

        /**
         * The list getters return the stored reference, which may be null when the payload omitted
         * that group.
         */
        public List<SchoolTypeFilterModel> getTureTagSort() {
            return tureTagSort;
        }

        public void setTureTagSort(List<SchoolTypeFilterModel> tureTagSort) {
            this.tureTagSort = tureTagSort;
        }

        public List<SchoolMjFilterModel> getTeacherOrder() {
            return teacherOrder;
        }

        public void setTeacherOrder(List<SchoolMjFilterModel> teacherOrder) {
            this.teacherOrder = teacherOrder;
        }

        public List<SchoolOtherFilterModel> getOthers() {
            return others;
        }

        public void setOthers(List<SchoolOtherFilterModel> others) {
            this.others = others;
        }

        /**
         * Declared after the list accessors but still an ordinary instance field of Data, and the
         * only one here with the null-to-empty guard.
         */
        private String mark_info;

        public String getMark_info() {
            return mark_info==null?"":mark_info;
        }

        public void setMark_info(String mark_info) {
            this.mark_info = mark_info==null?"":mark_info;
        }
    }
}
