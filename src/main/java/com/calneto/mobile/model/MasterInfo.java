/*
 * Describes a response whose Data is a seller profile with typed fields (int ids and counts, a
 * boolean favourite flag) and a nested Limits object of boolean flags. Data's accessors are plain
 * getters and setters with no null defaults, so getLimits and the String getters can return null.
 * Limits exposes a getter for each of its nine flags but a setter for only six.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 大师信息
 */
public class MasterInfo extends ApiModel<MasterInfo.Data> {
    public static class Data extends BaseModel{
        private String avatar;

        private int seller_id;
        private String seller_name;

        private int fav_num;
        /**
         * is_fav here is a boolean, unlike the String is_fav in MasterBaseInfo, and it reads false
         * until set.
         */
        private boolean is_fav;
        private String sign;
        /**
         * seller_type is an int here, while MasterBaseInfo keeps it as a String, so the two
         * payloads cannot share comparison code without a conversion.
         */
        private int seller_type;

        private String total_rate;

        /**
         * policy_status is a String, while the Limits flags are booleans, so the two must be
         * checked in different ways.
         */
        private String policy_status;
        /**
         * This nested object is null when not set, so check it before calling any Limits getter to
         * avoid a NullPointerException.
         */
        private Limits limits;

        private String satisfy;

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public Limits getLimits() {
            return limits;
        }

        public void setLimits(Limits limits) {
            this.limits = limits;
        }

        public String getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(String policy_status) {
            this.policy_status = policy_status;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        /**
         * Every flag is a primitive boolean, so a flag that is never set reads false, the same as
         * an explicit false.
         */
        public static class Limits {
            private boolean answer;
            private boolean plan;
            private boolean school;
            private boolean policy;
            private boolean combine;
            private boolean jn;
            private boolean study;
            private boolean report;
            private boolean mj;

            /**
             * mj, study and report have getters only, so code that uses the setters below cannot
             * change them.
             */
            public boolean isMj() {
                return mj;
            }

            public boolean isStudy() {
                return study;
            }

            public boolean isReport() {
                return report;
            }

            public boolean isCombine() {
                return combine;
            }

            public void setCombine(boolean combine) {
                this.combine = combine;
            }

            public boolean isJn() {
                return jn;
            }

            public void setJn(boolean jn) {
                this.jn = jn;
            }

            public boolean isPolicy() {
                return policy;
            }

            public void setPolicy(boolean policy) {
                this.policy = policy;
            }

            public boolean isAnswer() {
                return answer;
            }

            public void setAnswer(boolean answer) {
                this.answer = answer;
            }

            public boolean isPlan() {
                return plan;
            }

            public void setPlan(boolean plan) {
                this.plan = plan;
            }

            public boolean isSchool() {
                return school;
            }

            public void setSchool(boolean school) {
                this.school = school;
            }
        }
    }
}
