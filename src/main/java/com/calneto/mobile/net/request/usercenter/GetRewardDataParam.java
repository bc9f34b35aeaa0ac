/*
 * Requests RewardData for one asc_id. The constructor stores the id, and createHttpBody posts it
 * through StringUtil.returnString as the single pair before returning the base body.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.RewardData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri(value = {"https://tps.api.quotes.example/index.php?c=sxjg_info&a=sxjgAndZtfyRewardInfo"})
public class GetRewardDataParam extends BaseRichParam<RewardData> {
    private String asc_id;
    public GetRewardDataParam(String asc_id){
        this.asc_id = asc_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Only asc_id is sent; no paging or combination key is added here.
        list.add(new NameValuePair("asc_id", StringUtil.returnString(asc_id)));
        return super.createHttpBody();
    }
}
