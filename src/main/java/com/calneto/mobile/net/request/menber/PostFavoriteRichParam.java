/*
 * Adds an object to the favorites, with the kind chosen by FavoriteType. The constructor turns the
 * enum into a numeric code, and createHttpBody sends the object id and that code.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=favorites&a=post")
public class PostFavoriteRichParam extends BaseRichParam<BaseData> {
	private int object_id;
	private int type;

	/**
	 * The mapping is News 1, School 2, Master 3, Learn 4; a null type or any other constant leaves
	 * type at 0, which is then sent as "0".
	 */
	public PostFavoriteRichParam(FavoriteType type, int object_id) {
		this.object_id = object_id;
		if (type == FavoriteType.News) {
			this.type = 1;
		}
		else if (type == FavoriteType.School) {
			this.type = 2;
		}
		else if (type == FavoriteType.Master) {
			this.type = 3;
		}
		else if (type == FavoriteType.Learn) {
			this.type = 4;
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("object_id", object_id + ""));
		list.add(new NameValuePair("type", type + ""));
		return super.createHttpBody();
	}
}
