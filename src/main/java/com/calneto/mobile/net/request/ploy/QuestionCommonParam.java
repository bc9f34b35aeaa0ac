/*
 * Requests the policy questions endpoint (v=3.0), typed to QuestionCommonBean. There are two
 * constructors, one also storing a seller id. createHttpBody appends the answer_type pair and then
 * delegates to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.QuestionCommonBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=policy&a=questions&v=3.0")
public class QuestionCommonParam extends BaseRichParam<QuestionCommonBean> {
    private String seller_id;
    private String answer_type;

    public QuestionCommonParam(String seller_id, String answer_type) {
        super();
        this.seller_id = seller_id;
        this.answer_type = answer_type;
    }

    /**
     * seller_id keeps its default null when this constructor is used.
     */
    public QuestionCommonParam(String answer_type) {
        super();
        this.answer_type = answer_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        // answer_type is sent as given; a null here is passed straight to NameValuePair.
        list.add(new NameValuePair("answer_type", answer_type));
        return super.createHttpBody();
    }

}
