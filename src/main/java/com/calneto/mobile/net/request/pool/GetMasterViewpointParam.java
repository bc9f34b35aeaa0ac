/*
 * Requests MasterViewpoint data for one asc_id. createHttpBody maps the stored fields onto paging
 * pairs and adds combine_id only when one is given, then returns the base body.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterViewpoint;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://master.api.example/index.php?c=sxjg_combine&a=viewpoint")
public class GetMasterViewpointParam extends BaseRichParam<MasterViewpoint>
{
    private String asc_id;
    private int total;
    private int page;
    private String combine_id;
    /**
     * total comes before page here, unlike GetCombinationHistoryParam; for example ("a", null, 2,
     * 10) yields pagesize=10 and curpage=2.
     */
    public GetMasterViewpointParam(String asc_id,String combine_id,int total,int page)
    {
        this.asc_id=asc_id;
        this.page=page;
        this.total=total;
        this.combine_id=combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", asc_id));
        // "page" is sent as the page size and "total" as the current page
        list.add(new NameValuePair("pagesize", ""+page));
        list.add(new NameValuePair("curpage",""+total));
        // An id that StringUtil.isEmpty rejects is left out of the list entirely rather than sent
        // as an empty or missing value.
        if(!StringUtil.isEmpty(combine_id))
        list.add(new NameValuePair("combine_id",combine_id));
        return super.createHttpBody();
    }
}
