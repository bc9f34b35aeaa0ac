/*
 * Wraps a count that arrives as a String and exposes it as an int.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class NewAttention extends ApiModel<NewAttention.Data> {
    public class Data extends BaseModel {
        private String has_noread_num;

        /**
         * Any parse failure, including null or "", yields 0, while "3" yields 3.
         */
        public int getHas_noread_num() {
            try{
                return Integer.parseInt(has_noread_num);
            }catch (Exception e){
                return 0;
            }

        }
    }
}
