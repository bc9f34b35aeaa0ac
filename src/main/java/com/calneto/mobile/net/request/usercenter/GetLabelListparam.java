/*
 * Requests a LabelsModel list for a single doc_code. The constructor stores the code, and
 * createHttpBody adds it as the one form pair.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.LabelsModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri(value = {"https://u.api.quotes.example/index.php?c=member&a=get_authentication_other_list"})
public class GetLabelListparam extends BaseRichParam<LabelsModel> {
    private String doc_code;

    public GetLabelListparam(String doc_code) {
        this.doc_code = doc_code;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Unlike the asc_id requests, doc_code is posted raw, without going through
        // StringUtil.returnString.
        list.add(new NameValuePair("doc_code", doc_code));
        return super.createHttpBody();
    }
}
