/*
 * Sends an asc_id and, only when it is present, a combine_id to the @HttpUri endpoint typed with
 * BestRecomend; both values come from the constructor.
 */
package com.calneto.mobile.net.request.compliance;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BestRecomend;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 最佳建议
 */
@HttpUri("https://tps.api.stockapp.example/index.php?c=sxjg_combine&a=getSxjgInfo")
public class BestRecomendParam extends BaseRichParam<BestRecomend> {

    private String asc_id;
    private String combine_id;

    public BestRecomendParam(String asc_id, String combine_id) {
        this.asc_id = asc_id;
        this.combine_id = combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        // TextUtils.isEmpty is true for null or zero length, so a combine_id of null or "" leaves
        // the pair out entirely, while "7" adds combine_id=7; asc_id has no such check and is
        // added unconditionally.
        if (!TextUtils.isEmpty(combine_id))
        list.add(new NameValuePair("combine_id", StringUtil.returnString(combine_id)));
        return super.createHttpBody();
    }
}
