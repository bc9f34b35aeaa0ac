/*
 * Defines a type record that serves both as an API payload and as a local database row.
 * CommonTypeBean carries the xUtils @Table and @Id annotations, mapping it to the commontype table
 * with id as its key. Data simply extends it, so the envelope's payload is one such bean.
 * Accessors are plain pass-throughs except getType_mark, which returns an empty string for null.
 */
package com.calneto.mobile.model;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.calneto.mobile.model.base.ApiModel;

public class CommonType extends ApiModel<CommonType.Data> {
    /**
     * Subclassing rather than wrapping means a Data instance can be passed anywhere a
     * CommonTypeBean is expected.
     */
    public static class Data extends CommonTypeBean {

    }

    /**
     * Does not extend BaseModel, unlike the other beans here; the table name ties it to the stored
     * rows, so changing it points the mapping at a different table.
     */
    @Table(name = "commontype")
    public static class CommonTypeBean {
        private int type_id;
        private String type_name;
        private String type_color;
        private String type_img;
        private String type_sort;
        /**
         * An int, unlike the other image fields, which are strings; it reads 0 until set.
         */
        private int defaultImg;
        private String type_buyed_img;
        /**
         * Marks id as the table key; type_id is a separate field, so two rows may share a type_id
         * as long as their id values differ.
         */
        @Id
        private int id;
        private int object_type;
        private String type_intro;
        private String class_price;
        private String type_icon;
        private String type_parent_icon;
        private String type_mark;

        /**
         * The only getter that replaces null, so a caller can test type_mark with isEmpty()
         * directly; the other getters may return null.
         */
        public String getType_mark() {
            return type_mark == null ? "" : type_mark;
        }

        public void setType_mark(String type_mark) {
            this.type_mark = type_mark;
        }

        public String getType_parent_icon() {
            return type_parent_icon;
        }

        public void setType_parent_icon(String type_parent_icon) {
            this.type_parent_icon = type_parent_icon;
        }

        public String getClass_price() {
            return class_price;
        }

        public void setClass_price(String class_price) {
            this.class_price = class_price;
        }

        public String getType_icon() {
            return type_icon;
        }

        public void setType_icon(String type_icon) {
            this.type_icon = type_icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_intro() {
            return type_intro;
        }

        public void setType_intro(String type_intro) {
            this.type_intro = type_intro;
        }

        public String getType_buyed_img() {
            return type_buyed_img;
        }

        public void setType_buyed_img(String type_buyed_img) {
            this.type_buyed_img = type_buyed_img;
        }

        public int getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(int defaultImg) {
            this.defaultImg = defaultImg;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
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

        public int getObject_type() {
            return object_type;
        }

        public void setObject_type(int object_type) {
            this.object_type = object_type;
        }
    }


}
