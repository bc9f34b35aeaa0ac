/*
 * Releases a new stock pool, typed to BaseData, from eight text fields given at construction.
 * createHttpBody sends each field under its own key, and every field except intro goes out exactly
 * as held.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 发布股票池
 */
@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new&a=release")
public class CreatePoolParam extends BaseRichParam<BaseData> {

    private String title;
    private String plan_income_rate;
    private String operation_cycle;
    private String stop_line;
    private String price;
    private String expected_cycle;
    private String intro;
    private String custom_price ;
  
  
    /**
     * The parameters run price, custom_price, expected_cycle, intro, which is not the order in
     * which the fields are declared. All eight are Strings, so a call with the arguments in the
     * wrong order still compiles and sends values under the wrong keys.
     */
    public CreatePoolParam(String title, String plan_income_rate, String operation_cycle, String stop_line, String price,String custom_price, String expected_cycle, String intro) {
        this.title = title;
        this.plan_income_rate = plan_income_rate;
        this.operation_cycle = operation_cycle;
        this.stop_line = stop_line;
        this.price = price;
        this.custom_price = custom_price;
        this.expected_cycle = expected_cycle;
        this.intro = intro;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("title", title));
        list.add(new NameValuePair("plan_income_rate", plan_income_rate));
        list.add(new NameValuePair("operation_cycle", operation_cycle));
        list.add(new NameValuePair("stop_line", stop_line));
        list.add(new NameValuePair("price", price));
        list.add(new NameValuePair("custom_price", custom_price));
        list.add(new NameValuePair("expected_cycle", expected_cycle));
        // Concatenation turns a null intro into the text "null" rather than an empty value, while
        // the other seven fields are passed unchanged.
        list.add(new NameValuePair("intro", ""+intro));
        return super.createHttpBody();
    }

}
