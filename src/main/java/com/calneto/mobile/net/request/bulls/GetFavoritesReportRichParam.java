/*
 * Builds a paged favorites-report request whose reply is read as ReportFavoritesListBean; new
 * GetFavoritesReportRichParam(2, 20) sends pagesize=20 and curpage=2 as decimal strings.
 */
package com.calneto.mobile.net.request.bulls;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.bulls.ReportFavoritesListBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample.example/index.php?c=favorites&a=report")
public class GetFavoritesReportRichParam extends BaseRichParam<ReportFavoritesListBean> {
    private int pagesize = 20;

    private int curpage = 1;


    /**
     * Arguments come as (curpage, pagesize). This only constructor always replaces the field
     * defaults of 20 and 1.
     */
    public GetFavoritesReportRichParam(int curpage, int pagesize) {
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        return super.createHttpBody();
    }
}
