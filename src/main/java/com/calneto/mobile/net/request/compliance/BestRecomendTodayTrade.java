/*
 * Builds a paged query for the @HttpUri endpoint typed with RecomendHistory: asc_id, curpage and
 * pagesize are stored by the constructor and added as three pairs, in that order, when
 * createHttpBody runs.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RecomendHistory;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 最佳建议部分的今日交易
 */
@HttpUri("https://tps.api.stockapp.example/index.php?c=sxjg_combine&a=getTodayTrading")
public class BestRecomendTodayTrade extends BaseRichParam<RecomendHistory> {

    private String asc_id;
    private int curpage;
    private int pagesize;

    public BestRecomendTodayTrade(String asc_id, int curpage, int pagesize) {
        this.asc_id = asc_id;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        // Page values are converted with String.valueOf, so curpage 1 and pagesize 20 are sent as
        // "1" and "20"; they are not validated here.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
