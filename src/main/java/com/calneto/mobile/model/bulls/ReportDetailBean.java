/*
 * Binds ApiModel to the nested Data, which holds one report's full detail. Data stores the
 * identity and text (id, title, intro, content, address), the sale terms (price, sale count,
 * purchase flag, status), the linked ReportStockInfo entries, and the counters and flags for likes
 * and comments. Every accessor stores or returns its field as is, with no defaults. String and
 * list fields therefore stay null until they are set, and numeric and boolean fields start at zero
 * or false.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class ReportDetailBean extends ApiModel<ReportDetailBean.Data> {

    public static class Data extends BaseModel{
        private int report_id;
        private String title;
        private String intro;
        private String content;
        /**
         * Kept as a double, while the sale count next to it is kept as a String.
         */
        private double price;
        /**
         * A String rather than a number, so callers must parse it before doing arithmetic on it.
         */
        private String sale_num;
        private long time;
        /**
         * Read through is_buy(), not through a getIs_buy-style getter; the setter is setIs_buy.
         */
        private boolean is_buy;
        private int status;
        /**
         * Null until setStock_list is called; the getter hands back the stored list itself.
         */
        private List<ReportStockInfo> stock_list;
        /**
         * 点赞数
         */
        private long up_num;
        /**
         * 是否点赞
         */
        private boolean is_up;
        /**
         * 评论总数
         */
        private long total_comment;
        /**
         * 未回复评论数
         */
        private long total_no_replay;
        /**
         * A String, unlike the long used for time.
         */
        private String plan_time;
        /**
         * 报告地址
         */
        private String url;
        private int seller_id;
        /**
         * 是否允许评论(true：是， false：否)
         */
        private boolean is_comment;

        public String getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(String plan_time) {
            this.plan_time = plan_time;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        /**
         * Named after the field, as are is_up() and is_comment(), while their setters use the
         * setIs_ prefix. Any code that pairs getters with setters by name must take this mismatch
         * into account.
         */
        public boolean is_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getReport_id() {
            return report_id;
        }

        public void setReport_id(int report_id) {
            this.report_id = report_id;
        }

        /**
         * Returns the stored reference, so changes made to the returned list show up in this
         * object.
         */
        public List<ReportStockInfo> getStock_list() {
            return stock_list;
        }

        public void setStock_list(List<ReportStockInfo> stock_list) {
            this.stock_list = stock_list;
        }

        public long getUp_num() {
            return up_num;
        }

        public void setUp_num(long up_num) {
            this.up_num = up_num;
        }

        public boolean is_up() {
            return is_up;
        }

        public void setIs_up(boolean is_up) {
            this.is_up = is_up;
        }

        public long getTotal_comment() {
            return total_comment;
        }

        public void setTotal_comment(long total_comment) {
            this.total_comment = total_comment;
        }

        public long getTotal_no_replay() {
            return total_no_replay;
        }

        public void setTotal_no_replay(long total_no_replay) {
            this.total_no_replay = total_no_replay;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public boolean is_comment() {
            return is_comment;
        }

        public void setIs_comment(boolean is_comment) {
            this.is_comment = is_comment;
        }
    }

}
