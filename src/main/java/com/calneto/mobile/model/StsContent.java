/*
 * Holds a response whose Data carries an access key id, an access key secret, a security token and
 * an expiration, all as strings. Every getter maps null to "", so an absent field reads as empty
 * and callers cannot tell absent from empty.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class StsContent extends ApiModel<StsContent.Data> {

    public static class Data extends BaseModel {
        private String AccessKeySecret;
        private String AccessKeyId;
        /**
         * Kept as a raw String; nothing here parses it into a time.
         */
        private String Expiration;
        private String SecurityToken;

        public String getAccessKeySecret() {
            return AccessKeySecret == null ? "" : AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getAccessKeyId() {
            return AccessKeyId == null ? "" : AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getExpiration() {
            return Expiration == null ? "" : Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public String getSecurityToken() {
            return SecurityToken == null ? "" : SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }
    }
}
