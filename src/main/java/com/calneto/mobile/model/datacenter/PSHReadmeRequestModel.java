/*
 * Binds ApiModel's payload to a three-level tree. Data holds a page name and a list of
 * ReadmeItemModel, and each ReadmeItemModel holds a list of ChildModel. All three are non-static
 * inner classes, so each instance keeps a reference to an enclosing PSHReadmeRequestModel and must
 * be created through one, as in outer.new Data(). String accessors swap null for an empty string
 * on both read and write. The list fields (list, id_arr and child) are stored and returned as-is
 * and may be null.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class PSHReadmeRequestModel extends ApiModel<PSHReadmeRequestModel.Data> {

    /**
     * As an inner class, its constructor implicitly takes the enclosing PSHReadmeRequestModel as a
     * parameter, so it has no true no-argument constructor.
     */
    public class Data extends BaseModel {
        private String page_name;
        /**
         * Returned as given, so a list that was never set reads as null rather than as an empty
         * list.
         */
        private List<ReadmeItemModel> list;

        public String getPage_name() {
            return page_name == null ? "" : page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name == null ? "" : page_name;
        }

        public List<ReadmeItemModel> getList() {
            return list;
        }

        public void setList(List<ReadmeItemModel> list) {
            this.list = list;
        }
    }

    /**
     * One entry of Data.list. It mixes scalar text fields with two lists: id_arr of strings and
     * child of ChildModel.
     */
    public class ReadmeItemModel extends BaseModel {
        private String content_type;
        /**
         * Not null-guarded like the String fields, so getId_arr can return null.
         */
        private List<String> id_arr;
        private String content_id;
        private String page_code;
        private String title;
        private String scale;
        private String logo;
        private String top_num;
        private String sort;
        private String url;
        /**
         * Nested entries under this item. The same null rule as id_arr applies, and setChild keeps
         * the caller's list reference.
         */
        private List<ChildModel> child;


        /**
         * Every String getter in this class returns an empty string when its field was never set.
         * For example, a fresh ReadmeItemModel gives an empty string from getTitle().
         */
        public String getContent_type() {
            return content_type == null ? "" : content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type == null ? "" : content_type;
        }

        public List<String> getId_arr() {
            return id_arr;
        }

        public void setId_arr(List<String> id_arr) {
            this.id_arr = id_arr;
        }

        public String getContent_id() {
            return content_id == null ? "" : content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id == null ? "" : content_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getPage_code() {
            return page_code == null ? "" : page_code;
        }

        public void setPage_code(String page_code) {
            this.page_code = page_code == null ? "" : page_code;
        }

        public String getScale() {
            return scale == null ? "" : scale;
        }

        public void setScale(String scale) {
            this.scale = scale == null ? "" : scale;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo == null ? "" : logo;
        }

        public String getTop_num() {
            return top_num == null ? "" : top_num;
        }

        public void setTop_num(String top_num) {
            this.top_num = top_num == null ? "" : top_num;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort == null ? "" : sort;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public List<ChildModel> getChild() {
            return child;
        }

        public void setChild(List<ChildModel> child) {
            this.child = child;
        }
    }

    /**
     * The leaf level of the tree, reached through ReadmeItemModel.child. Every field is a String
     * with the same null-to-empty accessors, so no getter in this class returns null.
     */
    public class ChildModel extends BaseModel {
        private String url;
        private String url_web;
        private String img;
        private String smallimg;
        private String title;
        private String summary;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getUrl_web() {
            return url_web == null ? "" : url_web;
        }

        public void setUrl_web(String url_web) {
            this.url_web = url_web == null ? "" : url_web;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img == null ? "" : img;
        }

        public String getSmallimg() {
            return smallimg == null ? "" : smallimg;
        }

        public void setSmallimg(String smallimg) {
            this.smallimg = smallimg == null ? "" : smallimg;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public void setSummary(String summary) {
            this.summary = summary == null ? "" : summary;
        }
    }
}
