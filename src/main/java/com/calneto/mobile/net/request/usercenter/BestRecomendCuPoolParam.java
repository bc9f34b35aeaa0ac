/*
 * Requests a page of StockInPool data for one asc_id and one combination id. The constructor
 * stores the four values, and createHttpBody posts them as asc_id, combine_id, curpage and
 * pagesize, in that order.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockInPool;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=getCurList"})
public class BestRecomendCuPoolParam extends BaseRichParam<StockInPool> {
    private String asc_id;
    // Stored in camel case but posted under the key combine_id.
    private String combineId;
    private int curpage;
    private int pagesize;
    public BestRecomendCuPoolParam(String asc_id,String combineId,int curpage,int pagesize){
        this.asc_id=asc_id;
        this.combineId=combineId;
        this.curpage=curpage;
        this.pagesize=pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        list.add(new NameValuePair("combine_id", StringUtil.returnString(combineId)));
        // String.valueOf renders the ints in decimal; for example, page 1 of size 20 gives "1" and
        // "20". No bounds are checked.
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
