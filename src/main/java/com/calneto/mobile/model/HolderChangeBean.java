/*
 * Wraps a list of HolderChangeInfo records in Data, which ApiModel is parameterized with. Both
 * classes expose only getters, so nothing here assigns the fields, and every HolderChangeInfo
 * getter turns a null field into an empty string.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class HolderChangeBean extends ApiModel<HolderChangeBean.Data> {
    public static class Data extends BaseModel {
        /**
         * getList hands this field back as-is with no guard, and no method in Data assigns it, so
         * it reads null until something sets it.
         */
        private List<HolderChangeInfo> list;

        public List<HolderChangeInfo> getList() {
            return list;
        }
    }

    public static class HolderChangeInfo extends BaseModel {
        private String DECLAREDATE;
        private String ADD_NAME;
        private String ADD_NUM;
        private String ADD_PCT;
        private String END_HOLD_PCT;

        public String getDECLAREDATE() {
            return DECLAREDATE==null?"":DECLAREDATE;
        }

        public String getADD_NAME() {
            return ADD_NAME==null?"":ADD_NAME;
        }

        public String getADD_NUM() {
            return ADD_NUM==null?"":ADD_NUM;
        }

        public String getADD_PCT() {
            return ADD_PCT==null?"":ADD_PCT;
        }

        public String getEND_HOLD_PCT() {
            return END_HOLD_PCT==null?"":END_HOLD_PCT;
        }
    }
}
