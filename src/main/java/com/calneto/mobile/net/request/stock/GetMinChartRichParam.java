/*
 * Builds a GET request for intraday time-share data that is parsed into MinChartData. Both
 * constructors store the stock code, point count and time point, and encode the one-minute or
 * five-minute choice as a two-digit string.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.MinChartData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&c=time_data&v=1.0")
public class GetMinChartRichParam extends BaseStockRichParamModel<MinChartData> {
    private String finalCode;
    private String type;
    private String timePoint;
    private String num;

    /**
     * @param t         一分钟还是五分钟
     * @param num       多少个进度点
     */
    public GetMinChartRichParam(Application application, String stockcode, Type t, String timePoint, String num, String panzhanirf) {
        super(application);
        this.finalCode = stockcode;
        this.num = num;
        // one is sent as "00" and five as "01"; because these are strings, the leading zero is
        // kept.
        if (t == Type.one) {
            this.type = "00";
        } else if (t == Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    /**
     * @param t         一分钟还是五分钟
     * @param num       多少个进度点
     */
    public GetMinChartRichParam(Application application, String stockcode, Type t, String timePoint, String num) {
        super(application);
        this.finalCode = stockcode;
        this.num = num;
        if (t == Type.one) {
            this.type = "00";
        } else if (t == Type.five) {
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    /**
     * Sampling interval, turned into the "00" or "01" code by the constructors.
     */
    public enum Type {
        one, five;
    }

}
