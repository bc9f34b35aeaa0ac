/*
 * Envelope for a list of case entries, each with a time, a title and a URL, plus a name that sits
 * next to the list.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BigBusinessCase extends ApiModel<BigBusinessCase.Data> {

    public static class Bean extends BaseModel {
        private String time;
        private String title;
        private String url;

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Besides the inherited list of Bean, the JSON object carries bigBusiness_name at the same
     * level.
     */
    public static class Data extends BaseListModel<Bean> {
        private String bigBusiness_name;
        public String getBigBusiness_name() {
            return bigBusiness_name;
        }
    }
}
