/*
 * Sends a new extended plan time for a pool, typed to BaseStringData. The time text goes out
 * unchanged, and the int pool id is sent as its decimal text.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new&a=setPlanTime")
public class CombineSetPlanTimeRichParam extends BaseRichParam<BaseStringData> {
    private String extend_plan_time;
    private int combine_id;

    public CombineSetPlanTimeRichParam(String extend_plan_time, int combine_id) {
        this.extend_plan_time = extend_plan_time;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // extend_plan_time is neither checked nor formatted, so its format is whatever the caller
        // passes, and a null is handed to NameValuePair as is.
        list.add(new NameValuePair("extend_plan_time", extend_plan_time));
        list.add(new NameValuePair("combine_id", "" + combine_id));
        return super.createHttpBody();
    }
}
