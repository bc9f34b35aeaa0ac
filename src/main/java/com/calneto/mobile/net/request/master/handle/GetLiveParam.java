/*
 * Paged policy list query for one seller: the constructor takes all five values, and
 * createHttpBody sends each as decimal text before returning what the base class builds, typed by
 * MasterLive.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterLive;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.mobile-host.example/index.php?c=policy_new&a=getPolicyList&v=3.0")
public class GetLiveParam extends BaseRichParam<MasterLive> {
    private int seller_id;
    private int is_history_point;
    private int refresh;
    private int curPage;
    private int pageSize;

    /**
     * Argument order is seller_id, is_history_point, refresh, curPage, pageSize; all five are
     * plain ints, so swapping two arguments still compiles.
     */
    public GetLiveParam(int seller_id, int is_history_point, int refresh, int curPage, int pageSize) {
        this.seller_id = seller_id;
        this.is_history_point = is_history_point;
        this.refresh = refresh;
        this.curPage = curPage;
        this.pageSize = pageSize;

    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("seller_id", String.valueOf(seller_id)));
        list.add(new NameValuePair("is_history_point", String.valueOf(is_history_point)));
        list.add(new NameValuePair("refresh", String.valueOf(refresh)));
        // The camel-case fields go out under lowercase keys, curpage and pagesize, the same key
        // names the other paged requests here send.
        list.add(new NameValuePair("curpage", String.valueOf(curPage)));
        list.add(new NameValuePair("pagesize", String.valueOf(pageSize)));
        return super.createHttpBody();
    }
}
