/*
 * Defines the response shape for articles: SearchHotMoreModel binds Data as ApiModel's type
 * argument, and Data gives BaseListModel Article as its element type. Each Article holds plain
 * fields plus three nested lists: description images, tags and stocks. Article and
 * ArticeDiscriptionImg return whatever was stored, including null. TagBean and StockBean turn null
 * into an empty string in both setter and getter, so their text is never null when read. Nothing
 * here does more than store values and handle null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SearchHotMoreModel extends ApiModel<SearchHotMoreModel.Data> {

    /**
     * Adds no members; it only fixes the type argument to Article so that code reading this
     * response gets Article elements.
     */
    public static class Data extends BaseListModel<Article> {
    }

    /**
     * Stores text and url unchanged and returns them unchanged, so either can be null.
     */
    public static class ArticeDiscriptionImg extends BaseModel {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * No accessor here replaces null. String and List fields read as null when unset, and numeric
     * fields read as 0.
     */
    public static class Article extends BaseModel {
        private int article_id;//文章id
        private String article_title;//文章标题
        private String article_title_img;//标题图片
        private String article_content;//文章内容
        private String article_hits;//文章浏览次数
        private int article_type;//分类
        private List<ArticeDiscriptionImg> article_discription_img;//文章详情图
        private String url;//文章链接
        private long article_time;//更新时间
        /**
         * No code in Article checks tag_type against TYPE_TAG or TYPE_STOCK. tag_list and
         * stock_list are stored independently, so a reader has to choose which list to use from
         * tag_type.
         */
        private int tag_type;//标签类型，见 TYPE_TAG / TYPE_STOCK
        private List<TagBean> tag_list;//行业列表
        private List<StockBean> stock_list;//个股列表
        public static final int TYPE_TAG = 1;//tags
        public static final int TYPE_STOCK = 2;//个股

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

        public String getArticle_title_img() {
            return article_title_img;
        }

        public void setArticle_title_img(String article_title_img) {
            this.article_title_img = article_title_img;
        }

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public String getArticle_hits() {
            return article_hits;
        }

        public void setArticle_hits(String article_hits) {
            this.article_hits = article_hits;
        }

        public int getArticle_type() {
            return article_type;
        }

        public void setArticle_type(int article_type) {
            this.article_type = article_type;
        }

        public List<ArticeDiscriptionImg> getArticle_discription_img() {
            return article_discription_img;
        }

        public void setArticle_discription_img(List<ArticeDiscriptionImg> article_discription_img) {
            this.article_discription_img = article_discription_img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getArticle_time() {
            return article_time;
        }

        public void setArticle_time(long article_time) {
            this.article_time = article_time;
        }

        public int getTag_type() {
            return tag_type;
        }

        public void setTag_type(int tag_type) {
            this.tag_type = tag_type;
        }

        public List<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public List<StockBean> getStock_list() {
            return stock_list;
        }

        public void setStock_list(List<StockBean> stock_list) {
            this.stock_list = stock_list;
        }
    }


    /**
     * This is an inner (non-static) class, so each instance belongs to an enclosing
     * SearchHotMoreModel. Creating one directly needs that outer object, e.g. outer.new TagBean().
     */
    public class TagBean extends BaseModel {
        private String tag_name;

        /**
         * Null never comes out: the setter stores "" for null, and this getter also maps a
         * still-null field to "". For example, a new TagBean returns "" rather than null.
         */
        public String getTag_name() {
            return tag_name == null ? "" : tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name == null ? "" : tag_name;
        }
    }

    /**
     * Also an inner class, and its three fields follow the same rule as TagBean. For example,
     * setStock_code(null) followed by getStock_code() returns "".
     */
    public class StockBean extends BaseModel {
        private String stock_name;//个股名称
        private String stock_amplitude;//个股涨跌幅
        private String stock_code;//个股编码

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        public String getStock_amplitude() {
            return stock_amplitude == null ? "" : stock_amplitude;
        }

        public void setStock_amplitude(String stock_amplitude) {
            this.stock_amplitude = stock_amplitude == null ? "" : stock_amplitude;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code == null ? "" : stock_code;
        }
    }
}
