/*
 * Builds a GET request for indicator series over a candlestick range that is parsed into
 * ZhiBiaoData. The constructor stores the code, count and start date as given, and translates two
 * enums into strings: TimeType becomes kltype and ZhiBiaoType becomes zbtype. TimeType lists the
 * same periods as GetKLineChartRichParam.Type.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.ZhiBiaoData;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://quote-api.example/?mod=quote&a=get&c=kline_zhibiao")
public class GetZhiBiaoChartRichParam extends BaseStockRichParamModel<ZhiBiaoData> {

    private String zbtype;
    private String finalCode;
    private String kltype;
    private String num;
    private String begindate;

    public enum ZhiBiaoType {
        TVOL, MACD, KDJ, CDTD, SGDQS, DKJX, ALL, BOLL, OBV, MTM, TRIX, CCI;
    }

    public enum TimeType {
        day, week, month, m3, m5, m8, m13, m21, m34, m55, m89;
    }
    /**
     * @param zhiBiaoType 指标类型
     * @param timeType    K线周期
     */
    public GetZhiBiaoChartRichParam(Application application, String stockcode, ZhiBiaoType zhiBiaoType, TimeType timeType, String date, String num) {
        super(application);
        this.finalCode = stockcode;
        this.num = num;
        this.begindate = date;
        // The period maps to its own name for day, week and month; for example, TimeType.week sets
        // kltype to "week".
        if (timeType == TimeType.day) {
            this.kltype = "day";
        } else if (timeType == TimeType.week) {
            this.kltype = "week";
        } else if (timeType == TimeType.month) {
            this.kltype = "month";
        }
        // Each mapped indicator is sent as its own constant name, so ZhiBiaoType.BOLL becomes
        // "BOLL"; this chain covers MACD, KDJ, CDTD, SGDQS, DKJX, ALL, BOLL and OBV.
        if (zhiBiaoType == ZhiBiaoType.MACD) {
            this.zbtype = "MACD";
        } else if (zhiBiaoType == ZhiBiaoType.KDJ) {
            zbtype = "KDJ";
        } else if (zhiBiaoType == ZhiBiaoType.CDTD) {
            zbtype = "CDTD";
        } else if (zhiBiaoType == ZhiBiaoType.SGDQS) {
            zbtype = "SGDQS";
        } else if (zhiBiaoType == ZhiBiaoType.DKJX) {
            zbtype = "DKJX";
        } else if (zhiBiaoType == ZhiBiaoType.ALL) {
            zbtype = "ALL";
        } else if (zhiBiaoType == ZhiBiaoType.BOLL) {
            zbtype = "BOLL";
        } else if (zhiBiaoType == ZhiBiaoType.OBV) {
            zbtype = "OBV";
        }
    }

}
