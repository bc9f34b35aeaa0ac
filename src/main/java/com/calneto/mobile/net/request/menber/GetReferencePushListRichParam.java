/*
 * Request for a list of reference or push entries, typed to ReferencePush. The constructor turns
 * the nested Type into a numeric code, and createHttpBody always sends that code, adding page
 * size, page number and object only when they hold a value.
 */
package com.calneto.mobile.net.request.menber;

import android.text.TextUtils;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ReferencePush;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 获取推送参考数据接口
 */

@HttpUri("https://u.api.service.example/index.php?c=refer&a=Set_cankao&v=3.0.2")
public class GetReferencePushListRichParam extends BaseRichParam<ReferencePush> {

    public enum Type {
        REFERENCE,
        PUSH
    }

    private int type;
    private int pagesize;
    private int curpage;
    private String object;

    public GetReferencePushListRichParam(Type type) {
        // REFERENCE maps to 2 and PUSH to 1; a null type leaves the int default 0.
        if (type == Type.REFERENCE) {
            this.type = 2;
        } else if (type == Type.PUSH) {
            this.type = 1;
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("type", "" + type));
        // Zero is treated as unset: the pair is left out rather than sent as 0.
        if (pagesize != 0) {
            list.add(new NameValuePair("pagesize", "" + pagesize));
        }
        if (curpage != 0) {
            list.add(new NameValuePair("curpage", "" + curpage));
        }
        // A null or empty object is omitted in the same way.
        if (!TextUtils.isEmpty(object)) {
            list.add(new NameValuePair("object", "" + object));
        }
        return super.createHttpBody();
    }
}
