/*
 * Describes one response that carries two collections at once, articles and policy items, each
 * with its own count. The counts are separate fields, so article_num need not equal
 * article.size(); nothing here derives one from the other. The Article here is a smaller type than
 * SearchHotMoreModel.Article despite the shared simple name. It holds only id, title, hits, url
 * and article_ids.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SearchNewsModel extends ApiModel<SearchNewsModel.Data> {
    /**
     * No accessor replaces null: a missing list is returned as null and a missing count as 0.
     */
    public static class Data extends BaseModel{
        private List<Article> article;//文章list
        private List<SearchNewsPolicyModel> policy;//资讯list
        private long article_num;//文章条数
        private long policy_num;//资讯条数

        public List<Article> getArticle() {
            return article;
        }

        public void setArticle(List<Article> article) {
            this.article = article;
        }

        public List<SearchNewsPolicyModel> getPolicy() {
            return policy;
        }

        public void setPolicy(List<SearchNewsPolicyModel> policy) {
            this.policy = policy;
        }

        public long getArticle_num() {
            return article_num;
        }

        public void setArticle_num(long article_num) {
            this.article_num = article_num;
        }

        public long getPolicy_num() {
            return policy_num;
        }

        public void setPolicy_num(long policy_num) {
            this.policy_num = policy_num;
        }
    }
    public static class Article extends BaseModel {
        private int article_id;//文章id
        private String article_title;//文章标题
        private String article_hits;//文章浏览次数
        private String url;//文章链接
        /**
         * Kept as a String next to the int article_id. The two are stored independently, and
         * nothing here keeps them consistent.
         */
        private String article_ids;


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

        public String getArticle_hits() {
            return article_hits;
        }

        public void setArticle_hits(String article_hits) {
            this.article_hits = article_hits;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getArticle_ids() {
            return article_ids;
        }

        public void setArticle_ids(String article_ids) {
            this.article_ids = article_ids;
        }
    }
}
