/*
 * Requests a page from the jn getListHotJns endpoint (no version parameter), typed to Tips. The
 * stored paging values are appended as text pairs before the superclass builds the body.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Tips;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=jn&a=getListHotJns")
public class GetTipsRichParam extends BaseRichParam<Tips> {
	private int pagesize;
    private int curpage;
    
	public GetTipsRichParam(int curpage, int pagesize) {
		super();
		this.pagesize = pagesize;
		this.curpage = curpage;
	}

	@Override
	protected HttpBody createHttpBody() {
		// This class appends pagesize before curpage, the reverse of most requests in this
		// package.
		list.add(new NameValuePair("pagesize", pagesize+""));
		list.add(new NameValuePair("curpage", curpage+""));
		return super.createHttpBody();
	}
}
