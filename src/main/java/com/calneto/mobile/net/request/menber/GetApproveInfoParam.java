/*
 * Asks for one certification record by its certification_id and decodes the reply as
 * GetApproveInfo.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.GetApproveInfo;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=certification&a=view_info&v=2.0")
public class GetApproveInfoParam extends BaseRichParam<GetApproveInfo> {

    private String certification_id ;
    public GetApproveInfoParam(String certification_id) {
        super();
        this.certification_id = certification_id ;

    }

    @Override
    protected HttpBody createHttpBody() {
        // A null id is replaced by an empty string, so the certification_id pair is always added
        // and never carries null. A non-null id is sent unchanged.
        list.add(new NameValuePair("certification_id", certification_id==null?"":certification_id)) ;
        return super.createHttpBody();
    }
}
