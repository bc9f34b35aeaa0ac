/*
 * Pages through comments attached to one object. The caller supplies page size, page number, a
 * type code and an object id, and createHttpBody sends them as type, object_id, pagesize and
 * curpage before the base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CommentModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=comment&a=get&v=1.1")
public class GetCommentRichParam extends BaseRichParam<CommentModel> {
    private int pagesize;
    private int curpage;
    private int type;
    private int object_id;

    /**
     * The arguments come in a different order from the form fields: (20, 1, type, id) asks for
     * page 1 at 20 per page.
     */
    public GetCommentRichParam( int pagesize, int curpage, int type, int object_id) {
        this.pagesize = pagesize;
        this.curpage = curpage;
        this.type = type;
        this.object_id = object_id;
    }

    @Override
    protected HttpBody createHttpBody() {
        // The type and object_id pair together select whose comments are returned, and both are
        // sent as decimal strings.
        list.add(new NameValuePair("type", "" + type));
        list.add(new NameValuePair("object_id", "" + object_id));
        list.add(new NameValuePair("pagesize", "" + pagesize));
        list.add(new NameValuePair("curpage", "" + curpage));
        return super.createHttpBody();
    }
}
