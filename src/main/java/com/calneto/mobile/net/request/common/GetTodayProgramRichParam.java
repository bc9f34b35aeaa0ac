/*
 * Fetches a program list for one activity id. createHttpBody adds that id to the inherited
 * parameter list and then defers to the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.TodayProgram;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = "https://content.api.vendor.example/index.php?v=1.1&c=group_page&a=getList")
public class GetTodayProgramRichParam extends BaseRichParam<TodayProgram> {
    private String actid;

    public GetTodayProgramRichParam(String actid){
        this.actid=actid;
    }

    protected HttpBody createHttpBody() {
        // A null id becomes an empty string, so the actid key is still sent.
        list.add(new NameValuePair("actid",actid==null?"":actid));
        return super.createHttpBody();
    }
}
