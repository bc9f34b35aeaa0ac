/*
 * Request for a page of reference or push entries for one object, typed to ServiceReferencePush.
 * The constructor stores the object and paging values and maps the nested Type to a numeric code;
 * createHttpBody always sends the code and adds the other values only when set.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ServiceReferencePush;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 获取推送参考数据接口
 */

@HttpUri("https://u.api.service.example/index.php?c=refer&a=Set_cankao&v=3.0.2")
public class GetServiceReferencePushListRichParam extends BaseRichParam<ServiceReferencePush> {

    public enum Type {
        REFERENCE,
        PUSH
    }

    private int type;
    private int pagesize;
    private int curpage;
    private String object;

    /**
     * Example: (PUSH, "", 20, 1) sends type=1, pagesize=20, curpage=1 and no object pair.
     */
    public GetServiceReferencePushListRichParam(Type type,String object,int pagesize,int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.object=object;
        // REFERENCE becomes 2, PUSH 1; null leaves 0.
        if (type == Type.REFERENCE) {
            this.type = 2;
        } else if (type == Type.PUSH) {
            this.type = 1;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("type", "" + type));
        // A zero page size or page number is omitted, not sent as 0.
        if (pagesize != 0) {
            list.add(new NameValuePair("pagesize", "" + pagesize));
        }
        if (curpage != 0) {
            list.add(new NameValuePair("curpage", "" + curpage));
        }
        // Null or empty object is left out.
        if (!TextUtils.isEmpty(object)) {
            list.add(new NameValuePair("object", "" + object));
        }
        return super.createHttpBody();
    }

}
