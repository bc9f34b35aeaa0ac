/*
 * Builds a paged, time-bounded entrust list query for one combine. All four constructors set the
 * combine id and the from and end times; curpage, pagesize and status keep their field defaults
 * unless a constructor overrides them. createHttpBody appends the pairs in a fixed order and
 * returns what the base class builds, typed by EntrustList.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.EntrustList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.mobile-host.example/index.php?c=entrust_new&a=entrustList")
public class GetEntrustListRichParam extends BaseRichParam<EntrustList> {

    private String from_time;
    private String end_time;
    /**
     * Defaults to 1, which the body never sends; only a constructor taking status can set it to 0
     * and so add the status pair.
     */
    private int status = 1;
    /**
     * With the three-argument or the status constructor these defaults hold, so the request asks
     * for page 1 with 100 rows.
     */
    private int curpage = 1;
    private int pagesize = 100;
    private int combine_id;

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
    }

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int status) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.status = status;
    }

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    public GetEntrustListRichParam(int combine_id, String from_time, String end_time, int curpage, int pagesize, int status) {
        this.combine_id = combine_id;
        this.from_time = from_time;
        this.end_time = end_time;
        this.curpage = curpage;
        this.pagesize = pagesize;
        this.status = status;
    }

    @Override
    protected HttpBody createHttpBody() {
        // status is only sent when it is 0
        if (status == 0) {
            // For example, new GetEntrustListRichParam(5, from, end) leaves status at 1, so the
            // body starts at combine_id; passing status 0 puts "status"="0" ahead of it, while 2
            // or any other non-zero value is dropped.
            list.add(new NameValuePair("status", "" + status));
        }
        list.add(new NameValuePair("combine_id", "" + combine_id));
        // Both time strings go out exactly as passed, with no format or null check here.
        list.add(new NameValuePair("from_time", from_time));
        list.add(new NameValuePair("end_time", end_time));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();

    }


}
