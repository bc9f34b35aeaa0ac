package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class UpdateFile extends ApiModel<UpdateFile.Data> {

    public static class Data extends BaseModel {
        /**
         * Null when the server leaves out the file_url key.
         */
        private String file_url;
        public String getFile_url() {
            return file_url;
        }
    }
}
