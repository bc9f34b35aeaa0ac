/*
 * Builds a paged request for the achieve_fast report type, which the annotation fixes. The
 * constructor stores paging values, a keyword, an optional flag and ref_code. createHttpBody turns
 * them into five form pairs, in the order shown, and then returns the superclass's body.
 * GetAchieveReportNewRichParam sends identical pairs and differs only in the annotation's type
 * value.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.YJGGFastRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=achieve_report&v=1.0&type=achieve_fast")
public class GetAchieveReportFastRichParam extends BaseRichParam<YJGGFastRequestModel> {

    private int page;
    private int pagesize;
    private String keyword;
    private int optional;
    private String ref_code;

    public GetAchieveReportFastRichParam(int page, int pagesize, String keyword, int optional, String ref_code) {
        this.page = page;
        this.pagesize = pagesize;
        this.keyword = keyword;
        this.optional = optional;
        this.ref_code = ref_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Ints become text by string concatenation, so page 2 and pagesize 20 are sent as "2" and
        // "20", and a negative value keeps its minus sign.
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("keyword", keyword));
        list.add(new NameValuePair("optional", optional + ""));
        // ref_code is sent under the key filter, while GetStockStopResumeRichParam sends the same
        // kind of field as ref_code.
        list.add(new NameValuePair("filter", ref_code));
        return super.createHttpBody();
    }
}
