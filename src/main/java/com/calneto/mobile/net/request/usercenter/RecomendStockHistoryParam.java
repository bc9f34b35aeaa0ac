/*
 * Requests one page of RecomendHistory records for an asc_id and a combine_id. The constructor
 * stores the two ids and the paging ints, and createHttpBody posts all four, ids first and then
 * paging.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RecomendHistory;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 最优推荐的 调入调出 记录请求
 *
 */

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=getHistoryList"})
public class RecomendStockHistoryParam extends BaseRichParam<RecomendHistory> {
    private String asc_id;
    private String combine_id;
    private int curpage;
    private int pagesize;
    public RecomendStockHistoryParam(String asc_id,String combine_id,int curpage,int pagesize){
        this.asc_id=asc_id;
        this.combine_id=combine_id;
        this.curpage=curpage;
        this.pagesize=pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        list.add(new NameValuePair("combine_id", StringUtil.returnString(combine_id)));
        // String.valueOf turns the ints into decimal text; for example, curpage 3 and pagesize 10
        // post as "3" and "10". Zero or negative values are sent unchecked.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
