/*
 * Queries the seller get endpoint with v=2.0, typed to MasterSearchList. It mirrors
 * MasterListParam: a nested Bean supplies four string filters and paging. createHttpBody copies
 * them into six pairs, the strings via StringUtil.returnString, then delegates to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterSearchList;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://api.stockapp.example/index.php?c=seller&a=get&v=2.0")
public class MasterSearchListParam extends BaseRichParam<MasterSearchList> {

	/**
	 * Only the reference is kept, so later changes to the bean still affect the request.
	 */
	private MasterSearchListParam.Bean bean;
	
	public MasterSearchListParam(Bean bean) {
		super();
		this.bean = bean;
	}

	@Override
	protected HttpBody createHttpBody() {
		// A null bean makes these field reads throw a NullPointerException.
		list.add(new NameValuePair("seller_class", StringUtil.returnString(bean.seller_class)));
		list.add(new NameValuePair("seller_type", StringUtil.returnString(bean.seller_type)));
		list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));
		list.add(new NameValuePair("keyword", StringUtil.returnString(bean.keyword)));
		list.add(new NameValuePair("curpage", bean.curpage+""));
		list.add(new NameValuePair("pagesize", bean.pagesize+""));
		return super.createHttpBody();
	}

	/**
	 * Defaults differ from MasterListParam.Bean: page 1 with 30 items per page.
	 */
	public static class Bean
	{
		public String seller_class;
		public String seller_type;
		public String orderby;
		public String keyword;
		public int curpage = 1;
		public int pagesize = 30;
	}
	
}
