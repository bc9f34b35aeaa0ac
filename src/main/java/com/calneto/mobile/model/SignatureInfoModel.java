/*
 * Binds Signature as ApiModel's type argument. Its fields have getters, with the String getters
 * mapping null to "", and status is the only field with a setter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class SignatureInfoModel extends ApiModel<SignatureInfoModel.Signature> {

    public static class Signature extends BaseModel{

        private String title;//标题
        private String content;//内容
        private String signature_img;//签名图片
        private long time;//时间
        private int status;//状态

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getErrorText() {
            return errorText == null ? "" : errorText;
        }

        /**
         * Never assigned in this class. An unset value reads as "" through getErrorText.
         */
        private String errorText;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getSignature_img() {
            return signature_img == null ? "" : signature_img;
        }

        public long getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
