/*
 * Fetches one page of favorites of a given kind, decoded as MyFavorites. The constructor turns the
 * FavoriteType into a numeric type code, and createHttpBody sends that code along with the paging
 * values.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.MyFavorites;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=favorites&a=get")
public class CollectParam extends BaseRichParam<MyFavorites> {

	private int pagesize;
	private int curpage;
	private int type;

	public CollectParam(FavoriteType favorite_type ,int pagesize , int  curpage) {
		super();
		this.pagesize = pagesize;
		this.curpage = curpage;

		// The mapping is News 1, School 2, Master 3, Learn 4. A null or any other constant leaves
		// type at its default of 0, and that 0 is still sent.
		if(favorite_type == FavoriteType.News ){
			type = 1;
		}else if(favorite_type == FavoriteType.Master){
			type = 3;
		}else if(favorite_type == FavoriteType.School){
			type = 2;
		}else if(favorite_type == FavoriteType.Learn){
			type = 4;
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("type", type + "")) ;
		list.add(new NameValuePair("pagesize", pagesize + "")) ;
		list.add(new NameValuePair("curpage", curpage + "")) ;
		return super.createHttpBody();
	}
}
