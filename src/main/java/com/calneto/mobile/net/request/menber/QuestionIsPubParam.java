package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=member_question&a=ispub&v=3.0")
public class QuestionIsPubParam extends BaseRichParam<BaseStringData> {
    private int question_id;
    private int ispub;

    /**
     * The ispub argument is stored and sent by createHttpBody.
     */
    public QuestionIsPubParam(int question_id, int ispub) {
        this.question_id = question_id;
        this.ispub = ispub;
    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("question_id", question_id + ""));
        // The request sends the value that was passed to the constructor.
        list.add(new NameValuePair("ispub", ispub + ""));
        return super.createHttpBody();
    }
}
