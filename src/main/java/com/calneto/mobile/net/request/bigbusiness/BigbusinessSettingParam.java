/*
 * Request whose paging numbers are always sent, while its two text fields are optional. Empty
 * values for those fields are dropped rather than posted. The base class then appends the common
 * fields.
 */
package com.calneto.mobile.net.request.bigbusiness;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BigBusinessSetting;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://clb.api.stockservice.example/index.php?c=bigbusiness&a=shortcuts")
public class BigbusinessSettingParam extends BaseRichParam<BigBusinessSetting> {

    private int pagesize;
    private int curpage;
    //是否设置
    private String is_set;
    private String bigBusiness_id;

    /**
     * For example, (10, 1, null, "5") sends pagesize=10, curpage=1 and bigBusiness_id=5, with no
     * is_set pair.
     */
    public BigbusinessSettingParam(int pagesize, int curpage, String is_set, String bigBusiness_id) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.is_set = is_set;
        this.bigBusiness_id = bigBusiness_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        // is_set is posted only when it is neither null nor empty.
        if (!TextUtils.isEmpty(is_set))
            list.add(new NameValuePair("is_set", is_set));
        // The same emptiness rule applies to bigBusiness_id, so the request can go out with no id
        // at all.
        if (!TextUtils.isEmpty(bigBusiness_id))
            list.add(new NameValuePair("bigBusiness_id", bigBusiness_id));
        return super.createHttpBody();
    }
}
