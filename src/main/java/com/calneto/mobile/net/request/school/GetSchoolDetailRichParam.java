/*
 * Builds the detail request for one svc_id, sent as a single decimal pair.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.SchoolDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=vc&a=one")
public class GetSchoolDetailRichParam extends BaseRichParam<SchoolDetail> {

    private int svc_id;

    /**
     * setSvc_id must run before createHttpBody, because the field is read only when the body is
     * built; otherwise "0" is sent.
     */
    public GetSchoolDetailRichParam() {
    }


    public GetSchoolDetailRichParam(int svc_id) {
        this.svc_id = svc_id;
    }

    public int getSvc_id() {
        return svc_id;
    }

    public void setSvc_id(int svc_id) {
        this.svc_id = svc_id;
    }


    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("svc_id", svc_id + ""));
        return super.createHttpBody();
    }

}
