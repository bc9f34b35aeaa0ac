/*
 * Builds the voice list request for one svc_id, sending svc_id, pagesize and curpage as decimal
 * text.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Voices;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=voice&a=get")
public class GetSchoolVoiceListRichParam extends BaseRichParam<Voices> {

    private int svc_id;
    private int pagesize;
    private int curpage;

    /**
     * All three fields stay 0 with this constructor.
     */
    public GetSchoolVoiceListRichParam() {
    }

    /**
     * Argument order is curpage before pagesize, but the body sends pagesize first; for (8, 3, 15)
     * the pairs are svc_id=8, pagesize=15, curpage=3.
     */
    public GetSchoolVoiceListRichParam(int svc_id, int curpage, int pagesize) {
        this.svc_id = svc_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("svc_id", svc_id + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));

        return super.createHttpBody();
    }
}
