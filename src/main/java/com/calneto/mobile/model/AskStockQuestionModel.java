/*
 * Models an API response whose payload is a list of question-and-answer entries for a stock. Data
 * reuses BaseListModel with AskQuestionEntity as its element type. The entity mirrors
 * AskQuestionModel's fields and null-to-"" String accessors, adds a showAll flag, and getTextLink
 * builds an HTML anchor from the stock code and name. Both nested classes are non-static, so each
 * instance is bound to an enclosing AskStockQuestionModel.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 个股的问答列表、
 */
public class AskStockQuestionModel extends ApiModel<AskStockQuestionModel.Data> {
    /**
     * Adds nothing to BaseListModel; it only fixes the element type for this response.
     */
    public class Data extends BaseListModel<AskQuestionEntity> {
    }

    /**
     * Field for field, this matches AskQuestionModel but is a separate type, so a change to one is
     * not reflected in the other.
     */
    public class AskQuestionEntity extends BaseModel {
        private int id;
        private String member_name;
        private String stock_code;
        private String question;
        private long add_time;
        private String answer;
        private long answer_time;
        private int seller_id;
        private MasterInfoModel seller_id_list;
        private String stock_name;
        /**
         * The only field with no counterpart in AskQuestionModel; it defaults to false and is read
         * and written only through isShowAll and setShowAll.
         */
        private boolean showAll;

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name == null ? "" : member_name;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code == null ? "" : stock_code;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public void setQuestion(String question) {
            this.question = question == null ? "" : question;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer == null ? "" : answer;
        }

        public long getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(long answer_time) {
            this.answer_time = answer_time;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public MasterInfoModel getSeller_id_list() {
            return seller_id_list;
        }

        public void setSeller_id_list(MasterInfoModel seller_id_list) {
            this.seller_id_list = seller_id_list;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        /**
         * 个股链接的HTML文本，代码超过6位时去掉前两位前缀
         */
        public String getTextLink(){
            // Reads the raw fields, not the getters; TextUtils.isEmpty treats null and "" alike,
            // so a missing code or name yields "" instead of a partial link.
            if(!TextUtils.isEmpty(stock_code) && !TextUtils.isEmpty(stock_name)){
                String numberCode = stock_code;
                // Codes up to six characters stay whole; longer ones lose exactly their first two
                // characters, so a seven-character code is left with five.
                if(stock_code.length() > 6){
                    numberCode = stock_code.substring(2,stock_code.length());
                }
                // The href keeps the full code, and only the visible label uses the shortened one.
                // For example, code "sh600000" with name "X" gives <a
                // href='index.php?shares_id=sh600000'>X 600000 </a>, with a space before the
                // closing tag.
                return "<a href='index.php?shares_id="+stock_code+"'>" + stock_name+" " + numberCode +" </a>";
            }
            return "";
        }
    }
}
