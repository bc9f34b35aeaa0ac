/*
 * Wraps a SubmitResult payload holding contract_sn and contract_id strings; both getters return ""
 * when the field is null, and neither field has a setter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class SubmitAgreement extends ApiModel<SubmitAgreement.SubmitResult> {

    public static  class SubmitResult extends BaseModel
    {
        private String contract_sn;//协议号
        private String contract_id;

        public String getContract_id() {
            return contract_id==null?"":contract_id;
        }

        public String getContract_sn() {
            return contract_sn==null?"":contract_sn;
        }
    }
}
