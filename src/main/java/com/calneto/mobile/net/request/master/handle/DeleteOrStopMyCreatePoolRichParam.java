/*
 * Calls the finishCombine action for one pool with a reason, typed to BaseBooleanData.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=finishCombine")
public class DeleteOrStopMyCreatePoolRichParam extends BaseRichParam<BaseBooleanData> {
    private int combine_id;
    private String reason;

    public DeleteOrStopMyCreatePoolRichParam(int combine_id, String reason) {
        this.combine_id = combine_id;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("combine_id", "" + combine_id));
        // Unlike the order request, this one supplies no default reason, so a null reason goes to
        // NameValuePair as is; the pool id above is sent as decimal text.
        list.add(new NameValuePair("reason", reason));
        return super.createHttpBody();
    }
}
