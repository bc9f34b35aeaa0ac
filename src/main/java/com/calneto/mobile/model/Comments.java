/*
 * Wraps a page of simple comments in the ApiModel envelope, using BaseListModel typed to its own
 * Comment. This Comment keeps only author id, name, avatar, text and time, with no replies or
 * counters. Its accessors pass values through unchanged.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Comments extends ApiModel<Comments.Data> {
    public static class Data extends BaseListModel<Comment> {

    }


    /**
     * Distinct from CommentModel.Comment despite the shared simple name, so imports must pick the
     * intended one.
     */
    public static class Comment extends BaseModel {
        private int comment_member_id;
        private String comment_member_name;
        private String avatar;
        private String comment_message;
        /**
         * Stored as a long and returned as is; formatting it as a date is left to the caller.
         */
        private long comment_time;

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
    }
}
