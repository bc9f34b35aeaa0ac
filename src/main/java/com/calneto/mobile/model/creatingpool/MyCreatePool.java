/*
 * Holds the result of a request for the pools the current user has created. MyCreatePool wraps a
 * Data payload, Data is a list of MyCreatePoolBean entries plus an is_null flag, and each bean may
 * carry a list of StockInfo rows. Nothing here fetches or computes; the classes only store values
 * and hand them back. Most String getters and setters map null to "", so code reading text fields
 * does not get null from them, while List and int fields come back exactly as stored.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.TagListModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

/**
 * Passes the nested Data class as the type argument of ApiModel, so Data below is the payload type
 * for this response.
 */
public class MyCreatePool extends ApiModel<MyCreatePool.Data> {
    /**
     * One stock row inside a pool, with both values kept as text; being static, it can be created
     * without an outer MyCreatePool instance.
     */
    public static class StockInfo {
        private String stock_name;
        private String profit_loss_ratio;

        /**
         * Returns "" rather than null, so a row whose name was never set still reads as an empty
         * string.
         */
        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        /**
         * Stores "" for null, so after a call through this setter the field is not null; a row
         * never passed through it still holds null, which the getter maps to "".
         */
        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        /**
         * The ratio is text, not a number; a caller doing arithmetic must parse it and handle the
         * "" returned for a missing value.
         */
        public String getProfit_loss_ratio() {
            return profit_loss_ratio == null ? "" : profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = profit_loss_ratio == null ? "" : profit_loss_ratio;
        }
    }

    /**
     * One pool the user created; text fields follow the null-to-"" rule in both getter and setter,
     * int fields read 0 when never set, and the two List fields stay null unless assigned.
     */
    public static class MyCreatePoolBean extends BaseModel {
        /**
         * A primitive int, so a bean whose id was never set reads 0 rather than null.
         */
        private int combine_id;
        private String title; //组合标题名称
        //今日总收益率
        private String total_rate;
        //预期收益率
        private String plan_income_rate;
        //成立至今收益率
        private String max_total_rate;
        //运行天数
        private String run_days;
        //售卖起始时间
        private String pre_sell_time;

        /**
         * Only 1 and 2 have a meaning in the note; a bean whose flag was never set reads 0, which
         * matches neither, so test for 1 rather than for "not 2".
         */
        private int is_communicate; //是否有更新提醒 1：有更新 2：无更新

        private String intro;
        //00:开放买入 01：彻底售罄 10：暂停买入 11：暂停调仓
        private int status;

        //产品标签列表
        private List<TagListModel> combine_tag;
        /**
         * 是否发布，0：否，1：是
         */
        private int is_pub;

        /**
         * May be null or empty; getStock_info hands back this same list, so callers must check it
         * before iterating.
         */
        private List<StockInfo> stock_info;

        /**
         * 0：未暂停  1：已暂停
         */
        private int is_stop;

        /**
         * 延期天数
         */
        private int is_extend;

        /**
         * 用户对该配资账户发表的评论数
         */
        private int comments_num;

        /**
         * From here on the sale figures are Strings, so a missing value comes back as "" from the
         * getters rather than 0, and numeric use needs parsing first.
         */
        private String plan_time;         //计划售卖时间
        private String total_sale_money;  //累计销售额
        private String total_sale_num;    //累计销售份数
        private String price;             //售价
        /**
         * The qj_ fields hold only counts, while the bz_ and peek_ groups below each pair a price
         * with a today count and a total count.
         */
        private String qj_total_sale_num; //累计份数(全局)
        private String qj_today_sale_num; //今日增售份数(全局)
        private String bz_price;             //标准售价
        private String bz_today_sale_num;    //标准今日增售份数
        private String bz_total_sale_num;    //标准累计份数
        private String peek_price;             //巅峰售价
        private String peek_today_sale_num;    //巅峰今日增售份数
        private String peek_total_sale_num;    //巅峰累计份数

        /**
         * The only boolean on the bean; its accessors drop the is prefix, so the pair is isOpen()
         * and setOpen(boolean), and it starts false.
         */
        private boolean isOpen = false;


        /**
         * Each String getter in this class follows this pattern and returns "" when the field is
         * null.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getTotal_rate() {
            return total_rate == null ? "" : total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate == null ? "" : total_rate;
        }

        public String getPlan_income_rate() {
            return plan_income_rate == null ? "" : plan_income_rate;
        }

        public void setPlan_income_rate(String plan_income_rate) {
            this.plan_income_rate = plan_income_rate == null ? "" : plan_income_rate;
        }

        public String getMax_total_rate() {
            return max_total_rate == null ? "" : max_total_rate;
        }

        public void setMax_total_rate(String max_total_rate) {
            this.max_total_rate = max_total_rate == null ? "" : max_total_rate;
        }

        public String getRun_days() {
            return run_days == null ? "" : run_days;
        }

        public void setRun_days(String run_days) {
            this.run_days = run_days == null ? "" : run_days;
        }

        public String getPre_sell_time() {
            return pre_sell_time == null ? "" : pre_sell_time;
        }

        public void setPre_sell_time(String pre_sell_time) {
            this.pre_sell_time = pre_sell_time == null ? "" : pre_sell_time;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro == null ? "" : intro;
        }

        /**
         * Returns the stored list itself, which may be null; changes made through the returned
         * list change this bean's list as well.
         */
        public List<TagListModel> getCombine_tag() {
            return combine_tag;
        }

