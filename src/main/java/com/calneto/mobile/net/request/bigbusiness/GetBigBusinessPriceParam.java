/*
 * Request keyed by a single bigBusiness_id, posted ahead of the common fields the base class adds.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BigBusinessPrice;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=getGoodsPrice")
public class GetBigBusinessPriceParam extends BaseRichParam<BigBusinessPrice> {

    private String bigBusiness_id;

    public GetBigBusinessPriceParam(String bigBusiness_id) {
        this.bigBusiness_id = bigBusiness_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Unlike BigbusinessSettingParam, there is no emptiness check here, so the constructor's
        // value goes straight into the pair.
        list.add(new NameValuePair("bigBusiness_id", bigBusiness_id));
        return super.createHttpBody();
    }
}
