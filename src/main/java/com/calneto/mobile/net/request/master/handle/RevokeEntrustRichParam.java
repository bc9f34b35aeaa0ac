/*
 * Holds the entrust and combine ids for a revoke call and writes them as decimal text into the
 * form body.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.RevokeInfoModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 撤销委托: revokes one entrust of a combine.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust_new&a=revoke")
public class RevokeEntrustRichParam extends BaseRichParam<RevokeInfoModel> {
    private int entrust_id;
    private int combine_id;

    public RevokeEntrustRichParam(int entrust_id, int combine_id) {
        this.entrust_id = entrust_id;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Both ids are ints joined to an empty string, so entrust_id 7 and combine_id 42 are sent
        // as "7" and "42", in that order.
        list.add(new NameValuePair("entrust_id", "" + entrust_id));
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
