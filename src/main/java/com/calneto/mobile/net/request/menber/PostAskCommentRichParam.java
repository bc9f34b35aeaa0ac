/*
 * Posts a rating and text comment on an answer. The constructor stores the id, an int score and
 * the comment text, and createHttpBody adds all three as pairs before calling the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=question&a=comment")
public class PostAskCommentRichParam extends BaseRichParam<BaseData> {
    private String answer_id;
    private int score;
    private String comment;
    public PostAskCommentRichParam(String answer_id, int score, String comment) {
        this.answer_id = answer_id;
        this.score = score;
        this.comment = comment;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenating with "" turns a null answer_id into the text "null" instead of leaving it
        // out.
        list.add(new NameValuePair("question_id", answer_id + ""));
        // The score is sent as its decimal text with no range check.
        list.add(new NameValuePair("score", score + ""));
        list.add(new NameValuePair("comment", comment));

        return super.createHttpBody();
    }
}
