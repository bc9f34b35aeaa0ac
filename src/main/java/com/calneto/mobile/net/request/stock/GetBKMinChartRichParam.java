/*
 * Describes a GET request for sector intraday chart data, parsed into BKMinChartData. The
 * constructors store the sector code, count and time point, and convert the
 * GetMinChartRichParam.Type enum into a string code. The shared fields come from
 * BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.BKMinChartData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=bk_time_data")
public class GetBKMinChartRichParam extends BaseStockRichParamModel<BKMinChartData> {


    private String bkCode;
    private String num;
    private String type;
    private String timePoint;//开始日期

    /**
     * bkCode, num and timePoint are kept exactly as passed; only the type argument is translated.
     */
    public GetBKMinChartRichParam(Application application, String bkCode, GetMinChartRichParam.Type type, String timePoint, String num) {
        super(application);
        this.bkCode = bkCode;
        this.num = num;
        // Type.one gives "00" and Type.five gives "01". A null type, or any other constant, leaves
        // the field null.
        if(type == GetMinChartRichParam.Type.one){
            this.type = "00";
        }else if(type == GetMinChartRichParam.Type.five){
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

    /**
     * The field values end up the same as with the five-argument constructor. fromPage stays empty
     * unless setFromPage is called.
     */
    public GetBKMinChartRichParam(Application application, String bkCode, GetMinChartRichParam.Type type, String timePoint, String num,String fromapge) {
        super(application);
        this.bkCode = bkCode;
        this.num = num;
        // The same translation as above, with "00" for one, "01" for five and null otherwise.
        if(type == GetMinChartRichParam.Type.one){
            this.type = "00";
        }else if(type == GetMinChartRichParam.Type.five){
            this.type = "01";
        }
        this.timePoint = timePoint;
    }

}
