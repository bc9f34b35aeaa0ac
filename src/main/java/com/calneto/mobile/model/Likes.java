/*
 * Data is a BaseListModel of Like entries and serves as ApiModel's type argument. Each Like keeps
 * five int fields and a long up_time as primitives, so unset values read as 0 rather than null.
 * The getters and setters pass values through unchanged.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Likes extends ApiModel<Likes.Data> {
    public static class Data extends BaseListModel<Like> {

    }

    public static class Like extends BaseModel {
        private int up_id;
        private int member_id;
        private int up_be_member_id;
        private int up_object_id;
        private int up_type;
        /**
         * Kept as long, so a value above int range, such as 1500000000000, is stored without
         * overflow.
         */
        private long up_time;

        public int getUp_id() {
            return up_id;
        }

        public void setUp_id(int up_id) {
            this.up_id = up_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getUp_be_member_id() {
            return up_be_member_id;
        }

        public void setUp_be_member_id(int up_be_member_id) {
            this.up_be_member_id = up_be_member_id;
        }

        public int getUp_object_id() {
            return up_object_id;
        }

        public void setUp_object_id(int up_object_id) {
            this.up_object_id = up_object_id;
        }

        public int getUp_type() {
            return up_type;
        }

        public void setUp_type(int up_type) {
            this.up_type = up_type;
        }

        public long getUp_time() {
            return up_time;
        }

        public void setUp_time(long up_time) {
            this.up_time = up_time;
        }

	}

}
