/*
 * Builds a GET request for minute-period candlestick data that is parsed into KLineData. It takes
 * the Type and FQType enums from GetKLineChartRichParam, so callers choose periods the same way
 * for both charts. The constructor splits the period across two fields: day, week and month go
 * into type, while each m-prefixed period goes into minutes as its bare number. The adjustment
 * codes differ from the ones the daily endpoint uses.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.KLineData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/index.php/?a=get&c=fkline_data&v=1.0")
public class GetKMinLineChartRichParam extends BaseStockRichParamModel<KLineData> {
    private String finalCode;
    private String type;
    private String begindate;
    private String num;
    private String fqtype;
    private String minutes;

    /**
     * @param t      K线周期（日、周、月或分钟）
     * @param fqType 复权方式
     */
    public GetKMinLineChartRichParam(Application application, String stockcode, GetKLineChartRichParam.Type t, String date,
                                     String num, GetKLineChartRichParam.FQType fqType) {

        super(application);
        this.finalCode = stockcode;
        this.num = num;
        this.begindate = date;
        if (t == GetKLineChartRichParam.Type.day) {
            this.type = "day";
        } else if (t == GetKLineChartRichParam.Type.week) {
            this.type = "week";
        } else if (t == GetKLineChartRichParam.Type.month) {
            this.type = "month";
        }
        // This chain is separate from the type chain above, so a period fills only one of the two
        // fields; for example, m21 leaves type unset and sets minutes to "21".
        if (t == GetKLineChartRichParam.Type.m3) {
            this.minutes = "3";
        } else if (t == GetKLineChartRichParam.Type.m5) {
            this.minutes = "5";
        } else if (t == GetKLineChartRichParam.Type.m8) {
            this.minutes = "8";
        } else if (t == GetKLineChartRichParam.Type.m13) {
            this.minutes = "13";
        } else if (t == GetKLineChartRichParam.Type.m21) {
            this.minutes = "21";
        } else if (t == GetKLineChartRichParam.Type.m34) {
            this.minutes = "34";
        } else if (t == GetKLineChartRichParam.Type.m55) {
            this.minutes = "55";
        } else if (t == GetKLineChartRichParam.Type.m89) {
            this.minutes = "89";
        }
        // Here 不复权 is sent as an empty string, 前复权 as "fcr" and 后复权 as "fac", unlike the "0", "1"
        // and "fac" codes in GetKLineChartRichParam.
        if (fqType == GetKLineChartRichParam.FQType.不复权) {
            this.fqtype = "";
        } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
            this.fqtype = "fcr";
        } else if (fqType == GetKLineChartRichParam.FQType.后复权) {
            this.fqtype = "fac";
        }
    }


}
