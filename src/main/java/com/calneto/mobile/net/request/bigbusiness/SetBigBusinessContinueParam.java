/*
 * Request that sends a data_id and a switch value, then the common fields.
 */
package com.calneto.mobile.net.request.bigbusiness;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=continueFollow")
public class SetBigBusinessContinueParam extends BaseRichParam<BaseStringData> {

    private String data_id;
    private String switchOn;

    /**
     * The switch is passed as text, and the class gives no meaning to its values.
     */
    public SetBigBusinessContinueParam(String data_id, String switchOn) {
        this.data_id = data_id;
        this.switchOn = switchOn;
    }

    @Override
    protected HttpBody createHttpBody() {
        // data_id is posted raw, with no emptiness check.
        list.add(new NameValuePair("data_id", data_id));
        // Only switchOn is routed through StringUtil.returnString before being added.
        list.add(new NameValuePair("switchOn", StringUtil.returnString(switchOn)));
        return super.createHttpBody();
    }
}
