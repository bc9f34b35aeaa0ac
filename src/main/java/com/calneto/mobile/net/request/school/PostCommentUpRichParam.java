/*
 * Builds the comment-like request, sending one comment_id pair before the superclass builds the
 * body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 评论点赞接口
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsplay&a=comment_up")
public class PostCommentUpRichParam extends BaseRichParam<BaseStringData> {

    private int comment_id;

    public PostCommentUpRichParam(int comment_id) {

        this.comment_id = comment_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The id goes out as decimal text, 17 as "17", with no check for zero or negative values.
        list.add(new NameValuePair("comment_id", comment_id + ""));
        return super.createHttpBody();
    }
}
