/*
 * Builds the voice detail request for one sv_id, sent as a single decimal pair.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.VoiceDetail;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.study-portal.example/index.php?c=voice&a=one")
public class GetSchoolVoiceDetailRichParam extends BaseRichParam<VoiceDetail> {

    private int sv_id;

    /**
     * Leaves sv_id at 0; call setSv_id before createHttpBody, since the field is read only then,
     * or "0" is sent.
     */
    public GetSchoolVoiceDetailRichParam() {

    }

    public GetSchoolVoiceDetailRichParam(int sv_id) {
        this.sv_id = sv_id;
    }

    public int getSv_id() {
        return sv_id;
    }

    public void setSv_id(int sv_id) {
        this.sv_id = sv_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Sent even when 0; there is no zero check here.
        list.add(new NameValuePair("sv_id", sv_id + ""));
        return super.createHttpBody();
    }

}
