/*
 * Groups three lists of member records under Data: recently_asked holds BaseMasterInfo entries,
 * while my_fav and recommended hold MasterInfo, which adds a favourite flag, member_type,
 * point_text and signature. Data, BaseMasterInfo and MasterInfo are inner, non-static classes, so
 * each instance needs an enclosing ActiveAnswerBean.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class ActiveAnswerBean extends ApiModel<ActiveAnswerBean.Data> {


    public class Data extends BaseModel {

        private List<BaseMasterInfo> recently_asked;
        private List<MasterInfo> my_fav;
        private List<MasterInfo> recommended;

        /**
         * The list getters return the stored reference as is and may return null.
         */
        public List<BaseMasterInfo> getRecently_asked() {
            return recently_asked;
        }

        public List<MasterInfo> getMy_fav() {
            return my_fav;
        }

        public List<MasterInfo> getRecommended() {
            return recommended;
        }
    }

    public class BaseMasterInfo extends BaseModel {
        private int member_id;
        private String member_name;
        private String seller_avatar;

        /**
         * Getter names differ from field names: getAvatar reads seller_avatar and getSeller_name
         * reads member_name, each turning null into an empty string.
         */
        public String getAvatar() {
            return seller_avatar == null ? "" : seller_avatar;
        }

        public String getSeller_name() {
            return member_name == null ? "" : member_name;
        }


        /**
         * member_id is a primitive int, so it reads 0 when never set.
         */
        public int getSeller_id() {
            return member_id;
        }
    }

    public class MasterInfo extends BaseMasterInfo {
        private boolean is_fav;
        private int member_type;
        private String point_text;
        private String signature;

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getPoint_text() {
            return point_text == null ? "" : point_text;
        }

        /**
         * Returns member_type under a different name.
         */
        public int getSeller_type() {
            return member_type;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }
    }
}