        public void setCombine_tag(List<TagListModel> combine_tag) {
            this.combine_tag = combine_tag;
        }


        public int getCombine_id() {
            return combine_id;
        }

        public void setCombine_id(int combine_id) {
            this.combine_id = combine_id;
        }

        public String getPlan_time() {
            return plan_time == null ? "" : plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time == null ? "" : plan_time;
        }

        /**
         * A total kept as text; for example a value never set comes back as "", which parsing to a
         * number must handle.
         */
        public String getTotal_sale_money() {
            return total_sale_money == null ? "" : total_sale_money;
        }

        public void setTotal_sale_money(String total_sale_money) {
            this.total_sale_money = total_sale_money == null ? "" : total_sale_money;
        }

        public String getTotal_sale_num() {
            return total_sale_num == null ? "" : total_sale_num;
        }

        public void setTotal_sale_num(String total_sale_num) {
            this.total_sale_num = total_sale_num == null ? "" : total_sale_num;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getQj_total_sale_num() {
            return qj_total_sale_num == null ? "" : qj_total_sale_num;
        }

        public void setQj_total_sale_num(String qj_total_sale_num) {
            this.qj_total_sale_num = qj_total_sale_num == null ? "" : qj_total_sale_num;
        }

        public String getQj_today_sale_num() {
            return qj_today_sale_num == null ? "" : qj_today_sale_num;
        }

        public void setQj_today_sale_num(String qj_today_sale_num) {
            this.qj_today_sale_num = qj_today_sale_num == null ? "" : qj_today_sale_num;
        }

        public String getBz_price() {
            return bz_price == null ? "" : bz_price;
        }

        public void setBz_price(String bz_price) {
            this.bz_price = bz_price == null ? "" : bz_price;
        }

        public String getBz_today_sale_num() {
            return bz_today_sale_num == null ? "" : bz_today_sale_num;
        }

        public void setBz_today_sale_num(String bz_today_sale_num) {
            this.bz_today_sale_num = bz_today_sale_num == null ? "" : bz_today_sale_num;
        }

        public String getBz_total_sale_num() {
            return bz_total_sale_num == null ? "" : bz_total_sale_num;
        }

        public void setBz_total_sale_num(String bz_total_sale_num) {
            this.bz_total_sale_num = bz_total_sale_num == null ? "" : bz_total_sale_num;
        }

        public String getPeek_price() {
            return peek_price == null ? "" : peek_price;
        }

        public void setPeek_price(String peek_price) {
            this.peek_price = peek_price == null ? "" : peek_price;
        }

        public String getPeek_today_sale_num() {
            return peek_today_sale_num == null ? "" : peek_today_sale_num;
        }

        public void setPeek_today_sale_num(String peek_today_sale_num) {
            this.peek_today_sale_num = peek_today_sale_num == null ? "" : peek_today_sale_num;
        }

        public String getPeek_total_sale_num() {
            return peek_total_sale_num == null ? "" : peek_total_sale_num;
        }

        public void setPeek_total_sale_num(String peek_total_sale_num) {
            this.peek_total_sale_num = peek_total_sale_num == null ? "" : peek_total_sale_num;
        }

        /**
         * An unset bean reads 0, which the field note gives as not paused, so a bean looks not
         * paused by default.
         */
        public int getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(int is_stop) {
            this.is_stop = is_stop;
        }

        /**
         * Per its note this is a count of days, so it is read as a number rather than compared
         * with 1.
         */
        public int getIs_extend() {
            return is_extend;
        }

        public void setIs_extend(int is_extend) {
            this.is_extend = is_extend;
        }

        /**
         * Reads 0 both when there are no comments and when the value was never set.
         */
        public int getComments_num() {
            return comments_num;
        }

        public void setComments_num(int comments_num) {
            this.comments_num = comments_num;
        }

        /**
         * An unset bean reads 0, the value the field note gives for not published.
         */
        public int getIs_pub() {
            return is_pub;
        }

        public void setIs_pub(int is_pub) {
            this.is_pub = is_pub;
        }

        /**
         * The note writes the codes with two digits, but as an int the leading zero is lost: "00"
         * is 0, "01" is 1, "10" is 10 and "11" is 11, so compare against those int values; an
         * unset bean reads 0, the same as the open-for-buying code.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list without copying, possibly null, so edits through it reach the
         * bean.
         */
        public List<StockInfo> getStock_info() {
            return stock_info;
        }

        public void setStock_info(List<StockInfo> stock_info) {
            this.stock_info = stock_info;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * Compare with 1 for an update; any other value, including 0 when unset, means no update
         * reminder by the note's meanings.
         */
        public int getIs_communicate() {
            return is_communicate;
        }

        public void setIs_communicate(int is_communicate) {
            this.is_communicate = is_communicate;
        }
    }


    /**
     * The list payload of beans with one extra flag; static, so it is created independently of an
     * outer MyCreatePool.
     */
    public static class Data extends BaseListModel<MyCreatePoolBean> {
        /**
         * An unset value reads 0, which the note gives as the no-pools value.
         */
        private int is_null; //1：有组合  0：无组合

        public int getIs_null() {
            return is_null;
        }

        public void setIs_null(int is_null) {
            this.is_null = is_null;
        }
    }
}
