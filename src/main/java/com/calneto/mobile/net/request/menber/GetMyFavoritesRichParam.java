/*
 * Request for one page of the member's favorites of a chosen kind, typed to MasterList. The
 * constructor turns the FavoriteType into the numeric code the endpoint expects, and
 * createHttpBody sends it with the paging values.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=favorites&a=get&v=1.1")
public class GetMyFavoritesRichParam extends BaseRichParam<MasterList> {

	private int type;
	private int curpage;
	private  int pagesize;

	/**
	 * Takes page size before page number, the reverse of some sibling requests.
	 */
	public GetMyFavoritesRichParam(FavoriteType type,int pagesize,int curpage) {
		this.pagesize=pagesize;
		this.curpage=curpage;
		// Mapping: News 1, School 2, Master 3, Learn 4; a null type matches no branch and leaves
		// the int default 0, sent as type=0.
		if(type==FavoriteType.News){
			this.type=1;
		}else if(type==FavoriteType.Master){
			this.type=3;
		}else if(type==FavoriteType.School){
			this.type=2;
		}else if(type==FavoriteType.Learn){
			this.type=4;
		}
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("type",""+type));
		list.add(new NameValuePair("pagesize",""+pagesize));
		list.add(new NameValuePair("curpage",""+curpage));
		return super.createHttpBody();
	}
}
