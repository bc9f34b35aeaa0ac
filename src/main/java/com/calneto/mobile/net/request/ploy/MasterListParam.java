/*
 * Queries the seller get endpoint (v=2.1), typed to MasterList. It takes its filters from a
 * mutable nested Bean. createHttpBody reads the bean and appends six pairs, each string filter
 * through StringUtil.returnString, before delegating to the superclass.
 */
package com.calneto.mobile.net.request.ploy;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://api.stockapp.example/index.php?c=seller&a=get&v=2.1")
public class MasterListParam extends BaseRichParam<MasterList> {

	/**
	 * Only the reference is stored, so changes made to the bean before createHttpBody runs are
	 * what gets sent.
	 */
	private MasterListParam.Bean bean;
	
	public MasterListParam(Bean bean) {
		super();
		this.bean = bean;
	}

	@Override
	protected HttpBody createHttpBody() {
		// The bean is dereferenced here, so constructing with null fails at this point with a
		// NullPointerException.
		list.add(new NameValuePair("seller_class", StringUtil.returnString(bean.seller_class)));
		list.add(new NameValuePair("seller_type", StringUtil.returnString(bean.seller_type)));
		list.add(new NameValuePair("orderby", StringUtil.returnString(bean.orderby)));
		list.add(new NameValuePair("keyword", StringUtil.returnString(bean.keyword)));
		list.add(new NameValuePair("curpage", bean.curpage+""));
		list.add(new NameValuePair("pagesize", bean.pagesize+""));
		return super.createHttpBody();
	}

	/**
	 * Holds the filters; a caller that sets nothing still sends curpage 1 and pagesize 15.
	 */
	public static class Bean
	{
		public String seller_class;
		public String seller_type;
		public String orderby;
		public String keyword;
		public int curpage = 1;
		public int pagesize = 15;
	}
	
}
