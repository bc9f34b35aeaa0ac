/*
 * Sends one favorite's object_id together with a numeric type code derived from the constructor's
 * FavoriteType, and expects a BaseData reply.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 
 * 取消收藏 
 */
@HttpUri("https://u.api.example/index.php?c=favorites&a=del")
public class DeleteFavoriteRichParam extends BaseRichParam<BaseData> {

	private int object_id;
	private int type;

	public DeleteFavoriteRichParam(FavoriteType favorite_type ,int object_id) {
		super();
		this.object_id = object_id;
		// This uses the same codes as the favorites list request: News 1, School 2, Master 3,
		// Learn 4. A null or other constant leaves type at 0, and that 0 is still sent.
		if(favorite_type == FavoriteType.News ){
			type = 1;
		}else if(favorite_type == FavoriteType.School){
			type = 2;
		}else if(favorite_type == FavoriteType.Master){
			type = 3;
		}else if(favorite_type == FavoriteType.Learn){
			type = 4;
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("object_id", object_id + "")) ;
		list.add(new NameValuePair("type", type + "")) ;
		return super.createHttpBody();
	}
}
