/*
 * Carries a mix of display values: prices, titles, descriptions, viewpoint text, a question and an
 * answer, stock identity and a list of per-stock entries. Each String field is guarded twice: its
 * setter turns null into an empty string, and its getter does the same, so a field that was never
 * set still reads as "". Two fields skip that rule. stocklist is stored and returned as given and
 * may be null, and stockop is an int that reads 0 when unset. The nested BigBusinessStockInfo
 * follows the same null-to-empty rule for its five String fields.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class NewMessageAdditional extends BaseModel {

    private String buysellerprice;// 现在的买入或卖出价
    /**
     * Kept as a String, so the codes in the comment must be compared as "1" or "2", not as ints.
     * An unset value reads as "" and matches neither code.
     */
    private String color_l;//1买入 2卖出
    private String color_r;
    private String cangwei;

    /**
     * Returns "" both for a field that was never set and for one set to null, so callers cannot
     * tell the two apart.
     */
    public String getBuysellerprice() {
        return buysellerprice == null ? "" : buysellerprice;
    }

    public String getColor_l() {
        return color_l == null ? "" : color_l;
    }

    /**
     * Storing "" for null means the field holds null only until some setter runs; the getter
     * covers that earlier window.
     */
    public void setColor_l(String color_l) {
        this.color_l = color_l == null ? "" : color_l;
    }

    public String getColor_r() {
        return color_r == null ? "" : color_r;
    }

    public void setColor_r(String color_r) {
        this.color_r = color_r == null ? "" : color_r;
    }

    public void setBuysellerprice(String buysellerprice) {
        this.buysellerprice = buysellerprice == null ? "" : buysellerprice;
    }

    public String getCangwei() {
        return cangwei == null ? "" : cangwei;
    }

    public void setCangwei(String cangwei) {
        this.cangwei = cangwei == null ? "" : cangwei;
    }

    /**
     * This field is separate from combine_title below despite the similar name. Each has its own
     * accessors, and neither copies into the other.
     */
    private String comebine_title;// 股票卖出后，老师的持股仓位
    private String vice_title;// 描述文字，假如老师为填写，无需展示
    private String service_title;// 标题
    private String service_describe;// 描述
    private String plan_rate;// 年化利率
    private String service_img_url;
    private String combine_title;
    /**
     * As with color_l, the codes are Strings, and the "" returned for an unset value matches none
     * of them.
     */
    private String viewpoint_name;//1：买入 2: 卖出 3：观点
    private String viewpoint_content;
    private String replay_content;
    private String stock_code;
    private String stock_name;
    private String dynamic_describe;
    private String answer;
    private String question;
    /**
     * The only reference field without a null guard: getStocklist can return null, and
     * setStocklist stores the list it is given without copying it.
     */
    private List<BigBusinessStockInfo> stocklist;
    private String question_teacher_name;
    /**
     * An int, so an unset value reads as 0, which matches neither of the listed codes.
     */
    private int stockop;//动态持仓（1增仓，2减仓）
    private String object_title;

    public String getComebine_title() {
        return comebine_title == null ? "" : comebine_title;
    }

    public void setComebine_title(String comebine_title) {
        this.comebine_title = comebine_title == null ? "" : comebine_title;
    }

    public String getVice_title() {
        return vice_title == null ? "" : vice_title;
    }

    public void setVice_title(String vice_title) {
        this.vice_title = vice_title == null ? "" : vice_title;
    }

    public String getService_title() {
        return service_title == null ? "" : service_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title == null ? "" : service_title;
    }

    public String getService_describe() {
        return service_describe == null ? "" : service_describe;
    }

    public void setService_describe(String service_describe) {
        this.service_describe = service_describe == null ? "" : service_describe;
    }

    public String getPlan_rate() {
        return plan_rate == null ? "" : plan_rate;
    }

    public void setPlan_rate(String plan_rate) {
        this.plan_rate = plan_rate == null ? "" : plan_rate;
    }

    public String getViewpoint_name() {
        return viewpoint_name == null ? "" : viewpoint_name;
    }

    public void setViewpoint_name(String viewpoint_name) {
        this.viewpoint_name = viewpoint_name == null ? "" : viewpoint_name;
    }

    public String getViewpoint_content() {
        return viewpoint_content == null ? "" : viewpoint_content;
    }

    public void setViewpoint_content(String viewpoint_content) {
        this.viewpoint_content = viewpoint_content == null ? "" : viewpoint_content;
    }

    public String getReplay_content() {
        return replay_content == null ? "" : replay_content;
    }

    public void setReplay_content(String replay_content) {
        this.replay_content = replay_content == null ? "" : replay_content;
    }


    public String getStock_code() {
        return stock_code == null ? "" : stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code == null ? "" : stock_code;
    }


    public String getStock_name() {
        return stock_name == null ? "" : stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name == null ? "" : stock_name;
    }

    public String getDynamic_describe() {
        return dynamic_describe == null ? "" : dynamic_describe;
    }

    public void setDynamic_describe(String dynamic_describe) {
        this.dynamic_describe = dynamic_describe == null ? "" : dynamic_describe;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer == null ? "" : answer;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question == null ? "" : question;
    }

    public List<BigBusinessStockInfo> getStocklist() {
        return stocklist;
    }

    public void setStocklist(List<BigBusinessStockInfo> stocklist) {
        this.stocklist = stocklist;
    }

    public String getCombine_title() {
        return combine_title == null ? "" : combine_title;
    }

    public void setCombine_title(String combine_title) {
        this.combine_title = combine_title == null ? "" : combine_title;
    }

    public String getService_img_url() {
        return service_img_url == null ? "" : service_img_url;
    }

    public void setService_img_url(String service_img_url) {
        this.service_img_url = service_img_url == null ? "" : service_img_url;
    }

    public String getQuestion_teacher_name() {
        return question_teacher_name == null ? "" : question_teacher_name;
    }

    public void setQuestion_teacher_name(String question_teacher_name) {
        this.question_teacher_name = question_teacher_name == null ? "" : question_teacher_name;
    }

    /**
     * Returns the raw int with no mapping, so values other than the commented codes pass through
     * unchanged.
     */
    public int getStockop() {
        return stockop;
    }

    public void setStockop(int stockop) {
        this.stockop = stockop;
    }

    public String getObject_title() {
        return object_title == null ? "" : object_title;
    }

    public void setObject_title(String object_title) {
        this.object_title = object_title == null ? "" : object_title;
    }

    /**
     * An inner class, not a static one, so Java needs an enclosing NewMessageAdditional instance
     * to create it. Its getters and setters use the same null-to-empty rule as the outer class.
     */
    public class BigBusinessStockInfo {
        private String stock_belong;
        private String stock_name;
        private String stock_scode;
        private String stock_count;
        private String stock_code;

        /**
         * For example, setStock_belong(null) stores "", and this getter then returns "".
         */
        public String getStock_belong() {
            return stock_belong == null ? "" : stock_belong;
        }

        public void setStock_belong(String stock_belong) {
            this.stock_belong = stock_belong == null ? "" : stock_belong;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        public String getStock_scode() {
            return stock_scode == null ? "" : stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode == null ? "" : stock_scode;
        }

        /**
         * The count is kept as a String, so arithmetic needs parsing, and an unset count comes
         * back as "" rather than 0.
         */
        public String getStock_count() {
            return stock_count == null ? "" : stock_count;
        }

        public void setStock_count(String stock_count) {
            this.stock_count = stock_count == null ? "" : stock_count;
        }

        /**
         * Separate from stock_scode; neither value is derived from the other.
         */
        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code == null ? "" : stock_code;
        }
    }
}
