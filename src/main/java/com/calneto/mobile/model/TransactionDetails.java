/*
 * Describes a response whose Data holds a list of TransactionDetail entries. Each entry is an
 * amount pair with a time and text content, read and written through plain getters and setters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class TransactionDetails extends ApiModel<TransactionDetails.Data> {

    public static class Data extends BaseModel {
        private ArrayList<TransactionDetail> activitepointlogs;
    }

    public static class TransactionDetail extends BaseModel {
        /**
         * av_amount and freeze_amount are floats and add_time is a long. Values are returned
         * exactly as stored, with 0 for unset numbers and null for unset content.
         */
        private float av_amount;
        private float freeze_amount;
        private long add_time;
        private String content;

        public float getAv_amount() {
            return av_amount;
        }

        public void setAv_amount(float av_amount) {
            this.av_amount = av_amount;
        }

        public float getFreeze_amount() {
            return freeze_amount;
        }

        public void setFreeze_amount(float freeze_amount) {
            this.freeze_amount = freeze_amount;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
