/*
 * Models a paged question-and-answer feed. StockFAQ wraps StockFAQEntity, a BaseListModel of
 * StockEntity, and each entry holds a question, its answer, who asked, two timestamps and an
 * optional linked stock. Both nested classes are non-static inner classes, so every instance
 * belongs to an enclosing StockFAQ object. getTextLink turns the linked stock into an HTML anchor
 * string.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * Class describe:问股
 */

public class StockFAQ extends ApiModel<StockFAQ.StockFAQEntity> {
    public class StockFAQEntity extends BaseListModel<StockEntity>{

    }

    public class StockEntity extends BaseModel
    {
        private int type;
        private String member_name;
        private String question;
        private String answer;
        private String stock_name;
        private long answer_time;
        private String stock_code;
        private String stock_codes;
        /**
         * Per-entry flag whose only writer here is setShowAll; it starts as false.
         */
        private boolean showAll;
        private long question_time;

        /**
         * TextUtils.isEmpty treats null and "" alike, so both come back as "".
         */
        public String getStock_code() {
            return TextUtils.isEmpty(stock_code)?"":stock_code;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getStock_name() {
            return TextUtils.isEmpty(stock_name)?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        /**
         * No setters exist for answer_time or question_time; an unset time reads 0.
         */
        public long getAnswer_time() {
            return answer_time;
        }

        public long getQuestion_time() {
            return question_time;
        }

        /**
         * Returns "" unless both stock_code and stock_name are non-empty. Otherwise it builds an
         * anchor whose shares_id query parameter is stock_code and whose text is stock_name, a
         * space, stock_codes and a trailing space; for codes A, name B and stock_codes C, the link
         * text is "B C ". stock_codes is read straight from the field, not through a getter.
         */
        public String getTextLink()
        {
            if(TextUtils.isEmpty(stock_code) || TextUtils.isEmpty(stock_name))
                return "";
            return "<a href='index.php?shares_id="+stock_code+"'>" +stock_name+" "+stock_codes+" </a>";
        }
    }
}
