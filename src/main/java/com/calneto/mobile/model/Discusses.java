/*
 * Models a response whose Data is a BaseListModel of Discuss entries and declares no fields of its
 * own. Each Discuss carries author, content, time, vote count, reply and seller fields, plus a
 * child list of further Discuss objects, so entries can nest to any depth. Most getters return the
 * stored value directly, so String fields may come back null. Only getSignature maps null to "".
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class Discusses extends ApiModel<Discusses.Data> {
    public static class Data extends BaseListModel<Discuss>{

    }

    public static class Discuss extends BaseModel{
        private int bb_id;
        private int member_id;
        private String member_name;
        private String bb_content;
        /**
         * bb_time is a long and reads 0 when never set.
         */
        private long bb_time;
        private String member_avatar;

        /**
         * type is a primitive int, so an unset value reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int type;
        private String answer_intro;
        private String answer_time;
        private String seller_avatar;
        private String seller_id;
        private String seller_name;


        public String getSignature() {
            return signature==null?"":signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        private String  signature;

        /**
         * The boolean is read through isAttention() and written through setAttention(boolean). By
         * JavaBeans naming the property is attention, while the field is isAttention, so code
         * binding by accessor and code binding by field use different names.
         */
        private boolean isAttention;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getBb_content() {
            return bb_content;
        }

        public void setBb_content(String bb_content) {
            this.bb_content = bb_content;
        }

        public long getBb_time() {
            return bb_time;
        }

        public void setBb_time(long bb_time) {
            this.bb_time = bb_time;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        /**
         * ups is a long, so it defaults to 0 and holds counts far beyond the int range of bb_id
         * and member_id.
         */
        public long getUps() {
            return ups;
        }

        public void setUps(long ups) {
            this.ups = ups;
        }

        public int getBb_id() {
            return bb_id;
        }

        public void setBb_id(int bb_id) {
            this.bb_id = bb_id;
        }

        private long ups;

        private int seller_type;

        /**
         * child has the same type as its holder. Nothing here initialises it, so getChild can
         * return null for an entry with no replies. A recursive walk ends only if no entry can be
         * reached from itself.
         */
        private List<Discuss> child;

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public List<Discuss> getChild() {
            return child;
        }

        public void setChild(List<Discuss> child) {
            this.child = child;
        }

        public boolean isAttention() {
            return isAttention;
        }

        public void setAttention(boolean attention) {
            isAttention = attention;
        }
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAnswer_intro() {
            return answer_intro;
        }

        public void setAnswer_intro(String answer_intro) {
            this.answer_intro = answer_intro;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }



        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }



        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        /**
         * answer_seller_type is a separate int from seller_type. Both default to 0, so setting one
         * leaves the other unchanged.
         */
        public int getAnswer_seller_type() {
            return answer_seller_type;
        }

        public void setAnswer_seller_type(int answer_seller_type) {
            this.answer_seller_type = answer_seller_type;
        }

        private int answer_seller_type;



    }
}
