/*
 * Submits a signed contract to the @HttpUri endpoint typed with SubmitAgreement. Eight strings
 * come from the constructor, including the signature image value, and the phone number is read
 * from BaseApplication when the body is built. createHttpBody appends nine pairs in a fixed order
 * and then returns the superclass body.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SubmitAgreement;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 提交签署的合同协议
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=contract&a=contractPost")
public class SubmitAgreementParam extends BaseRichParam<SubmitAgreement> {
    private String goods_id;
    private String agency_code;
    private String signature_img;
    private String goods_name;
    private String goods_price;
    private String contract_sn;
    private String current_goods_id;
    private String buy_type;

    /**
     * The parameter order differs from SignatureParam (goods_id comes first, and contract_sn
     * follows goods_price); since all are Strings, a mismatched call still compiles.
     */
    public SubmitAgreementParam(String goods_id, String agency_code, String signature_img, String goods_name, String goods_price, String contract_sn, String current_goods_id, String buy_type) {
        this.agency_code = agency_code;
        this.goods_id = goods_id;
        this.signature_img = signature_img;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.contract_sn = contract_sn;
        this.current_goods_id = current_goods_id;
        this.buy_type = buy_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The phone number is not caller-supplied here and is added without
        // StringUtil.returnString.
        list.add(new NameValuePair("member_mobile", BaseApplication.getMobileNumber()));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        // goods_id is sent under the key third_goods_id, so the field name and the request name
        // differ here.
        list.add(new NameValuePair("third_goods_id", StringUtil.returnString(goods_id)));
        list.add(new NameValuePair("signature_img", StringUtil.returnString(signature_img)));
        list.add(new NameValuePair("goods_name", StringUtil.returnString(goods_name)));
        list.add(new NameValuePair("goods_price", StringUtil.returnString(goods_price)));
        list.add(new NameValuePair("contract_sn", StringUtil.returnString(contract_sn)));
        list.add(new NameValuePair("current_goods_id", StringUtil.returnString(current_goods_id)));
        list.add(new NameValuePair("buy_type", StringUtil.returnString(buy_type)));
        return super.createHttpBody();
    }
}
