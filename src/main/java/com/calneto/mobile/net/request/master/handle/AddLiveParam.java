/*
 * Publishes a live post, typed to ApiModel, from its content plus an optional linked object given
 * by id, type and title. The constructor takes the content first, then the id, type and title.
 * createHttpBody sends the id under the key object_id.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 发布实况
 */
@HttpUri("https://seller.api.stockapp.example/index.php?c=policy&a=add")
public class AddLiveParam extends BaseRichParam<ApiModel> {
    private String object_title;
    private String jn_id;//jn ID
    private String object_type;
    private String content;

    public AddLiveParam(String content, String jn_id, String object_type, String object_title) {
        this.content = content;
        this.jn_id = jn_id;
        this.object_type = object_type;
        this.object_title = object_title;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("content", content));
        // Each of the three optional values falls back to an empty string when StringUtil.isEmpty
        // reports it empty, so each key is always present. The content above gets no such fallback
        // and is sent as held.
        list.add(new NameValuePair("object_id", StringUtil.isEmpty(jn_id) ? "" : jn_id));
        list.add(new NameValuePair("object_type", StringUtil.isEmpty(object_type) ? "" : object_type));
        list.add(new NameValuePair("object_title", StringUtil.isEmpty(object_title) ? "" : object_title));
        return super.createHttpBody();
    }
}
