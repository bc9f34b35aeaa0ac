/*
 * Asks for the balance of one combine: the id given to the constructor is the only form pair,
 * added just before the base class builds the body, with the reply typed by AvailableBalance.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.AvailableBalance;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust_new&a=getCombineBalance")
public class GetAvailableBalanceRichParam extends BaseRichParam<AvailableBalance> {

    private int combine_id;

    public GetAvailableBalanceRichParam(int combine_id) {
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Sent as its decimal text, e.g. combine_id 305 goes out as "305"; a zero id is still sent
        // as "0" rather than left out.
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
