/*
 * Calls the checkCombineNum action, typed to BaseBooleanData, with no request fields of its own.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=seller_combine&a=checkCombineNum")
public class CheckCombineNumRichParam extends BaseRichParam<BaseBooleanData> {
    /**
     * This override only delegates, so the body comes entirely from BaseRichParam.
     */
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
