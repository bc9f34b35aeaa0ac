/*
 * Requests NewPoolRates data for one asc_id and one combination id, posting both through
 * StringUtil.returnString. The constructor only stores the two values and sends nothing itself.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.NewPoolRates;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=newList"})
public class RecomendGraphParam extends BaseRichParam<NewPoolRates> {
    private String asc_id;
    private String combineId;
    public RecomendGraphParam(String asc_id,String combineId){
        this.asc_id=asc_id;
        this.combineId=combineId;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("asc_id",StringUtil.returnString(asc_id)));
        // The camel-case field combineId is sent under the key combine_id, as in the other
        // combination requests.
        list.add(new NameValuePair("combine_id",StringUtil.returnString(combineId)));
        return super.createHttpBody();
    }
}
