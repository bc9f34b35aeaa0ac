/*
 * Wraps a list of LiveEntity items, each one post with its text (content, answer,
 * forwarding_content), an img list of strings, long time values, several int type and state codes,
 * and two nested lists. The nested lists are ArticleStock for linked stocks and ArticleTag for
 * tags. ArticleStock and ArticleTag are declared in this file, so they are distinct types from the
 * same-named classes in MasterLiveList even though their fields match.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class LiveCommend extends ApiModel<LiveCommend.Data> {

    public static class ArticleStock extends BaseModel {
        private String stock_name;

        public String getStock_name() {
            return stock_name;
        }

        /** 个股涨跌幅 */
        private String stock_crat;

        /**
         * Turns a missing stock_crat into an empty string, so callers can show or join it without
         * a null check; a present value such as "1.25" comes back unchanged. stock_name has no
         * such default and can be null.
         */
        public String getStock_crat() {
            return stock_crat == null ? "" : stock_crat;
        }
    }

    public static class ArticleTag extends BaseModel {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }

    public static class LiveEntity extends BaseModel {
        private String answer;
        /**
         * The three lists are null, not empty, when their keys are absent, so code that loops over
         * article_stock, article_tag or img must check for null first.
         */
        private ArrayList<ArticleStock> article_stock;
        private ArrayList<ArticleTag> article_tag;
        private int article_type;
        /**
         * comment_time and policytime are longs. The int fields such as is_del, is_forwarding and
         * show_type read as 0 when their keys are missing, which is the same value a server 0
         * gives.
         */
        private long comment_time;
        private String content;
        private int cycle;
        private String forwarding_content;
        private ArrayList<String> img;
        private int is_del;
        private int is_forwarding;
        private String mj_icon;
        private int object_class;
        private String object_title;
        private int object_type;
        private String plan_income_rate;
        private int playtime;
        private int policy_id;
        private int policy_point;
        private long policytime;
        private String question_member;
        /**
         * sell_price is an int here, while Live.LiveBean reads the same key as a String.
         */
        private int sell_price;
        private int show_type;
        /**
         * unread_comment is kept as a String, so using it as a count means parsing it on the
         * caller's side.
         */
        private String unread_comment;

        public String getAnswer() {
            return answer;
        }

        public ArrayList<ArticleStock> getArticle_stock() {
            return article_stock;
        }

        public ArrayList<ArticleTag> getArticle_tag() {
            return article_tag;
        }

        public int getArticle_type() {
            return article_type;
        }

        public long getComment_time() {
            return comment_time;
        }

        public String getContent() {
            return content;
        }

        public int getCycle() {
            return cycle;
        }

        public String getForwarding_content() {
            return forwarding_content;
        }

        public ArrayList<String> getImg() {
            return img;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getIs_forwarding() {
            return is_forwarding;
        }

        public String getMj_icon() {
            return mj_icon;
        }

        public int getObject_class() {
            return object_class;
        }

        public String getObject_title() {
            return object_title;
        }

        public int getObject_type() {
            return object_type;
        }

        public String getPlan_income_rate() {
            return plan_income_rate;
        }

        public int getPlaytime() {
            return playtime;
        }

        public int getPolicy_id() {
            return policy_id;
        }

        public int getPolicy_point() {
            return policy_point;
        }

        public long getPolicytime() {
            return policytime;
        }

        public String getQuestion_member() {
            return question_member;
        }

        public int getSell_price() {
            return sell_price;
        }

        public int getShow_type() {
            return show_type;
        }

        public String getUnread_comment() {
            return unread_comment;
        }
    }

    /**
     * Data adds nothing to BaseListModel; it only fixes the element type to LiveEntity in the
     * class itself.
     */
    public static class Data extends BaseListModel<LiveEntity> {
    }
}
