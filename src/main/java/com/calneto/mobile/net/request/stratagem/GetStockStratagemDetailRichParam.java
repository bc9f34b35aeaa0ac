/*
 * Fetches a detail record typed as RequestStockStratagemDetailModel for one mj_id, optionally
 * tagged with a fromwhere value.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.stratagem.RequestStockStratagemDetailModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://clb.api.quotes.example/index.php?c=mj&a=mjDetail&v=3.0"})
public class GetStockStratagemDetailRichParam extends BaseRichParam<RequestStockStratagemDetailModel> {
    private String mj_id;
    private String fromwhere;


    public GetStockStratagemDetailRichParam(
            String mj_id,
            String fromwhere
    ) {
        this.mj_id = mj_id;
        this.fromwhere = fromwhere;
    }


    @Override
    protected HttpBody createHttpBody() {
        // mj_id is always posted, even when it is empty.
        list.add(new NameValuePair("mj_id", mj_id));
        // fromwhere is optional. When StringUtil.isEmpty reports it empty, the key is left out of
        // the body entirely, so no blank fromwhere field is sent.
        if(!StringUtil.isEmpty(fromwhere)) list.add(new NameValuePair("fromwhere", fromwhere));

        return super.createHttpBody();
    }
}
