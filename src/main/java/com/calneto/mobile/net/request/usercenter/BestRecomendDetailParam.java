/*
 * Fetches a BestRecomendDetail reply for one asc_id and one combination id. Both strings pass
 * through StringUtil.returnString before they are posted, and the constructor does no checking of
 * its own.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BestRecomendDetail;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=combineDetail"})
public class BestRecomendDetailParam extends BaseRichParam<BestRecomendDetail> {
    private String asc_id;
    private String combineId;
    public BestRecomendDetailParam(String asc_id,String combineId){
        this.asc_id=asc_id;
        this.combineId=combineId;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        // The field combineId is sent under the key combine_id, matching the other combination
        // requests.
        list.add(new NameValuePair("combine_id", StringUtil.returnString(combineId)));
        return super.createHttpBody();
    }
}
