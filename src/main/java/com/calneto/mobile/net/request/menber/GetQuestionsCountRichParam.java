/*
 * Request for the member's question and answer counts, typed to AnswerQuestionCount; it sends no
 * parameters of its own and relies on the base class body.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AnswerQuestionCount;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=member_question&a=get_count&v=3.0")
public class GetQuestionsCountRichParam extends BaseRichParam<AnswerQuestionCount> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
