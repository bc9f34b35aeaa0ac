/*
 * Fetches a single question by id. The constructor stores the id, and createHttpBody sends it as
 * the only pair.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 根据id获取最新答案信息
 */
@HttpUri("https://u.api.sample-host.example/index.php?c=member_question&a=getOne&v=3.0")
public class SellerQuestionGetOneRichParam extends BaseRichParam<BaseStringData> {
    private int question_id;

    public SellerQuestionGetOneRichParam(int question_id) {
        this.question_id = question_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The id is sent as its decimal text, e.g. 42 becomes "42"; zero or negative ids are not
        // rejected.
        list.add(new NameValuePair("question_id", question_id + ""));
        return super.createHttpBody();
    }
}
