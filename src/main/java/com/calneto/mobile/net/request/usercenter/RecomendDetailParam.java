/*
 * Requests a RecomendDetail reply for one asc_id and combine_id. The constructor stores both
 * strings, and createHttpBody posts each one through StringUtil.returnString.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RecomendDetail;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=getcombineTitle"})
public class RecomendDetailParam extends BaseRichParam<RecomendDetail> {
    private String asc_id;
    private String combine_id;
    public RecomendDetailParam(String asc_id,String combine_id){
        this.asc_id=asc_id;
        this.combine_id=combine_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // asc_id is added before combine_id. Neither is checked for emptiness, so a blank id is
        // still sent under its key.
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        list.add(new NameValuePair("combine_id", StringUtil.returnString(combine_id)));
        return super.createHttpBody();
    }
}
