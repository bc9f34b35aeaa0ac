/*
 * Requests a page of hit articles for a category id. createHttpBody fills the inherited parameter
 * list with the id, the page and the page size, then returns the superclass body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotPointEntity;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = "https://content.api.vendor.example/index.php?c=article&a=hit_article")
public class HotDataListParam extends BaseRichParam<HotPointEntity> {
    private String ac_id;

    private String page;

    private int pagesize ;

    public HotDataListParam(String ac_id ,String page, int pagesize){
        this.ac_id = ac_id;
        this.page = page;
        this.pagesize = pagesize;
    }

    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("ac_id", StringUtil.isEmpty(this.ac_id) ? "":ac_id));
        // When StringUtil.isEmpty reports the page empty, page "1" is sent instead. The
        // constructor's String page is posted under the key curpage.
        list.add(new NameValuePair("curpage", StringUtil.isEmpty(this.page) ? "1":page));
        list.add(new NameValuePair("pagesize", pagesize+""));
        return super.createHttpBody();
    }
}
