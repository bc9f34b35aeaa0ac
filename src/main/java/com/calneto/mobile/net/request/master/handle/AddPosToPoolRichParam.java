/*
 * Adds a position for a stock to a pool, typed to BaseBooleanData, from a position id, a pool id
 * and a stock code.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=seller_combine&a=addPos")
public class AddPosToPoolRichParam extends BaseRichParam<BaseBooleanData> {
    private int position_id;
    private String stock_code;
    private int combine_id;

    /**
     * The arguments come as position id, pool id, then stock code, which differs from the field
     * order. Both ids are ints, so swapping them compiles without warning.
     */
    public AddPosToPoolRichParam(int position_id, int combine_id, String stock_code) {
        this.position_id = position_id;
        this.combine_id  = combine_id;
        this.stock_code = stock_code;
    }

    @Override
    protected HttpBody createHttpBody() {

        // The int ids are sent as decimal text through concatenation, so 42 becomes "42".
        list.add(new NameValuePair("position_id", "" + position_id));
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("combine_id", ""+combine_id));
        return super.createHttpBody();
    }
}
