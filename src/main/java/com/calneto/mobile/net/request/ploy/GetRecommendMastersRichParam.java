/*
 * Queries the seller get endpoint, typed to MastersList. The constructor stores three filter
 * strings and the paging ints. createHttpBody appends seller_type, orderby, keyword, curpage and
 * pagesize in that order, then delegates to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MastersList;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://api.stockapp.example/index.php?c=seller&a=get")
public class GetRecommendMastersRichParam extends BaseRichParam<MastersList> {
	private String seller_type;
    private String orderby;
    private int pagesize;
    private int curpage;
    private String keyword;
	
	/**
	 * Callers pass curpage before pagesize, although the fields are declared the other way round.
	 */
	public GetRecommendMastersRichParam(String seller_type, String orderby, String keyword, int curpage, int pagesize) {
		super();
		this.seller_type = seller_type;
		this.orderby = orderby;
		this.pagesize = pagesize;
		this.curpage = curpage;
		this.keyword = keyword;
	}

	@Override
	protected HttpBody createHttpBody() {
		// Strings are passed through unchanged, with no StringUtil.returnString wrapping as in
		// MasterListParam.
		list.add(new NameValuePair("seller_type", seller_type));
		list.add(new NameValuePair("orderby", orderby));
		list.add(new NameValuePair("keyword", keyword));
		list.add(new NameValuePair("curpage", curpage+""));
		list.add(new NameValuePair("pagesize", pagesize+""));
		return super.createHttpBody();
	}
}
