/*
 * Fetches question counts with no parameters of its own and no explicit constructor;
 * createHttpBody only returns what the base class builds, typed by AnswerQuestionCount.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AnswerQuestionCount;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=member_question&a=get_count&v=3.0")
public class GetLiveQuestionsCountRichParam extends BaseRichParam<AnswerQuestionCount> {

    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
