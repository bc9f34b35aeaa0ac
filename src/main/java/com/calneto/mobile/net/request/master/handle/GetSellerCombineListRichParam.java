/*
 * Seller combine list query keyed by one combine id, which createHttpBody adds as the only pair
 * before the base class builds the body; the reply is typed by SellerCombines.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.SellerCombines;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=seller_combine&a=getList")
public class GetSellerCombineListRichParam extends BaseRichParam<SellerCombines> {

    private int combine_id;

    public GetSellerCombineListRichParam(int combine_id) {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Converted by string concatenation, so 0 or a negative id is sent as its text rather than
        // left out.
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
