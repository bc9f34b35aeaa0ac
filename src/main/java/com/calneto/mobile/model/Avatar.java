/*
 * Models an API response whose payload is a single member_avatar String, returned as stored and so
 * possibly null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class Avatar extends ApiModel<Avatar.Data> {

    public static class Data extends BaseModel{

        private String member_avatar;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }
}
