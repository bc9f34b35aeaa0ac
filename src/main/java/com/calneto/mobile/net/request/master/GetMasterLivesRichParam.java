/*
 * Requests one page of live entries for a seller, mapped to Lives, sending seller id, page size
 * and page number as form pairs.
 */
package com.calneto.mobile.net.request.master;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Lives;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://app.backend.example/index.php?c=policy&a=get")
public class GetMasterLivesRichParam extends BaseRichParam<Lives> {

	private int seller_id;
	private int pagesize;
	private int curpage;

	/**
	 * Arguments run seller, page number, page size, while the fields list pagesize first, so
	 * callers must follow this parameter order or the two values swap.
	 */
	public GetMasterLivesRichParam(int seller_id_, int curpage_, int pagesize_) {
		this.seller_id = seller_id_;
		this.pagesize = pagesize_;
		curpage = curpage_;
	}

	@Override
	protected HttpBody createHttpBody() {
		list.add(new NameValuePair("seller_id", seller_id + ""));
		list.add(new NameValuePair("pagesize", pagesize + ""));
		list.add(new NameValuePair("curpage", curpage + ""));
		return super.createHttpBody();
	}
}
