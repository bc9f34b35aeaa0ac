/*
 * Holds two int counts, cankao_num and message_num, as the ApiModel payload; both read as 0 when
 * never set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class RefMsgRequestModel extends ApiModel<RefMsgRequestModel.Data> {
    /**
     * Declared as an inner class rather than static, so creating a Data with new needs an
     * enclosing RefMsgRequestModel instance.
     */
    public class Data extends BaseModel {

        private int cankao_num;

        private int message_num;

        public int getCankao_num() {
            return cankao_num;
        }

        public void setCankao_num(int cankao_num) {
            this.cankao_num = cankao_num;
        }

        public int getMessage_num() {
            return message_num;
        }

        public void setMessage_num(int message_num) {
            this.message_num = message_num;
        }
    }
}
