/*
 * Posts a comment on an object whose kind is picked by the CommentType enum. The constructor maps
 * the enum to a numeric code, and createHttpBody sends the object id, code and message, plus a
 * parent id when one is given.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=comment&a=post&v=3.0")
public class PostCommentRichParam extends BaseRichParam<BaseData> {
	private int object_id;
	private int type;
	private String message;
	private int pid;

	/**
	 * Each constant maps to a numeric type code in the constructor: School 1, Master 2,
	 * MasterLiveDetail 3.
	 */
	public static enum CommentType{School, Master, MasterLiveDetail};

	public PostCommentRichParam(CommentType type, int object_id, String message, int pid) {
		this.object_id = object_id;
		this.message = message;
		this.pid = pid;
		// A null type matches no branch, so the code stays at the int default of 0 and "0" is
		// sent.
		if (type == CommentType.School) {
			this.type = 1;
		}
		else if (type == CommentType.Master) {
			this.type = 2;
		}
		else if (type == CommentType.MasterLiveDetail) {
			this.type = 3;
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("object_id", object_id + ""));
		list.add(new NameValuePair("type", type + ""));
		list.add(new NameValuePair("message", message));
		// Only a pid of zero or above is sent; passing a negative such as -1 leaves the pid pair
		// out.
		if (this.pid >= 0) {
			list.add(new NameValuePair("pid", pid + ""));
		}
		return super.createHttpBody();
	}
}
