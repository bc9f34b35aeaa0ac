/*
 * Holds the response for a message list: StockPoolExchange wraps a Data whose getUnread_num
 * returns the msgnums count and whose getList returns MsgEntity rows. Each MsgEntity describes one
 * message with its sender, text, images, voice and flags. Data has no setters. MsgEntity has
 * setters only for type, member_id, member_name, time, member_avatar, img, message_type and
 * is_del.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockPoolExchange extends ApiModel<StockPoolExchange.Data> {



    /**
     * getUnread_num reads msgnums, so the method and field names differ, and a search for
     * unread_num finds no field.
     */
    public static class Data extends  BaseModel{
        private int  msgnums;
        private List<MsgEntity> list;

        public int getUnread_num() {
            return msgnums;
        }

        public List<MsgEntity> getList() {
            return list;
        }
    }

    public static class MsgEntity extends  BaseModel{
        private  long time;
        private  String text;
        private int  member_id;
        private int  type;
        /**
         * A per-message count stored apart from Data.msgnums; nothing here links the two.
         */
        private int msgnums;
        private String message_id;
        private String member_name;
        private String member_avatar;
        /**
         * getImg returns this list as stored, so it is null when no images were set; there is no
         * empty-list fallback.
         */
        private List<String> img;
        private int message_type;
        private int  is_del;
        /**
         * getVoice maps null to "", so a message without a voice value gives an empty string
         * rather than null.
         */
        private String voice;
        private int playtime;
        private int member_type;

        public int getMember_type() {
            return member_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public int getMessage_type() {
            return message_type;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public String getMember_avatar() {
            return member_avatar==null?"":member_avatar;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getPlaytime() {
            return playtime;
        }

        public String getVoice() {
            return voice==null?"":voice;
        }

        public List<String> getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getMsgnums() {
            return msgnums;
        }

        public String getMessage_id() {
            return message_id==null?"":message_id;
        }

        public long getTime() {
            return time;
        }

        public String getText() {
            return text==null?"":text;
        }
    }

}
