/*
 * Holds the response for one entry's detail view: StockPoolDetail wraps a StockDetail carrying the
 * entry's settings, seller, rates and flags. It also carries three lists: historyList of
 * historyEntity rows, combineInList of combineInList trade rows and tag_list of TagListModel.
 * Getters for rate, success_rate, trade_number, max_total_rate, stop_line and plan_income_rate map
 * null to "", while the others return fields as stored. Several fields share names with
 * StockPool.Entity but differ in type, so values cannot be copied between the two without
 * conversion. No method reads another field, so no call order matters.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockPoolDetail extends ApiModel<StockPoolDetail.StockDetail> {


    /**
     * Field declarations are interleaved with accessors further down: is_communicate, priceShow,
     * combineInList, status, tag_list, is_pub and historyList sit between methods, so search the
     * whole class before adding a field.
     */
    public static class  StockDetail extends  BaseModel{

        private String  title;
        /**
         * A float, unlike the String price in StockPool.Entity; it reads 0.0 both when unset and
         * when the value is zero.
         */
        private float price;//组合价格
        /**
         * An unset value reads 0, which is none of the listed codes.
         */
        private int type;//组合类型 1自建组合 2导入组合  3免费组合
        private long run_expire_time;//运行到期时间
        private long run_start_time;
        private long  pre_sell_time;
        private  String trade_number;//交易次数:
        private  String success_rate;//盈利概率:
        private  long  finish_time;//结束时间
        private  String signature;
        /**
         * An int here, while historyEntity.plan_time is a String.
         */
        private  int plan_time;//规划时间:
        private  String stock_real;//实际持仓:
        private  String stop_line;//止损点:
        /**
         * Kept as a String, unlike the int run_days in StockPool.Entity, so arithmetic on it needs
         * parsing first.
         */
        private  String run_days;//运行天数: 120天
        private  String all_sale_num;//购买人数:
        private  String avatar;//卖家头像url:
        private  int seller_id;//卖家userid:
        private  String seller_name;//卖家用户名:
        private  int seller_type;//卖家类型:
        private  String fav_num;//收藏人数:
        private  boolean is_fav;//是否收藏
        private  String intro;//组合介绍:
        private  String rate;//价格背后的数字 传5/7
        private boolean is_buy;//是否支付
        /**
         * A float, so fractional days can be held; rounding or formatting is left to the caller.
         */
        private  float residue_day;//剩余天数
        private  String total_rate;//累积收益率:
        private  String day_rate;//'日均收益',
        private  String top_combine_rate;//组合最高收益率',
        private  String  plan_income_rate;//盈利预期
        /**
         * Stays 0 when unset, outside the three listed codes.
         */
        private  int  permissions;//1套利，2方案，3回报
        private  int is_position;//1建仓 2未建仓
        private  String max_total_rate;
        /**
         * 0 is both the "no" code and the unset value.
         */
        private int is_stop_loss;//是否止损  0=否  1=是
        /**
         * Read through getIs_end_combine only; there is no setter, and its codes are not named in
         * this class.
         */
        private int is_end_combine;

        public int getIs_end_combine() {
            return is_end_combine;
        }

        private  int is_communicate;

        /**
         * Returns priceShow, a float stored apart from price; neither getter derives one value
         * from the other.
         */
        public float getPriceShow() {
            return priceShow;
        }

        private  float priceShow;
        /**
         * The field and its element type share the name combineInList; in the List type the name
         * refers to the nested class below, since Java keeps field and type names apart.
         */
        private List<combineInList> combineInList;
        private int status;

        public int getIs_stop_loss() {
            return is_stop_loss;
        }

        public long getRun_start_time() {
            return run_start_time;
        }

        public int getIs_communicate() {
            return is_communicate;
        }

        public float getResidue_day() {
            return residue_day;
        }

        public List<combineInList> getCombineInList() {
            return combineInList;
        }

        public String getRate() {
            return rate==null?"":rate;
        }

        public String getSuccess_rate() {
            return success_rate==null?"":success_rate;
        }

        /**
         * Returned as stored, so null when no tags were set, with no empty-list fallback.
         */
        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        private  List<TagListModel> tag_list;

        public int getIs_position() {
            return is_position;
        }

        public String getTrade_number() {
            return trade_number==null?"":trade_number;
        }

        public String getMax_total_rate() {
            return max_total_rate==null?"":max_total_rate;
        }

        public int getPermissions() {
            return permissions;
        }

        /**
         * Returns "" for null, so a missing stop line shows as blank instead of raising an error
         * when used.
         */
        public String getStop_line() {
            return stop_line==null?"":stop_line;
        }

        public String getSignature() {
            return signature;
        }

        public long getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(long finish_time) {
            this.finish_time = finish_time;
        }

        public String getPlan_income_rate() {
            return plan_income_rate==null?"":plan_income_rate;
        }

        private boolean is_pub;


        /**
         * Boolean getter named after the field rather than in isXxx form, as is_fav() and is_buy()
         * below.
         */
        public boolean is_pub() {
            return is_pub;
        }

        public void setIs_pub(boolean is_pub) {
            this.is_pub = is_pub;
        }

        /**
         * Unlike StockPool.Entity, this history holds historyEntity rows, whose combine_id is a
         * String.
         */
        private List<historyEntity> historyList;

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public void setRun_expire_time(long run_expire_time) {
            this.run_expire_time = run_expire_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getPre_sell_time() {
            return pre_sell_time;
        }

        public void setPre_sell_time(long pre_sell_time) {
            this.pre_sell_time = pre_sell_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;

        }

        /**
         * Placed apart from its getter above; passing null here makes getPlan_income_rate return
         * "".
         */
        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        /**
         * Returns the String as stored, possibly null; no fallback is applied.
         */
        public String getRun_days() {
            return run_days;
        }

        public void setRun_days(String run_days) {
            this.run_days = run_days;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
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

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        /**
         * A primitive float, so never null; an absent price reads 0.0.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getDay_rate() {
            return day_rate;
        }

        public void setDay_rate(String day_rate) {
            this.day_rate = day_rate;
        }

        public String getTop_combine_rate() {
            return top_combine_rate;
        }

        public void setTop_combine_rate(String top_combine_rate) {
            this.top_combine_rate = top_combine_rate;
        }

        public List<historyEntity> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<historyEntity> historyList) {
            this.historyList = historyList;
        }


    }


    /**
     * A past entry in historyList; only getCombine_id maps null to "", so getTitle and
     * getPlan_time may still return null.
     */
    public static class  historyEntity {
        private String combine_id;//组合id
        private String title;//组合的标题
        /**
         * A float, so it reads 0.0 both for an unset value and for a real zero.
         */
        private float total_rate;//组合累计收益率
        private String plan_time;

        public String getCombine_id() {
            return combine_id==null?"":combine_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(float total_rate) {
            this.total_rate = total_rate;
        }

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }
    }

    /**
     * One trade record in combineInList; every getter returns its field as stored, so stock_name,
     * stock_scode and history_price may be null.
     */
    public static class  combineInList{
        /**
         * Stored as a long with no unit or conversion applied here.
         */
        private long  history_time;
        private String history_price;
        /**
         * 0, the unset value, is neither buy nor sell.
         */
        private  int handle;//1为买入，2为卖出
        private String  stock_name;//名称
        private String stock_scode;//代码


        public long getHistory_time() {
            return history_time;
        }

        public void setHistory_time(long history_time) {
            this.history_time = history_time;
        }

        public String getHistory_price() {
            return history_price;
        }

        public void setHistory_price(String history_price) {
            this.history_price = history_price;
        }

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }
    }
}
