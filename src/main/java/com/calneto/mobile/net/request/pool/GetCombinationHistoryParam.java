/*
 * Pages through CombinationHistory results for one asc_id. createHttpBody appends asc_id, total
 * and page as text pairs to the inherited list, then returns whatever the base createHttpBody
 * builds.
 */
package com.calneto.mobile.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CombinationHistory;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://master.api.example/index.php?c=sxjg_combination&a=combination")
public class GetCombinationHistoryParam extends BaseRichParam<CombinationHistory>
{
    private String asc_id;
    private int total;
    private int page;

    /**
     * The arguments come as page then total, which is the reverse of the field order; for example
     * (id, 3, 10) sends page=3 and total=10.
     */
    public GetCombinationHistoryParam(String asc_id,int page,int total)
    {
        this.asc_id=asc_id;
        this.total=total;
        this.page=page;
    }
    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", asc_id));
        list.add(new NameValuePair("total", ""+total));
        list.add(new NameValuePair("page", ""+page));
        return super.createHttpBody();
    }
}
