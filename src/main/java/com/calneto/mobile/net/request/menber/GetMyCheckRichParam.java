/*
 * Request for one page of the pay log, typed to PaylogModel; createHttpBody sends the page number
 * and page size as text.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.PaylogModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=paylog&a=get")
public class GetMyCheckRichParam extends BaseRichParam<PaylogModel> {
	/**
	 * Both paging fields are public, so callers may change them after construction; the values are
	 * read when the body is built.
	 */
	public int pagesize;
	public int curpage;

	public GetMyCheckRichParam(int curpage,int pagesize){
		this.curpage=curpage;
		this.pagesize=pagesize;
	}
	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("curpage",""+curpage));
		list.add(new NameValuePair("pagesize",""+pagesize));

		return super.createHttpBody();
	}
}
