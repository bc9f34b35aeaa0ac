/*
 * Builds the cancel-subscription request, sending one album_id pair before the superclass builds
 * the body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 取消我的订阅
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=cancelMySubscribe")
public class PostCancelMySubscribeRichParam extends BaseRichParam<BaseStringData> {
    private int album_id;

    public PostCancelMySubscribeRichParam(int album_id) {

        this.album_id = album_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The id becomes decimal text with no zero check, so 0 is sent as "0" like any other id.
        list.add(new NameValuePair("album_id", album_id + ""));
        return super.createHttpBody();
    }
}
