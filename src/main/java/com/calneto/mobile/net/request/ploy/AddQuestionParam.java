/*
 * Posts a question through the policy questionsPost endpoint (v=1.1), with AddQuestionBean as the
 * result type. The constructor stores five strings unchanged. createHttpBody appends them as pairs
 * in a fixed order (seller_id, json_stock, questions, answer_type, questions_way) and then
 * delegates to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AddQuestionBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=policy&a=questionsPost&v=1.1")
public class AddQuestionParam extends BaseRichParam<AddQuestionBean> {
    private String seller_id;
    private String json_stock;
    private String questions;
    private String answer_type;
    private String questions_way;

    public AddQuestionParam(String seller_id, String json_stock, String questions, String answer_type, String questions_way) {
        super();
        this.seller_id = seller_id;
        this.json_stock = json_stock;
        this.questions = questions;
        this.answer_type = answer_type;
        this.questions_way = questions_way;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Values go out exactly as given, with no null or empty check and no conversion, unlike
        // the StringUtil.returnString wrapping in HotTipParam.
        list.add(new NameValuePair("seller_id", seller_id));
        list.add(new NameValuePair("json_stock", json_stock));
        list.add(new NameValuePair("questions", questions));
        list.add(new NameValuePair("answer_type", answer_type));
        list.add(new NameValuePair("questions_way", questions_way));
        return super.createHttpBody();
    }

}
