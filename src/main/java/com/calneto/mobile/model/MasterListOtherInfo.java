/*
 * Holds one response's OtherInfo payload: one BestTip, two BestPool records, three lists of
 * RecommendMaster, a list of BinnarInfo banners and an int flag, show_jn_or_stock. BestTip and
 * BestPool both extend the private BestEntiry, so they share its seller, rate, time and stock
 * fields and getters and add only their own id. OtherInfo offers getters alone, and setIs_fav is
 * the only setter on RecommendMaster, so is_fav is the single field of a recommendation a caller
 * can change.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

/**
 * 首页其它信息
 */

public class MasterListOtherInfo extends ApiModel<MasterListOtherInfo.OtherInfo> {
    /**
     * Aggregate payload whose fields are read-only through this class; each list getter returns
     * the stored list itself, which is null when no value was set.
     */
    public static class OtherInfo extends BaseModel{
        private BestTip best_jn;
        private BestPool best_combine;
        private BestPool best_combine_stock;
        private List<RecommendMaster> xqp;
        private List<RecommendMaster> ylk;
        private List<RecommendMaster> zbw;

        /**
         * Plain int with no decoding here; callers compare it themselves, and it reads 0 when
         * never set.
         */
        private int show_jn_or_stock;

        /** banner数组 */
        private List<BinnarInfo> banner;

        public List<BinnarInfo> getBanner() {
            return banner;
        }

        public List<RecommendMaster> getXqp() {
            return xqp;
        }

        public List<RecommendMaster> getYlk() {
            return ylk;
        }

        public List<RecommendMaster> getZbw() {
            return zbw;
        }

        public BestTip getBest_jn() {
            return best_jn;
        }

        public BestPool getBest_combine() {
            return best_combine;
        }

        public BestPool getBest_combine_stock() {
            return best_combine_stock;
        }

        public int getShow_jn_or_stock() {
            return show_jn_or_stock;
        }
    }

    /** 推荐名家 */
    public static class RecommendMaster extends BaseModel{
        /** 名家iD */
        private String seller_id;
        /** 名家名字 */
        private String seller_name;
        /** 名家头像 */
        private String avatar;
        /** 名家签名 */
        private String signature;

        private String url;
        /**  是否关注*/
        private boolean is_fav;
        /** 加入时间 */
        private long join_time;

        /** 金蝉成功率 */
        private String success_rate;
        private String total_rate;
        /** 金池成功率 */
        private String combine_success_rate;
        /** 满意度 */
        private String satisfy;

        /**
         * day_hit_num and join_time are long while fav_num and the rate fields are strings, so
         * only these two can be compared numerically without parsing.
         */
        private long day_hit_num;
        private String fav_num;
        /**
         * is_end_jn and is_end_combine are strings, not booleans, so callers must compare their
         * text, and they come back null when absent.
         */
        private String is_end_jn;
        private String is_end_combine;
        private String combine_max_rate;
        private String jn_max_rate;
        private String jn_win_rate;

        private int seller_type;

        /**
         * The only setter on RecommendMaster, so is_fav is the one field a caller can update in
         * place, for instance on an object held in one of OtherInfo's lists.
         */
        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getSignature() {
            return signature;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public String getFav_num() {
            return fav_num;
        }

        public long getJoin_time() {
            return join_time;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public String getCombine_max_rate() {
            return combine_max_rate;
        }

        public String getCombine_success_rate() {
            return combine_success_rate;
        }

        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public String getJn_max_rate() {
            return jn_max_rate;
        }

        public String getIs_end_jn() {
            return is_end_jn;
        }

        public String getIs_end_combine() {
            return is_end_combine;
        }

        public long getDay_hit_num() {
            return day_hit_num;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public String getSatisfy() {
            return satisfy;
        }

        public String getUrl() {
            return url;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean is_fav() {
            return is_fav;
        }
    }
    /**
     * Private base shared by BestTip and BestPool; code outside MasterListOtherInfo cannot name
     * it, but it can still call its public getters through either subclass.
     */
    private static class BestEntiry extends BaseModel{
        private String seller_id;
        private String seller_name;
        private int seller_type;

        private String max_rate;
        private String max_total_rate;
        private String signature;


        private long time;
        /** 股票代码 */
        private String stock_code;
        /** 股票名称 */
        private String stock_name;

        private String stock_scode;
        private String avatar;

        /**
         * The only getter in this class that maps null to an empty string; max_rate and the stock
         * fields return null as is.
         */
        public String getMax_total_rate() {
            return max_total_rate==null?"":max_total_rate;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public long getTime() {
            return time;
        }

        public String getSignature() {
            return signature;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public String getStock_code() {
            return stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }
        public String getStock_scode(){
            return stock_scode;
        }

        public String getAvatar() {
            return avatar;
        }
    }
    /**
     * Adds jn_id to the shared fields; OtherInfo holds one of these as best_jn.
     */
    public static class BestTip extends BestEntiry{
        private String jn_id;

        public String getJn_id() {
            return jn_id;
        }
    }
    /**
     * Adds combine_id; OtherInfo keeps two of these, best_combine and best_combine_stock, with the
     * same shape.
     */
    public static class BestPool  extends BestEntiry{
        private String combine_id;

        public String getCombine_id() {
            return combine_id;
        }
    }
    /** banner信息 */
    public static class BinnarInfo  extends BaseModel{
        /**
         * url, title and img have setters but summary and smallimg do not, so those two can only
         * be filled by writing the fields directly.
         */
        private String url;
        private String title;
        private String summary;
        private String img;
        private String smallimg;
        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
        public String getSmallimg(){
            return smallimg;
        }
        public String getTitle(){
            return title;
        }
        public String getSummary(){
            return summary;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
