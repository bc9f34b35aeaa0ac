/*
 * Models a list of questions: Data is a list of MyLiveQuestionModel records. Each holds the
 * asker's name, a price, the question and answer text, three long time values, two int flags and
 * an optional list of StockInfo rows. Only stock_code and stock_name are null-guarded: their
 * setters store "" for null and their getters return "" for a null field, so they never read as
 * null. Every other field, including the StockInfo list, is returned as stored, and StockInfo rows
 * keep all seven values, prices included, as Strings.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class MyAnswerLiveQuestion extends ApiModel<MyAnswerLiveQuestion.Data> {


    public static class Data extends BaseListModel<MyLiveQuestionModel> {
    }

    /**
     * is_pub and type_id are ints with no constants here, so their meaning rests on the values the
     * sender uses. add_time, expire_time and answer_time are longs stored unchanged.
     */
    public static class MyLiveQuestionModel extends  BaseModel{

        private String member_name;
        private String price;
        private String question;
        private long add_time;
        private long expire_time;
        private int is_pub;
        private String answer;
        private long answer_time;
        private int type_id ;

        private String stock_code;//股票代码
        private String stock_name;//股票名
        /**
         * Null until set. The getter returns the stored list itself, so callers must check for
         * null, and changes to the returned list show up in this record.
         */
        private List<StockInfo> stock_info;
        private int question_id;//问题id

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public long getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(long answer_time) {
            this.answer_time = answer_time;
        }

        public int getIs_pub() {
            return is_pub;
        }

        public void setIs_pub(int is_pub) {
            this.is_pub = is_pub;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public List<StockInfo> getStock_info() {
            return stock_info;
        }

        public void setStock_info(List<StockInfo> stock_info) {
            this.stock_info = stock_info;
        }

        public String getStock_code() {
            // The getter guards as well as the setter because the field still holds null in a
            // record where setStock_code was never called; in that case this returns "".
            return stock_code==null?"":stock_code ;
        }

        public void setStock_code(String stock_code) {
            // For example, setStock_code(null) stores "" and getStock_code() then returns "",
            // while a non-null value such as "X1" is stored as given.
            this.stock_code = stock_code==null?"":stock_code;
        }

        public String getStock_name() {
            return stock_name==null?"":stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name==null?"":stock_name;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }
    }


    /**
     * Independent of the parent question's own stock_code and stock_name: these fields have no
     * null guard, so a StockInfo code or name may read as null.
     */
    public static class StockInfo extends BaseModel {

        private String stock_code; //股票代码
        private String stock_code_final;
        private String stock_scode;
        private String stock_name; //股票名
        /**
         * Prices stay Strings, so comparing the buy, target and stop prices requires parsing them
         * first.
         */
        private String buy_price; //买入价
        private String win_price; //目标卖出价
        private String lose_price; //跌止点


        public String getStock_code_final() {
            return stock_code_final;
        }

        public void setStock_code_final(String stock_code_final) {
            this.stock_code_final = stock_code_final;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_scode() {
            return stock_scode;
        }

        public void setStock_scode(String stock_scode) {
            this.stock_scode = stock_scode;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getWin_price() {
            return win_price;
        }

        public void setWin_price(String win_price) {
            this.win_price = win_price;
        }

        public String getLose_price() {
            return lose_price;
        }

        public void setLose_price(String lose_price) {
            this.lose_price = lose_price;
        }
    }


}
