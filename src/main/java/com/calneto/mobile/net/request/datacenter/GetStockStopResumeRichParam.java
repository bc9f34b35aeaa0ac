/*
 * Builds a paged stop-resume list request into TFPRequestModel. The constructor stores paging, a
 * keyword, an optional flag and ref_code. createHttpBody writes them as five form pairs and then
 * returns the superclass's body.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.TFPRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=stock_stop_resume&v=1.0")
public class GetStockStopResumeRichParam extends BaseRichParam<TFPRequestModel> {

    private int page;
    private int pagesize;
    private String keyword;
    private int optional;
    private String ref_code;

    public GetStockStopResumeRichParam(int page, int pagesize, String keyword, int optional, String ref_code) {
        this.page = page;
        this.pagesize = pagesize;
        this.keyword = keyword;
        this.optional = optional;
        this.ref_code = ref_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Page 1 with pagesize 20 and optional 0 is sent as "1", "20" and "0".
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("keyword", keyword));
        list.add(new NameValuePair("optional", optional + ""));
        // Here ref_code keeps its own name as the key, unlike the achieve report requests, which
        // send the same kind of value under filter.
        list.add(new NameValuePair("ref_code", ref_code));
        return super.createHttpBody();
    }
}
