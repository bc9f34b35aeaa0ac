/*
 * Builds a paged request for the reports of one seller, and reads the reply as MasterDetailReport.
 * The constructor takes seller_id, curpage and pagesize. createHttpBody passes each value through
 * StringUtil.returnString before adding it.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.MasterDetailReport;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://clb.api.sample.example/index.php?c=seller&a=report")
public class getMasterdetailBullsParam extends BaseRichParam<MasterDetailReport> {

    private String seller_id;

    private int curpage;
    private int pagesize;

    public getMasterdetailBullsParam(String seller_id, int curpage, int pagesize) {
        this.seller_id = seller_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id", StringUtil.returnString(seller_id)));
        // The numbers are turned into text first, so new getMasterdetailBullsParam("5", 2, 10)
        // hands "2" and "10" to returnString. Only seller_id can reach that helper as null.
        list.add(new NameValuePair("curpage", StringUtil.returnString(""+curpage)));
        list.add(new NameValuePair("pagesize", StringUtil.returnString(""+pagesize)));
        return super.createHttpBody();
    }
}
