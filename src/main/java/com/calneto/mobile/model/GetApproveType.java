/*
 * Models a response whose Data extends BaseListModel of DataList and also holds its own
 * certification status (int), certification type and type name strings, and a type_list field that
 * is a single DataList. Each DataList describes a type by id, name, colour, image and sort value.
 * All are Strings returned as stored, so any can be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class GetApproveType extends ApiModel<GetApproveType.Data> {
    public static class Data extends BaseListModel<DataList>{
        /**
         * certification_status is a primitive int, so an unset value reads 0, the same as an
         * explicit 0.
         */
        private int certification_status;
        private String certification_type;
        private String certification_type_name;

        public String getCertification_type_name() {
            return certification_type_name;
        }

        public void setCertification_type_name(String certification_type_name) {
            this.certification_type_name = certification_type_name;
        }



        /**
         * type_list is one DataList kept apart from the list inherited through BaseListModel. This
         * class does nothing to keep the two in step.
         */
        private DataList type_list;

        public DataList getType_list() {
            return type_list;
        }

        public void setType_list(DataList type_list) {
            this.type_list = type_list;
        }

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public int getCertification_status() {
            return certification_status;
        }

        public void setCertification_status(int certification_status) {
            this.certification_status = certification_status;
        }

    }

    public static class DataList extends BaseModel{
        private String type_id;
        private String type_name;
        private String type_color;
        private String type_img;
        /**
         * type_sort is a String, so ordering by it compares text: "10" sorts before "9" unless
         * each value is parsed as a number first.
         */
        private String type_sort;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_color() {
            return type_color;
        }

        public void setType_color(String type_color) {
            this.type_color = type_color;
        }

        public String getType_img() {
            return type_img;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public String getType_sort() {
            return type_sort;
        }

        public void setType_sort(String type_sort) {
            this.type_sort = type_sort;
        }

    }
}
