package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 股票池评价信息列表: one page of a combine's messages as the seller sees them. type is 1 for the
 * group feed, 2 for single messages and 3 for the talk with one member (comm_member_id).
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=combine_new_comments&a=getList")
public class MasterExchangeParam extends BaseRichParam<StockPoolExchange> {
    /**
     * Fixed at 20 rows per page; the constructor cannot change it.
     */
    private int pagesize = 20;
    private String combine_id;
    private int type;
    private String comm_member_id;
    private int curpage;

    /**
     * comm_member_id only names someone for type 3; for types 1 and 2 it is passed through
     * StringUtil.returnString all the same.
     */
    public MasterExchangeParam(String combine_id, int type, String comm_member_id, int curpage) {
        this.combine_id = combine_id;
        this.type = type;
        this.comm_member_id = comm_member_id;
        this.curpage = curpage;
    }

    @Override
    protected HttpBody createHttpBody() {
        // combine_id is sent exactly as given. Only comm_member_id goes through
        // StringUtil.returnString.
        list.add(new NameValuePair("combine_id", combine_id));
        list.add(new NameValuePair("type", String.valueOf(type)));
        list.add(new NameValuePair("comm_member_id", StringUtil.returnString(comm_member_id)));
        list.add(new NameValuePair("curpage", String.valueOf(curpage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pagesize)));
        return super.createHttpBody();
    }
}
