/*
 * Position list query for a combine with page size fixed at 100; the constructor takes only the
 * combine id, and createHttpBody adds the id and page size before the base class builds the body,
 * typed by PositionListModel.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PositionListModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=combine_new&a=getList")
public class GetPositionListRichParam extends BaseRichParam<PositionListModel> {


    private int pagesize = 100;
    private int combine_id;

    public GetPositionListRichParam(int combine_id) {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // a combine_id of -1 is sent as an empty value
        list.add(new NameValuePair("combine_id", combine_id == -1 ? "" : "" + combine_id));
        // For example, combine_id 42 is sent as "42" and -1 as an empty value; pagesize has no
        // setter or constructor argument, so it is always 100.
        list.add(new NameValuePair("pagesize", "" + pagesize));
        return super.createHttpBody();
    }
}
