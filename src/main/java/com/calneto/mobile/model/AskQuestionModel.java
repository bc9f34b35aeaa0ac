/*
 * Holds one question entry with its question text, answer, times, seller id and a nested
 * MasterInfoModel. AskChoicenessModel lists it inside its payload. Every String accessor maps null
 * to "", on read and on write, while the ints, longs and the nested object are returned as stored.
 * AskStockQuestionModel repeats the same field set in its own entity class, which also adds a link
 * builder.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

//精选好股问题列表
public class AskQuestionModel extends BaseModel {
    private int id;
    private String member_name;
    private String stock_code;
    private String question;
    /**
     * add_time and answer_time are longs that read as 0 when absent; nothing here converts them or
     * checks that answer_time comes after add_time.
     */
    private long add_time;
    private String answer;
    private long answer_time;
    private int seller_id;
    /**
     * Despite the _list suffix, this holds a single MasterInfoModel rather than a collection, and
     * its getter can return null.
     */
    private MasterInfoModel seller_id_list;
    private String stock_name;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMember_name() {
        // This getter and the other String getters in this class never return null, so "" means
        // both absent and empty.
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
}
