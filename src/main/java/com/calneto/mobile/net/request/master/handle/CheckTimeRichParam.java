/*
 * Calls the checkTime action for one pool, typed to BaseData, and sends only the pool id.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=seller_combine&a=checkTime")
public class CheckTimeRichParam extends BaseRichParam<BaseData> {
    private int combine_id;
    public CheckTimeRichParam(int combine_id) {
        this.combine_id = combine_id;
    }
    @Override
    protected HttpBody createHttpBody() {
        // The int id is turned into text by concatenation, so 7 is sent as "7"; no range check is
        // made here.
        list.add(new NameValuePair("combine_id", ""+combine_id));
        return super.createHttpBody();
    }

}
