/*
 * Response wrapper for the school home page, carrying advert tiles, banners, video columns, tags,
 * a mark_info string and an object_id. Only mark_info is guarded against null. Each list getter
 * returns what was stored, so a missing list reads as null.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SchoolIndexModel extends ApiModel<SchoolIndexModel.Data> {
    public static class Data extends BaseModel {
        private List<SchoolAdvModel> advdata;
        /**
         * Banner items reuse BannerModule.BannerBean rather than a type from this package.
         */
        private List<BannerModule.BannerBean> banner;
        private List<SchoolIndexVideoModel> column;//所有视频
        private List<SchoolTagModel> tag;//标签
        private String mark_info;
        /**
         * A plain int, so an absent id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int object_id;

        public List<SchoolIndexVideoModel> getColumn() {
            return column;
        }

        public void setColumn(List<SchoolIndexVideoModel> column) {
            this.column = column;
        }

        public List<SchoolTagModel> getTag() {
            return tag;
        }

        public void setTag(List<SchoolTagModel> tag) {
            this.tag = tag;
        }

        public List<SchoolAdvModel> getAdvdata() {
            return advdata;
        }

        public void setAdvdata(List<SchoolAdvModel> advdata) {
            this.advdata = advdata;
        }

        public String getMark_info() {
            return mark_info==null?"":mark_info;
        }

        public void setMark_info(String mark_info) {
            this.mark_info = mark_info==null?"":mark_info;
        }

        public List<BannerModule.BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerModule.BannerBean> banner) {
            this.banner = banner;
        }

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }
    }
}
