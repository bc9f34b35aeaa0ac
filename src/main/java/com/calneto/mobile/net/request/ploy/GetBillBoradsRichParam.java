/*
 * Requests the home sellerall_list endpoint as Billboards, using the implicit no-argument
 * constructor and no paging pairs; see GetAllBillBoradsRichParam for the paged form.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Billboards;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=home&a=sellerall_list")
public class GetBillBoradsRichParam extends BaseRichParam<Billboards> {
    @Override
    protected HttpBody createHttpBody() {
        return super.createHttpBody();
    }
}
