/*
 * Sends a stock's code, its name and a type string to the endpoint named by the HttpUri
 * annotation, and expects a BaseStringData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=stock_log&a=index")
public class CountSearckStockRichParam extends BaseRichParam<BaseStringData> {

    private String stock_code;
    private String stock_name;
    private String type;

    /**
     * The name comes before the code in this signature, which is the reverse of the order the
     * pairs are sent in. Swapped arguments would send each value under the other's key.
     */
    public CountSearckStockRichParam( String stock_name, String stock_code, String type) {
        super();
        this.stock_code = stock_code;
        this.stock_name = stock_name;
        this.type = type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("stock_code", stock_code)) ;
        list.add(new NameValuePair("stock_name", stock_name)) ;
        list.add(new NameValuePair("type", type)) ;

        return super.createHttpBody();
    }
}
