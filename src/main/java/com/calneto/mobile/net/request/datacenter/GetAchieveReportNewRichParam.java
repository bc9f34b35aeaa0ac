/*
 * Builds a paged request for the achieve_new report type, which the annotation fixes. The five
 * constructor values become five form pairs in createHttpBody before the superclass builds the
 * body. The pairs are the same as in GetAchieveReportFastRichParam, and both parse into
 * YJGGFastRequestModel.
 */
package com.calneto.mobile.net.request.datacenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.datacenter.YJGGFastRequestModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://mk2.api.stockapp.example/index.php?c=data_center&a=achieve_report&v=1.0&type=achieve_new")
public class GetAchieveReportNewRichParam extends BaseRichParam<YJGGFastRequestModel> {

    private int page;
    private int pagesize;
    private String keyword;
    private int optional;
    private String ref_code;

    public GetAchieveReportNewRichParam(int page, int pagesize, String keyword, int optional, String ref_code) {
        this.page = page;
        this.pagesize = pagesize;
        this.keyword = keyword;
        this.optional = optional;
        this.ref_code = ref_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenating with "" turns the ints into text, so page 1 with pagesize 15 is sent as
        // "1" and "15".
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("keyword", keyword));
        list.add(new NameValuePair("optional", optional + ""));
        // The wire key is filter even though the field is named ref_code, and the string is passed
        // through without wrapping.
        list.add(new NameValuePair("filter", ref_code));
        return super.createHttpBody();
    }
}
