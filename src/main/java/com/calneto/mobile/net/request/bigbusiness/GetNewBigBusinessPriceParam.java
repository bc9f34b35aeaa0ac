/*
 * Request with no fields of its own; only the base class's common pairs are posted to the
 * annotated URI.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.calneto.mobile.model.NewBigBusinessPrice;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=damaimai&a=getPrice&v=3.0")
public class GetNewBigBusinessPriceParam extends BaseRichParam<NewBigBusinessPrice> {
}
