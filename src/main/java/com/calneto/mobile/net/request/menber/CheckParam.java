/*
 * Requests one page of bill log entries, decoded as CheckBean, by sending curpage and pagesize as
 * name-value pairs.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.CheckBean;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.example/index.php?c=bill&a=log&v=1.1")
public class CheckParam extends BaseRichParam<CheckBean> {
	private int curpage;
	private int pagesize;

	public CheckParam( int curpage, int pagesize) {
		super();
		this.curpage = curpage;
		this.pagesize = pagesize;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The ints become decimal text through string concatenation, so a curpage of 2 is sent as
		// "2". Both pairs are added before the super call so they are in list when it runs.
		list.add(new NameValuePair("curpage", curpage + "")) ;
		list.add(new NameValuePair("pagesize", pagesize + "")) ;
		return super.createHttpBody();
		
	}
}
