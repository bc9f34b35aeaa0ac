/*
 * Describes a GET request whose reply is MinChartData. It has no body code of its own, so the data
 * it carries is its own fields plus the shared fields filled in by BaseStockRichParamModel. The
 * library's parameter model reads these fields for the request.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.MinChartData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/quote/?&a=get&c=sevenkline_data")
public class Get7DayMinChartRichParam extends BaseStockRichParamModel<MinChartData> {
    private String finalCode;
    private String num;
    private String type;
    private String timePoint;

    /**
     * The num and timePoint values are stored unchanged; only the enum type is converted to a
     * string code.
     */
    public Get7DayMinChartRichParam(Application application, String finalCode, GetMinChartRichParam.Type type, String timePoint, String num) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        // GetMinChartRichParam.Type.one maps to "00" and Type.five to "01". A null type, or any
        // other constant, leaves the type field null.
        if(type == GetMinChartRichParam.Type.one){
            this.type = "00";
        }else if(type == GetMinChartRichParam.Type.five){
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    /**
     * This constructor builds the same state as the five-argument one, and the stored fields are
     * identical. fromPage still has to be set through setFromPage.
     */
    public Get7DayMinChartRichParam(Application application, String finalCode, GetMinChartRichParam.Type type, String timePoint, String num, String fromapge) {
        super(application);
        this.finalCode = finalCode;
        this.num = num;
        // The same enum-to-code mapping as above: one gives "00", five gives "01", and anything
        // else leaves the field null.
        if(type == GetMinChartRichParam.Type.one){
            this.type = "00";
        }else if(type == GetMinChartRichParam.Type.five){
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

}
