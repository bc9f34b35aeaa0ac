/*
 * Builds a sorted, paged loose stock list request into PSHRequestModel. The constructor keeps five
 * values, and createHttpBody emits them as five form pairs before deferring to the superclass.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.PSHRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=loose_stock&v=1.0")
public class GetLooseStockRichParam extends BaseRichParam<PSHRequestModel> {

    private int page;
    private int pagesize;
    private int sortType;
    private String sortField;
    private int period_num;

    public GetLooseStockRichParam(int page, int pagesize, int sortType, String sortField, int period_num) {
        this.page = page;
        this.pagesize = pagesize;
        this.sortType = sortType;
        this.sortField = sortField;
        this.period_num = period_num;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        // sortType and period_num are converted to text the same way as page, so sortType 1 and
        // period_num 4 become "1" and "4".
        list.add(new NameValuePair("sortType", sortType + ""));
        // sortField is the only string pair and is sent without wrapping.
        list.add(new NameValuePair("sortField", sortField));
        list.add(new NameValuePair("period_num", period_num + ""));
        return super.createHttpBody();
    }
}
