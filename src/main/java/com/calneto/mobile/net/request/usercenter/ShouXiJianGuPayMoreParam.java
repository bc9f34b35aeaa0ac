/*
 * Sends one asc_id and types the reply as ShouXiJianGuPayMore. The constructor stores the id, and
 * createHttpBody posts it through StringUtil.returnString as the only pair.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ShouXiJianGuPayMore;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=renew"})
public class ShouXiJianGuPayMoreParam extends BaseRichParam<ShouXiJianGuPayMore> {
    private String asc_id;
    public ShouXiJianGuPayMoreParam(String asc_id){
        this.asc_id=asc_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Added to the inherited list before the base call, so the base method sees it.
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        return super.createHttpBody();
    }
}
