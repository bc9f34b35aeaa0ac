/*
 * Models a master's live page: Data carries the master's profile counters, point and question
 * settings, and two lists, policy_list of LiveEntity items and wz_list of WzLive articles.
 * LiveEntity is the richest type and is also reused on its own as the payload of MasterLiveDetail,
 * and it holds lists of ArticleTag and ArticleStock. Several getters turn stored strings into more
 * usable values: some map null to an empty string, while getCommentNum, getPolicytime,
 * getObject_class and getSell_price parse text and fall back to 0 on any exception. getTextLink is
 * the one method that builds new text, an HTML anchor made from the stock fields.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MasterLive extends ApiModel<MasterLive.Data> {

    /**
     * Top-level payload; counters such as point, hit_num and policy_num are ints, while satisfy
     * and comments_num are strings.
     */
    public static class Data extends BaseModel {
        /**今日点击*/
        private int day_hit_num;
        /**名字*/
        private String seller_name;
        /**满意度*/
        private String satisfy;
        /**头像*/
        private String avatar;
        /**是否收藏*/
        private boolean is_fav;
        /**积分*/
        private int point;
        /**浏览*/
        private int hit_num;
        /** 评论数 */
        private String comments_num;

        /**规则状态，1:模拟；2:实战*/
        private int policy_status;

        /**策略标题*/
        private String policy_title;

        /**是否在规则历史数据*/
        private int is_history;
        /**商家类型*/
        private int seller_type;

        /**
         * Returns an empty string when point_text is null; the field itself is declared just below
         * and has no setter.
         */
        public String getPoint_text() {
            return point_text==null?"":point_text;
        }

        private String  point_text;
        /**策略数量*/
        private int policy_num;
        /** 是否可提问 */
        private boolean is_ask;
        /**
         * Read and written only through its own getter and setter; nothing in this class ties it
         * to point.
         */
        private int available_point_num;
        /** 商家ID */
        private int seller_id;
        /**策略列表*/
        private  ArrayList<LiveEntity> policy_list;
        /**文章列表*/
        private  ArrayList<WzLive> wz_list;
        /**
         * Boolean accessor for is_ask; there is no setter, so the flag stays as it was filled.
         */
        public boolean isAsk(){return is_ask;}

        /**
         * Three getters read comments_num: this one maps null to an empty string, getComment_num
         * returns it raw, and getCommentNum parses it.
         */
        public String getComments_num() {
            return comments_num==null?"":comments_num;
        }

        public String getComment_num(){
            return comments_num;
        }
        /**
         * Parses comments_num as an int, with 0 on any failure; for example "12" gives 12, while
         * null, "" or "1.5" give 0, because Integer.parseInt throws on each and the broad catch
         * swallows it.
         */
        public int getCommentNum(){
            try{
                return Integer.parseInt(comments_num);
            }catch (Exception e){}
            return 0;
        }

        /**
         * Writes comments_num despite the singular name, so all three comment getters see the new
         * value.
         */
        public void setComment_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public ArrayList<WzLive> getWz_list() {
            return wz_list;
        }

        public void setWz_list(ArrayList<WzLive> wz_list) {
            this.wz_list = wz_list;
        }

        public int getAvailable_point_num() {
            return available_point_num;
        }

        public void setAvailable_point_num(int available_point_num) {
            this.available_point_num = available_point_num;
        }

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public int getIs_history() {
            return is_history;
        }

        public void setIs_history(int is_history) {
            this.is_history = is_history;
        }

        public int getHit_num() {
            return hit_num;
        }

        public void setHit_num(int hit_num) {
            this.hit_num = hit_num;
        }

        public int getPolicy_num() {
            return policy_num;
        }

        public void setPolicy_num(int policy_num) {
            this.policy_num = policy_num;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }


        public String getPolicy_title() {
            return policy_title;
        }

        public void setPolicy_title(String policy_title) {
            this.policy_title = policy_title;
        }

        public int getDay_hit_num() {
            return day_hit_num;
        }

        public void setDay_hit_num(int day_hit_num) {
            this.day_hit_num = day_hit_num;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public ArrayList<LiveEntity> getPolicy_list() {
            return policy_list;
        }

        public void setPolicy_list(ArrayList<LiveEntity> policy_list) {
            this.policy_list = policy_list;
        }
    }
    /**文章实体*/
    public static class WzLive extends BaseModel {
        /**策略ID*/
        private int policy_id;
        /**策略内容*/
        private String content;
        /**文章点赞数*/
        private int praise_num;
        /**文章时间*/
        private long time;


        /**
         * WzLive keeps only four fields, all read-only here, so wz_list entries cannot be edited
         * in place through this class.
         */
        public int getPolicy_id() {
            return policy_id;
        }


        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public int getPraise_num() {
            return praise_num;
        }

    }
    /**
     * Non-static inner class, so each instance needs an enclosing MasterLive; its getters map null
     * fields to empty strings.
     */
    public class ArticleStock extends BaseModel {
        /**股票名字*/
        private String stock_name;

        /**股票代码*/
        private String stock_code;

        /**股票证券类型*/
        private String stock_crat;

        public String getStock_name(){
            return stock_name==null?"":stock_name;
        }

        public String getStock_code(){
            return stock_code==null?"":stock_code;
        }

        public String getStock_crat(){
            return stock_crat==null?"":stock_crat;
        }
    }

    /**
     * Also a non-static inner class; getTag_name returns an empty string for a missing name.
     */
    public class ArticleTag extends BaseModel {

        /**推荐标签*/
        private String tag_name;

        public String getTag_name(){
            return tag_name==null?"":tag_name;
        }
    }

    /**
     * One policy or article item. It is static, unlike ArticleTag and ArticleStock whose lists it
     * holds, and it keeps text, voice, stock, forwarding and answer fields side by side, leaving
     * show_type and article_type for callers to interpret.
     */
    public static class LiveEntity extends BaseModel {
        /**策略ID*/
        private int policy_id;
        /** 策略内容 */
        private String content;
        /**策略时间*/
        private long  time;
        /**对象ID*/
        private int object_id;
        /**对象类型*/
        private int object_type;
        /**对象名称*/
        private String object_title;
        /**对象子分类ID*/
        private String   object_class;
        /**售价*/
        private String   sell_price;
        /**
         * jn_status and combine_status are plain ints with getters only; no mapping of their
         * values is done here.
         */
        private int    jn_status;
        /**内容显示模式*/
        private int show_type;
        /**文章链接*/
        private String article_url;

        /**子策略ID*/
        private String    child_policy_id;
        /**通报周期*/
        private String    cycle;
        /**计划收益率*/
        private String   plan_income_rate;

        /**文章类型*/
        private int article_type;

        /**是否被推荐*/
        private int    is_top;

        /**是否已删除*/
        private int   is_del;

        private int   combine_status;

        /**是否转发文章*/
        private int  is_forwarding;

        /**转发文章的内容*/
        private String forwarding_content;

        /** 文章的推荐标签 */
        private List<ArticleTag> article_tag;

        /** 文章相关股票 */
        private List<ArticleStock> article_stock;

        private boolean is_up;




        public String getStock_codes() {
            return stock_codes==null?"":stock_codes;
        }

        /**
         * stock_codes, stock_code and stock_name are three distinct fields; getTextLink uses all
         * of them, stock_code as the link parameter and the other two as anchor text.
         */
        private String stock_codes;
        //股票代码
        private String stock_code;

        private String stock_name;

        private String mj_icon;

        public String getMj_icon(){
            return mj_icon==null?"":mj_icon;
        }

        /*文章的策略图片，图片地址*/
        private String article_policy_img;

        /*策略生成时间，数字时间字串*/
        private String policytime;
        /**文章点赞数*/
        private int praise_num;

        private int is_pub;

        private String question_member;

        private String answer_id;

        private String answer;

        /**
         * Maps a null image address to an empty string so it can be passed on without a null
         * check.
         */
        public String getArticle_policy_img() {
            return article_policy_img==null?"":article_policy_img;
        }

        /**
         * policytime is stored as digit text and parsed here; "42" gives 42L, while null or "abc"
         * give 0, because the catch covers NumberFormatException along with any other exception.
         */
        public long getPolicytime() {
            try{
                return Long.parseLong(policytime);
            }catch (Exception e){
                return 0;
            }

        }

        public String getArticle_url() {
            return article_url==null?"":article_url;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public String getStock_code() {
            return stock_code==null?"":stock_code;
        }


        /**
         * is_top has a setter as well as a getter, so callers can change it on an item already
         * held in a list.
         */
        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getArticle_type() {
            return article_type;
        }



        public List<ArticleTag> getArticle_tag() {
            return article_tag;
        }


        public List<ArticleStock> getArticle_stock() {
            return article_stock;
        }



        public int getIs_forwarding() {
            return is_forwarding;
        }

        public int getIs_del() {
            return is_del;
        }



        public int getIs_top() {
            return is_top;
        }

        public String getChild_policy_id() {
            return child_policy_id==null?"":child_policy_id;
        }



        public String getForwarding_content() {
            return forwarding_content==null?"":forwarding_content;
        }

        public String getPlan_income_rate() {
            return plan_income_rate==null?"":plan_income_rate;
        }



        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        /**
         * vice_title, playtime and voice_url sit beside show_type; playtime here is an int,
         * whereas Master in MasterList keeps its playtime as a string.
         */
        private String vice_title;
        private int playtime;

        public String getVice_title() {
            return vice_title;
        }

        public int getPlaytime() {
            return playtime;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public int getShow_type() {
            return show_type;
        }

        private String voice_url;

        /**
         * The five writable fields of LiveEntity are cycle, is_top, policy_point, praise_num and
         * time; the rest have getters only.
         */
        public int getPolicy_point() {
            return policy_point;
        }

        public void setPolicy_point(int policy_point) {
            this.policy_point = policy_point;
        }

        private int policy_point;

        /**
         * Returned as stored, so a caller that changes the list changes this object's list.
         */
        private List<String> img_up;

        public List<String> getImg_up() {
            return img_up;
        }

        public String getQuestion_member() {
            return question_member;
        }



        public String getAnswer_id() {
            return answer_id;
        }



        public String getAnswer() {
            return answer==null?"":answer;
        }


        public int getComment_num() {
            return comment_num;
        }

        public int getIs_pub() {
            return is_pub;
        }


        private int comment_num;

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }


        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getPolicy_id() {
            return policy_id;
        }


        public String getContent() {
            return content==null?"":content;
        }

        public int getObject_id() {
            return object_id;
        }

        public int getObject_type() {
            return object_type;
        }

        public String getObject_title() {
            return object_title;
        }

        /**
         * Parses object_class, held as text, into an int; "7" gives 7, while "a7" or null give 0.
         */
        public int getObject_class() {
            try{
                return Integer.parseInt(object_class);
            }catch (Exception e){
                return 0;
            }

        }


        /**
         * Parses sell_price into a double with 0 as the fallback; "9.90" gives 9.9, and null also
         * gives 0 because the NullPointerException from Double.parseDouble is caught along with
         * NumberFormatException.
         */
        public double getSell_price() {
            try{
               return Double.parseDouble(sell_price);
            }catch (Exception e){
                return 0;
            }

        }

        public int getCombine_status() {
            return combine_status;
        }

        public int getJn_status() {
            return jn_status;
        }

        /**
         * Builds an anchor only when both stock_code and stock_name are non-empty, since
         * TextUtils.isEmpty treats null and "" alike; otherwise it returns an empty string.
         */
        public String getTextLink(){
            if(!TextUtils.isEmpty(stock_code)&&!TextUtils.isEmpty(stock_name)){
                // Appends the parts in order; for example stock_code "A1", stock_name "Foo" and
                // stock_codes "B2" give <a href='index.php?shares_id=A1'>Foo B2 </a>.
                StringBuffer linkText=new StringBuffer();
                linkText.append("<a href='")
                        .append("index.php?shares_id=")
                        .append(stock_code)
                        .append("'>")
                        .append(stock_name)
                        .append(" ")
                        .append(stock_codes)
                        .append(" ")
                        .append("</a>");
                return linkText.toString();
            }
            return "";
        }

    }
}
