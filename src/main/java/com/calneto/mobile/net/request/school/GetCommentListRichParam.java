/*
 * Builds the comment-list request: the constructor fixes the item id, item type and page, and
 * createHttpBody appends them as three form pairs, in that order, to the inherited list before the
 * superclass builds the body.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.school.AlbumCommentModel;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * <p/>
 * Describe: 获取评论列表
 */
@HttpUri("http://api.study-portal.example/index.php?c=gxsplay&a=comment_list")
public class GetCommentListRichParam extends BaseRichParam<AlbumCommentModel> {

    /**
     * Values a caller can pass as item_type; neither is checked, so any int is sent.
     */
    public static final int ITEM_TYPE_PROGRAM = 1;
    public static final int ITEM_TYPE_VIDEO = 2;

    private int item_id;
    /**
     * The sole constructor overwrites this initializer, so the caller's argument is the value
     * sent.
     */
    private int item_type = ITEM_TYPE_VIDEO;
    private int page;

    public GetCommentListRichParam(int item_id, int item_type, int page) {
        this.item_id = item_id;
        this.item_type = item_type;
        this.page = page;

    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("item_id", item_id + ""));
        list.add(new NameValuePair("item_type", item_type + ""));
        list.add(new NameValuePair("page", page + ""));
        return super.createHttpBody();
    }
}
