/*
 * Request parameters for updating a combine: the constructor stores a stock string and a combine
 * id, and createHttpBody adds both as form pairs before returning the body the base class builds,
 * typed by BaseBooleanData.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=seller_combine&a=updateCombine")
public class EditPoolRichParam extends BaseRichParam<BaseBooleanData> {

    private String stock;
    private int combine_id;

    public EditPoolRichParam(String stock, int combine_id) {
        this.stock = stock;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock", stock));
        // The int id becomes text by concatenation with an empty string, e.g. 17 goes out as "17";
        // stock is sent as given, with no empty check.
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
