/*
 * Submits a buy or sell order for a stock inside a pool, typed to BaseStringData. Both
 * constructors fill the same fields, and the longer one also sets a reason. createHttpBody sends
 * six pairs. It converts the numbers with string concatenation and picks a default reason from the
 * direction when none was set.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=add")
public class AddEntrustStockRichParam extends BaseRichParam<BaseStringData> {
    /**
     * These are the values the handle field is compared against; they go out as "0" and "1".
     */
    public static final int HANDLE_BUY_IN = 0;
    public static final int HANDLE_SOLD_OUT = 1;

    private int combine_id;
    private String stock_code;
    private int entrust_amount;
    private float entrust_price;
    /**
     * This initializer is overwritten by both constructors, since each of them takes a handle
     * argument.
     */
    private int handle = HANDLE_BUY_IN;
    private String reason;

    public AddEntrustStockRichParam(int combine_id, String stock_code, int entrust_amount, float entrust_price, int handle) {
        this.combine_id = combine_id;
        this.stock_code = stock_code;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.handle = handle;
    }

    public AddEntrustStockRichParam(int combine_id, String stock_code, int entrust_amount, float entrust_price, int handle, String reason) {
        this.combine_id = combine_id;
        this.stock_code = stock_code;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.handle = handle;
        this.reason = reason;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id", "" + combine_id));
        list.add(new NameValuePair("stock_code", stock_code));
        list.add(new NameValuePair("entrust_amount", "" + entrust_amount));
        // Float concatenation keeps Java's float text, so 12.5f is sent as "12.5" and 10f as
        // "10.0".
        list.add(new NameValuePair("entrust_price", "" + entrust_price));
        list.add(new NameValuePair("handle", "" + handle));
        // The reason field carries the reason passed to the constructor, or the order's direction when none was given.
        list.add(new NameValuePair("reason", reason != null ? reason : handle == HANDLE_SOLD_OUT ? "卖出" : "买入"));
        return super.createHttpBody();
    }
}
