/*
 * Fetches one question's detail by id. question_id is the sole added form field, and body
 * construction is left to the base class.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.AskDetailQuestion;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=question&a=one")
public class GetAskDetailRichParam extends BaseRichParam<AskDetailQuestion> {

    /**
     * Sent as its decimal string, so 1057 becomes "1057". Zero and negative ids are not filtered
     * here.
     */
    private int question_id;

    public GetAskDetailRichParam(int question_id) {
        this.question_id = question_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("question_id", "" + question_id));
        return super.createHttpBody();
    }
}
