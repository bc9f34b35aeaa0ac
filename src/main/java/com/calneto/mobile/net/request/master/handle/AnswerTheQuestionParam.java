/*
 * Posts an answer to a member question, typed to BaseStringData. There are two constructors: one
 * takes a question id, and the other takes an answer id, a class id and stock info. createHttpBody
 * sends three pairs: question_id, answer and is_pub.
 */
package com.calneto.mobile.net.request.master.handle;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=member_question&a=answer_post&v=3.0")
public class AnswerTheQuestionParam extends BaseRichParam<BaseStringData> {

    private String question_id;
    private String answer_id;
    private String answer;
    private String answer_class_id;
    private String stock_info;
    private String is_pub;

    public AnswerTheQuestionParam(String answer_id, String answer_class_id, String answer, String stock_info,String is_pub) {
        this.answer_id = answer_id;
        this.answer_class_id = answer_class_id;
        this.answer = answer;
        this.stock_info = stock_info;
        this.is_pub = is_pub;
    }

    /**
     * Sets the question id, the answer text and the publish flag, which are the three values
     * createHttpBody sends.
     */
    public AnswerTheQuestionParam(String question_id, String answer,String is_pub) {
        this.question_id = question_id;
        this.answer = answer;
        this.is_pub = is_pub;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("question_id", question_id));
        // TextUtils.isEmpty is true for null or zero length, so a missing answer is sent as an
        // empty string; question_id and is_pub are sent as held.
        list.add(new NameValuePair("answer", TextUtils.isEmpty(answer)?"":answer));
        list.add(new NameValuePair("is_pub", is_pub));
        return super.createHttpBody();
    }
}
