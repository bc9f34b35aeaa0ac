package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class ShareMemberInfo extends ApiModel<ShareMemberInfo.Data> {

    /**
     * Every field is a string and stays null when its key is missing.
     */
    public static class Data extends BaseModel {
        private String member_name;
        private String member_type;
        private String img_url;
        public String getMember_name() {
            return member_name;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getImg_url() {
            return img_url;
        }

        private String member_avatar;
        /**
         * The field name is the JSON key exactly as the server spells it. Renaming the field
         * breaks Gson's mapping and leaves it null.
         */
        private String yaoqinghaoyou_share_num;

        public String getMember_avatar() {
            return member_avatar;
        }

        /** the member's invitation code, shown for copying */
        public String getYaoqinghaoyou_share_num() {
            return yaoqinghaoyou_share_num;
        }
    }
}
