/*
 * Builds a paged contract-list query for the @HttpUri endpoint, typed with ContractListEntity;
 * status and paging come from the constructor, while the phone number is fetched from
 * BaseApplication only when the body is built.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.compliance.ContractListEntity;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://compliance.api.stockapp.example/index.php?c=contract&a=contractList")
public class ContractListParam extends BaseRichParam<ContractListEntity> {

    private int status;
    private int curpage;
    private int pagesize;

    public ContractListParam(int status, int curpage, int pagesize) {
        this.status = status;
        this.curpage = curpage;
        this.pagesize = pagesize;
    }

    @Override
    protected HttpBody createHttpBody() {
        // String concatenation turns each int into text, so status 0 is sent as "0"; none of the
        // three values is range-checked.
        list.add(new NameValuePair("status", "" + status));
        list.add(new NameValuePair("curpage", "" + curpage));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        // Unlike caller-supplied strings elsewhere, this value is added without the
        // StringUtil.returnString step.
        list.add(new NameValuePair("member_mobile", BaseApplication.getMobileNumber()));
        return super.createHttpBody();
    }
}
