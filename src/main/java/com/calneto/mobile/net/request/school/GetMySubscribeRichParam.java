/*
 * Builds the my-subscriptions request, sending page then per as decimal text.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.SchoolSubscribeModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 我订阅的专辑或是视频
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsucenter&a=mySubscribe")
public class GetMySubscribeRichParam extends BaseRichParam<SchoolSubscribeModel> {

    /**
     * The initializer of 20 is overwritten by the only constructor, so per comes from the caller.
     */
    private int per = 20;
    private int page;

    /**
     * Arguments are page first, then per, matching the order they are sent.
     */
    public GetMySubscribeRichParam(int page, int per) {
        this.page = page;
        this.per = per;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("per", per + ""));
        return super.createHttpBody();
    }
}
