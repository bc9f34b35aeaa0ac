/*
 * Describes a paged GET request for StockNewsData. The constructor stores the page size, page
 * number and lt value, then reads the key and member id from BaseApplication into fields of this
 * class. test is set to a fixed string. These fields are read by the library's parameter model
 * along with the base ones.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.StockNewsData;
import com.calneto.mobile.utils.StringUtil;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://u.api.stock-service.example/index.php?c=stock&a=opportunity&v=2.1")
public class GetAutoStockNewsRichParam extends BaseStockRichParamModel<StockNewsData> {
    private String pageSize;
    private String page;

    protected String key;
    protected int member_id;
    protected String test;
    private String lt;

    /**
     * pageSize and page are kept as the caller's strings, so "20" and "1" are sent unchanged.
     */
    public GetAutoStockNewsRichParam(Application application, String pageSize, String page, String lt) {
        super(application);
        this.pageSize = pageSize;
        this.page = page;
        key = BaseApplication.getKey();
        member_id = BaseApplication.getMember_id();
        test = "test";
        // Only lt passes through StringUtil.returnString; the other two strings are stored as
        // given.
        this.lt = StringUtil.returnString(lt);
    }

}
