/*
 * Collects eight strings describing a contract to sign and sends them to the @HttpUri endpoint
 * typed with SignatureInfoModel: phone number, agency code, third-party goods id, contract serial,
 * goods name, goods price, current goods id and buy type. The constructor stores every argument.
 * createHttpBody then appends one pair per field under the field's own name, each through
 * StringUtil.returnString, before returning the superclass body.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.SignatureInfoModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 查看合同协议,获取签署合同需要的内容
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=contract&a=contract")
public class SignatureParam extends BaseRichParam<SignatureInfoModel> {
    private String member_mobile;
    private String agency_code;
    private String third_goods_id;
    private String contract_sn;
    private String goods_name;
    private String goods_price;
    private String current_goods_id;
    private String buy_type;

    /**
     * All eight parameters are Strings, so the argument order must match the declaration exactly;
     * swapping goods_name and goods_price, for instance, still compiles but sends the wrong
     * values.
     */
    public SignatureParam(String member_mobile, String agency_code, String third_goods_id, String contract_sn, String goods_name, String goods_price,
                          String current_goods_id, String buy_type) {
        this.member_mobile = member_mobile;
        this.agency_code = agency_code;
        this.third_goods_id = third_goods_id;
        this.contract_sn = contract_sn;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.agency_code = agency_code;
        this.current_goods_id = current_goods_id;
        this.buy_type = buy_type;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        list.add(new NameValuePair("third_goods_id", StringUtil.returnString(third_goods_id)));
        list.add(new NameValuePair("contract_sn", StringUtil.returnString(contract_sn)));
        list.add(new NameValuePair("goods_name", StringUtil.returnString(goods_name)));
        // The price is sent as text exactly as supplied; no numeric parsing or formatting is done
        // here.
        list.add(new NameValuePair("goods_price", StringUtil.returnString(goods_price)));
        list.add(new NameValuePair("current_goods_id", StringUtil.returnString(current_goods_id)));
        list.add(new NameValuePair("buy_type", StringUtil.returnString(buy_type)));
        return super.createHttpBody();
    }
}
