package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ProductSelect;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 内参商品列表: the seller's goods on sale; only the base fields are sent.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=policy&a=goodsList")
public class ProductSelectParam extends BaseRichParam<ProductSelect> {

    /**
     * Adds no pairs of its own, so the request carries only the base fields.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
