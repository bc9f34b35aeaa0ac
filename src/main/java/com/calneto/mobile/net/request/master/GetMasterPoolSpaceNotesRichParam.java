/*
 * Requests one page of history entries for a combine_id, mapped to SpaceNotes, sending page
 * number, page size and id as form pairs.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.SpaceNotes;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=combine&a=get_history_list")
public class GetMasterPoolSpaceNotesRichParam extends BaseRichParam<SpaceNotes> {

	private int curpage;
	private int pagesize;
	private int combine_id;
	
	/**
	 * Unlike the seller-based requests, the id comes last here and the page number first, so calls
	 * copied from those classes would put values in the wrong places.
	 */
	public GetMasterPoolSpaceNotesRichParam(int curpage_, int pagesize_, int combine_id_) {
		this.curpage = curpage_;
		this.pagesize = pagesize_;
		this.combine_id = combine_id_;
	}
	
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("curpage", curpage + ""));
		list.add(new NameValuePair("pagesize", pagesize + ""));
		list.add(new NameValuePair("combine_id", combine_id + ""));
		return super.createHttpBody();
	}

}
