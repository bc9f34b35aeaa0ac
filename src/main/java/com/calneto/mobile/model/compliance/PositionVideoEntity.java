/*
 * Binds ApiModel to the nested Data, which holds three strings: the video info, the agency's short
 * name and the agency's promise. Each string goes through a null check on both set and get, so
 * every getter returns "" instead of null. A field that is never set still reads as "".
 */
package com.calneto.mobile.model.compliance;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class PositionVideoEntity extends ApiModel<PositionVideoEntity.Data>{
    public static class Data extends BaseModel{
        private String video_info;
        private String agency_short_name;
        private String agency_promise;

        public String getVideo_info() {
            return video_info == null ? "" : video_info;
        }

        public void setVideo_info(String video_info) {
            // Maps null to "", the same as the two setters below; the semicolon on the next line
            // ends this statement.
            this.video_info = video_info == null ? "" : video_info
            ;
        }

        public String getAgency_short_name() {
            return agency_short_name == null ? "" : agency_short_name;
        }

        public void setAgency_short_name(String agency_short_name) {
            this.agency_short_name = agency_short_name == null ? "" : agency_short_name;
        }

        public String getAgency_promise() {
            return agency_promise == null ? "" : agency_promise;
        }

        public void setAgency_promise(String agency_promise) {
            this.agency_promise = agency_promise == null ? "" : agency_promise;
        }
    }
}
