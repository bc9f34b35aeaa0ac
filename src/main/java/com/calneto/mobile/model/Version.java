/*
 * Holds the data of a version answer: a content text, an int privatecode, an int isforced flag and
 * a url, all read-only after parsing.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class Version extends ApiModel<Version.Data> {

    public static class Data extends BaseModel {
        private String content;
        private int privatecode;
        private int isforced;
        public String getContent() {
            return content;
        }

        public int getPrivatecode() {
            return privatecode;
        }

        /**
         * Returns the raw int, not a boolean, despite the "is" prefix; a missing key reads as 0.
         */
        public int isIsforced() {
            return isforced;
        }

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
