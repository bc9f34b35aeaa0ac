/*
 * Posts a new entry built from a class id, title, price, intro and stock list, and types the reply
 * as BaseStringData. The constructor only stores the five strings. createHttpBody turns them into
 * form pairs and then returns the base body.
 */
package com.calneto.mobile.net.request.stratagem;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://seller.api.quotes.example/index.php?c=mj&a=add_Mj&v=3.0"})
public class AddStockAvailableRichParam extends BaseRichParam<BaseStringData> {
    private String class_id;
    private String title;
    private String price;
    private String intro;
    private String stock_list;

    public AddStockAvailableRichParam(String class_id,String title,String price,
                                      String intro,String stock_list
    ) {
        this.class_id = class_id;
        this.title = title;
        this.price = price;
        this.intro = intro;
        this.stock_list = stock_list;
    }

    @Override
    protected HttpBody createHttpBody() {
        // All five pairs are added unconditionally and in this fixed order. An empty argument is
        // still added under its key rather than dropped, because nothing here checks for
        // emptiness.
        list.add(new NameValuePair("class_id", class_id));
        list.add(new NameValuePair("title", title));
        list.add(new NameValuePair("price", price));
        list.add(new NameValuePair("intro", intro));
        list.add(new NameValuePair("stock_list", stock_list));

        return super.createHttpBody();
    }

}
