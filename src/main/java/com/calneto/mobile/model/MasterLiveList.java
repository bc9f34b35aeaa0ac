/*
 * Wraps a list of MasterLives posts plus one extra object, dp_wind, that Data reads beside the
 * inherited list fields. Each MasterLives item carries author fields (seller_id, seller_name,
 * avatar, signature, seller_type), post text, policy fields and an img_up list of strings. It also
 * carries the nested ArticleStock and ArticleTag lists declared in this file. DpWind holds a point
 * as an int together with point_wz and instructions strings.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MasterLiveList extends ApiModel<MasterLiveList.Data> {

    public static class ArticleStock extends BaseModel {
        private String stock_name;

        public String getStock_name() {
            return stock_name;
        }

        /** 个股涨跌幅 */
        private String stock_crat;

        /**
         * A missing stock_crat comes back as an empty string, so callers never get null from this
         * getter, while getStock_name can still return null.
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

    /**
     * point is a primitive int, so an absent point reads as 0, while point_wz and instructions
     * stay null.
     */
    public static class DpWind extends BaseModel {
        private String instructions;
        private int point;
        private String point_wz;

        public String getInstructions() {
            return instructions;
        }

        public int getPoint() {
            return point;
        }

        public String getPoint_wz() {
            return point_wz;
        }
    }

    /**
     * cycle and object_class are Strings here but ints in LiveCommend.LiveEntity. day_hit_num and
     * success_rate are kept as text too, so any arithmetic on them needs parsing first.
     */
    public static class MasterLives extends BaseModel {
        /**
         * article_stock, article_tag and img_up are null when their keys are absent, so loops over
         * them must check before iterating.
         */
        private ArrayList<ArticleStock> article_stock;
        private ArrayList<ArticleTag> article_tag;
        private int article_type;
        private String avatar;
        private String cycle;
        private String day_hit_num;
        private String forwarding_content;
        private ArrayList<String> img_up;
        private int is_del;
        private int is_forwarding;
        private String mj_icon;
        private String object_class;
        private String object_title;
        private int object_type;
        private String plan_income_rate;
        private int playtime;
        private String policy_content;
        private String policy_title;
        /**
         * policytime is a long, while playtime, sell_price, seller_id, seller_type and show_type
         * are ints that read as 0 when missing.
         */
        private long policytime;
        private int sell_price;
        private int seller_id;
        private String seller_name;
        private int seller_type;
        private int show_type;
        private String signature;
        private String success_rate;
        private String vice_title;

        public ArrayList<ArticleStock> getArticle_stock() {
            return article_stock;
        }

        public ArrayList<ArticleTag> getArticle_tag() {
            return article_tag;
        }

        public int getArticle_type() {
            return article_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCycle() {
            return cycle;
        }

        /**
         * cycle is the only field of MasterLives with a setter, so it is the only value that can
         * be replaced after reading; every other field keeps the JSON value.
         */
        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getDay_hit_num() {
            return day_hit_num;
        }

        public String getForwarding_content() {
            return forwarding_content;
        }

        public ArrayList<String> getImg_up() {
            return img_up;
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

        public String getObject_class() {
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

        public String getPolicy_content() {
            return policy_content;
        }

        public String getPolicy_title() {
            return policy_title;
        }

        public long getPolicytime() {
            return policytime;
        }

        public int getSell_price() {
            return sell_price;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public int getShow_type() {
            return show_type;
        }

        public String getSignature() {
            return signature;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public String getVice_title() {
            return vice_title;
        }
    }

    public static class Data extends BaseListModel<MasterLives> {
        /**
         * Data reads dp_wind in addition to the list fields it inherits, so one answer yields both
         * the posts and this single DpWind; dp_wind is null when the key is absent.
         */
        private DpWind dp_wind;
        public DpWind getDp_wind() {
            return dp_wind;
        }
    }
}
