/*
 * Deletes a comment on a pool, typed to ApiModel. The comment, pool and commenting member ids are
 * all passed as strings and sent without checks.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=combine_new_comments&a=del_comments")
public class DeleteExchangeParam extends BaseRichParam<ApiModel> {
    private String comment_id;
    private String combine_id;
    private String comm_member_id;

    /**
     * All three parameters are Strings, in the order comment, pool, member, so a call with them
     * swapped still compiles and sends the wrong ids.
     */
    public DeleteExchangeParam(String comment_id, String combine_id, String comm_member_id) {
        this.comment_id = comment_id;
        this.combine_id = combine_id;
        this.comm_member_id = comm_member_id;
    }

    @Override
    protected HttpBody createHttpBody() {

        list.add(new NameValuePair("comment_id", comment_id));
        list.add(new NameValuePair("combine_id", combine_id));
        list.add(new NameValuePair("comm_member_id", comm_member_id));
        return super.createHttpBody();
    }
}
