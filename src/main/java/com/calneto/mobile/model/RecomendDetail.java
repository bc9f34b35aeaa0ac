/*
 * Reads a payload of three strings (title, intro, server_point) wrapped by ApiModel. The fields
 * have no setters, and each getter turns null into an empty string.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RecomendDetail extends ApiModel<RecomendDetail.Data>{
    public static class Data extends BaseModel {
        private String title;
        private String intro;
        private String server_point;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public String getServer_point() {
            return server_point == null ? "" : server_point;
        }
    }

}
