/*
 * A flat record for one policy item, used as the element type in SearchNewsModel.Data's policy
 * list and in SearchLiveMoreModel.Data. Every String setter stores "" for null, and every String
 * getter maps a null field to "". Three getters, price, sell_price and plan_income_rate, fall back
 * to "0.00" instead, but only while the field is still null. Numeric fields and the lists img_up,
 * article_tag and article_stock are stored and returned exactly as given.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class SearchNewsPolicyModel extends BaseModel {

    private String mj_icon;
    private int policy_id;//资讯id
    private String seller_id;
    private String seller_name;
    private String avatar;//头像
    /**
     * Counts such as day_hit_num and fav_num are held as text. Nothing here parses them, so
     * callers who need numbers must convert them.
     */
    private String day_hit_num;
    private String fav_num;//收藏数量
    private String seller_type;
    /**
     * time and policytime are two separate long values with their own accessors; neither is
     * computed from the other.
     */
    private long time;//时间
    private String content;
    private String voice_url;
    private long policytime;//发布时间
    private String price;
    private String sell_price;
    /**
     * object_type, show_type, policy_point and article_type are int codes with no constants in
     * this class. An unset field reads as 0.
     */
    private int object_type;//观点类型
    private String policy_title;//观点标题
    private String plan_income_rate;//预期收益率
    private int policy_point;
    private int show_type;
    /**
     * is_forwarding, forwarding_content and child_policy_id are set independently. Nothing here
     * ensures the last two are filled when the flag is non-zero.
     */
    private int is_forwarding;//是否转载
    private String forwarding_content;//转载的文章标题
    private String child_policy_id;//转载文章id

    /**
     * Both accessors map null to "", so a missing voice_url reads as an empty string and callers
     * can use isEmpty() without a null check.
     */
    public String getVoice_url() {
        return voice_url == null ? "" : voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url == null ? "" : voice_url;
    }

    public int getPolicy_id() {
        return policy_id;
    }

    public void setPolicy_id(int policy_id) {
        this.policy_id = policy_id;
    }

    public String getSeller_id() {
        return seller_id == null ? "" : seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id == null ? "" : seller_id;
    }

    public String getSeller_name() {
        return seller_name == null ? "" : seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name == null ? "" : seller_name;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getDay_hit_num() {
        return day_hit_num == null ? "" : day_hit_num;
    }

    public void setDay_hit_num(String day_hit_num) {
        this.day_hit_num = day_hit_num == null ? "" : day_hit_num;
    }

    public String getFav_num() {
        return fav_num == null ? "" : fav_num;
    }

    public void setFav_num(String fav_num) {
        this.fav_num = fav_num == null ? "" : fav_num;
    }

    public String getSeller_type() {
        return seller_type == null ? "" : seller_type;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type == null ? "" : seller_type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    /**
     * Returned as stored, so this list can be null, unlike the String fields around it.
     */
    public List<String> getImg_up() {
        return img_up;
    }

    public void setImg_up(List<String> img_up) {
        this.img_up = img_up;
    }

    private List<String> img_up;//图片列表

    public String getObject_title() {
        return object_title == null ? "" : object_title;
    }

    public void setObject_title(String object_title) {
        this.object_title = object_title == null ? "" : object_title;
    }

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id == null ? "" : object_id;
    }

    /**
     * Returns "0.00" only while price is still null, for example when it was never set. After
     * setPrice(null) the field holds "", and this getter returns "" rather than "0.00".
     */
    public String getPrice() {
        return price == null ? "0.00" : price;
    }

    /**
     * Stores "" for null, not the "0.00" the getter falls back to, so the two defaults differ.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }


    public String getSell_price() {
        return sell_price == null ? "0.00" : sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price == null ? "" : sell_price;
    }

    public String getObject_class() {
        return object_class == null ? "" : object_class;
    }

    public void setObject_class(String object_class) {
        this.object_class = object_class == null ? "" : object_class;
    }

    private String object_title;//课程标题
    private String object_id;//课程id
    private String object_class;//课程分类
    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getPolicy_point() {
        return policy_point;
    }

    public void setPolicy_point(int policy_point) {
        this.policy_point = policy_point;
    }


    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(String signature) {
        this.signature = signature == null ? "" : signature;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    private String signature;

    public long getPlaytime() {
        return playtime;
    }

    public void setPlaytime(long playtime) {
        this.playtime = playtime;
    }

    private long playtime;

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    private int cycle;

    /**
     * Uses the same fallback as getPrice: "0.00" while the field is null, and "" once
     * setPlan_income_rate(null) has run.
     */
    public String getPlan_income_rate() {
        return plan_income_rate == null ? "0.00" : plan_income_rate;
    }

    public void setPlan_income_rate(String plan_income_rate) {
        this.plan_income_rate = plan_income_rate == null ? "" : plan_income_rate;
    }

    public int getIs_forwarding() {
        return is_forwarding;
    }

    public void setIs_forwarding(int is_forwarding) {
        this.is_forwarding = is_forwarding;
    }

    public String getForwarding_content() {
        return forwarding_content == null ? "" : forwarding_content;
    }

    public void setForwarding_content(String forwarding_content) {
        this.forwarding_content = forwarding_content == null ? "" : forwarding_content;
    }

    public String getChild_policy_id() {
        return child_policy_id == null ? "" : child_policy_id;
    }

    public void setChild_policy_id(String child_policy_id) {
        this.child_policy_id = child_policy_id == null ? "" : child_policy_id;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    /**
     * Held as an int rather than a boolean. It reads 0 when unset, and no accessor interprets it.
     */
    private int is_del;//是否删除

    public String getArticle_policy_img() {
        return article_policy_img == null ? "" : article_policy_img;
    }

    public void setArticle_policy_img(String article_policy_img) {
        this.article_policy_img = article_policy_img == null ? "" : article_policy_img;
    }

    public String getSuccess_rate() {
        return success_rate == null ? "" : success_rate;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate == null ? "" : success_rate;
    }

    public long getPolicytime() {
        return policytime;
    }

    public void setPolicytime(long policytime) {
        this.policytime = policytime;
    }

    public String getMj_icon() {
        return mj_icon == null ? "" : mj_icon;
    }

    public void setMj_icon(String mj_icon) {
        this.mj_icon = mj_icon == null ? "" : mj_icon;
    }

    public String getPolicy_title() {
        return policy_title == null ? "" : policy_title;
    }

    public void setPolicy_title(String policy_title) {
        this.policy_title = policy_title == null ? "" : policy_title;
    }

    /**
     * The tag and stock lists have no null handling, so getArticle_tag() and getArticle_stock()
     * can return null while the String getters cannot.
     */
    private List<TagBean> article_tag;
    private List<StockBean> article_stock;
    private int article_type;
    private String article_policy_img;//观点分享title图片

    private String success_rate;
    /**
     * An inner (non-static) class, separate from SearchHotMoreModel.TagBean despite the same name
     * and body. An instance needs an enclosing SearchNewsPolicyModel.
     */
    public class TagBean extends BaseModel{
        private String tag_name;

        public String getTag_name() {
            return tag_name == null ? "" : tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name == null ? "" : tag_name;
        }
    }

    /**
     * Uses stock_crat where SearchHotMoreModel.StockBean has stock_amplitude, so the two types
     * cannot stand in for each other. Null handling is the same in both.
     */
    public class StockBean extends BaseModel{
        private String stock_name;//个股名称
        private String stock_crat;//个股涨跌幅
        private String stock_code;//个股编码

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        public String getStock_crat() {
            return stock_crat == null ? "" : stock_crat;
        }

        public void setStock_crat(String stock_crat) {
            this.stock_crat = stock_crat == null ? "" : stock_crat;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code == null ? "" : stock_code;
        }
    }

    public List<TagBean> getArticle_tag() {
        return article_tag;
    }

    public void setArticle_tag(List<TagBean> article_tag) {
        this.article_tag = article_tag;
    }

    public List<StockBean> getArticle_stock() {
        return article_stock;
    }

    public void setArticle_stock(List<StockBean> article_stock) {
        this.article_stock = article_stock;
    }

    /**
     * Shares its name with SearchHotMoreModel.Article's field but belongs to this policy record.
     * It is stored and returned unchanged.
     */
    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }
}
