/*
 * Request for one page of the member's system messages, typed to MemberMessages; createHttpBody
 * sends the page size and page number as text, then delegates to the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MemberMessages;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=message&a=get")
public class GetMySystemMessagesRichParam extends BaseRichParam<MemberMessages> {

    private int pagesize;
    private int curpage;

    /**
     * Page size comes first, then page number.
     */
    public GetMySystemMessagesRichParam(int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
