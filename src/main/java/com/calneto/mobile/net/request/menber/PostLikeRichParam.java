/*
 * Likes an object of a kind chosen by LikeType. The constructor converts the enum into a numeric
 * code, and createHttpBody sends the object id and that code.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.enu.LikeType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=up&a=post")
public class PostLikeRichParam extends BaseRichParam<BaseData> {
	private int object_id;
	private int type;
	/**
	 * The codes are News 1, MasterLive 2, Discuss 3, LEARN 4, COMMENT 5, BULLS 6; any other value,
	 * including null, leaves type at 0.
	 */
	public PostLikeRichParam(int object_id, LikeType type) {
		this.object_id = object_id;
		if (type == LikeType.News) {
			this.type = 1;
		}
		else if (type == LikeType.MasterLive) {
			this.type = 2;
		}
		else if (type == LikeType.Discuss) {
			this.type = 3;
		}
		else if (type == LikeType.LEARN) {
			this.type = 4;
		} else if (type == LikeType.COMMENT) {
			this.type = 5;
		} else if(type==LikeType.BULLS){
            this.type=6;
        }
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("object_id", object_id + ""));
		list.add(new NameValuePair("type", type + ""));
		return super.createHttpBody();
	}
}
