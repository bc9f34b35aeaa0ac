/*
 * Posts a discussion message about a stock, optionally as a reply. The three strings given to the
 * constructor are sent unchanged as form pairs.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=bb&a=post&v=1.1")
public class PostDiscussRichParam extends BaseRichParam<BaseData> {
    private String stock_code;
    private String content;
    private String pid;

    /**
     * pid is a String here, unlike the int parent id of the comment request.
     */
    public PostDiscussRichParam(String stock_code, String content, String pid) {
        this.stock_code = stock_code;
        this.content = content;
        this.pid = pid;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("content", content));
        // The pid pair is always added, even when pid is null or empty; the request has no branch
        // that drops it.
        list.add(new NameValuePair("pid", pid));
        return super.createHttpBody();
    }
}
