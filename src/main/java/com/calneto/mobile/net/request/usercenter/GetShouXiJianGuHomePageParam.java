/*
 * Requests the ShouXiJianGu reply for one asc_id. The constructor stores the id, and
 * createHttpBody posts it through StringUtil.returnString as the only form pair before returning
 * the base body.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ShouXiJianGu;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 首席最优pager请求
 */

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_combine&a=getAdvList"})
public class GetShouXiJianGuHomePageParam extends BaseRichParam<ShouXiJianGu> {
    private String asc_id;
    public GetShouXiJianGuHomePageParam(String asc_id){
        this.asc_id=asc_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Sent alone, with no combine_id, unlike the detail and history requests.
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        return super.createHttpBody();
    }
}
