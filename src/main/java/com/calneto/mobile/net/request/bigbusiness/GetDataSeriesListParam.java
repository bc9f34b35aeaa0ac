/*
 * Paged request keyed by data_id rather than bigBusiness_id. It sends pagesize, curpage and
 * data_id before the common fields from the base class.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.DataSeriesDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=dataStockDetails")
public class GetDataSeriesListParam extends BaseRichParam<DataSeriesDetail> {

    private int pagesize;
    private int curpage;
    private String data_id;

    /**
     * Argument order is page size, page number, then the id; swapping the two ints would post them
     * under the wrong names.
     */
    public GetDataSeriesListParam(int pagesize, int curpage, String data_id) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.data_id = data_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        // data_id is posted as given, with no emptiness check.
        list.add(new NameValuePair("data_id", data_id));
        return super.createHttpBody();
    }
}
