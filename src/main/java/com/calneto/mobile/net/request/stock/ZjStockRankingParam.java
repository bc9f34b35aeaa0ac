/*
 * Builds the request for the Zj stock ranking endpoint. The count given to the constructor is sent
 * as the single form pair, and the reply is typed as ZjStockRanking.
 */
package com.calneto.mobile.net.request.stock;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ZjStockRanking;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://mk2.api.quotes.example/?c=bk_zijin&a=get&v=1.0"})
public class ZjStockRankingParam extends BaseRichParam<ZjStockRanking> {
    private String num;

    public ZjStockRankingParam(String num){
        this.num     = num;
    }

    @Override
    protected HttpBody createHttpBody() {
        // num passes through StringUtil.returnString before it is posted, the same way the asc_id
        // values are handled in the usercenter requests.
        list.add(new NameValuePair("num",StringUtil.returnString(num)));
        return super.createHttpBody();
    }
}
