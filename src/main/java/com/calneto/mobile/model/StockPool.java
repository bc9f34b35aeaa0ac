/*
 * Holds the response for a list of stock-pool entries: StockPool wraps a Pool, and Pool is a
 * BaseListModel of Entity rows with nothing of its own added. Each Entity carries one entry's
 * summary, with SortStock rows in stock_list and ListEntity rows in historyList. Only
 * getMax_total_rate, getRate and the SortStock getters turn a null String into "". Every other
 * getter returns its field as stored, so callers must still null-check titles, prices and lists.
 * No method reads another field, so calls can come in any order.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockPool extends ApiModel<StockPool.Pool> {



    /**
     * Empty body: every member comes from BaseListModel, typed here to hold Entity rows, and any
     * field added here would sit beside that inherited list.
     */
    public static class Pool extends BaseListModel<Entity> {

    }

    /**
     * is_stop_loss, max_total_rate, residue_day, run_expire_time, tag_list, is_position,
     * stock_list and rate have getters but no setters, while the fields from title through fav_num
     * and historyList have both.
     */
    public static class Entity extends BaseADModel {
       private  String title;
       private  int type;
       private  String price;
       private  long pre_sell_time;
       private  int status;
       private  String today_sale_num;
       private  String all_sale_num;
       private  int plan_time;
       private  String plan_income_rate;
       private  String stock_real;
       private  String yesterday_rate;
       private  String total_rate;
       private  int run_days;
       private  String avatar;
       private  int seller_id;
       private  String seller_name;
       private  int seller_type;
       private  boolean is_fav;
       private String fav_num;
       private  String is_hot;
       private  String time;
       private  String intro;
       private  boolean is_buy;
       private int combine_id;
       /**
        * Public and outside the getter/setter pattern: it starts false on every new Entity and is
        * read and written directly, with no accessor.
        */
       public boolean isCheck = false;
       /**
        * Holds ListEntity rows, whose total_rate is a float, whereas this Entity's own total_rate
        * is a String.
        */
       private List<ListEntity> historyList;
       private boolean is_pub;
       private String signature;
       private String rate;
       /**
        * getStock_list returns this list as stored, so it is null when never set and must be
        * checked before iterating.
        */
       private List<SortStock> stock_list;
       /**
        * An unset int reads 0, which matches none of the three codes, so branching code should
        * expect values outside 1 to 3.
        */
       private int  permissions;//1套利，2方案，3回报
       /**
        * As with permissions, an unset value is 0, which is neither 1 nor 2.
        */
       private int is_position;//1已建仓 2未建仓
       private String max_total_rate;
       /**
        * The unset value 0 is also the "no" code, so an absent flag and an explicit no look the
        * same.
        */
       private int is_stop_loss;//是否止损  0=否  1=是
       private float residue_day;
       private long run_expire_time;
       private List<TagListModel> tag_list;

        public int getIs_stop_loss() {
            return is_stop_loss;
        }

        /**
         * Returns "" for null, so callers can show or compare it without a null check;
         * getTotal_rate below has no such fallback and may return null.
         */
        public String getMax_total_rate() {
            return max_total_rate == null ? "" : max_total_rate;
        }

        public float getResidue_day() {
            return residue_day;
        }

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        public int getIs_position() {
            return is_position;
        }

        public void setPermissions(int permissions) {
            this.permissions = permissions;
        }

        public int getPermissions() {
            return permissions;
        }

        public List<SortStock> getStock_list() {
            return stock_list;
        }

        /**
         * Same null-to-"" rule as getMax_total_rate; these two are the only String getters in
         * Entity that apply it.
         */
        public String getRate() {
            return rate==null?"":rate;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * The boolean getter is named after the field rather than in isXxx form; is_fav() and
         * is_buy() follow the same form, so callers must use these exact names.
         */
        public boolean is_pub() {
            return is_pub;
        }

        public void setIs_pub(boolean is_pub) {
            this.is_pub = is_pub;
        }

        /**
         * combine_id is an int here, while StockPoolDetail.historyEntity keeps combine_id as a
         * String, so ids passed between the two need converting.
         */
        public int getCombine_id() {
            return combine_id;
        }
        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * price is a String here but a float in StockPoolDetail.StockDetail, so moving a price
         * between the two needs a conversion.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getPre_sell_time() {
            return pre_sell_time;
        }

        public void setPre_sell_time(long pre_sell_time) {
            this.pre_sell_time = pre_sell_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getToday_sale_num() {
            return today_sale_num;
        }

        public void setToday_sale_num(String today_sale_num) {
            this.today_sale_num = today_sale_num;
        }

        public String getAll_sale_num() {
            return all_sale_num;
        }

        public void setAll_sale_num(String all_sale_num) {
            this.all_sale_num = all_sale_num;
        }

        public int getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(int plan_time) {
            this.plan_time = plan_time;
        }

        public String getPlan_income_rate() {
            return plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate;
        }

        public String getStock_real() {
            return stock_real;
        }

        public void setStock_real(String stock_real) {
            this.stock_real = stock_real;
        }

        public String getYesterday_rate() {
            return yesterday_rate;
        }

        public void setYesterday_rate(String yesterday_rate) {
            this.yesterday_rate = yesterday_rate;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        /**
         * run_days is an int here and a String in StockPoolDetail.StockDetail.
         */
        public int getRun_days() {
            return run_days;
        }

        public void setRun_days(int run_days) {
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

        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public List<ListEntity> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<ListEntity> historyList) {
            this.historyList = historyList;
        }

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }
    }


    /**
     * Row type for stock_list: it has no setters, and each getter maps null to "", so display code
     * can read any row without null checks.
     */
    public static class  SortStock{
        private  String  stock_name;
        private  String total_rate;
        private  String profit_loss_ratio;

        public String getProfit_loss_ratio() {
            return profit_loss_ratio==null?"":profit_loss_ratio;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public String getTotal_rate() {
            return total_rate==null?"":total_rate;
        }
    }

    /**
     * Row type for historyList: getTitle and getPlan_time may return null, while total_rate is a
     * float and reads 0.0 when unset.
     */
    public static class  ListEntity{
        private  String title;
        private  float total_rate;
        private  String plan_time ;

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
}
