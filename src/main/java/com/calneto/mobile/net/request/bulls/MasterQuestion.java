/*
 * Builds the request for one question's answer info from the seller host, and reads the reply as
 * AnswerQuestionModel. The question_id given to the constructor goes through
 * StringUtil.returnString before it is added, so the sent value is whatever that helper returns
 * for it.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AnswerQuestionModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://seller.api.sample.example/index.php?c=member_question&a=sellerAnswerInfo&v=3.0")
public class MasterQuestion extends BaseRichParam<AnswerQuestionModel> {

    private String question_id;

    public MasterQuestion(String question_id) {
        this.question_id = question_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("question_id", StringUtil.returnString(question_id)));
        return super.createHttpBody();
    }
}
