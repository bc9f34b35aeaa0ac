/*
 * Holds Sign entries, each with a member id, a long date and an isafter flag, and computes
 * nothing. The collection is declared as ArrayList rather than List, so setMember_signs accepts
 * only that concrete class.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class SignLog extends ApiModel<SignLog.Data> {


    public static class Data extends BaseModel {
        private ArrayList<Sign> member_signs;

        public ArrayList<Sign> getMember_signs() {
            return member_signs;
        }

        public void setMember_signs(ArrayList<Sign> member_signs) {
            this.member_signs = member_signs;
        }
    }

    public static class Sign extends BaseModel {

        private int member_id;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public boolean isIsafter() {
            return isafter;
        }

        public void setIsafter(boolean isafter) {
            this.isafter = isafter;
        }

        /**
         * date and isafter are declared after their accessors and default to 0 and false when
         * unset.
         */
        private long date;
        private boolean isafter;
    }
}
