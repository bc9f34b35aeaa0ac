/*
 * Describes a GET request for sector K-line data, parsed into BKKLineData. Each constructor stores
 * the sector code, count and start date. It then turns the GetKLineChartRichParam Type and FQType
 * enums into the string codes held in type and fqtype. The shared fields come from
 * BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.BKKLineData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=bk_kline_data")
public class GetBKKLineChartRichParam extends BaseStockRichParamModel<BKKLineData> {


    private String bkCode;
    private String num;
    private String begindate;//开始日期
    private String type;
    private String fqtype;//"":不复权;fcr:前复权;fac:后复权


    /**
     * The date argument becomes begindate and num is stored as given; only the two enums are
     * converted.
     */
    public GetBKKLineChartRichParam(Application application, String bkCode, GetKLineChartRichParam.Type type, String date,
                                   String num, GetKLineChartRichParam.FQType fqType) {
        super(application);
        this.bkCode = bkCode;
        this.num = num;
        this.begindate = date;
        // Type.day, week and month map to "day", "week" and "month". A null type, or any other
        // constant, leaves type null.
        if(type == GetKLineChartRichParam.Type.day){
            this.type = "day";
        }else if(type == GetKLineChartRichParam.Type.week){
            this.type = "week";
        }else if(type == GetKLineChartRichParam.Type.month){
            this.type = "month";
        }
        // 不复权 maps to the empty string, 前复权 to "fcr" and 后复权 to "fac". A null fqType leaves fqtype
        // null, which is not the same as the empty string that 不复权 gives.
        if(fqType == GetKLineChartRichParam.FQType.不复权){
            this.fqtype = "";
        }else if(fqType == GetKLineChartRichParam.FQType.前复权){
            this.fqtype = "fcr";
        }else if(fqType == GetKLineChartRichParam.FQType.后复权){
            this.fqtype = "fac";
        }
    }

    /**
     * This constructor ends in the same field values as the six-argument one, and the conversions
     * are repeated unchanged. fromPage is set only through setFromPage.
     */
    public GetBKKLineChartRichParam(Application application, String bkCode, GetKLineChartRichParam.Type type, String date,
                                   String num, GetKLineChartRichParam.FQType fqType,String fromapge) {
        super(application);
        this.bkCode = bkCode;
        this.num = num;
        this.begindate = date;
        if(type == GetKLineChartRichParam.Type.day){
            this.type = "day";
        }else if(type == GetKLineChartRichParam.Type.week){
            this.type = "week";
        }else if(type == GetKLineChartRichParam.Type.month){
            this.type = "month";
        }
        // The same adjustment mapping as above: "", "fcr" or "fac", and null when no constant
        // matches.
        if(fqType == GetKLineChartRichParam.FQType.不复权){
            this.fqtype = "";
        }else if(fqType == GetKLineChartRichParam.FQType.前复权){
            this.fqtype = "fcr";
        }else if(fqType == GetKLineChartRichParam.FQType.后复权){
            this.fqtype = "fac";
        }
    }

    /**
     * These nested enums reuse the constant names of GetKLineChartRichParam's enums, but the
     * constructors take the GetKLineChartRichParam types. Values of these nested types therefore
     * do not match those parameters.
     */
    public static enum  Type{
        day, week,month
    }

    /**
     * 复权类型
     */
    public static enum  FQType{
        不复权, //""
        前复权, //fcr
        后复权 //fac
    }

}
