/*
 * Describes the result of a voice upload: Data holds a single voice_url string.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class UploadVoice extends ApiModel<UploadVoice.Data> {

    /**
     * Data is a non-static inner class, so each instance belongs to an enclosing UploadVoice.
     */
    public class Data extends BaseModel {
        private String voice_url;

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }
    }
}
