/*
 * Submits a comment on a school item. The constructor keeps the item id, item type and text.
 * createHttpBody adds them as name-value pairs to the inherited list and then calls the base
 * method, so the pairs are in place when it runs. The reply is typed as BaseData.
 */
package com.calneto.mobile.net.request.school;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("http://api.school-service.example/index.php?c=gxsplay&a=submit_comments")
public class PostSubmitCommentRichParam extends BaseRichParam<BaseData> {
	/**
	 * 专题
	 */
	public static final int ITEM_TYPE_PROGRAM=1;
	/**
	 * 录播
	 */
	public static final int ITEM_TYPE_VIDEO=2;
	private int item_id;
	/**
	 * 1为专题 2为录播
	 */
	private int item_type;
	private String content;
	/**
	 * The item_type value is stored without any check; the two ITEM_TYPE constants above are the
	 * values its own comment names.
	 */
	public PostSubmitCommentRichParam(int item_id,int item_type,String content) {
		this.item_id= item_id;
		this.item_type=item_type;
		this.content=content;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Int fields become strings by concatenation with an empty string, so an item_id of 42 is
		// sent as "42".
		list.add(new NameValuePair("item_id", item_id+""));
		list.add(new NameValuePair("item_type", item_type+""));
		// The page pair is a fixed "1" and does not depend on any constructor argument.
		list.add(new NameValuePair("page", "1"));
		list.add(new NameValuePair("content", content));

		return super.createHttpBody();
	}
}
