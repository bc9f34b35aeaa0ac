/*
 * Describes a response whose Data is a BaseListModel of ArticleEntity items, and each article
 * carries string fields plus lists of TagName and StockName records. All four types are inner
 * (non-static) classes, so each instance belongs to an enclosing MasterArticleModel and needs one
 * to be created. String getters turn null into "", while the two int getters parse stored strings
 * and fall back to fixed defaults.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

/**
 * 大师发帖列表
 */
public class MasterArticleModel extends ApiModel<MasterArticleModel.Data> {
    public class Data extends BaseListModel<ArticleEntity>{

    }

    public class ArticleEntity extends BaseModel{
        private String article_id;
        private String article_url;
        private String article_title;
        private String type;
        private List<TagName> tag_name;
        private List<StockName> stock_name;
        private String object_type;

        /**
         * This is the only field with a setter. It starts false, so it can be toggled after the
         * data is loaded.
         */
        private boolean isCheck = false;

        private String article_title_img;

        /**
         * Parses object_type, and any failure, including a null or non-numeric value, returns 0.
         * For example, "3" gives 3 and "abc" gives 0.
         */
        public int getArticle_type(){
            try {
                return Integer.parseInt(object_type);
            }catch (Exception ex){
                return 0;
            }
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public String getArticle_url() {
            return article_url == null ? "" : article_url;
        }

        public String getArticle_title() {
            return article_title == null ? "" : article_title;
        }

        public String getArticle_title_img() {
            return article_title_img == null ? "" : article_title_img;
        }

        /**
         * Uses the same parsing as getArticle_type but falls back to 4 instead of 0, so a missing
         * type and a literal "4" read the same.
         */
        public int getType() {
            try {
                return Integer.parseInt(type);
            }catch (Exception ex){
                return 4;
            }
        }

        /**
         * Both list getters return the lists as stored, with no empty default, so either can be
         * null.
         */
        public List<TagName> getTag_name() {
            return tag_name;
        }

        public List<StockName> getStock_name() {
            return stock_name;
        }
    }

    public class TagName extends BaseModel {
        private String article_id;
        private String tag_name;

        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public String getTag_name() {
            return tag_name == null ? "" : tag_name;
        }
    }

    public class StockName extends BaseModel {
        private String article_id;
        private String stock_crat;
        private String stock_code;
        private String stock_name;

        public String getArticle_id() {
            return article_id == null ? "" : article_id;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public String getStock_crat() {
            return stock_crat == null ? "" : stock_crat;
        }
    }
}
