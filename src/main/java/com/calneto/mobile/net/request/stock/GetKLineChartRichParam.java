/*
 * Builds a GET request for candlestick data on one stock that is parsed into KLineData. The
 * constructor stores the code, start date and count as given, and turns the two enums into the
 * string codes this endpoint expects. Type and FQType are also used by GetKMinLineChartRichParam.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.KLineData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&method=kline_data&v=1.0")
public class GetKLineChartRichParam extends BaseStockRichParamModel<KLineData> {
    private String finalCode;
    private String type;
    private String begindate;
    private String num;
    private String fqtype;

    /**
     * @param t      K线周期（日、周、月）
     * @param fqType 复权方式
     */
    public GetKLineChartRichParam(Application application, String stockcode, Type t, String date,
                                  String num, FQType fqType) {

        super(application);
        this.finalCode = stockcode;
        this.num = num;
        this.begindate = date;
        // Only day, week and month get a type string here; the m-prefixed periods are mapped to a
        // minute count only in GetKMinLineChartRichParam.
        if (t == Type.day) {
            this.type = "day";
        } else if (t == Type.week) {
            this.type = "week";
        } else if (t == Type.month) {
            this.type = "month";
        }
        // On this endpoint 不复权 is sent as "0", 前复权 as "1" and 后复权 as "fac"; the minute endpoint
        // uses a different set of codes.
        if (fqType == FQType.不复权) {
            this.fqtype = "0";
        } else if (fqType == FQType.前复权) {
            this.fqtype = "1";
        } else if (fqType == FQType.后复权) {
            this.fqtype = "fac";
        }
    }

    public enum Type {
        day, week, month, m3, m5, m8, m13, m21, m34, m55, m89;
    }

    public enum FQType {
        不复权, 前复权, 后复权;
    }

}
