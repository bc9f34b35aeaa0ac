/*
 * Carries a combine id and a publish flag and writes both into the form body as decimal text.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.creatingpool.BaseBooleanData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 更改股票池发布状态: sets is_pub (1 public, 0 not) of one combine.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=combine_new&a=changePubStatus")
public class OpenMyCreatePoolRichParam extends BaseRichParam<BaseBooleanData> {
    private int combine_id;
    private int is_pub;

    public OpenMyCreatePoolRichParam(int combine_id, int is_pub) {
        this.combine_id = combine_id;
        this.is_pub = is_pub;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Concatenating with an empty literal converts the int, so combine_id 42 and is_pub 1
        // become "42" and "1"; is_pub is not checked against 0 or 1.
        list.add(new NameValuePair("combine_id", "" + combine_id));
        list.add(new NameValuePair("is_pub", "" + is_pub));
        return super.createHttpBody();
    }
}
