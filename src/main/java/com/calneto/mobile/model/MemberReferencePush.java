/*
 * Wraps a list of MemberReferencePushBean members. Each mixes server fields (avatar, member_name,
 * signature, object_id, type_id and a gk_list of ReferencePush.ReferencePushBean) with public
 * transient fields that callers set and read directly, not through getters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Members whose references/pushes the user can switch; the public fields are the screen's local
 * state for each switch (open flags "1"/"2" and the pending ReferenceSetting per sub-type).
 */
public class MemberReferencePush extends ApiModel<MemberReferencePush.Data> {

    public static class Data extends BaseListModel<MemberReferencePushBean> {
    }

    public static class MemberReferencePushBean extends BaseModel {
        private String avatar;
        private String member_name;
        private String signature;
        private String object_id;
        private String type_id;
        /**
         * gk_list holds entries of the ReferencePush.ReferencePushBean type and is null when its
         * key is absent.
         */
        private ArrayList<ReferencePush.ReferencePushBean> gk_list;
        /**
         * transient keeps these ten fields out of Java serialization and, under Gson's default
         * rules, out of JSON reading and writing. They start null on every freshly read bean and
         * must be filled by the caller before use.
         */
        public transient String open;
        public transient String zb_open;
        public transient String jn_open;
        public transient String gc_open;
        public transient String ngs_open;
        public transient ReferenceSetting settingMB;
        public transient ReferenceSetting settingZB;
        public transient ReferenceSetting settingJN;
        public transient ReferenceSetting settingGC;
        public transient ReferenceSetting settingNGS;

        public String getAvatar() {
            return avatar;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getSignature() {
            return signature;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getType_id() {
            return type_id;
        }

        public ArrayList<ReferencePush.ReferencePushBean> getGk_list() {
            return gk_list;
        }
    }
}
