/*
 * Wraps a page of comments in the ApiModel envelope, where Data reuses BaseListModel typed to
 * Comment. Each Comment holds author, text, time and counters, and nests its replies as a list of
 * the same type, so a thread forms a tree. Accessors are plain: strings and lists may be null, and
 * unset numbers read as 0.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class CommentModel extends ApiModel<CommentModel.Data> {
    /**
     * Adds nothing to BaseListModel; the type argument alone fixes the element type to Comment.
     */
    public static class Data extends BaseListModel<Comment> {

    }

    public static class Comment extends BaseModel {
        private int fav_num;//点赞量
        private int comment_member_id;//评论用户id
        private String comment_member_name;//评论用户名称
        private String avatar;//评论用户头像
        private String comment_message;//评论的消息
        /**
         * A long, so millisecond-scale timestamps fit without overflow; the unit itself is not
         * fixed here.
         */
        private long comment_time;//评论的时间
        private int ups;//是否赞了，0否 1是
        private int seller_type;//评论者卖家权限等级：normal>v1>v2>v3
        /**
         * Replies use the same class, so a reply can have its own replies; code that walks them
         * must stop at null or empty lists.
         */
        private List<Comment> child;//回复列表
        /**
         * Not tied to any other field; it changes only through setAttention and defaults to false.
         */
        private boolean isAttention;//拓展字段
        private String signature;
        /**
         * Defaults to 0 until set, so a 0 cannot be told apart from a missing id.
         */
        private int comment_id;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        public int getComment_member_id() {
            return comment_member_id;
        }

        public void setComment_member_id(int comment_member_id) {
            this.comment_member_id = comment_member_id;
        }

        public String getComment_member_name() {
            return comment_member_name;
        }

        public void setComment_member_name(String comment_member_name) {
            this.comment_member_name = comment_member_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment_message() {
            return comment_message;
        }

        public void setComment_message(String comment_message) {
            this.comment_message = comment_message;
        }

        public long getComment_time() {
            return comment_time;
        }

        public void setComment_time(long comment_time) {
            this.comment_time = comment_time;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public List<Comment> getChild() {
            return child;
        }

        public void setChild(List<Comment> child) {
            this.child = child;
        }

        public boolean isAttention() {
            return isAttention;
        }

        /**
         * The boolean accessors follow the is/set naming, so the bean property is exposed as
         * attention, not isAttention.
         */
        public void setAttention(boolean attention) {
            isAttention = attention;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }
    }

}
