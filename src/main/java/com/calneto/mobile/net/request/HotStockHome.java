/*
 * Request for details on one stock. The stock code is added as stock_code before the base class
 * appends the common fields and builds the form body.
 */
package com.calneto.mobile.net.request;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.HotStockHomeModel;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://content.api.stockservice.example/index.php?c=stock&a=info&v=3.0")
public class HotStockHome extends BaseRichParam<HotStockHomeModel> {
    //股票代码
    private String stock_code;

    public HotStockHome(String stock_code) {
        this.stock_code = stock_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The code goes through StringUtil.returnString before being added, unlike the id fields
        // of the bigbusiness requests.
        list.add(new NameValuePair("stock_code", StringUtil.returnString(stock_code)));
        // Calling super last puts stock_code ahead of the common pairs.
        return super.createHttpBody();
    }
}
