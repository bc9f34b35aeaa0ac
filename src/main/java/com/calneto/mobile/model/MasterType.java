/*
 * Carries one MasterData record holding two Strings, seller_state and member_type, stored and
 * returned unchanged, so unset values read as null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class MasterType extends ApiModel<MasterType.MasterData> {

    public static class MasterData extends BaseModel {

        private String seller_state;
        /**
         * A String here, whereas MasterTipModule.MasterTipBean keeps Member_type as an int.
         */
        private String member_type;

        public String getSeller_state() {
            return seller_state;
        }

        public void setSeller_state(String seller_state) {
            this.seller_state = seller_state;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }
    }


}
