/*
 * Request for one page of transaction details, typed to TransactionDetails; the constructor stores
 * paging, and createHttpBody sends both values as text before delegating to the base class.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.TransactionDetails;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=pdlog&a=get")
public class GetTransactionDetailsRichParam extends BaseRichParam< TransactionDetails> {
    private int pagesize;
    private int curpage;

    /**
     * Page size first, then page number.
     */
    public GetTransactionDetailsRichParam(int pagesize, int curpage) {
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
