/*
 * Models a list of PointEntity rows plus a point_text string carried on the list itself. Strings
 * default to "" when null, while member_id and time read 0 when never assigned.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class InvMasterPoint extends ApiModel<InvMasterPoint.Data> {

    /**
     * Adds point_text to the inherited list, so one response carries both a summary text and its
     * rows.
     */
    public class Data extends BaseListModel<PointEntity> {
        private String point_text;

        public String getPoint_text() {
            return point_text == null ? "" : point_text;
        }
    }


    public class PointEntity extends BaseModel {
        private String policy_id;
        private int member_id;
        private String content;
        private long time;

        public String getPolicy_id() {
            return policy_id == null ? "" : policy_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public long getTime() {
            return time;
        }
    }
}
