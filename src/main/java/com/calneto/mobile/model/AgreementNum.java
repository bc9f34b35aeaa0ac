/*
 * Data exposes two int counters, tznodeal and htnodeal; they have getters but no setters, and each
 * is 0 unless a value is stored.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class AgreementNum extends ApiModel<AgreementNum.Data> {
    public static class Data extends BaseModel {
        private int tznodeal;
        private int htnodeal;

        public int getTznodeal() {
            return tznodeal;
        }

        public int getHtnodeal() {
            return htnodeal;
        }
    }
}
