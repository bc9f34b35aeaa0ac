/*
 * Models a list of article entries. HotPointEntity binds ApiModel to Data, a BaseListModel of
 * ListBean. Each ListBean carries article values, an optional list of ImgBean pictures, a tag_type
 * code, and both a tag list and a stock list; nothing here ties tag_type to which list is filled.
 * ImgBean is a static class nested in ListBean, while TagBean and StockBean are non-static inner
 * classes of HotPointEntity, so each of their instances is bound to an enclosing HotPointEntity.
 * Most ListBean getters return their field as-is, whereas ac_id, TagBean and StockBean guard
 * against null in both getters and setters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HotPointEntity extends ApiModel<HotPointEntity.Data> {

    /**
     * These match the codes listed on tag_type. An unset tag_type is 0, which equals neither
     * constant.
     */
    public final static int TYPE_TAG = 1;
    public final static int TYPE_STOCK = 2;

    public static class Data extends BaseListModel<ListBean> {
    }

    public static class ListBean extends BaseModel {

        private String article_id;
        private String article_time;
        /**
         * 赞id
         */
        private String up_id;
        /**
         * 专家id
         */
        private String ac_id;
        private String article_url;
        private String article_title;
        private String article_title_img;
        private String url;
        private String article_content;
        private String ac_name;
        private String article_type;
        private String article_hits;
        private String article_ids;
        private String article_discription;
        /**
         * Both booleans default to false. Their getters are named is_up() and is_favorites() after
         * the fields, and setting is_up does not touch up_id.
         */
        private boolean is_up;
        private boolean is_favorites;
        private String is_special;

        /**
         * An ArrayList that is stored and returned without copying. It may be null when never set,
         * so check for null before iterating.
         */
        private ArrayList<ImgBean> article_discription_img;
        /**
         * type为1代表tag，2代表stock
         */
        private int tag_type;
        /**
         * Both lists are held whatever tag_type is, and setting one never clears the other. A
         * caller that picks a list by tag_type should still check that list for null.
         */
        private List<TagBean> tag_list;
        private List<StockBean> stock_list;


        public String getArticle_hits() {
            return article_hits;
        }

        public void setArticle_hits(String article_hits) {
            this.article_hits = article_hits;
        }

        public ArrayList<ImgBean> getArticle_discription_img() {
            return article_discription_img;
        }

        public void setArticle_discription_img(ArrayList<ImgBean> article_discription_img) {
            this.article_discription_img = article_discription_img;
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public String getArticle_ids() {
            return article_ids;
        }

        public void setArticle_ids(String article_ids) {
            this.article_ids = article_ids;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public boolean is_up() {
            return is_up;
        }

        public void setIs_up(boolean is_up) {
            this.is_up = is_up;
        }

        public boolean is_favorites() {
            return is_favorites;
        }

        public void setIs_favorites(boolean is_favorites) {
            this.is_favorites = is_favorites;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getIs_special() {
            return is_special;
        }

        public void setIs_special(String is_special) {
            this.is_special = is_special;
        }

        public String getArticle_title_img() {
            return article_title_img;
        }

        public void setArticle_title_img(String article_title_img) {
            this.article_title_img = article_title_img;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_discription() {
            return article_discription;
        }

        public void setArticle_discription(String article_discription) {
            this.article_discription = article_discription;
        }

        public String getArticle_type() {
            return article_type;
        }

        public void setArticle_type(String article_type) {
            this.article_type = article_type;
        }

        public String getArticle_time() {
            return article_time;
        }

        public void setArticle_time(String article_time) {
            this.article_time = article_time;
        }

        public String getUp_id() {
            return up_id;
        }

        public void setUp_id(String up_id) {
            this.up_id = up_id;
        }

        /**
         * Together with the setter, this keeps ac_id from coming back as null. The field starts
         * null, so the getter needs its own guard; for example, a fresh ListBean returns "" here.
         */
        public String getAc_id() {
            return ac_id==null?"":ac_id;
        }

        public void setAc_id(String ac_id) {
            this.ac_id = ac_id==null?"":ac_id;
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

        /**
         * Static and nested in ListBean, so it can be built without an outer instance. text and
         * url are returned without a guard and may be null.
         */
        public static class ImgBean extends BaseModel {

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
    }

    /**
     * As a non-static inner class, a TagBean needs an enclosing HotPointEntity, for example
     * entity.new TagBean(). Writing new HotPointEntity.TagBean() with no enclosing instance does
     * not compile.
     */
    public class TagBean extends BaseModel {
        private String tag_name;

        public String getTag_name() {
            return tag_name==null?"":tag_name;
        }

        /**
         * The setter stores "" for null, so the field is null only before the first set, and the
         * getter covers that case.
         */
        public void setTag_name(String tag_name) {
            this.tag_name = tag_name==null?"":tag_name;
        }
    }

    /**
     * Same inner-class rule as TagBean. All three fields use the null-to-"" guard on both read and
     * write, so getStock_amplitude() gives "" rather than null even when never set.
     */
    public class StockBean extends BaseModel {
        private String stock_name;
        private String stock_amplitude;
        private String stock_code;

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name==null?"":stock_name;
        }

        public String getStock_amplitude() {
            return stock_amplitude==null?"":stock_amplitude;
        }

        public void setStock_amplitude(String stock_amplitude) {
            this.stock_amplitude = stock_amplitude==null?"":stock_amplitude;
        }

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code==null?"":stock_code;
        }
    }


}
