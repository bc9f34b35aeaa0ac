/*
 * Paged history request for one bigBusiness_id. It adds pagesize, curpage and the id, then
 * delegates to the base class for the common fields.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.DataSeriesHistory;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=DataHistory")
public class GetDataSeriesHistoryParam extends BaseRichParam<DataSeriesHistory> {

    private int pagesize;
    private int curpage;
    private String bigBusiness_id;

    public GetDataSeriesHistoryParam(int pagesize, int curpage, String bigBusiness_id) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.bigBusiness_id = bigBusiness_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both ints are posted as decimal text; for example, 15 and 2 become "15" and "2".
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        // There is no emptiness check, so the caller must pass the id it wants queried.
        list.add(new NameValuePair("bigBusiness_id", bigBusiness_id));
        return super.createHttpBody();
    }
}
