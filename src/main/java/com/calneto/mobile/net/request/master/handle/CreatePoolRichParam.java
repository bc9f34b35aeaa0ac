/*
 * Calls the addStock action for a pool, typed to BaseBooleanData, from a pool id and one stock
 * string.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=seller_combine&a=addStock")
public class CreatePoolRichParam extends BaseRichParam<BaseBooleanData> {
    private int combine_id;
    private String stock;

    public CreatePoolRichParam(int combine_id, String stock) {
        this.combine_id = combine_id;
        this.stock = stock;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("combine_id", "" + combine_id));
        // The stock string is sent as given, with no split or check here; the pool id above goes
        // out as decimal text.
        list.add(new NameValuePair("stock", stock));
        return super.createHttpBody();
    }
}
