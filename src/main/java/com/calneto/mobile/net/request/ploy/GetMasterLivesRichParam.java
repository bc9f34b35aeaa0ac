/*
 * Requests a page from the home get_policy endpoint, typed to MasterLives. The stored page number
 * and page size are appended as text pairs, curpage first, before the superclass builds the body.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterLives;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=home&a=get_policy")
public class GetMasterLivesRichParam extends BaseRichParam<MasterLives> {
	private int curpage;
    private int pagesize;
	
	public GetMasterLivesRichParam(int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		// For example, curpage 3 and pagesize 10 are sent as "3" and "10".
		list.add(new NameValuePair("curpage", curpage+""));
		list.add(new NameValuePair("pagesize", pagesize+""));
		return super.createHttpBody();
	}
}
