/*
 * Sends a review of a question as a question id and an int comment value, both stored by the
 * constructor.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 点评
 */
@HttpUri("https://u.api.sample-host.example/index.php?c=member_question&a=comment&v=3.0")
public class QuestionCommentParam extends BaseRichParam<BaseStringData> {
    private int question_id;
    /**
     * comment is an int here, not free text, and is sent as its decimal string.
     */
    private int comment;

    public QuestionCommentParam(int question_id, int comment) {
        this.question_id = question_id;
        this.comment = comment;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("question_id", question_id + ""));
        // No range check is made, so any int value, e.g. -1, is sent as "-1".
        list.add(new NameValuePair("comment", comment + ""));
        return super.createHttpBody();
    }
}
