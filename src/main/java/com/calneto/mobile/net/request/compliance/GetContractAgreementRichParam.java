/*
 * Builds the query for the @HttpUri endpoint typed with ContractAgreement from three strings fixed
 * at construction: phone number, agency code and third-party goods id. createHttpBody appends them
 * as named pairs and then defers to the superclass.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ContractAgreement;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 查询合同协议信息
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=contract&a=agreement")
public class GetContractAgreementRichParam extends BaseRichParam<ContractAgreement> {
    private String member_mobile;
    private String agency_code;
    private String third_goods_id;

    public GetContractAgreementRichParam(String member_mobile, String agency_code, String third_goods_id) {
        this.member_mobile = member_mobile;
        this.agency_code = agency_code;
        this.third_goods_id = third_goods_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Each value goes through StringUtil.returnString; each pair's name matches its field
        // name, and the three are added in the order mobile, agency, goods.
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        list.add(new NameValuePair("third_goods_id", StringUtil.returnString(third_goods_id)));
        return super.createHttpBody();
    }
}
