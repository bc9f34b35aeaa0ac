/*
 * Paged position log query for one combine between two time strings. Three constructors set the
 * combine id and times; curpage defaults to 1, pagesize to 100 and is_query to -1 unless
 * overridden. createHttpBody appends the pairs in a fixed order, adding is_query last and only
 * when it equals 1, and returns what the base class builds, typed by PositionLog.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.PositionLog;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust_new&a=positionLog")
public class GetPositionLogRichParam extends BaseRichParam<PositionLog> {

    private String from_time;
    private String end_time;
    private int pagesize = 100;
    private int curpage = 1;
    /**
     * The default of -1 is never sent; a constructor must pass 1 for the is_query pair to appear.
     */
    private int is_query = -1;
    private int combine_id;

    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int is_query) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.is_query = is_query;
    }

    /**
     * Picked over the four-argument form by argument count: here the last two ints are page and
     * size, and is_query stays at -1.
     */
    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    public GetPositionLogRichParam(int combine_id, String from_time, String end_time, int is_query, int curpage, int pagesize) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.is_query = is_query;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id", "" + combine_id));
        list.add(new NameValuePair("from_time", from_time));
        list.add(new NameValuePair("end_time", end_time));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        // Any value other than 1 leaves the pair out; for example, is_query 0 sends the same body
        // as the default.
        if (is_query == 1) {
            list.add(new NameValuePair("is_query", "" + is_query));
        }
        return super.createHttpBody();
    }
}
