/*
 * Requests StockConfigure data for one asc_id. createHttpBody posts that id through
 * StringUtil.returnString as the sole pair before returning the base body.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockConfigure;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=stockConfigure"})
public class GetStockConfigureParam extends BaseRichParam<StockConfigure> {
    private String asc_id;
    private String combine_id;
    public GetStockConfigureParam(String asc_id,String combine_id){
        this.asc_id = asc_id;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // asc_id is added to the inherited list before the base call, so it is already present
        // when the base method runs.
        list.add(new NameValuePair("asc_id",StringUtil.returnString(asc_id)));
        return super.createHttpBody();
    }
}
