/*
 * Models an API response that carries a single article as its payload. ApiModel is parameterized
 * with the nested Data type, and Data adds nothing to ArticleBean, so the payload's fields are
 * exactly the bean's fields. ArticleBean is static and public, so other models can reuse it.
 * Articles uses it as the element type of its list payload. Unlike most sibling models here, these
 * accessors pass values through unchanged, so String getters can return null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class Article extends ApiModel<Article.Data> {
    /**
     * A plain field holder: every setter stores its argument as given and every getter returns it
     * as stored. Fields that were never set stay null for Strings and 0 for numbers.
     */
    public  static class ArticleBean extends BaseModel {
        private int article_id;
        private String article_title;
        private String article_content;
        private long article_time;
        private String article_discription;
        private String article_source;
        private int article_comments;
        /**
         * The xg_ fields sit alongside the main article fields with the same id, time and title
         * shapes, and nothing in this class links the two sets.
         */
        private int xg_article_id;
        private long xg_article_time;
        private String xg_article_title;
        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public long getArticle_time() {
            return article_time;
        }

        public void setArticle_time(long article_time) {
            this.article_time = article_time;
        }

        public String getArticle_discription() {
            return article_discription;
        }

        public void setArticle_discription(String article_discription) {
            this.article_discription = article_discription;
        }

        public String getArticle_source() {
            return article_source;
        }

        public void setArticle_source(String article_source) {
            this.article_source = article_source;
        }

        public int getArticle_comments() {
            return article_comments;
        }

        public void setArticle_comments(int article_comments) {
            this.article_comments = article_comments;
        }

        public int getXg_article_id() {
            return xg_article_id;
        }

        public void setXg_article_id(int xg_article_id) {
            this.xg_article_id = xg_article_id;
        }

        public long getXg_article_time() {
            return xg_article_time;
        }

        public void setXg_article_time(long xg_article_time) {
            this.xg_article_time = xg_article_time;
        }

        public String getXg_article_title() {
            return xg_article_title;
        }

        public void setXg_article_title(String xg_article_title) {
            this.xg_article_title = xg_article_title;
        }
    }

    /**
     * This empty subclass only gives the ApiModel type argument its own name; any field added here
     * would appear only in single-article payloads, not in Articles lists.
     */
    public static class Data extends ArticleBean{

    }
}
